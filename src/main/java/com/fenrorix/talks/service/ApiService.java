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
import retrofit2.http.Body;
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

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's server, as Retrofit sees it: one endpoint per call of {@link CommonModel}, named after
 * it, under the base URL. Every value goes as a form field; endpoints with no field send an empty
 * POST. Field names are kept the same across endpoints: {@code user_id} is the signed-in user's id,
 * {@code room_id} a room's id (the id of its owner), {@code to_uid} another user's id, {@code page}
 * a page number counted from 1. An endpoint that names no user acts for the signed-in user, whom
 * the server knows from the login token that goes with each request.
 *
 * <p>Every answer is JSON. Where the answer type has {@code code} and {@code message}, code 1 is
 * success and another code comes with a message for the user; {@code data} holds what is named
 * below.
 */
public interface ApiService {

    /** Summons one of my CPs ({@code to_uid}) into room {@code room_id}; message is shown. */
    @FormUrlEncoded
    @POST("api/callcp")
    Observable<PPBaseBean> callcp(@Field("room_id") String roomId, @Field("to_uid") String toUid);

    /** {@code user_id} stops following {@code to_uid}. Answer: code and message. */
    @FormUrlEncoded
    @POST("api/cancel_follow")
    Observable<BaseBean> cancel_follow(@Field("user_id") String userId, @Field("to_uid") String toUid);

    /**
     * Banners of the play-with page. {@code placeholder} is unused (the app sends ""). data: list
     * of {img, type (2 room, 3 outside browser, else in-app web page), jump_rules ("room:ID"), url}.
     */
    @FormUrlEncoded
    @POST("api/carousel")
    Observable<BannerBean> carousel(@Field("placeholder") String placeholder);

    /**
     * Checks an outgoing chat text ({@code content}). code 1: send it; 2: do not send, show message;
     * any other code: send it masked. data: empty list.
     */
    @FormUrlEncoded
    @POST("api/checkWorldMsg")
    Observable<PPBaseListBean> checkWorldMsg(@Field("content") String content);

    /** Tells the server that the signed-in user closed the room's web game page. */
    @POST("api/closeGamePage")
    Observable<PPBaseBean> closeGamePage();

    /** The room emojis. {@code placeholder} is unused (the app sends ""). data: list of emojis. */
    @FormUrlEncoded
    @POST("api/emoji_list")
    Observable<EmojiBean> emoji_list(@Field("placeholder") String placeholder);

    /**
     * {@code user_id} enters room {@code room_id} with {@code room_pass} ("" when none). data: a
     * one-item list, the room (PPEnterRoom). A room with a password answers code 4 when the
     * password is missing or wrong.
     */
    @FormUrlEncoded
    @POST("api/enter_room")
    Observable<PPBaseListBean<PPEnterRoom>> enter_room(@Field("room_id") String roomId,
            @Field("room_pass") String roomPass, @Field("user_id") String userId);

    /** {@code user_id} follows {@code to_uid}. Answer: code and message. */
    @FormUrlEncoded
    @POST("api/follow")
    Observable<BaseBean> follow(@Field("user_id") String userId, @Field("to_uid") String toUid);

    /** Games that can be played in room {@code room_id}. data: list of {headurl, name, game_url, type}. */
    @FormUrlEncoded
    @POST("api/game_list")
    Observable<PPBaseListBean<PPGameItemBean>> game_list(@Field("room_id") String roomId);

    /** Services on offer in order category {@code category_id}, one page. data: {list, ismore}. */
    @FormUrlEncoded
    @POST("api/getDiandanListCatage")
    Observable<PPBaseBean<PPListBean<PPDiandanBean>>> getDiandanListCatage(
            @Field("category_id") String categoryId, @Field("page") int page);

    /** State of the guess-the-word game in room {@code room_id}. data: {id, word, size, status, sponsor}. */
    @FormUrlEncoded
    @POST("api/getGameCaiciInfo")
    Observable<PPBaseBean<PPGameCaiciBean>> getGameCaiciInfo(@Field("room_id") String roomId);

    /** Rules of a room game; the guess-the-word screen sends {@code rule_type} 2. data: {title, content}. */
    @FormUrlEncoded
    @POST("api/getGameCaiciPlayGuize")
    Observable<PPBaseBean<PPRoomRuleBean>> getGameCaiciPlayGuize(@Field("rule_type") int ruleType);

    /**
     * State of the who-is-the-undercover game in room {@code room_id}, seen by the signed-in user.
     * data: {id, whole_word, dinting_word, undercover, my_word, sponsor, status}.
     */
    @FormUrlEncoded
    @POST("api/getGameWodiInfo")
    Observable<PPBaseBean<PPGameWodiBean>> getGameWodiInfo(@Field("room_id") String roomId);

    /** Rules of a room game; the undercover screen sends {@code rule_type} 1. data: {title, content}. */
    @FormUrlEncoded
    @POST("api/getGameWodiPlayGuize")
    Observable<PPBaseBean<PPRoomRuleBean>> getGameWodiPlayGuize(@Field("rule_type") int ruleType);

    /**
     * Orders that the signed-in user placed, with {@code status} 1 waiting, 2 under way, 3 done; one
     * page. data: {list, ismore, newcorner (orders not yet seen)}.
     */
    @FormUrlEncoded
    @POST("api/getHolderOrderList")
    Observable<PPBaseBean<PPListBean<PPOrderBean>>> getHolderOrderList(@Field("status") int status,
            @Field("page") int page);

    /** The gift counter of room {@code room_id}. data: {isopengiftcount (0 off), list of {uid, score}}. */
    @FormUrlEncoded
    @POST("api/getJishuqiData")
    Observable<PPBaseBean<PPGiftCountBean>> getJishuqiData(@Field("room_id") String roomId);

