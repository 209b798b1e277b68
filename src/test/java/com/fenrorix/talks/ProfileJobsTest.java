/*
 * Drives the Me tab, user profiles and the ranking and level screens under Robolectric, then
 * checks both what the screens show and what the test server's store recorded. Most tests log in
 * with loginAs, open a screen, tap through to the next one and pick up the started intent from the
 * application's shared queue with lastStarted, awaitStarted or openStarted. Because that queue is
 * drained on every read, each helper consumes earlier starts, and openMeTab first swallows the
 * start of the default room. Fragment lookups go by exact class through fragment, and confirm taps
 * the last confirm popup.
 */
package com.fenrorix.talks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.webkit.WebView;

import com.fenrorix.talks.activity.HelpActivity;
import com.fenrorix.talks.activity.PPMainActivity;
import com.fenrorix.talks.activity.my.CPActivity;
import com.fenrorix.talks.activity.my.DengJiShuoMingActivity;
import com.fenrorix.talks.activity.my.MemberCoreActivity;
import com.fenrorix.talks.activity.my.MemberMeiliCoreActivity;
import com.fenrorix.talks.activity.my.ModifyDataActivity;
import com.fenrorix.talks.activity.my.PPFollowActivity;
import com.fenrorix.talks.activity.my.PPPersonalCenterActivity;
import com.fenrorix.talks.activity.my.PPSigningActivity;
import com.fenrorix.talks.activity.order.PlaceActivity;
import com.fenrorix.talks.activity.rank.PPRankCaifuActivity;
import com.fenrorix.talks.activity.rank.PPRankRoomActivity;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.fragment.CPAFragment;
import com.fenrorix.talks.fragment.CPBFragment;
import com.fenrorix.talks.fragment.CPCFragment;
import com.fenrorix.talks.fragment.MainCenterFragment;
import com.fenrorix.talks.fragment.PPPersionInfoFragment;
import com.fenrorix.talks.popup.PuTongWindow;
import com.fenrorix.talks.server.Store;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

/** The Me tab, profiles, follows, CPs, help, rankings and level centres (jobs M1-M12, K3-K7). */
public class ProfileJobsTest extends JobTest {

    /** 小鹿: follows 10002 and 10004, followed by 10002-10004, one CP (10004), two CP slots open. */
    private static final int ME = 10001;

