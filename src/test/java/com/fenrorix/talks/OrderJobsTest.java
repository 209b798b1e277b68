/*
 * Robolectric tests of the order flow between a buyer and a service provider, run against the
 * server's in-memory Store. Orders are either placed through the UI (profile, PlaceActivity, pay)
 * or planted straight in the store with placed(), and each side then opens its screens after
 * loginAs. Assertions compare what the screens show with the store's orders, balances and notices,
 * and tests also set order fields such as status directly, so the app and the tests share that
 * store state. orderRow polls a list activity's fragments until the wanted order has a row.
 */
package com.fenrorix.talks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrorix.talks.activity.PPMainActivity;
import com.fenrorix.talks.activity.diandan.PPDingdanListActivity;
import com.fenrorix.talks.activity.diandan.PPJieDanListActivity;
import com.fenrorix.talks.activity.my.PPPersonalCenterActivity;
import com.fenrorix.talks.activity.order.DetailActivity;
import com.fenrorix.talks.activity.order.PlaceActivity;
import com.fenrorix.talks.adapter.PPDiandanListAdapter;
import com.fenrorix.talks.fragment.PPJiedanListFragment;
import com.fenrorix.talks.ppbean.PPOrderBean;
import com.fenrorix.talks.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** L1-L4: ordering a companion's service, the order lists of both sides, and acting on an order. */
public class OrderJobsTest extends ScreenJobTest {

    /** An order placed and paid straight in the server's store, as another phone would have placed it. */
    static Store.Order placed(int buyer, int serviceId, int quantity) {
        // The id is the list size plus one, so ids stay unique only while orders are never removed
        // from the store.
        Store s = server.store();
        Store.Order o = new Store.Order();
        o.id = s.orders.size() + 1;
        o.user_id = buyer;
        o.service_id = serviceId;
        o.quantity = quantity;
        // Copies the provider and unit price from the service with the given id; with no match
        // both stay at their defaults and no diamonds are taken.
        for (Store.Service sv : s.services) {
            if (sv.id == serviceId) {
                o.servicer_uid = sv.user_id;
                o.price = sv.price;
            }
        }
        // Casting to long before multiplying keeps the product from overflowing int; price 50 at
        // quantity 1 takes 50 diamonds, the amount a refusal test expects back.
        s.user(buyer).mizuan -= (long) o.price * quantity;
        o.category_name = "声音陪聊";
        // For id 4 this gives "PP4", the text detail() waits for on screen.
        o.order_no = "PP" + o.id;
        o.created_at = "2024-06-01 20:00";
        s.orders.add(o);
        return o;
    }

    static DetailActivity detail(int userId, Store.Order order) throws Exception {
        loginAs(userId);
        // The order id goes in as a Long extra named "orderid".
        DetailActivity screen = open(DetailActivity.class, new Intent().putExtra("orderid", Long.valueOf(order.id)));
        // Waits until the order number is on screen, meaning the order has loaded.
        await(() -> text(screen, R.id.order_detail_order_no_tv).equals(order.order_no));
        return screen;
    }

