package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Replacement for library RxErrorHandler (me.jessyan.rxerrorhandler): passes each error of the
 * app's requests to the one listener that the app sets.
 */
public class RxErrorHandler {
    private final Context context;
    private final ResponseErrorListener listener;

    /**
     * The constructor is called directly here, while the library builds this handler through
     * RxErrorHandler.builder().
     */
    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void handleError(Throwable t) {
        listener.handleResponseError(context, t);
    }
}