    /**
     * Returns the text of the TextView with this id on the screen; a missing id or a view of
     * another type fails with an exception instead of an assertion message.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Same as the screen version, but searches below any view, such as a fragment's root or a list
     * row.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The screen started last (the queue is the phone's, shared by every screen). */
    static Intent lastStarted() {
        // Every read drains the queue up to its end, so a second call returns null unless a screen
        // was started in between; tests use that null to prove a tap started nothing.
        Intent last = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    /** Waits for a screen of this class to be started (after an answer from the server); its intent. */
    static Intent awaitStarted(Class<?> screen) throws Exception {
        // A one-element array, because the lambda may only capture an effectively final local. It
        // keeps the newest intent across checks, since each lastStarted call empties the queue.
        Intent[] last = {null};
        await(() -> {
            Intent next = lastStarted();
            if (next != null) last[0] = next;
            // A start of another class that comes last is stored and then replaced by later ones,
            // so only a matching start ends the wait.
            return last[0] != null && screen.getName().equals(last[0].getComponent().getClassName());
        });
        return last[0];
    }

    /**
     * Takes the newest start, checks its class, and opens the screen with that same intent so its
     * extras (such as "id") reach it.
     */
    static <T extends Activity> T openStarted(Class<T> screen) {
        Intent next = lastStarted();
        assertNotNull("a screen was started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /** The main screen's Me tab, once the user's info has come and the default room was entered. */
    static MainCenterFragment openMeTab(int user) throws Exception {
        // The login must come before the main screen opens, because the tab shows the logged-in
        // user's numbers.
        loginAs(user);
        PPMainActivity main = open(PPMainActivity.class);
        click(main, R.id.radio_center);
        MainCenterFragment me = main.mainCenterFragment;
        // The "ID:<user>" label is set once the user's info has loaded. For 10001 the text is
        // "ID:10001", and the checks below depend on that data.
        await(() -> ("ID:" + user).equals(text(me.getView(), R.id.text_vip)));
        // The main screen enters the default room at start (B3): that start comes first.
        awaitStarted(AdminHomeActivity.class);
        return me;
    }

    private PPPersonalCenterActivity openProfile(int user) throws Exception {
        // The profile reads the user id as a String extra named "id", so the int is converted
        // first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPPersonalCenterActivity.class);
        intent.putExtra("id", String.valueOf(user));
        PPPersonalCenterActivity profile = open(PPPersonalCenterActivity.class, intent);
        // An empty nickname means the profile data has not arrived yet. Waiting for any text keeps
        // later reads off the placeholder layout.
        await(() -> !text(profile, R.id.nackname_text).isEmpty());
        return profile;
    }

    @Test
    public void m1_meTabShowsMyCountsAndOpensMyProfile() throws Exception {
        // 2 follows and 3 fans are the counts given for ME. The visible order entry marks ME as a
        // user who takes orders, which the next test compares against.
        View me = openMeTab(ME).getView();
        assertEquals("小鹿", text(me, R.id.iv_username));
        assertEquals("2", text(me, R.id.textCollection));
        assertEquals("3", text(me, R.id.textFans));
        assertEquals("5000", text(me, R.id.mizuan));
        assertEquals(View.VISIBLE, me.findViewById(R.id.rl_my_jiedan).getVisibility());

        // Tapping the avatar is what starts the profile; openStarted then checks that it was the
        // last start.
        click(me.findViewById(R.id.iv_head));
        PPPersonalCenterActivity profile = openStarted(PPPersonalCenterActivity.class);
        await(() -> "小鹿".equals(text(profile, R.id.nackname_text)));
        // On my own profile the edit entry shows and the bottom bar is hidden. m2 checks the
        // reverse for another user's profile.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.xiugai).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.buttom_btn).getVisibility());
        assertEquals("我的房间", text(profile, R.id.room_btn));
    }

    @Test
    public void m1_aUserWhoTakesNoOrdersHasNoOrderEntry() throws Exception {
        // 10002 is expected to take no orders, so the same entry is GONE.
        View me = openMeTab(10002).getView();
        assertEquals(View.GONE, me.findViewById(R.id.rl_my_jiedan).getVisibility());
    }

    @Test
    public void m2_profileOfAnotherUserShowsItsInfoAndThreeTabs() throws Exception {
        loginAs(ME);
        PPPersonalCenterActivity profile = openProfile(10004);
        assertEquals("大熊", text(profile, R.id.nackname_text));
        assertEquals("10004", text(profile, R.id.id_text));
        assertEquals("北京", text(profile, R.id.address_text));
        // 10004 is followed by ME, so the label reads "粉丝 1".
        assertEquals("粉丝 1", text(profile, R.id.fensi_text));
        assertEquals("TA的房间", text(profile, R.id.room_btn));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.buttom_btn).getVisibility());
        ViewPager pager = profile.findViewById(R.id.viewpager_promotlist);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("关于TA", pager.getAdapter().getPageTitle(0));
        // Opened without "fromType", the pager starts on the first tab. m10 shows that fromType 2
        // starts it on the second.
        assertEquals(0, pager.getCurrentItem());

        click(profile, R.id.room_btn);
        // The room button passes the owner's id as the "uid" extra of the room screen.
        assertEquals("10004", awaitStarted(AdminHomeActivity.class).getStringExtra("uid"));
    }

    @Test
    public void m3_followAndUnfollowAreRecorded() throws Exception {
        loginAs(ME);
        PPPersonalCenterActivity profile = openProfile(10003);
        // ME does not follow 10003 at the start, so the button begins at "关注". Each tap flips both
        // the label and the stored follow.
        assertEquals("关注", text(profile, R.id.guanzhu_text));
        click(profile, R.id.guanzhu_text);
        await(() -> "已关注".equals(text(profile, R.id.guanzhu_text)));
        assertTrue(server.store().follows(ME, 10003));

        click(profile, R.id.guanzhu_text);
        await(() -> "关注".equals(text(profile, R.id.guanzhu_text)));
        assertFalse(server.store().follows(ME, 10003));
    }

    @Test
    public void m5_shareOffersTheProfilesLinkOnFourPlatforms() throws Exception {
        loginAs(ME);
        PPPersonalCenterActivity profile = openProfile(10004);
        // The field is cleared first, so a non-null value afterwards can only come from this tap
        // and not from an earlier test.
        ShareAction.lastShared = null;
        click(profile, R.id.more);
        ShareAction shared = ShareAction.lastShared;
        assertNotNull("the share board opens", shared);
        // Only the end of the link is checked, which keeps the test independent of the server's
        // base address.
        assertTrue(shared.getMedia().getUrl().endsWith("/share/user/10004"));
        assertEquals("大熊的主页", shared.getMedia().getTitle());
        assertEquals(java.util.Arrays.asList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE),
                shared.getDisplayList());
    }

