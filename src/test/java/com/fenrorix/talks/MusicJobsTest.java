/*
 * Robolectric tests for a room's music sheet: saved songs played through the voice engine's audio
 * mixing, sound effects played through MediaPlayer, and songs added from the music library screen.
 * Each test clears or seeds LitePal song rows with song(), enters the room through the inherited
 * enterRoom, opens the sheet with openMusic and clicks its controls. Results are read back from
 * RtcEngine.current(), the Robolectric shadows, saved preferences and the server store. openMusic
 * needs a room that is already entered, and tests that start mixing end by calling releaseMusic on
 * the sheet.
 */
package com.fenrorix.talks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.activity.room.MusicActivity;
import com.fenrorix.talks.activity.room.dialog.PPRoomMusicDialog;
import com.fenrorix.talks.adapter.RoomDiaAdapter;
import com.fenrorix.talks.bean.DialogBean;
import com.fenrorix.talks.bean.LocalMusicInfo;
import com.fenrorix.talks.fragment.MyMusicFragment;
import com.fenrorix.talks.fragment.NetMuscicFragment;
import com.fenrorix.talks.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import io.agora.rtc.RtcEngine;

/** I1-I3: the room's music, sound effects and the music library. */
public class MusicJobsTest extends InRoomJobTest {

    /** The owner of room 10001, on its seat 0, opens the music from the "more" menu. */
    private static PPRoomMusicDialog openMusic(AdminHomeActivity room) {
        // Opens the "more" popup, then takes it as the latest popup window the application shadow
        // saw, so no other popup may open between these two steps.
        click(room, R.id.textRight);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView items = menu.getContentView().findViewById(R.id.myGrid);
        List<DialogBean> list = ((RoomDiaAdapter) items.getAdapter()).getList_adapter();
        // Finds the menu entry whose id is the music icon resource and clicks its view at that
        // position; the loop does not stop early, so every matching entry is clicked, and if none
        // matches nothing is clicked.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id == R.mipmap.room_more_music_icon) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
            }
        }
        // Runs the queued main-looper work so the sheet has been shown before shown() looks for
        // it.
        idle();
        return shown(room, "music");
    }

    /**
     * Casts the view with the given id to TextView, so an id of any other view type throws
     * ClassCastException.
     */
    private static String musicText(PPRoomMusicDialog music, int id) {
        return ((TextView) music.getView().findViewById(id)).getText().toString();
    }

    private static LocalMusicInfo song(String name) {
        LocalMusicInfo song = new LocalMusicInfo();
        song.name = name;
        song.songUrl = "http://music.example/" + name + ".mp3";
        song.save();
        return song;
    }

    @Test
    public void i1_mySongsPlayInTheRoomOneAfterAnother() throws Exception {
        // Clears saved songs so only the two saved next exist, in that order.
        LitePal.deleteAll(LocalMusicInfo.class);
        LocalMusicInfo first = song("小幸运"), second = song("晴天");
        AdminHomeActivity room = enterRoom(10001, 10001);
        PPRoomMusicDialog music = openMusic(room);
        RtcEngine voice = RtcEngine.current();
        assertEquals("小幸运", musicText(music, R.id.textMusicName));
        // The sheet opens at mixing volume 20; one tap on the add control below raises it to 22, a
        // step of 2, and stores it in preferences.
        assertEquals(20, voice.getAudioMixingVolume());

        // "Previous" on the first song only shows a toast and leaves the song unchanged.
        click(music.getView().findViewById(R.id.imgFront));
        assertEquals("已经是第一个了！", ShadowToast.getTextOfLatestToast());
        // The same control toggles: this tap starts the first song, and the tap after "next"
        // pauses the second.
        click(music.getView().findViewById(R.id.imgStop));
        assertEquals(first.songUrl, voice.getAudioMixingFile());
        assertTrue(voice.isAudioMixingPlaying());
        click(music.getView().findViewById(R.id.imgNext));
        assertEquals("晴天", musicText(music, R.id.textMusicName));
        assertEquals(second.songUrl, voice.getAudioMixingFile());
        click(music.getView().findViewById(R.id.imgStop));
        assertFalse("paused", voice.isAudioMixingPlaying());

        click(music.getView().findViewById(R.id.dy_voice_add_tv));
        assertEquals(22, voice.getAudioMixingVolume());
        assertEquals(22, SharedPreferencesUtils.getMusicVol(room));

        // closed and opened again: the same sheet, its song and its sounds
        music.dismiss();
        // Compared by identity: reopening must return the same sheet object, which keeps the
        // current song.
        assertTrue(openMusic(room) == music);
        assertEquals("晴天", musicText(music, R.id.textMusicName));
        ViewPager sounds = music.getView().findViewById(R.id.recyclerMusic);
        // Sound effect pages load after the sheet opens, so the test waits until the pager has
        // children.
        await(() -> sounds.getChildCount() > 0);
        music.releaseMusic();
    }

    @Test
    public void i2_aTappedSoundEffectPlays() throws Exception {
        // Records every MediaPlayer created from here on, so the last one is the player the effect
        // tap made.
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The first stored sound is expected to be row 0 of the effect list.
        String applause = server.store().sounds.get(0).url;
        AdminHomeActivity room = enterRoom(10001, 10001);
        PPRoomMusicDialog music = openMusic(room);
        ViewPager pages = music.getView().findViewById(R.id.recyclerMusic);
        await(() -> pages.getAdapter() != null);
        idle();
        RecyclerView sounds = pages.findViewById(R.id.recyclerView);
        // The store holds three sounds, and all three are listed.
        assertEquals(3, sounds.getAdapter().getItemCount());
        layout(sounds);
        // The trailing slash is removed from the base URL so that a stored path that starts with
        // "/" is not joined with a double slash.
        String url = System.getProperty("talks.base.url").replaceAll("/$", "") + applause;
        // Registers a duration of 1000 ms and no preparation delay for this source, so the shadow
        // player can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        click(sounds.getChildAt(0));
        ShadowMediaPlayer played = shadowOf(players.get(players.size() - 1));
        assertEquals(DataSource.toDataSource(url), played.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, played.getState());
    }

    @Test
    public void i3_aSongAddedFromTheLibraryPlaysInTheRoom() throws Exception {
        LitePal.deleteAll(LocalMusicInfo.class);
        AdminHomeActivity room = enterRoom(10001, 10001);
        PPRoomMusicDialog music = openMusic(room);
        // The list icon starts the library activity; follow turns the started intent into that
        // activity.
        click(music.getView().findViewById(R.id.imgLiebiao));
        MusicActivity library = (MusicActivity) follow(room);
        TabLayout tabs = library.findViewById(R.id.tabLayout);
        // Tab 1 is the online page, tab 0 is the page of my music.
        tabs.getTabAt(1).select();
        idle();
        RecyclerView online = pageOf(library, NetMuscicFragment.class).findViewById(R.id.recyclerView);
        // Waits for the three online songs; child 1 is the second of them.
        await(() -> online.getAdapter().getItemCount() == 3);
        layout(online);
        click(online.getChildAt(1));                             // 晴天
        assertEquals("已添加到我的音乐", ShadowToast.getTextOfLatestToast());
        // Lays the list out again so the row is rebound with its changed label.
        layout(online);
        assertEquals("已添加", ((TextView) online.getChildAt(1).findViewById(R.id.miNum)).getText().toString());

        tabs.getTabAt(0).select();
        idle();
        RecyclerView mine = pageOf(library, MyMusicFragment.class).findViewById(R.id.recyclerView);
        // Only the song just added is listed, because the table was cleared at the start.
        assertEquals(1, mine.getAdapter().getItemCount());
        layout(mine);
        click(mine.getChildAt(0));
        // The saved row's URL must be the one mixing, and the sheet opened before the library
        // shows its name.
        assertEquals(LitePal.findFirst(LocalMusicInfo.class).songUrl, RtcEngine.current().getAudioMixingFile());
        assertEquals("晴天", musicText(music, R.id.textMusicName));
        music.releaseMusic();
    }

    /**
     * Returns the view of the first fragment of the given type; throws AssertionError when none is
     * present and ClassCastException when the activity is not a MusicActivity.
     */
    private static android.view.View pageOf(Activity screen, Class<? extends Fragment> type) {
        for (Fragment f : ((MusicActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void i1_takenOffTheMicMyMusicStops() throws Exception {
        LitePal.deleteAll(LocalMusicInfo.class);
        song("小幸运");
        AdminHomeActivity room = enterRoom(10003, 10001);       // 糖糖, on seat 2
        PPRoomMusicDialog music = openMusic(room);
        click(music.getView().findViewById(R.id.imgStop));
        assertTrue(RtcEngine.current().isAudioMixingPlaying());

        // the owner takes her off the mic: the room hears that the seats changed
        server.store().room(10001).seats.remove(2);
        roomChanged("10001");
        // Losing the seat must stop mixing, clear the mixing file and mute local audio.
        await(() -> !RtcEngine.current().isAudioMixingPlaying());
        assertNull(RtcEngine.current().getAudioMixingFile());
        assertTrue("her voice is off", RtcEngine.current().isLocalAudioMuted());
        music.releaseMusic();
    }
}
