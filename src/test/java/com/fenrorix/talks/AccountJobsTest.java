/*
 * Robolectric tests that drive the account screens end to end against the test server inherited
 * from JobTest. Each test sets its sign-in stubs (SecVerify, UMShareAPI and MiCommplatform test
 * hooks) before opening any screen. It then checks what the screens show, PPUserManager's session
 * state and the server's store. After each test the stubs are cleared so they cannot leak into the
 * next one, and the test fails if RxJava routed any error to the recording handler.
 */
package com.fenrorix.talks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrorix.talks.activity.PPAgreementActivity;
import com.fenrorix.talks.activity.PPMainActivity;
import com.fenrorix.talks.activity.SetActivity;
import com.fenrorix.talks.activity.login.BingPhoneActivity;
import com.fenrorix.talks.activity.login.PPLoginAtivity;
import com.fenrorix.talks.activity.login.PPLoginPhoneAtivity;
import com.fenrorix.talks.activity.login.PPSexActivity;
import com.fenrorix.talks.activity.login.SexActivity;
import com.fenrorix.talks.activity.login.dialog.LoginCheckCodeDialogFragment;
import com.fenrorix.talks.activity.mine.RealNameActivity;
import com.fenrorix.talks.base.BaseWebActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.LoginData;
import com.fenrorix.talks.popup.PuTongWindow;
import com.fenrorix.talks.server.Store;
import com.mob.secverify.SecVerify;
import com.mob.secverify.datatype.VerifyResult;
import com.umeng.socialize.UMShareAPI;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

/** A1-A10: signing in and up, the agreements, the session, and the account's settings. */
public class AccountJobsTest extends JobTest {

    /** What an answer's handler threw (the app would crash on it). */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void recordCrashes() {
        // Errors that RxJava cannot deliver go into crashes instead of the default handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void resetSignIns() {
        SecVerify.setTestSupport(false, null);
        UMShareAPI.setTestAccount(null);
        MiCommplatform.setTestAccount(null);
        // The handler is reset before the assertion, so a failing test does not leave it installed
        // for the next one.
        RxJavaPlugins.setErrorHandler(null);
        // Comparing the string form with "[]" makes a failure message list the throwables that
        // were caught.
        assertEquals("no crash", "[]", crashes.toString());
    }

