/*
 * Shared base for the Robolectric scenario tests. One StandInServer runs per test class on a local
 * port, and its address is published through the talks.base.url system property. Static app state
 * is reset before each test. Helpers then act as a user would: loginAs stores a LoginData row,
 * open and follow build activities from intents, click taps, and await idles the main looper until
 * a condition holds. Server replies come back on another thread, so a test must use await, not
 * idle alone, before it reads their effects.
 */
package com.fenrorix.talks;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.LoginData;
import com.fenrorix.talks.server.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * Base of the job tests: the server stand-in on localhost for the whole class (the app's base URL
 * points at it), a fresh process state for each test, and the steps a user takes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer();
        // The value start returns becomes the URL's port, and the property has to be set before
        // any screen builds a request from it.
        System.setProperty("talks.base.url", "http://localhost:" + server.start(0) + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so that a later class in the same JVM does not pick up the address of a server
        // that has been stopped.
        System.clearProperty("talks.base.url");
    }

    /** What a new process starts with (statics outlive a test in the same JVM). */
    @Before
    public void newProcess() throws Exception {
        // The screens of earlier tests are never destroyed: a new EventBus drops their subscriptions.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // defaultInstance is private, so reflection is needed; once it is null, the next
        // EventBus.getDefault call builds a new bus.
        bus.setAccessible(true);
        bus.set(null, null);
        PPUserManager.logout();
        // Static fields of the room screen; without this reset, the room state of the previous
        // test would carry into this one.
        AdminHomeActivity.roomState = 0;
        AdminHomeActivity.mContext = null;
    }

    /** Begins logged in as a user of the stand-in, stored the way the login screens store it. */
    protected static LoginData loginAs(int userId) {
        // The user must already exist in the server's store. The token is issued by that store, so
        // the app's requests carry a token the server knows for this user.
        com.fenrorix.talks.server.Store.User u = server.store().user(userId);
        LoginData login = new LoginData();
        login.setUserId(userId);
        login.setNickname(u.nickname);
        login.setHeadimgurl(u.headimgurl);
        login.setPhone(u.phone);
        login.setSex(u.sex);
        login.setRy_token(String.valueOf(userId));
        login.setToken(server.store().newToken(userId));
        // Old rows are deleted first, so exactly one stored login exists when initData is called.
        LitePal.deleteAll(LoginData.class);
        login.save();
        PPUserManager.initData();
        return login;
    }

    protected static void idle() {
        // Runs every task queued on the main looper up to now; work that another thread posts
        // after this returns waits for the next idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the answer from the server's thread has arrived. */
    protected static void await(Callable<Boolean> done) throws Exception {
        // Polls for at most 10 seconds. Each round sleeps 20 ms so the server thread can answer,
        // then drains the main looper so the callbacks of that answer run.
        long end = System.currentTimeMillis() + 10000;
        do {
            Thread.sleep(20);
            idle();
        } while (!done.call() && System.currentTimeMillis() < end);
        // The condition is checked once more after the loop, so a timeout fails with a message
        // instead of returning quietly.
        assertTrue("answered in time", done.call());
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the screen through create, start and resume; the idle afterwards runs what
        // it posted during those steps.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** Opens the screen that {@code from} started last, as the phone would. */
    protected static Activity follow(Activity from) throws Exception {
        // getNextStartedActivity removes the intent from the queue, so a second follow from the
        // same screen gets the next intent or fails.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("a screen was started", next != null);
        // The class is loaded by the component's name and given the same intent, so the new screen
        // sees the extras the old one put in.
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }
}
