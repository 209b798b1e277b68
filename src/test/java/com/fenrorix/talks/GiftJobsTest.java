package com.fenrorix.talks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.activity.room.dialog.PPRoomEmojiDialog;
import com.fenrorix.talks.bean.MessageBean;
import com.fenrorix.talks.fragment.PPRoomGiftFragment;

import org.junit.Test;

/** F2 and G1-G5: emojis, gifts, boxes and the backpack. */
public class GiftJobsTest extends RoomJobTest {

    @Test
    public void f2_anEmojiGoesOverMySeatAndToTheRoom() throws Exception {
        AdminHomeActivity room = enterRoom(10001, 10001);
        View emoji = room.findViewById(R.id.imgBiaoqing);
        assertEquals("on the mic the emoji button shows", View.VISIBLE, emoji.getVisibility());
        click(emoji);
        PPRoomEmojiDialog dialog = shown(room, "emoji");
        ViewPager pages = dialog.getView().findViewById(R.id.viewPager);
        await(() -> pages.getAdapter() != null);
        idle();
        RecyclerView first = pages.findViewById(R.id.recyclerView);
        assertEquals(3, first.getAdapter().getItemCount());
        layout(first);
        click(first.getChildAt(1));
        assertFalse("the sheet closes", dialog.isAdded());
        assertEquals("the emoji plays over my seat", View.VISIBLE, room.findViewById(R.id.imgGif0).getVisibility());
    }

    /** Lays a list out as the screen would, so that its rows can be tapped. */
    static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
    }

    @Test
    public void g1_aGiftToAMicUserIsPaidAndShownInTheRoom() throws Exception {
        AdminHomeActivity room = enterRoom(10001, 10001);
        long before = server.store().user(10001).mizuan;
        int roses = server.store().user(10003).gifts.getOrDefault(1, 0);
        click(room, R.id.imgGift);
        PPRoomGiftFragment panel = shown(room, "gift");
        View sheet = panel.getView();
        ViewPager pages = sheet.findViewById(R.id.giftlist_viewpager);
        await(() -> pages.getAdapter() != null);
        idle();
        RecyclerView users = sheet.findViewById(R.id.circleRecyclerUser);
        layout(users);
        click(users.getChildAt(1));                     // 糖糖 on seat 2
        GridView grid = pages.findViewById(R.id.myGiftGrid);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);    // 玫瑰, 10
        TextView send = sheet.findViewById(R.id.textPrice);
        assertEquals("赠送玫瑰", send.getText().toString());
        click(send);
        await(() -> server.store().user(10001).mizuan == before - 10);

        assertEquals(roses + 1, (int) server.store().user(10003).gifts.get(1));
        MessageBean shownMessage = room.roomMessageAdapter.getItem(room.roomMessageAdapter.getItemCount() - 1);
        assertEquals("4", shownMessage.getMessageType());
        assertEquals("10003", shownMessage.userInfo.get(0).userId);
        assertEquals(View.VISIBLE, room.findViewById(R.id.imgGif2).getVisibility());
        assertEquals("余额 " + (before - 10) + "  充值 >", ((TextView) sheet.findViewById(R.id.btn_chongzhi)).getText().toString());
    }

    @Test
    public void g2_aNewUserOpensTheBoxOnceAndItsItemsGoToTheBackpack() throws Exception {
        AdminHomeActivity room = enterRoom(10002, 10001);
        DialogFragment box = shown(room, "newUserBox");
        assertNotNull("a new user is offered the box", box);
        click(box.getView().findViewById(R.id.room_newuser_open_iv));
        await(() -> shown(room, "newUserGifts") != null);

        assertFalse(box.isAdded());
        assertEquals(0, server.store().user(10002).new_box);
        RecyclerView awards = shown(room, "newUserGifts").getView().findViewById(R.id.room_newuser_open_recyclerView);
        assertEquals(2, awards.getAdapter().getItemCount());
        MessageBean told = room.roomMessageAdapter.getItem(room.roomMessageAdapter.getItemCount() - 1);
        assertEquals("13", told.getMessageType());
        assertEquals("玫瑰x5、新人聊天框x1", told.getMessage());
        assertTrue(server.store().packs.stream().anyMatch(p -> p.user_id == 10002 && p.name.equals("玫瑰") && p.num == 5));

        // entering again, the box is not offered
        room.finish();
        assertNull(shown(enterRoom(10002, 10001), "newUserBox"));
    }
}