    /**
     * PK {@code pk_id} of room {@code room_id}. data: {pk_id, status (1 running), end_time,
     * left_/right_room_id, _score, _room_name, _room_cover, countdown (seconds)}.
     */
    @FormUrlEncoded
    @POST("api/getPKInfo")
    Observable<PPBaseBean<PPPKInfoBean>> getPKInfo(@Field("room_id") String roomId, @Field("pk_id") int pkId);

    /**
     * Profile page of {@code to_uid} as {@code user_id} sees it (whether followed included). data:
     * {userInfo, roomInfo, gifts, cplist, servicer_list, access_rooms, share texts}.
     */
    @FormUrlEncoded
    @POST("api/getPersonalCabter")
    Observable<PPBaseBean<PPPersonalCebterBean>> getPersonalCabter(@Field("user_id") String userId,
            @Field("to_uid") String toUid);

    /** {@code user_id}'s own room and the rooms visited lately. data: {room_name, room_cover, myrecent_rooms}. */
    @FormUrlEncoded
    @POST("api/getRecentRoomList")
    Observable<RecentRoomListBean> getRecentRoomList(@Field("user_id") String userId);

    /**
     * One recommended play-mate other than {@code last_user_id} ("" for the first). data: the user, with
     * user_id null or 0 when none is left.
     */
    @FormUrlEncoded
    @POST("api/getRecommentData")
    Observable<PPBaseBean<PPPlayWithBean>> getRecommentData(@Field("last_user_id") String lastUserId);

    /** Charm level of {@code to_uid}, asked by {@code user_id}. data: {user: [one user], auth: levels}. */
    @FormUrlEncoded
    @POST("api/getStarCenter")
    Observable<VipCenterBean> getStarCenter(@Field("user_id") String userId, @Field("to_uid") String toUid);

    /** Name and avatar of user {@code to_uid} for the chat screens. data: {id, nickname, headimgurl, ...}. */
    @FormUrlEncoded
    @POST("api/get_base_user_info")
    Observable<UserBean> get_base_user_info(@Field("to_uid") String toUid);

    /** Rooms that {@code user_id} keeps. data: {on: rooms open now, off: the others}. */
    @FormUrlEncoded
    @POST("api/get_mykeep")
    Observable<CollectionRoomListBean> get_mykeep(@Field("user_id") String userId);

    /**
     * Sound effects for {@code user_id}; {@code placeholder} is unused (the app sends ""). data:
     * {yinxiao: list}.
     */
    @FormUrlEncoded
    @POST("api/get_sound")
    Observable<MusicYinxiao> get_sound(@Field("placeholder") String placeholder, @Field("user_id") String userId);

    /** Profile of {@code user_id} for the "me" page: counters, diamonds (mizuan) and badges. */
    @FormUrlEncoded
    @POST("api/get_user_info")
    Observable<UserBean> get_user_info(@Field("user_id") String userId);

    /** The system's default room, which the app enters. data: {roomid}. */
    @POST("api/getdefaultRoomid")
    Observable<PPBaseBean<PPRoomIdBean>> getdefaultRoomid();

    /** Number of the signed-in user's orders not yet seen. data: {newcorner}. */
    @POST("api/getordernewcorner")
    Observable<PPBaseBean<PPDiandanCountBean>> getordernewcorner();

    /** Rooms of room category {@code category_id}, one page. data: {list of rooms, ...}. */
    @FormUrlEncoded
    @POST("api/getrecommendroom")
    Observable<RecommenCatageRoomBean> getrecommendroom(@Field("category_id") int categoryId,
            @Field("page") int page);

    /**
     * Orders for the signed-in user as a service provider, with {@code status} 1 new, 2 taken,
     * 3 done; one page. data: {list, ismore, newcorner}.
     */
    @FormUrlEncoded
    @POST("api/getservicersOrderList")
    Observable<PPBaseBean<PPListBean<PPOrderBean>>> getservicersOrderList(@Field("status") int status,
            @Field("page") int page);

    /** The signed-in user closes the new-user gift box unopened. */
    @POST("api/ignoreUserBoxWithParameters")
    Observable<PPBaseBean> ignoreUserBoxWithParameters();

    /** Top (recommended) rooms. {@code placeholder} is unused (the app sends ""). data: list of rooms. */
    @FormUrlEncoded
    @POST("api/is_top")
    Observable<RecommenRoomBean> is_top(@Field("placeholder") String placeholder);

    /**
     * Signs in with a third-party account ({@code platform} "wx"): {@code access_token},
     * {@code platform_uid}, {@code openid}, {@code unionid}, {@code nickname}, {@code sex} (1 man,
     * 2 woman, 0 unknown), {@code headimgurl}, {@code device_type} ("android"), {@code channel}.
     * Finds or creates that user. data: {id, nickname, headimgurl, token, ry_uid, ry_token, phone,
     * sex, isreg}.
     */
    @FormUrlEncoded
    @POST("api/logOther")
    Observable<PPBaseBean<PPOtherLoginBean>> logOther(@Field("access_token") String accessToken,
            @Field("platform_uid") String platformUid, @Field("openid") String openid,
            @Field("unionid") String unionid, @Field("nickname") String nickname, @Field("sex") int sex,
            @Field("headimgurl") String headimgurl, @Field("device_type") String deviceType,
            @Field("channel") String channel, @Field("platform") String platform);

    /**
     * Signs in with {@code phone} and the SMS {@code code} sent to it. data: the user {id, nickname,
     * headimgurl, sex, phone, token, ry_token, ...}. A phone with no account answers code 1009 with
     * data.c_token, which the app's sign-up goes on with.
     */
    @FormUrlEncoded
    @POST("api/loginCode")
    Observable<Login> loginCode(@Field("phone") String phone, @Field("code") String code);

