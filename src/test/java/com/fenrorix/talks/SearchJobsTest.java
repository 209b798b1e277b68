/*
 * Tests searching users, rooms and dynamics against the test server's store. One test taps a hot
 * keyword and follows its result sections into the room and user lists. The other types keywords,
 * checks the matching, empty and no-match results, and checks that the typed keywords build a
 * newest-first history that imgDelete clears. tag reads one keyword from a flow layout, and type
 * enters a keyword and presses the keyboard's search key.
 */
package com.fenrorix.talks;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrorix.talks.activity.PPMainActivity;
import com.fenrorix.talks.activity.SearchHisActivity;
import com.fenrorix.talks.activity.SearchResultActivity;
import com.fenrorix.talks.activity.SearchRoomActivity;
import com.fenrorix.talks.activity.SearchUserActivity;
import com.fenrorix.talks.activity.dynamic.DynamicDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Q1: searching users, rooms and dynamics, with the hot keywords and my last ones. */
public class SearchJobsTest extends ScreenJobTest {

    static String tag(SearchHisActivity screen, int layout, int index) {
        // Assumes the child at index is a TextView; in flowlayoutTop index 0 holds the newest
        // keyword.
        return ((TextView) ((ViewGroup) screen.findViewById(layout)).getChildAt(index)).getText().toString();
    }

    static SearchResultActivity type(SearchHisActivity screen, String key) throws Exception {
        EditText box = screen.findViewById(R.id.editName);
        box.setText(key);
        // Sending IME_ACTION_SEARCH acts as the keyboard's search key, which is what starts
        // SearchResultActivity.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return reach(SearchResultActivity.class);
    }

    @Test
    public void q1_aHotKeywordFromTheCommunityTabFindsUsersAndRooms() throws Exception {
        PPMainActivity main = mainTab(10002, R.id.radio_shequ);
        click(main, R.id.community_search);
        SearchHisActivity search = reach(SearchHisActivity.class);
        // Hot keywords arrive after the screen opens, so the test waits until the bottom flow
        // layout has children.
        await(() -> ((ViewGroup) search.findViewById(R.id.flowlayoutBottom)).getChildCount() > 0);
        assertEquals("小鹿", tag(search, R.id.flowlayoutBottom, 0));
        // The count is read before the tap so the later check sees exactly one more search; a
        // missing key would fail on unboxing.
        int searched = server.store().searches.get("小鹿");
        click(((ViewGroup) search.findViewById(R.id.flowlayoutBottom)).getChildAt(0));

        SearchResultActivity result = reach(SearchResultActivity.class);
        // ll3 going away is taken as the sign that results arrived; for this keyword the ll1 and
        // ll2 sections stay shown.
        await(() -> result.findViewById(R.id.ll3).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll1).getVisibility());
        assertEquals(searched + 1, (int) server.store().searches.get("小鹿"));
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll2).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.ll3).getVisibility());
        assertEquals("小鹿", text(row(result.findViewById(R.id.myList1), 0), R.id.tv_title));

        // ll2 leads to SearchRoomActivity and ll1 to SearchUserActivity; reach takes the intent
        // each tap queues.
        click(result, R.id.ll2);
        SearchRoomActivity rooms = reach(SearchRoomActivity.class);
        ListView list = rooms.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter().getCount() == 1);
        click(result, R.id.ll1);
        SearchUserActivity users = reach(SearchUserActivity.class);
        RecyclerView userList = users.findViewById(R.id.recyclerview);
        await(() -> userList.getAdapter().getItemCount() == 1);
    }

    @Test
    public void q1_typedKeywordsAreKeptInTheHistoryUntilCleared() throws Exception {
        loginAs(10002);
        SearchHisActivity search = open(SearchHisActivity.class);
        ((EditText) search.findViewById(R.id.editName)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        SearchResultActivity found = type(search, "音乐");
        // 音乐 matches only dynamics, so ll1 hides and ll3 with myList3 shows.
        await(() -> found.findViewById(R.id.ll1).getVisibility() == View.GONE);
        assertEquals(View.GONE, found.findViewById(R.id.ll1).getVisibility());
        assertEquals(View.VISIBLE, found.findViewById(R.id.ll3).getVisibility());
        View dynamic = row(found.findViewById(R.id.myList3), 0);
        assertEquals("今晚八点音乐厅见~", text(dynamic, R.id.dynamic_content));
        click(dynamic);
        reach(DynamicDetailsActivity.class);
        SearchResultActivity none = type(open(SearchHisActivity.class), "没有这个词");
        // With no match at all, no_data shows and the whole scrollView of sections is hidden.
        await(() -> none.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.scrollView).getVisibility());

        SearchHisActivity again = open(SearchHisActivity.class);
        // Newest first: the no-match keyword typed last is at index 0 and 音乐 at index 1, so a
        // failed search is still kept.
        assertEquals("没有这个词", tag(again, R.id.flowlayoutTop, 0));
        assertEquals("音乐", tag(again, R.id.flowlayoutTop, 1));
        click(again, R.id.imgDelete);
        // A newly opened screen is empty, so clearing outlasts the screen that did it.
        assertEquals(0, ((ViewGroup) open(SearchHisActivity.class).findViewById(R.id.flowlayoutTop)).getChildCount());
    }
}
