// Stand-in for the app's backend, which cannot be had: the staff schedule and profile endpoints
// (availability, unavailable dates, the month calendar, the staff profile).
package com.lornerel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.lornerel.stubserver.StubStore.CLOSED;
import static com.lornerel.stubserver.StubStore.format;
import static com.lornerel.stubserver.StubStore.parse;
import static com.lornerel.stubserver.StubStore.string;

/**
 * Table "subAvailabilities" holds the weekly availability, one row per weekday slot shaped like
 * SubAvailabilityVO plus the owner's userId; table "subUnAvailabilities" holds the dates a staff
 * member marked unavailable, shaped like SubUnAvailabilityVO plus userId. Jobs are the staff
 * member's rows of "matches" and their "requests" (see StaffWorkApi). The profile is the user's
 * row of "users" with the age groups of table "subUserAgeGroups" ({subUserAgeGroupId, userId,
 * ageGroupId}). Every call acts for the staff member of the session.
 */
final class ScheduleProfileApi {

    private static final String[] DAYS = {"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};
    private static final String[] DAY_NAMES = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    private static final String SESSION_EXPIRED = "Your session has expired. Please log in again.";
    /** Match statuses of a job the staff member has taken and still has to work. */
    private static final List<String> TAKEN = Arrays.asList("ACCEPTED", "PENDING_CONFIRMATION", "CONFIRMED", "SIGNED_IN");
    /** Match statuses the calendar shows, each with the status it is shown as. */
    private static final String[][] CALENDAR_STATUS = {{"ACCEPTED", "ACCEPTED"}, {"PENDING_CONFIRMATION", "ACCEPTED"},
            {"CONFIRMED", "CONFIRMED"}, {"SIGNED_IN", "SIGNED_IN"}, {"SIGNED_OUT", "SIGNED_OUT"},
            {"PENDING_ATTENDANCE_CONFIRMATION", "COMPLETED"}, {"COMPLETED", "COMPLETED"}, {"PENDING_PAYMENT", "COMPLETED"},
            {"PAID", "COMPLETED"}};
    private static final long MIN_SLOT_MILLIS = 2 * 60 * 60 * 1000L;

    private ScheduleProfileApi() {
    }

    /** An endpoint for the staff member of the session. */
    private interface StaffEndpoint {
        JsonObject handle(StubCall call, JsonObject staff) throws Exception;
    }

    private static LorneRelStubServer.Endpoint staff(StaffEndpoint endpoint) {
        return call -> {
            JsonObject staff = sessionStaff(call);
            return staff == null ? StubStore.failure(SESSION_EXPIRED) : endpoint.handle(call, staff);
        };
    }

    static void register(Map<String, LorneRelStubServer.Endpoint> endpoints) {
        endpoints.put("getSubAvailability", staff(ScheduleProfileApi::getSubAvailability));
        endpoints.put("createSubAvailability", staff(ScheduleProfileApi::createSubAvailability));
        endpoints.put("updateSubAvailability", staff(ScheduleProfileApi::updateSubAvailability));
        endpoints.put("removeSubAvailability", staff(ScheduleProfileApi::removeSubAvailability));
        endpoints.put("cancelAllMatchedSubRequestBySub", staff(ScheduleProfileApi::cancelAllMatchedSubRequestBySub));
        endpoints.put("getSubAvailabilityByDate", staff(ScheduleProfileApi::getSubAvailabilityByDate));
        endpoints.put("markAsUnAvailable", staff(ScheduleProfileApi::markAsUnAvailable));
        endpoints.put("getSubCalendar", staff(ScheduleProfileApi::getSubCalendar));
        endpoints.put("getSubProfile", staff(ScheduleProfileApi::getSubProfile));
        endpoints.put("updateSubProfile", staff(ScheduleProfileApi::updateSubProfile));
        endpoints.put("updateSubLocation", staff(ScheduleProfileApi::updateSubLocation));
        endpoints.put("updateSubProfilePicture", staff((call, staff) -> StubStore.storePicture(call, staff, "subUserUrl")));
    }

    /** The week: every day SUN..SAT with its slots ([] when free), and the centre's default hours for a new day. */
    private static JsonObject getSubAvailability(StubCall call, JsonObject staff) {
        JsonObject franchise = StubStore.find("franchises", "franchiseId", staff.get("franchiseId").getAsLong());
        JsonObject configuration = new JsonObject();
        configuration.addProperty("subStartTime", franchise.get("franchiseStartTime").getAsString());
        configuration.addProperty("subEndTime", franchise.get("franchiseEndTime").getAsString());
        JsonObject week = new JsonObject();
        for (String day : DAYS) {
            week.add(day, slotsJson(slots(staff, day)));
        }
        JsonObject reply = StubStore.success();
        reply.add("nexSubConfigurationVO", configuration);
        reply.add("subAvailabilityMap", week);
        return reply;
    }

    /** Makes a free weekday available with the given hours (at least two). */
    private static JsonObject createSubAvailability(StubCall call, JsonObject staff) {
        JsonObject slot = call.body.has("subAvailabilityVO") ? call.body.getAsJsonObject("subAvailabilityVO") : new JsonObject();
        int day = dayIndex(string(slot, "subAvailabilityDay"));
        if (day < 0) {
            return StubStore.failure("Please choose a day of the week.");
        }
        if (!slots(staff, DAYS[day]).isEmpty()) {
            return StubStore.failure("You are already available on " + DAY_NAMES[day] + "s.");
        }
        String start = string(slot, "subAvailabilityDisplayStartTime");
        String end = string(slot, "subAvailabilityDisplayEndTime");
        String error = checkHours(start, end);
        if (error != null) {
            return StubStore.failure(error);
        }
        JsonObject row = new JsonObject();
        row.addProperty("subAvailabilityId", StubStore.nextId());
        row.addProperty("userId", staff.get("userId").getAsLong());
        row.addProperty("subAvailabilityDay", DAYS[day]);
        row.addProperty("subAvailabilityDisplayStartTime", start);
        row.addProperty("subAvailabilityDisplayEndTime", end);
        StubStore.table("subAvailabilities").add(row);
        return StubStore.success("You are now available on " + DAY_NAMES[day] + "s from " + start + " to " + end + ".");
    }

    /** Changes the hours of one of the staff member's slots. */
    private static JsonObject updateSubAvailability(StubCall call, JsonObject staff) {
        JsonObject slot = call.body.has("subAvailabilityVO") ? call.body.getAsJsonObject("subAvailabilityVO") : new JsonObject();
        JsonObject row = slot.has("subAvailabilityId") && !slot.get("subAvailabilityId").isJsonNull()
                ? StubStore.find("subAvailabilities", "subAvailabilityId", slot.get("subAvailabilityId").getAsLong()) : null;
        if (row == null || row.get("userId").getAsLong() != staff.get("userId").getAsLong()) {
            return StubStore.failure("This day is no longer in your schedule.");
        }
        String start = string(slot, "subAvailabilityDisplayStartTime");
        String end = string(slot, "subAvailabilityDisplayEndTime");
        String error = checkHours(start, end);
        if (error != null) {
            return StubStore.failure(error);
        }
        row.addProperty("subAvailabilityDisplayStartTime", start);
        row.addProperty("subAvailabilityDisplayEndTime", end);
        return StubStore.success("Your " + DAY_NAMES[dayIndex(row.get("subAvailabilityDay").getAsString())] + " schedule is now "
                + start + " to " + end + ".");
    }

    /**
     * Removes a weekday from the schedule. While jobs taken on that weekday lie ahead, it answers
     * CANCEL_ALL_WARNING with those jobs instead, unless removeUnAvailableDay is set: then the staff
     * member is marked unavailable for them (the cancellable ones are cancelled) and the day goes.
     */
    private static JsonObject removeSubAvailability(StubCall call, JsonObject staff) {
        int day = dayIndex(string(call.body, "subAvailabilityDay"));
        if (day < 0) {
            return StubStore.failure("Please choose a day of the week.");
        }
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject match : jobsFrom(staff, today(call))) {
            if (weekday(date(request(match))) == day) {
                jobs.add(match);
            }
        }
        boolean removeUnAvailableDay = call.body.has("removeUnAvailableDay") && call.body.get("removeUnAvailableDay").getAsBoolean();
        JsonObject reply;
        if (!jobs.isEmpty() && !removeUnAvailableDay) {
            JsonArray list = new JsonArray();
            boolean allCancellable = true;
            for (JsonObject match : jobs) {
                JsonObject job = StaffWorkApi.matchJson(match);
                list.add(job);
                allCancellable &= cancellable(job);
            }
            reply = StubStore.warning("CANCEL_ALL_WARNING", "You have " + jobs.size() + (jobs.size() == 1 ? " job" : " jobs")
                    + " on " + DAY_NAMES[day] + "s. Cancel them or mark yourself unavailable for them to remove the day.");
            reply.add("lstMatchedSubRequest", list);
            reply.addProperty("allowToCancelAll", allCancellable);
        } else {
            for (JsonObject match : jobs) {
                if (cancellable(StaffWorkApi.matchJson(match))) {
                    cancelMatch(match, staff);
                }
            }
            StubStore.table("subAvailabilities").removeAll(slots(staff, DAYS[day]));
            reply = StubStore.success("You are no longer available on " + DAY_NAMES[day] + "s.");
            reply.add("lstMatchedSubRequest", new JsonArray());
        }
        reply.addProperty("subAvailabilityDay", DAYS[day]);
        return reply;
    }