    /** Signs in with a Xiaomi account {@code mi_uid} and its {@code session_id}. data: as logOther. */
    @FormUrlEncoded
    @POST("api/loginMi")
    Observable<PPBaseBean<PPOtherLoginBean>> loginMi(@Field("mi_uid") String miUid,
            @Field("session_id") String sessionId);

    /** Deletes the signed-in user's account. */
    @POST("api/logout_user")
    Observable<PPBaseBean> logout_user();

    /**
     * Prize ranking of treasure box {@code box_type}, grouped by day, starting before
     * {@code last_date} ("" for the latest). data: {list of day groups, d (the next last_date),
     * ismore}.
     */
    @FormUrlEncoded
    @POST("api/lucklist")
    Observable<PPBaseBean<PPBxRankBean>> lucklist(@Field("last_date") String lastDate,
            @Field("box_type") int boxType);

    /** Mic seats of room {@code room_id}. data: {microphone: seats in order, user_id "" when empty}. */
    @FormUrlEncoded
    @POST("api/microphone_status")
    Observable<Microphone> microphone_status(@Field("room_id") String roomId);

    /** Items of pack {@code category} in the signed-in user's backpack (7: chat apertures). data: list. */
    @FormUrlEncoded
    @POST("api/my_pack")
    Observable<MyPackBean> my_pack(@Field("category") String category);

    /** The signed-in user's CPs. data: {cplist of {id, wares_id, uid, level, nickname, headimgurl, vipimg}}. */
    @POST("api/mycplist")
    Observable<PPBaseBean<PPCPListBean<PPCPUserBean>>> mycplist();

    /**
     * Prizes that user {@code to_uid} won from treasure box {@code box_type} on {@code date}. data:
     * list of {num, all_amount, name, img}.
     */
    @FormUrlEncoded
    @POST("api/mygetgiftslist")
    Observable<PPBaseListBean<PPBxRankDetailItemBean>> mygetgiftslist(@Field("date") String date,
            @Field("box_type") int boxType, @Field("to_uid") long toUid);

    /**
     * One-tap sign-in with the carrier's {@code token}, {@code operator} and {@code op_token}.
     * data: as loginCode.
     */
    @FormUrlEncoded
    @POST("api/oneKeyLogin")
    Observable<Login> oneKeyLogin(@Field("token") String token, @Field("operator") String operator,
            @Field("op_token") String opToken);

    /** Opens one more CP slot for the signed-in user. {@code placeholder} is unused (the app sends "xx"). */
    @FormUrlEncoded
    @POST("api/openCPCard")
    Observable<CommentBean> openCPCard(@Field("placeholder") String placeholder);

    /** Starts the next guess-the-word round in room {@code room_id}. data: the new game state. */
    @FormUrlEncoded
    @POST("api/openCaiciGame")
    Observable<PPBaseBean<PPGameCaiciBean>> openCaiciGame(@Field("room_id") String roomId);

    /** Starts the next undercover round in room {@code room_id}. data: the new game state. */
    @FormUrlEncoded
    @POST("api/openGame")
    Observable<PPBaseBean<PPGameWodiBean>> openGame(@Field("room_id") String roomId);

    /** The signed-in user opens the new-user gift box. data: {award_tips, awardList, ...}. */
    @POST("api/openUserBoxWithParameters")
    Observable<PPBaseBean<PPOpenBoxBean>> openUserBoxWithParameters();

    /**
     * The offer of service provider {@code servicer_id} to the signed-in user. data: {userId,
     * nickname, categoryName, sex, headimgurl, price, mizuan (my diamonds), price_des}.
     */
    @FormUrlEncoded
    @POST("api/order_place")
    Observable<OrderPlace> order_place(@Field("servicer_id") Long servicerId);

    /**
     * The signed-in user orders {@code quantity} units from {@code servicer_id} and pays in diamonds.
     * data: {orderid}.
     */
    @FormUrlEncoded
    @POST("api/order_place_pay")
    Observable<OrderPlacePay> order_place_pay(@Field("servicer_id") Long servicerId,
            @Field("quantity") Integer quantity);

    /** Order categories. data: {list of {id, cover, name, sort}}. */
    @POST("api/ordersheet_categorys")
    Observable<PPBaseBean<PPListBean<PPCatageBean>>> ordersheet_categorys();

    /** Past PKs grouped by day. data: list of {day, list of PK (as getPKInfo)}. */
    @POST("api/pkhistory")
    Observable<PPListDataBean<PPPKHisBean>> pkhistory();

    /** Publishes the question of the guess-the-word game in room {@code room_id}. */
    @FormUrlEncoded
    @POST("api/publishGameCaiciPlayInfo")
    Observable<PPBaseBean> publishGameCaiciPlayInfo(@Field("room_id") String roomId);

    /** Publishes the words of the undercover game in room {@code room_id}. */
    @FormUrlEncoded
    @POST("api/publishGameWodiPlayInfo")
    Observable<PPBaseBean> publishGameWodiPlayInfo(@Field("room_id") String roomId);

    /** Recommended services, one page. data: {list, ismore}. */
    @FormUrlEncoded
    @POST("api/recommend_list")
    Observable<PPBaseBean<PPListBean<PPDiandanBean>>> recommend_list(@Field("page") int page);

    /** Recommended play-mates, one page. data: {list, ismore}. */
    @FormUrlEncoded
    @POST("api/recommend_listv1")
    Observable<PPBaseBean<PPListBean<PPPlayWithBean>>> recommend_listv1(@Field("page") int page);

