/*
 * Runs the room red packet flows end to end against the test server's store. J1 sends a packet
 * through the send form. J2 delivers a type-14 chat message and then taps and opens the packet in
 * the room. Each test reads the user's mizuan balance from the store before acting and compares it
 * afterwards, so the server's bookkeeping is checked along with the screen. The helpers chain:
 * openSend then fill for sending, and packetArrives then tapPacket or grab for receiving.
 */
package com.fenrorix.talks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrorix.talks.activity.redpacket.PPRedPacketDetailActivity;
import com.fenrorix.talks.activity.redpacket.PPRoomSendRedPacketActivity;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.bean.MessageBean;
import com.fenrorix.talks.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

/** J1-J2: red packets in a room. */
public class RedPacketJobsTest extends InRoomJobTest {

    private static PPRoomSendRedPacketActivity openSend(AdminHomeActivity room) throws Exception {
        click(room, R.id.imgRedPacketIv);
        // follow returns the activity the room started when the red packet icon was clicked.
        return (PPRoomSendRedPacketActivity) follow(room);
    }

    private static void fill(PPRoomSendRedPacketActivity send, String diamonds, String count) {
        ((EditText) send.findViewById(R.id.room_zuannum_et)).setText(diamonds);
        ((EditText) send.findViewById(R.id.room_nnum_et)).setText(count);
        // The submit button has no id, so it is searched for by its text in the window's whole
        // view tree.
        click(submitOf(send.getWindow().getDecorView()));
    }

    /** The button "塞钱进红包", which has no id. */
    private static View submitOf(View view) {
        // contentEquals is used because getText returns a CharSequence, not a String.
        if (view instanceof Button && "塞钱进红包".contentEquals(((Button) view).getText())) {
            return view;
        }
        // This is a depth-first search that returns the first match. For a view that is not a
        // ViewGroup, the loop condition fails at once and the search falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = submitOf(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void j1_aPacketForTheMicUsersIsPaidAndShownInTheRoom() throws Exception {
        AdminHomeActivity room = enterRoom(10001, 10001);
        long before = server.store().user(10001).mizuan;
        PPRoomSendRedPacketActivity send = openSend(room);
        // the two on the mic, 小鹿 and 糖糖, are shown and chosen
        assertEquals(2, ((ViewGroup) send.findViewById(R.id.room_quanmai_layout)).getChildCount());
        assertTrue(send.findViewById(R.id.room_quanmai_btn).isSelected());
        fill(send, "100", "5");
        // The send activity finishes only after a successful send, so this waits for the server's
        // answer.
        await(() -> send.isFinishing());

        assertEquals(before - 100, server.store().user(10001).mizuan);
        Store.RedPacket packet = server.store().redPackets.get(server.store().redPackets.size() - 1);
        assertEquals(1, packet.send_type);
        // With send_type 1, the packet is limited to the listed uids, here the two mic users 10001
        // and 10003.
        assertEquals("10001,10003", packet.to_uids);
        assertEquals("恭喜发财, 大吉大利", packet.remark);
        MessageBean shown = room.roomMessageAdapter.getItem(room.roomMessageAdapter.getItemCount() - 1);
        assertEquals("14", shown.getMessageType());
        // A type-14 chat message carries the packet id as its text; tapping it is how receivers
        // open the packet.
        assertEquals(String.valueOf(packet.id), shown.getMessage());
    }