    /** The fragment of a type among those that a manager holds. */
    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Matches the exact class with ==, so a subclass does not count. The first match wins, and
        // no match fails with the type's name in the message.
        for (Fragment f : manager.getFragments()) {
            if (f.getClass() == type) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " is shown");
    }

    private PPPersionInfoFragment aboutTab(PPPersonalCenterActivity profile) {
        return fragment(profile.getSupportFragmentManager(), PPPersionInfoFragment.class);
    }

    /** Taps 确定 on the confirm popup that shows last. */
    static void confirm() {
        ((PuTongWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).getSure().performClick();
        idle();
    }

    @Test
    public void m6_editingMyNicknameSavesItAndTheProfileReloads() throws Exception {
        // 10005 edits their own profile, so the edit entry is shown.
        loginAs(10005);
        PPPersonalCenterActivity profile = openProfile(10005);
        click(profile, R.id.xiugai);
        ModifyDataActivity edit = openStarted(ModifyDataActivity.class);
        await(() -> "月半".equals(text(edit, R.id.textSend)));
        assertEquals("双子座", text(edit, R.id.constellation));
        ((EditText) edit.findViewById(R.id.textSend)).setText("月半弯");
        // The counter is current length over maximum: "月半弯" has 3 characters, giving "3/12".
        assertEquals("3/12", text(edit, R.id.nick_num));
        click(edit, R.id.birthday_btn);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so (2000, 0, 20) is 20 January 2000. That date is
        // stored as "2000-01-20" and falls under 水瓶座.
        picker.updateDate(2000, 0, 20);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("水瓶座", text(edit, R.id.constellation));
        click(edit, R.id.rightTitle);
        // Waiting on the profile, not on the edit screen, checks that saving also made the open
        // profile reload.
        await(() -> "月半弯".equals(text(profile, R.id.nackname_text)));
        assertEquals("月半弯", server.store().user(10005).nickname);
        assertEquals("2000-01-20", server.store().user(10005).birthday);
        assertEquals("水瓶座", server.store().user(10005).constellation);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void m7_aboutTabShowsServicesCpSlotsAndBadges() throws Exception {
        // 10002 views ME's profile, so ME's owner-only controls must stay hidden.
        loginAs(10002);
        PPPersonalCenterActivity profile = openProfile(ME);
        View about = aboutTab(profile).getView();
        RecyclerView services = about.findViewById(R.id.room_diandan_recycleView);
        assertEquals(1, services.getAdapter().getItemCount());
        click(services.getChildAt(0));
        // The single service row carries servicer id 1 to the order screen. The default 0 of
        // getLongExtra would fail the check if the extra were missing.
        assertEquals(1L, openStarted(PlaceActivity.class).getIntent().getLongExtra("servicer_id", 0));

        // The three CP slots are child fragments of the about tab, so they are found through its
        // child manager and not the activity's.
        FragmentManager cps = aboutTab(profile).getChildFragmentManager();
        View first = fragment(cps, CPAFragment.class).getView();
        assertEquals("小鹿", text(first, R.id.cp_one_name));
        assertEquals("大熊", text(first, R.id.cp_two_name));
        assertEquals("Lv3", text(first, R.id.cp_rank));
        assertEquals("守护52天", text(first, R.id.cp_time));
        // The second slot is open but empty ("虚位以待"), and the third is not yet opened ("未开启").
        assertEquals("虚位以待", text(fragment(cps, CPBFragment.class).getView(), R.id.cp_time));
        assertEquals("未开启", text(fragment(cps, CPCFragment.class).getView(), R.id.cp_time));
        // Only the owner may open a slot.
        assertEquals(View.GONE, fragment(cps, CPCFragment.class).getView().findViewById(R.id.cp_kq).getVisibility());
    }

    @Test
    public void m8_theOwnerOpensACpSlotForDiamonds() throws Exception {
        loginAs(10004);
        // The balance is read before the purchase so the check below can require exactly 520
        // diamonds less.
        long diamonds = server.store().user(10004).mizuan;
        PPPersonalCenterActivity profile = openProfile(10004);
        // At the start 10004 has one slot, so the second one shows "未开启" and an open button.
        View second = fragment(aboutTab(profile).getChildFragmentManager(), CPBFragment.class).getView();
        assertEquals("未开启", text(second, R.id.cp_time));
        click(second.findViewById(R.id.cp_kq));
        confirm();
        await(() -> "开启成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.store().user(10004).cp_slots);
        // The stored cp_slots rises from 1 to 2, and the price is 520 diamonds.
        assertEquals(diamonds - 520, server.store().user(10004).mizuan);
        // "138" reloads the profile, which shows the slot open.
        await(() -> "虚位以待".equals(text(fragment(aboutTab(profile).getChildFragmentManager(), CPBFragment.class)
                .getView(), R.id.cp_time)));
    }

    @Test
    public void m8_theOwnerViewsAndDissolvesACp() throws Exception {
        // Puts a CP with id 9, level 1 and 3 days into the store before login, so 10006's profile
        // loads with it in the first slot.
        Store.Cp cp = new Store.Cp();
        cp.id = 9;
        cp.a = 10006;
        cp.b = 10005;
        cp.level = 1;
        cp.days = 3;
        server.store().cps.add(cp);
        loginAs(10006);
        PPPersonalCenterActivity profile = openProfile(10006);
        click(fragment(aboutTab(profile).getChildFragmentManager(), CPAFragment.class).getView().findViewById(R.id.cp_da_bj));
        CPActivity page = openStarted(CPActivity.class);
        // "守护3天" comes from the 3 days stored above, which proves the CP page shows the record
        // just added.
        await(() -> "守护3天".equals(text(page, R.id.cp_time)));
        assertEquals("老王", text(page, R.id.cp_one_name));
        click(page, R.id.cp_relieve);
        confirm();
        await(page::isFinishing);
        // The stored record itself has to be gone, not just hidden on the screen.
        assertFalse(server.store().cps.contains(cp));
        // "137" reloads the profile: the slot is empty again.
        await(() -> "虚位以待".equals(text(fragment(aboutTab(profile).getChildFragmentManager(), CPAFragment.class)
                .getView(), R.id.cp_time)));
    }

    @Test
    public void m9_followsAndFansAreListedAndOpenProfiles() throws Exception {
        // ll1 on the Me tab opens the follow list, with follows on page 0 and fans on page 1.
        click(openMeTab(ME).getView().findViewById(R.id.ll1));
        PPFollowActivity follows = openStarted(PPFollowActivity.class);
        ViewPager pager = follows.findViewById(R.id.my_follow_viewpager);
        assertEquals("粉丝", pager.getAdapter().getPageTitle(1));
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.recyclerview);
        // The wait is needed because the list fills only after the server answers: 2 rows for the
        // 2 users ME follows.
        await(() -> list.getAdapter().getItemCount() == 2);
        pager.setCurrentItem(1);
        idle();
        // instantiateItem on a page that is already shown returns its existing fragment, so this
        // reaches the fans list without creating a new one.
        RecyclerView fans = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(R.id.recyclerview);
        await(() -> fans.getAdapter().getItemCount() == 3);

        click(list.getChildAt(0));
        Intent next = lastStarted();
        assertEquals(PPPersonalCenterActivity.class.getName(), next.getComponent().getClassName());
        // The order of follows is not fixed, so the first row may be either followed user.
        assertTrue(java.util.Arrays.asList("10002", "10004").contains(next.getStringExtra("id")));
    }

    @Test
    public void m10_dynamicsAndGiftsTabsOfAProfile() throws Exception {
        loginAs(10002);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PPPersonalCenterActivity.class)
                .putExtra("id", String.valueOf(ME)).putExtra("fromType", 2);
        PPPersonalCenterActivity profile = open(PPPersonalCenterActivity.class, intent);
        ViewPager pager = profile.findViewById(R.id.viewpager_promotlist);
        // The pager gets its adapter only after the profile loads, so reading the page index any
        // earlier would give a wrong result.
        await(() -> pager.getAdapter() != null);
        assertEquals("a companion's profile opens on its dynamics", 1, pager.getCurrentItem());
        RecyclerView dynamics = fragment(profile.getSupportFragmentManager(), com.fenrorix.talks.fragment.PPDongTaiFragment.class)
                .getView().findViewById(R.id.recyclerview);
        await(() -> dynamics.getAdapter().getItemCount() == 1);

        pager.setCurrentItem(2);
        idle();
        GridView gifts = fragment(profile.getSupportFragmentManager(), com.fenrorix.talks.fragment.PPGiftFragment.class)
                .getView().findViewById(R.id.gift_recyc);
        // The gifts tab's GridView is read after setCurrentItem and idle, which let the pager
        // build that page.
        assertEquals(2, gifts.getAdapter().getCount());
    }

    @Test
    public void m11_signingOpensTheServersSigningPage() throws Exception {
        click(openMeTab(ME).getView().findViewById(R.id.rl_my_signing));
        PPSigningActivity signing = openStarted(PPSigningActivity.class);
        // The WebView sits somewhere inside the signing layout, so it is found by a tree search
        // instead of by id.
        WebView web = findWeb(signing.findViewById(R.id.signing_web_layout));
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL must start with the base address given to the test JVM as the talks.base.url
        // property, which is the test server.
        assertTrue(url, url.startsWith(System.getProperty("talks.base.url")));
        // A real HTTP request shows that the page exists on the server, not just that the WebView
        // was given a URL.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals("the server has that page", 200, page.getResponseCode());
    }

    private static WebView findWeb(View view) {
        // Depth-first search that returns the first WebView, or null when the subtree has none.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView web = findWeb(group.getChildAt(i));
                if (web != null) return web;
            }
        }
        return null;
    }

    @Test
    public void m12_helpSendsFeedback() throws Exception {
        click(openMeTab(ME).getView().findViewById(R.id.rl_help));
        HelpActivity help = openStarted(HelpActivity.class);
        click(help, R.id.btn_submit);
        // An empty description is refused on the spot with a toast, before any request is sent.
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        ((EditText) help.findViewById(R.id.et_question_des)).setText("充值没到账");
        // "充值没到账" has 5 characters, so the counter reads "5/200".
        assertEquals("5/200", text(help, R.id.num_text));
        click(help, R.id.btn_submit);
        await(() -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        // get(0) assumes no feedback was stored before this test.
        assertEquals("充值没到账", server.store().feedback.get(0).get("content"));
        assertTrue(help.isFinishing());
    }

    /** The rooms tab of the main screen, with its ranking entries. */
    private View roomsTab() throws Exception {
        // The rooms tab holds the ranking entries; ME is used so the main screen's default-room
        // start can be awaited.
        loginAs(ME);
        PPMainActivity main = open(PPMainActivity.class);
        click(main, R.id.radio_room);
        // The main screen enters the default room at start (B3): that start comes first.
        awaitStarted(AdminHomeActivity.class);
        return main.roomFragment.getView();
    }

    @Test
    public void k3_charmRankingRanksTodaysGiftsReceived() throws Exception {
        click(roomsTab().findViewById(R.id.user_rank_image_layout));
        PPRankCaifuActivity rank = openStarted(PPRankCaifuActivity.class);
        // It opens on the day tab: today only 糖糖 received gifts (520).
        assertTrue(rank.findViewById(R.id.room_rank_ri).isSelected());
        // Ranks are filled in after the server answers, so place 1 is awaited before any other
        // place is read.
        await(() -> "糖糖".equals(text(rank, R.id.room_rank_name1)));
        assertEquals("520", text(rank, R.id.room_rank_zuan1));
        assertEquals("虚位以待", text(rank, R.id.room_rank_name2));
        click(rank, R.id.iv_popen_mine);
        // The mine avatar of place 1 opens 糖糖's profile, which carries the id "10003".
        assertEquals("10003", openStarted(PPPersonalCenterActivity.class).getIntent().getStringExtra("id"));
        // a place filled before and vacant now opens no one (10004's gift of yesterday as today's, then not)
        Store.Spend gift = server.store().spends.stream().filter(p -> p.to == 10004).findFirst().get();
        long yesterday = gift.time;
        gift.time = System.currentTimeMillis();
        click(rank, R.id.room_rank_ri);
        await(() -> !"虚位以待".equals(text(rank, R.id.room_rank_name2)));
        // Putting the old time back and tapping the day tab again empties place 2. This is the
        // case where the slot's avatar must not open the user shown before.
        gift.time = yesterday;
        click(rank, R.id.room_rank_ri);
        await(() -> "虚位以待".equals(text(rank, R.id.room_rank_name2)));
        click(rank, R.id.iv_popen_mine1);
        // openStarted already drained the queue, so null here means the tap on the empty place
        // started nothing.
        assertNull(lastStarted());
    }

    @Test
    public void k4_roomRankingEntersTheTopRoom() throws Exception {
        click(roomsTab().findViewById(R.id.room_rank_layout));
        PPRankRoomActivity rank = openStarted(PPRankRoomActivity.class);
        // The name of place 1 appears only after the ranking loads.
        await(() -> "小鹿的音乐厅".equals(text(rank, R.id.room_rank_name1)));
        assertEquals("ID: 10001", text(rank, R.id.room_rank_id1));
        assertEquals("虚位以待", text(rank, R.id.room_rank_name3));
        click(rank, R.id.img1);
        // img1 is place 1's image, and tapping it enters that room: uid "10001".
        assertEquals("10001", awaitStarted(AdminHomeActivity.class).getStringExtra("uid"));
    }

    @Test
    public void k6_charmLevelCentreShowsTheProgressAndPrivileges() throws Exception {
        loginAs(10002);
        // 10002 opens the charm badge on ME's about tab, which leads to the charm level centre.
        click(aboutTab(openProfile(ME)).getView().findViewById(R.id.home_meili_huizhang_tv));
        MemberMeiliCoreActivity centre = openStarted(MemberMeiliCoreActivity.class);
        // 20 roses (10) and 2 cars (1000): 2200, level 2 of [0, 100, 1000, 5000, ...].
        await(() -> "魅力值 2200/5000".equals(text(centre, R.id.next_grade_text)));
        // The grid lists 3 privileges at the charm level shown.
        assertEquals(3, ((GridView) centre.findViewById(R.id.mygridview)).getAdapter().getCount());
        click(centre, R.id.rightTitle);
        // The right title opens the level explanation screen, whose title is checked.
        assertEquals("等级说明", openStarted(DengJiShuoMingActivity.class).getTitle());
    }

    @Test
    public void k7_wealthLevelCentreShowsTheDiamondsSpent() throws Exception {
        loginAs(10002);
        click(aboutTab(openProfile(ME)).getView().findViewById(R.id.home_meili_caifu_tv));
        MemberCoreActivity centre = openStarted(MemberCoreActivity.class);
        // 800 spent out of the 1000 needed for the next wealth level.
        await(() -> "财富值 800/1000".equals(text(centre, R.id.next_grade_text)));
        assertEquals(2, ((GridView) centre.findViewById(R.id.mygridview)).getAdapter().getCount());
    }
}