    /** Room categories (the room page's tabs). data: {list}. */
    @POST("api/room_categories")
    Observable<PPBaseBean<PPCategeListBean>> room_categories();

    /** Users now in room {@code room_id}. data: {list, ismore}. */
    @FormUrlEncoded
    @POST("api/room_onlineusers")
    Observable<PPBaseBean<PPListBean<PPRoomOnlineUsers>>> room_onlineusers(@Field("room_id") String roomId);

    /**
     * Wealth ranking seen by {@code user_id} over {@code date_type} 1 today, 2 this week, 3 this
     * month. {@code rank_type} is passed through as the app sends it (always "6"). data: {top: the
     * first three, other: the rest}, each {id, name, img, mizuan, level_img, icon_img, click_able}.
     */
    @FormUrlEncoded
    @POST("api/room_ranking")
    Observable<RoomRankBean> room_ranking(@Field("user_id") String userId, @Field("rank_type") String rankType,
            @Field("date_type") String dateType);

    /** The top three of the room rankings. data: {wealthlist, homelist}. */
    @POST("api/room_ranktop3")
    Observable<PPBaseBean<PPCategeRankListBean>> room_ranktop3();

    /**
     * The signed-in user sends a red packet of {@code amount} diamonds in {@code counter} parts with
     * {@code remark} in room {@code room_id}, to the whole room ({@code send_type} 0) or to the mic
     * users {@code to_uids} (comma-joined ids, send_type 1). {@code type} and {@code status} are
     * passed through as the app sends them (always 1, 1) and come back in the packet. The diamonds
     * are taken from the sender; too few answers code 0. data: the packet.
     */
    @FormUrlEncoded
    @POST("api/sendRedPacket")
    Observable<PPBaseBean<PPRedPacketBean>> sendRedPacket(@Field("room_id") int roomId, @Field("type") int type,
            @Field("status") int status, @Field("amount") int amount, @Field("counter") int counter,
            @Field("remark") String remark, @Field("to_uids") String toUids, @Field("send_type") int sendType);

    /**
     * Sends a sign-in SMS code to {@code phone}, once the slider check ({@code nc_token},
     * {@code session_id}, {@code sig}) is done. Answer: {Code, Message, RequestId}; any normal answer
     * means sent (the server keeps the code for loginCode).
     */
    @FormUrlEncoded
    @POST("api/sendSmsCodeV1")
    Observable<CodeBean> sendSmsCodeV1(@Field("phone") String phone, @Field("nc_token") String ncToken,
            @Field("session_id") String sessionId, @Field("sig") String sig);

    /**
     * Friends of {@code user_id}, one page ({@code page} as text). {@code type} is passed through as
     * the app sends it (always "1"). data: list of users.
     */
    @FormUrlEncoded
    @POST("api/userFriend")
    Observable<UserFriend> userFriend(@Field("user_id") String userId, @Field("type") String type,
            @Field("page") String page);

    /**
     * One page (10, newest first) of dynamics as {@code user_id} sees them. {@code type} 1: all
     * dynamics; 2: only those of users that {@code user_id} follows. {@code topic_id} 0: any, else
     * only the dynamics with that topic. data: list of dynamics {id, user_id, nickname, headimgurl,
     * content, images (urls), voice (url or ""), voice_time, labels ("#name" of each topic, space
     * separated), like_num, comment_num, is_like (1 when user_id likes it), addtime}.
     */
    @FormUrlEncoded
    @POST("api/dynamic_list")
    Observable<PPBaseListBean<DynamicBean>> dynamic_list(@Field("user_id") String userId, @Field("type") int type,
            @Field("topic_id") int topicId, @Field("page") int page);

    /**
     * Dynamic {@code dynamic_id} as {@code user_id} sees it. data: the dynamic (as in dynamic_list)
     * with comments: its top-level comments, oldest first, each {id, dynamic_id, user_id, nickname,
     * headimgurl, content, addtime, replies (the replies to it, oldest first, same shape)}. Code 0
     * when there is no such dynamic.
     */
    @FormUrlEncoded
    @POST("api/dynamic_detail")
    Observable<PPBaseBean<DynamicBean>> dynamic_detail(@Field("user_id") String userId,
            @Field("dynamic_id") int dynamicId);

    /**
     * {@code user_id} comments {@code content} on dynamic {@code dynamic_id}; {@code comment_id} 0
     * for a top-level comment, else the id of the top-level comment that it replies to. Raises the
     * dynamic's comment_num. Code 0 with a message when the content is empty.
     */
    @FormUrlEncoded
    @POST("api/dynamic_comment")
    Observable<PPBaseBean> dynamic_comment(@Field("user_id") String userId, @Field("dynamic_id") int dynamicId,
            @Field("comment_id") int commentId, @Field("content") String content);

    /**
     * {@code user_id} likes dynamic {@code dynamic_id}, or takes the like back when it has one.
     * data: {id, is_like (1 liked now, 0 not), like_num}.
     */
    @FormUrlEncoded
    @POST("api/dynamic_like")
    Observable<PPBaseBean<DynamicBean>> dynamic_like(@Field("user_id") String userId,
            @Field("dynamic_id") int dynamicId);

    /**
     * Posts a dynamic; multipart form with the parts user_id, content, topic_ids (topic ids,
     * comma separated, may be empty), voice_time (seconds, 0 when no voice), one file part
     * "images" per picture and an optional file part "voice". The server keeps the files and
     * serves them at the urls of the dynamic's images and voice; each topic's discuss_num counts
     * the dynamic. Code 0 with a message when it has no text, picture or voice.
     */
    @POST("api/dynamic_release")
    Observable<PPBaseBean> dynamic_release(@Body MultipartBody body);

