/*
 * Tests the first-run flow of the launcher, with no server. The agreement dialog under the tag
 * agreen decides whether the app goes on at all. A stored LoginData then decides whether the
 * launcher starts the login screen or PPMainActivity. Each test builds screens with Robolectric
 * and checks the intents they start; only where the next screen's own behaviour matters is that
 * screen built too. The class does not extend JobTest, so the logout in its @Before is the only
 * reset between tests.
 */
package com.fenrorix.talks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.fenrorix.talks.activity.PPLauncherActivity;
import com.fenrorix.talks.activity.PPMainActivity;
import com.fenrorix.talks.activity.login.PPLoginAtivity;
import com.fenrorix.talks.activity.login.PPLoginPhoneAtivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.LoginData;
import com.fenrorix.talks.dialog.PPAgreenDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: the agreement on the first run, then the login or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Before
    public void newProcess() {
        PPUserManager.logout();
    }

    private PPLauncherActivity launch() {
        // The idle after setup runs what the launcher posted, so the dialog is in the fragment
        // manager before tapAgreement looks for it.
        PPLauncherActivity launcher = Robolectric.buildActivity(PPLauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    private void tapAgreement(PPLauncherActivity launcher, int buttonId) {
        // A null dialog means it was never shown; the assert reports that plainly instead of a
        // NullPointerException on the next line.
        PPAgreenDialog dialog = (PPAgreenDialog) launcher.getSupportFragmentManager().findFragmentByTag("agreen");
        assertNotNull("the first run shows the agreement", dialog);
        // performClick runs the button's listener directly, and no idle follows, so callers check
        // only what the listener does at once.
        dialog.getView().findViewById(buttonId).performClick();
    }

    @Test
    public void newUserAgreesAndReachesTheLoginScreen() {
        PPLauncherActivity launcher = launch();
        tapAgreement(launcher, R.id.btn_ok);
        Intent login = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PPLoginAtivity.class.getName(), login.getComponent().getClassName());
        // Accepting the agreement also makes the launcher finish itself, not only start the login
        // screen.
        assertTrue(launcher.isFinishing());

        // Without one-key login on this phone, the login screen goes on to the phone login.
        PPLoginAtivity loginScreen = Robolectric.buildActivity(PPLoginAtivity.class, login).setup().get();
        // Idle so the login screen's posted start of the phone login has run before the
        // started-intent queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent phone = shadowOf(loginScreen).getNextStartedActivity();
        assertEquals(PPLoginPhoneAtivity.class.getName(), phone.getComponent().getClassName());

        // The agreement is asked only once.
        PPLauncherActivity second = launch();
        // No tap this time: the second launch goes straight to the login screen, which passes only
        // if the first acceptance was kept.
        assertEquals(PPLoginAtivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingTheAgreementEndsTheApp() {
        PPLauncherActivity launcher = launch();
        tapAgreement(launcher, R.id.btn_cancle);
        assertTrue(launcher.isFinishing());
        // Cancelling finishes the launcher and starts nothing, so no screen is left.
        assertEquals(null, shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void storedLoginReachesTheMainScreenWithItsFiveTabs() {
        // A saved login with a token and an IM token makes the launcher choose PPMainActivity;
        // initData below is called once it is saved.
        LoginData user = new LoginData();
        user.setUserId(1);
        user.setNickname("小明");
        user.setToken("t1");
        user.setRy_token("1");
        user.save();
        PPUserManager.initData();

        PPLauncherActivity launcher = launch();
        tapAgreement(launcher, R.id.btn_ok);
        Intent main = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PPMainActivity.class.getName(), main.getComponent().getClassName());

        ActivityController<PPMainActivity> controller = Robolectric.buildActivity(PPMainActivity.class, main).setup();
        shadowOf(Looper.getMainLooper()).idle();
        PPMainActivity activity = controller.get();
        RadioGroup tabs = activity.findViewById(R.id.radioGroup);
        assertEquals(5, tabs.getChildCount());
        // Same order as the tab ids below, so index i pairs each radio button with the page it
        // should show.
        Fragment[] pages = {activity.diandanFragment, activity.mainCommunityFragment, activity.roomFragment,
                activity.mainMessageFragment, activity.mainCenterFragment};
        int[] ids = {R.id.radio_home, R.id.radio_shequ, R.id.radio_room, R.id.radio_message, R.id.radio_center};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // Idle after each click so the fragment transaction has run before isAdded and
            // isVisible are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("tab " + i + " shows its page", pages[i].isAdded() && pages[i].isVisible());
        }
    }
}
