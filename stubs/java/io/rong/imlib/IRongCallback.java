package io.rong.imlib;

import io.rong.imlib.model.Message;

/** Replacement for RongCloud's IRongCallback: the callbacks of the in-process IM's sendMessage. */
public interface IRongCallback {

    interface ISendMessageCallback {
        /** The message is stored in its conversation, before it goes out. */
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
