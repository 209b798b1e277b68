/*
 * Exercises emojis, gifts, boxes and the backpack from the room screen. Results are checked
 * against the server's Store: diamonds (mizuan), received gift counts, pack rows, the new-box flag
 * and the box log. The room chat's last message is checked as well, type "4" for a gift and "13"
 * for box prizes. Each test seeds or reads the store before entering, since the screens load their
 * data on open. It then waits on store or view state, because payments and chat messages arrive on
 * their own schedule.
 */
package com.fenrorix.talks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.fenrorix.talks.activity.my.PPPackageActivity;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.activity.room.dialog.PPRoomEmojiDialog;
import com.fenrorix.talks.adapter.PPBxRankDetailAdapter;
import com.fenrorix.talks.bean.LoginData;
import com.fenrorix.talks.bean.MessageBean;
import com.fenrorix.talks.fragment.BeiBaoTalkKuangFragment;
import com.fenrorix.talks.fragment.PPRoomGiftFragment;
import com.fenrorix.talks.popup.BoxGiftActivity;
import com.fenrorix.talks.ppbean.PPBxRankListBean;
import com.fenrorix.talks.ppbean.PPOpenBoxBean;
import com.fenrorix.talks.server.Store;
import com.githang.groundrecycleradapter.GroupRecyclerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** F2 and G1-G5: emojis, gifts, boxes and the backpack. */
public class GiftJobsTest extends InRoomJobTest {

    @Test
    public void f2_anEmojiGoesOverMySeatAndToTheRoom() throws Exception {
        AdminHomeActivity room = enterRoom(10001, 10001);
        View emoji = room.findViewById(R.id.imgBiaoqing);
        assertEquals("on the mic the emoji button shows", View.VISIBLE, emoji.getVisibility());
        click(emoji);
        PPRoomEmojiDialog dialog = shown(room, "emoji");
        ViewPager pages = dialog.getView().findViewById(R.id.viewPager);
        // The pager's adapter is set after loading; idle then lets the first page's RecyclerView
        // attach before it is looked up.
        await(() -> pages.getAdapter() != null);
        idle();
        RecyclerView first = pages.findViewById(R.id.recyclerView);
        assertEquals(3, first.getAdapter().getItemCount());
        layout(first);
        // Child 1 is the second of the three emojis. Sending also dismisses the sheet.
        click(first.getChildAt(1));
        assertFalse("the sheet closes", dialog.isAdded());
        // imgGif0 is the effect view over seat 0, where the owner sits in their own room.
        assertEquals("the emoji plays over my seat", View.VISIBLE, room.findViewById(R.id.imgGif0).getVisibility());
    }

    /** Opens the gift panel, picks 糖糖 on seat 2 and the first gift of the tab; returns the panel. */
    private static View pickGift(AdminHomeActivity room, int tab) throws Exception {
        click(room, R.id.imgGift);
        PPRoomGiftFragment panel = shown(room, "gift");
        View sheet = panel.getView();
        ViewPager pages = sheet.findViewById(R.id.giftlist_viewpager);
        await(() -> pages.getAdapter() != null);
        // tab is the id of a tab title: R.id.text_gift_title for bought gifts,
        // R.id.text_beibao_title for the backpack.
        click(sheet.findViewById(tab));
        RecyclerView users = sheet.findViewById(R.id.circleRecyclerUser);
        // The recipient strip needs a layout pass before its rows exist.
        layout(users);
        click(users.getChildAt(1));                     // 糖糖 on seat 2
        GridView grid = pages.findViewById(R.id.myGiftGrid);
        // Picks the first gift on the current page, again with a freshly built item view.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        return sheet;
    }

    @Test
    public void g1_aGiftToAMicUserIsPaidAndShownInTheRoom() throws Exception {
        AdminHomeActivity room = enterRoom(10001, 10001);
        long before = server.store().user(10001).mizuan;
        // getOrDefault counts 0 when the recipient has never received gift 1.
        int roses = server.store().user(10003).gifts.getOrDefault(1, 0);
        View sheet = pickGift(room, R.id.text_gift_title);          // 玫瑰, 10
        TextView send = sheet.findViewById(R.id.textPrice);
        assertEquals("赠送玫瑰", send.getText().toString());
        click(send);
        // The charge and the chat message arrive separately, so both must hold: the balance down
        // by the gift's price of 10, and the last room message a gift (type "4").
        await(() -> server.store().user(10001).mizuan == before - 10
                && "4".equals(room.roomMessageAdapter.getItem(room.roomMessageAdapter.getItemCount() - 1).getMessageType()));

        assertEquals(roses + 1, (int) server.store().user(10003).gifts.get(1));
        MessageBean shownMessage = room.roomMessageAdapter.getItem(room.roomMessageAdapter.getItemCount() - 1);
        assertEquals("4", shownMessage.getMessageType());
        // The gift message names the recipient, 10003, in its userInfo.
        assertEquals("10003", shownMessage.userInfo.get(0).userId);
        assertEquals(View.VISIBLE, room.findViewById(R.id.imgGif2).getVisibility());
        // The balance label is rebuilt from the new total; with 500 before it would read "余额 490
        // 充值 >".
        assertEquals("余额 " + (before - 10) + "  充值 >", ((TextView) sheet.findViewById(R.id.btn_chongzhi)).getText().toString());
    }

