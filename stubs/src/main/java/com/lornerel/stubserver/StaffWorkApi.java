// Stand-in for the app's backend, which cannot be had: the staff work endpoints (job lists,
// accepting, declining, confirming and cancelling jobs, attendance, reminders, notifications).
package com.lornerel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import static com.lornerel.stubserver.StubStore.CLOSED;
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
 * A requests row is a SubRequestVO plus franchiseId and requestedUserId; a matches row a
 * SubRequestMatchedVO plus subRequestId, matchedUserId and lstSubAttendance; a notifications row a
 * NotificationMessageVO plus userId. The package-private static helpers serve the other endpoints.
 */
final class StaffWorkApi {

    /** Match statuses listed as upcoming work. */
    private static final List<String> UPCOMING = Arrays.asList("ACCEPTED", "PENDING_CONFIRMATION", "CONFIRMED",
            "SIGNED_IN", "SIGNED_OUT");

    /** Display names of the status keys, as the app's LorneRelConnectTextConstants gives them. */
    private static final Map<String, String> DISPLAY_NAMES = new HashMap<>();

    static {
        String[] pairs = {"NEW", "New", "OPEN", "Open", "ACCEPTED", "Accepted", "DECLINED", "Declined",
                "PENDING_CONFIRMATION", "Pending Confirmation", "PENDING_PAYMENT", "Pending Payment", "PAID", "Paid",
                "COMPLETED", "Completed", "EXPIRED", "Expired", "CONFIRMED", "Confirmed", "CANCELLED", "Canceled",
                "DELETED", "Deleted", "NOT_AVAILABLE", "Not Available", "PENDING_ATTENDANCE_CONFIRMATION",
                "Pending Attendance Confirmation", "SIGNED_IN", "Signed In", "SIGNED_OUT", "Signed Out",
                "OPEN_ACCEPTED", "open Accepted", "PARTIALLY_ACCEPTED", "Partially Accepted",
                "PARTIALLY_CONFIRMED", "Partially Confirmed", "PARTIALLY_SIGNED_IN", "Partially Signed In",
                "PARTIALLY_SIGNED_OUT", "Partially Signed Out", "PARTIALLY_COMPLETED", "Partially Completed",
                "PARTIALLY_PENDING_ATTENDANCE_CONFIRMATION", "Partially Pending Attendance Confirmation",
                "REQUESTED", "Requested", "PENDING", "Pending", "LATE_ACCEPTED", "Late Accepted"};
        for (int i = 0; i < pairs.length; i += 2) {
            DISPLAY_NAMES.put(pairs[i], pairs[i + 1]);
        }
    }

    private static final String NOT_SIGNED_IN = "Your session has ended. Please log in again.";
    private static final String JOB_NOT_FOUND = "This job is not among your jobs.";

    private StaffWorkApi() {
    }

    /** An endpoint for the staff member of the session. */
    private interface StaffEndpoint {
        JsonObject handle(StubCall call, long userId) throws Exception;
    }

    private static LorneRelStubServer.Endpoint staff(StaffEndpoint endpoint) {
        return call -> call.sessionUserId == null ? StubStore.failure(NOT_SIGNED_IN) : endpoint.handle(call, call.sessionUserId);
    }

    static void register(Map<String, LorneRelStubServer.Endpoint> endpoints) {
        endpoints.put("loadUpComingAssignedSubRequest", staff(StaffWorkApi::upcoming));
        endpoints.put("loadMatchedSubRequest", staff(StaffWorkApi::available));
        endpoints.put("loadOpenSubRequest", staff(StaffWorkApi::openJobs));
        endpoints.put("getAssignedSubRequestByStatus", staff(StaffWorkApi::byStatus));
        endpoints.put("updateSubRequestStatus", staff(StaffWorkApi::updateStatus));
        endpoints.put("cancelSubRequestBySub", staff(StaffWorkApi::cancel));
        endpoints.put("getSubRequestDetailForSub", staff(StaffWorkApi::detail));
        endpoints.put("subAttendanceSignIn", staff((call, userId) -> attendance(call, userId, true)));
        endpoints.put("subAttendanceSignOut", staff((call, userId) -> attendance(call, userId, false)));
        endpoints.put("subHealthScreeningReport", staff(StaffWorkApi::healthReport));
        endpoints.put("setSubRequestRemainder", staff(StaffWorkApi::reminder));
        endpoints.put("loadSubNotifications", staff(StaffWorkApi::notifications));
        endpoints.put("loadAllMatchedCities", staff(StaffWorkApi::cities));
        endpoints.put("loadJobScheduleHourForSub", staff((call, userId) -> {
            JsonObject reply = StubStore.success();
            reply.add("jobScheduleHourVOList", array(StubStore.table("jobScheduleHours")));
            return reply;
        }));
    }

