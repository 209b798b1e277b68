/*
 * Declares a Dagger component in ActivityScope that takes bindings from CommonModule and from an
 * AppComponent it depends on, and gives one members-injection overload for each listed type. A
 * built instance needs the AppComponent supplied. A caller then passes an object to the inject
 * overload that matches its declared type, and Dagger fills that object's @Inject fields and
 * methods. Bindings in CommonModule marked ActivityScope, such as its List<String>, are created
 * once per component instance and shared by every object injected through that instance. Only what
 * AppComponent exposes through provision methods can be drawn from it; any other requested type
 * fails the build.
 */
package com.fenrorix.talks.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.fenrorix.talks.activity.ChargeActivity;
import com.fenrorix.talks.activity.EditGaoActivity;
import com.fenrorix.talks.activity.HelpActivity;
import com.fenrorix.talks.activity.PPAgreementActivity;
import com.fenrorix.talks.activity.PPMainActivity;
import com.fenrorix.talks.activity.SearchDynamicActivity;
import com.fenrorix.talks.activity.SearchHisActivity;
import com.fenrorix.talks.activity.SearchResultActivity;
import com.fenrorix.talks.activity.SearchRoomActivity;
import com.fenrorix.talks.activity.SearchUserActivity;
import com.fenrorix.talks.activity.SetActivity;
import com.fenrorix.talks.activity.diandan.PPDiandanDetailListActivity;
import com.fenrorix.talks.activity.diandan.PPDingdanListActivity;
import com.fenrorix.talks.activity.diandan.PPJieDanListActivity;
import com.fenrorix.talks.activity.dynamic.CommentDetailsActivity;
import com.fenrorix.talks.activity.dynamic.DynamicDetailsActivity;
import com.fenrorix.talks.activity.dynamic.DynamicNewsActivity;
import com.fenrorix.talks.activity.dynamic.HeatTopicActivity;
import com.fenrorix.talks.activity.dynamic.MeZanActivity;
import com.fenrorix.talks.activity.dynamic.SocialReleaseActivity;
import com.fenrorix.talks.activity.dynamic.TopicTrendsActivity;
import com.fenrorix.talks.activity.login.BingPhoneActivity;
import com.fenrorix.talks.activity.login.ForgetPsActivity;
import com.fenrorix.talks.activity.login.LoginActivity;
import com.fenrorix.talks.activity.login.ModifyPsActivity;
import com.fenrorix.talks.activity.login.PPLoginAtivity;
import com.fenrorix.talks.activity.login.PPLoginPhoneAtivity;
import com.fenrorix.talks.activity.login.PPSexActivity;
import com.fenrorix.talks.activity.login.RegisterActivity;
import com.fenrorix.talks.activity.login.SexActivity;
import com.fenrorix.talks.activity.login.UploadActivity;
import com.fenrorix.talks.activity.message.MessageActivity;
import com.fenrorix.talks.activity.message.MessageOfficeActivity;
import com.fenrorix.talks.activity.message.MessageSetActivity;
import com.fenrorix.talks.activity.message.ReportActivity;
import com.fenrorix.talks.activity.mine.BingCancelActivity;
import com.fenrorix.talks.activity.mine.CashMoneyActivity;
import com.fenrorix.talks.activity.mine.MoneyActivity;
import com.fenrorix.talks.activity.mine.PPProfitActivity;
import com.fenrorix.talks.activity.mine.RealNameActivity;
import com.fenrorix.talks.activity.mine.WebRealNameActivity;
import com.fenrorix.talks.activity.my.BlackListActivity;
import com.fenrorix.talks.activity.my.CPActivity;
import com.fenrorix.talks.activity.my.MemberCoreActivity;
import com.fenrorix.talks.activity.my.MemberMeiliCoreActivity;
import com.fenrorix.talks.activity.my.ModifyDataActivity;
import com.fenrorix.talks.activity.my.PPFollowActivity;
import com.fenrorix.talks.activity.my.PPPackageActivity;
import com.fenrorix.talks.activity.my.PPPersonalCenterActivity;
import com.fenrorix.talks.activity.order.DetailActivity;
import com.fenrorix.talks.activity.order.PlaceActivity;
import com.fenrorix.talks.activity.rank.PPPKHistoryActivity;
import com.fenrorix.talks.activity.rank.PPRankCaifuActivity;
import com.fenrorix.talks.activity.rank.PPRankRoomActivity;
import com.fenrorix.talks.activity.redpacket.PPOpenRedPacketDialogFragment;
import com.fenrorix.talks.activity.redpacket.PPRedPacketDetailActivity;
import com.fenrorix.talks.activity.redpacket.PPRoomSendRedPacketActivity;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.activity.room.CollectionRoomListActivity;
import com.fenrorix.talks.activity.room.MusicActivity;
import com.fenrorix.talks.activity.room.PPMusciActivity;
import com.fenrorix.talks.activity.room.RankActivity;
import com.fenrorix.talks.activity.room.RoomSettingActivity;
import com.fenrorix.talks.activity.room.SetAdminActivity;
import com.fenrorix.talks.activity.room.SetAdminEffectActivity;
import com.fenrorix.talks.activity.room.dialog.PPGameMoreDialog;
import com.fenrorix.talks.activity.room.dialog.PPNewUseGiftrBoxtDialogFragment;
import com.fenrorix.talks.activity.room.dialog.PPNewUserGiftListDialogFragment;
import com.fenrorix.talks.activity.room.dialog.PPRoomBxDetailRankDialog;
import com.fenrorix.talks.activity.room.dialog.PPRoomBxRankDialog;
import com.fenrorix.talks.activity.room.dialog.PPRoomEmojiDialog;
import com.fenrorix.talks.activity.room.dialog.PPRoomGameDialog;
import com.fenrorix.talks.activity.room.dialog.PPRoomMusicDialog;
import com.fenrorix.talks.activity.room.dialog.PPRoomReportDialog;
import com.fenrorix.talks.activity.room.modelview.PPRoomBaseModelFragment;
import com.fenrorix.talks.fragment.BeiBaoHeadKuangFragment;
import com.fenrorix.talks.fragment.BeiBaoIntoSEFragment;
import com.fenrorix.talks.fragment.BeiBaoTalkKuangFragment;
import com.fenrorix.talks.fragment.BeiBaoTalkapertureFragment;
import com.fenrorix.talks.fragment.CPAFragment;
import com.fenrorix.talks.fragment.CPBFragment;
import com.fenrorix.talks.fragment.CPCFragment;
import com.fenrorix.talks.fragment.CardFragment;
import com.fenrorix.talks.fragment.CashHisFragment;
import com.fenrorix.talks.fragment.CommFragment;
import com.fenrorix.talks.fragment.DressUpFragment;
import com.fenrorix.talks.fragment.EmojiFragment;
import com.fenrorix.talks.fragment.FollowDynamicFragment;
import com.fenrorix.talks.fragment.GemFragment;
import com.fenrorix.talks.fragment.GemstoneFragment;
import com.fenrorix.talks.fragment.MainCenterFragment;
import com.fenrorix.talks.fragment.MainCommunityFragment;
import com.fenrorix.talks.fragment.MainDiandanFragment;
import com.fenrorix.talks.fragment.MainHomeFragment;
import com.fenrorix.talks.fragment.MainMessageFragment;
import com.fenrorix.talks.fragment.MainRoomFragment;
import com.fenrorix.talks.fragment.MessageFansFragment;
import com.fenrorix.talks.fragment.MessageFragment;
import com.fenrorix.talks.fragment.MessageFriendFragment;
import com.fenrorix.talks.fragment.NetMuscicFragment;
import com.fenrorix.talks.fragment.NewestDynamicFragment;
import com.fenrorix.talks.fragment.PPConcernFragment;
import com.fenrorix.talks.fragment.PPDongTaiFragment;
import com.fenrorix.talks.fragment.PPGiftFragment;
import com.fenrorix.talks.fragment.PPJiedanListFragment;
import com.fenrorix.talks.fragment.PPMusicFragment;
import com.fenrorix.talks.fragment.PPPersionInfoFragment;
import com.fenrorix.talks.fragment.PPPlayWithFragment;
import com.fenrorix.talks.fragment.PPRoomCPListFragment;
import com.fenrorix.talks.fragment.PPRoomGiftFragment;
import com.fenrorix.talks.fragment.PPRoomOnlineFragment;
import com.fenrorix.talks.fragment.PPShareFriendFragment;
import com.fenrorix.talks.fragment.PresentFragment;
import com.fenrorix.talks.fragment.RankFragment;
import com.fenrorix.talks.fragment.RecomFragment;
import com.fenrorix.talks.fragment.RoomRankFragment;
import com.fenrorix.talks.fragment.TopicFragment;
import com.fenrorix.talks.view.PPRecomUserView;

