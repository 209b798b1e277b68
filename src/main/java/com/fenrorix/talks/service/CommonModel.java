/*
 * Gathers the client's server requests behind one injectable object, so screens and presenters
 * call it instead of building request services themselves. Every method asks the single repository
 * manager it holds for an ApiService instance and passes its arguments on in the same order,
 * returning that service's Observable exactly as received. No method subscribes, retries, maps,
 * caches or picks threads, so the caller handles all of that, along with errors and checking the
 * reply's status. The repository manager is the only shared state; the methods keep nothing
 * between calls and need no order among themselves.
 */
package com.fenrorix.talks.service;

import com.fenrorix.talks.bean.VipBean;
import com.fenrorix.talks.bean.UpVideoResult;
import com.fenrorix.talks.bean.RoomUsersBean;
import com.fenrorix.talks.bean.OtherUser;
import com.fenrorix.talks.ppbean.PPSendGiftListBean;
import com.fenrorix.talks.ppbean.PPRoomSettingBean;
import com.fenrorix.talks.ppbean.PPRedPacketLogBean;
import com.fenrorix.talks.ppbean.PPRedPacketInfoBean;
import com.fenrorix.talks.ppbean.PPGiftListBean;
import com.fenrorix.talks.ppbean.PPBaoXiangBean;
import com.fenrorix.talks.bean.LocalMusicInfo;
import com.fenrorix.talks.bean.AdminUser;
import com.fenrorix.talks.ppbean.PPMiPayBean;
import com.fenrorix.talks.bean.SearchBean;
import com.fenrorix.talks.bean.AgreementBean;
import com.fenrorix.talks.ppbean.PPReportBean;
import com.fenrorix.talks.bean.WalletBean;
import com.fenrorix.talks.bean.OfficeMessageBean;
import com.fenrorix.talks.bean.CashHisBean;
import okhttp3.MultipartBody;
import com.fenrorix.talks.bean.DynamicBean;
import com.fenrorix.talks.bean.ActiveListBean;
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

    /**
     * Every method reads this manager on each call to get the service. It is final and set only by
     * the constructor, so it never changes after construction.
     */
    private final IRepositoryManager mRepositoryManager;

    @Inject
    public CommonModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    /**
     * Room id comes first, then target user id. Both are Strings and are forwarded with no blank
     * or null check. The reply is a raw PPBaseBean with no typed payload.
     */
    public Observable<PPBaseBean> callcp(String roomId, String toUid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).callcp(roomId, toUid);
    }

    /**
     * Takes the same argument order as follow (acting user, then target). Both return BaseBean
     * rather than PPBaseBean, so callers read the result through that bean type.
     */
    public Observable<BaseBean> cancel_follow(String userId, String toUid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancel_follow(userId, toUid);
    }

    /**
     * The single string is forwarded unchanged, so the endpoint receives exactly the value the
     * caller passes.
     */
    public Observable<BannerBean> carousel(String placeholder) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).carousel(placeholder);
    }

    /**
     * The message text goes out as given, with no trimming, length limit or empty check here. The
     * reply is a raw PPBaseListBean, so callers must cast any items themselves.
     */
    public Observable<PPBaseListBean> checkWorldMsg(String content) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkWorldMsg(content);
    }

    /**
     * Takes no arguments, so no caller state reaches this request through this method.
     */
    public Observable<PPBaseBean> closeGamePage() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).closeGamePage();
    }

    public Observable<EmojiBean> emoji_list(String placeholder) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).emoji_list(placeholder);
    }

    /**
     * Arguments go in the order room id, room password, user id. All three are Strings, so
     * swapping two of them still compiles, and callers must keep this order themselves.
     */
    public Observable<PPBaseListBean<PPEnterRoom>> enter_room(String roomId, String roomPass, String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).enter_room(roomId, roomPass,
                userId);
    }

    public Observable<BaseBean> follow(String userId, String toUid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).follow(userId, toUid);
    }

    /**
     * Asks for the game list of one room. The reply is a list bean typed to PPGameItemBean.
     */
    public Observable<PPBaseListBean<PPGameItemBean>> game_list(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).game_list(roomId);
    }

    /**
     * Takes the category id as a String, while getrecommendroom takes an int. The page number is
     * forwarded untouched, so its starting value and any bounds are the caller's concern.
     */
    public Observable<PPBaseBean<PPListBean<PPDiandanBean>>> getDiandanListCatage(String categoryId,
            int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getDiandanListCatage(categoryId,
                page);
    }

    /**
     * The Caici and Wodi getters come in matching pairs: info is fetched by room id and rules by
     * an int rule type. Each pair differs only in the endpoint and the payload bean.
     */
    public Observable<PPBaseBean<PPGameCaiciBean>> getGameCaiciInfo(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGameCaiciInfo(roomId);
    }

    /**
     * The int rule type is passed through unchanged. No range check is done here, so any int
     * reaches the endpoint.
     */
    public Observable<PPBaseBean<PPRoomRuleBean>> getGameCaiciPlayGuize(int ruleType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGameCaiciPlayGuize(ruleType);
    }

    public Observable<PPBaseBean<PPGameWodiBean>> getGameWodiInfo(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGameWodiInfo(roomId);
    }

    public Observable<PPBaseBean<PPRoomRuleBean>> getGameWodiPlayGuize(int ruleType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGameWodiPlayGuize(ruleType);
    }

    /**
     * Has the same signature and return type as getservicersOrderList. The two differ only in
     * endpoint, so switching between the lists needs only the method name changed.
     */
    public Observable<PPBaseBean<PPListBean<PPOrderBean>>> getHolderOrderList(int status, int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHolderOrderList(status, page);
    }

    /**
     * Reads the counter data for a room as a PPGiftCountBean. set_jishuqi, which changes the
     * counter state, answers with a different bean, VipBean.
     */
    public Observable<PPBaseBean<PPGiftCountBean>> getJishuqiData(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getJishuqiData(roomId);
    }

    /**
     * The room id is a String, but the PK id is an int, so callers holding a textual id must parse
     * it first.
     */
    public Observable<PPBaseBean<PPPKInfoBean>> getPKInfo(String roomId, int pkId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPKInfo(roomId, pkId);
    }

    /**
     * Takes the acting user, then the user whose page is shown. Both are Strings, so the order is
     * not enforced by the types.
     */
    public Observable<PPBaseBean<PPPersonalCebterBean>> getPersonalCabter(String userId, String toUid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPersonalCabter(userId, toUid);
    }

    public Observable<RecentRoomListBean> getRecentRoomList(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRecentRoomList(userId);
    }

    /**
     * Unlike the page-numbered recommend lists below, this call's only input is a user id string.
     */
    public Observable<PPBaseBean<PPPlayWithBean>> getRecommentData(String lastUserId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRecommentData(lastUserId);
    }

    /**
     * Has the same signature and return type as getVipCenter. Only the endpoint differs.
     */
    public Observable<VipCenterBean> getStarCenter(String userId, String toUid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getStarCenter(userId, toUid);
    }

    /**
     * Takes only the target id. get_user_info takes a user id instead, and both answer with the
     * same UserBean.
     */
    public Observable<UserBean> get_base_user_info(String toUid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).get_base_user_info(toUid);
    }

    public Observable<CollectionRoomListBean> get_mykeep(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).get_mykeep(userId);
    }

    /**
     * The two Strings are forwarded in this order, with nothing checked or defaulted here.
     */
    public Observable<MusicYinxiao> get_sound(String placeholder, String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).get_sound(placeholder, userId);
    }

    public Observable<UserBean> get_user_info(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).get_user_info(userId);
    }

    /**
     * Takes no arguments and returns a typed PPRoomIdBean payload.
     */
    public Observable<PPBaseBean<PPRoomIdBean>> getdefaultRoomid() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getdefaultRoomid();
    }

    public Observable<PPBaseBean<PPDiandanCountBean>> getordernewcorner() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getordernewcorner();
    }

    /**
     * Both the category id and the page are ints here, unlike getDiandanListCatage, which takes a
     * String category id.
     */
    public Observable<RecommenCatageRoomBean> getrecommendroom(int categoryId, int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getrecommendroom(categoryId, page);
    }

    /**
     * Has the same shape as getHolderOrderList; the two differ only in the endpoint they reach.
     */
    public Observable<PPBaseBean<PPListBean<PPOrderBean>>> getservicersOrderList(int status, int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getservicersOrderList(status, page);
    }

    /**
     * Pairs with openUserBoxWithParameters. Neither takes arguments, and only the open call
     * returns a typed PPOpenBoxBean payload.
     */
    public Observable<PPBaseBean> ignoreUserBoxWithParameters() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ignoreUserBoxWithParameters();
    }

    /**
     * Forwards its one string unchanged and returns a RecommenRoomBean.
     */
    public Observable<RecommenRoomBean> is_top(String placeholder) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).is_top(placeholder);
    }

    /**
     * Ten positional arguments, nine of them Strings and sex an int, go through in exactly this
     * order. A swapped pair of Strings compiles silently, so callers must match the order.
     */
    public Observable<PPBaseBean<PPOtherLoginBean>> logOther(String accessToken, String platformUid,
            String openid, String unionid, String nickname, int sex, String headimgurl, String deviceType,
            String channel, String platform) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).logOther(accessToken, platformUid,
                openid, unionid, nickname, sex, headimgurl, deviceType, channel, platform);
    }

    /**
     * Phone, then code. The result is a Login bean, the same type oneKeyLogin returns, while
     * loginMi and logOther return a PPOtherLoginBean inside PPBaseBean.
     */
    public Observable<Login> loginCode(String phone, String code) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loginCode(phone, code);
    }

    /**
     * Both ids are Strings, forwarded without checks. The result type matches logOther, so both
     * login paths can share one reply handler.
     */
    public Observable<PPBaseBean<PPOtherLoginBean>> loginMi(String miUid, String sessionId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loginMi(miUid, sessionId);
    }

    /**
     * Takes no arguments. Local session data is not touched here; any clearing is up to the
     * caller.
     */
    public Observable<PPBaseBean> logout_user() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).logout_user();
    }

    /**
     * The date goes in as text and the box type as an int. Neither is validated or formatted here.
     */
    public Observable<PPBaseBean<PPBxRankBean>> lucklist(String lastDate, int boxType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).lucklist(lastDate, boxType);
    }

    /**
     * Reads the microphone status for one room id. The reply is the Microphone bean, not a
     * PPBaseBean wrapper.
     */
    public Observable<Microphone> microphone_status(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).microphone_status(roomId);
    }

    /**
     * The category String is forwarded unchanged to read the pack contents.
     */
    public Observable<MyPackBean> my_pack(String category) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).my_pack(category);
    }

    /**
     * Takes no arguments. The payload is nested two levels: a PPCPListBean of PPCPUserBean inside
     * PPBaseBean.
     */
    public Observable<PPBaseBean<PPCPListBean<PPCPUserBean>>> mycplist() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).mycplist();
    }

    /**
     * The target id is a long here, while almost every other method takes ids as Strings. Callers
     * holding a String id must convert it first, and Long.parseLong throws NumberFormatException
     * on non-numeric text before any request is built.
     */
    public Observable<PPBaseListBean<PPBxRankDetailItemBean>> mygetgiftslist(String date, int boxType,
            long toUid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).mygetgiftslist(date, boxType,
                toUid);
    }

    /**
     * Three Strings go through in this order, and the reply is a Login bean like loginCode's.
     */
    public Observable<Login> oneKeyLogin(String token, String operator, String opToken) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).oneKeyLogin(token, operator,
                opToken);
    }

    /**
     * Forwards its one string and returns a CommentBean rather than a PPBaseBean wrapper.
     */
    public Observable<CommentBean> openCPCard(String placeholder) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).openCPCard(placeholder);
    }

    /**
     * Takes only the room id. The reply carries the same PPGameCaiciBean as getGameCaiciInfo, so
     * one handler can read both.
     */
    public Observable<PPBaseBean<PPGameCaiciBean>> openCaiciGame(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).openCaiciGame(roomId);
    }

    /**
     * Mirrors openCaiciGame for the Wodi game, returning the same bean as getGameWodiInfo.
     */
    public Observable<PPBaseBean<PPGameWodiBean>> openGame(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).openGame(roomId);
    }

    public Observable<PPBaseBean<PPOpenBoxBean>> openUserBoxWithParameters() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).openUserBoxWithParameters();
    }

    /**
     * The servicer id is a boxed Long and is passed on without unboxing, so a null is not rejected
     * here and reaches the service call as null.
     */
    public Observable<OrderPlace> order_place(Long servicerId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).order_place(servicerId);
    }

    /**
     * Both arguments are boxed, so nulls pass through unchanged. Any quantity check is left to the
     * caller or the server.
     */
    public Observable<OrderPlacePay> order_place_pay(Long servicerId, Integer quantity) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).order_place_pay(servicerId,
                quantity);
    }

    /**
     * Takes no arguments and returns categories as a PPListBean inside PPBaseBean.
     */
    public Observable<PPBaseBean<PPListBean<PPCatageBean>>> ordersheet_categorys() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ordersheet_categorys();
    }

    /**
     * Returns a PPListDataBean rather than the PPBaseBean or PPBaseListBean wrappers used
     * elsewhere, so its items are read differently.
     */
    public Observable<PPListDataBean<PPPKHisBean>> pkhistory() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).pkhistory();
    }

    /**
     * Pairs with publishGameWodiPlayInfo. Both take a room id and return a raw PPBaseBean.
     */
    public Observable<PPBaseBean> publishGameCaiciPlayInfo(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).publishGameCaiciPlayInfo(roomId);
    }

    public Observable<PPBaseBean> publishGameWodiPlayInfo(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).publishGameWodiPlayInfo(roomId);
    }

    /**
     * Takes only a page number. recommend_listv1 takes the same input but returns PPPlayWithBean
     * items instead of PPDiandanBean.
     */
    public Observable<PPBaseBean<PPListBean<PPDiandanBean>>> recommend_list(int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).recommend_list(page);
    }

    public Observable<PPBaseBean<PPListBean<PPPlayWithBean>>> recommend_listv1(int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).recommend_listv1(page);
    }

    /**
     * Takes no arguments and returns the category list in a PPCategeListBean.
     */
    public Observable<PPBaseBean<PPCategeListBean>> room_categories() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).room_categories();
    }

    /**
     * Online users for one room come back as a PPListBean inside PPBaseBean. No page argument is
     * sent.
     */
    public Observable<PPBaseBean<PPListBean<PPRoomOnlineUsers>>> room_onlineusers(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).room_onlineusers(roomId);
    }

    /**
     * All three arguments are Strings here, while room_rank passes its rank type and date type as
     * ints. Callers must use the form each method expects.
     */
    public Observable<RoomRankBean> room_ranking(String userId, String rankType, String dateType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).room_ranking(userId, rankType,
                dateType);
    }

    /**
     * Takes no arguments and returns the top entries as a PPCategeRankListBean.
     */
    public Observable<PPBaseBean<PPCategeRankListBean>> room_ranktop3() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).room_ranktop3();
    }

    /**
     * Eight positional arguments: the room id is an int here, unlike the String room ids
     * elsewhere, and the recipients travel as one String in toUids. Amount and count are forwarded
     * unchecked, so zero or negative values are not stopped here.
     */
    public Observable<PPBaseBean<PPRedPacketBean>> sendRedPacket(int roomId, int type, int status, int amount,
            int counter, String remark, String toUids, int sendType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendRedPacket(roomId, type, status,
                amount, counter, remark, toUids, sendType);
    }

    /**
     * Phone, token, session id and sig are four Strings in this order. The types cannot catch a
     * swap.
     */
    public Observable<CodeBean> sendSmsCodeV1(String phone, String ncToken, String sessionId, String sig) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendSmsCodeV1(phone, ncToken,
                sessionId, sig);
    }

    /**
     * The page is a String here, unlike follow_list and blacklist, which take an int page.
     */
    public Observable<UserFriend> userFriend(String userId, String type, String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userFriend(userId, type, page);
    }

    /**
     * User id, then type, topic id and page as ints, all forwarded unchanged.
     */
    public Observable<PPBaseListBean<DynamicBean>> dynamic_list(String userId, int type, int topicId, int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).dynamic_list(userId, type, topicId, page);
    }

    /**
     * Returns a single DynamicBean. dynamic_like returns the same bean type, so a reply from
     * either can refresh the same item.
     */
    public Observable<PPBaseBean<DynamicBean>> dynamic_detail(String userId, int dynamicId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).dynamic_detail(userId, dynamicId);
    }

    /**
     * The comment id sits between the dynamic id and the text. Both ids are ints, so swapping them
     * still compiles.
     */
    public Observable<PPBaseBean> dynamic_comment(String userId, int dynamicId, int commentId, String content) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).dynamic_comment(userId, dynamicId,
                commentId, content);
    }

    public Observable<PPBaseBean<DynamicBean>> dynamic_like(String userId, int dynamicId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).dynamic_like(userId, dynamicId);
    }

    /**
     * The multipart body is built entirely by the caller and sent as is. This method adds no parts
     * or headers.
     */
    public Observable<PPBaseBean> dynamic_release(MultipartBody body) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).dynamic_release(body);
    }

    /**
     * Items come back as DynamicBean.CommentItem, not whole DynamicBean objects.
     */
    public Observable<PPBaseListBean<DynamicBean.CommentItem>> dynamic_news(String userId, int type, int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).dynamic_news(userId, type, page);
    }

    /**
     * Returns ActiveListBean.DataBean items; topic_info returns one item of the same type for a
     * given topic id.
     */
    public Observable<PPBaseListBean<ActiveListBean.DataBean>> topic_list(int type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).topic_list(type);
    }

    public Observable<PPBaseBean<ActiveListBean.DataBean>> topic_info(int topicId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).topic_info(topicId);
    }

    /**
     * Takes the acting user, then the profile owner, then the page. The two ids are Strings, so
     * their order is not enforced by the types.
     */
    public Observable<PPBaseListBean<DynamicBean>> user_dynamic_list(String userId, String toUid, int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).user_dynamic_list(userId, toUid, page);
    }

    /**
     * Takes the page as an int, unlike userFriend and userFans, which take it as a String.
     */
    public Observable<UserFriend> follow_list(String userId, int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).follow_list(userId, page);
    }

    /**
     * The page comes first and the read flag second. Both are ints, so a swap still compiles.
     */
    public Observable<PPBaseBean<OfficeMessageBean>> officeMessageList(int page, int read) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).officeMessageList(page, read);
    }

    /**
     * Returns the same UserFriend type as userFriend, follow_list and blacklist, so one list
     * adapter can serve all four.
     */
    public Observable<UserFriend> userFans(String userId, String page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userFans(userId, page);
    }

    /**
     * Lists the report types as PPReportBean items. reportUser then sends a caller-built multipart
     * body unchanged.
     */
    public Observable<PPBaseListBean<PPReportBean>> reportTypes() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).reportTypes();
    }

    public Observable<PPBaseBean> reportUser(MultipartBody body) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).reportUser(body);
    }

    /**
     * Takes only the target id, with no acting-user argument.
     */
    public Observable<PPBaseBean> addBlack(String toUid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addBlack(toUid);
    }

    /**
     * Takes no arguments and returns the wallet as a WalletBean payload.
     */
    public Observable<PPBaseBean<WalletBean>> myWallet() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).myWallet();
    }

    /**
     * Type and page are ints, forwarded unchanged, and the reply is a list of CashHisBean.
     */
    public Observable<PPBaseListBean<CashHisBean>> cashHistory(int type, int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cashHistory(type, page);
    }

    /**
     * The amount travels as a String with no numeric check. recharge takes its amount as an int.
     */
    public Observable<PPBaseBean> exchangeMizuan(String money) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).exchangeMizuan(money);
    }

    /**
     * Like exchangeMizuan, the amount is text, so values such as decimals or blanks reach the
     * request unparsed.
     */
    public Observable<PPBaseBean> cashMoney(String money) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cashMoney(money);
    }

    /**
     * Binding takes no arguments, while unbinding requires a code String.
     */
    public Observable<PPBaseBean> bindAlipay() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bindAlipay();
    }

    public Observable<PPBaseBean> unbindAlipay(String code) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).unbindAlipay(code);
    }

    /**
     * Name, then id number. Both are forwarded without validation.
     */
    public Observable<PPBaseBean> realName(String name, String idcard) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).realName(name, idcard);
    }

    /**
     * Unlike loginCode, the Login.DataBean comes wrapped in PPBaseBean rather than as a Login
     * bean.
     */
    public Observable<PPBaseBean<Login.DataBean>> register(String cToken, int sex) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).register(cToken, sex);
    }

    /**
     * Sex is an int here, as it is in logOther and register.
     */
    public Observable<PPBaseBean> set_sex(int sex) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).set_sex(sex);
    }

    /**
     * Phone, then code, both Strings forwarded unchanged.
     */
    public Observable<PPBaseBean> bind_phone(String phone, String code) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bind_phone(phone, code);
    }

    /**
     * The code comes first and the new password second. Both are Strings, so the order is not
     * checked by the types.
     */
    public Observable<PPBaseBean> modify_pass(String code, String pass) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).modify_pass(code, pass);
    }

    /**
     * Amount and pay type are ints. The reply carries a PPMiPayBean payload for the caller to act
     * on.
     */
    public Observable<PPBaseBean<PPMiPayBean>> recharge(int money, int payType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).recharge(money, payType);
    }

    public Observable<PPBaseListBean<AgreementBean.DataBean>> agreement_list() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).agreement_list();
    }

    /**
     * The image goes as a String, not as a multipart part like the uploads elsewhere.
     */
    public Observable<PPBaseBean> feedback(String content, String image) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).feedback(content, image);
    }

    /**
     * Returns plain String items with no bean wrapper per item.
     */
    public Observable<PPBaseListBean<String>> search_hot() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).search_hot();
    }

    /**
     * Keyword and type are Strings and the page is an int. The result arrives as a single
     * SearchBean.
     */
    public Observable<PPBaseBean<SearchBean>> search(String keyword, String type, int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).search(keyword, type, page);
    }

    public Observable<UserFriend> blacklist(int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).blacklist(page);
    }

    /**
     * Has the same shape as getStarCenter.
     */
    public Observable<VipCenterBean> getVipCenter(String userId, String toUid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getVipCenter(userId, toUid);
    }

    /**
     * Sends a caller-built multipart body as is, like dynamic_release and edit_room.
     */
    public Observable<PPBaseBean> edit_user_info(MultipartBody body) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).edit_user_info(body);
    }

    /**
     * Takes one id String and returns a raw PPBaseBean.
     */
    public Observable<PPBaseBean> relieve_cp(String id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).relieve_cp(id);
    }

    /**
     * The order id is a primitive long here and in order_status, so null is impossible.
     */
    public Observable<PPBaseBean<PPOrderBean>> order_detail(long orderid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).order_detail(orderid);
    }

    public Observable<PPBaseBean> order_status(long orderid, int status) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).order_status(orderid, status);
    }

    /**
     * Takes only the date type as a String, while room_rank takes an int date type.
     */
    public Observable<RoomRankBean> room_rank_list(String dateType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).room_rank_list(dateType);
    }

    /**
     * Keyword and page are forwarded unchanged. The reply lists LocalMusicInfo items.
     */
    public Observable<PPBaseListBean<LocalMusicInfo>> search_music(String keyword, int page) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).search_music(keyword, page);
    }

    /**
     * Room id, rank type, date type. The last two are ints, so swapping them still compiles.
     */
    public Observable<RoomRankBean> room_rank(String roomId, int type, int dateType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).room_rank(roomId, type, dateType);
    }

    /**
     * Reads the settings for one room. edit_room writes changes back through a caller-built
     * multipart body.
     */
    public Observable<PPBaseBean<PPRoomSettingBean>> room_setting(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).room_setting(roomId);
    }

    public Observable<PPBaseBean> edit_room(MultipartBody body) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).edit_room(body);
    }

    /**
     * The admin list comes back as AdminUser. is_admin changes one user's admin state, with an int
     * flag forwarded unchecked.
     */
    public Observable<AdminUser> room_admin_list(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).room_admin_list(roomId);
    }

    public Observable<PPBaseBean> is_admin(String roomId, String userId, int flag) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).is_admin(roomId, userId, flag);
    }

    /**
     * Returns the gift catalogue. send_gift then takes the room, the recipients as one String, the
     * gift id and int count and type.
     */
    public Observable<PPBaseBean<PPGiftListBean>> gift_list() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).gift_list();
    }

    public Observable<PPBaseBean<PPSendGiftListBean>> send_gift(String roomId, String toUids, String giftId, int num,
            int type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).send_gift(roomId, toUids, giftId, num, type);
    }

    /**
     * Lists the boxes. open_box takes a box type and count and returns the same PPOpenBoxBean as
     * openUserBoxWithParameters.
     */
    public Observable<PPBaseBean<PPBaoXiangBean>> box_list() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).box_list();
    }

    public Observable<PPBaseBean<PPOpenBoxBean>> open_box(int boxType, int num) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).open_box(boxType, num);
    }

    /**
     * Both red packet calls take the packet id as a String, though sendRedPacket's reply is typed
     * to PPRedPacketBean.
     */
    public Observable<PPBaseBean<PPRedPacketInfoBean>> open_red_packet(String redPacketId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).open_red_packet(redPacketId);
    }

    public Observable<PPBaseListBean<PPRedPacketLogBean>> red_packet_log(String redPacketId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).red_packet_log(redPacketId);
    }

    /**
     * Returns RoomUsersBean directly, unlike room_onlineusers, which wraps its list in PPBaseBean.
     */
    public Observable<RoomUsersBean> room_users(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).room_users(roomId);
    }

    /**
     * The seat position is an int forwarded unchecked. The reply type, UpVideoResult, differs from
     * the BaseBean returned by down_mic and lock_mic.
     */
    public Observable<UpVideoResult> up_mic(String roomId, String toUid, int position) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).up_mic(roomId, toUid, position);
    }

    /**
     * Takes no seat position, only the room and the target user.
     */
    public Observable<BaseBean> down_mic(String roomId, String toUid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).down_mic(roomId, toUid);
    }

    /**
     * Position and status are ints in that order, so a swap still compiles.
     */
    public Observable<BaseBean> lock_mic(String roomId, int position, int status) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).lock_mic(roomId, position, status);
    }

    /**
     * The third argument is an int forwarded unchanged. The reply is a raw PPBaseBean.
     */
    public Observable<PPBaseBean> shut_mic(String roomId, String toUid, int shutSound) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).shut_mic(roomId, toUid, shutSound);
    }

    /**
     * Takes only the room id. No other local room state is changed here.
     */
    public Observable<PPBaseBean> quit_room(String roomId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).quit_room(roomId);
    }

    /**
     * The int status is forwarded as given, with no check on its value.
     */
    public Observable<PPBaseBean> keep_room(String roomId, int status) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).keep_room(roomId, status);
    }

    /**
     * Returns OtherUser.DataBean inside PPBaseBean, a different type from get_base_user_info's
     * UserBean.
     */
    public Observable<PPBaseBean<OtherUser.DataBean>> get_other_user(String toUid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).get_other_user(toUid);
    }

    /**
     * Returns a VipBean, not the PPGiftCountBean that getJishuqiData reads for the same room.
     */
    public Observable<VipBean> set_jishuqi(String roomId, int status) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).set_jishuqi(roomId, status);
    }
}
