/*
 * Wires one shared CommonModel into the app's activities, fragments, dialogs and one view, as a
 * Dagger component that implements CommonComponent. A caller gets an instance only through
 * Builder, which requires an AppComponent. initialize then builds a chain: a provider that asks
 * that AppComponent for its IRepositoryManager feeds the CommonModel factory, and that factory is
 * wrapped in a memoizing DoubleCheck provider. Each non-empty inject override passes its target to
 * a private helper, which fetches the model from that provider and hands it to the target's
 * MembersInjector. So every target injected through one component instance receives the same
 * CommonModel, while a second built component gets its own. Nine overrides have empty bodies and
 * do nothing.
 */
package com.fenrorix.talks.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.fenrorix.talks.activity.ChargeActivity;
import com.fenrorix.talks.activity.ChargeActivity_MembersInjector;
import com.fenrorix.talks.activity.EditGaoActivity;
import com.fenrorix.talks.activity.HelpActivity;
import com.fenrorix.talks.activity.HelpActivity_MembersInjector;
import com.fenrorix.talks.activity.PPAgreementActivity;
import com.fenrorix.talks.activity.PPAgreementActivity_MembersInjector;
import com.fenrorix.talks.activity.PPMainActivity;
import com.fenrorix.talks.activity.PPMainActivity_MembersInjector;
import com.fenrorix.talks.activity.SearchDynamicActivity;
import com.fenrorix.talks.activity.SearchDynamicActivity_MembersInjector;
import com.fenrorix.talks.activity.SearchHisActivity;
import com.fenrorix.talks.activity.SearchHisActivity_MembersInjector;
import com.fenrorix.talks.activity.SearchResultActivity;
import com.fenrorix.talks.activity.SearchResultActivity_MembersInjector;
import com.fenrorix.talks.activity.SearchRoomActivity;
import com.fenrorix.talks.activity.SearchRoomActivity_MembersInjector;
import com.fenrorix.talks.activity.SearchUserActivity;
import com.fenrorix.talks.activity.SearchUserActivity_MembersInjector;
import com.fenrorix.talks.activity.SetActivity;
import com.fenrorix.talks.activity.SetActivity_MembersInjector;
import com.fenrorix.talks.activity.diandan.PPDiandanDetailListActivity;
import com.fenrorix.talks.activity.diandan.PPDiandanDetailListActivity_MembersInjector;
import com.fenrorix.talks.activity.diandan.PPDingdanListActivity;
import com.fenrorix.talks.activity.diandan.PPDingdanListActivity_MembersInjector;
import com.fenrorix.talks.activity.diandan.PPJieDanListActivity;
import com.fenrorix.talks.activity.diandan.PPJieDanListActivity_MembersInjector;
import com.fenrorix.talks.activity.dynamic.CommentDetailsActivity;
import com.fenrorix.talks.activity.dynamic.CommentDetailsActivity_MembersInjector;
import com.fenrorix.talks.activity.dynamic.DynamicDetailsActivity;
import com.fenrorix.talks.activity.dynamic.DynamicDetailsActivity_MembersInjector;
import com.fenrorix.talks.activity.dynamic.DynamicNewsActivity;
import com.fenrorix.talks.activity.dynamic.DynamicNewsActivity_MembersInjector;
import com.fenrorix.talks.activity.dynamic.HeatTopicActivity;
import com.fenrorix.talks.activity.dynamic.HeatTopicActivity_MembersInjector;
import com.fenrorix.talks.activity.dynamic.MeZanActivity;
import com.fenrorix.talks.activity.dynamic.MeZanActivity_MembersInjector;
import com.fenrorix.talks.activity.dynamic.SocialReleaseActivity;
import com.fenrorix.talks.activity.dynamic.SocialReleaseActivity_MembersInjector;
import com.fenrorix.talks.activity.dynamic.TopicTrendsActivity;
import com.fenrorix.talks.activity.dynamic.TopicTrendsActivity_MembersInjector;
import com.fenrorix.talks.activity.login.BingPhoneActivity;
import com.fenrorix.talks.activity.login.BingPhoneActivity_MembersInjector;
import com.fenrorix.talks.activity.login.ForgetPsActivity;
import com.fenrorix.talks.activity.login.ForgetPsActivity_MembersInjector;
import com.fenrorix.talks.activity.login.LoginActivity;
import com.fenrorix.talks.activity.login.LoginActivity_MembersInjector;
import com.fenrorix.talks.activity.login.ModifyPsActivity;
import com.fenrorix.talks.activity.login.ModifyPsActivity_MembersInjector;
import com.fenrorix.talks.activity.login.PPLoginAtivity;
import com.fenrorix.talks.activity.login.PPLoginAtivity_MembersInjector;
import com.fenrorix.talks.activity.login.PPLoginPhoneAtivity;
import com.fenrorix.talks.activity.login.PPLoginPhoneAtivity_MembersInjector;
import com.fenrorix.talks.activity.login.PPSexActivity;
import com.fenrorix.talks.activity.login.PPSexActivity_MembersInjector;
import com.fenrorix.talks.activity.login.RegisterActivity;
import com.fenrorix.talks.activity.login.RegisterActivity_MembersInjector;
import com.fenrorix.talks.activity.login.SexActivity;
import com.fenrorix.talks.activity.login.UploadActivity;
import com.fenrorix.talks.activity.login.UploadActivity_MembersInjector;
import com.fenrorix.talks.activity.message.MessageActivity;
import com.fenrorix.talks.activity.message.MessageActivity_MembersInjector;
import com.fenrorix.talks.activity.message.MessageOfficeActivity;
import com.fenrorix.talks.activity.message.MessageOfficeActivity_MembersInjector;
import com.fenrorix.talks.activity.message.MessageSetActivity;
import com.fenrorix.talks.activity.message.MessageSetActivity_MembersInjector;
import com.fenrorix.talks.activity.message.ReportActivity;
import com.fenrorix.talks.activity.message.ReportActivity_MembersInjector;
import com.fenrorix.talks.activity.mine.BingCancelActivity;
import com.fenrorix.talks.activity.mine.BingCancelActivity_MembersInjector;
import com.fenrorix.talks.activity.mine.CashMoneyActivity;
import com.fenrorix.talks.activity.mine.CashMoneyActivity_MembersInjector;
import com.fenrorix.talks.activity.mine.MoneyActivity;
import com.fenrorix.talks.activity.mine.MoneyActivity_MembersInjector;
import com.fenrorix.talks.activity.mine.PPProfitActivity;
import com.fenrorix.talks.activity.mine.PPProfitActivity_MembersInjector;
import com.fenrorix.talks.activity.mine.RealNameActivity;
import com.fenrorix.talks.activity.mine.RealNameActivity_MembersInjector;
import com.fenrorix.talks.activity.mine.WebRealNameActivity;
import com.fenrorix.talks.activity.mine.WebRealNameActivity_MembersInjector;
import com.fenrorix.talks.activity.my.BlackListActivity;
import com.fenrorix.talks.activity.my.BlackListActivity_MembersInjector;
import com.fenrorix.talks.activity.my.CPActivity;
import com.fenrorix.talks.activity.my.CPActivity_MembersInjector;
import com.fenrorix.talks.activity.my.MemberCoreActivity;
import com.fenrorix.talks.activity.my.MemberCoreActivity_MembersInjector;
import com.fenrorix.talks.activity.my.MemberMeiliCoreActivity;
import com.fenrorix.talks.activity.my.MemberMeiliCoreActivity_MembersInjector;
import com.fenrorix.talks.activity.my.ModifyDataActivity;
import com.fenrorix.talks.activity.my.ModifyDataActivity_MembersInjector;
import com.fenrorix.talks.activity.my.PPFollowActivity;
import com.fenrorix.talks.activity.my.PPFollowActivity_MembersInjector;
import com.fenrorix.talks.activity.my.PPPackageActivity;
import com.fenrorix.talks.activity.my.PPPersonalCenterActivity;
import com.fenrorix.talks.activity.my.PPPersonalCenterActivity_MembersInjector;
import com.fenrorix.talks.activity.order.DetailActivity;
import com.fenrorix.talks.activity.order.DetailActivity_MembersInjector;
import com.fenrorix.talks.activity.order.PlaceActivity;
import com.fenrorix.talks.activity.order.PlaceActivity_MembersInjector;
import com.fenrorix.talks.activity.rank.PPPKHistoryActivity;
import com.fenrorix.talks.activity.rank.PPPKHistoryActivity_MembersInjector;
import com.fenrorix.talks.activity.rank.PPRankCaifuActivity;
import com.fenrorix.talks.activity.rank.PPRankCaifuActivity_MembersInjector;
import com.fenrorix.talks.activity.rank.PPRankRoomActivity;
import com.fenrorix.talks.activity.rank.PPRankRoomActivity_MembersInjector;
import com.fenrorix.talks.activity.redpacket.PPOpenRedPacketDialogFragment;
import com.fenrorix.talks.activity.redpacket.PPOpenRedPacketDialogFragment_MembersInjector;
import com.fenrorix.talks.activity.redpacket.PPRedPacketDetailActivity;
import com.fenrorix.talks.activity.redpacket.PPRedPacketDetailActivity_MembersInjector;
import com.fenrorix.talks.activity.redpacket.PPRoomSendRedPacketActivity;
import com.fenrorix.talks.activity.redpacket.PPRoomSendRedPacketActivity_MembersInjector;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.activity.room.AdminHomeActivity_MembersInjector;
import com.fenrorix.talks.activity.room.CollectionRoomListActivity;
import com.fenrorix.talks.activity.room.CollectionRoomListActivity_MembersInjector;
import com.fenrorix.talks.activity.room.MusicActivity;
import com.fenrorix.talks.activity.room.PPMusciActivity;
import com.fenrorix.talks.activity.room.RankActivity;
import com.fenrorix.talks.activity.room.RoomSettingActivity;
import com.fenrorix.talks.activity.room.RoomSettingActivity_MembersInjector;
import com.fenrorix.talks.activity.room.SetAdminActivity;
import com.fenrorix.talks.activity.room.SetAdminActivity_MembersInjector;
import com.fenrorix.talks.activity.room.SetAdminEffectActivity;
import com.fenrorix.talks.activity.room.SetAdminEffectActivity_MembersInjector;
import com.fenrorix.talks.activity.room.dialog.PPGameMoreDialog;
import com.fenrorix.talks.activity.room.dialog.PPGameMoreDialog_MembersInjector;
import com.fenrorix.talks.activity.room.dialog.PPNewUseGiftrBoxtDialogFragment;
import com.fenrorix.talks.activity.room.dialog.PPNewUseGiftrBoxtDialogFragment_MembersInjector;
import com.fenrorix.talks.activity.room.dialog.PPNewUserGiftListDialogFragment;
import com.fenrorix.talks.activity.room.dialog.PPNewUserGiftListDialogFragment_MembersInjector;
import com.fenrorix.talks.activity.room.dialog.PPRoomBxDetailRankDialog;
import com.fenrorix.talks.activity.room.dialog.PPRoomBxDetailRankDialog_MembersInjector;
import com.fenrorix.talks.activity.room.dialog.PPRoomBxRankDialog;
import com.fenrorix.talks.activity.room.dialog.PPRoomBxRankDialog_MembersInjector;
import com.fenrorix.talks.activity.room.dialog.PPRoomEmojiDialog;
import com.fenrorix.talks.activity.room.dialog.PPRoomEmojiDialog_MembersInjector;
import com.fenrorix.talks.activity.room.dialog.PPRoomGameDialog;
import com.fenrorix.talks.activity.room.dialog.PPRoomGameDialog_MembersInjector;
import com.fenrorix.talks.activity.room.dialog.PPRoomMusicDialog;
import com.fenrorix.talks.activity.room.dialog.PPRoomMusicDialog_MembersInjector;
import com.fenrorix.talks.activity.room.dialog.PPRoomReportDialog;
import com.fenrorix.talks.activity.room.modelview.PPRoomBaseModelFragment;
import com.fenrorix.talks.activity.room.modelview.PPRoomBaseModelFragment_MembersInjector;
import com.fenrorix.talks.fragment.BeiBaoHeadKuangFragment;
import com.fenrorix.talks.fragment.BeiBaoHeadKuangFragment_MembersInjector;
import com.fenrorix.talks.fragment.BeiBaoIntoSEFragment;
import com.fenrorix.talks.fragment.BeiBaoIntoSEFragment_MembersInjector;
import com.fenrorix.talks.fragment.BeiBaoTalkKuangFragment;
import com.fenrorix.talks.fragment.BeiBaoTalkKuangFragment_MembersInjector;
import com.fenrorix.talks.fragment.BeiBaoTalkapertureFragment;
import com.fenrorix.talks.fragment.BeiBaoTalkapertureFragment_MembersInjector;
import com.fenrorix.talks.fragment.CPAFragment;
import com.fenrorix.talks.fragment.CPAFragment_MembersInjector;
import com.fenrorix.talks.fragment.CPBFragment;
import com.fenrorix.talks.fragment.CPBFragment_MembersInjector;
import com.fenrorix.talks.fragment.CPCFragment;
import com.fenrorix.talks.fragment.CPCFragment_MembersInjector;
import com.fenrorix.talks.fragment.CardFragment;
import com.fenrorix.talks.fragment.CardFragment_MembersInjector;
import com.fenrorix.talks.fragment.CashHisFragment;
import com.fenrorix.talks.fragment.CashHisFragment_MembersInjector;
import com.fenrorix.talks.fragment.CommFragment;
import com.fenrorix.talks.fragment.CommFragment_MembersInjector;
import com.fenrorix.talks.fragment.DressUpFragment;
import com.fenrorix.talks.fragment.DressUpFragment_MembersInjector;
import com.fenrorix.talks.fragment.EmojiFragment;
import com.fenrorix.talks.fragment.EmojiFragment_MembersInjector;
import com.fenrorix.talks.fragment.FollowDynamicFragment;
import com.fenrorix.talks.fragment.FollowDynamicFragment_MembersInjector;
import com.fenrorix.talks.fragment.GemFragment;
import com.fenrorix.talks.fragment.GemFragment_MembersInjector;
import com.fenrorix.talks.fragment.GemstoneFragment;
import com.fenrorix.talks.fragment.GemstoneFragment_MembersInjector;
import com.fenrorix.talks.fragment.MainCenterFragment;
import com.fenrorix.talks.fragment.MainCenterFragment_MembersInjector;
import com.fenrorix.talks.fragment.MainCommunityFragment;
import com.fenrorix.talks.fragment.MainCommunityFragment_MembersInjector;
import com.fenrorix.talks.fragment.MainDiandanFragment;
import com.fenrorix.talks.fragment.MainDiandanFragment_MembersInjector;
import com.fenrorix.talks.fragment.MainHomeFragment;
import com.fenrorix.talks.fragment.MainHomeFragment_MembersInjector;
import com.fenrorix.talks.fragment.MainMessageFragment;
import com.fenrorix.talks.fragment.MainRoomFragment;
import com.fenrorix.talks.fragment.MainRoomFragment_MembersInjector;
import com.fenrorix.talks.fragment.MessageFansFragment;
import com.fenrorix.talks.fragment.MessageFansFragment_MembersInjector;
import com.fenrorix.talks.fragment.MessageFragment;
import com.fenrorix.talks.fragment.MessageFragment_MembersInjector;
import com.fenrorix.talks.fragment.MessageFriendFragment;
import com.fenrorix.talks.fragment.MessageFriendFragment_MembersInjector;
import com.fenrorix.talks.fragment.NetMuscicFragment;
import com.fenrorix.talks.fragment.NetMuscicFragment_MembersInjector;
import com.fenrorix.talks.fragment.NewestDynamicFragment;
import com.fenrorix.talks.fragment.NewestDynamicFragment_MembersInjector;
import com.fenrorix.talks.fragment.PPConcernFragment;
import com.fenrorix.talks.fragment.PPConcernFragment_MembersInjector;
import com.fenrorix.talks.fragment.PPDongTaiFragment;
import com.fenrorix.talks.fragment.PPDongTaiFragment_MembersInjector;
import com.fenrorix.talks.fragment.PPGiftFragment;
import com.fenrorix.talks.fragment.PPGiftFragment_MembersInjector;
import com.fenrorix.talks.fragment.PPJiedanListFragment;
import com.fenrorix.talks.fragment.PPJiedanListFragment_MembersInjector;
import com.fenrorix.talks.fragment.PPMusicFragment;
import com.fenrorix.talks.fragment.PPPersionInfoFragment;
import com.fenrorix.talks.fragment.PPPersionInfoFragment_MembersInjector;
import com.fenrorix.talks.fragment.PPPlayWithFragment;
import com.fenrorix.talks.fragment.PPPlayWithFragment_MembersInjector;
import com.fenrorix.talks.fragment.PPRoomCPListFragment;
import com.fenrorix.talks.fragment.PPRoomCPListFragment_MembersInjector;
import com.fenrorix.talks.fragment.PPRoomGiftFragment;
import com.fenrorix.talks.fragment.PPRoomGiftFragment_MembersInjector;
import com.fenrorix.talks.fragment.PPRoomOnlineFragment;
import com.fenrorix.talks.fragment.PPRoomOnlineFragment_MembersInjector;
import com.fenrorix.talks.fragment.PPShareFriendFragment;
import com.fenrorix.talks.fragment.PPShareFriendFragment_MembersInjector;
import com.fenrorix.talks.fragment.PresentFragment;
import com.fenrorix.talks.fragment.PresentFragment_MembersInjector;
import com.fenrorix.talks.fragment.RankFragment;
import com.fenrorix.talks.fragment.RankFragment_MembersInjector;
import com.fenrorix.talks.fragment.RecomFragment;
import com.fenrorix.talks.fragment.RecomFragment_MembersInjector;
import com.fenrorix.talks.fragment.RoomRankFragment;
import com.fenrorix.talks.fragment.RoomRankFragment_MembersInjector;
import com.fenrorix.talks.fragment.TopicFragment;
import com.fenrorix.talks.fragment.TopicFragment_MembersInjector;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.service.CommonModel_Factory;
import com.fenrorix.talks.view.PPRecomUserView;
import com.fenrorix.talks.view.PPRecomUserView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor is private, so builder() followed by Builder.build() is the only way to get an
 * instance. All inject calls on one instance share its two provider fields, and through them one
 * model.
 */