    /**
     * Notices about {@code user_id}'s dynamics, one page (10, newest first). {@code type} 1: the
     * likes they got; 2: the comments and replies on them. data: list of {dynamic_id, user_id,
     * nickname, headimgurl (of who liked or commented), content (the comment, "" for a like),
     * addtime}.
     */
    @FormUrlEncoded
    @POST("api/dynamic_news")
    Observable<PPBaseListBean<DynamicBean.CommentItem>> dynamic_news(@Field("user_id") String userId,
            @Field("type") int type, @Field("page") int page);

    /**
     * The topics of dynamics. {@code type} 0: all, newest first; 1: hot, most dynamics
     * (discuss_num) first. data: list of {id, name, img, read_num, discuss_num}.
     */
    @FormUrlEncoded
    @POST("api/topic_list")
    Observable<PPBaseListBean<ActiveListBean.DataBean>> topic_list(@Field("type") int type);

    /**
     * Topic {@code topic_id}; each call counts one read. data: {id, name, img, read_num (reads),
     * discuss_num (dynamics with the topic)}. Code 0 when there is no such topic.
     */
    @FormUrlEncoded
    @POST("api/topic_info")
    Observable<PPBaseBean<ActiveListBean.DataBean>> topic_info(@Field("topic_id") int topicId);

    /**
     * One page (10, newest first) of the dynamics that user {@code to_uid} posted, as {@code user_id}
     * sees them (its profile's 动态 tab; {@code page} from 1). data: list of dynamics, each as in
     * dynamic_list; an empty list past the last page.
     */
    @FormUrlEncoded
    @POST("api/user_dynamic_list")
    Observable<PPBaseListBean<DynamicBean>> user_dynamic_list(@Field("user_id") String userId,
            @Field("to_uid") String toUid, @Field("page") int page);

    /**
     * One page (20, latest follow first) of the users that {@code user_id} follows ({@code page} from
     * 1). data: list of users {id, nickname, headimgurl}; an empty list past the last page.
     */
    @FormUrlEncoded
    @POST("api/follow_list")
    Observable<UserFriend> follow_list(@Field("user_id") String userId, @Field("page") int page);

    /**
     * Official messages to the signed-in user, newest first, one page (20). {@code read} 1 marks them
     * all seen (the list screen), 0 leaves them as they are (the message tab's row). data: {newcorner
     * (how many were unseen before this call), ismore, list of {title, content, time}}.
     */
    @FormUrlEncoded
    @POST("api/officeMessageList")
    Observable<PPBaseBean<OfficeMessageBean>> officeMessageList(@Field("page") int page, @Field("read") int read);

    /**
     * Fans of {@code user_id} (the users who follow them), one page ({@code page} as text). data:
     * list of users, as userFriend.
     */
    @FormUrlEncoded
    @POST("api/userFans")
    Observable<UserFriend> userFans(@Field("user_id") String userId, @Field("page") String page);

    /** The reasons that a user can be reported for. data: list of {id, report_name}. */
    @POST("api/reportTypes")
    Observable<PPBaseListBean<PPReportBean>> reportTypes();

    /**
     * The signed-in user reports a user; multipart form with the parts to_uid, report_type (an id
     * from reportTypes) and an optional file part "img" (a screenshot). Code 0 with a message for an
     * unknown reason. Answer: code and message.
     */
    @POST("api/reportUser")
    Observable<PPBaseBean> reportUser(@Body MultipartBody body);

    /** The signed-in user blocks {@code to_uid} (puts them on their blacklist). Answer: code and message. */
    @FormUrlEncoded
    @POST("api/addBlack")
    Observable<PPBaseBean> addBlack(@Field("to_uid") String toUid);

    /**
     * The signed-in user's wallet, amounts as text. data: {mizuan (diamonds), money (earnings that can
     * be withdrawn), today, month, total (earnings today, this month, ever), cashed (withdrawn ever),
     * ali_name, ali_head (nickname and avatar of the bound Alipay account, "" when none)}.
     */
    @POST("api/myWallet")
    Observable<PPBaseBean<WalletBean>> myWallet();

    /**
     * Records of the signed-in user's wallet, newest first, one page (20): {@code type} 1 earnings,
     * 2 withdrawals. data: list of {title, money, time}, empty past the last page.
     */
    @FormUrlEncoded
    @POST("api/cashHistory")
    Observable<PPBaseListBean<CashHisBean>> cashHistory(@Field("type") int type, @Field("page") int page);

    /**
     * Exchanges {@code money} of the signed-in user's earnings for diamonds, one diamond a unit. More
     * than the earnings, or not a positive number, answers code 0. Answer: code and message.
     */
    @FormUrlEncoded
    @POST("api/exchangeMizuan")
    Observable<PPBaseBean> exchangeMizuan(@Field("money") String money);

    /**
     * Asks for {@code money} of the signed-in user's earnings to be paid out to their bound Alipay
     * account: the server takes it from the earnings and records the request (a cashHistory type 2
     * record); the payout itself is Alipay's. No bound account, more than the earnings, or not a
     * positive number answers code 0. Answer: code and message.
     */
    @FormUrlEncoded
    @POST("api/cashMoney")
    Observable<PPBaseBean> cashMoney(@Field("money") String money);

    /**
     * Binds an Alipay account to the signed-in user for payouts; the authorisation is between the
     * server and Alipay, and a server that can't reach Alipay answers code 0 with a message. Code 1
     * once bound (myWallet then names the account). Answer: code and message.
     */
    @POST("api/bindAlipay")
    Observable<PPBaseBean> bindAlipay();

    /**
     * Unbinds the signed-in user's Alipay account; {@code code} is the SMS code last sent to their
     * phone through sendSmsCodeV1. A wrong code answers code 0. Answer: code and message.
     */
    @FormUrlEncoded
    @POST("api/unbindAlipay")
    Observable<PPBaseBean> unbindAlipay(@Field("code") String code);

