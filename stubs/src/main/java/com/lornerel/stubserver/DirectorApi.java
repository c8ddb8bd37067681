// Stand-in for the app's backend, which cannot be had: the director endpoints (dashboard, staff
// requests and their staff, sign-in PINs, notifications, profile, health screening).
package com.lornerel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import static com.lornerel.stubserver.StubStore.TAKEN;
import static com.lornerel.stubserver.StubStore.array;
import static com.lornerel.stubserver.StubStore.format;
import static com.lornerel.stubserver.StubStore.number;
import static com.lornerel.stubserver.StubStore.parse;
import static com.lornerel.stubserver.StubStore.string;
import static com.lornerel.stubserver.StubStore.id;
import static com.lornerel.stubserver.StubStore.bool;
import static com.lornerel.stubserver.StubStore.today;

/**
 * The caller is the director of the session. A director works for one centre; a company admin for
 * every centre of the company and picks one on the dashboard, which the app then names on each
 * call (StubCall.franchiseId). Requests, matches and notifications are stored as StaffWorkApi
 * keeps them; sign-in/out PINs are kept per request in table "signInPins" ({subRequestId,
 * signInPin, signOutPin}), apart from the request so that staff never see them.
 */
final class DirectorApi {

    /** Match statuses the centre may still take back. */
    private static final List<String> REMOVABLE = Arrays.asList("NEW", "ACCEPTED", "PENDING_CONFIRMATION", "CONFIRMED");
    /** Match statuses of a job that has begun. */
    private static final List<String> STARTED = Arrays.asList("SIGNED_IN", "SIGNED_OUT", "PENDING_ATTENDANCE_CONFIRMATION", "COMPLETED");
    /** Match statuses shown in the staff groups of a job, in this order. */
    private static final List<String> GROUPS = Arrays.asList("NEW", "ACCEPTED", "PENDING_CONFIRMATION", "CONFIRMED",
            "SIGNED_IN", "SIGNED_OUT", "PENDING_ATTENDANCE_CONFIRMATION", "COMPLETED", "DECLINED", "CANCELLED");

    /** Request statuses of each tab (and of the Completed tab's status sheet). */
    private static final Map<String, List<String>> TABS = new LinkedHashMap<>();

    static {
        TABS.put("OPEN", Arrays.asList("NEW", "PARTIALLY_ACCEPTED", "PARTIALLY_CONFIRMED", "PARTIALLY_SIGNED_IN",
                "PARTIALLY_SIGNED_OUT", "PARTIALLY_PENDING_ATTENDANCE_CONFIRMATION", "PARTIALLY_COMPLETED"));
        TABS.put("OPEN_ACCEPTED", Arrays.asList("ACCEPTED", "PENDING_CONFIRMATION", "CONFIRMED", "SIGNED_IN",
                "SIGNED_OUT", "PENDING_ATTENDANCE_CONFIRMATION"));
        TABS.put("COMPLETED", Arrays.asList("COMPLETED", "PENDING_PAYMENT", "PAID"));
        TABS.put("DELETED", Arrays.asList("DELETED", "CANCELLED"));
        TABS.put("CANCELLED", Arrays.asList("DELETED", "CANCELLED"));
        TABS.put("EXPIRED", Arrays.asList("EXPIRED"));
        List<String> all = new ArrayList<>(TABS.get("COMPLETED"));
        all.addAll(TABS.get("DELETED"));
        all.addAll(TABS.get("EXPIRED"));
        TABS.put("ALL", all);
    }

    private static final String NOT_SIGNED_IN = "Your session has ended. Please log in again.";
    private static final String JOB_NOT_FOUND = "This job is not among your centre's jobs.";
    private static final Random RANDOM = new Random();

    private DirectorApi() {
    }

    /** An endpoint for the director of the session. */
    private interface DirectorEndpoint {
        JsonObject handle(StubCall call, JsonObject director) throws Exception;
    }

    private static LorneRelStubServer.Endpoint director(DirectorEndpoint endpoint) {
        return call -> {
            JsonObject director = call.sessionUserId == null ? null : StubStore.find("users", "userId", call.sessionUserId);
            if (director == null || !"COMPANY_USER".equals(string(director, "role"))) {
                return StubStore.failure(NOT_SIGNED_IN);
            }
            return endpoint.handle(call, director);
        };
    }

    static void register(Map<String, LorneRelStubServer.Endpoint> endpoints) {
        endpoints.put("staffDashboard", director(DirectorApi::dashboard));
        endpoints.put("getLocationDetail", director((call, director) -> {
            JsonObject reply = franchise(centreOf(call, director));
            reply.addProperty("status", "SUCCESS");
            return reply;
        }));
        endpoints.put("loadAllAgeGroups", director((call, director) -> {
            JsonObject reply = StubStore.success();
            reply.add("lstAgeGroup", array(StubStore.table("ageGroups")));
            reply.addProperty("allowOtherSharedStaff", sharesStaff(centreOf(call, director)));
            return reply;
        }));
        endpoints.put("loadAllPositions", director((call, director) -> {
            JsonObject reply = StubStore.success();
            reply.add("lstPosition", array(StubStore.table("positions")));
            return reply;
        }));
        endpoints.put("loadAllECEUnits", director((call, director) -> {
            JsonArray units = new JsonArray();
            for (JsonObject unit : StubStore.table("eceUnits")) {
                if ("ACTIVE".equals(string(unit, "eceUnitStatus"))) {
                    units.add(StubStore.copy(unit));
                }
            }
            JsonObject reply = StubStore.success();
            reply.add("lstECEUnit", units);
            return reply;
        }));
        endpoints.put("loadJobScheduleHourForStaff", director(DirectorApi::jobScheduleHours));
        endpoints.put("getMatchedStaffList", director(DirectorApi::matchedStaff));
        endpoints.put("createSubRequestWithStaffList", director(DirectorApi::create));
        endpoints.put("getSubRequestByStatus", director(DirectorApi::byStatus));
        endpoints.put("getSubRequestDetailForStaff", director(DirectorApi::detail));
        endpoints.put("cancelSubRequestByStaff", director(DirectorApi::cancel));
        endpoints.put("updateNumberOfStaff", director(DirectorApi::updateNumberOfStaff));
        endpoints.put("addStaffForSubRequest", director(DirectorApi::addStaff));
        endpoints.put("removeStaffForSubRequest", director(DirectorApi::removeStaff));
        endpoints.put("getSignInOrSignOutPIN", director((call, director) -> pin(call, director, false)));
        endpoints.put("regenerateSignInOrSignOutPIN", director((call, director) -> pin(call, director, true)));
        endpoints.put("loadStaffNotification", director(DirectorApi::notifications));
        endpoints.put("getStaffProfile", director((call, director) -> {
            JsonObject reply = StaffWorkApi.userJson(id(director, "userId"));
            reply.addProperty("status", "SUCCESS");
            return reply;
        }));
        endpoints.put("updateStaffProfile", director(DirectorApi::updateProfile));
        endpoints.put("updateStaffProfilePicture", director((call, director) -> StubStore.storePicture(call, director, "companyUserUrl")));
        endpoints.put("getMatchedHealthScreeningStaffList", director(DirectorApi::screeningList));
        endpoints.put("staffHealthScreeningReport", director(DirectorApi::screeningReport));
    }

