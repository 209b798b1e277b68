package com.fenrorix.talks.service;

import com.fenrorix.talks.bean.BannerBean;
import com.fenrorix.talks.bean.BaseBean;
import com.fenrorix.talks.bean.CodeBean;
import com.fenrorix.talks.bean.CollectionRoomListBean;
import com.fenrorix.talks.bean.CommentBean;
import com.fenrorix.talks.bean.EmojiBean;
import com.fenrorix.talks.bean.Login;
import com.fenrorix.talks.bean.Microphone;
import com.fenrorix.talks.bean.MusicYinxiao;
import com.fenrorix.talks.bean.MyPackBean;
import com.fenrorix.talks.bean.OrderPlace;
import com.fenrorix.talks.bean.OrderPlacePay;
import com.fenrorix.talks.bean.PPDiandanBean;
import com.fenrorix.talks.bean.PPGameCaiciBean;
import com.fenrorix.talks.bean.PPGameWodiBean;
import com.fenrorix.talks.bean.PPRoomRuleBean;
import com.fenrorix.talks.bean.RecentRoomListBean;
import com.fenrorix.talks.bean.RecommenCatageRoomBean;
import com.fenrorix.talks.bean.RecommenRoomBean;
import com.fenrorix.talks.bean.RoomRankBean;
import com.fenrorix.talks.bean.UserBean;
import com.fenrorix.talks.bean.UserFriend;
import com.fenrorix.talks.bean.VipCenterBean;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPBaseListBean;
import com.fenrorix.talks.ppbean.PPBxRankBean;
import com.fenrorix.talks.ppbean.PPBxRankDetailItemBean;
import com.fenrorix.talks.ppbean.PPCPListBean;
import com.fenrorix.talks.ppbean.PPCPUserBean;
import com.fenrorix.talks.ppbean.PPCatageBean;
import com.fenrorix.talks.ppbean.PPCategeListBean;
import com.fenrorix.talks.ppbean.PPCategeRankListBean;
import com.fenrorix.talks.ppbean.PPDiandanCountBean;
import com.fenrorix.talks.ppbean.PPEnterRoom;
import com.fenrorix.talks.ppbean.PPGameItemBean;
import com.fenrorix.talks.ppbean.PPGiftCountBean;
import com.fenrorix.talks.ppbean.PPListBean;
import com.fenrorix.talks.ppbean.PPListDataBean;
import com.fenrorix.talks.ppbean.PPOpenBoxBean;
import com.fenrorix.talks.ppbean.PPOrderBean;
import com.fenrorix.talks.ppbean.PPOtherLoginBean;
import com.fenrorix.talks.ppbean.PPPKHisBean;
import com.fenrorix.talks.ppbean.PPPKInfoBean;
import com.fenrorix.talks.ppbean.PPPersonalCebterBean;
import com.fenrorix.talks.ppbean.PPPlayWithBean;
import com.fenrorix.talks.ppbean.PPRedPacketBean;
import com.fenrorix.talks.ppbean.PPRoomIdBean;
import com.fenrorix.talks.ppbean.PPRoomOnlineUsers;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Every call that the screens make to the app's server. Each method goes through the endpoint of
 * {@link ApiService} with its name, which says what it sends and what the answer holds.
 */
@ActivityScope
public class CommonModel {

    private final IRepositoryManager mRepositoryManager;