    /** Cancels each listed job of the staff member; those that cannot be cancelled come back in a warning. */
    private static JsonObject cancelAllMatchedSubRequestBySub(StubCall call, JsonObject staff) {
        JsonArray listed = call.body.has("lstMatchedSubRequest") ? call.body.getAsJsonArray("lstMatchedSubRequest") : new JsonArray();
        if (listed.size() == 0) {
            return StubStore.failure("There are no jobs to cancel.");
        }
        JsonArray left = new JsonArray();
        for (JsonElement element : listed) {
            JsonObject item = element.getAsJsonObject();
            JsonObject match = item.has("subRequestMatchedId") && !item.get("subRequestMatchedId").isJsonNull()
                    ? StubStore.find("matches", "subRequestMatchedId", item.get("subRequestMatchedId").getAsLong()) : null;
            if (match == null || match.get("matchedUserId").getAsLong() != staff.get("userId").getAsLong()) {
                continue;
            }
            JsonObject job = StaffWorkApi.matchJson(match);
            if (cancellable(job)) {
                cancelMatch(match, staff);
            } else if (TAKEN.contains(status(match))) {
                left.add(job);
            }
        }
        if (left.size() > 0) {
            JsonObject reply = StubStore.warning("CANCEL_ALL_WARNING", "The other jobs are cancelled. " + left.size()
                    + (left.size() == 1 ? " job" : " jobs") + " can no longer be cancelled.");
            reply.add("lstMatchedSubRequest", left);
            return reply;
        }
        JsonObject reply = StubStore.success("Your jobs have been cancelled.");
        reply.add("lstMatchedSubRequest", new JsonArray());
        return reply;
    }

