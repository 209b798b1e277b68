/*
 * Each method attaches schedulers to a request Observable; the caller still subscribes, and
 * nothing runs until it does.
 */
package com.fenrorix.talks.app.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the app's server requests off the main thread.
 */
public class RxUtils {

    /** The request runs on the IO threads and its answer arrives on the main thread. */
    public static <T> Observable<T> loading(Observable<T> observable, IView view) {
        // Schedules exactly as loading(observable) does.
        return loading(observable);
    }

    public static <T> Observable<T> loading(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Runs and answers on the IO threads, for a caller that waits on its own thread. */
    public static <T> Observable<T> loadingImmediate(Observable<T> observable) {
        // Without observeOn, onNext runs on an IO thread, so the subscriber must not touch views.
        return observable.subscribeOn(Schedulers.io());
    }
}