    // ---- endpoints ----

    private static JsonObject upcoming(StubCall call, long userId) {
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject match : matchesOfUser(userId)) {
            if (UPCOMING.contains(status(match)) && !isPast(request(match))) {
                jobs.add(match);
            }
        }
        JsonObject reply = list(call.body, filter(call.body, jobs), "lstAssignedSubRequest", true);
        boolean timeEntries = false;
        for (JsonElement job : reply.getAsJsonArray("lstAssignedSubRequest")) {
            timeEntries |= job.getAsJsonObject().getAsJsonObject("subRequest").has("subAttendanceVO");
        }
        reply.addProperty("needTmeEntriesSpace", timeEntries);
        return reply;
    }

    private static JsonObject available(StubCall call, long userId) {
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject match : matchesOfUser(userId)) {
            if (isOpenOffer(match)) {
                jobs.add(match);
            }
        }
        return list(call.body, jobs, "lstMatchedSubRequest", true);
    }

    private static JsonObject openJobs(StubCall call, long userId) {
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject match : matchesOfUser(userId)) {
            if (isOpenOffer(match) || (UPCOMING.contains(status(match)) && !isPast(request(match)))) {
                jobs.add(match);
            }
        }
        return list(call.body, filter(call.body, jobs), "lstMatchedSubRequest", true);
    }

    private static JsonObject byStatus(StubCall call, long userId) {
        String asked = call.body.has("nexSubStatusVO") ? string(call.body.getAsJsonObject("nexSubStatusVO"), "nexSubStatus") : null;
        List<String> statuses = new ArrayList<>();
        statuses.add(asked == null ? "COMPLETED" : asked);
        if (statuses.contains("COMPLETED")) {
            statuses.addAll(Arrays.asList("PENDING_ATTENDANCE_CONFIRMATION", "PENDING_PAYMENT", "PAID"));
        }
        List<JsonObject> jobs = new ArrayList<>();
        for (JsonObject match : matchesOfUser(userId)) {
            if (statuses.contains(status(match))) {
                jobs.add(match);
            }
        }
        return list(call.body, filter(call.body, jobs), "lstAssignedSubRequest", false);
    }

    private static JsonObject updateStatus(StubCall call, long userId) {
        JsonObject match = ownMatch(call.body, userId);
        if (match == null) {
            return StubStore.failure(JOB_NOT_FOUND);
        }
        JsonObject request = request(match);
        String wanted = string(call.body, "subRequestStatus");
        String current = status(match);
        JsonObject staffUser = StubStore.find("users", "userId", userId);
        if ("ACCEPTED".equals(wanted)) {
            if ("NOT_AVAILABLE".equals(current) || ("NEW".equals(current) && takenCount(request) >= number(request, "numberOfStaff", 1))) {
                setStatus(match, "NOT_AVAILABLE");
                return matchReply(StubStore.warning("REQUEST_FILLED", "Sorry, this job has already been taken."), match);
            }
            if (!"NEW".equals(current) || isPast(request) || CLOSED.contains(status(request))) {
                return StubStore.failure("This job can no longer be accepted.");
            }
            JsonObject unavailable = unavailability(userId, string(request, "subRequestDate"));
            if (unavailable != null) {
                if (!bool(call.body, "removeUnAvailableDay")) {
                    return matchReply(StubStore.warning("NOT_AVAILABLE_WARNING", "You marked yourself not available on "
                            + string(request, "subRequestDate") + ". Accept this job and remove that day?"), match);
                }
                StubStore.table("subUnAvailabilities").remove(unavailable);
            }
            setStatus(match, "ACCEPTED");
            refreshRequestStatus(request);
            if (takenCount(request) >= number(request, "numberOfStaff", 1)) {
                for (JsonObject other : matchesOf(id(request, "subRequestId"))) {
                    if ("NEW".equals(status(other))) {
                        setStatus(other, "NOT_AVAILABLE");
                        notify(id(other, "matchedUserId"), "Job no longer available", jobText(request) + " has been taken by another staff member.",
                                "SubRequestMatchedRemove", id(other, "subRequestMatchedId"));
                    }
                }
            }
            notifyRequester(request, "Job accepted", fullName(staffUser) + " accepted " + jobText(request) + ".", "SubRequestAccepted");
        } else if ("DECLINED".equals(wanted)) {
            if (!"NEW".equals(current)) {
                return StubStore.failure("This job can no longer be declined.");
            }
            setStatus(match, "DECLINED");
            notifyRequester(request, "Job declined", fullName(staffUser) + " declined " + jobText(request) + ".", "SubRequestDeclined");
        } else if ("CONFIRMED".equals(wanted)) {
            if (!("ACCEPTED".equals(current) || "PENDING_CONFIRMATION".equals(current)) || isPast(request)) {
                return StubStore.failure("Only an accepted job can be confirmed.");
            }
            setStatus(match, "CONFIRMED");
            refreshRequestStatus(request);
            notifyRequester(request, "Job confirmed", fullName(staffUser) + " confirmed " + jobText(request) + ".", "SubRequestConfirmed");
        } else {
            return StubStore.failure("Unknown status " + wanted + ".");
        }
        return matchReply(StubStore.success(), match);
    }

    private static JsonObject cancel(StubCall call, long userId) {
        JsonObject match = ownMatch(call.body, userId);
        if (match == null) {
            return StubStore.failure(JOB_NOT_FOUND);
        }
        JsonObject request = request(match);
        String current = status(match);
        if (!(current.equals("ACCEPTED") || current.equals("PENDING_CONFIRMATION") || current.equals("CONFIRMED")) || isPast(request)) {
            return StubStore.failure("This job can no longer be cancelled.");
        }
        setStatus(match, "CANCELLED");
        refreshRequestStatus(request);
        for (JsonObject other : matchesOf(id(request, "subRequestId"))) {
            if ("NOT_AVAILABLE".equals(status(other)) && !CLOSED.contains(status(request))) {
                setStatus(other, "NEW");
                notify(id(other, "matchedUserId"), "Job available again", jobText(request) + " is open again.",
                        "SubRequestMatched", id(other, "subRequestMatchedId"));
            }
        }
        notifyRequester(request, "Job cancelled", fullName(StubStore.find("users", "userId", userId)) + " cancelled "
                + jobText(request) + ".", "SubRequestCancelled");
        return matchReply(StubStore.success(), match);
    }

    private static JsonObject detail(StubCall call, long userId) {
        JsonObject match = null;
        if (call.body.has("subRequestMatchedVO")) {
            match = ownMatch(call.body.getAsJsonObject("subRequestMatchedVO"), userId);
        } else if (call.body.has("subRequestId")) {
            match = matchOf(call.body.get("subRequestId").getAsLong(), userId);
        }
        if (match == null) {
            return StubStore.failure(JOB_NOT_FOUND);
        }
        JsonObject request = request(match);
        JsonObject reply = requestJson(request, userId);
        reply.addProperty("status", "SUCCESS");
        JsonArray sameDay = new JsonArray();
        for (JsonObject other : matchesOfUser(userId)) {
            JsonObject otherRequest = request(other);
            if (string(otherRequest, "subRequestDate").equals(string(request, "subRequestDate"))) {
                JsonObject row = new JsonObject();
                row.addProperty("subRequestId", id(other, "subRequestMatchedId"));
                row.addProperty("subRequestDate", string(otherRequest, "subRequestDate"));
                row.addProperty("subRequestStartTime", string(otherRequest, "subRequestStartTime"));
                row.addProperty("subRequestEndTime", string(otherRequest, "subRequestEndTime"));
                row.addProperty("companyName", string(franchise(otherRequest), "franchiseName"));
                row.addProperty("positionDisplayName", string(otherRequest.getAsJsonObject("positionVO"), "positionDisplayName"));
                row.addProperty("nexsubStatus", status(other));
                sameDay.add(row);
            }
        }
        reply.add("lstSubRequestDetail", sameDay);
        return reply;
    }

    private static JsonObject attendance(StubCall call, long userId, boolean signIn) {
        JsonObject match = ownMatch(call.body, userId);
        if (match == null) {
            return StubStore.failure(JOB_NOT_FOUND);
        }
        JsonObject request = request(match);
        JsonObject franchise = franchise(request);
        String current = status(match);
        if (signIn ? !("CONFIRMED".equals(current) || "SIGNED_OUT".equals(current)) : !"SIGNED_IN".equals(current)) {
            return StubStore.warning(null, signIn ? "Only a confirmed job can be signed in to." : "You are not signed in to this job.");
        }
        if (!string(request, "subRequestDate").equals(today())) {
            return StubStore.warning(null, "You can sign in and out only on the day of the job (" + string(request, "subRequestDate") + ").");
        }
        if (signIn && hasHealthIssue(userId, today())) {
            return StubStore.warning(null, "You reported a health issue today, so you cannot sign in.");
        }
        if ("QR_CODE".equals(string(franchise, "attendanceSignInOrOutType"))) {
            JsonObject code = StubStore.find("attendanceQrCodes", "franchiseId", id(franchise, "franchiseId"));
            String scanned = call.body.has("subRequest") ? string(call.body.getAsJsonObject("subRequest"), "qrCode") : null;
            if (code == null || !string(code, "qrCode").equals(scanned)) {
                return StubStore.failure("This QR code is not the attendance code of " + string(franchise, "franchiseName") + ".");
            }
        }
        if ("PIN_NUMBER".equals(string(franchise, "attendanceSignInOrOutType"))) {
            // The PIN the director was given for this job (DirectorApi's sign-in / sign-out PINs).
            String field = signIn ? "signInPin" : "signOutPin";
            JsonObject pins = StubStore.find("signInPins", "subRequestId", id(request, "subRequestId"));
            if (pins == null || !pins.has(field) || id(pins, field) != id(call.body.getAsJsonObject("subRequest"), field)) {
                return StubStore.failure("This is not the " + (signIn ? "sign-in" : "sign-out") + " PIN of this job. Please ask your director for it.");
            }
        }
        String time = time(call.body);
        JsonArray rows = match.has("lstSubAttendance") ? match.getAsJsonArray("lstSubAttendance") : new JsonArray();
        match.add("lstSubAttendance", rows);
        if (signIn) {
            JsonObject row = new JsonObject();
            row.addProperty("subAttendanceSignInTime", time);
            rows.add(row);
        } else {
            rows.get(rows.size() - 1).getAsJsonObject().addProperty("subAttendanceSignOutTime", time);
        }
        setStatus(match, signIn ? "SIGNED_IN" : "SIGNED_OUT");
        refreshRequestStatus(request);
        JsonObject staffUser = StubStore.find("users", "userId", userId);
        notifyRequester(request, signIn ? "Signed in" : "Signed out", fullName(staffUser) + (signIn ? " signed in to " : " signed out of ")
                + jobText(request) + " at " + time + ".", signIn ? "SubRequestSignedIn" : "SubRequestSignedOut");
        JsonObject reply = StubStore.success((signIn ? "Signed in at " : "Signed out at ") + time + ".");
        reply.addProperty("subRequestMatchedId", id(match, "subRequestMatchedId"));
        return reply;
    }

    private static JsonObject healthReport(StubCall call, long userId) {
        JsonArray answers = call.body.has("healthScreeningAnswerVOS") ? call.body.getAsJsonArray("healthScreeningAnswerVOS") : new JsonArray();
        if (answers.size() == 0) {
            return StubStore.failure("Please answer the health screening questions.");
        }
        List<String> yes = new ArrayList<>();
        for (JsonElement answer : answers) {
            JsonObject question = StubStore.find("healthQuestions", "questionId", answer.getAsJsonObject().get("questionId").getAsLong());
            if (question == null) {
                return StubStore.failure("Unknown health screening question.");
            }
            if ("Yes".equalsIgnoreCase(string(answer.getAsJsonObject(), "answer"))) {
                yes.add(string(question, "question"));
            }
        }
        String date = call.body.has("healthScreeningDate") ? string(call.body, "healthScreeningDate") : today();
        JsonObject report = new JsonObject();
        report.addProperty("healthReportId", StubStore.nextId());
        report.addProperty("userId", userId);
        report.addProperty("subRequestMatchedId", call.body.has("subRequestMatchedId") ? call.body.get("subRequestMatchedId").getAsLong() : 0);
        report.addProperty("healthScreeningDate", date);
        report.addProperty("healthScreeningType", "HealthScreening");
        report.add("healthScreeningAnswerVOS", answers);
        report.addProperty("reporterHasHealthIssue", !yes.isEmpty());
        StubStore.table("healthReports").add(report);
        JsonObject reply = StubStore.success("Health screening saved.");
        reply.addProperty("reporterHasHealthIssue", !yes.isEmpty());
        if (!yes.isEmpty()) {
            reply.addProperty("errorMessage", "You answered Yes to: " + String.join(" ", yes)
                    + " Please stay home today; your centre has been told.");
            JsonObject staffUser = StubStore.find("users", "userId", userId);
            for (JsonObject match : matchesOfUser(userId)) {
                JsonObject request = request(match);
                if (UPCOMING.contains(status(match)) && string(request, "subRequestDate").equals(date)) {
                    notifyRequester(request, "Health screening", fullName(staffUser) + " reported a health issue for "
                            + jobText(request) + ".", "healthScreeningReport");
                }
            }
        }
        return reply;
    }

    private static JsonObject reminder(StubCall call, long userId) {
        JsonObject match = ownMatch(call.body, userId);
        if (match == null) {
            return StubStore.failure(JOB_NOT_FOUND);
        }
        match.addProperty("subRequestRemainder", true);
        JsonObject reply = StubStore.success("Reminder set.");
        reply.addProperty("subRequestMatchedId", id(match, "subRequestMatchedId"));
        reply.addProperty("subRequestRemainder", true);
        return reply;
    }

    private static JsonObject notifications(StubCall call, long userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : StubStore.table("notifications")) {
            if (id(row, "userId") == userId) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject row) -> id(row, "notificationId")).reversed());
        JsonObject reply = StubStore.success();
        reply.add("lstNotification", StubStore.page(call.body, rows, reply));
        return reply;
    }

    private static JsonObject cities(StubCall call, long userId) {
        TreeSet<String> cities = new TreeSet<>();
        for (JsonObject match : matchesOfUser(userId)) {
            cities.add(city(request(match)));
        }
        JsonObject reply = StubStore.success();
        JsonArray list = new JsonArray();
        for (String city : cities) {
            list.add(city);
        }
        reply.add("lstCities", list);
        return reply;
    }

    // ---- shared helpers ----

    /** {nexSubStatus, nexSubStatusDisplayName} of a status key. */
    static JsonObject statusVO(String key) {
        JsonObject status = new JsonObject();
        status.addProperty("nexSubStatus", key);
        status.addProperty("nexSubStatusDisplayName", DISPLAY_NAMES.containsKey(key) ? DISPLAY_NAMES.get(key) : key);
        return status;
    }

    static void setStatus(JsonObject record, String key) {
        record.add("nexSubStatusVO", statusVO(key));
    }

    /**
     * The request as the app reads a SubRequestVO: with its centre, requester, hours and rate; for a
     * staff member matched to it also their match, actions, attendance, distance and health screening.
     */
    static JsonObject requestJson(JsonObject request, Long viewerUserId) {
        JsonObject json = StubStore.copy(request);
        JsonObject franchise = franchise(request);
        json.add("franchiseVO", franchise);
        json.add("requestedUser", userJson(id(request, "requestedUserId")));
        json.addProperty("requestTotalHours", totalHours(request));
        json.add("lstSubAttendance", new JsonArray());
        for (JsonObject match : matchesOf(id(request, "subRequestId"))) {
            if (TAKEN.contains(status(match)) && !json.has("assignedUser")) {
                json.add("assignedUser", userJson(id(match, "matchedUserId")));
            }
        }
        double payPerHour = number(franchise, "franchiseChargesPerHour", 0);
        JsonObject match = viewerUserId == null ? null : matchOf(id(request, "subRequestId"), viewerUserId);
        if (match != null) {
            JsonObject viewer = StubStore.find("users", "userId", viewerUserId);
            payPerHour = number(viewer, "subPayPerHour", payPerHour);
            String status = status(match);
            boolean today = string(request, "subRequestDate").equals(today());
            boolean ahead = !isPast(request);
            JsonObject matched = new JsonObject();
            matched.addProperty("subRequestMatchedId", id(match, "subRequestMatchedId"));
            matched.add("matchedUser", userJson(viewerUserId));
            matched.add("nexSubStatusVO", statusVO(status));
            matched.addProperty("subRequestRemainder", bool(match, "subRequestRemainder"));
            json.add("subRequestMatchedVO", matched);
            json.addProperty("subRequestMatchedId", id(match, "subRequestMatchedId"));
            json.addProperty("allowToAccept", isOpenOffer(match));
            json.addProperty("allowToConfirm", ahead && (status.equals("ACCEPTED") || status.equals("PENDING_CONFIRMATION")));
            json.addProperty("allowToCancel", ahead && (status.equals("ACCEPTED") || status.equals("PENDING_CONFIRMATION") || status.equals("CONFIRMED")));
            json.addProperty("allowToSignIn", today && (status.equals("CONFIRMED") || status.equals("SIGNED_OUT")));
            json.addProperty("allowToSignOut", today && status.equals("SIGNED_IN"));
            json.addProperty("showDisabledSignIn", ahead && !today && status.equals("CONFIRMED"));
            if (ahead && !today && status.equals("CONFIRMED")) {
                json.addProperty("signInTimeLeft", "Sign in opens on " + string(request, "subRequestDate"));
            }
            json.addProperty("currentDay", today);
            json.addProperty("cancelledJob", status.equals("CANCELLED"));
            json.addProperty("allowChatService", bool(franchise, "allowChatService")
                    && !Arrays.asList("DECLINED", "NOT_AVAILABLE", "CANCELLED", "EXPIRED").contains(status));
            JsonArray rows = match.has("lstSubAttendance") ? match.getAsJsonArray("lstSubAttendance").deepCopy() : new JsonArray();
            json.add("lstSubAttendance", rows);
            if (rows.size() > 0) {
                json.add("subAttendanceVO", rows.get(rows.size() - 1));
            }
            boolean working = today && UPCOMING.contains(status);
            if (working && hasHealthIssue(viewerUserId, today())) {
                json.addProperty("staffHasHealthIssue", true);
                json.addProperty("errorMessage", "You reported a health issue today. Please contact your centre.");
            }
            JsonObject configuration = franchise.getAsJsonObject("configurationVO");
            JsonObject company = franchise.has("company") ? franchise.getAsJsonObject("company").getAsJsonObject("companyConfigurationVO") : null;
            boolean screening = working && !status.equals("SIGNED_IN") && configuration != null && bool(configuration, "dailyHealthScreeningApplicable")
                    && (company == null || bool(company, "dailyHealthScreeningApplicable")) && !screenedOn(viewerUserId, today());
            json.addProperty("dailyHealthScreeningApplicable", screening);
            json.addProperty("dailyHealthScreeningByStaffOrBoth", configuration != null
                    && Arrays.asList("STAFF", "BOTH").contains(string(configuration, "healthScreeningCheckBy")));
            json.add("healthScreeningQuestionList", screening ? array(healthQuestions()) : new JsonArray());
            JsonObject home = viewer == null ? null : viewer.getAsJsonObject("subUserLocationVO");
            JsonObject centre = franchise.getAsJsonObject("franchiseLocation");
            if (home != null && centre != null) {
                double miles = miles(home, centre);
                json.addProperty("subRequestMiles", miles);
                json.addProperty("displaySubRequestMiles", round(miles * 1.3));
                json.addProperty("displaySubRequestTransitMiles", String.valueOf(round(miles * 1.4)));
                json.addProperty("displaySubRequestWalkingMiles", String.valueOf(round(miles * 1.2)));
            }
        }
        json.addProperty("requestEstimatedRate", String.format(Locale.US, "%.2f", payPerHour * workedMinutes(request) / 60.0));
        return json;
    }

    /** A match as the app reads an AssignedSubRequestVO or SubRequestMatchedVO. */
    static JsonObject matchJson(JsonObject match) {
        JsonObject request = request(match);
        JsonObject json = new JsonObject();
        json.addProperty("subRequestMatchedId", id(match, "subRequestMatchedId"));
        json.addProperty("subRequestId", id(match, "subRequestId"));
        json.add("matchedUser", userJson(id(match, "matchedUserId")));
        json.add("nexSubStatusVO", statusVO(status(match)));
        json.addProperty("subRequestRemainder", bool(match, "subRequestRemainder"));
        json.addProperty("allowToSetRemainder", !isPast(request)
                && Arrays.asList("ACCEPTED", "PENDING_CONFIRMATION", "CONFIRMED").contains(status(match)));
        json.add("subRequest", requestJson(request, id(match, "matchedUserId")));
        json.add("franchiseVO", franchise(request));
        return json;
    }

    static List<JsonObject> matchesOf(long subRequestId) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject match : StubStore.table("matches")) {
            if (id(match, "subRequestId") == subRequestId) {
                matches.add(match);
            }
        }
        return matches;
    }

    /** A users row without its password and PIN, with userFullName. */
    static JsonObject userJson(long userId) {
        JsonObject user = StubStore.find("users", "userId", userId);
        if (user == null) {
            return null;
        }
        JsonObject json = StubStore.copy(user);
        json.remove("password");
        json.remove("pin");
        json.addProperty("userFullName", fullName(user));
        return json;
    }

    /** Offers the request to a staff member: a NEW match and a "New job" notification. */
    static JsonObject matchRequest(JsonObject request, long staffUserId) {
        JsonObject match = new JsonObject();
        match.addProperty("subRequestMatchedId", StubStore.nextId());
        match.addProperty("subRequestId", id(request, "subRequestId"));
        match.addProperty("matchedUserId", staffUserId);
        setStatus(match, "NEW");
        match.addProperty("subRequestRemainder", false);
        match.add("lstSubAttendance", new JsonArray());
        StubStore.table("matches").add(match);
        JsonObject position = request.getAsJsonObject("positionVO");
        notify(staffUserId, "New job", (position == null ? "A" : string(position, "positionDisplayName")) + " job at "
                        + string(franchise(request), "franchiseName") + " on " + jobTime(request) + ".",
                "SubRequestMatched", id(match, "subRequestMatchedId"));
        return match;
    }

    /** Derives the request's status from its matches, unless the centre has closed it. */
    static void refreshRequestStatus(JsonObject request) {
        String current = request.has("nexSubStatusVO") ? status(request) : "NEW";
        if (CLOSED.contains(current)) {
            return;
        }
        int taken = 0;
        int least = TAKEN.size();
        for (JsonObject match : matchesOf(id(request, "subRequestId"))) {
            int rank = TAKEN.indexOf(status(match));
            if (rank >= 0) {
                taken++;
                least = Math.min(least, rank == 1 ? 0 : rank);
            }
        }
        if (taken == 0) {
            setStatus(request, "NEW");
        } else {
            String status = TAKEN.get(least);
            setStatus(request, taken >= number(request, "numberOfStaff", 1) ? status : "PARTIALLY_" + status);
        }
    }

    /** Leaves a notification for the user; type is both its objectType and notificationType. */
    static void notify(long userId, String title, String message, String type, Long objectId) {
        JsonObject row = new JsonObject();
        row.addProperty("notificationId", StubStore.nextId());
        row.addProperty("userId", userId);
        row.addProperty("title", title);
        row.addProperty("message", message);
        row.addProperty("notificationDateTime", format("MM/dd/yyyy hh:mm a", new Date()));
        row.addProperty("notificationType", type);
        row.addProperty("objectType", type);
        row.addProperty("objectId", objectId);
        StubStore.table("notifications").add(row);
    }

    static List<JsonObject> healthQuestions() {
        List<JsonObject> questions = new ArrayList<>(StubStore.table("healthQuestions"));
        questions.sort(Comparator.comparingLong(question -> id(question, "questionOrder")));
        return questions;
    }

    static boolean hasHealthIssue(long userId, String date) {
        for (JsonObject report : healthReportsOn(userId, date)) {
            if (bool(report, "reporterHasHealthIssue")) {
                return true;
            }
        }
        return false;
    }

    /** The user's health screening reports of the date, oldest first. */
    static List<JsonObject> healthReportsOn(long userId, String date) {
        List<JsonObject> reports = new ArrayList<>();
        for (JsonObject report : StubStore.table("healthReports")) {
            if (id(report, "userId") == userId && date.equals(string(report, "healthScreeningDate"))) {
                reports.add(report);
            }
        }
        return reports;
    }

    // ---- private helpers ----

    private static boolean screenedOn(long userId, String date) {
        return !healthReportsOn(userId, date).isEmpty();
    }

    private static JsonObject matchReply(JsonObject reply, JsonObject match) {
        for (Map.Entry<String, JsonElement> entry : matchJson(match).entrySet()) {
            reply.add(entry.getKey(), entry.getValue());
        }
        return reply;
    }

    private static List<JsonObject> matchesOfUser(long userId) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject match : StubStore.table("matches")) {
            if (id(match, "matchedUserId") == userId && request(match) != null) {
                matches.add(match);
            }
        }
        return matches;
    }

    private static JsonObject matchOf(long subRequestId, long userId) {
        for (JsonObject match : matchesOf(subRequestId)) {
            if (id(match, "matchedUserId") == userId) {
                return match;
            }
        }
        return null;
    }

    /** The caller's match named by the body's subRequestMatchedId, or null. */
    private static JsonObject ownMatch(JsonObject body, long userId) {
        if (!body.has("subRequestMatchedId") || body.get("subRequestMatchedId").isJsonNull()) {
            return null;
        }
        JsonObject match = StubStore.find("matches", "subRequestMatchedId", body.get("subRequestMatchedId").getAsLong());
        return match != null && id(match, "matchedUserId") == userId && request(match) != null ? match : null;
    }

    private static boolean isOpenOffer(JsonObject match) {
        JsonObject request = request(match);
        return "NEW".equals(status(match)) && !isPast(request) && !CLOSED.contains(status(request));
    }

    private static int takenCount(JsonObject request) {
        int taken = 0;
        for (JsonObject match : matchesOf(id(request, "subRequestId"))) {
            if (TAKEN.contains(status(match))) {
                taken++;
            }
        }
        return taken;
    }

    private static JsonObject unavailability(long userId, String date) {
        for (JsonObject row : StubStore.table("subUnAvailabilities")) {
            if (id(row, "userId") == userId && date.equals(string(row, "subUnAvailabilityDate"))) {
                return row;
            }
        }
        return null;
    }

    private static void notifyRequester(JsonObject request, String title, String message, String type) {
        notify(id(request, "requestedUserId"), title, message, type, id(request, "subRequestId"));
    }

    /** Applies the FilterVO criteria a body may carry: date, weekday, month, hours and city. */
    private static List<JsonObject> filter(JsonObject body, List<JsonObject> matches) {
        String date = body.has("subRequestDate") && !body.get("subRequestDate").isJsonNull() ? string(body, "subRequestDate") : null;
        long day = id(body, "subRequestedDay");
        String month = body.has("subRequestedMonth") && !body.get("subRequestedMonth").isJsonNull() ? string(body, "subRequestedMonth") : null;
        long hours = id(body, "subRequestHowManyHours");
        List<String> cities = new ArrayList<>();
        if (body.has("lstCities")) {
            for (JsonElement city : body.getAsJsonArray("lstCities")) {
                cities.add(city.getAsString());
            }
        }
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject match : matches) {
            JsonObject request = request(match);
            Calendar jobDay = Calendar.getInstance();
            jobDay.setTime(parse("MM/dd/yyyy", string(request, "subRequestDate")));
            if ((date == null || date.equals(string(request, "subRequestDate")))
                    && (day == 0 || jobDay.get(Calendar.DAY_OF_WEEK) == day)
                    && (month == null || Integer.parseInt(month) == jobDay.get(Calendar.MONTH) + 1)
                    && (hours == 0 || hours == id(request, "subRequestHowManyHours"))
                    && (cities.isEmpty() || cities.contains(city(request)))) {
                kept.add(match);
            }
        }
        return kept;
    }

    /** A list reply: the matches in date order (ascending or not), one page of them, and pageableVO. */
    private static JsonObject list(JsonObject body, List<JsonObject> matches, String field, boolean ascending) {
        Comparator<JsonObject> byStart = Comparator.comparingLong(match -> startMillis(request(match)));
        matches.sort(ascending ? byStart : byStart.reversed());
        JsonObject reply = StubStore.success();
        List<JsonObject> shown = new ArrayList<>();
        for (JsonElement match : StubStore.page(body, matches, reply)) {
            shown.add(match.getAsJsonObject());
        }
        JsonArray rows = new JsonArray();
        for (JsonObject match : shown) {
            rows.add(matchJson(match));
        }
        reply.add(field, rows);
        return reply;
    }

    private static JsonObject request(JsonObject match) {
        return StubStore.find("requests", "subRequestId", id(match, "subRequestId"));
    }

    private static JsonObject franchise(JsonObject request) {
        JsonObject franchise = StubStore.copy(StubStore.find("franchises", "franchiseId", id(request, "franchiseId")));
        JsonObject company = StubStore.find("companies", "companyId", id(franchise, "companyId"));
        if (company != null) {
            franchise.add("company", StubStore.copy(company));
        }
        return franchise;
    }

    private static String city(JsonObject request) {
        return string(franchise(request).getAsJsonObject("franchiseLocation"), "city");
    }

    private static String status(JsonObject record) {
        return string(record.getAsJsonObject("nexSubStatusVO"), "nexSubStatus");
    }

    static boolean isPast(JsonObject request) {
        return parse("MM/dd/yyyy", string(request, "subRequestDate")).before(parse("MM/dd/yyyy", today()));
    }

    static long startMillis(JsonObject request) {
        return parse("MM/dd/yyyy hh:mm a", string(request, "subRequestDate") + " " + string(request, "subRequestStartTime")).getTime();
    }

    /** Minutes between start and end, less lunch. */
    private static long workedMinutes(JsonObject request) {
        long minutes = (parse("hh:mm a", string(request, "subRequestEndTime")).getTime()
                - parse("hh:mm a", string(request, "subRequestStartTime")).getTime()) / 60000;
        String lunch = string(request, "displayLunchDuration");
        if (lunch != null && lunch.contains(":")) {
            String[] parts = lunch.split(":");
            minutes -= Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        }
        return minutes;
    }

    private static String totalHours(JsonObject request) {
        long minutes = workedMinutes(request);
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    private static String jobTime(JsonObject request) {
        return string(request, "subRequestDate") + ", " + string(request, "subRequestStartTime") + " - " + string(request, "subRequestEndTime");
    }

    private static String jobText(JsonObject request) {
        return "the job at " + string(franchise(request), "franchiseName") + " on " + jobTime(request);
    }

    private static String fullName(JsonObject user) {
        if (user == null) {
            return "";
        }
        return user.has("subUserFirstName") ? string(user, "subUserFirstName") + " " + string(user, "subUserLastName")
                : string(user, "companyUserFirstName") + " " + string(user, "companyUserLastName");
    }

    /** The body's currentTime ("HH:mm") as "hh:mm a", or now. */
    private static String time(JsonObject body) {
        String sent = string(body, "currentTime");
        Date time = sent == null ? new Date() : parse("HH:mm", sent);
        return format("hh:mm a", time);
    }

    private static double miles(JsonObject from, JsonObject to) {
        double lat1 = Math.toRadians(Double.parseDouble(string(from, "latitude")));
        double lat2 = Math.toRadians(Double.parseDouble(string(to, "latitude")));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(Double.parseDouble(string(to, "longitude")) - Double.parseDouble(string(from, "longitude")));
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }

}