public final class DaggerCommonComponent implements CommonComponent {
  /**
   * Assigned once in initialize and never reassigned. Because of the DoubleCheck wrapper, the
   * first get() creates the CommonModel through its factory and every later get() returns that
   * same cached object. Locking makes sure that concurrent first calls still create only one
   * model.
   */
  private Provider<CommonModel> commonModelProvider;

  /**
   * Kept as a field only so initialize can pass it to CommonModel_Factory. It reads the repository
   * manager from the AppComponent on each get() and does not keep the result.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Runs only from Builder.build, after the null check on the AppComponent, so
   * builder.appComponent is non-null by the time initialize reads it.
   */
  private DaggerCommonComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder. appComponent(...) must be called on it before build(), or
   * build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of the two assignments matters. The repository-manager provider must exist before
   * the CommonModel factory is created, because the factory receives it as its argument. Swapping
   * the statements would pass a null provider into CommonModel_Factory.create.
   */
  private void initialize(final Builder builder) {
    // Only keeps the AppComponent reference. No repository manager is fetched here, so a null
    // result from repositoryManager() shows up only when something calls get() on this provider.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // Nothing is built at this point. The CommonModel is created lazily, on the first inject call
    // that reaches a helper, so a component that never injects anything never creates a model.
    this.commonModelProvider =
        DoubleCheck.provider(CommonModel_Factory.create(repositoryManagerProvider));
  }

