/*
 * Carries one chat entry's data: user names, image and franchise, a message and thread ids, the
 * last message with its date and time, unread counts and a status flag. Every field is set and
 * read through plain accessors with no checks or derived values, so each getter returns exactly
 * what its setter last stored.
 */
package com.lornerel.connect.common.valueobjects;

import java.util.ArrayList;
import java.util.Date;

public class ChatUserVO extends BaseVO {
    /**
     * Thirteen String fields share one declaration and all start null. The last message date, time
     * and combined date-time are held as separate strings, so nothing here keeps them consistent
     * with each other or with currentDT.
     */
    private String chatUserName, chatUserDisplayName, chatUserImageUrl, chatUserFranchiseName, chatMessage, chatThreadId, lastMessage, lastMessageDate, lastMessageTime,lastMessageDateTime ,threadId, fromUserName, toUserName;
    private LocationVO chatUserAddress;
    /**
     * A list of recipient names kept alongside the single toUserName field; the two are set
     * independently.
     */
    private ArrayList<String> toUserNames;
    /**
     * The only java.util.Date field; it is stored and returned by reference, so a caller that
     * mutates the returned Date changes this object's value too.
     */
    private Date currentDT;
    /**
     * Two separate unread counters, both starting at 0; no method here increments, resets or
     * relates them.
     */
    private int unreadMessageCount;
    private int unreadChatUserMessageCount;
    /**
     * Boxed, so it is null until set, while chatFranchiseId below is a primitive long that starts
     * at 0.
     */
    private Long  lastMessageId;
    private long chatFranchiseId;
    private boolean chatUserStatus;

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public ArrayList<String> getToUserNames() {
        return toUserNames;
    }

    /**
     * Stores the caller's list reference without copying, so later additions to that list appear
     * here.
     */
    public void setToUserNames(ArrayList<String> toUserNames) {
        this.toUserNames = toUserNames;
    }

    public String getChatMessage() {
        return chatMessage;
    }

    public void setChatMessage(String chatMessage) {
        this.chatMessage = chatMessage;
    }

    public String getChatThreadId() {
        return chatThreadId;
    }

    public void setChatThreadId(String chatThreadId) {
        this.chatThreadId = chatThreadId;
    }

    public String getChatUserName() {
        return chatUserName;
    }

    public void setChatUserName(String chatUserName) {
        this.chatUserName = chatUserName;
    }

    public String getChatUserDisplayName() {
        return chatUserDisplayName;
    }

    public void setChatUserDisplayName(String chatUserDisplayName) {
        this.chatUserDisplayName = chatUserDisplayName;
    }

    public String getChatUserImageUrl() {
        return chatUserImageUrl;
    }

    public void setChatUserImageUrl(String chatUserImageUrl) {
        this.chatUserImageUrl = chatUserImageUrl;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getLastMessageDate() {
        return lastMessageDate;
    }

    public void setLastMessageDate(String lastMessageDate) {
        this.lastMessageDate = lastMessageDate;
    }

    public String getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }


    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public LocationVO getChatUserAddress() {
        return chatUserAddress;
    }

    public void setChatUserAddress(LocationVO chatUserAddress) {
        this.chatUserAddress = chatUserAddress;
    }

    public String getChatUserFranchiseName() {
        return chatUserFranchiseName;
    }

    public void setChatUserFranchiseName(String chatUserFranchiseName) {
        this.chatUserFranchiseName = chatUserFranchiseName;
    }

    public String getLastMessageDateTime() {
        return lastMessageDateTime;
    }

    public void setLastMessageDateTime(String lastMessageDateTime) {
        this.lastMessageDateTime = lastMessageDateTime;
    }

    public Date getCurrentDT() {
        return currentDT;
    }

    public void setCurrentDT(Date currentDT) {
        this.currentDT = currentDT;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public long getChatFranchiseId() {
        return chatFranchiseId;
    }

    public void setChatFranchiseId(long chatFranchiseId) {
        this.chatFranchiseId = chatFranchiseId;
    }

    /**
     * Returns false when the status was never set, since boolean fields default to false.
     */
    public boolean isChatUserStatus() {
        return chatUserStatus;
    }

    public void setChatUserStatus(boolean chatUserStatus) {
        this.chatUserStatus = chatUserStatus;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public Long getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageId(Long lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public int getUnreadChatUserMessageCount() {
        return unreadChatUserMessageCount;
    }

    public void setUnreadChatUserMessageCount(int unreadChatUserMessageCount) {
        this.unreadChatUserMessageCount = unreadChatUserMessageCount;
    }
}
