/*
 * Scenario tests of the message tab, its friend and fan pages, the chat screen and its settings.
 * They reuse MainShellJobsTest's static helpers for deliveries, server posts and started-intent
 * lookups. Lists get a fixed 480 by 2000 layout before their rows are read, then rows are tapped
 * directly or through performItemClick. listOf finds a tab page by its exact class among the
 * message fragment's children and waits until that page's adapter has items.
 */
package com.fenrorix.talks;

import static com.fenrorix.talks.MainShellJobsTest.asUser;
import static com.fenrorix.talks.MainShellJobsTest.deliver;
import static com.fenrorix.talks.MainShellJobsTest.deliverLastNotice;
import static com.fenrorix.talks.MainShellJobsTest.findText;
import static com.fenrorix.talks.MainShellJobsTest.findView;
import static com.fenrorix.talks.MainShellJobsTest.started;
import static com.fenrorix.talks.MainShellJobsTest.startedRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrorix.talks.activity.PPMainActivity;
import com.fenrorix.talks.activity.message.MessageActivity;
import com.fenrorix.talks.activity.message.MessageOfficeActivity;
import com.fenrorix.talks.activity.message.MessageSetActivity;
import com.fenrorix.talks.activity.message.ReportActivity;
import com.fenrorix.talks.activity.my.PPPersonalCenterActivity;
import com.fenrorix.talks.fragment.MessageFansFragment;
import com.fenrorix.talks.fragment.MessageFriendFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/** P1-P5 and M4: the message tab, its lists, the chat screen and its settings. */
public class MessageJobsTest extends JobTest {

    private static View messageTab(PPMainActivity main) {
        // The fragment's view is read only after the tab click and its idle.
        click(main, R.id.radio_message);
        return main.mainMessageFragment.getView();
    }

    private static MessageActivity chatWith(PPMainActivity from, String userId, String name) throws Exception {
        // The conversation's intent is only queued; started takes it and open builds the chat
        // screen.
        RongIM.getInstance().startConversation(from, Conversation.ConversationType.PRIVATE, userId, name);
        return (MessageActivity) open(MessageActivity.class, started(MessageActivity.class, i -> true));
    }