  /**
   * Like every non-empty override, this one only forwards to the private helper of matching name
   * and ignores the instance it returns. The caller sees the effect only as the shared CommonModel
   * having been handed to this activity's MembersInjector.
   */
  @Override
  public void inject(PPMainActivity activity) {
    injectPPMainActivity(activity);
  }

  /**
   * If this override and the PPMainActivity one are called on the same component, both targets
   * receive the identical CommonModel object, because the provider caches the first model it
   * creates.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * If this is the first inject call on the component, the model factory runs inside this call. A
   * null from AppComponent.repositoryManager() would then come out of this call as a
   * NullPointerException.
   */
  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  /**
   * A failed first creation leaves nothing cached in the DoubleCheck wrapper. A later inject, such
   * as this one, therefore tries to build the CommonModel again rather than reusing a broken
   * value.
   */
  @Override
  public void inject(ForgetPsActivity activity) {
    injectForgetPsActivity(activity);
  }

  @Override
  public void inject(UploadActivity activity) {
    injectUploadActivity(activity);
  }

  /**
   * Room-package screens, such as this one and AdminHomeActivity below, get exactly the same model
   * object as the login screens. Nothing in this class creates a separate model per room or per
   * screen.
   */
  @Override
  public void inject(RoomSettingActivity activity) {
    injectRoomSettingActivity(activity);
  }

