// Stand-in for the app's backend, which cannot be had: the account endpoints (logins, MPINs,
// passwords, forgotten credentials and sign-up enquiries).
package com.lornerel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

import static com.lornerel.stubserver.StubStore.id;
import static com.lornerel.stubserver.StubStore.string;

/**
 * "sub…" paths serve the app's Staff role (users of role SUB_USER), "staff…" paths its Director
 * role (COMPANY_USER). A forgotten password is replaced by a temporary one, sent out of band to the
 * e-mail on file, and the account must change it at its next login ("passwordUpdated" false,
 * "passwordReset" true); a forgotten MPIN is removed, so the next login with user name and password
 * creates a new one. Enquiries go to table "enquiries".
 */
final class AccountApi {

    private static final String STAFF = "SUB_USER";
    private static final String DIRECTOR = "COMPANY_USER";
    private static final String SESSION_EXPIRED = "Your session has expired. Please log in again.";
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountApi() {
    }

    static void register(Map<String, LorneRelStubServer.Endpoint> endpoints) {
        endpoints.put("subLogin", call -> login(call, STAFF));
        endpoints.put("staffLogin", call -> login(call, DIRECTOR));
        endpoints.put("createSubMPin", call -> createPin(call, STAFF));
        endpoints.put("createStaffMPin", call -> createPin(call, DIRECTOR));
        endpoints.put("subMPinLogin", call -> pinLogin(call, STAFF));
        endpoints.put("staffMPinLogin", call -> pinLogin(call, DIRECTOR));
        endpoints.put("subForgotPassword", call -> forgotPassword(call, STAFF));
        endpoints.put("staffForgotPassword", call -> forgotPassword(call, DIRECTOR));
        endpoints.put("subForgotPIN", call -> forgotPin(call, STAFF));
        endpoints.put("staffForgotPIN", call -> forgotPin(call, DIRECTOR));
        endpoints.put("subChangePassword", call -> changePassword(call, STAFF));
        endpoints.put("staffChangePassword", call -> changePassword(call, DIRECTOR));
        endpoints.put("subChangePIN", call -> changePin(call, STAFF));
        endpoints.put("staffChangePIN", call -> changePin(call, DIRECTOR));
        endpoints.put("saveStaffEnquiry", call -> saveEnquiry(call, "STAFF"));
        endpoints.put("saveEnquiryUserInfoViaStaff", call -> saveEnquiry(call, "DIRECTOR"));
    }

    /** Checks user name and password; the reply is the account as CompanyUserVO and starts a session. */
    private static JsonObject login(StubCall call, String role) {
        JsonObject user = byUsername(string(call.body, "username"), role);
        if (user == null || !user.get("password").getAsString().equals(string(call.body, "userPassword"))) {
            if (user != null && user.has("passwordReset")) {
                return StubStore.failure("Your password has been reset. Log in with the temporary password sent to your e-mail.");
            }
            return StubStore.failure("Invalid user name or password.");
        }
        JsonObject reply = account(user);
        reply.addProperty("username", user.get("username").getAsString());
        reply.addProperty("passwordUpdated", user.get("passwordUpdated").getAsBoolean());
        reply.addProperty("createdMPin", user.has("pin"));
        JsonObject company = StubStore.find("companies", "companyId", user.get("companyId").getAsLong());
        reply.add("companyVO", StubStore.copy(company));
        if (role.equals(STAFF)) {
            copyNames(user, reply, "subUser");
        }
        call.startSession(user.get("userId").getAsLong());
        return reply;
    }

    /** Stores the first MPIN of the logged-in user named by userId. */
    private static JsonObject createPin(StubCall call, String role) {
        JsonObject user = sessionUser(call, role);
        if (user == null || user.get("userId").getAsLong() != id(call.body, "userId")) {
            return StubStore.failure(SESSION_EXPIRED);
        }
        String pin = string(call.body, "userMobilePinNumber");
        if (!isPin(pin)) {
            return StubStore.failure("The MPIN must be four digits.");
        }
        user.addProperty("pin", pin);
        return StubStore.success("Your MPIN has been created. Use it to log in.");
    }

    /** Checks the MPIN of userId, keeps the device's FCM token and starts a session. */
    private static JsonObject pinLogin(StubCall call, String role) {
        JsonObject user = StubStore.find("users", "userId", id(call.body, "userId"));
        if (user == null || !user.get("role").getAsString().equals(role)) {
            return StubStore.failure("Please log in with your user name and password.");
        }
        if (!user.has("pin")) {
            return StubStore.failure("No MPIN is set for this account. Log in with your user name and password to create one.");
        }
        if (!user.get("passwordUpdated").getAsBoolean()) {
            return StubStore.failure("Your password must be changed. Log in with your user name and password.");
        }
        if (!user.get("pin").getAsString().equals(string(call.body, "userMobilePinNumber"))) {
            return StubStore.failure("Invalid MPIN. Please try again.");
        }
        String token = string(call.body, "userFcmToken");
        if (token != null && !token.isEmpty()) {
            user.addProperty("userFcmToken", token);
        }
        JsonObject reply = account(user);
        if (role.equals(STAFF)) {
            copyNames(user, reply, "subUser");
            copy(user, reply, "subUserUrl");
        } else {
            copy(user, reply, "companyUserUrl");
        }
        call.startSession(user.get("userId").getAsLong());
        return reply;
    }

