/*
 * Robolectric tests of logging in by phone and SMS code against the local server. openPhoneLogin
 * walks a new user from the launcher through the agreement dialog and the login screen to the
 * phone login screen, building each activity from the intent the one before started and idling the
 * main looper between steps. requestCode enters the phone, opens the slider check, feeds it a
 * passed-slider result and waits until the server has recorded a code for the phone. The tests
 * then check PPUserManager's state, the next started activity and whether the screen finishes.
 */
package com.fenrorix.talks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenrorix.talks.activity.PPLauncherActivity;
import com.fenrorix.talks.activity.PPMainActivity;
import com.fenrorix.talks.activity.login.PPLoginAtivity;
import com.fenrorix.talks.activity.login.PPLoginPhoneAtivity;
import com.fenrorix.talks.activity.login.dialog.LoginCheckCodeDialogFragment;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.LoginData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A2: logging in by phone and SMS code, against the server stand-in on localhost. */
public class PhoneLoginTest extends JobTest {

    /**
     * The same number is typed into the form and used to look up the code the server sent.
     */
    private static final String PHONE = "13800000001";

    /** From the launcher, as a new user: agree, and on to the phone login. */
    private PPLoginPhoneAtivity openPhoneLogin() {
        // setup() runs the launcher through create, start and resume; idling then lets the
        // agreement dialog attach.
        PPLauncherActivity launcher = Robolectric.buildActivity(PPLauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((com.fenrorix.talks.dialog.PPAgreenDialog) launcher.getSupportFragmentManager().findFragmentByTag("agreen"))
                .getView().findViewById(R.id.btn_ok).performClick();
        // The launcher's next started intent, after agreeing, is what builds the login screen.
        PPLoginAtivity login = Robolectric.buildActivity(PPLoginAtivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The login screen is expected to send a new user on to the phone login at once.
        Intent phone = shadowOf(login).getNextStartedActivity();
        assertEquals(PPLoginPhoneAtivity.class.getName(), phone.getComponent().getClassName());
        PPLoginPhoneAtivity screen = Robolectric.buildActivity(PPLoginPhoneAtivity.class, phone).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Enters the phone, passes the slider check and taps send; returns the code the stand-in sent. */
    private String requestCode(PPLoginPhoneAtivity screen) throws Exception {
        ((EditText) screen.findViewById(R.id.edt_login_phone)).setText(PHONE);
        // Tapping send opens the slider check dialog rather than sending right away.
        click(screen, R.id.textSend);
        LoginCheckCodeDialogFragment check = (LoginCheckCodeDialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("checkcodediaog");
        assertNotNull("the slider check opens", check);
        // What the check page does when the slider is passed.
        check.getSlideData("{\"nc_token\":\"nc-1\",\"sessionid\":\"s-1\",\"sig\":\"sig-1\"}");
        // The code exists once the server recorded it and the success toast appeared, so both are
        // awaited.
        await(() -> server.lastSmsCode(PHONE) != null && "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        return server.lastSmsCode(PHONE);
    }

    @Test
    public void a2_logsInByPhoneAndSmsCode() throws Exception {
        PPLoginPhoneAtivity screen = openPhoneLogin();
        String code = requestCode(screen);
        ((EditText) screen.findViewById(R.id.edt_login_code)).setText(code);
        ((CheckBox) screen.findViewById(R.id.agreen_checkbox)).setChecked(true);
        click(screen, R.id.btn_ok);
        // The login flag is set only after the server accepts the code.
        await(() -> PPUserManager.IS_LOGIN);

        LoginData stored = PPUserManager.getUser();
        assertEquals(PHONE, stored.getPhone());
        // A non-empty token must be stored along with the phone.
        assertFalse(stored.getToken().isEmpty());
        assertEquals(PPMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue("the login screen closes", screen.isFinishing());
    }

    @Test
    public void a2_wrongCodeShowsTheServersMessageAndStays() throws Exception {
        PPLoginPhoneAtivity screen = openPhoneLogin();
        String code = requestCode(screen);
        // Picks a code that always differs from the real one: if the real one is "000000",
        // "111111" is used.
        String wrong = code.equals("000000") ? "111111" : "000000";
        ((EditText) screen.findViewById(R.id.edt_login_code)).setText(wrong);
        ((CheckBox) screen.findViewById(R.id.agreen_checkbox)).setChecked(true);
        click(screen, R.id.btn_ok);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // A rejected code leaves the user logged out, starts no screen and keeps the screen open.
        assertFalse(PPUserManager.IS_LOGIN);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void a2_loginWithoutTheAgreementIsRefused() throws Exception {
        PPLoginPhoneAtivity screen = openPhoneLogin();
        ((EditText) screen.findViewById(R.id.edt_login_phone)).setText(PHONE);
        ((EditText) screen.findViewById(R.id.edt_login_code)).setText("123456");
        // The agreement box is left unchecked, so the refusal toast is shown right away, with no
        // server request and no screen started.
        click(screen, R.id.btn_ok);
        assertEquals("请阅读并勾选隐私协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
