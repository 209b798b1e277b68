/*
 * Drives a user from the room list into AdminHomeActivity and returns the room screen once it is
 * usable. enterRoom logs in, connects to the IM and calls the list's enterData. It then follows
 * the started intent and waits twice: first for the server to list the user as online, then for
 * the last seat label to be filled. The other helpers look up fragments, lay out and search view
 * trees, and push a chatroom message that makes an open room reload. They use JobTest's server,
 * await and follow, so they work only in a JobTest subclass after its @BeforeClass has started the
 * server.
 */
package com.fenrorix.talks;

import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.activity.room.CollectionRoomListActivity;
import com.fenrorix.talks.service.CommonModel;
import com.jess.arms.utils.ArmsUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

/** Base of the tests of what is done in a room: entering it the way the app does. */
public abstract class InRoomJobTest extends JobTest {

    /** Logs in as userId and enters roomId through PPBaseArmActivity.enterData, as a room list tap does, and waits for the seats. */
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
        // The room id goes in as text, and the model is built on the list screen's own repository
        // manager, so its request uses the app's configured base URL.
        from.enterData(String.valueOf(roomId), "", new CommonModel(ArmsUtils.obtainAppComponentFromContext(from).repositoryManager()), 1, "");
        // peekNextStartedActivity leaves the intent in the queue, so follow on the next line can
        // still take it with getNextStartedActivity.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        AdminHomeActivity room = (AdminHomeActivity) follow(from);
        // Checks the server's own online set rather than the screen, so the enter request must
        // have reached the server.
        await(() -> server.store().room(roomId).online.contains(userId));
        // the seats drawn, the last one after the others, as the user sees them
        await(() -> ((TextView) room.findViewById(R.id.text8)).length() > 0);
        return room;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T shown(AdminHomeActivity room, String tag) {
        // The cast is unchecked: a fragment of another class under the tag fails only at the
        // caller's assignment, and an unknown tag gives null.
        return (T) room.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Lays a list out as the screen would, so that its rows can be tapped. */
    protected static void layout(View list) {
        // An exact 1000 by 1000 size lets the list create and place its rows without a real
        // window; taps then land on rows inside that box.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
    }

    /** The first view of a type in a view tree. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        // Depth-first in child index order, so the result is the first match in pre-order; for a
        // view that is not a ViewGroup the loop ends at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What another phone in the room sends when the seats or the room's game changed: this one loads them again. */
    protected static void roomChanged(String roomId) {
        // Sent into the CHATROOM conversation with id roomId, so only a room screen listening on
        // that id reacts.
        RongIMClient.getInstance().deliverIncoming(Conversation.ConversationType.CHATROOM, roomId, "RC:TxtMsg",
                TextMessage.obtain("{\"messageType\":\"3\"}").encode());
    }
}
