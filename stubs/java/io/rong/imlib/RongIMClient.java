package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Replacement for RongCloud's IM client (RongIMClient): an in-process IM that keeps this user's
 * connection, conversations, their messages and unread counts in memory. There is no IM cloud and no
 * token service: connect(token) succeeds for any non-empty token, and the token is the user's chat id.
 *
 * Messages from other users come in through ONE entry, what the IM cloud would do:
 * {@code RongIMClient.getInstance().deliverIncoming(type, targetId, objectName, encodedContent)}.
 * It decodes the content with the class registered for objectName (RongIM.registerMessageType, plus
 * TextMessage "RC:TxtMsg"), stores it by its MessageTag flags, counts it as unread and calls the
 * OnReceiveMessageListener; while this client is not connected the message waits and is handed over
 * on connect. endConnection(status) is the cloud ending the session (kicked by another login, user
 * blocked). Listeners and callbacks run on the calling thread. RongIM.init starts a fresh client.
 */
public class RongIMClient {

    /**
     * Only two codes exist here and they carry no numeric value, unlike RongCloud's ErrorCode,
     * which has many codes, each with a getValue() number.
     */
    public enum ErrorCode {
        NOT_CONNECTED, MESSAGE_DROPPED
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, TOKEN_INCORRECT, KICKED_OFFLINE_BY_OTHER_CLIENT, CONN_USER_BLOCKED;

