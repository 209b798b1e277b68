package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Replacement for library RxErrorHandler (me.jessyan.rxerrorhandler): what the app does with an
 * error that reaches an {@link me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber}.
 */
public interface ResponseErrorListener {
    /**
     * The library's interface also has a ready-made EMPTY listener; this one has none.
     */
    void handleResponseError(Context context, Throwable t);
}