    private static View row(ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // getChildAt counts laid-out rows, so position matches the adapter only while every row up
        // to it fits in the 2000-pixel height of an unscrolled list.
        return list.getChildAt(position);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // findViewByPosition gives null for a position that was not laid out.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static RecyclerView listOf(PPMainActivity main, Class<? extends Fragment> page) throws Exception {
        for (Fragment f : main.mainMessageFragment.getChildFragmentManager().getFragments()) {
            // Compares exact classes, so a subclass of page would not match.
            if (f.getClass() == page) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerview);
                // Waits until the server's data has filled the list before handing it back.
                await(() -> list.getAdapter().getItemCount() > 0);
                return list;
            }
        }
        // Reached only when no child fragment has that class.
        throw new AssertionError("no page " + page.getSimpleName());
    }

    @Test
    public void p1_theMessageTabListsTheOfficialMessagesAndTheConversations() throws Exception {
        loginAs(10001);
        PPMainActivity main = open(PPMainActivity.class);
        deliver("10002", "RC:TxtMsg", "{\"content\":\"今晚见\"}");
        View tab = messageTab(main);
        // Both the official message line and the conversation row with its unread count must be
        // there before going on.
        await(() -> findText(tab, "提现前请先完成实名认证") != null && findText(tab, "阿杰 (1)") != null);
        assertNotNull(findText(tab, "今晚见"));

        ListView conversations = findView(tab, ListView.class);
        // Row 0 with position 0 and id 0 runs the list's item listener as a tap would.
        conversations.performItemClick(row(conversations, 0), 0, 0);
        Intent chat = started(MessageActivity.class, i -> true);
        assertEquals("10002", chat.getStringExtra(RongIM.EXTRA_TARGET_ID));
        // The top strip opens the official messages.
        click(tab.findViewById(R.id.llTop));
        started(MessageOfficeActivity.class, i -> true);
    }

    @Test
    public void p2_friendsOpenAChatAndFansTheirProfile() throws Exception {
        loginAs(10004);
        PPMainActivity main = open(PPMainActivity.class);
        messageTab(main);
        // For user 10004, 10001 is the first friend and the only fan.
        View friend = row(listOf(main, MessageFriendFragment.class), 0);
        assertEquals("小鹿", ((TextView) friend.findViewById(R.id.tv_title)).getText().toString());
        click(friend);
        assertEquals("10001", started(MessageActivity.class, i -> true).getStringExtra(RongIM.EXTRA_TARGET_ID));

        RecyclerView fans = listOf(main, MessageFansFragment.class);
        assertEquals(1, fans.getAdapter().getItemCount());
        click(row(fans, 0));
        assertEquals("10001", started(PPPersonalCenterActivity.class, i -> true).getStringExtra("id"));
    }

    @Test
    public void p3_theChatShowsCardsThatOpenAChatOrTheRoomOfACpSummons() throws Exception {
        loginAs(10001);
        PPMainActivity main = open(PPMainActivity.class);
        // This post from 10004 makes a notice, which deliverLastNotice replays so that it becomes
        // the first message in that chat.
        asUser(10004, "callcp", "to_uid=10001&room_id=10004");
        deliverLastNotice();
        deliver("10004", "PP:newregtips", "{\"type\":\"paopao\",\"user_id\":10005,\"nickname\":\"月半\","
                + "\"headimgurl\":\"\",\"content\":\"新人来了，打个招呼吧\"}");
        // Two cards of the same type: tapping the paopao card opens a chat with its user_id, while
        // tapping the qunqun card copies its nickname.
        deliver("10004", "PP:newregtips", "{\"type\":\"qunqun\",\"nickname\":\"粉丝群8866\",\"content\":\"加群一起玩\"}");
        MessageActivity chat = chatWith(main, "10004", "大熊");
        assertEquals("大熊", ((TextView) chat.findViewById(R.id.toolbar_title)).getText().toString());
        ListView messages = findView(chat.getWindow().getDecorView(), ListView.class);

        // Rows follow the delivery order: 0 the summons, 1 the paopao card, 2 the qunqun card.
        View newUser = row(messages, 1);
        assertEquals("月半", ((TextView) newUser.findViewById(R.id.user_come_title_tv)).getText().toString());
        click(newUser.findViewById(R.id.user_come_card_layout));
        assertEquals("10005", started(MessageActivity.class, i -> true).getStringExtra(RongIM.EXTRA_TARGET_ID));

        click(row(messages, 2).findViewById(R.id.user_come_card_layout));
        ClipboardManager clipboard = chat.getSystemService(ClipboardManager.class);
        assertEquals("粉丝群8866", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        View summons = row(messages, 0);
        assertEquals("谁是卧底", ((TextView) summons.findViewById(R.id.room_cp_title_tv)).getText().toString());
        // The summons responds to an item click on the list, not to a click on an inner view, and
        // starts room 10004.
        messages.performItemClick(summons, 0, 0);
        startedRoom("10004");
    }

    @Test
    public void p4_officialMessagesAreListedNewestFirstAndThenCountedAsRead() throws Exception {
        loginAs(10002);
        // Built with a controller so that the shell can be paused and resumed to load the count
        // again.
        ActivityController<PPMainActivity> shell = Robolectric.buildActivity(PPMainActivity.class).setup();
        View tab = messageTab(shell.get());
        TextView unread = tab.findViewById(R.id.textNum);
        await(() -> "2".equals(unread.getText().toString()) && unread.getVisibility() == View.VISIBLE);

        click(tab.findViewById(R.id.llTop));
        MessageOfficeActivity office = (MessageOfficeActivity) open(MessageOfficeActivity.class,
                started(MessageOfficeActivity.class, i -> true));
        RecyclerView list = office.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter().getItemCount() == 2);
        // The newest message comes first, so its title is in row 0.
        assertEquals("实名认证提醒", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());

        // Resuming the shell after the list was opened loads the count again, which now hides the
        // label.
        shell.pause().resume();
        await(() -> unread.getVisibility() == View.GONE);
    }

    @Test
    public void p5_chatSettingsPinBlockUnfollowAndReport() throws Exception {
        loginAs(10003);
        PPMainActivity main = open(PPMainActivity.class);
        // A message from 10002 first makes a second, newer conversation, so pinning 10001 has one
        // to move above.
        deliver("10002", "RC:TxtMsg", "{\"content\":\"在吗\"}");
        MessageActivity chat = chatWith(main, "10001", "小鹿");
        click(chat, R.id.toolbar_right);
        MessageSetActivity settings = (MessageSetActivity) open(MessageSetActivity.class,
                started(MessageSetActivity.class, i -> true));

        click(settings, R.id.llTop);
        assertTrue(settings.findViewById(R.id.imgTop).isSelected());
        Conversation first = RongIMClient.getInstance().getConversationList().get(0);
        assertEquals("pinned above the newer one", "10001", first.getTargetId());
        assertTrue(first.isTop());

        // Blocking is checked in the server's data, not only in the toast.
        click(settings, R.id.textHei);
        await(() -> "已加入黑名单".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store().user(10003).blacks.contains(10001));
        // btn_ok unfollows, which removes the follow in the server's data.
        click(settings, R.id.btn_ok);
        await(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.store().follows(10003, 10001));
        click(settings, R.id.textReport);
        assertEquals("10001", started(ReportActivity.class, i -> true).getStringExtra("id"));
    }

    @Test
    public void m4_aProfileOpensAPrivateChatToTalkIn() throws Exception {
        loginAs(10001);
        open(PPMainActivity.class);
        // The profile gets the user id as text in the id extra.
        PPPersonalCenterActivity profile = open(PPPersonalCenterActivity.class, new Intent().putExtra("id", "10003"));
        await(() -> "糖糖".equals(((TextView) profile.findViewById(R.id.nackname_text)).getText().toString()));
        click(profile, R.id.liaotian);
        MessageActivity chat = (MessageActivity) open(MessageActivity.class, started(MessageActivity.class, i -> true));
        assertEquals("糖糖", ((TextView) chat.findViewById(R.id.toolbar_title)).getText().toString());

        View screen = chat.getWindow().getDecorView();
        findView(screen, EditText.class).setText("你好");
        click(findView(screen, Button.class));
        deliver("10003", "RC:TxtMsg", "{\"content\":\"你好呀\"}");
        idle();
        ListView messages = findView(screen, ListView.class);
        // Each row here is itself a TextView: the sent text is row 0 and the reply row 1.
        assertEquals("你好", ((TextView) row(messages, 0)).getText().toString());
        assertEquals("你好呀", ((TextView) row(messages, 1)).getText().toString());
        // The reply came while the chat was open, so the first conversation in the list has no
        // unread count.
        assertEquals("read while shown", 0, RongIMClient.getInstance().getConversationList().get(0).getUnreadMessageCount());
    }
}
