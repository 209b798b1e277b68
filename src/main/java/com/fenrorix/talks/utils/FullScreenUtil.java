/*
 * Opens a full-screen black dialog that pages through a list of image URLs and shows the position
 * as "n/total". The dialog is built entirely in code: a FrameLayout holds a ViewPager and a label
 * pinned to the bottom. Each page is an ImageView created on demand and loaded by Glide. The page
 * listener keeps the label in step with swipes, and a tap on any image dismisses the dialog.
 */
package com.fenrorix.talks.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Full-screen image viewer: swipe between the pictures, tap one to close.
 */
public class FullScreenUtil {

    /**
     * Shows imageUrls on black, starting at startPos, with "n/total" below.
     */
    public static void showFullScreenDialog(Context context, int startPos, final List<String> imageUrls) {
        // The full-screen theme hides the status bar and title so the pager covers the whole
        // screen.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        // -1 is MATCH_PARENT, so the pager fills the frame and the label added after it is drawn
        // on top.
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        final TextView indexText = new TextView(context);
        indexText.setTextColor(Color.WHITE);
        indexText.setTextSize(16);
        // -2 is WRAP_CONTENT, and the gravity pins the label to the bottom centre.
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indexParams.bottomMargin = MyUtil.dip2px(context, 30);
        root.addView(indexText, indexParams);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, so identity is the whole test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The dialog is final, so every page's image can close it.
                imageView.setOnClickListener(v -> dialog.dismiss());
                container.addView(imageView, new ViewGroup.LayoutParams(-1, -1));
                // Glide is bound to the pager's context, so its loads follow that context's
                // lifecycle.
                Glide.with(container.getContext()).load(imageUrls.get(position)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The pager calls this for pages it drops outside its offscreen limit, so at most
                // a few ImageViews are alive at once.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based; for example, the third image shows "3/total".
                indexText.setText((position + 1) + "/" + imageUrls.size());
            }
        });
        // startPos must lie in [0, size). The listener is already attached, but ViewPager fires
        // onPageSelected only when the item changes, so startPos 0 would leave the label blank.
        pager.setCurrentItem(startPos);
        // Sets the first label directly, because of the missing callback described above.
        indexText.setText((startPos + 1) + "/" + imageUrls.size());
        dialog.setContentView(root);
        dialog.show();
    }
}