    @Test
    public void j1_withTooFewDiamondsThePacketIsRefusedAndTheFormStays() throws Exception {
        AdminHomeActivity room = enterRoom(10002, 10001);       // 200 diamonds
        PPRoomSendRedPacketActivity send = openSend(room);
        click(send.findViewById(R.id.room_quanting_btn));
        int packets = server.store().redPackets.size();
        // 500 is more than the 200 the user holds, so the server refuses the packet.
        fill(send, "500", "5");
        await(() -> "钻石不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(send.isFinishing());
        assertEquals(packets, server.store().redPackets.size());
        assertEquals(200, server.store().user(10002).mizuan);
    }

    /** A packet that 小鹿 sent to room 10001, as her phone tells the room. */
    private static Store.RedPacket packetArrives(AdminHomeActivity room, int sendType, String toUids) {
        Store.RedPacket packet = new Store.RedPacket();
        // This assumes the store's ids run 1..n; with two packets stored, the new one gets id 3.
        packet.id = server.store().redPackets.size() + 1;
        packet.room_id = 10001;
        packet.uid = 10001;
        packet.amount = 100;
        packet.counter = 3;
        packet.send_type = sendType;
        packet.to_uids = toUids;
        packet.remark = "恭喜发财";
        server.store().redPackets.add(packet);
        // The JSON is built by hand in the same shape as the room's own type-14 message;
        // redPacketToType is left unquoted as a number.
        String json = "{\"messageType\":\"14\",\"nickName\":\"小鹿\",\"user_id\":\"10001\",\"message\":\"" + packet.id
                + "\",\"redPacketToType\":" + sendType + "}";
        RongIMClient.getInstance().deliverIncoming(Conversation.ConversationType.CHATROOM, "10001", "RC:TxtMsg",
                TextMessage.obtain(json).encode());
        // idle lets the main looper handle the delivered message, so it is in the chat adapter
        // before returning.
        idle();
        return packet;
    }

    /** Taps the packet, the last row of the room's chat; returns the dialog it opens. */
    private static View tapPacket(AdminHomeActivity room) {
        RecyclerView chat = room.getRecyclerView();
        // The RecyclerView creates no child views until it is laid out, so without this,
        // getChildAt would find nothing.
        layout(chat);
        click(chat.getChildAt(chat.getChildCount() - 1));
        return shown(room, "redPacket").getView();
    }

    /** Taps the packet and 开 on it; returns what it shows. */
    private static String grab(AdminHomeActivity room) throws Exception {
        View dialog = tapPacket(room);
        click(dialog.findViewById(R.id.red_packet_open));
        TextView amount = dialog.findViewById(R.id.red_packet_amount);
        // The amount only becomes visible after an answer with code 1, so this is the signal that
        // the grab finished.
        await(() -> amount.getVisibility() == View.VISIBLE);
        return amount.getText().toString();
    }

    @Test
    public void j2_aGrabbedPartGoesToMyDiamondsAndTheDetailListsIt() throws Exception {
        AdminHomeActivity room = enterRoom(10003, 10001);
        long before = server.store().user(10003).mizuan;
        Store.RedPacket packet = packetArrives(room, 0, "");
        String got = grab(room);

        // Element 1 of a grab entry is the amount that grab received, which the server picked.
        long part = packet.grabs.get(0)[1];
        assertEquals(part + " 钻石", got);
        assertEquals(before + part, server.store().user(10003).mizuan);
        assertEquals("小鹿的红包", ((TextView) shown(room, "redPacket").getView().findViewById(R.id.red_packet_name)).getText().toString());

        click(shown(room, "redPacket").getView().findViewById(R.id.red_packet_detail));
        PPRedPacketDetailActivity detail = (PPRedPacketDetailActivity) follow(room);
        RecyclerView grabs = detail.findViewById(R.id.recyclerView);
        // The detail list loads asynchronously, so the test waits for its single row before laying
        // it out.
        await(() -> grabs.getAdapter().getItemCount() == 1);
        layout(grabs);
        assertEquals("糖糖", ((TextView) grabs.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals(String.valueOf(part), ((TextView) grabs.getChildAt(0).findViewById(R.id.miNum)).getText().toString());
    }

    @Test
    public void j2_aPacketForOthersOnTheMicCannotBeGrabbed() throws Exception {
        AdminHomeActivity room = enterRoom(10002, 10001);
        long before = server.store().user(10002).mizuan;
        Store.RedPacket packet = packetArrives(room, 1, "10001,10003");
        // 10002 is not in to_uids, so the server answers with no amount, and the dialog shows the
        // "too slow" text.
        assertEquals("手慢了，红包派完了", grab(room));
        assertTrue(packet.grabs.isEmpty());
        assertEquals(before, server.store().user(10002).mizuan);
    }

    @Test
    public void j2_closingThePacketBeforeTheAnswerKeepsTheGrabAndNothingCrashes() throws Exception {
        AdminHomeActivity room = enterRoom(10003, 10001);
        long before = server.store().user(10003).mizuan;
        Store.RedPacket packet = packetArrives(room, 0, "");
        View dialog = tapPacket(room);
        List<Throwable> crashes = new ArrayList<>();       // what the answer's handler threw
        // RxJava errors that cannot be delivered go to this list instead of the default handler,
        // so a throw inside the answer's handler is recorded.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // Both taps run while this thread holds the store's monitor, so server code that
            // synchronizes on the store cannot answer until the dialog is already closed.
            synchronized (server.store()) {                 // the answer comes after the close
                click(dialog.findViewById(R.id.red_packet_open));
                click(dialog.findViewById(R.id.red_packet_close));
            }
            await(() -> !packet.grabs.isEmpty());
            // The sleep gives the answer time to be posted to the main thread; idle then runs it
            // against the detached fragment.
            Thread.sleep(200);
            idle();
        } finally {
            // The default handler is restored in finally, so later tests are not affected even if
            // this one fails.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals("no crash", "[]", crashes.toString());
        // The grab still counts on the server even though its answer was dropped by the closed
        // dialog.
        assertEquals(before + packet.grabs.get(0)[1], server.store().user(10003).mizuan);
    }
}
