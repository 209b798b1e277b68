/*
 * Runs the app by hand rather than as a check. It starts the server, builds the launcher activity
 * and then follows each activity it starts until none starts another. The last screen is rendered
 * into a 480×800 bitmap, and every showing dialog fragment is drawn over it behind a dark scrim.
 * All visible texts are printed in tree order. The server port is handed to the app through a
 * system property, so it must be set before any activity is built.
 */
package com.fenrorix.talks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrorix.talks.activity.PPLauncherActivity;
import com.fenrorix.talks.server.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): runs the app from its launcher in Robolectric, with the server
 * stand-in on localhost, prints the texts on the first screen and writes its screenshot to
 * target/start.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Shared between the class-level setup and teardown; stopServer assumes startServer has run.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer();
        // Points the app's base URL at the port that start returned.
        System.setProperty("talks.base.url", "http://localhost:" + server.start(0) + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(PPLauncherActivity.class).setup().get();
        // Runs the main-thread tasks already queued so that any navigation the launcher posts has
        // happened before its started intents are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Follow the launcher to the screen it opens, as the phone would.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        // The size matches the exact 480×800 measure specs used by draw for the full screen.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White underlay so that areas the views leave transparent do not come out transparent in
        // the PNG.
        canvas.drawColor(Color.WHITE);
        System.out.println("== " + activity.getClass().getSimpleName());
        draw(root, canvas, false);
        printTexts(root);
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("== dialog " + f.getClass().getSimpleName());
                    // Semi-transparent black is painted over the screen already drawn, so the
                    // dialog stands out above a dimmed background.
                    canvas.drawColor(0x99000000);
                    View decor = dialog.getWindow().getDecorView();
                    draw(decor, canvas, true);
                    printTexts(decor);
                }
            }
        }
        File out = new File("target/start.png");
        try (FileOutputStream o = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /**
     * Measures and lays out the view itself, since nothing attaches it to a real window. The full
     * screen is measured at exactly 480×800. A dialog is measured at most 440×760 and centred: a
     * 300×200 dialog is shifted by (90, 300).
     */
    private static void draw(View view, Canvas canvas, boolean centred) {
        int width = centred ? View.MeasureSpec.makeMeasureSpec(440, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY);
        int height = centred ? View.MeasureSpec.makeMeasureSpec(760, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY);
        view.measure(width, height);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // save and restoreToCount undo the centring translation so that later draws start at the
        // origin.
        int save = canvas.save();
        if (centred) {
            canvas.translate((480 - view.getWidth()) / 2f, (800 - view.getHeight()) / 2f);
        }
        view.draw(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * Walks the tree depth first and prints non-empty TextView texts; a view that is not VISIBLE
     * is skipped together with its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
