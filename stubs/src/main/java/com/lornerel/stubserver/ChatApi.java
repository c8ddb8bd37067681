// Stand-in for the app's backend, which cannot be had: the chat endpoints (conversations, user
// lists, messages and unread counts).
package com.lornerel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.lornerel.stubserver.StubStore.format;
import static com.lornerel.stubserver.StubStore.id;
import static com.lornerel.stubserver.StubStore.string;

/**
 * Chat users are the rows of "users", named by username. Table "chatThreads" holds one thread per
 * pair of users ({threadId, userNames, companyId, chatFranchiseId, unread: {username: count}});
 * table "chatMessages" holds the messages, shaped like ConversationMessageVO plus the threadId. A
 * higher messageId is a newer message.
 */
final class ChatApi {

    private static final String DATE_TIME_FORMAT = "MM/dd/yyyy hh:mm a";
    private static final String SESSION_EXPIRED = "Your session has expired. Please log in again.";

    private ChatApi() {
    }

    static void register(Map<String, LorneRelStubServer.Endpoint> endpoints) {
        endpoints.put("getUserConversations", ChatApi::getUserConversations);
        endpoints.put("getStaffList", ChatApi::getStaffList);
        endpoints.put("getMatchedDirectorList", ChatApi::getMatchedDirectorList);
        endpoints.put("getChatMessages", ChatApi::getChatMessages);
        endpoints.put("createChatUserAndSendMessage", ChatApi::sendMessage);
        endpoints.put("getUnreadMessageCount", ChatApi::getUnreadMessageCount);
    }

    /** Every thread of fromUserName, seen from that user, the newest last message first. */
    private static JsonObject getUserConversations(StubCall call) {
        JsonObject user = user(string(call.body, "fromUserName"));
        if (user == null) {
            return StubStore.failure("Unknown chat user.");
        }
        String me = user.get("username").getAsString();
        List<JsonObject> threads = new ArrayList<>();
        for (JsonObject thread : StubStore.table("chatThreads")) {
            if (hasUser(thread, me) && lastMessage(thread) != null) {
                threads.add(thread);
            }
        }
        threads.sort((a, b) -> Long.compare(lastMessage(b).get("messageId").getAsLong(), lastMessage(a).get("messageId").getAsLong()));
        JsonArray toUserList = new JsonArray();
        for (JsonObject thread : threads) {
            toUserList.add(conversationRow(thread, me));
        }
        JsonObject reply = StubStore.success();
        reply.add("fromUser", chatUser(user));
        reply.add("toUserList", toUserList);
        reply.addProperty("unreadChatUserMessageCount", totalUnread(me));
        return reply;
    }

    /** The chat users of the logged-in director: own centre's staff, other centres' staff, directors. */
    private static JsonObject getStaffList(StubCall call) {
        JsonObject director = sessionUser(call, "COMPANY_USER");
        if (director == null) {
            return StubStore.failure(SESSION_EXPIRED);
        }
        long franchiseId = director.get("franchiseId").getAsLong();
        JsonArray own = new JsonArray();
        JsonArray shared = new JsonArray();
        boolean sharesStaff = sharesStaff(franchiseId);
        for (JsonObject row : companyUsers(director, "SUB_USER")) {
            if (row.get("franchiseId").getAsLong() == franchiseId) {
                own.add(listUser(row));
            } else if (sharesStaff) {
                shared.add(listUser(row));
            }
        }
        JsonObject reply = StubStore.success();
        reply.add("ownStaffList", own);
        reply.add("otherFranchiseStaffList", shared);
        reply.add("directorList", directors(director));
        return reply;
    }

    /** The directors the logged-in staff member can write to: every director of their company. */
    private static JsonObject getMatchedDirectorList(StubCall call) {
        JsonObject staff = sessionUser(call, "SUB_USER");
        if (staff == null) {
            return StubStore.failure(SESSION_EXPIRED);
        }
        JsonObject reply = StubStore.success();
        reply.add("ownStaffList", new JsonArray());
        reply.add("otherFranchiseStaffList", new JsonArray());
        reply.add("directorList", directors(staff));
        return reply;
    }

