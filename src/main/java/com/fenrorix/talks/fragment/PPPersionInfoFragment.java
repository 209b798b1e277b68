/*
 * Shows a user's profile page from one PPPersonalCebterBean, which initData reads from the
 * fragment arguments under "userInfo". From that bean it fills up to three room cards, the
 * servicer list, a three-page CP pager and two badge icons, in that order. Every setup step and
 * the click handler read the same bean, so it must be in place before any of them run. Clicks on
 * the room covers, the CP help icon and the two badges all reach onClick through the listeners
 * attached by PPPersionInfoFragment_ViewBinding; onClick either opens a detail activity or hands
 * the chosen room to enterData along with the injected CommonModel.
 */
package com.fenrorix.talks.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.my.DengJiShuoMingActivity;
import com.fenrorix.talks.activity.my.MemberCoreActivity;
import com.fenrorix.talks.activity.my.MemberMeiliCoreActivity;
import com.fenrorix.talks.adapter.FragmentAdapter;
import com.fenrorix.talks.adapter.PPMyDiandanListAdapter;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.bean.PPRoomItemBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPPersonalCebterBean;
import com.fenrorix.talks.service.CommonModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import me.relex.circleindicator.CircleIndicator;

/**
 * 个人中心 资料 页面
 */

public class PPPersionInfoFragment extends PPBaseArmFragment {

    /**
     * Views are filled in by PPPersionInfoFragment_ViewBinding. There are three room-card slots,
     * each made of a card, a cover image, a ripple indicator and a name; only slot one also has a
     * playing image.
     */
    @BindView(R.id.room_master_head_layout1)
    CardView roomMasterLayout1;

    @BindView(R.id.room_master_head_image1)
    ImageView roomMasterHeadImage;

    @BindView(R.id.room_master_playing_image1)
    ImageView roomMasterPlayingImage1;

    @BindView(R.id.room_ining_ripple_view)
    ImageView rippleView1;

    @BindView(R.id.room_name1)
    TextView roomName;

    @BindView(R.id.room_master_head_layout2)
    CardView roomMasterLayout2;

    @BindView(R.id.room_master_head_image2)
    ImageView roomMasterHeadImage2;

    @BindView(R.id.room_ining_ripple_view2)
    ImageView rippleView2;

    @BindView(R.id.room_name2)
    TextView roomName2;

    @BindView(R.id.room_master_head_layout3)
    CardView roomMasterLayout3;

    @BindView(R.id.room_master_head_image3)
    ImageView roomMasterHeadImage3;

    @BindView(R.id.room_ining_ripple_view3)
    ImageView rippleView3;

    @BindView(R.id.room_name3)
    TextView roomName3;

    @BindView(R.id.cp_help)
    ImageView cpHelp;

    @BindView(R.id.cp_viewpager)
    ViewPager cpViewpager;

    @BindView(R.id.vp_magicindicator)
    CircleIndicator vpMagicindicator;

    @BindView(R.id.home_meili_huizhang_tv)
    TextView meiliHuizhangTv;

    @BindView(R.id.home_meili_caifu_tv)
    TextView caifuHuizhangTv;

    /**
     * Hidden, together with room_diandan_title_tv, when the servicer list is empty.
     */
    @BindView(R.id.room_diandan_recycleView)
    RecyclerView diandanRecyclerView;
    @BindView(R.id.room_diandan_title_tv)
    TextView room_diandan_title_tv;

    /**
     * The CP pager's pages, in slot order one, two, three, handed as-is to mPagerAdapter.
     */
    private List<Fragment> viewpagerFragment;
    private FragmentAdapter mPagerAdapter;
    private PPMyDiandanListAdapter diandanListAdapter;

    /**
     * Stays null if the fragment has no arguments; setUpOpenRoom, setUpDianDan, setUpCP and the
     * badge setters read it without a null check, while onClick checks it first.
     */
    private PPPersonalCebterBean personalCebterBean;

