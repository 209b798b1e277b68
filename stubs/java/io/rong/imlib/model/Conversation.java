package io.rong.imlib.model;

/**
 * Replacement for RongCloud's Conversation: a chat with one user (PRIVATE), a group (GROUP) or a
 * room (CHATROOM), named by its type and target id, with its latest stored message, its unread
 * count and whether it is pinned to the top of the list. RongIMClient keeps them (not a room's).
 */
public class Conversation {

    public enum ConversationType {
        PRIVATE, GROUP, CHATROOM
    }

    /**
     * There are only three types here; RongCloud's ConversationType also has others, such as
     * SYSTEM and CUSTOMER_SERVICE.
     */
    private final ConversationType conversationType;
    private final String targetId;
    /**
     * This holds the whole Message, where RongCloud's getLatestMessage returns only its
     * MessageContent.
     */
    private Message latestMessage;
    private int unreadMessageCount;
    private boolean top;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public Message getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(Message latestMessage) {
        this.latestMessage = latestMessage;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
