/*
 * Builds the app's single AppComponent when the process starts, then brings up LitePal, RongIM and
 * the stored user, in that order; getAppComponent hands the component to MVPArms for injection.
 * Every request passes the token interceptor, and every answer passes ApiConverterFactory, whose
 * ApiIOException reaches the error listener with the server's message.
 */
package com.fenrorix.talks.app;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.converter.ApiConverterFactory;
import com.fenrorix.talks.base.PPUserManager;

import org.litepal.LitePal;

import io.rong.imkit.RongIM;
import okhttp3.Request;

/**
 * The app's Application: sets up, once per process, the AppComponent (the server at the base URL,
 * the error handler), LitePal, RongIM and the stored login.
 * The base URL is the system property "talks.base.url" when set, else R.string.base_url.
 */
public class PPBaseApplication extends Application implements App {

    /** Whether the Xiaomi game SDK is ready. */
    public static boolean IS_MI_INIT_SUCC = false;

    /** Set once a Xiaomi login has succeeded. */
    public static boolean IS_MI_LOGIN_SUCC = false;

    /**
     * Null until onCreate has run; getAppComponent returns it as is.
     */
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // A missing or empty property falls back to the resource string, so the server can be
        // switched without changing code.
        String baseUrl = System.getProperty("talks.base.url");
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = getString(R.string.base_url);
        }
        // The error listener can be called on a worker thread, and a Toast needs the main looper,
        // so its toasts are posted through this handler.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        appComponent = AppComponent.builder(this)
                .baseUrl(baseUrl)
                // The logged-in user's token goes with every request, so the server knows the caller.
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // IS_LOGIN is read on each request, so a login or logout applies to the next
                    // call without rebuilding the client; header() replaces any token header
                    // already set.
                    String token = PPUserManager.IS_LOGIN ? PPUserManager.getUser().getToken() : null;
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .converterFactory(ApiConverterFactory.create())
                // Every failed request shows its message (for an ApiIOException, the server's);
                // callers then handle the codes they know in their onError.
                .responseErrorListener((context, t) -> {
                    String message = t.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        mainHandler.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
                    }
                })
                .build();
        LitePal.initialize(this);
        RongIM.init(this);
        PPUserManager.initData();
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