    /**
     * Real-name verification of the signed-in user with {@code name} and ID-card number
     * {@code idcard} (18 characters); code 1 marks them verified (get_user_info's is_idcard 1), an
     * empty name or a malformed number answers code 0. Answer: code and message.
     */
    @FormUrlEncoded
    @POST("api/realName")
    Observable<PPBaseBean> realName(@Field("name") String name, @Field("idcard") String idcard);

    /**
     * Finishes the sign-up of a new user: {@code c_token} is the one that loginCode or oneKeyLogin
     * answered with code 1009, {@code sex} 1 man, 2 woman. Creates the user with the phone of that
     * sign-in, whose c_token is then used up, and signs it in. data: the user, as loginCode's. An
     * unknown or used c_token answers code 0 with a message.
     */
    @FormUrlEncoded
    @POST("api/register")
    Observable<PPBaseBean<Login.DataBean>> register(@Field("c_token") String cToken, @Field("sex") int sex);

    /** Sets the signed-in user's {@code sex}: 1 man, 2 woman; another value answers code 0. Answer: code and message. */
    @FormUrlEncoded
    @POST("api/set_sex")
    Observable<PPBaseBean> set_sex(@Field("sex") int sex);

    /**
     * Binds {@code phone} to the signed-in user, with the SMS {@code code} last sent to that phone
     * through sendSmsCodeV1. A wrong code, or a phone that another user has, answers code 0 with a
     * message. Answer: code and message.
     */
    @FormUrlEncoded
    @POST("api/bind_phone")
    Observable<PPBaseBean> bind_phone(@Field("phone") String phone, @Field("code") String code);

    /**
     * Sets the signed-in user's password to {@code pass} (6 to 16 characters), with the SMS
     * {@code code} last sent to their bound phone through sendSmsCodeV1. A wrong code or a pass of
     * another length answers code 0 with a message. Answer: code and message.
     */
    @FormUrlEncoded
    @POST("api/modify_pass")
    Observable<PPBaseBean> modify_pass(@Field("code") String code, @Field("pass") String pass);

    /**
     * The signed-in user asks to recharge diamonds for {@code money} yuan (a positive whole number),
     * paid with {@code pay_type} 1 WeChat or 2 Alipay. The server only records an order that waits
     * for its payment: paying is the payment service's work, which is not part of this project, so
     * this call credits no diamonds and marks nothing paid. A money or pay_type out of range answers
     * code 0. Answer: message for the user; data: the order {order_no}.
     */
    @FormUrlEncoded
    @POST("api/recharge")
    Observable<PPBaseBean<PPMiPayBean>> recharge(@Field("money") int money, @Field("pay_type") int payType);

    /** The agreements that the app lists (user agreement, privacy policy ...). data: list of {name, url}. */
    @POST("api/agreement_list")
    Observable<PPBaseListBean<AgreementBean.DataBean>> agreement_list();

    /**
     * The signed-in user's feedback: {@code content}, the question (1 to 200 characters), and
     * {@code image}, a picture attached to it as Base64 of the image file, "" when none. An empty
     * content answers code 0. Answer: code and message.
     */
    @FormUrlEncoded
    @POST("api/feedback")
    Observable<PPBaseBean> feedback(@Field("content") String content, @Field("image") String image);

    /** Hot search words: the keywords most searched through search, most first, at most 10. data: list of words. */
    @POST("api/search_hot")
    Observable<PPBaseListBean<String>> search_hot();

    /**
     * Searches for {@code keyword} (counted for search_hot): users whose nickname holds it or whose
     * id it is, rooms whose name holds it or whose id it is, dynamics whose content holds it.
     * {@code type} "user", "room" or "dynamic" asks for that kind alone, "" for all three; one page
     * ({@code page} from 1) of 20 of each kind asked for. data: {users: list of {id, nickname,
     * headimgurl}, rooms: list of rooms as getrecommendroom's, dynamics: list of dynamics as
     * dynamic_list's}; a kind not asked for, or past its last page, is an empty list.
     */
    @FormUrlEncoded
    @POST("api/search")
    Observable<PPBaseBean<SearchBean>> search(@Field("keyword") String keyword, @Field("type") String type,
            @Field("page") int page);

    /**
     * The users whom the signed-in user has blocked with addBlack, latest first, one page (20;
     * {@code page} from 1). data: list of users {id, nickname, headimgurl}; an empty list past the
     * last page.
     */
    @FormUrlEncoded
    @POST("api/blacklist")
    Observable<UserFriend> blacklist(@Field("page") int page);

    /**
     * Wealth level of {@code to_uid}, asked by {@code user_id} (the wealth twin of getStarCenter).
     * data: {user: [one user {headimgurl, vip_num (wealth value, may have decimals), next_vip_num
     * (the value that the next level needs), vip_img, next_vip_img (badges of this level and the
     * next)}], auth: the privileges of the wealth levels, each {name, level (that opens it), title,
     * img_1}}.
     */
    @FormUrlEncoded
    @POST("api/getVipCenter")
    Observable<VipCenterBean> getVipCenter(@Field("user_id") String userId, @Field("to_uid") String toUid);

    /**
     * Saves the signed-in user's profile; multipart form with the parts nickname, birthday
     * ("yyyy-MM-dd"), constellation, city and an optional file part "headimg" (a new avatar). The
     * server keeps the picture and serves it at the user's headimgurl; getPersonalCabter then shows
     * the new values, with the age counted from the birthday. An empty nickname answers code 0 with
     * a message. Answer: code and message.
     */
    @POST("api/edit_user_info")
    Observable<PPBaseBean> edit_user_info(@Body MultipartBody body);

