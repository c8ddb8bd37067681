// Stand-in for the app's backend, which cannot be had: the data it holds, and the helpers its
// endpoint classes share.
package com.lornerel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Named tables of JSON records, shaped like the app's value objects, loaded from the seed files
 * lornerel-seed*.json (each top-level array is a table; the same table in two files is joined) and
 * changed by the endpoints. Endpoints run one at a time under LOCK.
 */
public final class StubStore {

    public static final Object LOCK = new Object();

    /** Match statuses of a staff member who holds the job, least advanced first. */
    static final List<String> TAKEN = Arrays.asList("ACCEPTED", "PENDING_CONFIRMATION", "CONFIRMED",
            "SIGNED_IN", "SIGNED_OUT", "PENDING_ATTENDANCE_CONFIRMATION", "COMPLETED");
    /** Request statuses the centre sets, which the matches do not change. */
    static final List<String> CLOSED = Arrays.asList("CANCELLED", "DELETED", "EXPIRED", "COMPLETED");

    /** The core seed (companies, centres, users, lookups), then each area's own seed, if present. */
    private static final String[] SEEDS = {"/lornerel-seed.json", "/lornerel-seed-work.json",
            "/lornerel-seed-schedule.json", "/lornerel-seed-director.json", "/lornerel-seed-chat.json"};

    private static Map<String, List<JsonObject>> tables = new HashMap<>();
    private static Map<String, byte[]> files = new HashMap<>();
    private static long nextId;
    private static final Pattern RELATIVE_DATE = Pattern.compile("today([+-]\\d+)?( .*)?");

    private StubStore() {
    }

    static void reset() {
        tables = new HashMap<>();
        files = new HashMap<>();
        nextId = 100000;
        for (String seedFile : SEEDS) {
            try (InputStream in = StubStore.class.getResourceAsStream(seedFile)) {
                if (in == null) {
                    continue;
                }
                JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                    if (entry.getValue().isJsonArray()) {
                        for (JsonElement row : entry.getValue().getAsJsonArray()) {
                            table(entry.getKey()).add(row.getAsJsonObject());
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read " + seedFile, e);
            }
        }
        for (List<JsonObject> rows : tables.values()) {
            for (JsonObject row : rows) {
                resolveDates(row);
            }
        }
    }

    /**
     * Seeds give dates relative to the day they are loaded: a text "today", "today+N" or "today-N",
     * maybe followed by more (" 09:15 AM"), becomes that day as MM/dd/yyyy, the rest kept.
     */
    private static JsonElement resolveDates(JsonElement value) {
        if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                entry.setValue(resolveDates(entry.getValue()));
            }
        } else if (value.isJsonArray()) {
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolveDates(array.get(i)));
            }
        } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
            Matcher matcher = RELATIVE_DATE.matcher(value.getAsString());
            if (matcher.matches()) {
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DAY_OF_MONTH, matcher.group(1) == null ? 0 : Integer.parseInt(matcher.group(1)));
                return new JsonPrimitive(format("MM/dd/yyyy", day.getTime()) + (matcher.group(2) == null ? "" : matcher.group(2)));
            }
        }
        return value;
    }

    /** The named table; an unknown name gives a new empty one. */
    public static List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The row of the table whose numeric field equals id, or null. */
    public static JsonObject find(String table, String idField, long id) {
        for (JsonObject row : table(table)) {
            if (row.has(idField) && !row.get(idField).isJsonNull() && row.get(idField).getAsLong() == id) {
                return row;
            }
        }
        return null;
    }

    /** A new id, above every seeded one. */
    public static long nextId() {
        return ++nextId;
    }

    /** A deep copy, for replies that must not share the stored record. */
    public static JsonObject copy(JsonObject record) {
        return record.deepCopy();
    }

    /**
     * Keeps the uploaded picture (the "image" part, a JPEG as the app compresses it) and names its
     * address in the user's urlField; refused for another user's picture.
     */
    public static JsonObject storePicture(StubCall call, JsonObject user, String urlField) {
        String userId = call.textParts.get("userId");
        if (userId != null && !userId.trim().equals(String.valueOf(id(user, "userId")))) {
            return failure("You can only change your own picture.");
        }
        byte[] image = call.fileParts.get("image");
        if (image == null || image.length == 0) {
            return failure("Please choose a picture.");
        }
        String name = nextId() + ".jpg";
        files.put(name, image);
        user.addProperty(urlField, call.filesUrl + name);
        JsonObject reply = success("Your profile picture has been updated successfully.");
        reply.addProperty(urlField, call.filesUrl + name);
        return reply;
    }

    static byte[] file(String name) {
        synchronized (LOCK) {
            return files.get(name);
        }
    }

    /** The record's field as text; null when the record or the field is missing or null. */
    public static String string(JsonObject record, String field) {
        return record != null && record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsString() : null;
    }

    /** The record's field as a whole number (an id); 0 when missing or null. */
    public static long id(JsonObject record, String field) {
        return record != null && record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsLong() : 0;
    }

    /** The record's field as a flag; false when missing or null. */
    public static boolean bool(JsonObject record, String field) {
        return record != null && record.has(field) && !record.get(field).isJsonNull() && record.get(field).getAsBoolean();
    }

    /** The record's field as a number; otherwise when missing or null. */
    static double number(JsonObject record, String field, double otherwise) {
        return record != null && record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsDouble() : otherwise;
    }

    /** Copies of the rows. */
    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(copy(row));
        }
        return array;
    }

    /** Today as MM/dd/yyyy. */
    static String today() {
        return format("MM/dd/yyyy", new Date());
    }

    static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** The text read strictly by the pattern; null when it is null or does not fit. */
    static Date parse(String pattern, String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            return format.parse(text.trim());
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static JsonObject success() {
        return status("SUCCESS");
    }

    public static JsonObject success(String message) {
        JsonObject reply = success();
        reply.addProperty("successMessage", message);
        return reply;
    }

    /** The rows of the page the body's pageableVO asks for; adds pageableVO to the reply. */
    public static JsonArray page(JsonObject body, List<JsonObject> rows, JsonObject reply) {
        JsonObject asked = body.has("pageableVO") ? body.getAsJsonObject("pageableVO") : new JsonObject();
        int size = (int) id(asked, "size");
        int number = (int) id(asked, "pageNumber");
        if (size <= 0) {
            size = Math.max(rows.size(), 1);
        }
        JsonArray page = new JsonArray();
        for (int i = number * size; i < Math.min(rows.size(), (number + 1) * size); i++) {
            page.add(rows.get(i));
        }
        JsonObject pageable = new JsonObject();
        pageable.addProperty("pageNumber", number);
        pageable.addProperty("size", size);
        pageable.addProperty("lastPage", (number + 1) * size >= rows.size());
        reply.add("pageableVO", pageable);
        return page;
    }

    public static JsonObject failure(String message) {
        JsonObject reply = status("FAILURE");
        reply.addProperty("errorMessage", message);
        return reply;
    }

    public static JsonObject warning(String code, String message) {
        JsonObject reply = status("WARNING");
        reply.addProperty("warningCode", code);
        reply.addProperty("warningMessage", message);
        return reply;
    }

    private static JsonObject status(String status) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        return reply;
    }
}