  /**
   * This override and the SetAdminActivity one below each call their own injector, so changing
   * what one of those injectors sets has no effect on the other target.
   */
  @Override
  public void inject(AdminHomeActivity activity) {
    injectAdminHomeActivity(activity);
  }

  @Override
  public void inject(SetActivity activity) {
    injectSetActivity(activity);
  }

  /**
   * Calling this twice for the same activity runs its injector twice with the same cached model.
   * Repeated injection therefore hands over the same reference again, not a new object.
   */
  @Override
  public void inject(SocialReleaseActivity activity) {
    injectSocialReleaseActivity(activity);
  }

  @Override
  public void inject(SetAdminActivity activity) {
    injectSetAdminActivity(activity);
  }

  /**
   * HeatTopicActivity, TopicTrendsActivity below and TopicFragment further down all receive one
   * model instance when they are injected through the same component.
   */
  @Override
  public void inject(HeatTopicActivity activity) {
    injectHeatTopicActivity(activity);
  }

  @Override
  public void inject(TopicTrendsActivity activity) {
    injectTopicTrendsActivity(activity);
  }

  @Override
  public void inject(DynamicDetailsActivity activity) {
    injectDynamicDetailsActivity(activity);
  }

  /**
   * The model is fetched on the calling thread. DoubleCheck guards only the creation of the model;
   * this class adds no locking around what the injector does with the activity.
   */
  @Override
  public void inject(ChargeActivity activity) {
    injectChargeActivity(activity);
  }

  @Override
  public void inject(DynamicNewsActivity activity) {
    injectDynamicNewsActivity(activity);
  }

  @Override
  public void inject(MeZanActivity activity) {
    injectMeZanActivity(activity);
  }

  @Override
  public void inject(CommentDetailsActivity activity) {
    injectCommentDetailsActivity(activity);
  }

  @Override
  public void inject(MessageActivity activity) {
    injectMessageActivity(activity);
  }

  @Override
  public void inject(MessageSetActivity activity) {
    injectMessageSetActivity(activity);
  }

  @Override
  public void inject(ReportActivity activity) {
    injectReportActivity(activity);
  }

  @Override
  public void inject(MessageOfficeActivity activity) {
    injectMessageOfficeActivity(activity);
  }

  /**
   * MoneyActivity, CashMoneyActivity and CashHisFragment receive the same CommonModel through one
   * component, so any state held inside that model is common to all three.
   */
  @Override
  public void inject(MoneyActivity activity) {
    injectMoneyActivity(activity);
  }

  @Override
  public void inject(PPPersonalCenterActivity activity) {
    injectPPPersonalCenterActivity(activity);
  }

  @Override
  public void inject(CashMoneyActivity activity) {
    injectCashMoneyActivity(activity);
  }

  @Override
  public void inject(RealNameActivity activity) {
    injectRealNameActivity(activity);
  }

  @Override
  public void inject(WebRealNameActivity activity) {
    injectWebRealNameActivity(activity);
  }

  @Override
  public void inject(ModifyDataActivity activity) {
    injectModifyDataActivity(activity);
  }

  @Override
  public void inject(ModifyPsActivity activity) {
    injectModifyPsActivity(activity);
  }

  @Override
  public void inject(BlackListActivity activity) {
    injectBlackListActivity(activity);
  }

  @Override
  public void inject(PPProfitActivity activity) {
    injectPPProfitActivity(activity);
  }

  @Override
  public void inject(PPFollowActivity activity) {
    injectPPFollowActivity(activity);
  }

  @Override
  public void inject(MemberCoreActivity activity) {
    injectMemberCoreActivity(activity);
  }

  /**
   * The five search screens, from this one through SearchDynamicActivity, each have their own
   * overload and injector. All five still receive one model when injected through the same
   * component.
   */
  @Override
  public void inject(SearchHisActivity activity) {
    injectSearchHisActivity(activity);
  }

  @Override
  public void inject(SearchResultActivity activity) {
    injectSearchResultActivity(activity);
  }

  @Override
  public void inject(SearchUserActivity activity) {
    injectSearchUserActivity(activity);
  }

  @Override
  public void inject(SearchRoomActivity activity) {
    injectSearchRoomActivity(activity);
  }

  @Override
  public void inject(SearchDynamicActivity activity) {
    injectSearchDynamicActivity(activity);
  }

  @Override
  public void inject(BingCancelActivity activity) {
    injectBingCancelActivity(activity);
  }

  @Override
  public void inject(CollectionRoomListActivity activity) {
    injectCollectionRoomListActivity(activity);
  }

  /**
   * BingPhoneActivity and BingCancelActivity come from different packages, login and mine. The
   * package plays no part in the injection step; only the parameter type selects the path.
   */
  @Override
  public void inject(BingPhoneActivity activity) {
    injectBingPhoneActivity(activity);
  }

  @Override
  public void inject(HelpActivity activity) {
    injectHelpActivity(activity);
  }

  @Override
  public void inject(CPActivity activity) {
    injectCPActivity(activity);
  }

  /**
   * Fragments follow the same path as activities: the parameter type alone decides which helper
   * and which MembersInjector run.
   */
  @Override
  public void inject(MainHomeFragment fragment) {
    injectMainHomeFragment(fragment);
  }

  @Override
  public void inject(MainDiandanFragment fragment) {
    injectMainDiandanFragment(fragment);
  }