import dagger.Component;

/**
 * The component's ActivityScope must match the scope of any scoped binding it holds, and
 * CommonModule's list uses that scope, so the component caches one list per instance. Dagger's
 * generated builder needs the AppComponent dependency before build() succeeds.
 */
@ActivityScope
@Component(modules = CommonModule.class, dependencies = AppComponent.class)
public interface CommonComponent {

    void inject(ChargeActivity activity);

    void inject(EditGaoActivity activity);

    void inject(HelpActivity activity);

    void inject(PPAgreementActivity activity);

    /**
     * Java picks the overload at compile time from the argument's declared type. If a variable is
     * typed as a supertype that also has an overload here, only that supertype's members are
     * injected, so pass the concrete type.
     */
    void inject(PPMainActivity activity);

    void inject(SearchDynamicActivity activity);

    void inject(SearchHisActivity activity);

    void inject(SearchResultActivity activity);

    void inject(SearchRoomActivity activity);

    void inject(SearchUserActivity activity);

    void inject(SetActivity activity);

    /**
     * Within one component instance the ActivityScope list is built on first request and then
     * reused, so objects that never ask for it don't trigger its creation.
     */
    void inject(PPDiandanDetailListActivity activity);

    void inject(PPDingdanListActivity activity);

    void inject(PPJieDanListActivity activity);

