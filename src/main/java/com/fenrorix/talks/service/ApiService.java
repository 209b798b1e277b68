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
}