    /** Waits until the screen is started (past the others started meanwhile) and returns its intent. */
    static Intent started(Class<?> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An array is used as a holder because the lambda can only capture effectively final
        // locals.
        Intent[] found = new Intent[1];
        await(() -> {
            // Intents are taken from the started-activity queue one at a time, and other screens
            // are discarded. found[0] is checked first so that no intent after the match is
            // consumed; the next call can then still find a later start.
            for (Intent i; found[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static <T extends Activity> T openStarted(Class<T> screen) throws Exception {
        // Opens the activity with the intent the app actually sent, so its extras arrive.
        return open(screen, started(screen));
    }

    /** The phone login, as the login screen opens it on a phone without one-key login. */
    private static PPLoginPhoneAtivity openPhoneLogin() throws Exception {
        // This relies on SecVerify test support being off, which resetSignIns restores after every
        // test.
        open(PPLoginAtivity.class);
        return openStarted(PPLoginPhoneAtivity.class);
    }

    static SetActivity openSettings() {
        // Opens with USER_NAME set to 1, the value a10 sees the Me tab pass once real-name
        // verification is done.
        return open(SetActivity.class, new Intent().putExtra("USER_NAME", 1));
    }

    static void confirmPopup() {
        // This assumes the latest popup window is a PuTongWindow and taps its confirm button; any
        // other kind of popup makes the cast fail.
        click(((PuTongWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).getSure());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void a1_oneKeyLoginSignsInTheCarriersNumber() throws Exception {
        // The carrier token comes from the server for 13800000002, which the assertions below show
        // belongs to user 10002.
        SecVerify.setTestSupport(true, new VerifyResult("op", server.carrierToken("13800000002"), "CMCC"));
        PPLoginAtivity login = open(PPLoginAtivity.class);
        await(() -> PPUserManager.IS_LOGIN);

        assertEquals(10002, PPUserManager.getUser().getUserId());
        assertEquals("阿杰", PPUserManager.getUser().getNickname());
        started(PPMainActivity.class);
        // The login screen must finish itself once the main screen starts.
        assertTrue("the login screen closes", login.isFinishing());
    }

    @Test
    public void a1_aRefusedOneKeyLoginShowsWhy() throws Exception {
        // A token the server does not know makes one-key login fail with the toast below.
        SecVerify.setTestSupport(true, new VerifyResult("op", "carrier-unknown", "CMCC"));
        open(PPLoginAtivity.class);
        await(() -> "一键登录失败，请使用手机号登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PPUserManager.IS_LOGIN);
    }

    @Test
    public void a4_aNewNumberFinishesSignUpByChoosingTheSex() throws Exception {
        // A number unknown to the server signs up and must choose a sex before the session starts.
        SecVerify.setTestSupport(true, new VerifyResult("op", server.carrierToken("13900000007"), "CMCC"));
        open(PPLoginAtivity.class);
        SexActivity sex = openStarted(SexActivity.class);
        click(sex, R.id.sex_submit);
        // Submitting with no choice is refused with a toast.
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        click(sex, R.id.sex_girl);
        click(sex, R.id.sex_submit);
        await(() -> PPUserManager.IS_LOGIN);

        Store.User created = server.store().userByPhone("13900000007");
        // Choosing the girl option is stored as sex 2.
        assertEquals(2, created.sex);
        assertEquals(created.id, PPUserManager.getUser().getUserId());
        started(PPMainActivity.class);
        assertTrue(sex.isFinishing());
    }

    @Test
    public void a3_weChatSignInCreatesTheAccountFromTheProfile() throws Exception {
        Map<String, String> wx = new HashMap<>();
        wx.put("uid", "wx-u1");
        wx.put("openid", "wx-o1");
        wx.put("unionid", "wx-un1");
        wx.put("accessToken", "wx-at");
        wx.put("name", "微信小白");
        // The profile's gender 女 becomes sex 2, and its name becomes the nickname checked below.
        wx.put("gender", "女");
        wx.put("iconurl", "");
        UMShareAPI.setTestAccount(wx);
        PPLoginPhoneAtivity phone = openPhoneLogin();
        click(phone, R.id.loginWxBtn);
        // The first tap is refused because the privacy agreement box is not yet ticked.
        assertEquals("请阅读并勾选隐私协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) phone.findViewById(R.id.agreen_checkbox)).setChecked(true);
        click(phone, R.id.loginWxBtn);
        await(() -> PPUserManager.IS_LOGIN);

        assertEquals("微信小白", PPUserManager.getUser().getNickname());
        Store.User user = server.store().user(PPUserManager.getUser().getUserId());
        assertEquals("wx-un1", user.unionid);
        assertEquals(2, user.sex);
        started(PPMainActivity.class);
        assertTrue(phone.isFinishing());
    }

    @Test
    public void a3_xiaomiSignInOnTheXiaomiBuildAsksANewUserForTheSex() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle meta = new Bundle();
        meta.putString("UMENG_CHANNEL", "xiaomi");
        // Puts the channel meta-data on the package info that the shadow PackageManager returns,
        // so the app reads the xiaomi channel; the Xiaomi button is checked to be visible only
        // after this.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        MiCommplatform.setTestAccount(new MiAccountInfo("mi-2001", "mi-session", "mi-union"));
        PPLoginPhoneAtivity phone = openPhoneLogin();
        assertEquals(View.VISIBLE, phone.findViewById(R.id.loginXiaomiBtn).getVisibility());
        click(phone, R.id.loginXiaomiBtn);

        PPSexActivity sex = openStarted(PPSexActivity.class);
        click(sex, R.id.sex_boy);
        click(sex, R.id.sex_submit);
        started(PPMainActivity.class);
        Store.User user = server.store().user(PPUserManager.getUser().getUserId());
        assertEquals("mi-2001", user.mi_uid);
        // Choosing the boy option is stored as sex 1.
        assertEquals(1, user.sex);
        assertTrue("the login screens close", phone.isFinishing() && sex.isFinishing());
    }

    @Test
    public void a5_theAgreementsOpenFromTheLoginAndTheSettings() throws Exception {
        PPLoginPhoneAtivity phone = openPhoneLogin();
        click(phone, R.id.yonghu);
        // The user agreement opens the web screen with its title passed as an extra.
        assertEquals("用户协议", started(BaseWebActivity.class).getStringExtra("title"));

        loginAs(10001);
        click(openSettings(), R.id.protocol);
        PPAgreementActivity agreements = openStarted(PPAgreementActivity.class);
        ListView list = agreements.findViewById(R.id.agr_list);
        // The agreement list fills in asynchronously, so the test waits for both rows before
        // reading row 1.
        await(() -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("隐私政策", ((TextView) row.findViewById(R.id.name_agr)).getText().toString());
        // Taps row 1 with position 1 and id 1.
        list.performItemClick(row, 1, 1);
        BaseWebActivity page = openStarted(BaseWebActivity.class);
        assertTrue(page.getIntent().getStringExtra("url").endsWith("/page/privacy"));
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void a6_beingSignedInElsewhereEndsTheSession() throws Exception {
        loginAs(10004);
        PPMainActivity main = open(PPMainActivity.class);
        // Simulates a kick by another client through the IM client test hook, then idle runs the
        // work that this queued.
        RongIMClient.getInstance().endConnection(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        idle();

        assertFalse(PPUserManager.IS_LOGIN);
        // The login screen is reached with sign 1 in its intent.
        assertEquals(1, started(PPLoginAtivity.class).getIntExtra("sign", 0));
        assertTrue(main.isFinishing());
    }

    @Test
    public void a6_aStoredLoginWithoutTokenGoesBackToTheLogin() throws Exception {
        LoginData stored = loginAs(10004);
        // Saves a stored login whose token is empty, so opening the main screen has to send the
        // user back to the login.
        stored.setToken("");
        stored.save();
        PPMainActivity main = open(PPMainActivity.class);

        assertFalse(PPUserManager.IS_LOGIN);
        started(PPLoginAtivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void a7_signingOutReturnsToTheLogin() throws Exception {
        loginAs(10003);
        SetActivity settings = openSettings();
        click(settings, R.id.sign_out);
        // Signing out asks for confirmation in a popup before it ends the session.
        confirmPopup();

        assertFalse(PPUserManager.IS_LOGIN);
        started(PPLoginAtivity.class);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void a8_deletingTheAccountEndsItOnTheServer() throws Exception {
        loginAs(10005);
        SetActivity settings = openSettings();
        click(settings, R.id.logout_account);
        // Deleting the account asks for confirmation in an AlertDialog; this taps its positive
        // button.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        started(PPLoginAtivity.class);

        assertNull("the account is gone", server.store().user(10005));
        assertFalse(PPUserManager.IS_LOGIN);
        assertEquals("账号已删除，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void a9_bindingAPhoneWithTheCodeSentToIt() throws Exception {
        // The stored phone is cleared first: as the end of this test shows, a bound number turns
        // the bind row into a toast instead of opening the bind screen.
        server.store().user(10006).phone = "";
        loginAs(10006);
        SetActivity settings = openSettings();
        click(settings, R.id.modify_bindPhone);
        BingPhoneActivity bind = openStarted(BingPhoneActivity.class);
        type(bind, R.id.bing_phone, "13900000066");
        click(bind, R.id.bing_send);
        ((LoginCheckCodeDialogFragment) bind.getSupportFragmentManager().findFragmentByTag("checkcodediaog"))
                .getSlideData("{\"nc_token\":\"nc\",\"sessionid\":\"s\",\"sig\":\"sig\"}");
        await(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Types the code that the server recorded for that number.
        type(bind, R.id.bing_code, server.lastSmsCode("13900000066"));
        click(bind, R.id.bing_submit);
        await(bind::isFinishing);

        assertEquals("13900000066", server.store().user(10006).phone);
        click(settings, R.id.modify_bindPhone);
        // A second tap after binding only shows the bound number.
        assertEquals("已绑定手机号13900000066", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void a10_realNameVerificationFromTheMeTab() throws Exception {
        loginAs(10002);
        PPMainActivity main = open(PPMainActivity.class);
        click(main, R.id.radio_center);
        TextView id = main.findViewById(R.id.text_vip);
        // Waits for the Me tab to load the profile before opening the settings from it.
        await(() -> "ID:10002".contentEquals(id.getText()));
        click(main, R.id.rlSet);
        SetActivity settings = openStarted(SetActivity.class);
        // The real-name row is visible for this not-yet-verified user.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.very_realname_layout).getVisibility());
        click(settings, R.id.very_realname_layout);
        RealNameActivity realName = openStarted(RealNameActivity.class);
        type(realName, R.id.editName, "王阿杰");
        type(realName, R.id.editNumber, "11010519960721123X");
        click(realName, R.id.btn_ok);
        await(realName::isFinishing);

        // The server marks the user as verified with is_idcard set to 1.
        assertEquals(1, server.store().user(10002).is_idcard);
        assertEquals("认证成功！", ShadowToast.getTextOfLatestToast());
        click(main, R.id.rlSet);
        assertEquals(1, started(SetActivity.class).getIntExtra("USER_NAME", 0));
    }
}
