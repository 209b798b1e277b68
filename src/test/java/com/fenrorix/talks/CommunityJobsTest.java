/*
 * Robolectric tests of the community tab built on ScreenJobTest's helpers (mainTab, reach, row,
 * text, until). page finds one of the tab's child fragments and waits for its list to fill.
 * dynamicRow waits for a dynamic with a given text and returns its row. stored reads the server's
 * copy of a dynamic, so each test can check that the screen and the server agree after an action.
 */
package com.fenrorix.talks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenrorix.talks.activity.PPMainActivity;
import com.fenrorix.talks.activity.dynamic.CommentDetailsActivity;
import com.fenrorix.talks.activity.dynamic.DynamicDetailsActivity;
import com.fenrorix.talks.activity.dynamic.DynamicNewsActivity;
import com.fenrorix.talks.activity.dynamic.HeatTopicActivity;
import com.fenrorix.talks.activity.dynamic.MeZanActivity;
import com.fenrorix.talks.activity.dynamic.SocialReleaseActivity;
import com.fenrorix.talks.activity.dynamic.TopicTrendsActivity;
import com.fenrorix.talks.adapter.DynamicAdapter;
import com.fenrorix.talks.bean.DynamicBean;
import com.fenrorix.talks.fragment.FollowDynamicFragment;
import com.fenrorix.talks.fragment.NewestDynamicFragment;
import com.fenrorix.talks.fragment.TopicFragment;
import com.fenrorix.talks.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.List;

/** R1-R5: the community tab's feeds and topics, posting, a dynamic's comments, likes and my notices. */
public class CommunityJobsTest extends ScreenJobTest {

    /**
     * The text of a dynamic already on the server; r5 shows that user 10001 is its author.
     */
    private static final String EVENING = "今晚八点音乐厅见~";

