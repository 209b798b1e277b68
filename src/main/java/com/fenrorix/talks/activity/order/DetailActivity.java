/*
 * Fetches one order by id and decides whether the signed-in user serves it or placed it. It then
 * renders the details together with the buttons that side may use in the current status. A button
 * tap either posts a new status or opens a RongIM private chat with the other party. After a
 * successful status change the order is fetched again, so the screen always redraws from the
 * server's copy. order stays null until the first successful fetch, and every tap is ignored until
 * then.
 */
package com.fenrorix.talks.activity.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPOrderBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.ShapeTextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 订单详情 of the "orderid" extra, for who placed it and for its servicer. Status 1 waiting, 2 taken,
 * 3 refused, 4 timed out, 5 done: the servicer takes (接单) or refuses (我要拒单) a waiting order,
 * either side contacts the other once it is taken, and who placed it marks it done (完成).
 */
public class DetailActivity extends PPBaseArmActivity {

    @BindView(R.id.order_detail_nickname_tv)
    TextView order_detail_nickname_tv;
    @BindView(R.id.order_detail_category_name_tv)
    TextView order_detail_category_name_tv;
    @BindView(R.id.order_detail_quantity_tv)
    TextView order_detail_quantity_tv;
    @BindView(R.id.order_detail_price_tv)
    TextView order_detail_price_tv;
    @BindView(R.id.order_detail_total_price_tv)
    TextView order_detail_total_price_tv;
    @BindView(R.id.order_detail_avatar_tv)
    CircularImage order_detail_avatar_tv;
    @BindView(R.id.order_detail_order_no_tv)
    TextView order_detail_order_no_tv;
    @BindView(R.id.order_detail_created_time_tv)
    TextView order_detail_created_time_tv;
    @BindView(R.id.order_detail_status_tv)
    ImageView order_detail_status_tv;
    @BindView(R.id.order_detail_status_text_tv)
    TextView order_detail_status_text_tv;
    @BindView(R.id.order_detail_all_want_tv)
    LinearLayout order_detail_all_want_tv;
    @BindView(R.id.order_detail_before_i_want_tv)
    TextView order_detail_before_i_want_tv;
    @BindView(R.id.order_detail_i_want_tv)
    TextView order_detail_i_want_tv;
    @BindView(R.id.order_detail_btn_tv)
    ShapeTextView order_detail_btn_tv;
    @BindView(R.id.order_detail_finish_tv)
    ShapeTextView order_detail_finish_tv;
    /**
     * Set only by the component built in setupActivityComponent; loadOrder and setStatus both rely
     * on it.
     */
    @Inject
    CommonModel commonModel;

    /**
     * 0 when the extra is missing; it is still sent to the server as is.
     */
    private long orderId;
    /**
     * The latest order from the server, replaced on each successful load.
     */
    private PPOrderBean order;
    /** Whether the signed-in user serves the order (else they placed it). */
    private boolean servicer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A long from PlaceActivity, a boxed Long from the order lists: both read as a long.
        orderId = getIntent().getLongExtra("orderid", 0);
        setToolbarTitle("订单详情", true);
        loadOrder();
    }

    private void loadOrder() {
        // Network errors go to mErrorHandler, so only replies are handled here. A code other than
        // 1 shows the server message and keeps the previous order and screen.
        RxUtils.loading(commonModel.order_detail(orderId), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPOrderBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPOrderBean> bean) {
                        if (bean.code != 1) {
                            toast(bean.message);
                            return;
                        }
                        order = bean.getData();
                        showOrder();
                    }
                });
    }

    private void showOrder() {
        // Compares the user id, as a string, with servicer_uid; for example user 42 gives "42". A
        // different or null servicer_uid marks the user as the one who placed the order.
        servicer = String.valueOf(PPUserManager.getUser().getUserId()).equals(order.servicer_uid);
        loadImage(order_detail_avatar_tv, order.headimgurl, R.mipmap.default_userhead);
        order_detail_nickname_tv.setText(order.nickname);
        order_detail_category_name_tv.setText(order.category_name);
        order_detail_quantity_tv.setText("x" + order.quantity);
        order_detail_price_tv.setText(order.price + "钻石");
        // The total is price times quantity; for example price 20 and quantity 3 show 60钻石.
        order_detail_total_price_tv.setText(order.price * order.quantity + "钻石");
        order_detail_order_no_tv.setText(order.order_no);
        order_detail_created_time_tv.setText(order.created_at);
        // Index 0 is a blank filler so that statuses 1 to 5 index the array directly. Status 3
        // reads 已拒单 to the servicer and 被拒单 to the other side.
        String[] statusTexts = {"", "待接单", "已接单", servicer ? "已拒单" : "被拒单", "已超时", "已完成"};
        // Any status outside 1 to 5 shows no text instead of running past the array.
        order_detail_status_text_tv.setText(order.status > 0 && order.status < 6 ? statusTexts[order.status] : "");
        // The main button reads 接单 only for the servicer of a waiting order, and 联系TA otherwise.
        // It is visible only in that case or when the order is taken. For example, whoever placed
        // a waiting order sees no button, and either side of a taken order sees 联系TA.
        boolean waitingForMe = servicer && order.status == 1;
        order_detail_btn_tv.setText(waitingForMe ? "接单" : "联系TA");
        order_detail_btn_tv.setVisibility(waitingForMe || order.status == 2 ? View.VISIBLE : View.GONE);
        // The refuse area shows only when the order is waiting for this servicer.
        order_detail_all_want_tv.setVisibility(waitingForMe ? View.VISIBLE : View.GONE);
        // Only the side that placed the order can finish it, and only once it is taken.
        order_detail_finish_tv.setVisibility(!servicer && order.status == 2 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.order_detail_i_want_tv, R.id.order_detail_btn_tv, R.id.order_detail_finish_tv})
    public void onViewClicked(View view) {
        // Taps before the first successful load do nothing.
        if (order == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.order_detail_btn_tv:
                // This is the same test as waitingForMe in showOrder, so the action matches the
                // label; change both together.
                if (servicer && order.status == 1) {
                    setStatus(2);
                } else {
                    // The servicer chats with order.user_id and the other side with servicer_uid;
                    // both use order.nickname as the title.
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE,
                            servicer ? order.user_id : order.servicer_uid, order.nickname);
                }
                break;
            case R.id.order_detail_i_want_tv:
                setStatus(3);
                break;
            case R.id.order_detail_finish_tv:
                setStatus(5);
                break;
        }
    }

    private void setStatus(int status) {
        // The server message is toasted whatever the outcome. Only code 1 reloads the order, which
        // redraws the status text and buttons.
        RxUtils.loading(commonModel.order_status(orderId, status), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean bean) {
                        toast(bean.message);
                        if (bean.code == 1) {
                            loadOrder();
                        }
                    }
                });
    }
}
