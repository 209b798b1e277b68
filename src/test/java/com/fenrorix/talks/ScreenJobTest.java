/*
 * Helpers for screens whose lists and pagers fill in over several frames. until advances the main
 * looper in small steps until a condition holds. row scrolls a RecyclerView and waits for the
 * row's holder. reach skips over started screens until it finds the wanted class. mainTab logs in
 * and opens a main tab.
 */
package com.fenrorix.talks;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenrorix.talks.activity.PPMainActivity;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

/** The steps of the order, search and community tests: screens that draw lists, and the main tabs. */
abstract class ScreenJobTest extends JobTest {

    /** As await, letting the screens draw their frames meanwhile (pagers and lists lay out their rows then). */
    static void until(Callable<Boolean> done) throws Exception {
        // The deadline is 10 seconds of real time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        do {
            // Each step sleeps 20 ms of real time, then runs the main-thread tasks due within 20
            // ms of looper time. The check runs only after a step, so even a condition that is
            // already true costs one step.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } while (!done.call() && System.currentTimeMillis() < end);
        // done is called once more here, so a condition that turns true on the last step still
        // passes.
        assertTrue("shown in time", done.call());
    }

    /** The view of a row, scrolled into sight. */
    static View row(RecyclerView list, int position) throws Exception {
        // scrollToPosition only asks for a scroll; the holder appears after a layout pass, which
        // until lets run.
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Opens the next started screen of the class, passing over others (such as the default room). */
    static <T extends Activity> T reach(Class<T> screen) {
        Intent next;
        do {
            // getNextStartedActivity removes each intent it returns, so skipped screens are gone
            // for later calls. An empty queue fails the assertion instead of looping forever.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(screen.getSimpleName() + " was started", next != null);
        } while (!next.getComponent().getClassName().equals(screen.getName()));
        return open(screen, next);
    }

    /** The main screen of a logged-in user, on one of its tabs. */
    static PPMainActivity mainTab(int userId, int tab) {
        loginAs(userId);
        PPMainActivity main = open(PPMainActivity.class);
        // tab is a view id on the main screen, such as R.id.radio_shequ.
        click(main, tab);
        return main;
    }
}