    @Inject
    public CommonModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    public Observable<PPBaseBean> callcp(String roomId, String toUid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).callcp(roomId, toUid);
    }

    public Observable<BaseBean> cancel_follow(String userId, String toUid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancel_follow(userId, toUid);
    }

    public Observable<BannerBean> carousel(String placeholder) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).carousel(placeholder);
    }

    public Observable<PPBaseListBean> checkWorldMsg(String content) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkWorldMsg(content);
    }

    public Observable<PPBaseBean> closeGamePage() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).closeGamePage();
    }

    public Observable<EmojiBean> emoji_list(String placeholder) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).emoji_list(placeholder);
    }

    public Observable<PPBaseListBean<PPEnterRoom>> enter_room(String roomId, String roomPass, String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).enter_room(roomId, roomPass,
                userId);
    }

    public Observable<BaseBean> follow(String userId, String toUid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).follow(userId, toUid);
    }

    public Observable<PPBaseListBean<PPGameItemBean>> game_list(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).game_list(roomId);
    }

    public Observable<PPBaseBean<PPListBean<PPDiandanBean>>> getDiandanListCatage(String categoryId,
            int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getDiandanListCatage(categoryId,
                page);
    }

    public Observable<PPBaseBean<PPGameCaiciBean>> getGameCaiciInfo(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGameCaiciInfo(roomId);
    }

    public Observable<PPBaseBean<PPRoomRuleBean>> getGameCaiciPlayGuize(int ruleType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGameCaiciPlayGuize(ruleType);
    }

    public Observable<PPBaseBean<PPGameWodiBean>> getGameWodiInfo(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGameWodiInfo(roomId);
    }

    public Observable<PPBaseBean<PPRoomRuleBean>> getGameWodiPlayGuize(int ruleType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGameWodiPlayGuize(ruleType);
    }

    public Observable<PPBaseBean<PPListBean<PPOrderBean>>> getHolderOrderList(int status, int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHolderOrderList(status, page);
    }

    public Observable<PPBaseBean<PPGiftCountBean>> getJishuqiData(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getJishuqiData(roomId);
    }

    public Observable<PPBaseBean<PPPKInfoBean>> getPKInfo(String roomId, int pkId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPKInfo(roomId, pkId);
    }

    public Observable<PPBaseBean<PPPersonalCebterBean>> getPersonalCabter(String userId, String toUid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPersonalCabter(userId, toUid);
    }

    public Observable<RecentRoomListBean> getRecentRoomList(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRecentRoomList(userId);
    }

    public Observable<PPBaseBean<PPPlayWithBean>> getRecommentData(String lastUserId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRecommentData(lastUserId);
    }

    public Observable<VipCenterBean> getStarCenter(String userId, String toUid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getStarCenter(userId, toUid);
    }

    public Observable<UserBean> get_base_user_info(String toUid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).get_base_user_info(toUid);
    }

    public Observable<CollectionRoomListBean> get_mykeep(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).get_mykeep(userId);
    }

    public Observable<MusicYinxiao> get_sound(String placeholder, String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).get_sound(placeholder, userId);
    }

    public Observable<UserBean> get_user_info(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).get_user_info(userId);
    }

    public Observable<PPBaseBean<PPRoomIdBean>> getdefaultRoomid() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getdefaultRoomid();
    }

    public Observable<PPBaseBean<PPDiandanCountBean>> getordernewcorner() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getordernewcorner();
    }

    public Observable<RecommenCatageRoomBean> getrecommendroom(int categoryId, int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getrecommendroom(categoryId, page);
    }

    public Observable<PPBaseBean<PPListBean<PPOrderBean>>> getservicersOrderList(int status, int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getservicersOrderList(status, page);
    }

    public Observable<PPBaseBean> ignoreUserBoxWithParameters() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ignoreUserBoxWithParameters();
    }

    public Observable<RecommenRoomBean> is_top(String placeholder) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).is_top(placeholder);
    }

    public Observable<PPBaseBean<PPOtherLoginBean>> logOther(String accessToken, String platformUid,
            String openid, String unionid, String nickname, int sex, String headimgurl, String deviceType,
            String channel, String platform) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).logOther(accessToken, platformUid,
                openid, unionid, nickname, sex, headimgurl, deviceType, channel, platform);
    }

    public Observable<Login> loginCode(String phone, String code) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loginCode(phone, code);
    }

    public Observable<PPBaseBean<PPOtherLoginBean>> loginMi(String miUid, String sessionId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loginMi(miUid, sessionId);
    }

    public Observable<PPBaseBean> logout_user() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).logout_user();
    }

    public Observable<PPBaseBean<PPBxRankBean>> lucklist(String lastDate, int boxType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).lucklist(lastDate, boxType);
    }

    public Observable<Microphone> microphone_status(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).microphone_status(roomId);
    }

    public Observable<MyPackBean> my_pack(String category) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).my_pack(category);
    }

    public Observable<PPBaseBean<PPCPListBean<PPCPUserBean>>> mycplist() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).mycplist();
    }

    public Observable<PPBaseListBean<PPBxRankDetailItemBean>> mygetgiftslist(String date, int boxType,
            long toUid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).mygetgiftslist(date, boxType,
                toUid);
    }

    public Observable<Login> oneKeyLogin(String token, String operator, String opToken) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).oneKeyLogin(token, operator,
                opToken);
    }

    public Observable<CommentBean> openCPCard(String placeholder) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).openCPCard(placeholder);
    }

    public Observable<PPBaseBean<PPGameCaiciBean>> openCaiciGame(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).openCaiciGame(roomId);
    }

    public Observable<PPBaseBean<PPGameWodiBean>> openGame(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).openGame(roomId);
    }

    public Observable<PPBaseBean<PPOpenBoxBean>> openUserBoxWithParameters() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).openUserBoxWithParameters();
    }

    public Observable<OrderPlace> order_place(Long servicerId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).order_place(servicerId);
    }

    public Observable<OrderPlacePay> order_place_pay(Long servicerId, Integer quantity) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).order_place_pay(servicerId,
                quantity);
    }

    public Observable<PPBaseBean<PPListBean<PPCatageBean>>> ordersheet_categorys() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ordersheet_categorys();
    }

    public Observable<PPListDataBean<PPPKHisBean>> pkhistory() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).pkhistory();
    }

    public Observable<PPBaseBean> publishGameCaiciPlayInfo(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).publishGameCaiciPlayInfo(roomId);
    }

    public Observable<PPBaseBean> publishGameWodiPlayInfo(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).publishGameWodiPlayInfo(roomId);
    }

    public Observable<PPBaseBean<PPListBean<PPDiandanBean>>> recommend_list(int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).recommend_list(page);
    }

    public Observable<PPBaseBean<PPListBean<PPPlayWithBean>>> recommend_listv1(int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).recommend_listv1(page);
    }

    public Observable<PPBaseBean<PPCategeListBean>> room_categories() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).room_categories();
    }

    public Observable<PPBaseBean<PPListBean<PPRoomOnlineUsers>>> room_onlineusers(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).room_onlineusers(roomId);
    }

    public Observable<RoomRankBean> room_ranking(String userId, String rankType, String dateType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).room_ranking(userId, rankType,
                dateType);
    }

    public Observable<PPBaseBean<PPCategeRankListBean>> room_ranktop3() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).room_ranktop3();
    }

    public Observable<PPBaseBean<PPRedPacketBean>> sendRedPacket(int roomId, int type, int status, int amount,
            int counter, String remark, String toUids, int sendType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendRedPacket(roomId, type, status,
                amount, counter, remark, toUids, sendType);
    }

    public Observable<CodeBean> sendSmsCodeV1(String phone, String ncToken, String sessionId, String sig) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendSmsCodeV1(phone, ncToken,
                sessionId, sig);
    }

    public Observable<UserFriend> userFriend(String userId, String type, String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userFriend(userId, type, page);
    }
}