    /**
     * One page of a thread, newest first. The thread is the given chatThreadId or else the one of
     * fromUserName and toUserName (none yet gives an empty list). Reading clears the reader's
     * unread count of the thread; unreadMessageCount tells how many were unread before.
     */
    private static JsonObject getChatMessages(StubCall call) {
        JsonObject user = user(string(call.body, "fromUserName"));
        if (user == null) {
            return StubStore.failure("Unknown chat user.");
        }
        String me = user.get("username").getAsString();
        JsonObject thread;
        String threadId = string(call.body, "chatThreadId");
        if (threadId != null && !threadId.isEmpty()) {
            thread = thread(threadId);
            if (thread == null || !hasUser(thread, me)) {
                return StubStore.failure("Conversation not found.");
            }
        } else {
            JsonObject other = user(string(call.body, "toUserName"));
            if (other == null) {
                return StubStore.failure("Unknown chat user.");
            }
            thread = thread(me, other.get("username").getAsString());
        }
        JsonObject pageable = call.body.has("pageableVO") ? call.body.getAsJsonObject("pageableVO") : new JsonObject();
        int size = pageable.has("size") && pageable.get("size").getAsInt() > 0 ? pageable.get("size").getAsInt() : 10;
        int pageNumber = pageable.has("pageNumber") ? pageable.get("pageNumber").getAsInt() : 0;

        int unreadBefore = 0;
        List<JsonObject> messages = new ArrayList<>();
        if (thread != null) {
            JsonObject unread = thread.getAsJsonObject("unread");
            unreadBefore = unread.has(me) ? unread.get(me).getAsInt() : 0;
            unread.addProperty(me, 0);
            messages = messages(thread);
        }
        JsonArray page = new JsonArray();
        for (int i = pageNumber * size; i < Math.min(messages.size(), (pageNumber + 1) * size); i++) {
            JsonObject message = StubStore.copy(messages.get(i));
            message.remove("threadId");
            page.add(message);
        }
        JsonObject pageReply = new JsonObject();
        pageReply.addProperty("pageNumber", pageNumber);
        pageReply.addProperty("size", size);
        pageReply.addProperty("lastPage", (long) (pageNumber + 1) * size >= messages.size());

        JsonObject reply = StubStore.success();
        if (thread != null) {
            reply.addProperty("chatThreadId", thread.get("threadId").getAsString());
        }
        reply.add("fromUser", chatUser(user));
        reply.addProperty("unreadMessageCount", unreadBefore);
        reply.addProperty("unreadChatUserMessageCount", totalUnread(me));
        reply.add("conversionMessageList", page);
        reply.add("pageableVO", pageReply);
        return reply;
    }

    /**
     * Stores chatMessage from fromUserName in the thread with each of toUserNames (made on first
     * use, for the sent franchise) and counts it unread for each recipient.
     */
    private static JsonObject sendMessage(StubCall call) {
        JsonObject user = user(string(call.body, "fromUserName"));
        if (user == null) {
            return StubStore.failure("Unknown chat user.");
        }
        String text = string(call.body, "chatMessage");
        if (text == null || text.trim().isEmpty()) {
            return StubStore.failure("Please enter a message.");
        }
        List<String> recipients = new ArrayList<>();
        if (call.body.has("toUserNames") && call.body.get("toUserNames").isJsonArray()) {
            for (JsonElement name : call.body.getAsJsonArray("toUserNames")) {
                JsonObject other = name.isJsonNull() ? null : user(name.getAsString());
                if (other == null || other == user) {
                    return StubStore.failure("Unknown chat user.");
                }
                recipients.add(other.get("username").getAsString());
            }
        }
        if (recipients.isEmpty()) {
            return StubStore.failure("Please select a user to send the message to.");
        }
        String me = user.get("username").getAsString();
        String now = format(DATE_TIME_FORMAT, new Date());
        for (String to : recipients) {
            JsonObject thread = thread(me, to);
            if (thread == null) {
                thread = new JsonObject();
                thread.addProperty("threadId", "T" + StubStore.nextId());
                JsonArray names = new JsonArray();
                names.add(me);
                names.add(to);
                thread.add("userNames", names);
                thread.addProperty("companyId", user.get("companyId").getAsLong());
                long franchiseId = id(call.body, "franchiseId");
                thread.addProperty("chatFranchiseId", franchiseId != 0 ? franchiseId : user.get("franchiseId").getAsLong());
                thread.add("unread", new JsonObject());
                StubStore.table("chatThreads").add(thread);
            }
            JsonObject message = new JsonObject();
            message.addProperty("messageId", StubStore.nextId());
            message.addProperty("threadId", thread.get("threadId").getAsString());
            message.addProperty("messageText", text);
            message.addProperty("messageDateTime", now);
            message.addProperty("messageSendBy", me);
            StubStore.table("chatMessages").add(message);
            JsonObject unread = thread.getAsJsonObject("unread");
            unread.addProperty(to, (unread.has(to) ? unread.get(to).getAsInt() : 0) + 1);
        }
        return StubStore.success("Message sent successfully.");
    }