    @Test
    public void g2_aNewUserOpensTheBoxOnceAndItsItemsGoToTheBackpack() throws Exception {
        AdminHomeActivity room = enterRoom(10002, 10001);
        // User 10002 still has the new-user box, so the room offers it on entering.
        DialogFragment box = shown(room, "newUserBox");
        assertNotNull("a new user is offered the box", box);
        click(box.getView().findViewById(R.id.room_newuser_open_iv));
        await(() -> shown(room, "newUserGifts") != null);

        assertFalse(box.isAdded());
        // Opening clears new_box to 0, which keeps the box from being offered again.
        assertEquals(0, server.store().user(10002).new_box);
        RecyclerView awards = shown(room, "newUserGifts").getView().findViewById(R.id.room_newuser_open_recyclerView);
        assertEquals(2, awards.getAdapter().getItemCount());
        MessageBean told = room.roomMessageAdapter.getItem(room.roomMessageAdapter.getItemCount() - 1);
        assertEquals("13", told.getMessageType());
        // The prize message joins each item as name x count with "、".
        assertEquals("玫瑰x5、新人聊天框x1", told.getMessage());
        // The prizes are written as pack rows; here five roses in one row.
        assertTrue(server.store().packs.stream().anyMatch(p -> p.user_id == 10002 && p.name.equals("玫瑰") && p.num == 5));

        // entering again, the box is not offered
        room.finish();
        assertNull(shown(enterRoom(10002, 10001), "newUserBox"));
    }

    private BoxGiftActivity openBoxes(int userId) throws Exception {
        AdminHomeActivity room = enterRoom(userId, 10001);
        // imgAdd opens BoxGiftActivity from the room.
        click(room, R.id.imgAdd);
        BoxGiftActivity boxes = (BoxGiftActivity) follow(room);
        // Waits until the diamond label is filled, meaning the box screen has loaded the balance.
        await(() -> ((TextView) boxes.findViewById(R.id.box_mizuan)).getText().length() > 0);
        return boxes;
    }

    @Test
    public void g3_tenSilverBoxesArePaidAndTheirPrizesGoToTheBackpackAndTheRoom() throws Exception {
        BoxGiftActivity boxes = openBoxes(10001);
        long before = server.store().user(10001).mizuan;
        click(boxes, R.id.box_silver);
        // Choosing silver relabels the ten-box button with that box's price for ten.
        assertEquals("开10次\n100钻", ((TextView) boxes.findViewById(R.id.box_open_ten)).getText().toString());
        click(boxes, R.id.box_open_ten);
        await(() -> boxes.getSupportFragmentManager().findFragmentByTag("awards") != null);

        assertEquals(before - 100, server.store().user(10001).mizuan);
        // The results sheet "awards" carries the opened boxes as the parcelable "boxbean".
        PPOpenBoxBean opened = boxes.getSupportFragmentManager().findFragmentByTag("awards").getArguments().getParcelable("boxbean");
        // Prizes of one kind are grouped with a count, so the counts must add up to the ten boxes.
        assertEquals(10, opened.getAwardList().stream().mapToInt(a -> a.getNum()).sum());
        AdminHomeActivity room = AdminHomeActivity.mContext;
        // The box screen sits above the room; the room still gets the prize announcement in its
        // chat.
        MessageBean told = room.roomMessageAdapter.getItem(room.roomMessageAdapter.getItemCount() - 1);
        assertEquals("13", told.getMessageType());
        assertEquals(" 银宝箱 中开出了 ", told.game_name);
        // The box screen refreshes its balance afterwards, in the format "我的钻石: " followed by the
        // total.
        await(() -> ((TextView) boxes.findViewById(R.id.box_mizuan)).getText().toString().equals("我的钻石: " + (before - 100)));
    }

