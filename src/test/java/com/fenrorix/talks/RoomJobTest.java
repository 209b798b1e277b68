package com.fenrorix.talks;

import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;

import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.activity.room.CollectionRoomListActivity;
import com.fenrorix.talks.service.CommonModel;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** Base of the tests of what is done in a room: entering it the way the app does. */
public abstract class RoomJobTest extends JobTest {

    /** Logs in as userId and enters roomId through PPBaseArmActivity.enterData, as a room list tap does. */
    protected static AdminHomeActivity enterRoom(int userId, int roomId) throws Exception {
        loginAs(userId);
        // connected to the IM as the main screen does at start
        RongIMClient.getInstance().connect(String.valueOf(userId), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }

            @Override
            public void onSuccess(String id) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode code) {
            }
        });
        CollectionRoomListActivity from = open(CollectionRoomListActivity.class);
        from.enterData(String.valueOf(roomId), "", new CommonModel(ArmsUtils.obtainAppComponentFromContext(from).repositoryManager()), 1, "");
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        AdminHomeActivity room = (AdminHomeActivity) follow(from);
        await(() -> server.store().room(roomId).online.contains(userId));
        idle();
        return room;
    }

    /** The texts that this phone sent to the room's chat. */
    protected static List<String> roomMessages(int roomId) {
        List<String> texts = new ArrayList<>();
        for (Message m : RongIMClient.getInstance().getMessages(Conversation.ConversationType.CHATROOM, String.valueOf(roomId))) {
            if (m.getContent() instanceof TextMessage) {
                texts.add(((TextMessage) m.getContent()).getContent());
            }
        }
        return texts;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T shown(AdminHomeActivity room, String tag) {
        return (T) room.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