    private static JsonObject getUnreadMessageCount(StubCall call) {
        JsonObject user = user(string(call.body, "fromUserName"));
        if (user == null) {
            return StubStore.failure("Unknown chat user.");
        }
        JsonObject reply = StubStore.success();
        reply.addProperty("unreadChatUserMessageCount", totalUnread(user.get("username").getAsString()));
        return reply;
    }

    /** A conversation-list row: the other user of the thread, its last message and me's unread count. */
    private static JsonObject conversationRow(JsonObject thread, String me) {
        String otherName = null;
        for (JsonElement name : thread.getAsJsonArray("userNames")) {
            if (!name.getAsString().equals(me)) {
                otherName = name.getAsString();
            }
        }
        JsonObject row = chatUser(user(otherName));
        JsonObject last = lastMessage(thread);
        JsonObject unread = thread.getAsJsonObject("unread");
        row.addProperty("lastMessage", last.get("messageText").getAsString());
        row.addProperty("lastMessageDateTime", last.get("messageDateTime").getAsString());
        row.addProperty("lastMessageId", last.get("messageId").getAsLong());
        row.addProperty("unreadMessageCount", unread.has(me) ? unread.get(me).getAsInt() : 0);
        row.addProperty("threadId", thread.get("threadId").getAsString());
        row.addProperty("chatFranchiseId", thread.get("chatFranchiseId").getAsLong());
        return row;
    }

    /** A user as ChatUserVO: username, full name, picture, centre name, address and whether it is active. */
    private static JsonObject chatUser(JsonObject user) {
        JsonObject chatUser = new JsonObject();
        chatUser.addProperty("chatUserName", user.get("username").getAsString());
        chatUser.addProperty("chatUserDisplayName", fullName(user));
        String url = url(user);
        if (url != null) {
            chatUser.addProperty("chatUserImageUrl", url);
        }
        JsonObject franchise = user.has("franchiseId") ? StubStore.find("franchises", "franchiseId", user.get("franchiseId").getAsLong()) : null;
        if (franchise != null) {
            chatUser.addProperty("chatUserFranchiseName", franchise.get("franchiseName").getAsString());
        }
        if (user.has("subUserLocationVO")) {
            chatUser.add("chatUserAddress", StubStore.copy(user.getAsJsonObject("subUserLocationVO")));
        }
        chatUser.addProperty("chatUserStatus", "ACTIVE".equals(string(user, "userStatus")));
        return chatUser;
    }

    /** A user as SubUserVO/CompanyUserVO for the user list, without password and PIN. */
    private static JsonObject listUser(JsonObject row) {
        JsonObject user = StubStore.copy(row);
        user.remove("password");
        user.remove("pin");
        user.addProperty("userFullName", fullName(row));
        JsonObject franchise = StubStore.find("franchises", "franchiseId", row.get("franchiseId").getAsLong());
        JsonObject franchiseVO = new JsonObject();
        franchiseVO.addProperty("franchiseId", franchise.get("franchiseId").getAsLong());
        franchiseVO.addProperty("franchiseName", franchise.get("franchiseName").getAsString());
        user.add("franchiseVO", franchiseVO);
        return user;
    }