  @Override
  public void inject(MainCommunityFragment fragment) {
    injectMainCommunityFragment(fragment);
  }

  @Override
  public void inject(MainCenterFragment fragment) {
    injectMainCenterFragment(fragment);
  }

  @Override
  public void inject(RecomFragment fragment) {
    injectRecomFragment(fragment);
  }

  @Override
  public void inject(RankFragment fragment) {
    injectRankFragment(fragment);
  }

  @Override
  public void inject(CommFragment fragment) {
    injectCommFragment(fragment);
  }

  @Override
  public void inject(NetMuscicFragment fragment) {
    injectNetMuscicFragment(fragment);
  }

  @Override
  public void inject(TopicFragment fragment) {
    injectTopicFragment(fragment);
  }

  @Override
  public void inject(EmojiFragment fragment) {
    injectEmojiFragment(fragment);
  }

  @Override
  public void inject(NewestDynamicFragment fragment) {
    injectNewestDynamicFragment(fragment);
  }

  @Override
  public void inject(FollowDynamicFragment fragment) {
    injectFollowDynamicFragment(fragment);
  }

  @Override
  public void inject(MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  @Override
  public void inject(MessageFansFragment fragment) {
    injectMessageFansFragment(fragment);
  }

  @Override
  public void inject(MessageFriendFragment fragment) {
    injectMessageFriendFragment(fragment);
  }

  @Override
  public void inject(CashHisFragment fragment) {
    injectCashHisFragment(fragment);
  }

  @Override
  public void inject(PPGiftFragment fragment) {
    injectPPGiftFragment(fragment);
  }

  @Override
  public void inject(PPDongTaiFragment fragment) {
    injectPPDongTaiFragment(fragment);
  }

  @Override
  public void inject(PPConcernFragment fragment) {
    injectPPConcernFragment(fragment);
  }

  @Override
  public void inject(GemstoneFragment fragment) {
    injectGemstoneFragment(fragment);
  }

  @Override
  public void inject(DressUpFragment fragment) {
    injectDressUpFragment(fragment);
  }

  @Override
  public void inject(GemFragment fragment) {
    injectGemFragment(fragment);
  }

  @Override
  public void inject(PresentFragment fragment) {
    injectPresentFragment(fragment);
  }

  @Override
  public void inject(CardFragment fragment) {
    injectCardFragment(fragment);
  }

  @Override
  public void inject(BeiBaoHeadKuangFragment fragment) {
    injectBeiBaoHeadKuangFragment(fragment);
  }

  @Override
  public void inject(BeiBaoTalkKuangFragment fragment) {
    injectBeiBaoTalkKuangFragment(fragment);
  }

  @Override
  public void inject(BeiBaoIntoSEFragment fragment) {
    injectBeiBaoIntoSEFragment(fragment);
  }

  @Override
  public void inject(BeiBaoTalkapertureFragment fragment) {
    injectBeiBaoTalkapertureFragment(fragment);
  }

  /**
   * CPAFragment, CPBFragment and CPCFragment are separate types with separate overloads. Injecting
   * one of them does not touch the other two, although all three get the same model.
   */
  @Override
  public void inject(CPAFragment fragment) {
    injectCPAFragment(fragment);
  }

  @Override
  public void inject(CPBFragment fragment) {
    injectCPBFragment(fragment);
  }

  @Override
  public void inject(CPCFragment fragment) {
    injectCPCFragment(fragment);
  }

  @Override
  public void inject(RoomRankFragment fragment) {
    injectRoomRankFragment(fragment);
  }

  @Override
  public void inject(PPRoomGiftFragment fragment) {
    injectPPRoomGiftFragment(fragment);
  }

  @Override
  public void inject(PPRoomOnlineFragment fragment) {
    injectPPRoomOnlineFragment(fragment);
  }

  /**
   * This override sits after the room fragments rather than next to MemberCoreActivity. Override
   * order has no effect on behaviour, since each method is reached by its parameter type alone.
   */
  @Override
  public void inject(MemberMeiliCoreActivity activity) {
    injectMemberMeiliCoreActivity(activity);
  }

  @Override
  public void inject(DetailActivity activity) {
    injectDetailActivity(activity);
  }

  @Override
  public void inject(PlaceActivity activity) {
    injectPlaceActivity(activity);
  }

  @Override
  public void inject(PPDiandanDetailListActivity activity) {
    injectPPDiandanDetailListActivity(activity);
  }

  /**
   * This activity and PPJiedanListFragment below differ only in the case of their names. They are
   * unrelated overloads here, and each calls its own injector.
   */
  @Override
  public void inject(PPJieDanListActivity activity) {
    injectPPJieDanListActivity(activity);
  }

  @Override
  public void inject(PPJiedanListFragment fragment) {
    injectPPJiedanListFragment(fragment);
  }

  @Override
  public void inject(PPDingdanListActivity activity) {
    injectPPDingdanListActivity(activity);
  }

  @Override
  public void inject(PPRoomCPListFragment fragment) {
    injectPPRoomCPListFragment(fragment);
  }

  @Override
  public void inject(PPRoomSendRedPacketActivity activity) {
    injectPPRoomSendRedPacketActivity(activity);
  }

  /**
   * This dialog fragment lives in the redpacket activity package, but it is injected exactly like
   * the activities around it, with one call to its own injector.
   */
  @Override
  public void inject(PPOpenRedPacketDialogFragment fragment) {
    injectPPOpenRedPacketDialogFragment(fragment);
  }

  @Override
  public void inject(PPRedPacketDetailActivity activity) {
    injectPPRedPacketDetailActivity(activity);
  }

  @Override
  public void inject(PPRankRoomActivity activity) {
    injectPPRankRoomActivity(activity);
  }

  @Override
  public void inject(PPRankCaifuActivity activity) {
    injectPPRankCaifuActivity(activity);
  }

  @Override
  public void inject(PPSexActivity activity) {
    injectPPSexActivity(activity);
  }

  /**
   * Dialog targets take the same single step as screens. The parameter is named dialog, but
   * nothing on this path depends on the target beyond its static type.
   */
  @Override
  public void inject(PPRoomMusicDialog dialog) {
    injectPPRoomMusicDialog(dialog);
  }

  @Override
  public void inject(PPRoomEmojiDialog dialog) {
    injectPPRoomEmojiDialog(dialog);
  }

  /**
   * If a subclass of PPRoomBaseModelFragment calls inject with itself and has no more specific
   * overload, Java picks this method by compile-time type. Only
   * PPRoomBaseModelFragment_MembersInjector then runs for that object.
   */
  @Override
  public void inject(PPRoomBaseModelFragment fragment) {
    injectPPRoomBaseModelFragment(fragment);
  }

  @Override
  public void inject(PPRoomBxRankDialog dialog) {
    injectPPRoomBxRankDialog(dialog);
  }

  @Override
  public void inject(PPRoomBxDetailRankDialog dialog) {
    injectPPRoomBxDetailRankDialog(dialog);
  }

  @Override
  public void inject(MainRoomFragment fragment) {
    injectMainRoomFragment(fragment);
  }

  @Override
  public void inject(PPPlayWithFragment fragment) {
    injectPPPlayWithFragment(fragment);
  }

  /**
   * PPRecomUserView is the only target from the view package. Like the others, it receives the
   * shared model through its injector whenever this method is called for it.
   */
  @Override
  public void inject(PPRecomUserView view) {
    injectPPRecomUserView(view);
  }

  @Override
  public void inject(PPPersionInfoFragment fragment) {
    injectPPPersionInfoFragment(fragment);
  }

  /**
   * The two game dialogs, this one and PPGameMoreDialog below, share the model with the room
   * screens when they are injected through the same component.
   */
  @Override
  public void inject(PPRoomGameDialog dialog) {
    injectPPRoomGameDialog(dialog);
  }

  @Override
  public void inject(PPGameMoreDialog dialog) {
    injectPPGameMoreDialog(dialog);
  }

  @Override
  public void inject(PPShareFriendFragment fragment) {
    injectPPShareFriendFragment(fragment);
  }

  /**
   * The parameter is spelled ativity, matching the type name. This override behaves like the
   * others and forwards to injectPPLoginAtivity.
   */
  @Override
  public void inject(PPLoginAtivity ativity) {
    injectPPLoginAtivity(ativity);
  }

  @Override
  public void inject(PPLoginPhoneAtivity ativity) {
    injectPPLoginPhoneAtivity(ativity);
  }

  @Override
  public void inject(PPNewUseGiftrBoxtDialogFragment fragment) {
    injectPPNewUseGiftrBoxtDialogFragment(fragment);
  }

  @Override
  public void inject(PPNewUserGiftListDialogFragment fragment) {
    injectPPNewUserGiftListDialogFragment(fragment);
  }

  @Override
  public void inject(PPPKHistoryActivity activity) {
    injectPPPKHistoryActivity(activity);
  }

  @Override
  public void inject(PPAgreementActivity activity) {
    injectPPAgreementActivity(activity);
  }

  /**
   * This is the last non-empty override. This final class must implement every abstract method of
   * CommonComponent, so each overload added there needs an override here; the pattern used pairs
   * the override with a helper that calls the target's injector.
   */
  @Override
  public void inject(SetAdminEffectActivity activity) {
    injectSetAdminEffectActivity(activity);
  }

  /**
   * Fetches the model through the memoizing provider, so the first helper to run creates it and
   * the others reuse it. It then passes the model to the activity's injector. The instance is
   * returned for chaining, though the public override ignores it.
   */
  private PPMainActivity injectPPMainActivity(PPMainActivity instance) {
    PPMainActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private ForgetPsActivity injectForgetPsActivity(ForgetPsActivity instance) {
    ForgetPsActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private UploadActivity injectUploadActivity(UploadActivity instance) {
    UploadActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  /**
   * The signature spans two lines only because of its length. The body is the same one-call
   * injection as in the shorter helpers.
   */
  private RoomSettingActivity injectRoomSettingActivity(
      RoomSettingActivity instance) {
    RoomSettingActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private AdminHomeActivity injectAdminHomeActivity(AdminHomeActivity instance) {
    AdminHomeActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private SetActivity injectSetActivity(SetActivity instance) {
    SetActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private SocialReleaseActivity injectSocialReleaseActivity(
      SocialReleaseActivity instance) {
    SocialReleaseActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private SetAdminActivity injectSetAdminActivity(SetAdminActivity instance) {
    SetAdminActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private HeatTopicActivity injectHeatTopicActivity(HeatTopicActivity instance) {
    HeatTopicActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private TopicTrendsActivity injectTopicTrendsActivity(TopicTrendsActivity instance) {
    TopicTrendsActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private DynamicDetailsActivity injectDynamicDetailsActivity(
      DynamicDetailsActivity instance) {
    DynamicDetailsActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  /**
   * commonModelProvider.get() is evaluated before the injector is called. If creating the model
   * throws, the injector never runs and the activity is left as it was.
   */
  private ChargeActivity injectChargeActivity(ChargeActivity instance) {
    ChargeActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private DynamicNewsActivity injectDynamicNewsActivity(DynamicNewsActivity instance) {
    DynamicNewsActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private MeZanActivity injectMeZanActivity(MeZanActivity instance) {
    MeZanActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private CommentDetailsActivity injectCommentDetailsActivity(
      CommentDetailsActivity instance) {
    CommentDetailsActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private MessageActivity injectMessageActivity(MessageActivity instance) {
    MessageActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private MessageSetActivity injectMessageSetActivity(MessageSetActivity instance) {
    MessageSetActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private ReportActivity injectReportActivity(ReportActivity instance) {
    ReportActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private MessageOfficeActivity injectMessageOfficeActivity(
      MessageOfficeActivity instance) {
    MessageOfficeActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  /**
   * Each helper asks the provider again instead of keeping a model of its own. Caching lives only
   * in the DoubleCheck wrapper, so the helpers hold no state.
   */
  private MoneyActivity injectMoneyActivity(MoneyActivity instance) {
    MoneyActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPPersonalCenterActivity injectPPPersonalCenterActivity(
      PPPersonalCenterActivity instance) {
    PPPersonalCenterActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private CashMoneyActivity injectCashMoneyActivity(CashMoneyActivity instance) {
    CashMoneyActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private RealNameActivity injectRealNameActivity(RealNameActivity instance) {
    RealNameActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private WebRealNameActivity injectWebRealNameActivity(WebRealNameActivity instance) {
    WebRealNameActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private ModifyDataActivity injectModifyDataActivity(ModifyDataActivity instance) {
    ModifyDataActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private ModifyPsActivity injectModifyPsActivity(ModifyPsActivity instance) {
    ModifyPsActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private BlackListActivity injectBlackListActivity(BlackListActivity instance) {
    BlackListActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPProfitActivity injectPPProfitActivity(PPProfitActivity instance) {
    PPProfitActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPFollowActivity injectPPFollowActivity(PPFollowActivity instance) {
    PPFollowActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private MemberCoreActivity injectMemberCoreActivity(MemberCoreActivity instance) {
    MemberCoreActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private SearchHisActivity injectSearchHisActivity(SearchHisActivity instance) {
    SearchHisActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
    SearchResultActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private SearchUserActivity injectSearchUserActivity(SearchUserActivity instance) {
    SearchUserActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private SearchRoomActivity injectSearchRoomActivity(SearchRoomActivity instance) {
    SearchRoomActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private SearchDynamicActivity injectSearchDynamicActivity(
      SearchDynamicActivity instance) {
    SearchDynamicActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private BingCancelActivity injectBingCancelActivity(BingCancelActivity instance) {
    BingCancelActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private CollectionRoomListActivity injectCollectionRoomListActivity(
      CollectionRoomListActivity instance) {
    CollectionRoomListActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private BingPhoneActivity injectBingPhoneActivity(BingPhoneActivity instance) {
    BingPhoneActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private HelpActivity injectHelpActivity(HelpActivity instance) {
    HelpActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private CPActivity injectCPActivity(CPActivity instance) {
    CPActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  /**
   * Nothing here checks the instance for null. What happens with a null target depends entirely on
   * MainHomeFragment_MembersInjector.
   */
  private MainHomeFragment injectMainHomeFragment(MainHomeFragment instance) {
    MainHomeFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private MainDiandanFragment injectMainDiandanFragment(MainDiandanFragment instance) {
    MainDiandanFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private MainCommunityFragment injectMainCommunityFragment(
      MainCommunityFragment instance) {
    MainCommunityFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private MainCenterFragment injectMainCenterFragment(MainCenterFragment instance) {
    MainCenterFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private RecomFragment injectRecomFragment(RecomFragment instance) {
    RecomFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private RankFragment injectRankFragment(RankFragment instance) {
    RankFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private CommFragment injectCommFragment(CommFragment instance) {
    CommFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private NetMuscicFragment injectNetMuscicFragment(NetMuscicFragment instance) {
    NetMuscicFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private TopicFragment injectTopicFragment(TopicFragment instance) {
    TopicFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private EmojiFragment injectEmojiFragment(EmojiFragment instance) {
    EmojiFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private NewestDynamicFragment injectNewestDynamicFragment(
      NewestDynamicFragment instance) {
    NewestDynamicFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private FollowDynamicFragment injectFollowDynamicFragment(
      FollowDynamicFragment instance) {
    FollowDynamicFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private MessageFragment injectMessageFragment(MessageFragment instance) {
    MessageFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private MessageFansFragment injectMessageFansFragment(MessageFansFragment instance) {
    MessageFansFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private MessageFriendFragment injectMessageFriendFragment(
      MessageFriendFragment instance) {
    MessageFriendFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private CashHisFragment injectCashHisFragment(CashHisFragment instance) {
    CashHisFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  /**
   * If this fragment and PPRoomGiftFragment are injected through one component, both get the same
   * model object, so both read and write one CommonModel.
   */
  private PPGiftFragment injectPPGiftFragment(PPGiftFragment instance) {
    PPGiftFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPDongTaiFragment injectPPDongTaiFragment(PPDongTaiFragment instance) {
    PPDongTaiFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPConcernFragment injectPPConcernFragment(PPConcernFragment instance) {
    PPConcernFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private GemstoneFragment injectGemstoneFragment(GemstoneFragment instance) {
    GemstoneFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private DressUpFragment injectDressUpFragment(DressUpFragment instance) {
    DressUpFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private GemFragment injectGemFragment(GemFragment instance) {
    GemFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PresentFragment injectPresentFragment(PresentFragment instance) {
    PresentFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private CardFragment injectCardFragment(CardFragment instance) {
    CardFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  /**
   * The four BeiBao fragment helpers follow here in the same order as their overrides above. Each
   * one touches only its own injector.
   */
  private BeiBaoHeadKuangFragment injectBeiBaoHeadKuangFragment(
      BeiBaoHeadKuangFragment instance) {
    BeiBaoHeadKuangFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private BeiBaoTalkKuangFragment injectBeiBaoTalkKuangFragment(
      BeiBaoTalkKuangFragment instance) {
    BeiBaoTalkKuangFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private BeiBaoIntoSEFragment injectBeiBaoIntoSEFragment(BeiBaoIntoSEFragment instance) {
    BeiBaoIntoSEFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private BeiBaoTalkapertureFragment injectBeiBaoTalkapertureFragment(
      BeiBaoTalkapertureFragment instance) {
    BeiBaoTalkapertureFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private CPAFragment injectCPAFragment(CPAFragment instance) {
    CPAFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private CPBFragment injectCPBFragment(CPBFragment instance) {
    CPBFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private CPCFragment injectCPCFragment(CPCFragment instance) {
    CPCFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private RoomRankFragment injectRoomRankFragment(RoomRankFragment instance) {
    RoomRankFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPRoomGiftFragment injectPPRoomGiftFragment(PPRoomGiftFragment instance) {
    PPRoomGiftFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPRoomOnlineFragment injectPPRoomOnlineFragment(PPRoomOnlineFragment instance) {
    PPRoomOnlineFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private MemberMeiliCoreActivity injectMemberMeiliCoreActivity(
      MemberMeiliCoreActivity instance) {
    MemberMeiliCoreActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private DetailActivity injectDetailActivity(DetailActivity instance) {
    DetailActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PlaceActivity injectPlaceActivity(PlaceActivity instance) {
    PlaceActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPDiandanDetailListActivity injectPPDiandanDetailListActivity(
      PPDiandanDetailListActivity instance) {
    PPDiandanDetailListActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPJieDanListActivity injectPPJieDanListActivity(PPJieDanListActivity instance) {
    PPJieDanListActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPJiedanListFragment injectPPJiedanListFragment(PPJiedanListFragment instance) {
    PPJiedanListFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPDingdanListActivity injectPPDingdanListActivity(
      PPDingdanListActivity instance) {
    PPDingdanListActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPRoomCPListFragment injectPPRoomCPListFragment(PPRoomCPListFragment instance) {
    PPRoomCPListFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPRoomSendRedPacketActivity injectPPRoomSendRedPacketActivity(
      PPRoomSendRedPacketActivity instance) {
    PPRoomSendRedPacketActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  /**
   * The redpacket helpers receive the very model the room screens and dialogs hold when they share
   * a component. Anything one of them stores in it is seen by the others.
   */
  private PPOpenRedPacketDialogFragment injectPPOpenRedPacketDialogFragment(
      PPOpenRedPacketDialogFragment instance) {
    PPOpenRedPacketDialogFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPRedPacketDetailActivity injectPPRedPacketDetailActivity(
      PPRedPacketDetailActivity instance) {
    PPRedPacketDetailActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPRankRoomActivity injectPPRankRoomActivity(PPRankRoomActivity instance) {
    PPRankRoomActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPRankCaifuActivity injectPPRankCaifuActivity(PPRankCaifuActivity instance) {
    PPRankCaifuActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPSexActivity injectPPSexActivity(PPSexActivity instance) {
    PPSexActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPRoomMusicDialog injectPPRoomMusicDialog(PPRoomMusicDialog instance) {
    PPRoomMusicDialog_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPRoomEmojiDialog injectPPRoomEmojiDialog(PPRoomEmojiDialog instance) {
    PPRoomEmojiDialog_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPRoomBaseModelFragment injectPPRoomBaseModelFragment(
      PPRoomBaseModelFragment instance) {
    PPRoomBaseModelFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPRoomBxRankDialog injectPPRoomBxRankDialog(PPRoomBxRankDialog instance) {
    PPRoomBxRankDialog_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPRoomBxDetailRankDialog injectPPRoomBxDetailRankDialog(
      PPRoomBxDetailRankDialog instance) {
    PPRoomBxDetailRankDialog_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private MainRoomFragment injectMainRoomFragment(MainRoomFragment instance) {
    MainRoomFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPPlayWithFragment injectPPPlayWithFragment(PPPlayWithFragment instance) {
    PPPlayWithFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  /**
   * Returns the view after injection. The caller of the public override never receives this return
   * value.
   */
  private PPRecomUserView injectPPRecomUserView(PPRecomUserView instance) {
    PPRecomUserView_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPPersionInfoFragment injectPPPersionInfoFragment(
      PPPersionInfoFragment instance) {
    PPPersionInfoFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPRoomGameDialog injectPPRoomGameDialog(PPRoomGameDialog instance) {
    PPRoomGameDialog_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPGameMoreDialog injectPPGameMoreDialog(PPGameMoreDialog instance) {
    PPGameMoreDialog_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPShareFriendFragment injectPPShareFriendFragment(
      PPShareFriendFragment instance) {
    PPShareFriendFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPLoginAtivity injectPPLoginAtivity(PPLoginAtivity instance) {
    PPLoginAtivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPLoginPhoneAtivity injectPPLoginPhoneAtivity(PPLoginPhoneAtivity instance) {
    PPLoginPhoneAtivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPNewUseGiftrBoxtDialogFragment injectPPNewUseGiftrBoxtDialogFragment(
      PPNewUseGiftrBoxtDialogFragment instance) {
    PPNewUseGiftrBoxtDialogFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPNewUserGiftListDialogFragment injectPPNewUserGiftListDialogFragment(
      PPNewUserGiftListDialogFragment instance) {
    PPNewUserGiftListDialogFragment_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPPKHistoryActivity injectPPPKHistoryActivity(PPPKHistoryActivity instance) {
    PPPKHistoryActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  private PPAgreementActivity injectPPAgreementActivity(PPAgreementActivity instance) {
    PPAgreementActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  /**
   * This is the last helper. The overrides that follow have empty bodies and call no helper at
   * all.
   */
  private SetAdminEffectActivity injectSetAdminEffectActivity(
      SetAdminEffectActivity instance) {
    SetAdminEffectActivity_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  /**
   * Empty body. Calling this for an EditGaoActivity does nothing, creates no CommonModel and
   * leaves the activity exactly as it was passed. The same holds for the eight empty overrides
   * below.
   */
  @Override
  public void inject(EditGaoActivity activity) {}

  /**
   * SexActivity is a different type from PPSexActivity. Only PPSexActivity receives the model
   * through this component.
   */
  @Override
  public void inject(SexActivity activity) {}

  @Override
  public void inject(PPPackageActivity activity) {}

  /**
   * MusicActivity and PPMusciActivity below both return at once. PPRoomMusicDialog, by contrast,
   * does receive the model.
   */
  @Override
  public void inject(MusicActivity activity) {}

  @Override
  public void inject(PPMusciActivity activity) {}

  @Override
  public void inject(RankActivity activity) {}

  /**
   * PPRoomReportDialog gets nothing here, whereas ReportActivity above does receive the model.
   */
  @Override
  public void inject(PPRoomReportDialog dialog) {}

  /**
   * MainMessageFragment is left untouched, while MessageFragment, MessageFansFragment and
   * MessageFriendFragment all receive the model.
   */
  @Override
  public void inject(MainMessageFragment fragment) {}

  /**
   * PPMusicFragment also returns immediately. Because no provider is touched, a component on which
   * only empty overrides are called never fetches the repository manager.
   */
  @Override
  public void inject(PPMusicFragment fragment) {}

  /**
   * Collects the one dependency the component needs. The builder is mutable and can be reused:
   * each build() makes a separate component with its own cached CommonModel, all sharing the same
   * AppComponent.
   */
  public static final class Builder {
    /**
     * Stays null until appComponent(...) is called. build() refuses to go on while it is null.
     */
    private AppComponent appComponent;

    /**
     * Private, so a builder can be obtained only through DaggerCommonComponent.builder().
     */
    private Builder() {}

    /**
     * Validates before constructing. This check is what lets the constructor and initialize assume
     * a non-null AppComponent.
     */
    public CommonComponent build() {
      if (appComponent == null) {
        // The message begins with AppComponent's fully qualified class name, so the unset
        // dependency is named in the exception.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself. initialize reads builder.appComponent once, and the component
      // keeps no reference to the builder afterwards.
      return new DaggerCommonComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder commonModule(CommonModule commonModule) {
      // The module object is thrown away, but a null argument still throws NullPointerException
      // here, so even this no-op rejects null.
      Preconditions.checkNotNull(commonModule);
      // Returns the builder unchanged so the call can sit in a fluent chain.
      return this;
    }

    /**
     * Calling this again replaces the earlier AppComponent. Only the value present when build()
     * runs is used.
     */
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once. The IllegalStateException in build()
      // therefore covers only the case where this method was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Static nested class, so it holds no reference to the enclosing component. It adapts the
   * AppComponent's repositoryManager() method to the Provider interface that CommonModel_Factory
   * accepts.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    /**
     * Final and assigned once. Its only construction passes builder.appComponent, which build()
     * has already checked for null.
     */
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      // Stores the reference without calling it. Any cost or failure of repositoryManager() is
      // deferred until get() runs.
      this.appComponent = appComponent;
    }

    /**
     * Calls appComponent.repositoryManager() on every invocation and caches nothing itself. Any
     * reuse comes either from the AppComponent or from the single CommonModel built above.
     */
    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() becomes a NullPointerException carrying this message. A
      // misconfigured AppComponent then fails at the moment this provider is read, instead of
      // passing null on into the CommonModel factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