    /**
     * The signed-in user dissolves their CP {@code id} (an id of getPersonalCabter's cplist), which
     * empties that CP slot of both users. An id that is not one of their CPs answers code 0 with a
     * message. Answer: code and message.
     */
    @FormUrlEncoded
    @POST("api/relieve_cp")
    Observable<PPBaseBean> relieve_cp(@Field("id") String id);

    /**
     * Order {@code orderid} (from order_place_pay), seen by the signed-in user who placed it or
     * serves it. data: {id, order_no, user_id (who placed it), servicer_uid (who serves it),
     * category_name, price (diamonds a unit), quantity, status (1 waiting to be taken, 2 taken,
     * 3 refused, 4 timed out, 5 done), created_at, nickname and headimgurl (of the other of the
     * two), s_cover}. An order of others, or none, answers code 0 with a message.
     */
    @FormUrlEncoded
    @POST("api/order_detail")
    Observable<PPBaseBean<PPOrderBean>> order_detail(@Field("orderid") long orderid);

    /**
     * Moves order {@code orderid} on to {@code status}: its servicer takes (2) or refuses (3) a
     * waiting order; who placed it marks a taken order done (5). Refusing gives the diamonds back
     * to who placed it. Any other move answers code 0 with a message. Answer: code and message.
     */
    @FormUrlEncoded
    @POST("api/order_status")
    Observable<PPBaseBean> order_status(@Field("orderid") long orderid, @Field("status") int status);

    /**
     * The rooms ranked by the diamonds of the gifts sent in them over {@code date_type} 1 today,
     * 2 this week, 3 this month. data: {top: the first three, other: the rest}, each {id (the
     * room's id), name (room name), img (cover), mizuan, level_img, icon_img, click_able (1: can be
     * entered)}; top always holds three, an empty name marking a place that no room has.
     */
    @FormUrlEncoded
    @POST("api/room_rank_list")
    Observable<RoomRankBean> room_rank_list(@Field("date_type") String dateType);

    /**
     * Online songs whose name contains {@code keyword} ("" for all), one page of 20. data: list of
     * {name, size (e.g. "3.2M"), songUrl}, empty past the last page.
     */
    @FormUrlEncoded
    @POST("api/search_music")
    Observable<PPBaseListBean<LocalMusicInfo>> search_music(@Field("keyword") String keyword, @Field("page") int page);

    /**
     * Ranking inside room {@code room_id}: {@code type} 1 contribution (diamonds that users spent on
     * gifts in the room), 2 charm (diamonds' worth of gifts received there), over {@code date_type}
     * 1 today, 2 this week, 3 this month. data: {top: always three places, a vacant one with name "",
     * other: the rest}, each {id, name, img, mizuan (the amount), level_img, icon_img, click_able 1}.
     */
    @FormUrlEncoded
    @POST("api/room_rank")
    Observable<RoomRankBean> room_rank(@Field("room_id") String roomId, @Field("type") int type,
            @Field("date_type") int dateType);

    /**
     * Settings of room {@code room_id}, for its owner. data: {room_name, room_type (category id, as
     * in room_categories), room_pass ("" none), room_cover, room_intro (announcement), room_welcome
     * (greeting to newcomers), room_background, backgrounds (urls of the backgrounds to choose)}.
     */
    @FormUrlEncoded
    @POST("api/room_setting")
    Observable<PPBaseBean<PPRoomSettingBean>> room_setting(@Field("room_id") String roomId);

    /**
     * The signed-in user saves the settings of room {@code room_id} (multipart form): parts
     * room_id, room_name, room_type, room_pass, room_intro, room_welcome, room_background as in
     * room_setting, and optionally room_cover, an image file that becomes the cover. Only the
     * owner may; an empty room_name answers code 0. Answer: code and message.
     */
    @POST("api/edit_room")
    Observable<PPBaseBean> edit_room(@Body MultipartBody body);

    /** Admins of room {@code room_id}. data: {admin: list of {id, nickname, headimgurl}}. */
    @FormUrlEncoded
    @POST("api/room_admin_list")
    Observable<AdminUser> room_admin_list(@Field("room_id") String roomId);

    /**
     * The owner of room {@code room_id} makes user {@code user_id} an admin there ({@code flag} 1)
     * or takes it back (0). An unknown user answers code 0. Answer: code and message.
     */
    @FormUrlEncoded
    @POST("api/is_admin")
    Observable<PPBaseBean> is_admin(@Field("room_id") String roomId, @Field("user_id") String userId,
            @Field("flag") int flag);

    /**
     * The gift panel of the signed-in user. data: {mizuan (diamond balance), gifts and baoshi (gems):
     * lists of {id, name, price, img}, my_wares: the gifts in the backpack, {id, name, price (count
     * owned), img}}.
     */
    @POST("api/gift_list")
    Observable<PPBaseBean<PPGiftListBean>> gift_list();

    /**
     * The signed-in user sends {@code num} of gift {@code gift_id} to each of {@code to_uids}
     * (comma-joined ids) in room {@code room_id}; {@code type} 1 gift, 2 gem (both paid in
     * diamonds: price x num x receivers), 3 from the backpack (num x receivers taken from it). Too
     * few diamonds or items answers code 0. data: {mizuan (new balance), isopengiftcount (the room's
     * gift counter, 0 off), list: per receiver {userId, nickname, headimgurl, nick_color, score (its
     * counter score), is_first, msg}}.
     */
    @FormUrlEncoded
    @POST("api/send_gift")
    Observable<PPBaseBean<PPSendGiftListBean>> send_gift(@Field("room_id") String roomId,
            @Field("to_uids") String toUids, @Field("gift_id") String giftId, @Field("num") int num,
            @Field("type") int type);