    /** The company's directors who have a centre, other than the caller; own centre's first. */
    private static JsonArray directors(JsonObject caller) {
        List<JsonObject> rows = companyUsers(caller, "COMPANY_USER");
        long franchiseId = caller.get("franchiseId").getAsLong();
        rows.sort((a, b) -> Boolean.compare(a.get("franchiseId").getAsLong() != franchiseId, b.get("franchiseId").getAsLong() != franchiseId));
        JsonArray directors = new JsonArray();
        for (JsonObject row : rows) {
            directors.add(listUser(row));
        }
        return directors;
    }

    /** The users of the caller's company with the role and a centre, other than the caller. */
    private static List<JsonObject> companyUsers(JsonObject caller, String role) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : StubStore.table("users")) {
            if (row.get("role").getAsString().equals(role) && row.get("companyId").getAsLong() == caller.get("companyId").getAsLong()
                    && row.has("franchiseId") && row.get("userId").getAsLong() != caller.get("userId").getAsLong()) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Whether the centre and its company both allow other centres' staff. */
    private static boolean sharesStaff(long franchiseId) {
        JsonObject franchise = StubStore.find("franchises", "franchiseId", franchiseId);
        JsonObject company = StubStore.find("companies", "companyId", franchise.get("companyId").getAsLong());
        return franchise.getAsJsonObject("configurationVO").get("otherSharedStaff").getAsBoolean()
                && company.getAsJsonObject("companyConfigurationVO").get("otherSharedStaff").getAsBoolean();
    }

    private static JsonObject sessionUser(StubCall call, String role) {
        if (call.sessionUserId == null) {
            return null;
        }
        JsonObject user = StubStore.find("users", "userId", call.sessionUserId);
        return user != null && user.get("role").getAsString().equals(role) ? user : null;
    }

    private static JsonObject user(String username) {
        if (username == null) {
            return null;
        }
        for (JsonObject row : StubStore.table("users")) {
            if (row.get("username").getAsString().equals(username)) {
                return row;
            }
        }
        return null;
    }

    private static String fullName(JsonObject user) {
        String prefix = user.get("role").getAsString().equals("SUB_USER") ? "subUser" : "companyUser";
        return user.get(prefix + "FirstName").getAsString() + " " + user.get(prefix + "LastName").getAsString();
    }

    private static String url(JsonObject user) {
        String key = user.get("role").getAsString().equals("SUB_USER") ? "subUserUrl" : "companyUserUrl";
        return user.has(key) && !user.get(key).isJsonNull() ? user.get(key).getAsString() : null;
    }

    private static JsonObject thread(String threadId) {
        for (JsonObject thread : StubStore.table("chatThreads")) {
            if (thread.get("threadId").getAsString().equals(threadId)) {
                return thread;
            }
        }
        return null;
    }

    /** The thread of the two users, or null. */
    private static JsonObject thread(String one, String other) {
        for (JsonObject thread : StubStore.table("chatThreads")) {
            if (hasUser(thread, one) && hasUser(thread, other) && !one.equals(other)) {
                return thread;
            }
        }
        return null;
    }

    private static boolean hasUser(JsonObject thread, String username) {
        for (JsonElement name : thread.getAsJsonArray("userNames")) {
            if (name.getAsString().equals(username)) {
                return true;
            }
        }
        return false;
    }

    /** The thread's messages, newest first. */
    private static List<JsonObject> messages(JsonObject thread) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject message : StubStore.table("chatMessages")) {
            if (message.get("threadId").getAsString().equals(thread.get("threadId").getAsString())) {
                messages.add(message);
            }
        }
        messages.sort((a, b) -> Long.compare(b.get("messageId").getAsLong(), a.get("messageId").getAsLong()));
        return messages;
    }

    private static JsonObject lastMessage(JsonObject thread) {
        List<JsonObject> messages = messages(thread);
        return messages.isEmpty() ? null : messages.get(0);
    }

    private static int totalUnread(String username) {
        int total = 0;
        for (JsonObject thread : StubStore.table("chatThreads")) {
            JsonObject unread = thread.getAsJsonObject("unread");
            if (unread.has(username)) {
                total += unread.get(username).getAsInt();
            }
        }
        return total;
    }
}