    /** The slots of the date's weekday; none when the date already holds a job or is marked unavailable. */
    private static JsonObject getSubAvailabilityByDate(StubCall call, JsonObject staff) {
        JsonObject asked = call.body.has("subUnAvailabilityVO") ? call.body.getAsJsonObject("subUnAvailabilityVO") : new JsonObject();
        Date date = parse("MM/dd/yyyy", string(asked, "subUnAvailabilityDate"));
        if (date == null) {
            return StubStore.failure("Please choose a date.");
        }
        String day = format("MM/dd/yyyy", date);
        JsonArray slots = new JsonArray();
        if (unavailability(staff, day) == null && jobsOn(staff, day).isEmpty()) {
            slots = slotsJson(slots(staff, DAYS[weekday(date)]));
        }
        JsonObject echo = new JsonObject();
        echo.addProperty("subUnAvailabilityDate", day);
        JsonObject reply = StubStore.success();
        reply.add("lstSubAvailability", slots);
        reply.add("subUnAvailabilityVO", echo);
        return reply;
    }

    /** Marks a future date unavailable; refused for a date with a job or one already marked. */
    private static JsonObject markAsUnAvailable(StubCall call, JsonObject staff) {
        JsonObject asked = call.body.has("subUnAvailabilityVO") ? call.body.getAsJsonObject("subUnAvailabilityVO") : new JsonObject();
        Date date = parse("MM/dd/yyyy", string(asked, "subUnAvailabilityDate"));
        if (date == null) {
            return StubStore.failure("Please choose a date.");
        }
        String day = format("MM/dd/yyyy", date);
        if (!date.after(today(call))) {
            return StubStore.failure("Only a future date can be marked unavailable.");
        }
        if (unavailability(staff, day) != null) {
            return StubStore.failure("You are already unavailable on " + day + ".");
        }
        if (!jobsOn(staff, day).isEmpty()) {
            return StubStore.failure("You have a job on " + day + ". Cancel it before marking yourself unavailable.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("subUnAvailabilityId", StubStore.nextId());
        row.addProperty("userId", staff.get("userId").getAsLong());
        row.addProperty("subUnAvailabilityDate", day);
        row.addProperty("subUnAvailabilityDisplayFromTime", string(asked, "subUnAvailabilityDisplayFromTime"));
        row.addProperty("subUnAvailabilityDisplayToTime", string(asked, "subUnAvailabilityDisplayToTime"));
        row.addProperty("subUnAvailabilityFullDay", true);
        StubStore.table("subUnAvailabilities").add(row);
        return StubStore.success("You have been marked as unavailable on " + day + ".");
    }

    /**
     * One entry per date from startDate to endDate: whether its weekday is available, whether it
     * is marked unavailable, and the staff member's jobs on it (status of a single job, first job id).
     */
    private static JsonObject getSubCalendar(StubCall call, JsonObject staff) {
        Date start = parse("MM/dd/yyyy", string(call.body, "startDate"));
        Date end = parse("MM/dd/yyyy", string(call.body, "endDate"));
        if (start == null || end == null || end.before(start)) {
            return StubStore.failure("Please choose a month.");
        }
        JsonArray days = new JsonArray();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        while (!calendar.getTime().after(end)) {
            String day = format("MM/dd/yyyy", calendar.getTime());
            JsonObject entry = new JsonObject();
            entry.addProperty("date", day);
            entry.addProperty("availability", !slots(staff, DAYS[weekday(calendar.getTime())]).isEmpty());
            entry.addProperty("unAvailableDays", unavailability(staff, day) != null);
            JsonArray ids = new JsonArray();
            String shownStatus = null;
            for (JsonObject match : ownMatches(staff)) {
                String shown = calendarStatus(status(match));
                if (shown != null && request(match).get("subRequestDate").getAsString().equals(day)) {
                    ids.add(match.get("subRequestMatchedId").getAsLong());
                    shownStatus = shown;
                }
            }
            entry.add("lstsubRequestMatchedId", ids);
            if (ids.size() == 1) {
                entry.addProperty("nexSubStatus", shownStatus);
            }
            entry.addProperty("activeSubRequestId", ids.size() > 0 ? ids.get(0).getAsLong() : 0);
            days.add(entry);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        JsonObject reply = StubStore.success();
        reply.add("subCalendarVO", days);
        return reply;
    }

    private static JsonObject getSubProfile(StubCall call, JsonObject staff) {
        JsonObject reply = StubStore.copy(staff);
        reply.remove("password");
        reply.remove("pin");
        JsonArray ageGroups = new JsonArray();
        for (JsonObject row : StubStore.table("subUserAgeGroups")) {
            if (row.get("userId").getAsLong() == staff.get("userId").getAsLong()) {
                JsonObject ageGroup = new JsonObject();
                ageGroup.addProperty("subUserAgeGroupId", row.get("subUserAgeGroupId").getAsLong());
                ageGroup.add("ageGroup", StubStore.copy(StubStore.find("ageGroups", "ageGroupId", row.get("ageGroupId").getAsLong())));
                ageGroups.add(ageGroup);
            }
        }
        reply.add("subAgeGroupVOS", ageGroups);
        reply.addProperty("status", "SUCCESS");
        return reply;
    }

    /**
     * Saves names, e-mail (not another account's), the two phone numbers (ten digits, or empty to
     * remove) and the assignment radius. The displayed phone forms are made again; a number keeps
     * its country code, a new one gets +1.
     */
    private static JsonObject updateSubProfile(StubCall call, JsonObject staff) {
        String firstName = trimmed(call.body, "subUserFirstName");
        String lastName = trimmed(call.body, "subUserLastName");
        String email = trimmed(call.body, "subUserEmail");
        if (firstName.isEmpty() || lastName.isEmpty() || email.isEmpty()) {
            return StubStore.failure("Please enter your first name, last name and e-mail.");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return StubStore.failure("Please enter a valid e-mail.");
        }
        for (JsonObject user : StubStore.table("users")) {
            String other = user.has("subUserEmail") ? string(user, "subUserEmail") : string(user, "companyUserEmail");
            if (user != staff && email.equalsIgnoreCase(other)) {
                return StubStore.failure("This e-mail is already used by another account.");
            }
        }
        String homePhone = trimmed(call.body, "subUserHomePhoneNumber").replaceAll("[^0-9]", "");
        String workPhone = trimmed(call.body, "subUserWorkPhoneNumber").replaceAll("[^0-9]", "");
        if ((!homePhone.isEmpty() && homePhone.length() != 10) || (!workPhone.isEmpty() && workPhone.length() != 10)) {
            return StubStore.failure("Please enter a valid phone number.");
        }
        double radius = call.body.has("subUserLocationRadius") ? call.body.get("subUserLocationRadius").getAsDouble() : 0;
        if (radius <= 0) {
            return StubStore.failure("Please choose an assignment radius.");
        }
        staff.addProperty("subUserFirstName", firstName);
        staff.addProperty("subUserLastName", lastName);
        staff.addProperty("subUserEmail", email);
        setPhone(staff, "subUserHomePhoneNumber", homePhone);
        setPhone(staff, "subUserWorkPhoneNumber", workPhone);
        staff.addProperty("subUserLocationRadius", radius);
        return StubStore.success("Your profile has been updated successfully.");
    }

    /** Saves the home location; it needs both coordinates. */
    private static JsonObject updateSubLocation(StubCall call, JsonObject staff) {
        JsonObject given = call.body.has("subUserLocationVO") ? call.body.getAsJsonObject("subUserLocationVO") : new JsonObject();
        try {
            Double.parseDouble(string(given, "latitude"));
            Double.parseDouble(string(given, "longitude"));
        } catch (NullPointerException | NumberFormatException e) {
            return StubStore.failure("Please select or search a location on the map.");
        }
        JsonObject old = staff.has("subUserLocationVO") ? staff.getAsJsonObject("subUserLocationVO") : null;
        JsonObject location = new JsonObject();
        location.addProperty("locationId", old != null && old.has("locationId") ? old.get("locationId").getAsLong() : StubStore.nextId());
        for (String key : new String[]{"addressLine1", "addressLine2", "city", "stateOrProvince", "country", "zipcode", "postalCode", "latitude", "longitude"}) {
            if (string(given, key) != null) {
                location.addProperty(key, string(given, key));
            }
        }
        staff.add("subUserLocationVO", location);
        return StubStore.success("Your location has been updated successfully.");
    }

    /**
     * The staff member gives up a job they took, by StaffWorkApi's cancel rule (cancelSubRequestBySub):
     * the match is cancelled, the request's status follows, the freed place reopens the request's
     * NOT_AVAILABLE matches (unless the centre closed it) and its director is told.
     */
    private static void cancelMatch(JsonObject match, JsonObject staff) {
        JsonObject request = request(match);
        StaffWorkApi.setStatus(match, "CANCELLED");
        StaffWorkApi.refreshRequestStatus(request);
        String job = "the job at " + StubStore.find("franchises", "franchiseId", request.get("franchiseId").getAsLong()).get("franchiseName").getAsString()
                + " on " + request.get("subRequestDate").getAsString() + ", " + request.get("subRequestStartTime").getAsString()
                + " - " + request.get("subRequestEndTime").getAsString();
        for (JsonObject other : StaffWorkApi.matchesOf(request.get("subRequestId").getAsLong())) {
            if (status(other).equals("NOT_AVAILABLE") && !CLOSED.contains(status(request))) {
                StaffWorkApi.setStatus(other, "NEW");
                StaffWorkApi.notify(other.get("matchedUserId").getAsLong(), "Job available again", job + " is open again.",
                        "SubRequestMatched", other.get("subRequestMatchedId").getAsLong());
            }
        }
        StaffWorkApi.notify(request.get("requestedUserId").getAsLong(), "Job cancelled", staff.get("subUserFirstName").getAsString() + " "
                + staff.get("subUserLastName").getAsString() + " cancelled " + job + ".", "SubRequestCancelled", request.get("subRequestId").getAsLong());
    }

    /** Whether a job of a warning list (StaffWorkApi.matchJson) may be cancelled. */
    private static boolean cancellable(JsonObject job) {
        return job.getAsJsonObject("subRequest").get("allowToCancel").getAsBoolean();
    }

    /** The staff member's taken jobs dated on or after the given day, earliest first. */
    private static List<JsonObject> jobsFrom(JsonObject staff, Date day) {
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject match : ownMatches(staff)) {
            if (TAKEN.contains(status(match)) && !date(request(match)).before(day)) {
                jobs.add(match);
            }
        }
        jobs.sort((a, b) -> date(request(a)).compareTo(date(request(b))));
        return jobs;
    }

    /** The staff member's taken jobs on the date (MM/dd/yyyy). */
    private static List<JsonObject> jobsOn(JsonObject staff, String day) {
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject match : ownMatches(staff)) {
            if (TAKEN.contains(status(match)) && request(match).get("subRequestDate").getAsString().equals(day)) {
                jobs.add(match);
            }
        }
        return jobs;
    }

    /** The staff member's matches (those whose request exists). */
    private static List<JsonObject> ownMatches(JsonObject staff) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject match : StubStore.table("matches")) {
            if (match.get("matchedUserId").getAsLong() == staff.get("userId").getAsLong() && request(match) != null) {
                matches.add(match);
            }
        }
        return matches;
    }

    /** The staff member's slots of the weekday, earliest first. */
    private static List<JsonObject> slots(JsonObject staff, String day) {
        List<JsonObject> slots = new ArrayList<>();
        for (JsonObject row : StubStore.table("subAvailabilities")) {
            if (row.get("userId").getAsLong() == staff.get("userId").getAsLong() && row.get("subAvailabilityDay").getAsString().equals(day)) {
                slots.add(row);
            }
        }
        slots.sort((a, b) -> parse("hh:mm a", a.get("subAvailabilityDisplayStartTime").getAsString())
                .compareTo(parse("hh:mm a", b.get("subAvailabilityDisplayStartTime").getAsString())));
        return slots;
    }

    private static JsonArray slotsJson(List<JsonObject> slots) {
        JsonArray array = new JsonArray();
        for (JsonObject slot : slots) {
            JsonObject copy = StubStore.copy(slot);
            copy.remove("userId");
            array.add(copy);
        }
        return array;
    }

    private static JsonObject unavailability(JsonObject staff, String day) {
        for (JsonObject row : StubStore.table("subUnAvailabilities")) {
            if (row.get("userId").getAsLong() == staff.get("userId").getAsLong() && row.get("subUnAvailabilityDate").getAsString().equals(day)) {
                return row;
            }
        }
        return null;
    }

    /** Null when the times ("hh:mm a") are given and at least two hours apart, else what is wrong. */
    private static String checkHours(String start, String end) {
        Date from = parse("hh:mm a", start);
        Date to = parse("hh:mm a", end);
        if (from == null || to == null) {
            return "Please choose a start and an end time.";
        }
        if (to.getTime() - from.getTime() < MIN_SLOT_MILLIS) {
            return "The end time must be at least 2 hours after the start time.";
        }
        return null;
    }

    private static void setPhone(JsonObject staff, String key, String digits) {
        if (digits.isEmpty()) {
            staff.remove(key);
            staff.remove(key + "Display");
            staff.remove(key + "CountryCodeDisplay");
            return;
        }
        staff.addProperty(key, digits);
        staff.addProperty(key + "Display", "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6));
        if (!staff.has(key + "CountryCodeDisplay")) {
            staff.addProperty(key + "CountryCodeDisplay", "+1");
        }
    }

    private static String calendarStatus(String status) {
        for (String[] pair : CALENDAR_STATUS) {
            if (pair[0].equals(status)) {
                return pair[1];
            }
        }
        return null;
    }

    private static JsonObject sessionStaff(StubCall call) {
        if (call.sessionUserId == null) {
            return null;
        }
        JsonObject user = StubStore.find("users", "userId", call.sessionUserId);
        return user != null && user.get("role").getAsString().equals("SUB_USER") ? user : null;
    }

    private static JsonObject request(JsonObject match) {
        return StubStore.find("requests", "subRequestId", match.get("subRequestId").getAsLong());
    }

    private static String status(JsonObject record) {
        return record.getAsJsonObject("nexSubStatusVO").get("nexSubStatus").getAsString();
    }

    private static Date date(JsonObject request) {
        return parse("MM/dd/yyyy", request.get("subRequestDate").getAsString());
    }

    /** The app's currentDate, else the server's; the day at midnight. */
    private static Date today(StubCall call) {
        Date given = parse("MM/dd/yyyy", string(call.body, "currentDate"));
        return given != null ? given : parse("MM/dd/yyyy", StubStore.today());
    }

    /** 0 for Sunday .. 6 for Saturday. */
    private static int weekday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private static int dayIndex(String day) {
        return day == null ? -1 : Arrays.asList(DAYS).indexOf(day);
    }

    private static String trimmed(JsonObject body, String key) {
        String value = string(body, key);
        return value == null ? "" : value.trim();
    }

}
