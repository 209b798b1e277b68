package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

/**
 * Replacement for RongCloud's Message: one message of a conversation (type + target id), with its
 * content, the content's wire name (its MessageTag value) and whether this user sent or received it.
 */
public class Message {

    public enum MessageDirection {
        SEND, RECEIVE
    }

    /**
     * There is no message id, sent time or sender id here, all of which RongCloud's Message
     * carries.
     */
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final MessageContent content;
    private final String objectName;
    private MessageDirection messageDirection = MessageDirection.SEND;

    private Message(String targetId, Conversation.ConversationType conversationType, MessageContent content) {
        this.targetId = targetId;
        this.conversationType = conversationType;
        this.content = content;
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        this.objectName = tag == null ? null : tag.value();
    }

    /** A message that this user sends to the conversation (type, targetId). */
    public static Message obtain(String targetId, Conversation.ConversationType conversationType, MessageContent content) {
        return new Message(targetId, conversationType, content);
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getContent() {
        return content;
    }

    public String getObjectName() {
        return objectName;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }
}
