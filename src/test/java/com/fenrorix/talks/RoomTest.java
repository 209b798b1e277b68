/*
 * Helpers shared by the room and seat tests for getting into a voice room. They log in and start
 * the main screen, then take the room screen it starts next. They read texts, lay lists out so
 * their rows exist, and drive the popups and menus the room shows. They also inject chatroom
 * messages through RongIMClient as if another user had sent them. Call openMain or
 * enterDefaultRoom before the room helpers, and call layOut before reading a list's children,
 * because an unlaid list has none.
 */
package com.fenrorix.talks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenrorix.talks.activity.PPMainActivity;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.popup.RoomSetWindow1;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

/** The steps into a voice room that the room and seat tests share. */
public abstract class RoomTest extends JobTest {

    /** Logs in as the user and starts the main screen, which asks to enter the default room 10001 (B3). */
    protected static PPMainActivity openMain(int userId) throws Exception {
        loginAs(userId);
        PPMainActivity main = open(PPMainActivity.class);
        // peek leaves the started intent in the queue, so a later follow can still take it as the
        // room screen.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        return main;
    }

    /** The grid of the rooms tab's page. */
    protected static GridView roomPage(PPMainActivity main, int page) {
        // The rooms tab's fragment must already have a view; otherwise getView is null here.
        ViewPager pager = main.roomFragment.getView().findViewById(R.id.view_pager);
        pager.setCurrentItem(page);
        // idle lets the pager build the page's fragment before its view is read; a page not yet
        // built gives a null view.
        idle();
        return ((Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(page)).getView().findViewById(R.id.mygridview);
    }

    /** Enters the default room 10001 the way the main screen does at start. */
    protected static AdminHomeActivity enterDefaultRoom(int userId) throws Exception {
        // follow takes the room intent that openMain waited for.
        AdminHomeActivity room = (AdminHomeActivity) follow(openMain(userId));
        // The owner's name on seat 0 is the sign that the room's seat data has arrived.
        await(() -> "小鹿".equals(text(room, R.id.text0)));
        return room;
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String text(View view, int id) {
        // The view must exist and be a TextView; otherwise this throws rather than returning null.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The view under root that shows the text, or null. */
    protected static TextView find(View root, String text) {
        // Depth-first in child order with the root checked first, so the first match wins;
        // contentEquals also matches styled CharSequence texts.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays a list out on a phone-sized screen, so that its rows are there. */
    protected static void layOut(View list) {
        // The list is never laid out by a window in the test, so it has no row views until it is
        // measured and laid out here; only rows that fit 1080 by 1800 px are created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
    }

    /** The popup window shown last. */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The actions of the menu on screen. */
    protected static List<CharSequence> menu() {
        // Fails with a ClassCastException if the latest dialog is not a MaterialDialog.
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getItems();
    }

    /** Taps an action of the menu on screen. */
    protected static void pick(String action) {
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView items = menu.getRecyclerView();
        // The rows exist only after layout, and child index equals item position only while the
        // list is at its top and all rows fit.
        layOut(items);
        // An action not in the menu gives index -1, so getChildAt returns null.
        click(items.getChildAt(menu.getItems().indexOf(action)));
    }

    /** Opens the room's "more" menu and gives its items' labels. */
    protected static List<String> more(AdminHomeActivity room) {
        // Tapping textRight shows the RoomSetWindow1 popup that popup() then returns.
        click(room, R.id.textRight);
        GridView grid = ((RoomSetWindow1) popup()).getMyGrid();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each label comes from a freshly built row view, so it is read as drawn, including
            // line breaks such as "麦上积分\n关闭".
            labels.add(text(grid.getAdapter().getView(i, null, grid), R.id.item_text));
        }
        return labels;
    }

    /** Opens the room's "more" menu and taps the item with the label. */
    protected static void more(AdminHomeActivity room, String item) {
        // Opens the menu as a side effect; the popup read next is the one just shown.
        int position = more(room).indexOf(item);
        if (position < 0) throw new AssertionError("no menu item " + item);
        ((RoomSetWindow1) popup()).getMyGrid()
                .performItemClick(null, position, position);
        // Lets the main-thread work queued by the item click run before the caller checks its
        // effects.
        idle();
    }

    /** What another user in the room sends to it, as the IM cloud hands it on. */
    protected static void roomMessageFrom(String roomId, String json) {
        // The json is wrapped as the content of an encoded TextMessage in a CHATROOM conversation
        // whose target is roomId, so the room receives it as a text message.
        RongIMClient.getInstance().deliverIncoming(Conversation.ConversationType.CHATROOM, roomId, "RC:TxtMsg",
                TextMessage.obtain(json).encode());
        idle();
    }

    /** The chat rows on screen, each "name:text". */
    protected static String chat(AdminHomeActivity room) {
        RecyclerView list = room.getRecyclerView();
        // Without layout the list has no children and this would return an empty string; rows
        // beyond the laid-out height are left out.
        layOut(list);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Example: one row named 月半 that says 嗨 gives "月半:嗨" followed by a newline.
            all.append(text(row, R.id.textName)).append(':').append(text(row, R.id.textDec)).append('\n');
        }
        return all.toString();
    }
}
