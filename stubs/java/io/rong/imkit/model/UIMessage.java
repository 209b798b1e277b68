package io.rong.imkit.model;

import io.rong.imlib.model.Message;

/** Replacement for RongCloud's UIMessage: a stored message as the kit's conversation screen shows it. */
public class UIMessage {
    private final Message message;

    private UIMessage(Message message) {
        this.message = message;
    }

    public static UIMessage obtain(Message message) {
        return new UIMessage(message);
    }

    /**
     * Only the direction is exposed here, unlike RongCloud's UIMessage, which also gives the
     * message and its content.
     */
    public Message.MessageDirection getMessageDirection() {
        return message.getMessageDirection();
    }
}