    void inject(CommentDetailsActivity activity);

    void inject(DynamicDetailsActivity activity);

    void inject(DynamicNewsActivity activity);

    void inject(HeatTopicActivity activity);

    void inject(MeZanActivity activity);

    void inject(SocialReleaseActivity activity);

    void inject(TopicTrendsActivity activity);

    void inject(BingPhoneActivity activity);

    void inject(ForgetPsActivity activity);

    /**
     * Objects injected through one component instance share the same ActivityScope list, so a
     * change made through one is seen by the others. Objects injected from separate instances each
     * get their own list.
     */
    void inject(LoginActivity activity);

    void inject(ModifyPsActivity activity);

    void inject(PPLoginAtivity activity);

    void inject(PPLoginPhoneAtivity activity);

    void inject(PPSexActivity activity);

    void inject(RegisterActivity activity);

    void inject(SexActivity activity);

    void inject(UploadActivity activity);

    void inject(MessageActivity activity);

    void inject(MessageOfficeActivity activity);

    void inject(MessageSetActivity activity);

    void inject(ReportActivity activity);

    void inject(BingCancelActivity activity);

    void inject(CashMoneyActivity activity);

    void inject(MoneyActivity activity);

    void inject(PPProfitActivity activity);

    void inject(RealNameActivity activity);

    void inject(WebRealNameActivity activity);

    void inject(BlackListActivity activity);

    void inject(CPActivity activity);

    void inject(MemberCoreActivity activity);

    void inject(MemberMeiliCoreActivity activity);