    // ---- endpoints ----

    /**
     * Counts of the month asked for (currentMonth, 0-based, of the year of currentDate) at the
     * caller's current centre: all requests but deleted ones, split into open, accepted and
     * completed, by position and by age group; and the count of today's requests.
     */
    private static JsonObject dashboard(StubCall call, JsonObject director) {
        long centre = centreOf(call, director);
        String today = string(call.body, "currentDate") == null ? today() : string(call.body, "currentDate");
        Calendar month = Calendar.getInstance();
        month.setTime(parse("MM/dd/yyyy", today));
        int year = month.get(Calendar.YEAR);
        int monthIndex = (int) id(call.body, "currentMonth");
        int monthCount = 0;
        int dayCount = 0;
        int open = 0;
        int accepted = 0;
        int completed = 0;
        Map<Long, Integer> byPosition = new LinkedHashMap<>();
        Map<Long, Integer> byAgeGroup = new LinkedHashMap<>();
        for (JsonObject request : requestsOf(centre)) {
            String status = status(request);
            if (TABS.get("DELETED").contains(status)) {
                continue;
            }
            if (today.equals(string(request, "subRequestDate"))) {
                dayCount++;
            }
            month.setTime(parse("MM/dd/yyyy", string(request, "subRequestDate")));
            if (month.get(Calendar.YEAR) != year || month.get(Calendar.MONTH) != monthIndex) {
                continue;
            }
            monthCount++;
            open += TABS.get("OPEN").contains(status) ? 1 : 0;
            accepted += TABS.get("OPEN_ACCEPTED").contains(status) ? 1 : 0;
            completed += TABS.get("COMPLETED").contains(status) ? 1 : 0;
            long position = id(request.getAsJsonObject("positionVO"), "positionId");
            byPosition.put(position, byPosition.getOrDefault(position, 0) + 1);
            long ageGroup = id(request.getAsJsonObject("ageGroupVO"), "ageGroupId");
            byAgeGroup.put(ageGroup, byAgeGroup.getOrDefault(ageGroup, 0) + 1);
        }
        JsonObject reply = StubStore.success();
        reply.addProperty("currentMonth", monthIndex);
        reply.addProperty("currentMonthRequestCount", monthCount);
        reply.addProperty("currentDayRequestCount", dayCount);
        reply.addProperty("currentMonthOpenRequestCount", open);
        reply.addProperty("currentMonthAcceptedRequestCount", accepted);
        reply.addProperty("currentMonthCompletedRequestCount", completed);
        reply.addProperty("currentMonthOpenRequestPercentage", percent(open, monthCount));
        reply.addProperty("currentMonthAcceptedRequestPercentage", percent(accepted, monthCount));
        reply.addProperty("currentMonthCompletedRequestPercentage", percent(completed, monthCount));
        reply.add("lstPosition", counted("positions", "positionId", "positionDisplayName", byPosition));
        reply.add("lstAgeGroup", counted("ageGroups", "ageGroupId", "ageGroupDisplayName", byAgeGroup));
        JsonObject user = StaffWorkApi.userJson(id(director, "userId"));
        JsonArray centres = new JsonArray();
        for (JsonObject franchise : franchisesOf(director)) {
            centres.add(franchise(id(franchise, "franchiseId")));
        }
        user.add("lstFranchise", centres);
        reply.add("requestedUser", user);
        return reply;
    }

    /** The job lengths the create screen offers; it reads each display name back as a number. */
    private static JsonObject jobScheduleHours(StubCall call, JsonObject director) {
        JsonArray hours = new JsonArray();
        for (JsonObject row : StubStore.table("jobScheduleHours")) {
            JsonObject hour = StubStore.copy(row);
            hour.addProperty("jobScheduleHourDisplayName", String.valueOf(id(row, "jobScheduleHour")));
            hours.add(hour);
        }
        JsonObject reply = StubStore.success();
        reply.add("jobScheduleHourVOList", hours);
        return reply;
    }

    /**
     * The staff who can be offered a job: for a new job the form's fields, for an existing one
     * (subRequestId) that job. The staff named in previouslySelectedStaffId come ticked. A new job
     * also gets its end time and lunch break back.
     */
    private static JsonObject matchedStaff(StubCall call, JsonObject director) {
        JsonObject body = call.body;
        long centre = centreOf(call, director);
        JsonObject request = null;
        if (id(body, "subRequestId") != 0) {
            request = ownRequest(body, centre);
            if (request == null) {
                return StubStore.failure(JOB_NOT_FOUND);
            }
        } else {
            String error = checkForm(body);
            if (error != null) {
                return StubStore.failure(error);
            }
            request = draft(body, centre);
        }
        List<Long> ticked = longs(body, "previouslySelectedStaffId");
        JsonArray staff = new JsonArray();
        for (JsonObject user : candidates(request, criteria(body))) {
            JsonObject row = staffJson(id(user, "userId"));
            row.addProperty("isStaffSelectionChecked", ticked.contains(id(user, "userId")));
            JsonObject earlier = matchOf(id(request, "subRequestId"), id(user, "userId"));
            if (earlier != null) {
                row.addProperty("staffRequestStatus", status(earlier));
            }
            staff.add(row);
        }
        JsonObject reply = StubStore.success();
        reply.add("lstMatchedUsers", staff);
        reply.addProperty("allowOtherSharedStaff", sharesStaff(centre));
        reply.addProperty("subRequestHowManyHours", id(request, "subRequestHowManyHours"));
        reply.addProperty("subRequestEndTime", string(request, "subRequestEndTime"));
        if (request.has("displayLunchDuration")) {
            reply.addProperty("displayLunchDuration", string(request, "displayLunchDuration"));
        }
        return reply;
    }