    /**
     * The treasure boxes. data: {gold (the points box), silver: each {show_gifts: list of {img,
     * name, price}, remark (rules), one_open_price, ten_open_price, hundred_open_price (diamonds)},
     * mizuan (the signed-in user's diamonds), points}.
     */
    @POST("api/box_list")
    Observable<PPBaseBean<PPBaoXiangBean>> box_list();

    /**
     * The signed-in user opens treasure box {@code box_type} (1 gold, 2 silver) {@code num} times
     * (1, 10 or 100), paying that open price in diamonds; too few answers code 0. data:
     * {ispointsfirst (1 the first gold box ever), box_class (box_type), user_name, user_id,
     * award_tips (e.g. "玫瑰x2"), awardList: list of {id, type, wares_id, num, name, show_img,
     * price}}; the prizes go to the backpack.
     */
    @FormUrlEncoded
    @POST("api/open_box")
    Observable<PPBaseBean<PPOpenBoxBean>> open_box(@Field("box_type") int boxType, @Field("num") int num);

    /**
     * The signed-in user grabs a part of red packet {@code red_packet_id}. data: {headimgurl,
     * nickname, remark (of the sender), alreadyAmount (diamonds got now or before), amount (the
     * packet's total), led_amount (total grabbed so far), counter (1 got a part before), total
     * (parts)}; alreadyAmount "0" when none is left or the packet is for other users.
     */
    @FormUrlEncoded
    @POST("api/open_red_packet")
    Observable<PPBaseBean<PPRedPacketInfoBean>> open_red_packet(@Field("red_packet_id") String redPacketId);

    /**
     * Who grabbed red packet {@code red_packet_id}. data: list of {uid, nickname, headimgurl,
     * amount, created_time, bset (as PPRedPacketLogBean tells)}.
     */
    @FormUrlEncoded
    @POST("api/red_packet_log")
    Observable<PPBaseListBean<PPRedPacketLogBean>> red_packet_log(@Field("red_packet_id") String redPacketId);

    /**
     * The users of room {@code room_id}, for putting one on a seat. data: {mic_user: the users on
     * its seats, room_user: the other users now in the room, sea_user: users waiting for a seat},
     * each {user_id, nickname}.
     */
    @FormUrlEncoded
    @POST("api/room_users")
    Observable<RoomUsersBean> room_users(@Field("room_id") String roomId);

    /**
     * Puts user {@code to_uid} on seat {@code position} (0 host .. 8 guest, as in
     * microphone_status) of room {@code room_id}, leaving any other seat of theirs. Anyone may take
     * an empty seat for themself; only the owner or an admin may seat another user. A locked or
     * taken seat answers code 0 with a message. Answer: code and message.
     */
    @FormUrlEncoded
    @POST("api/up_mic")
    Observable<UpVideoResult> up_mic(@Field("room_id") String roomId, @Field("to_uid") String toUid,
            @Field("position") int position);

    /**
     * Takes user {@code to_uid} off their seat in room {@code room_id}; a user may leave their own
     * seat, the owner or an admin may remove anyone. Answer: code and message.
     */
    @FormUrlEncoded
    @POST("api/down_mic")
    Observable<BaseBean> down_mic(@Field("room_id") String roomId, @Field("to_uid") String toUid);

    /**
     * The owner or an admin of room {@code room_id} locks seat {@code position} ({@code status} 3:
     * the user on it, if any, leaves it) or unlocks it ({@code status} 1); the seat's status in
     * microphone_status becomes that value. Answer: code and message.
     */
    @FormUrlEncoded
    @POST("api/lock_mic")
    Observable<BaseBean> lock_mic(@Field("room_id") String roomId, @Field("position") int position,
            @Field("status") int status);

    /**
     * Mutes ({@code shut_sound} 1) or unmutes (0) the seat of user {@code to_uid} in room
     * {@code room_id}, as shut_sound of microphone_status; a user may do it for their own seat, the
     * owner or an admin for any. Answer: code and message.
     */
    @FormUrlEncoded
    @POST("api/shut_mic")
    Observable<PPBaseBean> shut_mic(@Field("room_id") String roomId, @Field("to_uid") String toUid,
            @Field("shut_sound") int shutSound);

    /** The signed-in user leaves room {@code room_id}: off its users and off its seat. */
    @FormUrlEncoded
    @POST("api/quit_room")
    Observable<PPBaseBean> quit_room(@Field("room_id") String roomId);

    /**
     * The signed-in user keeps room {@code room_id} ({@code status} 1; it is then in get_mykeep and
     * enter_room answers is_keep 1) or stops keeping it (0). Answer: code and message.
     */
    @FormUrlEncoded
    @POST("api/keep_room")
    Observable<PPBaseBean> keep_room(@Field("room_id") String roomId, @Field("status") int status);

    /**
     * The card of user {@code to_uid} shown in a room. data: {id, nickname, headimgurl, sex (1 man),
     * age, vip_img, star_img, icon_img, is_follows (1 when the signed-in user follows to_uid)}.
     */
    @FormUrlEncoded
    @POST("api/get_other_user")
    Observable<PPBaseBean<OtherUser.DataBean>> get_other_user(@Field("to_uid") String toUid);

    /**
     * The owner of room {@code room_id} turns its seat gift counter (麦上积分) on ({@code status} 1)
     * or off (0); getJishuqiData's isopengiftcount and enter_room's isopengiftcount follow it.
     * data: {show_award: the new state, 1 on}.
     */
    @FormUrlEncoded
    @POST("api/set_jishuqi")
    Observable<VipBean> set_jishuqi(@Field("room_id") String roomId, @Field("status") int status);
}
