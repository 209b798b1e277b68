package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replacement for RongCloud's IM kit (RongIM), over the in-process RongIMClient (see there for the
 * delivery entry of incoming messages). It keeps the message providers, the user info provider and
 * cache and the app's send listener, and opens the app's conversation screen
 * (com.fenrorix.talks.activity.message.MessageActivity, by class name) with the extras
 * EXTRA_CONVERSATION_TYPE (the ConversationType's name), EXTRA_TARGET_ID and EXTRA_TITLE.
 */
public class RongIM {
    public static final String EXTRA_CONVERSATION_TYPE = "rong_conversation_type";
    public static final String EXTRA_TARGET_ID = "rong_target_id";
    public static final String EXTRA_TITLE = "rong_title";
    private static final String CONVERSATION_ACTIVITY = "com.fenrorix.talks.activity.message.MessageActivity";

    public enum SentMessageErrorCode {
        NOT_CONNECTED
    }

    public interface UserInfoProvider {
        /** May return null; the app then hands the user in later through refreshUserInfoCache. */
        UserInfo getUserInfo(String userId);
    }

    public interface OnSendMessageListener {
        /** Returns the message to send (it may change it), or null to drop it. */
        Message onSend(Message message);

        /** After sending; errorCode is null when it was sent. */
        boolean onSent(Message message, SentMessageErrorCode errorCode);
    }

    private static RongIM instance = new RongIM();

    private final Map<Class<?>, IContainerItemProvider.MessageProvider<?>> templates = new ConcurrentHashMap<>();
    private final Map<String, UserInfo> userInfoCache = new ConcurrentHashMap<>();
    private UserInfoProvider userInfoProvider;
    private boolean cacheUserInfo;
    private OnSendMessageListener sendMessageListener;

    /** Starts a fresh kit and client for this process (called once, from the Application). */
    public static void init(Context context) {
        instance = new RongIM();
        RongIMClient.init(context);
    }

    public static RongIM getInstance() {
        return instance;
    }

    public static RongIM connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
        return instance;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.getInstance().registerMessageType(type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        instance.templates.put(provider.getClass().getAnnotation(ProviderTag.class).messageContent(), provider);
    }

    /** The provider registered for a content class, or null. */
    public static IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<? extends MessageContent> type) {
        return instance.templates.get(type);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.getInstance().setOnReceiveMessageListener(listener);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().setConnectionStatusListener(listener);
    }

    /** isCacheUserInfo: keep what the provider answers, so it is asked once per user. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        instance.userInfoProvider = provider;
        instance.cacheUserInfo = isCacheUserInfo;
    }

    /** The cached user info, else the provider's answer (null when it has none yet). */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = userInfoCache.get(userId);
        UserInfoProvider provider = userInfoProvider;
        if (info == null && provider != null) {
            info = provider.getUserInfo(userId);
            if (info != null && cacheUserInfo) userInfoCache.put(userId, info);
        }
        return info;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
        RongIMClient.getInstance().notifyChanged();
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void clearConversations(RongIMClient.UploadMediaCallback callback) {
        RongIMClient.getInstance().clearConversations();
        callback.onSuccess(null);
    }

    /**
     * Passes the message through the send listener, which may change it or drop it (reported as
     * MESSAGE_DROPPED), then sends it. No push service here: pushContent and pushData are not used.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        OnSendMessageListener listener = sendMessageListener;
        Message toSend = listener == null ? message : listener.onSend(message);
        if (toSend == null) {
            callback.onError(message, RongIMClient.ErrorCode.MESSAGE_DROPPED);
            return;
        }
        RongIMClient.getInstance().sendMessage(toSend, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message sent) {
                callback.onAttached(sent);
            }

            @Override
            public void onSuccess(Message sent) {
                if (listener != null) listener.onSent(sent, null);
                callback.onSuccess(sent);
            }

            @Override
            public void onError(Message sent, RongIMClient.ErrorCode errorCode) {
                if (listener != null) listener.onSent(sent, SentMessageErrorCode.NOT_CONNECTED);
                callback.onError(sent, errorCode);
            }
        });
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        startConversation(context, type, targetId, title, null);
    }

    /** Opens the app's conversation screen; the extras in bundle are added to its intent. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title, Bundle bundle) {
        Intent intent = new Intent().setClassName(context, CONVERSATION_ACTIVITY);
        if (bundle != null) intent.putExtras(bundle);
        intent.putExtra(EXTRA_CONVERSATION_TYPE, type.name());
        intent.putExtra(EXTRA_TARGET_ID, targetId);
        intent.putExtra(EXTRA_TITLE, title);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