    /**
     * Creates the job at the caller's centre and offers it to the staff picked (or, with none, to
     * every matching staff member of the centre). A job outside the centre's hours needs proceed.
     */
    private static JsonObject create(StubCall call, JsonObject director) {
        JsonObject body = call.body;
        String error = checkForm(body);
        if (error == null && id(body, "numberOfStaff") < 1) {
            error = "Please select how many staff you need.";
        }
        if (error != null) {
            return StubStore.failure(error);
        }
        long centre = centreOf(call, director);
        JsonObject request = draft(body, centre);
        List<Long> picked = longs(body, "selectedStaffList");
        List<JsonObject> candidates = candidates(request, Arrays.asList(picked.isEmpty() ? "MY_LOCATION" : "AVAILABLE_ALL"));
        List<Long> offered = new ArrayList<>();
        for (JsonObject user : candidates) {
            if (picked.isEmpty() || picked.contains(id(user, "userId"))) {
                offered.add(id(user, "userId"));
            }
        }
        if (offered.size() < picked.size()) {
            return StubStore.failure("Some of the selected staff are no longer available at that time. Please select the staff again.");
        }
        JsonObject franchise = StubStore.find("franchises", "franchiseId", centre);
        if (!bool(body, "proceed") && (minutes(string(request, "subRequestStartTime")) < minutes(string(franchise, "franchiseStartTime"))
                || minutes(string(request, "subRequestEndTime")) > minutes(string(franchise, "franchiseEndTime")))) {
            return StubStore.warning(null, "The job is outside the centre's hours ("
                    + string(franchise, "franchiseStartTime") + " - " + string(franchise, "franchiseEndTime") + ").");
        }
        request.addProperty("subRequestId", StubStore.nextId());
        request.addProperty("requestedUserId", id(director, "userId"));
        request.addProperty("numberOfStaff", id(body, "numberOfStaff"));
        request.addProperty("subRequestAutoUpgrade", bool(body, "subRequestAutoUpgrade"));
        request.addProperty("upgradedLevel", 0);
        request.addProperty("subRequestMinEstimatedRate", number(body, "subRequestMinEstimatedRate", 0));
        request.addProperty("subRequestMaxEstimatedRate", number(body, "subRequestMaxEstimatedRate", 0));
        request.addProperty("createAtString", today());
        StaffWorkApi.setStatus(request, "NEW");
        StubStore.table("requests").add(request);
        for (long userId : offered) {
            StaffWorkApi.matchRequest(request, userId);
        }
        StaffWorkApi.refreshRequestStatus(request);
        return StubStore.success();
    }

