/*
 * Shows a user's profile page from a PPPersonalCebterBean passed in the arguments under
 * "userInfo": up to three rooms from getAccess_rooms, a list from getServicer_list, a three-page
 * CP pager and two level badges. initData reads the bean once into personalCebterBean and then
 * calls the setUp methods in turn. Each of them reads that field and writes only its own views.
 * onClick reads the same field either to open a room through enterData with the injected
 * commonModel, or to start one of three description activities with a URL taken from the bean.
 * Nothing in this class loads the data again after initData.
 */
package com.fenrorix.talks.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.my.DengJiShuoMingActivity;
import com.fenrorix.talks.activity.my.MemberCoreActivity;
import com.fenrorix.talks.activity.my.MemberMeiliCoreActivity;
import com.fenrorix.talks.adapter.CPAdapter;
import com.fenrorix.talks.adapter.PPMyDiandanListAdapter;
import com.fenrorix.talks.base.MyBaseArmFragment;
import com.fenrorix.talks.bean.PPRoomItemBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPPersonalCebterBean;
import com.fenrorix.talks.service.CommonModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class MyPersionInfoFragment extends MyBaseArmFragment {
    /**
     * Filled by setupFragmentComponent through Dagger, and used only when a room image is tapped,
     * where it is passed on to enterData.
     */
    @Inject
    CommonModel commonModel;
    @BindView(R.id.room_master_head_image1)
    ImageView roomMasterHeadImage;//房间头像图片
    @BindView(R.id.room_master_head_image2)
    ImageView roomMasterHeadImage2;//房间头像图片
    @BindView(R.id.room_master_head_image3)
    ImageView roomMasterHeadImage3;//房间头像图片
    @BindView(R.id.room_master_head_layout1)
    CardView roomMasterLayout1;//房间头像布局1
    @BindView(R.id.room_master_head_layout2)
    CardView roomMasterLayout2;//房间头像布局2
    @BindView(R.id.room_master_head_layout3)
    CardView roomMasterLayout3;//房间头像布局3
    @BindView(R.id.room_master_playing_image1)
    ImageView roomMasterPlayingImage1;//房间在播放中图片1
    @BindView(R.id.room_diandan_recycleView)
    RecyclerView diandanRecyclerView;//点单列表

    //房名称
    @BindView(R.id.room_name1)
    TextView roomName;
    @BindView(R.id.room_name2)
    TextView roomName2;
    @BindView(R.id.room_name3)
    TextView roomName3;

    @BindView(R.id.room_ining_ripple_view)
    ImageView rippleView1;//房间在播放中动态条
    @BindView(R.id.room_ining_ripple_view2)
    ImageView rippleView2;//房间在播放中动态条
    @BindView(R.id.room_ining_ripple_view3)
    ImageView rippleView3;//房间在播放中动态条

    /**
     * Holds the three CP pages built in setUpCP, and vpMagicindicator draws one dot for each page.
     */
    @BindView(R.id.cp_viewpager)
    ViewPager cpViewpager;
    @BindView(R.id.vp_magicindicator)
    CircleIndicator vpMagicindicator;
    @BindView(R.id.cp_help)
    ImageView cpHelp;
    @BindView(R.id.room_diandan_title_tv)
    TextView room_diandan_title_tv;

    /**
     * The three CP pages in display order A, B, C, and the list handed to mPagerAdapter.
     */
    private List<Fragment> viewpagerFragment;
    private CPAdapter mPagerAdapter;

    @BindView(R.id.home_meili_caifu_tv)
    TextView caifuHuizhangTv;
    @BindView(R.id.home_meili_huizhang_tv)
    TextView meiliHuizhangTv;

    /**
     * Its backing list, reached through getmDiandanList, is replaced in setUpDianDan.
     */
    private PPMyDiandanListAdapter diandanListAdapter;

    /**
     * Set from the arguments in initData. It stays null when the fragment has no arguments.
     */
    private PPPersonalCebterBean personalCebterBean;


    @Override
    public View getLayoutView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_my_info, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a new CommonModule and injects into this fragment, which fills
        // commonModel.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            personalCebterBean = getArguments().getParcelable("userInfo");
        }
        // The arguments must hold a non-null "userInfo" bean, because setUpOpenRoom reads
        // personalCebterBean with no null check.
        setUpOpenRoom();
        setUpDianDan();
        setUpCP();
        // getUserInfo must be non-null here. Its two level values choose the badge drawables.
        setUpCaifuHuizhang(personalCebterBean.getUserInfo().getHz_level());
        setUpMeiliHuizhang(personalCebterBean.getUserInfo().getStar_hz_level());
    }

    /**
     * Needs getCplist to hold at least three entries. Entries 0, 1 and 2 each go to their own page
     * under a different key ("cpbeanone", "cpbeantwo", "cpbeanthree").
     */
    public void setUpCP() {

        CPAFragment CPAFragment = new CPAFragment();
        Bundle arguments2 = new Bundle();
        arguments2.putParcelable("cpbeanone", personalCebterBean.getCplist().get(0));
        // The user id is turned into a string by concatenation with "", so an id of 1024 is passed
        // as "1024" under "idd".
        arguments2.putString("idd", "" + personalCebterBean.getUserInfo().getId());
        CPAFragment.setArguments(arguments2);

        CPBFragment cpbFragment = new CPBFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("cpbeantwo", personalCebterBean.getCplist().get(1));
        arguments.putString("idd", "" + personalCebterBean.getUserInfo().getId());
        cpbFragment.setArguments(arguments);

        CPCFragment cpcFragment = new CPCFragment();
        Bundle arguments3 = new Bundle();
        arguments3.putParcelable("cpbeanthree", personalCebterBean.getCplist().get(2));
        arguments3.putString("idd", "" + personalCebterBean.getUserInfo().getId());
        cpcFragment.setArguments(arguments3);

        viewpagerFragment = new ArrayList<>();
        viewpagerFragment.add(CPAFragment);
        viewpagerFragment.add(cpbFragment);
        viewpagerFragment.add(cpcFragment);
        // The child fragment manager makes the pages children of this fragment.
        mPagerAdapter = new CPAdapter(getChildFragmentManager(), viewpagerFragment);
        cpViewpager.setAdapter(mPagerAdapter);

        // The indicator is attached after the adapter is set, so it can size its dots from the
        // three pages.
        vpMagicindicator.setViewPager(cpViewpager);

        // With only three pages, a limit of 3 keeps every page alive while the user swipes.
        cpViewpager.setOffscreenPageLimit(3);
    }

    /**
     * Fills the vertical list with getServicer_list, or hides both the list and its title when
     * that list is empty. The list itself must not be null.
     */
    public void setUpDianDan() {
        LinearLayoutManager manager2 = new LinearLayoutManager(getContext());
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        diandanRecyclerView.setLayoutManager(manager2);
        diandanListAdapter = new PPMyDiandanListAdapter(getContext());
        diandanRecyclerView.setAdapter(diandanListAdapter);

        if (personalCebterBean.getServicer_list().size() > 0) {
            room_diandan_title_tv.setVisibility(View.VISIBLE);
            diandanRecyclerView.setVisibility(View.VISIBLE);
            // Clearing before addAll replaces the adapter's contents, so calling this again does
            // not add the entries twice.
            diandanListAdapter.getmDiandanList().clear();
            diandanListAdapter.getmDiandanList().addAll(personalCebterBean.getServicer_list());
            diandanListAdapter.notifyDataSetChanged();
        } else {
            room_diandan_title_tv.setVisibility(View.GONE);
            diandanRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Fills up to three room slots from getAccess_rooms. Slot n is shown only when the list has
     * more than n-1 entries and entry n-1 is not null. Otherwise that slot is set to GONE.
     */
    private void setUpOpenRoom() {
        List<PPRoomItemBean> access_rooms = personalCebterBean.getAccess_rooms();
        // With a null list, all three layouts keep the visibility they had in the layout file.
        if (access_rooms == null) {
            return;
        }
        // For example, a list of two rooms shows slots 1 and 2 and hides slot 3.
        if (access_rooms.size() > 0 && access_rooms.get(0) != null) {
            roomMasterLayout1.setVisibility(View.VISIBLE);
            // The base-class loadImage gets the cover URL along with R.mipmap.default_home.
            loadImage(roomMasterHeadImage, access_rooms.get(0).getRoom_cover(), R.mipmap.default_home);
            roomName.setText(access_rooms.get(0).getRoom_name());
            // When getInnow is 1, the room_living_icon image is loaded into the ripple view and
            // shown. Only slot 1 also toggles roomMasterPlayingImage1.
            if (access_rooms.get(0).getInnow() == 1) {
                GlideArms.with(getContext()).load(R.mipmap.room_living_icon).into(rippleView1);
                rippleView1.setVisibility(View.VISIBLE);
                roomMasterPlayingImage1.setVisibility(View.VISIBLE);
            } else {
                rippleView1.setVisibility(View.GONE);
                roomMasterPlayingImage1.setVisibility(View.GONE);
            }
        } else {
            roomMasterLayout1.setVisibility(View.GONE);
        }

        if (access_rooms.size() > 1 && access_rooms.get(1) != null) {
            roomMasterLayout2.setVisibility(View.VISIBLE);
            loadImage(roomMasterHeadImage2, access_rooms.get(1).getRoom_cover(), R.mipmap.default_home);
            roomName2.setText(access_rooms.get(1).getRoom_name());
            if (access_rooms.get(1).getInnow() == 1) {
                GlideArms.with(getContext()).load(R.mipmap.room_living_icon).into(rippleView2);
                rippleView2.setVisibility(View.VISIBLE);
            } else {
                rippleView2.setVisibility(View.GONE);
            }
        } else {
            roomMasterLayout2.setVisibility(View.GONE);
        }

        if (access_rooms.size() > 2 && access_rooms.get(2) != null) {
            roomMasterLayout3.setVisibility(View.VISIBLE);
            loadImage(roomMasterHeadImage3, access_rooms.get(2).getRoom_cover(), R.mipmap.default_home);
            roomName3.setText(access_rooms.get(2).getRoom_name());
            if (access_rooms.get(2).getInnow() == 1) {
                GlideArms.with(getContext()).load(R.mipmap.room_living_icon).into(rippleView3);
                rippleView3.setVisibility(View.VISIBLE);
            } else {
                rippleView3.setVisibility(View.GONE);
            }
        } else {
            roomMasterLayout3.setVisibility(View.GONE);
        }


    }

    /**
     * Sets the top compound drawable of caifuHuizhangTv from hz_level. Level 0 gets home_caifu0,
     * and levels 1 and up are grouped four at a time.
     */
    private void setUpCaifuHuizhang(int hz_level) {
        if (hz_level == 0) {
            caifuHuizhangTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_caifu0, 0, 0);
            return;
        }
        // The bucket is (hz_level - 1) / 4. Levels 1–4 give home_caifu1, 5–8 give home_caifu2, and
        // so on up to 17–20 for home_caifu5. For example, level 7 gives 6 / 4 = 1, which is
        // home_caifu2. Above 20 no case matches and the drawable is left as it was.
        switch ((hz_level - 1) / 4) {
            case 0:
                caifuHuizhangTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_caifu1, 0, 0);
                break;
            case 1:
                caifuHuizhangTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_caifu2, 0, 0);
                break;
            case 2:
                caifuHuizhangTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_caifu3, 0, 0);
                break;
            case 3:
                caifuHuizhangTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_caifu4, 0, 0);
                break;
            case 4:
                caifuHuizhangTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_caifu5, 0, 0);
                break;
        }
    }

    /**
     * Uses the same grouping as setUpCaifuHuizhang but with the home_meili drawables. For example,
     * level 20 gives 19 / 4 = 4, which is home_meili5.
     */
    private void setUpMeiliHuizhang(int hz_level) {
        if (hz_level == 0) {
            meiliHuizhangTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_meili0, 0, 0);
            return;
        }
        switch ((hz_level - 1) / 4) {
            case 0:
                meiliHuizhangTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_meili1, 0, 0);
                break;
            case 1:
                meiliHuizhangTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_meili2, 0, 0);
                break;
            case 2:
                meiliHuizhangTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_meili3, 0, 0);
                break;
            case 3:
                meiliHuizhangTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_meili4, 0, 0);
                break;
            case 4:
                meiliHuizhangTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_meili5, 0, 0);
                break;
        }
    }


    /**
     * Handles taps on the three room images, the two badge texts and the CP help icon. Each branch
     * does nothing while personalCebterBean is null.
     */
    @OnClick({R.id.room_master_head_image1, R.id.room_master_head_image2, R.id.room_master_head_image3, R.id.home_meili_caifu_tv, R.id.home_meili_huizhang_tv, R.id.cp_help})
    public void onClick(View view) {
        Intent intent;
        List<PPRoomItemBean> access_rooms;
        switch (view.getId()) {
            case R.id.room_master_head_image1:
                // The room list is read again and its size checked, so tapping image n only acts
                // when entry n-1 exists. enterData gets that room's uid, an empty string,
                // commonModel, 1 and the room cover.
                if (personalCebterBean != null) {
                    access_rooms = personalCebterBean.getAccess_rooms();
                    if (access_rooms != null && access_rooms.size() > 0) {
                        enterData(access_rooms.get(0).getUid(), "", commonModel, 1, access_rooms.get(0).getRoom_cover());
                    }
                }
                break;
            case R.id.room_master_head_image2:
                if (personalCebterBean != null) {
                    access_rooms = personalCebterBean.getAccess_rooms();
                    if (access_rooms != null && access_rooms.size() > 1) {
                        enterData(access_rooms.get(1).getUid(), "", commonModel, 1, access_rooms.get(1).getRoom_cover());
                    }
                }
                break;
            case R.id.room_master_head_image3:
                if (personalCebterBean != null) {
                    access_rooms = personalCebterBean.getAccess_rooms();
                    if (access_rooms != null && access_rooms.size() > 2) {
                        enterData(access_rooms.get(2).getUid(), "", commonModel, 1, access_rooms.get(2).getRoom_cover());
                    }
                }
                break;
            // Opens DengJiShuoMingActivity with tag "2" and getCp_desc as the "url" extra.
            case R.id.cp_help:
                if (personalCebterBean != null) {
                    intent = new Intent(getContext(), DengJiShuoMingActivity.class);
                    intent.putExtra("tag", "2");
                    intent.putExtra("url", personalCebterBean.getCp_desc());
                    ArmsUtils.startActivity(intent);
                }
                break;
            // Passes the user id as a string under "uid" and getLevel_desc as "url". The
            // home_meili_huizhang_tv branch below does the same with getStar_desc.
            case R.id.home_meili_caifu_tv:
                if (personalCebterBean != null) {
                    intent = new Intent(getContext(), MemberCoreActivity.class);//财富等级说明界面
                    intent.putExtra("uid", personalCebterBean.getUserInfo().getId() + "");
                    intent.putExtra("url", personalCebterBean.getLevel_desc());
                    ArmsUtils.startActivity(intent);
                }
                break;
            case R.id.home_meili_huizhang_tv:
                if (personalCebterBean != null) {
                    intent = new Intent(getContext(), MemberMeiliCoreActivity.class);//魅力等级说明界面
                    intent.putExtra("uid", personalCebterBean.getUserInfo().getId() + "");
                    intent.putExtra("url", personalCebterBean.getStar_desc());
                    ArmsUtils.startActivity(intent);
                }
                break;

        }
    }


}