    /** The list of a page of the community tab, once its first answer is in. */
    static RecyclerView page(PPMainActivity main, Class<? extends Fragment> kind) throws Exception {
        // An array is used as a holder because the lambda can only capture effectively final
        // locals.
        RecyclerView[] list = new RecyclerView[1];
        until(() -> {
            // Matches the exact fragment class, not subclasses. A fragment without a view yet is
            // skipped, and the search repeats until the list is found and filled.
            for (Fragment f : main.mainCommunityFragment.getChildFragmentManager().getFragments()) {
                if (f.getClass() == kind && f.getView() != null) {
                    // The topic page keeps its list under a different id from the two feeds.
                    list[0] = f.getView().findViewById(kind == TopicFragment.class ? R.id.topic_recyc : R.id.dynamic_recyc);
                }
            }
            // Returns only once the list holds at least one item.
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    static List<DynamicBean> dynamics(RecyclerView list) {
        // Only feed lists are backed by a DynamicAdapter, so this cast fails on the topic list.
        return ((DynamicAdapter) list.getAdapter()).getData();
    }

    /** The row of the dynamic with that text. */
    static View dynamicRow(RecyclerView list, String content) throws Exception {
        int[] at = {-1};
        until(() -> {
            for (int i = 0; i < dynamics(list).size(); i++) {
                // If several dynamics share the text, the last matching index is used.
                if (content.equals(dynamics(list).get(i).content)) at[0] = i;
            }
            return at[0] >= 0;
        });
        return row(list, at[0]);
    }

    static Store.Dynamic stored(String content) {
        // Returns the first stored dynamic with this text, or null when there is none.
        return server.store().dynamics.stream().filter(d -> d.content.equals(content)).findFirst().orElse(null);
    }

    @Test
    public void r1_theCommunityTabShowsTheNewestAndTheFollowedDynamicsAndTheTopics() throws Exception {
        PPMainActivity main = mainTab(10002, R.id.radio_shequ);
        RecyclerView newest = page(main, NewestDynamicFragment.class);
        View latest = dynamicRow(newest, "接王者陪玩，来单");
        assertEquals("糖糖", text(latest, R.id.dynamic_name));
        assertEquals("#今日份心情", text(latest, R.id.dynamic_labels));
        List<DynamicBean> all = dynamics(newest);
        for (int i = 1; i < all.size(); i++) {
            // Each addtime must compare greater than or equal to the next one, so the feed's order
            // never increases down the list.
            assertTrue("newest first", all.get(i - 1).addtime.compareTo(all.get(i).addtime) >= 0);
        }
        RecyclerView followed = page(main, FollowDynamicFragment.class);
        for (DynamicBean d : dynamics(followed)) {
            // The followed feed must hold only dynamics by user 10001.
            assertEquals("only of those I follow", 10001, d.user_id);
        }
        assertEquals(2, page(main, TopicFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void r2_postingADynamicWithAPictureAndATopicPutsItInTheFeed() throws Exception {
        PPMainActivity main = mainTab(10004, R.id.radio_shequ);
        page(main, NewestDynamicFragment.class);
        click(main, R.id.float_button);
        SocialReleaseActivity release = reach(SocialReleaseActivity.class);
        click(release, R.id.rightConfirm);
        // Submitting with neither text, a picture nor a voice clip is refused with this toast.
        await(() -> "请输入内容或添加图片、语音".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) release.findViewById(R.id.sor_et)).setText("新开了游戏房");
        // The counter shows the text length out of 200; 新开了游戏房 is 6 characters.
        assertEquals("6/200", text(release, R.id.sr_text_num));
        Uri photo = Uri.parse("content://gallery/photos/7");
        // Registers bytes for the content URI so the app can read the picked photo. The picker
        // started by the next tap is then answered with that URI.
        shadowOf(release.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        click(release, R.id.social_release_image);
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(photo));
        ViewGroup offered = release.findViewById(R.id.my_label_listview);
        // Two topics are offered; tapping the first adds one chosen label, which is stored as
        // topic 2 and shown as #晒晒我的歌.
        await(() -> offered.getChildCount() == 2);
        click(offered.getChildAt(0));
        assertEquals(1, ((ViewGroup) release.findViewById(R.id.lable_recyc)).getChildCount());
        click(release, R.id.rightConfirm);
        await(release::isFinishing);

        Store.Dynamic posted = stored("新开了游戏房");
        assertEquals(10004, posted.user_id);
        // The post must carry exactly the one picked picture.
        assertEquals(1, posted.images.size());
        assertEquals(List.of(2), posted.topics);
        View row = dynamicRow(page(main, NewestDynamicFragment.class), "新开了游戏房");
        assertEquals("#晒晒我的歌", text(row, R.id.dynamic_labels));
        assertEquals(1, ((ViewGroup) row.findViewById(R.id.dynamic_images)).getChildCount());
    }

    @Test
    public void r3_aCommentAndAReplyOnADynamicShowUnderIt() throws Exception {
        PPMainActivity main = mainTab(10002, R.id.radio_shequ);
        click(dynamicRow(page(main, NewestDynamicFragment.class), EVENING));
        DynamicDetailsActivity detail = reach(DynamicDetailsActivity.class);
        RecyclerView comments = detail.findViewById(R.id.comment_recyc);
        View first = row(comments, 0);
        assertEquals("一定到", text(first, R.id.comment_content));
        click(detail, R.id.comment_send);
        // Sending an empty comment is refused with a toast.
        await(() -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast()));

        // Tapping a comment switches the box to reply mode, and the hint then names that comment's
        // author.
        click(first);
        assertEquals("回复 大熊", ((EditText) detail.findViewById(R.id.comment_edit)).getHint().toString());
        ((EditText) detail.findViewById(R.id.comment_edit)).setText("等你");
        click(detail, R.id.comment_send);
        // The reply shows up under comment 0 rather than as a new row, and the server links it to
        // that comment through reply_to.
        await(() -> row(comments, 0).findViewById(R.id.comment_replies).getVisibility() == View.VISIBLE);
        Store.Comment reply = stored(EVENING).comments.stream().filter(c -> c.content.equals("等你")).findFirst().get();
        assertEquals(stored(EVENING).comments.get(0).id, reply.reply_to);

        ((EditText) detail.findViewById(R.id.comment_edit)).setText("我也去");
        click(detail, R.id.comment_send);
        // After the reply, a plain send adds a second top-level comment, so reply mode has ended.
        await(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals("我也去", text(row(comments, 1), R.id.comment_content));

        click(row(comments, 0).findViewById(R.id.comment_replies));
        CommentDetailsActivity thread = reach(CommentDetailsActivity.class);
        RecyclerView replies = thread.findViewById(R.id.comment_recyc);
        // The thread screen lists the comment itself first and its reply at index 1.
        await(() -> replies.getAdapter().getItemCount() == 2);
        assertEquals("等你", text(row(replies, 1), R.id.comment_content));
    }

    @Test
    public void r4_aTopicShowsItsCountsAndOnlyItsDynamics() throws Exception {
        PPMainActivity main = mainTab(10002, R.id.radio_shequ);
        RecyclerView topics = page(main, TopicFragment.class);
        // The list's first row shows the store's second topic, and opening it must raise its read
        // count by one.
        int reads = server.store().topics.get(1).read_num;
        click(row(topics, 0).findViewById(R.id.topic_image));
        TopicTrendsActivity topic = reach(TopicTrendsActivity.class);
        await(() -> text(topic, R.id.read_num).equals((reads + 1) + " 阅读"));
        // The discussion count equals the number of stored dynamics tagged with topic 2.
        long discussed = server.store().dynamics.stream().filter(d -> d.topics.contains(2)).count();
        assertEquals(discussed + " 讨论", text(topic, R.id.discuss_num));
        assertEquals("#晒晒我的歌", topic.getTitle().toString());
        RecyclerView[] list = new RecyclerView[1];
        until(() -> {
            for (Fragment f : topic.getSupportFragmentManager().getFragments()) {
                if (f.getClass() == NewestDynamicFragment.class && f.getView() != null) list[0] = f.getView().findViewById(R.id.dynamic_recyc);
            }
            // The topic screen's own NewestDynamicFragment must list exactly the discussed
            // dynamics, each one labelled with the topic.
            return list[0] != null && list[0].getAdapter().getItemCount() == discussed;
        });
        for (DynamicBean d : dynamics(list[0])) {
            assertTrue(d.labels.contains("#晒晒我的歌"));
        }

        // The hot-topics list opens from the main screen, and its rows lead to the same topic
        // screen.
        click(main.findViewById(R.id.topic_hot));
        HeatTopicActivity hot = reach(HeatTopicActivity.class);
        RecyclerView hotList = hot.findViewById(R.id.heat_topic_recyc);
        await(() -> hotList.getAdapter().getItemCount() == 2);
        click(row(hotList, 0).findViewById(R.id.topic_image));
        reach(TopicTrendsActivity.class);
    }

    @Test
    public void r5_aLikeCountsAndReachesTheAuthorsNotices() throws Exception {
        PPMainActivity main = mainTab(10006, R.id.radio_shequ);
        View row = dynamicRow(page(main, NewestDynamicFragment.class), EVENING);
        // likes is keyed by user id, so its size is the like count before this tap.
        int likes = stored(EVENING).likes.size();
        click(row.findViewById(R.id.dynamic_like));
        await(() -> stored(EVENING).likes.containsKey(10006));
        RecyclerView newest = page(main, NewestDynamicFragment.class);
        // The refreshed row reads 已赞 followed by the new count.
        await(() -> text(dynamicRow(newest, EVENING), R.id.dynamic_like).equals("已赞 " + (likes + 1)));

        // Opens a second main screen as the author, user 10001, to read the notices.
        PPMainActivity author = mainTab(10001, R.id.radio_shequ);
        click(author, R.id.community_news);
        DynamicNewsActivity news = reach(DynamicNewsActivity.class);
        RecyclerView comments = news.findViewById(R.id.recycleryview);
        await(() -> comments.getAdapter().getItemCount() > 0);
        // The first notice page lists comments, so its top row must not be a like notice.
        assertFalse("comments, not likes", text(row(comments, 0), R.id.comment_content).equals("赞了你的动态"));
        click(news, R.id.rightTitle);
        MeZanActivity liked = reach(MeZanActivity.class);
        RecyclerView list = liked.findViewById(R.id.recycleryview);
        // The likes page gains exactly one row, and the newest like is shown first.
        await(() -> list.getAdapter().getItemCount() == likes + 1);
        View latest = row(list, 0);
        assertEquals("老王", text(latest, R.id.comment_name));
        assertEquals("赞了你的动态", text(latest, R.id.comment_content));
        click(latest);
        // Tapping the like notice opens the liked dynamic, passing its server id in the id extra.
        assertEquals(stored(EVENING).id, reach(DynamicDetailsActivity.class).getIntent().getIntExtra("id", 0));
    }
}
