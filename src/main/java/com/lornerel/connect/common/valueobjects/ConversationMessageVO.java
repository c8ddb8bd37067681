/*
 * Holds one conversation message for transfer: its text, sender, id, a date-time string, a
 * separate date string and a flag for the first message. Each accessor reads or writes a single
 * field directly, with no parsing or checks.
 */
package com.lornerel.connect.common.valueobjects;

public class ConversationMessageVO {

	private String	messageText;
	private String	messageDateTime;
	/**
	 * A Long wrapper, so a message that has not been given an id reads null rather than 0.
	 */
	private Long	messageId;
	private String	messageSendBy;
	private boolean firstMessage;
	/**
	 * Kept separate from messageDateTime and not derived from it, so the two strings can disagree
	 * unless the caller sets both.
	 */
	private String messageDate;

	public String getMessageText() {

		return messageText;
	}
	public void setMessageText(String messageText) {

		this.messageText = messageText;
	}

	public String getMessageDateTime() {

		return messageDateTime;
	}
	public void setMessageDateTime(String messageDateTime) {

		this.messageDateTime = messageDateTime;
	}

	public String getMessageSendBy() {

		return messageSendBy;
	}
	public void setMessageSendBy(String messageSendBy) {

		this.messageSendBy = messageSendBy;
	}

	public Long getMessageId() {
		return messageId;
	}
	public void setMessageId(Long messageId) {
		this.messageId = messageId;
	}

	public boolean isFirstMessage() {
		return firstMessage;
	}
	public void setFirstMessage(boolean firstMessage) {
		this.firstMessage = firstMessage;
	}
	public String getMessageDate() {
		return messageDate;
	}
	public void setMessageDate(String messageDate) {
		this.messageDate = messageDate;
	}
}
