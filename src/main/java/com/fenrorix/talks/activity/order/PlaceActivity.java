/*
 * Screen for ordering a service. initData reads a servicer_id extra, fetches that offer through
 * CommonModel, and fills in the labels, price and balance from the reply. The fetched price string
 * is kept in a field and drives the quantity controls iv_1 and iv_2, which read the current count
 * back from the textView1 label, clamp it between 1 and 999, and redraw the count and total. The
 * pay click sends servicer_id and the quantity to order_place_pay; on success it closes this
 * screen and opens DetailActivity for the new order id. The recharge click opens ChargeActivity
 * instead.
 */
package com.fenrorix.talks.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.ChargeActivity;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.bean.OrderPlace;
import com.fenrorix.talks.bean.OrderPlacePay;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PlaceActivity extends PPBaseArmActivity {
    @Inject
    CommonModel commonModel;
    /**
     * Read once in initData, with 0 standing for a missing extra, in which case no offer is
     * fetched; the pay click sends whatever value is here.
     */
    private Long servicer_id;
    private String nickname;
    private Integer sex;
    private String headimgurl;
    private String category_name;
    private String category_cover;
    private String audio_url;
    /**
     * Price of one unit as the server sent it, null until the offer loads. A value of zero or less
     * turns off the quantity controls.
     */
    private String price;
    private Float mizuan;
    private Integer userid;
    private Integer counts;

    /**
     * Quantity sent with the pay request. It starts at 1 and changes only in iv_1 and iv_2, which
     * both require a positive price, so a free offer is always ordered with quantity 1.
     */
    private Integer num1 = 1;
    @BindView(R.id.order_place_uid_tv)
    TextView order_place_uid_tv;
    @BindView(R.id.order_place_avatar_tv)
    CircularImage order_place_avatar_tv;
    @BindView(R.id.order_place_sex_tv)
    ImageView order_place_sex_tv;
    @BindView(R.id.order_place_nickname_tv)
    TextView order_place_nickname_tv;
    @BindView(R.id.order_detail_jia)
    TextView order_detail_jia;
    @BindView(R.id.order_detail_jian)
    TextView order_detail_jian;
    @BindView(R.id.order_place_category_name_tv)
    TextView order_place_category_name_tv;
    @BindView(R.id.order_place_price_tv)
    TextView order_place_price_tv;
    @BindView(R.id.order_place_counts_tv)
    TextView order_place_counts_tv;
    @BindView(R.id.order_place_total_price_tv)
    TextView order_place_total_price_tv;
    @BindView(R.id.order_place_mizuan_tv)
    TextView order_place_mizuan_tv;

    private Boolean todo = true;//防止多次点击
    private TextView textView1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // commonModel is used in initData and in the pay click, so this injection has to have run
        // before either of them.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.order_place;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("内容详情");

        showDialogLoding();
        Intent intent = getIntent();
        servicer_id = intent.getLongExtra("servicer_id", 0);
        if (servicer_id != 0) {
            RxUtils.loading(commonModel.order_place(servicer_id), this)
                    .subscribe(new ErrorHandleSubscriber<OrderPlace>(mErrorHandler) {
                        @Override
                        public void onNext(OrderPlace orderPlace) {
                            disDialogLoding();
                            order_place_uid_tv.setText("ID: " + orderPlace.getData().getUserId());
                            order_place_nickname_tv.setText(orderPlace.getData().getNickname());
                            order_place_category_name_tv.setText(orderPlace.getData().getCategoryName());
                            if (orderPlace.getData().getSex() == 1) {//男
                                order_place_sex_tv.setImageResource(R.mipmap.gender_boy);
                            } else {//女
                                order_place_sex_tv.setImageResource(R.mipmap.gender_girl);
                            }
                            loadImage(order_place_avatar_tv, orderPlace.getData().getHeadimgurl(), R.mipmap.no_tu);

                            price = orderPlace.getData().getPrice();
                            mizuan = orderPlace.getData().getMizuan();

                            // Greys out both quantity buttons when the price is zero or negative,
                            // matching iv_1 and iv_2, which ignore taps in that case.
                            if (Float.parseFloat(price) <= 0) {
                                order_detail_jia.setTextColor(getResources().getColor(R.color.border_D8D8D8));
                                order_detail_jian.setTextColor(getResources().getColor(R.color.border_D8D8D8));
                            }

                            order_place_price_tv.setText(orderPlace.getData().getPrice_des());
                            order_place_counts_tv.setText("数量 " + String.valueOf(num1) + " 合计 ");
                            // The total is the quantity times the price parsed as an int; for
                            // example, price "20" with num1 at 1 shows 20 followed by the unit
                            // label.
                            order_place_total_price_tv.setText((num1) * Integer.parseInt(orderPlace.getData().getPrice()) + "钻石");

                            order_place_mizuan_tv.setText("" + orderPlace.getData().getMizuan());
                        }

                        @Override
                        public void onError(Throwable t) {
                            // The base subscriber's error handling runs first, and then the
                            // loading dialog is closed so the screen is not left blocked.
                            super.onError(t);
                            disDialogLoding();
                        }
                    });
        }
    }

    public void iv_1(View v) {
        // price is null until the offer loads, so a tap that comes first is ignored.
        if (price != null && Float.parseFloat(price) > 0) {
            textView1 = (TextView) findViewById(R.id.textView1);

            // The count is read back from the on-screen label rather than from num1, so the new
            // value is based on whatever the label currently shows.
            num1 = Integer.parseInt(textView1.getText().toString());
            // Lower bound of 1: a count of 2 becomes 1, and further taps leave it at 1.
            if (num1 > 1) {
                num1--;
            }
            textView1.setText(Integer.toString(num1));
            order_place_counts_tv.setText("数量 " + num1 + " 合计 ");
            order_place_total_price_tv.setText((num1) * Integer.parseInt(price) + "钻石");
        }
    }

    public void iv_2(View v) {

        if (price != null && Float.parseFloat(price) > 0) {
            textView1 = (TextView) findViewById(R.id.textView1);

            num1 = Integer.parseInt(textView1.getText().toString());
            // Upper bound of 999: a count of 998 becomes 999, and later taps keep it there; at
            // price 20 the total for 999 is 19980.
            if (num1 < 999) {
                num1++;
            }
            textView1.setText(Integer.toString(num1));
            order_place_counts_tv.setText("数量 " + num1 + " 合计 ");
            order_place_total_price_tv.setText((num1) * Integer.parseInt(price) + "钻石");
        }
    }

    @OnClick({R.id.order_place_pay_layout, R.id.order_place_chongzhi_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_place_pay_layout:
                // A missing or empty price is set to "0" before paying; the request itself sends
                // only servicer_id and num1.
                if (price == null || price.length() == 0)
                    price = "0";
                if (todo) {
                    todo = false;
                    RxUtils.loading(commonModel.order_place_pay(servicer_id, num1), this)
                            .subscribe(new ErrorHandleSubscriber<OrderPlacePay>(mErrorHandler) {
                                @Override
                                public void onNext(OrderPlacePay orderPlacePay) {
                                    disDialogLoding();
                                    // This screen is finished before the detail screen starts, so
                                    // pressing back on the detail screen does not return here.
                                    finish();
                                    todo = true;
                                    // The new order id travels to DetailActivity as a long extra
                                    // named orderid.
                                    long id = orderPlacePay.getData().getOrderid();
                                    Intent intent = new Intent(PlaceActivity.this, DetailActivity.class);
                                    intent.putExtra("orderid", id);
                                    ArmsUtils.startActivity(intent);
                                }

                                @Override
                                public void onError(Throwable t) {
                                    super.onError(t);
                                    disDialogLoding();
                                    todo = true;
                                }
                            });
                }
                break;
            case R.id.order_place_chongzhi_tv:
                Intent intent = new Intent(this, ChargeActivity.class);
                intent.putExtra("type", 0);
                ArmsUtils.startActivity(intent);
                break;
        }
    }
}