    @Test
    public void g3_withTooFewDiamondsNoBoxOpens() throws Exception {
        BoxGiftActivity boxes = openBoxes(10002);       // 200 diamonds; ten gold boxes cost 1000
        int logged = server.store().box_log.size();
        click(boxes, R.id.box_open_ten);
        await(() -> "钻石不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        // The balance is untouched and no box_log row is written, so the check happens before any
        // charge.
        assertEquals(200, server.store().user(10002).mizuan);
        assertEquals(logged, server.store().box_log.size());
        assertNull(boxes.getSupportFragmentManager().findFragmentByTag("awards"));
    }

    @Test
    public void g4_theLuckRankingListsTodaysWinnersAndOnesPrizes() throws Exception {
        BoxGiftActivity boxes = openBoxes(10003);
        click(boxes, R.id.box_rank);
        DialogFragment rank = (DialogFragment) boxes.getSupportFragmentManager().findFragmentByTag("luckRank");
        // The ranking loads into a grouped list, one group per day.
        RecyclerView days = rank.getView().findViewById(R.id.recyclerview);
        await(() -> days.getAdapter().getItemCount() > 0);
        layout(days);
        // today's group: 10004 (a 1000 diamond car) above 10001 (30 in roses); then the day before yesterday
        PPBxRankListBean today = ((GroupRecyclerAdapter<PPBxRankListBean, ?, ?>) days.getAdapter()).getGroup(0);
        assertEquals(10004, today.list.get(0).user_id);
        assertEquals(1000f, today.list.get(0).all_price, 0);
        // a pull down loads the first page again in place of the list, not after it
        int rows = days.getAdapter().getItemCount();
        // A one-element array lets the anonymous observer set a flag the lambda can read.
        boolean[] changed = {false};
        days.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        ((SmartRefreshLayout) rank.getView().findViewById(R.id.sm)).autoRefresh();
        await(() -> changed[0]);
        assertEquals(rows, days.getAdapter().getItemCount());
        layout(days);
        // The row at child 1 is the top winner; the detail below shows their one prize.
        click(days.getChildAt(1));
        // The detail sheet is added to the ranking dialog's child manager, not the activity's.
        DialogFragment detail = (DialogFragment) rank.getChildFragmentManager().findFragmentByTag("bx_rank_detail");
        RecyclerView prizes = detail.getView().findViewById(R.id.recyclerview);
        await(() -> prizes.getAdapter().getItemCount() > 0);
        assertEquals(1, prizes.getAdapter().getItemCount());
        assertEquals("跑车", ((PPBxRankDetailAdapter) prizes.getAdapter()).getData().get(0).name);
    }

    @Test
    public void g5_theBackpackListsMyChatFramesAndMarksThePickedOne() throws Exception {
        LoginData me = loginAs(10001);
        // as the Me tab's rl_my_package opens it
        PPPackageActivity pack = open(PPPackageActivity.class, new Intent().putExtra("url", me.getHeadimgurl()));
        click(pack, R.id.decorate);
        ViewGroup tabs = pack.findViewById(R.id.dress_tabs);
        click(tabs.getChildAt(1));                      // 聊天框
        // The frames page has no tag or id of its own, so it is found by type among the child
        // fragments.
        Fragment page = pack.getSupportFragmentManager().findFragmentById(R.id.layout_content_package).getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof BeiBaoTalkKuangFragment).findFirst().get();
        RecyclerView items = page.getView().findViewById(R.id.beibao_recyc);
        await(() -> items.getAdapter().getItemCount() == 2);
        layout(items);
        assertEquals("粉色泡泡", ((TextView) items.getChildAt(1).findViewById(R.id.beibao_item_name)).getText().toString());
        assertEquals("x3", ((TextView) items.getChildAt(1).findViewById(R.id.beibao_item_num)).getText().toString());
        // Tapping the second frame selects it. After a new layout only that row shows the select
        // mark, and the other row's mark is GONE.
        click(items.getChildAt(1));
        layout(items);
        assertEquals(View.VISIBLE, items.getChildAt(1).findViewById(R.id.beibao_item_select).getVisibility());
        assertEquals(View.GONE, items.getChildAt(0).findViewById(R.id.beibao_item_select).getVisibility());
    }

    @Test
    public void g1_aGiftFromTheBackpackIsTakenFromItAndNotPaid() throws Exception {
        // A backpack row of two roses is seeded for 10004 before entering, so the gift panel's
        // backpack tab lists it.
        Store.Pack roses = new Store.Pack();
        roses.user_id = 10004;
        roses.category = "1";
        roses.gift_id = 1;
        roses.name = "玫瑰";
        roses.num = 2;
        server.store().packs.add(roses);
        AdminHomeActivity room = enterRoom(10004, 10001);
        long before = server.store().user(10004).mizuan;
        View sheet = pickGift(room, R.id.text_beibao_title);
        click(sheet.findViewById(R.id.textPrice));
        // The seeded Pack object is the one in the store, so its count is read directly: 2 becomes
        // 1 once the gift message appears.
        await(() -> roses.num == 1
                && "4".equals(room.roomMessageAdapter.getItem(room.roomMessageAdapter.getItemCount() - 1).getMessageType()));
        // A backpack gift costs no diamonds.
        assertEquals(before, server.store().user(10004).mizuan);
    }

    @Test
    public void g2_aClosedBoxIsGivenUp() throws Exception {
        // Makes 10005 eligible for the new-user box before entering.
        server.store().user(10005).new_box = 1;
        AdminHomeActivity room = enterRoom(10005, 10001);
        DialogFragment box = shown(room, "newUserBox");
        click(box.getView().findViewById(R.id.room_newuser_close_btn));
        // Closing also clears new_box and dismisses the sheet, so the box is given up rather than
        // kept for later.
        await(() -> server.store().user(10005).new_box == 0 && !box.isAdded());
        // Giving the box up writes no pack rows for the user.
        assertTrue(server.store().packs.stream().noneMatch(p -> p.user_id == 10005));
    }
}
