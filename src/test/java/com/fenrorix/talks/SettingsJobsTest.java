/*
 * Drives the settings screen in Robolectric against the local test server: each test logs in a
 * user with loginAs, opens settings through the helpers shared with AccountJobsTest, taps views by
 * id, then checks the views, toasts, push configuration and stored state that the app left behind.
 */
package com.fenrorix.talks;

import static com.fenrorix.talks.AccountJobsTest.confirmPopup;
import static com.fenrorix.talks.AccountJobsTest.openSettings;
import static com.fenrorix.talks.AccountJobsTest.openStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenrorix.talks.activity.SetActivity;
import com.fenrorix.talks.activity.my.BlackListActivity;
import com.fenrorix.talks.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import io.rong.push.RongPushClient;

/** O1-O3: the settings screen's push switch, cache and version, and blacklist. */
public class SettingsJobsTest extends JobTest {

    @Test
    public void o1_pushCanBeTurnedOffAndStaysOff() {
        loginAs(10001);
        SetActivity settings = openSettings();
        assertTrue("push is on at first", settings.findViewById(R.id.push_onoff_iv).isSelected());
        click(settings, R.id.push_onoff_iv);

        assertFalse(RongPushClient.getPushConfig().isFCMEnabled());
        assertEquals(0, SharedPreferencesUtils.getPushState(settings));
        // A fresh settings screen is opened so the off state must come from the stored push state,
        // not from the old activity's view.
        assertFalse("shown off the next time", openSettings().findViewById(R.id.push_onoff_iv).isSelected());
    }

    @Test
    public void o2_theCacheIsClearedAndTheVersionShown() throws Exception {
        loginAs(10001);
        SetActivity settings = openSettings();
        // 3072 zero bytes are 3 × 1024, which the size label is expected to show as "3k".
        File cached = new File(settings.getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3072]);
        }
        // Reopened so the size label is computed after the file exists; the first screen measured
        // the cache before it was written.
        settings = openSettings();
        TextView size = settings.findViewById(R.id.clear_huancun);
        assertEquals("3k", size.getText().toString());
        assertEquals("V1.0.1", ((TextView) settings.findViewById(R.id.setting_version_tv)).getText().toString());

        click(settings, R.id.eliminate);
        confirmPopup();
        // Clearing ends with a toast that may arrive later, so the test waits for it before
        // checking the file.
        await(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
        // The same TextView from before the clear is updated in place to "0k".
        assertEquals("0k", size.getText().toString());
        // With the cache already empty, the second clear is expected to report at once, with no
        // wait, that there is nothing to clear.
        click(settings, R.id.eliminate);
        confirmPopup();
        assertEquals("没有缓存可以清除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void o3_theBlacklistShowsTheBlockedUsers() throws Exception {
        // The block is stored on the server before login so that the list fetched for 10004 holds
        // exactly one user, 10002.
        server.store().user(10004).blacks.add(10002);
        loginAs(10004);
        click(openSettings(), R.id.blacklist);
        BlackListActivity blacklist = openStarted(BlackListActivity.class);
        RecyclerView list = blacklist.findViewById(R.id.heat_topic_recyc);
        await(() -> list.getChildCount() == 1);
        assertEquals("阿杰", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