    /** One page of the centre's jobs of a tab (or of a status of the Completed tab). */
    private static JsonObject byStatus(StubCall call, JsonObject director) {
        String tab = string(call.body.getAsJsonObject("nexSubStatusVO"), "nexSubStatus");
        List<String> statuses = TABS.get(tab);
        if (statuses == null) {
            return StubStore.failure("Unknown job status " + tab + ".");
        }
        JsonObject pageable = call.body.has("pageableVO") ? call.body.getAsJsonObject("pageableVO") : new JsonObject();
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject request : requestsOf(centreOf(call, director))) {
            if (statuses.contains(status(request))) {
                jobs.add(request);
            }
        }
        Comparator<JsonObject> byStart = Comparator.comparingLong(StaffWorkApi::startMillis);
        boolean ascending = pageable.has("sortDir") ? "asc".equals(string(pageable, "sortDir")) : !TABS.get("ALL").containsAll(statuses);
        jobs.sort(ascending ? byStart : byStart.reversed());
        JsonObject reply = StubStore.success();
        JsonArray rows = new JsonArray();
        for (JsonElement job : StubStore.page(call.body, jobs, reply)) {
            rows.add(row(job.getAsJsonObject(), tab));
        }
        reply.add("lstSubRequest", rows);
        return reply;
    }

    /** One job of the centre, by subRequestId or by one of its matches (subRequestMatchedVO). */
    private static JsonObject detail(StubCall call, JsonObject director) {
        JsonObject request = ownRequest(call.body, centreOf(call, director));
        if (request == null && call.body.has("subRequestMatchedVO")) {
            JsonObject match = StubStore.find("matches", "subRequestMatchedId",
                    id(call.body.getAsJsonObject("subRequestMatchedVO"), "subRequestMatchedId"));
            JsonObject byMatch = new JsonObject();
            byMatch.addProperty("subRequestId", id(match, "subRequestId"));
            request = match == null ? null : ownRequest(byMatch, centreOf(call, director));
        }
        if (request == null) {
            return StubStore.failure(JOB_NOT_FOUND);
        }
        JsonObject reply = row(request, string(call.body, "orderByStatusGroupTab"));
        JsonObject first = new JsonObject();
        for (JsonObject match : StaffWorkApi.matchesOf(id(request, "subRequestId"))) {
            if (TAKEN.contains(status(match)) && !first.has("subRequestMatchedId")) {
                first = matchJson(match);
            }
        }
        reply.add("subRequestMatchedVO", first);
        reply.addProperty("status", "SUCCESS");
        return reply;
    }

    /** Deletes a job that has not begun; the staff it was offered to are told. */
    private static JsonObject cancel(StubCall call, JsonObject director) {
        JsonObject request = ownRequest(call.body, centreOf(call, director));
        if (request == null) {
            return StubStore.failure(JOB_NOT_FOUND);
        }
        if (!flags(request).get("allowToCancel").getAsBoolean()) {
            return StubStore.failure("This job can no longer be deleted.");
        }
        for (JsonObject match : StaffWorkApi.matchesOf(id(request, "subRequestId"))) {
            if (REMOVABLE.contains(status(match))) {
                takeBack(match, request, "Job cancelled");
            }
        }
        StaffWorkApi.setStatus(request, "DELETED");
        return StubStore.success();
    }

    /** Changes how many staff a job needs; never below the staff who have already taken it. */
    private static JsonObject updateNumberOfStaff(StubCall call, JsonObject director) {
        JsonObject request = ownRequest(call.body, centreOf(call, director));
        if (request == null) {
            return StubStore.failure(JOB_NOT_FOUND);
        }
        int count = (int) id(call.body, "numberOfStaff");
        int taken = taken(request);
        if (!flags(request).get("allowToChangeNumberOfStaff").getAsBoolean()) {
            return StubStore.failure("The staff count of this job can no longer be changed.");
        }
        if (count < 1 || count < taken) {
            return StubStore.failure(taken + (taken == 1 ? " staff member has" : " staff members have")
                    + " already taken this job. Please enter at least " + Math.max(taken, 1) + ".");
        }
        request.addProperty("numberOfStaff", count);
        for (JsonObject match : StaffWorkApi.matchesOf(id(request, "subRequestId"))) {
            if (count > taken && "NOT_AVAILABLE".equals(status(match))) {
                StaffWorkApi.setStatus(match, "NEW");
            } else if (count == taken && "NEW".equals(status(match))) {
                StaffWorkApi.setStatus(match, "NOT_AVAILABLE");
                StaffWorkApi.notify(id(match, "matchedUserId"), "Job no longer available", "The job at "
                        + string(franchise(id(request, "franchiseId")), "franchiseName") + " on " + string(request, "subRequestDate")
                        + " has been filled.", "SubRequestMatchedRemove", id(match, "subRequestMatchedId"));
            }
        }
        StaffWorkApi.refreshRequestStatus(request);
        return success(row(request, string(call.body, "orderByStatusGroupTab")));
    }

    /** Offers an open job to more staff (selectedStaffList holds user ids). */
    private static JsonObject addStaff(StubCall call, JsonObject director) {
        JsonObject request = ownRequest(call.body, centreOf(call, director));
        if (request == null) {
            return StubStore.failure(JOB_NOT_FOUND);
        }
        if (!flags(request).get("allowAddStaff").getAsBoolean()) {
            return StubStore.failure("Staff can no longer be added to this job.");
        }
        List<Long> picked = longs(call.body, "selectedStaffList");
        List<Long> allowed = new ArrayList<>();
        for (JsonObject user : candidates(request, Arrays.asList("AVAILABLE_ALL"))) {
            allowed.add(id(user, "userId"));
        }
        if (picked.isEmpty() || !allowed.containsAll(picked)) {
            return StubStore.failure(picked.isEmpty() ? "Please select staff." : "Some of the selected staff cannot take this job.");
        }
        for (long userId : picked) {
            JsonObject earlier = matchOf(id(request, "subRequestId"), userId);
            if (earlier == null) {
                StaffWorkApi.matchRequest(request, userId);
            } else {
                StaffWorkApi.setStatus(earlier, "NEW");
                StaffWorkApi.notify(userId, "New job", string(franchise(id(request, "franchiseId")), "franchiseName")
                        + " offers you the job on " + string(request, "subRequestDate") + " again.", "SubRequestMatched",
                        id(earlier, "subRequestMatchedId"));
            }
        }
        StaffWorkApi.refreshRequestStatus(request);
        return success(row(request, string(call.body, "orderByStatusGroupTab")));
    }

    /** Takes a job back from staff (selectedStaffList holds match ids); they are told. */
    private static JsonObject removeStaff(StubCall call, JsonObject director) {
        JsonObject request = ownRequest(call.body, centreOf(call, director));
        if (request == null) {
            return StubStore.failure(JOB_NOT_FOUND);
        }
        List<Long> picked = longs(call.body, "selectedStaffList");
        List<JsonObject> removed = new ArrayList<>();
        for (JsonObject match : StaffWorkApi.matchesOf(id(request, "subRequestId"))) {
            if (picked.contains(id(match, "subRequestMatchedId"))) {
                removed.add(match);
            }
        }
        if (picked.isEmpty() || removed.size() < picked.size()) {
            return StubStore.failure("Please select staff of this job.");
        }
        for (JsonObject match : removed) {
            if (!allowRemove(match, request)) {
                return StubStore.failure("This staff member can no longer be removed from the job.");
            }
        }
        for (JsonObject match : removed) {
            takeBack(match, request, "Removed from job");
        }
        for (JsonObject match : StaffWorkApi.matchesOf(id(request, "subRequestId"))) {
            if ("NOT_AVAILABLE".equals(status(match)) && taken(request) < id(request, "numberOfStaff")) {
                StaffWorkApi.setStatus(match, "NEW");
            }
        }
        StaffWorkApi.refreshRequestStatus(request);
        JsonObject groups = row(request, string(call.body, "orderByStatusGroupTab"));
        JsonObject reply = StubStore.success();
        reply.add("matchedStaffStatusGroupVOS", groups.get("matchedStaffStatusGroupVOS"));
        reply.addProperty("allowRemoveAllStaff", groups.get("allowRemoveAllStaff").getAsBoolean());
        return reply;
    }

    /**
     * The sign-in (signInOrSignOut true) or sign-out PIN of a job at a centre whose staff sign in
     * by PIN; made on first use, replaced by a new one when renew.
     */
    private static JsonObject pin(StubCall call, JsonObject director, boolean renew) {
        JsonObject request = ownRequest(call.body, centreOf(call, director));
        if (request == null) {
            return StubStore.failure(JOB_NOT_FOUND);
        }
        if (!"PIN_NUMBER".equals(string(franchise(id(request, "franchiseId")), "attendanceSignInOrOutType"))) {
            return StubStore.failure("Staff of this centre do not sign in with a PIN.");
        }
        String field = bool(call.body, "signInOrSignOut") ? "signInPin" : "signOutPin";
        JsonObject pins = StubStore.find("signInPins", "subRequestId", id(request, "subRequestId"));
        if (pins == null) {
            pins = new JsonObject();
            pins.addProperty("subRequestId", id(request, "subRequestId"));
            StubStore.table("signInPins").add(pins);
        }
        if (renew || !pins.has(field)) {
            int old = (int) id(pins, field);
            int pin;
            do {
                pin = 1000 + RANDOM.nextInt(9000);
            } while (pin == old);
            pins.addProperty(field, pin);
        }
        JsonObject reply = StubStore.success();
        reply.addProperty("subRequestId", id(request, "subRequestId"));
        reply.addProperty(field, id(pins, field));
        return reply;
    }

    /** The caller's notifications, newest first, one page. */
    private static JsonObject notifications(StubCall call, JsonObject director) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : StubStore.table("notifications")) {
            if (id(row, "userId") == id(director, "userId")) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject row) -> id(row, "notificationId")).reversed());
        JsonObject reply = StubStore.success();
        JsonArray page = new JsonArray();
        for (JsonElement element : StubStore.page(call.body, rows, reply)) {
            JsonObject row = StubStore.copy(element.getAsJsonObject());
            row.remove("notificationId");
            row.remove("userId");
            page.add(row);
        }
        reply.add("lstNotification", page);
        return reply;
    }

    /** Names, e-mail and phones of the caller; phones come as the app's mask shows them. */
    private static JsonObject updateProfile(StubCall call, JsonObject director) {
        JsonObject body = call.body;
        String first = trimmed(body, "companyUserFirstName");
        String last = trimmed(body, "companyUserLastName");
        String email = trimmed(body, "companyUserEmail");
        if (first.isEmpty() || last.isEmpty() || email.isEmpty()) {
            return StubStore.failure("Please enter first name, last name and email.");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return StubStore.failure("Please enter a valid email.");
        }
        for (JsonObject user : StubStore.table("users")) {
            if (email.equalsIgnoreCase(string(user, "companyUserEmail")) && id(user, "userId") != id(director, "userId")) {
                return StubStore.failure("This email is already used by another account.");
            }
        }
        String home = trimmed(body, "companyUserHomePhoneNumber").replaceAll("\\D", "");
        String work = trimmed(body, "companyUserWorkPhoneNumber").replaceAll("\\D", "");
        if (home.isEmpty() && work.isEmpty()) {
            return StubStore.failure("Please enter any one phone number to proceed.");
        }
        if ((!home.isEmpty() && home.length() != 10) || (!work.isEmpty() && work.length() != 10)) {
            return StubStore.failure("Please enter a valid 10 digit phone number.");
        }
        director.addProperty("companyUserFirstName", first);
        director.addProperty("companyUserLastName", last);
        director.addProperty("companyUserEmail", email);
        phone(director, "companyUserHomePhoneNumber", home);
        phone(director, "companyUserWorkPhoneNumber", work);
        return StubStore.success("Your profile has been updated successfully.");
    }

    /**
     * The staff working at the caller's centre today, each with whether they are screened today,
     * and the screening questions.
     */
    private static JsonObject screeningList(StubCall call, JsonObject director) {
        JsonArray staff = new JsonArray();
        for (long userId : workingToday(centreOf(call, director)).keySet()) {
            JsonObject row = staffJson(userId);
            row.addProperty("healthCheckingDone", report(userId, today()) != null);
            row.addProperty("healthScreeningDone", report(userId, today()) != null
                    && "HealthScreening".equals(string(report(userId, today()), "healthScreeningType")));
            staff.add(row);
        }
        JsonObject reply = StubStore.success();
        reply.add("subUserVOList", staff);
        reply.add("healthScreeningQuestionList", array(StaffWorkApi.healthQuestions()));
        return reply;
    }

    /**
     * The caller's screening of a staff member working at the centre today: an answer to every
     * question; it replaces that day's earlier report of the staff member.
     */
    private static JsonObject screeningReport(StubCall call, JsonObject director) {
        JsonObject body = call.body;
        long userId = id(body.getAsJsonObject("healthScreenedUser"), "userId");
        JsonObject match = workingToday(centreOf(call, director)).get(userId);
        if (match == null) {
            return StubStore.failure("This staff member does not work at your centre today.");
        }
        List<Long> questions = new ArrayList<>();
        for (JsonObject question : StaffWorkApi.healthQuestions()) {
            questions.add(id(question, "questionId"));
        }
        List<Long> answered = new ArrayList<>();
        boolean issue = false;
        JsonArray answers = body.has("healthScreeningAnswerVOS") ? body.getAsJsonArray("healthScreeningAnswerVOS") : new JsonArray();
        for (JsonElement answer : answers) {
            String text = string(answer.getAsJsonObject(), "answer");
            if (!"Yes".equals(text) && !"No".equals(text)) {
                return StubStore.failure("Please answer every question with Yes or No.");
            }
            answered.add(id(answer.getAsJsonObject(), "questionId"));
            issue |= "Yes".equals(text);
        }
        if (!answered.containsAll(questions) || !questions.containsAll(answered)) {
            return StubStore.failure("Please answer every question.");
        }
        String date = string(body, "healthScreeningDate") == null ? today() : string(body, "healthScreeningDate");
        StubStore.table("healthReports").removeIf(report -> id(report, "userId") == userId && date.equals(string(report, "healthScreeningDate")));
        JsonObject report = new JsonObject();
        report.addProperty("healthReportId", StubStore.nextId());
        report.addProperty("userId", userId);
        report.addProperty("subRequestMatchedId", id(match, "subRequestMatchedId"));
        report.addProperty("healthScreeningDate", date);
        report.addProperty("healthScreeningType", string(body, "healthScreeningType"));
        report.add("healthScreeningAnswerVOS", answers.deepCopy());
        report.addProperty("reporterHasHealthIssue", issue);
        report.addProperty("reportedByUserId", id(director, "userId"));
        StubStore.table("healthReports").add(report);
        JsonObject reply = StubStore.success();
        reply.addProperty("reporterHasHealthIssue", issue);
        return reply;
    }

    // ---- jobs as the director screens read them ----

    /**
     * A job as a list row and as the detail screen read it: the request with its staff (on the Open
     * tab everyone it is offered to, elsewhere those who took it), its staff grouped by status, its
     * counts and what the director may do with it.
     */
    private static JsonObject row(JsonObject request, String tab) {
        JsonObject json = StaffWorkApi.requestJson(request, null);
        json.remove("requestedUserId");
        JsonObject location = json.getAsJsonObject("franchiseVO").getAsJsonObject("franchiseLocation");
        if (location != null && !location.has("postalCode")) {
            location.add("postalCode", location.get("zipcode"));
        }
        json.add("nexSubStatusVO", StaffWorkApi.statusVO(status(request)));
        boolean offered = tab == null ? TABS.get("OPEN").contains(status(request)) : "OPEN".equals(tab);
        JsonArray staff = new JsonArray();
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        int invited = 0;
        for (JsonObject match : StaffWorkApi.matchesOf(id(request, "subRequestId"))) {
            String status = status(match);
            boolean live = status.equals("NEW") || TAKEN.contains(status);
            invited += live ? 1 : 0;
            if (offered ? live : TAKEN.contains(status)) {
                staff.add(matchJson(match));
            }
            if (GROUPS.contains(status)) {
                JsonObject member = matchJson(match);
                member.addProperty("allowRemoveStaff", allowRemove(match, request));
                groups.computeIfAbsent(status, key -> new JsonArray()).add(member);
            }
        }
        JsonArray groupList = new JsonArray();
        boolean removeAny = false;
        for (String status : GROUPS) {
            if (groups.containsKey(status)) {
                boolean removeAll = true;
                for (JsonElement member : groups.get(status)) {
                    removeAll &= member.getAsJsonObject().get("allowRemoveStaff").getAsBoolean();
                }
                removeAny |= removeAll;
                JsonObject group = new JsonObject();
                group.add("nexSubStatusVO", StaffWorkApi.statusVO(status));
                group.add("matchedUserVOS", groups.get(status));
                group.addProperty("allowRemoveAllStaff", removeAll);
                group.addProperty("statusOrder", GROUPS.indexOf(status));
                groupList.add(group);
            }
        }
        json.add("openAcceptedStaffList", staff);
        json.add("matchedStaffStatusGroupVOS", groupList);
        json.addProperty("allowRemoveAllStaff", removeAny);
        json.addProperty("invitedStaffCount", invited);
        json.addProperty("acceptedStaffCount", taken(request));
        json.add("lstSubAttendance", staff.size() == 1
                ? staff.get(0).getAsJsonObject().getAsJsonObject("subRequest").get("lstSubAttendance") : new JsonArray());
        if (!json.has("displayLunchDuration")) {
            json.addProperty("displayLunchDuration", "");
        }
        for (Map.Entry<String, JsonElement> flag : flags(request).entrySet()) {
            json.add(flag.getKey(), flag.getValue());
        }
        json.addProperty("allowChatService", json.get("allowChatService").getAsBoolean() && staff.size() > 0);
        json.addProperty("showStaffRequiredAlert", TABS.get("OPEN").contains(status(request)) && !StaffWorkApi.isPast(request)
                && invited < id(request, "numberOfStaff"));
        json.addProperty("cancelledJob", TABS.get("DELETED").contains(status(request)));
        return json;
    }

    /** What the director may do with a job. */
    private static JsonObject flags(JsonObject request) {
        String status = status(request);
        boolean live = TABS.get("OPEN").contains(status) || TABS.get("OPEN_ACCEPTED").contains(status);
        boolean started = false;
        boolean toSignIn = false;
        boolean toSignOut = false;
        for (JsonObject match : StaffWorkApi.matchesOf(id(request, "subRequestId"))) {
            started |= STARTED.contains(status(match));
            toSignIn |= Arrays.asList("CONFIRMED", "SIGNED_OUT").contains(status(match));
            toSignOut |= "SIGNED_IN".equals(status(match));
        }
        boolean today = today().equals(string(request, "subRequestDate"));
        boolean changeable = live && !StaffWorkApi.isPast(request) && !started;
        boolean open = changeable && TABS.get("OPEN").contains(status);
        JsonObject franchise = franchise(id(request, "franchiseId"));
        JsonObject company = franchise.getAsJsonObject("company").getAsJsonObject("companyConfigurationVO");
        JsonObject flags = new JsonObject();
        flags.addProperty("allowToCancel", changeable);
        flags.addProperty("allowToChangeNumberOfStaff", changeable);
        flags.addProperty("allowAddStaff", open);
        flags.addProperty("allowOtherSharedStaff", sharesStaff(id(request, "franchiseId")));
        flags.addProperty("allowChatService", live && bool(franchise, "allowChatService") && bool(company, "chatService"));
        flags.addProperty("allowToSignIn", live && today && toSignIn);
        flags.addProperty("allowToSignOut", live && today && toSignOut);
        // A job set to auto-upgrade may be upgraded once while nobody has taken it; an upgraded one
        // may have its offers sent again.
        flags.addProperty("allowAutoUpgrade", open && bool(request, "subRequestAutoUpgrade") && id(request, "upgradedLevel") == 0);
        flags.addProperty("showResendNotification", open && id(request, "upgradedLevel") > 0);
        return flags;
    }

    /**
     * A match as the director screens read it, its staff member with their home centre and, when
     * both places are known, their distance from the job as the staff side computes it.
     */
    private static JsonObject matchJson(JsonObject match) {
        JsonObject json = StaffWorkApi.matchJson(match);
        json.add("matchedUser", staffJson(id(match, "matchedUserId")));
        JsonObject request = json.getAsJsonObject("subRequest");
        if (request.has("subRequestMiles")) {
            json.addProperty("staffRequestMilesDisplay", String.format(Locale.US, "%.2f", request.get("subRequestMiles").getAsDouble()));
        }
        return json;
    }

    private static boolean allowRemove(JsonObject match, JsonObject request) {
        return REMOVABLE.contains(status(match)) && flags(request).get("allowToChangeNumberOfStaff").getAsBoolean();
    }

    /** Cancels a staff member's match of the job and tells them. */
    private static void takeBack(JsonObject match, JsonObject request, String title) {
        StaffWorkApi.setStatus(match, "CANCELLED");
        StaffWorkApi.notify(id(match, "matchedUserId"), title, string(franchise(id(request, "franchiseId")), "franchiseName")
                        + " has cancelled your job on " + string(request, "subRequestDate") + ", " + string(request, "subRequestStartTime")
                        + " - " + string(request, "subRequestEndTime") + ".", "SubRequestMatchedRemove", id(match, "subRequestMatchedId"));
    }

    // ---- matching ----

    /** The form's problems, or null: an age group, a start time and hours are needed, not in the past. */
    private static String checkForm(JsonObject body) {
        if (StubStore.find("ageGroups", "ageGroupId", id(body.getAsJsonObject("ageGroupVO"), "ageGroupId")) == null) {
            return "Please select an age group.";
        }
        if (id(body, "subRequestHowManyHours") <= 0) {
            return "Please select how many hours.";
        }
        String date = string(body, "subRequestDate");
        String start = string(body, "subRequestStartTime");
        if (date == null || start == null || parse("MM/dd/yyyy hh:mm a", date + " " + start) == null) {
            return "Please select a date and a start time.";
        }
        String now = string(body, "currentDate") + " " + string(body, "currentTime");
        Date sent = parse("MM/dd/yyyy HH:mm", now);
        if (parse("MM/dd/yyyy", date).before(parse("MM/dd/yyyy", today()))
                || parse("MM/dd/yyyy hh:mm a", date + " " + start).before(sent == null ? new Date() : sent)) {
            return "The job cannot start in the past.";
        }
        if (minutes(start) + id(body, "subRequestHowManyHours") * 60 > 24 * 60) {
            return "The job must end on the day it starts.";
        }
        return null;
    }

    /** A request record made from the create form, at the centre; not stored. */
    private static JsonObject draft(JsonObject body, long centre) {
        JsonObject franchise = StubStore.find("franchises", "franchiseId", centre);
        JsonObject request = new JsonObject();
        request.addProperty("companyId", id(franchise, "companyId"));
        request.addProperty("franchiseId", centre);
        request.addProperty("subRequestDate", string(body, "subRequestDate"));
        String start = format("hh:mm a", parse("hh:mm a", string(body, "subRequestStartTime")));
        long hours = id(body, "subRequestHowManyHours");
        request.addProperty("subRequestStartTime", start);
        request.addProperty("subRequestHowManyHours", hours);
        request.addProperty("fullDay", false);
        JsonObject configuration = franchise.getAsJsonObject("configurationVO");
        String lunch = string(configuration, "lunchDurationHours");
        long lunchMinutes = 0;
        if (lunch != null && hours >= number(configuration, "minHourRequiredToIncludeLunchDuration", 0)) {
            request.addProperty("displayLunchDuration", lunch);
            lunchMinutes = Long.parseLong(lunch.split(":")[0]) * 60 + Long.parseLong(lunch.split(":")[1]);
        }
        request.addProperty("subRequestEndTime", format("hh:mm a", new Date(parse("hh:mm a", start).getTime()
                + (hours * 60 + lunchMinutes) * 60000)));
        copyRow(request, "ageGroupVO", "ageGroups", "ageGroupId", id(body.getAsJsonObject("ageGroupVO"), "ageGroupId"));
        copyRow(request, "positionVO", "positions", "positionId", id(body.getAsJsonObject("positionVO"), "positionId"));
        copyRow(request, "eceUnitVO", "eceUnits", "eCEUnitId", id(body.getAsJsonObject("eceUnitVO"), "eCEUnitId"));
        return request;
    }

    /**
     * Staff of the company who fit the job and are free then: of its centre, or of any centre when
     * asked for AVAILABLE_ALL and the centre takes shared staff; of its position and ECE level if
     * it names them; not unavailable that day nor holding another job that overlaps it; and not
     * already offered it.
     */
    private static List<JsonObject> candidates(JsonObject request, List<String> criteria) {
        long centre = id(request, "franchiseId");
        boolean shared = criteria.contains("AVAILABLE_ALL") && sharesStaff(centre);
        long position = id(request.getAsJsonObject("positionVO"), "positionId");
        long ece = id(request.getAsJsonObject("eceUnitVO"), "eCEUnitId");
        String date = string(request, "subRequestDate");
        long start = minutes(string(request, "subRequestStartTime"));
        long end = minutes(string(request, "subRequestEndTime"));
        List<JsonObject> staff = new ArrayList<>();
        for (JsonObject user : StubStore.table("users")) {
            if (!"SUB_USER".equals(string(user, "role")) || id(user, "companyId") != id(request, "companyId")
                    || (!shared && id(user, "franchiseId") != centre)
                    || (position > 0 && id(user.getAsJsonObject("positionVO"), "positionId") != position)
                    || (ece > 0 && id(user, "eceUnits") < ece)) {
                continue;
            }
            long userId = id(user, "userId");
            JsonObject earlier = matchOf(id(request, "subRequestId"), userId);
            boolean free = earlier == null || Arrays.asList("DECLINED", "CANCELLED").contains(status(earlier));
            for (JsonObject row : StubStore.table("subUnAvailabilities")) {
                free &= !(id(row, "userId") == userId && date.equals(string(row, "subUnAvailabilityDate")));
            }
            for (JsonObject match : StubStore.table("matches")) {
                JsonObject other = StubStore.find("requests", "subRequestId", id(match, "subRequestId"));
                if (id(match, "matchedUserId") == userId && TAKEN.contains(status(match)) && other != null
                        && id(other, "subRequestId") != id(request, "subRequestId") && date.equals(string(other, "subRequestDate"))
                        && minutes(string(other, "subRequestStartTime")) < end && start < minutes(string(other, "subRequestEndTime"))) {
                    free = false;
                }
            }
            if (free) {
                staff.add(user);
            }
        }
        return staff;
    }

    /** The staff source asked for (staffSelectCriteriaList or staffSelectCriteria). */
    private static List<String> criteria(JsonObject body) {
        List<String> criteria = new ArrayList<>();
        if (body.has("staffSelectCriteriaList") && body.get("staffSelectCriteriaList").isJsonArray()) {
            for (JsonElement value : body.getAsJsonArray("staffSelectCriteriaList")) {
                criteria.add(value.isJsonNull() ? "" : value.getAsString());
            }
        }
        if (string(body, "staffSelectCriteria") != null) {
            criteria.add(string(body, "staffSelectCriteria"));
        }
        return criteria;
    }

    /** Today's taken matches of jobs at the centre, by staff member (the first one each). */
    private static Map<Long, JsonObject> workingToday(long centre) {
        Map<Long, JsonObject> staff = new LinkedHashMap<>();
        for (JsonObject request : requestsOf(centre)) {
            if (!today().equals(string(request, "subRequestDate"))
                    || !(TABS.get("OPEN").contains(status(request)) || TABS.get("OPEN_ACCEPTED").contains(status(request)))) {
                continue;
            }
            for (JsonObject match : StaffWorkApi.matchesOf(id(request, "subRequestId"))) {
                if (TAKEN.contains(status(match)) && !staff.containsKey(id(match, "matchedUserId"))) {
                    staff.put(id(match, "matchedUserId"), match);
                }
            }
        }
        return staff;
    }

    private static JsonObject report(long userId, String date) {
        List<JsonObject> reports = StaffWorkApi.healthReportsOn(userId, date);
        return reports.isEmpty() ? null : reports.get(0);
    }

    // ---- centres, requests, staff ----

    /** The caller's centres: all of the company's for a company admin, else their own. */
    private static List<JsonObject> franchisesOf(JsonObject director) {
        boolean admin = false;
        if (director.has("roleVOS")) {
            for (JsonElement role : director.getAsJsonArray("roleVOS")) {
                admin |= "COMPANYADMIN".equals(string(role.getAsJsonObject(), "roleName"));
            }
        }
        List<JsonObject> franchises = new ArrayList<>();
        for (JsonObject franchise : StubStore.table("franchises")) {
            if (admin ? id(franchise, "companyId") == id(director, "companyId") : id(franchise, "franchiseId") == id(director, "franchiseId")) {
                franchises.add(franchise);
            }
        }
        return franchises;
    }

    /** The centre the caller works on now: the one the app names, if it is one of theirs, else their own. */
    private static long centreOf(StubCall call, JsonObject director) {
        for (JsonObject franchise : franchisesOf(director)) {
            if (id(franchise, "franchiseId") == call.franchiseId) {
                return call.franchiseId;
            }
        }
        return id(director, "franchiseId");
    }

    private static List<JsonObject> requestsOf(long centre) {
        List<JsonObject> requests = new ArrayList<>();
        for (JsonObject request : StubStore.table("requests")) {
            if (id(request, "franchiseId") == centre) {
                requests.add(request);
            }
        }
        return requests;
    }

    /** The body's job (subRequestId) if it is one of the centre's, else null. */
    private static JsonObject ownRequest(JsonObject body, long centre) {
        JsonObject request = StubStore.find("requests", "subRequestId", id(body, "subRequestId"));
        return request != null && id(request, "franchiseId") == centre ? request : null;
    }

    /** A centre with its company, as FranchiseVO. */
    private static JsonObject franchise(long franchiseId) {
        JsonObject franchise = StubStore.copy(StubStore.find("franchises", "franchiseId", franchiseId));
        franchise.add("company", StubStore.copy(StubStore.find("companies", "companyId", id(franchise, "companyId"))));
        return franchise;
    }

    /** Whether the centre and its company take staff of the company's other centres. */
    private static boolean sharesStaff(long centre) {
        JsonObject franchise = franchise(centre);
        return bool(franchise.getAsJsonObject("configurationVO"), "otherSharedStaff")
                && bool(franchise.getAsJsonObject("company").getAsJsonObject("companyConfigurationVO"), "otherSharedStaff");
    }

    /** A staff member as SubUserVO, with their home centre's name. */
    private static JsonObject staffJson(long userId) {
        JsonObject user = StaffWorkApi.userJson(userId);
        JsonObject home = new JsonObject();
        home.addProperty("franchiseId", id(user, "franchiseId"));
        home.addProperty("franchiseName", string(StubStore.find("franchises", "franchiseId", id(user, "franchiseId")), "franchiseName"));
        user.add("franchiseVO", home);
        return user;
    }

    private static JsonObject matchOf(long subRequestId, long userId) {
        for (JsonObject match : StaffWorkApi.matchesOf(subRequestId)) {
            if (id(match, "matchedUserId") == userId) {
                return match;
            }
        }
        return null;
    }

    private static int taken(JsonObject request) {
        int taken = 0;
        for (JsonObject match : StaffWorkApi.matchesOf(id(request, "subRequestId"))) {
            taken += TAKEN.contains(status(match)) ? 1 : 0;
        }
        return taken;
    }

    /** The request's status; a job nobody took whose day has passed counts as expired. */
    private static String status(JsonObject record) {
        String status = string(record.getAsJsonObject("nexSubStatusVO"), "nexSubStatus");
        return record.has("subRequestDate") && "NEW".equals(status) && StaffWorkApi.isPast(record) ? "EXPIRED" : status;
    }

    // ---- small helpers ----

    /** Rows of the lookup table each with its count (totalCount), and "N/A" for jobs without one. */
    private static JsonArray counted(String table, String idField, String nameField, Map<Long, Integer> counts) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : StubStore.table(table)) {
            JsonObject counted = StubStore.copy(row);
            counted.addProperty("totalCount", counts.getOrDefault(id(row, idField), 0));
            rows.add(counted);
        }
        if (counts.containsKey(0L)) {
            JsonObject none = new JsonObject();
            none.addProperty(nameField, "N/A");
            none.addProperty("totalCount", counts.get(0L));
            rows.add(none);
        }
        return rows;
    }

    private static int percent(int part, int whole) {
        return whole == 0 ? 0 : Math.round(part * 100f / whole);
    }

    private static JsonObject success(JsonObject reply) {
        reply.addProperty("status", "SUCCESS");
        return reply;
    }

    private static void copyRow(JsonObject into, String field, String table, String idField, long id) {
        JsonObject row = id > 0 ? StubStore.find(table, idField, id) : null;
        if (row != null) {
            into.add(field, StubStore.copy(row));
        }
    }

    /** Stores a phone as digits, display "(604) 555-0111" and country code "+1"; empty clears it. */
    private static void phone(JsonObject user, String field, String digits) {
        user.addProperty(field, digits);
        user.addProperty(field + "Display", digits.isEmpty() ? "" : "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6));
        user.addProperty(field + "CountryCodeDisplay", digits.isEmpty() ? "" : "+1");
    }

    private static List<Long> longs(JsonObject body, String field) {
        List<Long> values = new ArrayList<>();
        if (body.has(field) && body.get(field).isJsonArray()) {
            for (JsonElement value : body.getAsJsonArray(field)) {
                values.add(value.getAsLong());
            }
        }
        return values;
    }

    /** Minutes after midnight of a time "hh:mm a". */
    private static long minutes(String time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse("hh:mm a", time));
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    private static String trimmed(JsonObject record, String field) {
        String value = string(record, field);
        return value == null ? "" : value.trim();
    }

}