    void inject(ModifyDataActivity activity);

    void inject(PPFollowActivity activity);

    void inject(PPPackageActivity activity);

    void inject(PPPersonalCenterActivity activity);

    void inject(DetailActivity activity);

    void inject(PlaceActivity activity);

    void inject(PPPKHistoryActivity activity);

    void inject(PPRankCaifuActivity activity);

    void inject(PPRankRoomActivity activity);

    void inject(PPOpenRedPacketDialogFragment activity);

    void inject(PPRedPacketDetailActivity activity);

    void inject(PPRoomSendRedPacketActivity activity);

    void inject(AdminHomeActivity activity);

    void inject(CollectionRoomListActivity activity);

    void inject(MusicActivity activity);

    void inject(PPMusciActivity activity);

    void inject(RankActivity activity);

    void inject(RoomSettingActivity activity);

    void inject(SetAdminActivity activity);

    void inject(SetAdminEffectActivity activity);

    /**
     * Call inject before the object's injected fields are first read. Until then they hold their
     * defaults, which is null for references.
     */
    void inject(PPGameMoreDialog activity);

    void inject(PPNewUseGiftrBoxtDialogFragment activity);

    void inject(PPNewUserGiftListDialogFragment activity);

    void inject(PPRoomBxDetailRankDialog activity);

    void inject(PPRoomBxRankDialog activity);

    void inject(PPRoomEmojiDialog activity);

    void inject(PPRoomGameDialog activity);

    void inject(PPRoomMusicDialog activity);

    void inject(PPRoomReportDialog activity);

    void inject(PPRoomBaseModelFragment activity);

    /**
     * One component instance may inject many objects. Each call touches only the object passed and
     * leaves objects injected earlier unchanged.
     */
    void inject(BeiBaoHeadKuangFragment fragment);

    void inject(BeiBaoIntoSEFragment fragment);

    void inject(BeiBaoTalkKuangFragment fragment);

    void inject(BeiBaoTalkapertureFragment fragment);

    void inject(CPAFragment fragment);

    void inject(CPBFragment fragment);

    void inject(CPCFragment fragment);

    void inject(CardFragment fragment);

    void inject(CashHisFragment fragment);

    void inject(CommFragment fragment);

    void inject(DressUpFragment fragment);

    void inject(EmojiFragment fragment);

    void inject(FollowDynamicFragment fragment);

    void inject(GemFragment fragment);

    void inject(GemstoneFragment fragment);

    /**
     * Calling inject again on the same object reassigns its fields: unscoped bindings yield fresh
     * values, while ActivityScope bindings return the cached instance.
     */
    void inject(MainCenterFragment fragment);

    void inject(MainCommunityFragment fragment);

    void inject(MainDiandanFragment fragment);

    void inject(MainHomeFragment fragment);

    void inject(MainMessageFragment fragment);

    void inject(MainRoomFragment fragment);

    void inject(MessageFansFragment fragment);

    void inject(MessageFragment fragment);

    void inject(MessageFriendFragment fragment);

    void inject(NetMuscicFragment fragment);

    void inject(NewestDynamicFragment fragment);

    void inject(PPConcernFragment fragment);

    void inject(PPDongTaiFragment fragment);

    void inject(PPGiftFragment fragment);

    void inject(PPJiedanListFragment fragment);

    void inject(PPMusicFragment fragment);

    void inject(PPPersionInfoFragment fragment);

    void inject(PPPlayWithFragment fragment);

    void inject(PPRoomCPListFragment fragment);

    void inject(PPRoomGiftFragment fragment);

    void inject(PPRoomOnlineFragment fragment);

    void inject(PPShareFriendFragment fragment);

    void inject(PresentFragment fragment);

    void inject(RankFragment fragment);

    void inject(RecomFragment fragment);

    void inject(RoomRankFragment fragment);

    void inject(TopicFragment fragment);

    void inject(PPRecomUserView popupView);
}
