/*
 * Shows the user's avatar above two tabs that swap a fragment into layout_content_package:
 * GemstoneFragment for 礼物 and DressUpFragment for 装扮. The tab click handler both recolours the two
 * labels and replaces the fragment, and initData calls it with boxGift so the gift tab is open at
 * start. A FirstEvent tagged "127" loads the picked item's frame picture into its own view next to
 * the avatar.
 */
package com.fenrorix.talks.activity.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.fragment.DressUpFragment;
import com.fenrorix.talks.fragment.GemstoneFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的背包: my avatar (the "url" extra) with the frame of the item picked, above the tabs 礼物
 * (box_gift) and 装扮 (decorate); top_btn goes back.
 */
public class PPPackageActivity extends PPBaseArmActivity {

    @BindView(R.id.layout_content_package)
    FrameLayout mLayoutContentPackage;
    @BindView(R.id.box_gift)
    TextView boxGift;
    @BindView(R.id.decorate)
    TextView decorate;
    @BindView(R.id.top_btn)
    RelativeLayout topBtn;
    @BindView(R.id.head_image)
    CircularImage headImage;
    @BindView(R.id.head_image_kuang)
    ImageView headImageKuang;

    /**
     * Both fragments are made once and reused, so each switch shows the same instance again rather
     * than a new one.
     */
    private GemstoneFragment giftFragment = new GemstoneFragment();
    private DressUpFragment decorateFragment = new DressUpFragment();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_package;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Opened from a web page, there is no "url": the stored user's avatar stands in.
        String url = getIntent().getStringExtra("url");
        loadImage(headImage, url != null ? url : PPUserManager.getUser().getHeadimgurl(), R.mipmap.default_userhead);
        onClick(boxGift);
    }

    @OnClick({R.id.box_gift, R.id.decorate, R.id.top_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.box_gift:
            case R.id.decorate:
                // The tapped label gets the first colour and the other label the second, so
                // exactly one reads as selected.
                boxGift.setTextColor(view == boxGift ? 0xFFFF3E6D : 0xFF333333);
                decorate.setTextColor(view == decorate ? 0xFFFF3E6D : 0xFF333333);
                // replace removes whatever fragment sat in the container, so only one tab's page
                // is present at a time.
                getSupportFragmentManager().beginTransaction().replace(R.id.layout_content_package,
                        view == boxGift ? giftFragment : decorateFragment).commit();
                break;
            case R.id.top_btn:
                finish();
                break;
        }
    }

    /**
     * "127": an item picked in a backpack page shows on my avatar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        if ("127".equals(event.getTag())) {
            // The frame goes into head_image_kuang, a view separate from the avatar, and stays
            // until another "127" event arrives.
            loadImage(headImageKuang, event.getDataBean().getImg(), 0);
        }
    }
}