    /** The row of an order on the page of a list status (1 waiting, 2 taken, 3 finished), once it shows. */
    static View orderRow(FragmentActivity lists, int status, Store.Order order) throws Exception {
        // One-element arrays let the polling lambda write results, since a lambda can only capture
        // effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        int[] position = {-1};
        until(() -> {
            for (Fragment f : lists.getSupportFragmentManager().getFragments()) {
                // Only the fragment of the requested status with a created view is searched; if
                // several rows match, the last index wins.
                if (f instanceof PPJiedanListFragment && ((PPJiedanListFragment) f).type == status && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.myRecyclerView);
                    List<PPOrderBean> rows = ((PPDiandanListAdapter) list[0].getAdapter()).getmDiandanList();
                    for (int i = 0; i < rows.size(); i++) {
                        if (rows.get(i).id == order.id) position[0] = i;
                    }
                }
            }
            // A result of false makes until poll again.
            return position[0] >= 0;
        });
        // row is given the list and index found while polling.
        return row(list[0], position[0]);
    }

    @Test
    public void l1_orderingAServiceFromAProfilePaysAndOpensTheOrder() throws Exception {
        loginAs(10002);
        long diamonds = server.store().user(10002).mizuan;
        PPPersonalCenterActivity profile = open(PPPersonalCenterActivity.class, new Intent().putExtra("id", "10003"));
        RecyclerView[] services = new RecyclerView[1];
        until(() -> (services[0] = profile.findViewById(R.id.room_diandan_recycleView)) != null
                && services[0].getAdapter() != null && services[0].getAdapter().getItemCount() == 2);
        View service = row(services[0], 0);
        assertEquals("王者荣耀", text(service, R.id.my_diandan_name));
        click(service.findViewById(R.id.my_diandan_xiadan_tv));

        PlaceActivity place = reach(PlaceActivity.class);
        await(() -> text(place, R.id.order_place_nickname_tv).equals("糖糖"));
        // The balance is shown with a decimal, so 120 shows as "120.0".
        assertEquals(diamonds + ".0", text(place, R.id.order_place_mizuan_tv));
        // The count starts at 1: minus leaves it there, two plus taps reach 3, and minus brings it
        // to 2; 60 diamonds for 2 means 30 each.
        click(place, R.id.order_detail_jian);
        click(place, R.id.order_detail_jia);
        click(place, R.id.order_detail_jia);
        click(place, R.id.order_detail_jian);
        assertEquals("60钻石", text(place, R.id.order_place_total_price_tv));
        click(place, R.id.order_place_pay_layout);
        // Paying closes the place screen once the order is accepted.
        await(place::isFinishing);

        // The order just paid is the last one in the store.
        Store.Order order = server.store().orders.get(server.store().orders.size() - 1);
        assertEquals(10002, order.user_id);
        assertEquals(10003, order.servicer_uid);
        assertEquals(2, order.quantity);
        assertEquals(diamonds - 60, server.store().user(10002).mizuan);
        DetailActivity detail = reach(DetailActivity.class);
        await(() -> text(detail, R.id.order_detail_status_text_tv).equals("待接单"));
        assertEquals("60钻石", text(detail, R.id.order_detail_total_price_tv));
        // A buyer gets no action button on an order waiting to be taken.
        assertEquals(View.GONE, detail.findViewById(R.id.order_detail_btn_tv).getVisibility());
    }

    @Test
    public void l1_tooFewDiamondsShowsTheServersMessageAndPlacesNoOrder() throws Exception {
        loginAs(10003);
        int orders = server.store().orders.size();
        PlaceActivity place = open(PlaceActivity.class, new Intent().putExtra("servicer_id", 3L));
        await(() -> text(place, R.id.order_place_nickname_tv).equals("月半"));
        click(place, R.id.order_detail_jia);
        click(place, R.id.order_place_pay_layout);
        // The refusal toast comes from the server; the screen stays open, no order is added and
        // the balance of 80 is untouched.
        await(() -> "钻石不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(place.isFinishing());
        assertEquals(orders, server.store().orders.size());
        assertEquals(80, server.store().user(10003).mizuan);
    }

    @Test
    public void l1_withoutTheOfferTheCountStaysAndNothingCrashes() throws Exception {
        loginAs(10003);
        // No offer exists for 99, so the screen only shows the server's message.
        PlaceActivity place = open(PlaceActivity.class, new Intent().putExtra("servicer_id", 99L));
        await(() -> "服务不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(place, R.id.order_detail_jia);
        click(place, R.id.order_detail_jian);
        // The count stays at 1 when there is no offer, after both plus and minus.
        assertEquals("1", text(place, R.id.textView1));
    }

    @Test
    public void l2_myOrdersListTheirStateByTabAndOpenTheOrder() throws Exception {
        Store.Order waiting = placed(10002, 3, 1);
        PPMainActivity main = mainTab(10002, R.id.radio_center);
        click(main, R.id.rl_my_dingdan);
        PPDingdanListActivity orders = reach(PPDingdanListActivity.class);
        // orders.get(0) is a finished order already in the store for user 10002, shown on the
        // status 3 page.
        View done = orderRow(orders, 3, server.store().orders.get(0));
        assertEquals("已完成", text(done, R.id.tv_jiedan_status_tv));
        assertEquals("糖糖", text(done, R.id.tv_title));
        View open = orderRow(orders, 1, waiting);
        assertEquals("待接单", text(open, R.id.tv_jiedan_status_tv));
        assertEquals("月半", text(open, R.id.tv_title));
        // Buyers get no take button on a waiting order.
        assertEquals(View.GONE, open.findViewById(R.id.order_jiedan_btn).getVisibility());
        click(open);
        DetailActivity detail = reach(DetailActivity.class);
        await(() -> text(detail, R.id.order_detail_order_no_tv).equals(waiting.order_no));
    }

    @Test
    public void l3_aProvidersNewOrdersShowWithABadgeAndTheTakeButton() throws Exception {
        Store.Order order = placed(10002, 4, 2);
        PPMainActivity main = mainTab(10003, R.id.radio_center);
        await(() -> main.findViewById(R.id.rl_my_jiedan).getVisibility() == View.VISIBLE);
        click(main, R.id.rl_my_jiedan);
        // Counted after opening the list but before its rows load, since loading marks this
        // provider's waiting orders as seen.
        long unseen = server.store().orders.stream().filter(o -> o.servicer_uid == 10003 && o.status == 1 && !o.seenByServicer).count();
        PPJieDanListActivity orders = reach(PPJieDanListActivity.class);
        View row = orderRow(orders, 1, order);
        // The badge is taken as the second child of the first tab's parent view.
        TextView badge = (TextView) ((ViewGroup) orders.findViewById(R.id.tab_layout_view1).getParent()).getChildAt(1);
        assertEquals(String.valueOf(unseen), badge.getText().toString());
        assertTrue(badge.isShown());
        assertEquals("阿杰", text(row, R.id.tv_title));
        assertEquals("接单", text(row, R.id.order_jiedan_btn));
        assertEquals("数量: 2", text(row, R.id.order_num_tv));
        // The store flag is set once the provider's list has loaded the order.
        assertTrue("the new order is seen now", order.seenByServicer);
        click(row.findViewById(R.id.order_jiedan_btn));
        DetailActivity detail = reach(DetailActivity.class);
        // The take button in the list opens the detail screen with its own take button.
        await(() -> text(detail, R.id.order_detail_btn_tv).equals("接单"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.order_detail_all_want_tv).getVisibility());
    }

    @Test
    public void l4_theProviderTakesAnOrderAndTheBuyerFinishesIt() throws Exception {
        Store.Order order = placed(10002, 3, 1);
        DetailActivity provider = detail(10005, order);
        click(provider, R.id.order_detail_btn_tv);
        await(() -> "已接单".equals(ShadowToast.getTextOfLatestToast()));
        // Taking sets status 2, and the provider's button turns into the contact button.
        assertEquals(2, order.status);
        await(() -> text(provider, R.id.order_detail_status_text_tv).equals("已接单"));
        assertEquals("联系TA", text(provider, R.id.order_detail_btn_tv));

        DetailActivity buyer = detail(10002, order);
        assertEquals(View.VISIBLE, buyer.findViewById(R.id.order_detail_finish_tv).getVisibility());
        click(buyer, R.id.order_detail_finish_tv);
        // Finishing by the buyer sets status 5 and hides the finish button.
        await(() -> order.status == 5);
        await(() -> text(buyer, R.id.order_detail_status_text_tv).equals("已完成"));
        assertEquals(View.GONE, buyer.findViewById(R.id.order_detail_finish_tv).getVisibility());
        // Counts the store notices whose "orderid" equals this order's id; two are expected after
        // taking and finishing.
        assertEquals(2, server.store().notices.stream().filter(n -> Integer.valueOf(order.id).equals(n.get("orderid"))).count());
    }

    @Test
    public void l4_refusingAnOrderGivesTheBuyerHisDiamondsBack() throws Exception {
        Store.Order order = placed(10002, 3, 1);
        long before = server.store().user(10002).mizuan;
        DetailActivity provider = detail(10005, order);
        click(provider, R.id.order_detail_i_want_tv);
        await(() -> text(provider, R.id.order_detail_status_text_tv).equals("已拒单"));
        // Refusing sets status 3 and returns the full price to the buyer.
        assertEquals(3, order.status);
        assertEquals(before + 50, server.store().user(10002).mizuan);
        assertEquals(View.GONE, provider.findViewById(R.id.order_detail_btn_tv).getVisibility());
    }

    @Test
    public void l4_contactingTheOtherSideOpensAPrivateChat() throws Exception {
        Store.Order order = placed(10002, 3, 1);
        // Status is set straight in the store to a taken order, which makes the buyer's button the
        // contact button.
        order.status = 2;
        DetailActivity buyer = detail(10002, order);
        click(buyer, R.id.order_detail_btn_tv);
        Intent chat = shadowOf(buyer).getNextStartedActivity();
        // The private chat is started with the provider's id and nickname as the extras RongIM
        // defines.
        assertEquals("10005", chat.getStringExtra(io.rong.imkit.RongIM.EXTRA_TARGET_ID));
        assertEquals("月半", chat.getStringExtra(io.rong.imkit.RongIM.EXTRA_TITLE));
    }
}