    /**
     * Set by PPPersionInfoFragment_MembersInjector when setupFragmentComponent calls inject;
     * onClick passes it to enterData.
     */
    @Inject
    CommonModel commonModel;

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // attaches the returned view.
        return inflater.inflate(R.layout.fragment_my_info, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // inject(this) is what fills commonModel; until it runs, the field is null.
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null){
            // The Bundle must carry a Parcelable PPPersonalCebterBean under "userInfo" for the
            // setup calls below to have data.
            personalCebterBean = getArguments().getParcelable("userInfo");
        }
        setUpOpenRoom();
        setUpDianDan();
        setUpCP();
        // Both badge levels come from the nested user info, so getUserInfo() must be non-null
        // here.
        setUpCaifuHuizhang(personalCebterBean.getUserInfo().getHz_level());
        setUpMeiliHuizhang(personalCebterBean.getUserInfo().getStar_hz_level());
    }

    /**
     * Builds one page fragment per CP entry. Each page gets its entry under a key that names its
     * position ("cpbeanone", "cpbeantwo", "cpbeanthree") plus the user id under "idd".
     */
    public void setUpCP() {

        CPAFragment oneFragment = new CPAFragment();
        Bundle cpbeanone = new Bundle();
        // get(0), get(1) and get(2) need getCplist() to hold at least three entries, and each
        // entry must be a Parcelable or the cast throws ClassCastException.
        cpbeanone.putParcelable("cpbeanone", (Parcelable) personalCebterBean.getCplist().get(0));
        // Concatenating with "" turns the id into a String, the type putString expects.
        cpbeanone.putString("idd", "" + personalCebterBean.getUserInfo().getId());
        oneFragment.setArguments(cpbeanone);

        CPBFragment twoFragmnet = new CPBFragment();
        Bundle cpbeantwo = new Bundle();
        cpbeantwo.putParcelable("cpbeantwo", (Parcelable)  personalCebterBean.getCplist().get(1));
        cpbeantwo.putString("idd", "" + personalCebterBean.getUserInfo().getId());
        twoFragmnet.setArguments(cpbeantwo);

        CPCFragment threeFragmnet = new CPCFragment();
        Bundle cpbeanthree = new Bundle();
        cpbeanthree.putParcelable("cpbeanthree", (Parcelable)  personalCebterBean.getCplist().get(2));
        cpbeanthree.putString("idd", "" + personalCebterBean.getUserInfo().getId());
        threeFragmnet.setArguments(cpbeanthree);

        viewpagerFragment = new ArrayList<>();
        viewpagerFragment.add(oneFragment);
        viewpagerFragment.add(twoFragmnet);
        viewpagerFragment.add(threeFragmnet);
        // getChildFragmentManager nests the pages under this fragment, so their lifecycle follows
        // it rather than the activity's.
        mPagerAdapter = new FragmentAdapter(getChildFragmentManager(), viewpagerFragment);
        cpViewpager.setAdapter(mPagerAdapter);
        // Called after setAdapter, so the indicator is attached to a pager that already has its
        // three pages.
        vpMagicindicator.setViewPager(cpViewpager);
        // With only three pages, a limit of 3 keeps every page alive instead of destroying pages
        // that are swiped out of view.
        cpViewpager.setOffscreenPageLimit(3);
    }

    /**
     * Sets up a vertical list whose rows come from getServicer_list().
     */
    public void setUpDianDan() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        diandanRecyclerView.setLayoutManager(layoutManager);
        diandanListAdapter = new PPMyDiandanListAdapter(getContext());
        diandanRecyclerView.setAdapter(diandanListAdapter);

        // An empty list hides both the title and the list. For example, two servicers show both
        // views and two rows.
        if (personalCebterBean.getServicer_list().size() > 0) {
            room_diandan_title_tv.setVisibility(View.VISIBLE);
            diandanRecyclerView.setVisibility(View.VISIBLE);
            // Clearing before addAll keeps repeated calls from piling up rows.
            // notifyDataSetChanged is required because the adapter's list is changed directly and
            // the adapter is not told otherwise.
            diandanListAdapter.getmDiandanList().clear();
            diandanListAdapter.getmDiandanList().addAll(personalCebterBean.getServicer_list());
            diandanListAdapter.notifyDataSetChanged();
        } else {
            room_diandan_title_tv.setVisibility(View.GONE);
            diandanRecyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Shows slot N when the list has more than N-1 entries and entry N-1 is non-null, and
     * otherwise sets that card to GONE. For example, two rooms show cards one and two and hide
     * card three.
     */
    private void setUpOpenRoom() {
        List<PPRoomItemBean> accessRooms = personalCebterBean.getAccess_rooms();
        // A null list skips all three branches, so every card keeps whatever visibility the layout
        // gave it.
        if (accessRooms != null) {
            if (accessRooms.size() > 0&&accessRooms.get(0)!=null) {
                roomMasterLayout1.setVisibility(View.VISIBLE);
                // loadImage receives the cover and R.mipmap.default_home.
                loadImage(roomMasterHeadImage,accessRooms.get(0).getRoom_cover(), R.mipmap.default_home);
                roomName.setText(accessRooms.get(0).getRoom_name());
                // Only getInnow() == 1 shows the indicator; any other value hides it. In slot one
                // this also toggles roomMasterPlayingImage1.
                if (accessRooms.get(0).getInnow() == 1) {

                    // GlideArms loads the room_living_icon resource into the ripple view before
                    // the view is made visible.
                    GlideArms.with(getContext())
                            .load(R.mipmap.room_living_icon)
                            .into(rippleView1);
                    rippleView1.setVisibility(View.VISIBLE);

                    roomMasterPlayingImage1.setVisibility(View.VISIBLE);
                } else {
                    rippleView1.setVisibility(View.GONE);

                    roomMasterPlayingImage1.setVisibility(View.GONE);
                }
            }else {
                roomMasterLayout1.setVisibility(View.GONE);
            }
            if (accessRooms.size() > 1&&accessRooms.get(1)!=null) {
                roomMasterLayout2.setVisibility(View.VISIBLE);
                loadImage(roomMasterHeadImage2,accessRooms.get(1).getRoom_cover(), R.mipmap.default_home);
                roomName2.setText(accessRooms.get(1).getRoom_name());
                // Slots two and three toggle only their ripple view, since they have no playing
                // image.
                if (accessRooms.get(1).getInnow() == 1) {

                    GlideArms.with(getContext())
                            .load(R.mipmap.room_living_icon)
                            .into(rippleView2);
                    rippleView2.setVisibility(View.VISIBLE);
                } else {
                    rippleView2.setVisibility(View.GONE);

                }
            }else {
                roomMasterLayout2.setVisibility(View.GONE);
            }
            if (accessRooms.size() > 2&&accessRooms.get(2)!=null) {
                roomMasterLayout3.setVisibility(View.VISIBLE);
                loadImage(roomMasterHeadImage3,accessRooms.get(2).getRoom_cover(), R.mipmap.default_home);
                roomName3.setText(accessRooms.get(2).getRoom_name());
                if (accessRooms.get(2).getInnow() == 1) {

                    GlideArms.with(getContext())
                            .load(R.mipmap.room_living_icon)
                            .into(rippleView3);
                    rippleView3.setVisibility(View.VISIBLE);
                } else {
                    rippleView3.setVisibility(View.GONE);
                }
            }else {
                roomMasterLayout3.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Puts the wealth badge icon above the text. Level 0 gets home_caifu0, and levels from 1
     * upward are grouped four to a tier.
     */
    private void setUpCaifuHuizhang(int hzLevel) {
        if (hzLevel == 0) {
            caifuHuizhangTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_caifu0, 0, 0);
        } else {
            // Worked example: levels 1–4 give 0, 5–8 give 1, and 17–20 give 4, so level 9 gives
            // (9-1)/4 = 2, which shows home_caifu3.
            int levelCaifu = ((hzLevel - 1) / 4);
            switch (levelCaifu) {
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
                // Levels above 20 give a tier of 5 or more and land here, which leaves the
                // drawable as it was.
                default:
                    break;
            }
        }
    }

    /**
     * Charm badge, using the same four-per-tier grouping as setUpCaifuHuizhang. For example, level
     * 20 gives (20-1)/4 = 4, which shows home_meili5.
     */
    private void setUpMeiliHuizhang(int level) {
        if (level == 0) {
            meiliHuizhangTv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.home_meili0, 0, 0);
        } else {
            int meiliLevel = ((level - 1) / 4);

            switch (meiliLevel) {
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
                default:
                    break;
            }
        }
    }

    /**
     * Runs for the six views that PPPersionInfoFragment_ViewBinding wires to it, and dispatches on
     * the clicked view's id. Each case does nothing while personalCebterBean is null.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            //点击进入CP Help
            case R.id.cp_help:
                if (personalCebterBean != null) {
                    Intent cpIntent = new Intent(getContext(), DengJiShuoMingActivity.class);
                    // DengJiShuoMingActivity receives tag "2" and the CP description from
                    // getCp_desc() as "url".
                    cpIntent.putExtra("tag", "2");
                    cpIntent.putExtra("url", personalCebterBean.getCp_desc());
                    ArmsUtils.startActivity(cpIntent);
                }
                break;

            case R.id.home_meili_huizhang_tv:
                if (personalCebterBean != null) {
                    Intent meiliIntent = new Intent(getContext(), MemberMeiliCoreActivity.class);
                    // The user id is sent as a String under "uid", together with the star
                    // description as "url".
                    meiliIntent.putExtra("uid", String.valueOf(personalCebterBean.getUserInfo().getId()));
                    meiliIntent.putExtra("url", personalCebterBean.getStar_desc());
                    ArmsUtils.startActivity(meiliIntent);
                }
                break;
            // The wealth badge opens MemberCoreActivity with the level description instead of the
            // star description.
            case R.id.home_meili_caifu_tv:
                if (personalCebterBean != null) {
                    Intent caifuIntent = new Intent(getContext(), MemberCoreActivity.class);
                    caifuIntent.putExtra("uid", String.valueOf(personalCebterBean.getUserInfo().getId()));
                    caifuIntent.putExtra("url", personalCebterBean.getLevel_desc());
                    ArmsUtils.startActivity(caifuIntent);
                }
                break;
            // Each cover's index matches its slot in setUpOpenRoom, and the size check mirrors
            // that method's, so a click acts only when that slot had a room. enterData receives
            // the room's uid, an empty string, commonModel, 1 and the cover.
            case R.id.room_master_head_image1:
                if (personalCebterBean != null) {
                    List<PPRoomItemBean> accessRooms = personalCebterBean.getAccess_rooms();
                    if (accessRooms != null && accessRooms.size() > 0) {
                        enterData(accessRooms.get(0).getUid(), "", commonModel, 1,accessRooms.get(0).getRoom_cover());
                    }
                }
                break;
            case R.id.room_master_head_image2:
                if (personalCebterBean != null) {
                    List<PPRoomItemBean> accessRooms = personalCebterBean.getAccess_rooms();
                    if (accessRooms != null && accessRooms.size() > 1) {
                        enterData(accessRooms.get(1).getUid(), "", commonModel, 1,accessRooms.get(1).getRoom_cover());
                    }
                }
                break;
            case R.id.room_master_head_image3:
                if (personalCebterBean != null) {
                    List<PPRoomItemBean> accessRooms = personalCebterBean.getAccess_rooms();
                    if (accessRooms != null && accessRooms.size() > 2) {
                        enterData(accessRooms.get(2).getUid(), "", commonModel, 1,accessRooms.get(2).getRoom_cover());
                    }
                }
                break;
        }
    }
}