            public int getValue() {
                return ordinal();
            }
        }
    }

    public interface OnReceiveMessageListener {
        /** left: how many messages of the same hand-over still follow this one. */
        boolean onReceived(Message message, int left);
    }

    public interface RCLogInfoListener {
        void onRCLogInfoOccurred(String log);
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class UploadMediaCallback {
        public abstract void onProgress(Message message, int progress);

        public abstract void onSuccess(Message message);

        public abstract void onError(Message message, ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    private static RongIMClient instance = new RongIMClient();
    private static RCLogInfoListener logInfoListener;

    private final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    /** Keyed by type and target id; the most recently changed conversation is last. */
    private final LinkedHashMap<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private final List<Message> waiting = new ArrayList<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String currentUserId;
    private ConnectionStatusListener connectionStatusListener;
    private OnReceiveMessageListener receiveMessageListener;
    private final List<OnReceiveMessageListener> extraReceiveListeners = new CopyOnWriteArrayList<>();

    private RongIMClient() {
        registerMessageType(TextMessage.class);
    }

    /** Starts a fresh client for this process: no connection, conversations or listeners. */
    public static void init(Context context) {
        // The context is not used here, and the old client's in-memory conversations, messages and
        // listeners are all dropped; RongCloud's client keeps conversations in a database on the
        // device across init.
        instance = new RongIMClient();
    }

    public static RongIMClient getInstance() {
        return instance;
    }

    public static void setRCLogInfoListener(RCLogInfoListener listener) {
        logInfoListener = listener;
    }

    private static void log(String text) {
        RCLogInfoListener listener = logInfoListener;
        if (listener != null) listener.onRCLogInfoOccurred(text);
    }

    public void registerMessageType(Class<? extends MessageContent> type) {
        // A class with no MessageTag ends here in a NullPointerException, since getAnnotation
        // gives null; RongCloud's registerMessageType throws AnnotationNotFoundException instead.
        messageTypes.put(type.getAnnotation(MessageTag.class).value(), type);
    }

    public void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    /** A further receive listener beside the one set above (the room screen's), called after it. */
    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        extraReceiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        extraReceiveListeners.remove(listener);
    }

    public void connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            log("connect refused: empty token");
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            callback.onTokenIncorrect();
            return;
        }
        List<Message> handOver;
        synchronized (this) {
            currentUserId = token;
            handOver = new ArrayList<>(waiting);
            waiting.clear();
        }
        log("connected as " + token);
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        callback.onSuccess(token);
        for (int i = 0; i < handOver.size(); i++) {
            receive(handOver.get(i), handOver.size() - 1 - i);
        }
    }

    /** Ends this user's connection; the stored conversations stay. */
    public void logout() {
        synchronized (this) {
            currentUserId = null;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    /** The IM cloud ends this session, e.g. KICKED_OFFLINE_BY_OTHER_CLIENT or CONN_USER_BLOCKED. */
    public void endConnection(ConnectionStatusListener.ConnectionStatus reason) {
        synchronized (this) {
            currentUserId = null;
        }
        log("connection ended: " + reason);
        setStatus(reason);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        ConnectionStatusListener listener = connectionStatusListener;
        if (listener != null) listener.onChanged(newStatus);
    }

    /**
     * The one delivery entry: a message from another user in conversation (type, targetId), its content
     * encoded as by MessageContent.encode(). Returns the message, or null when objectName is not a
     * registered type (it is then dropped).
     */
    public Message deliverIncoming(Conversation.ConversationType type, String targetId, String objectName, byte[] content) {
        Class<? extends MessageContent> contentType = messageTypes.get(objectName);
        if (contentType == null) {
            log("dropped message of unregistered type " + objectName);
            return null;
        }
        MessageContent decoded;
        try {
            Constructor<? extends MessageContent> constructor = contentType.getDeclaredConstructor(byte[].class);
            constructor.setAccessible(true);
            decoded = constructor.newInstance((Object) content);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot decode " + objectName, e);
        }
        Message message = Message.obtain(targetId, type, decoded);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        synchronized (this) {
            if (currentUserId == null) {
                waiting.add(message);
                return message;
            }
        }
        receive(message, 0);
        return message;
    }

    private void receive(Message message, int left) {
        log("received " + message.getObjectName() + " from " + message.getTargetId());
        store(message);
        OnReceiveMessageListener listener = receiveMessageListener;
        if (listener != null) listener.onReceived(message, left);
        for (OnReceiveMessageListener extra : extraReceiveListeners) {
            extra.onReceived(message, left);
        }
    }

    /** Sends a message of this user: stored in its conversation, then reported sent. */
    public void sendMessage(Message message, IRongCallback.ISendMessageCallback callback) {
        // RongCloud's sendMessage also takes push content and push data, which this one has no
        // parameters for. Here onAttached and onSuccess both run at once on the calling thread.
        synchronized (this) {
            if (currentUserId == null) {
                callback.onError(message, ErrorCode.NOT_CONNECTED);
                return;
            }
        }
        message.setMessageDirection(Message.MessageDirection.SEND);
        store(message);
        callback.onAttached(message);
        log("sent " + message.getObjectName() + " to " + message.getTargetId());
        callback.onSuccess(message);
    }

    private void store(Message message) {
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        int flag = tag == null ? MessageTag.NONE : tag.flag();
        // A chat room's messages are live only: no conversation keeps them.
        if ((flag & MessageTag.ISPERSISTED) == 0 || message.getConversationType() == Conversation.ConversationType.CHATROOM) return;
        synchronized (this) {
            String key = key(message.getConversationType(), message.getTargetId());
            Conversation conversation = conversations.remove(key);
            if (conversation == null) conversation = new Conversation(message.getConversationType(), message.getTargetId());
            conversations.put(key, conversation);
            List<Message> list = messages.get(key);
            if (list == null) messages.put(key, list = new ArrayList<>());
            list.add(message);
            conversation.setLatestMessage(message);
            if ((flag & MessageTag.ISCOUNTED) != 0 && message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
            }
        }
        notifyChanged();
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.name() + "/" + targetId;
    }

    /** The conversations, the pinned ones first, each part most recently changed first. */
    public synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>(conversations.values());
        Collections.reverse(list);
        Collections.sort(list, (a, b) -> Boolean.compare(b.isTop(), a.isTop()));
        return list;
    }

    /** The stored conversation, or null when there is none. */
    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation conversation;
        synchronized (this) {
            conversation = conversations.get(key(type, targetId));
        }
        callback.onSuccess(conversation);
    }

    /** Pins a conversation to the top of the list or unpins it; pinning one with no messages yet starts it. */
    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        synchronized (this) {
            String key = key(type, targetId);
            Conversation conversation = conversations.get(key);
            if (conversation == null) conversations.put(key, conversation = new Conversation(type, targetId));
            conversation.setTop(isTop);
        }
        notifyChanged();
        callback.onSuccess(true);
    }

    /** The stored messages of a conversation, oldest first. */
    public synchronized List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        synchronized (this) {
            Conversation conversation = conversations.get(key(type, targetId));
            if (conversation == null || conversation.getUnreadMessageCount() == 0) return;
            conversation.setUnreadMessageCount(0);
        }
        notifyChanged();
    }

    /** Removes every conversation and its messages. */
    public void clearConversations() {
        synchronized (this) {
            conversations.clear();
            messages.clear();
        }
        notifyChanged();
    }

    /** The kit's screens listen here for changed conversations or user info; called on any thread. */
    public void addOnChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeOnChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    public void notifyChanged() {
        for (Runnable listener : changeListeners) {
            listener.run();
        }
    }
}