    /** Replaces the password with a temporary one, mailed to the e-mail on file. */
    private static JsonObject forgotPassword(StubCall call, String role) {
        JsonObject user = byUsername(string(call.body, "username"), role);
        if (user == null) {
            return StubStore.failure("No account uses this user name.");
        }
        String email = string(user, role.equals(STAFF) ? "subUserEmail" : "companyUserEmail");
        if (email == null || email.isEmpty()) {
            return StubStore.failure("No e-mail address is on file for this account. Please contact your centre.");
        }
        user.addProperty("password", "Tmp" + (100000 + RANDOM.nextInt(900000)));
        // Sending mail is the host's part: the stand-in writes the mail on its console instead.
        System.out.println("Mail to " + email + ": your temporary LorneRel Connect password for " + string(call.body, "username")
                + " is " + user.get("password").getAsString());
        user.addProperty("passwordUpdated", false);
        user.addProperty("passwordReset", true);
        return StubStore.success("A temporary password has been sent to the e-mail on file. Log in with it to set a new password.");
    }

    /** Removes the MPIN: the next login with user name and password creates a new one. */
    private static JsonObject forgotPin(StubCall call, String role) {
        JsonObject user = byUsername(string(call.body, "username"), role);
        if (user == null) {
            return StubStore.failure("No account uses this user name.");
        }
        user.remove("pin");
        return StubStore.success("Your MPIN has been reset. Log in with your user name and password to create a new MPIN.");
    }

    /** Changes the logged-in user's password after checking the old one. */
    private static JsonObject changePassword(StubCall call, String role) {
        JsonObject user = sessionUser(call, role);
        if (user == null) {
            return StubStore.failure(SESSION_EXPIRED);
        }
        if (!user.get("password").getAsString().equals(string(call.body, "oldUserPassword"))) {
            return StubStore.failure("The old password is incorrect.");
        }
        String password = string(call.body, "userPassword");
        if (password == null || password.trim().isEmpty()) {
            return StubStore.failure("Please enter a new password.");
        }
        user.addProperty("password", password);
        user.addProperty("passwordUpdated", true);
        user.remove("passwordReset");
        return StubStore.success("Your password has been changed. Please log in with the new password.");
    }

    /** Changes the logged-in user's MPIN after checking the old one. */
    private static JsonObject changePin(StubCall call, String role) {
        JsonObject user = sessionUser(call, role);
        if (user == null) {
            return StubStore.failure(SESSION_EXPIRED);
        }
        if (!user.has("pin") || !user.get("pin").getAsString().equals(string(call.body, "oldUserMobilePinNumber"))) {
            return StubStore.failure("The old MPIN is incorrect.");
        }
        String pin = string(call.body, "userMobilePinNumber");
        if (!isPin(pin)) {
            return StubStore.failure("The MPIN must be four digits.");
        }
        user.addProperty("pin", pin);
        return StubStore.success("Your MPIN has been changed.");
    }

    /**
     * Stores a sign-up enquiry (type STAFF or DIRECTOR, status PENDING). A staff enquiry's user name
     * must be free among users and pending enquiries.
     */
    private static JsonObject saveEnquiry(StubCall call, String type) {
        String userName = string(call.body, "userName");
        for (JsonObject enquiry : StubStore.table("enquiries")) {
            if (userName != null && userName.equalsIgnoreCase(string(enquiry, "userName"))) {
                return StubStore.failure("The user name " + userName + " is already taken. Please choose another.");
            }
        }
        if (userName != null && (byUsername(userName, STAFF) != null || byUsername(userName, DIRECTOR) != null)) {
            return StubStore.failure("The user name " + userName + " is already taken. Please choose another.");
        }
        JsonObject enquiry = StubStore.copy(call.body);
        enquiry.addProperty("enquiryId", StubStore.nextId());
        enquiry.addProperty("enquiryType", type);
        enquiry.addProperty("enquiryStatus", "PENDING");
        StubStore.table("enquiries").add(enquiry);
        return StubStore.success("Thank you for registering. We will contact you soon.");
    }

    /**
     * The user as the login screens read it: userId, roles, director names, and the centre with
     * its configuration and its company's.
     */
    private static JsonObject account(JsonObject user) {
        JsonObject reply = StubStore.success();
        reply.addProperty("userId", user.get("userId").getAsLong());
        reply.add("roleVOS", user.has("roleVOS") ? user.get("roleVOS").deepCopy() : new JsonArray());
        copyNames(user, reply, "companyUser");
        JsonObject franchise = StubStore.copy(StubStore.find("franchises", "franchiseId", user.get("franchiseId").getAsLong()));
        franchise.add("company", StubStore.copy(StubStore.find("companies", "companyId", franchise.get("companyId").getAsLong())));
        reply.add("franchiseVO", franchise);
        return reply;
    }

    private static void copyNames(JsonObject user, JsonObject reply, String prefix) {
        copy(user, reply, prefix + "FirstName");
        copy(user, reply, prefix + "LastName");
    }

    private static void copy(JsonObject from, JsonObject to, String key) {
        if (from.has(key)) {
            to.add(key, from.get(key).deepCopy());
        }
    }

    private static JsonObject byUsername(String username, String role) {
        for (JsonObject user : StubStore.table("users")) {
            if (user.get("role").getAsString().equals(role) && user.get("username").getAsString().equals(username)) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject sessionUser(StubCall call, String role) {
        JsonObject user = call.sessionUserId == null ? null : StubStore.find("users", "userId", call.sessionUserId);
        return user != null && user.get("role").getAsString().equals(role) ? user : null;
    }

    private static boolean isPin(String pin) {
        return pin != null && pin.matches("[0-9]{4}");
    }

}
