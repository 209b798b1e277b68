/*
 * The constructor styles the badge as a rounded red pill. When the target already has a parent, it
 * swaps the target for a FrameLayout that holds the target and then the badge, at the target's
 * index and with its layout params. The setters change the badge's gravity, margins, colour and
 * count; show and hide only toggle visibility.
 */
package com.fenrorix.talks.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A count badge over a corner of a target view: the target is wrapped, in its parent, in a
 * FrameLayout that holds it and the badge. Hidden until show().
 */
public class BadgeView extends TextView {

    /**
     * Kept as a field so setBadgeBackgroundColor can recolour the same drawable the view draws.
     */
    private final GradientDrawable background = new GradientDrawable();

    public BadgeView(Context context, View target) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // 5 dp side padding and an 8 dp corner radius: at density 2 these are 10 and 16 pixels.
        int padding = (int) (5 * density);
        setPadding(padding, 0, padding, 0);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        background.setColor(Color.RED);
        setBackground(background);
        // Set before the badge joins the container, so container.addView keeps these FrameLayout
        // params; the setters below cast to this type.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        setVisibility(GONE);

        // Without a target, or one that is in no layout yet, the badge stays apart.
        ViewGroup parent = target == null ? null : (ViewGroup) target.getParent();
        if (parent != null) {
            // Index and params are read before removeView, which would lose them; the container
            // then takes the target's exact slot and size.
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(context);
            parent.addView(container, index, params);
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Added after the target, so the badge draws over it.
            container.addView(this);
        }
    }

    /** 1 top left, 2 top right, 3 bottom left, 4 bottom right, else centre. */
    public void setBadgePosition(int position) {
        int gravity;
        switch (position) {
            case 1: gravity = Gravity.TOP | Gravity.LEFT; break;
            case 2: gravity = Gravity.TOP | Gravity.RIGHT; break;
            case 3: gravity = Gravity.BOTTOM | Gravity.LEFT; break;
            case 4: gravity = Gravity.BOTTOM | Gravity.RIGHT; break;
            default: gravity = Gravity.CENTER; break;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        // Calling setLayoutParams, not only changing the field, makes the layout run again.
        params.gravity = gravity;
        setLayoutParams(params);
    }

    public void setBadgeBackgroundColor(int color) {
        background.setColor(color);
    }

    public void setBadgeMargin(int margin) {
        setBadgeMargin(margin, margin);
    }

    /** The badge's distance from its corner: horizontal, then vertical, in pixels. */
    public void setBadgeMargin(int horizontal, int vertical) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.setMargins(horizontal, vertical, horizontal, vertical);
        setLayoutParams(params);
    }

    /** Adds to the count shown (an empty badge counts 0). */
    public void increment(int offset) {
        CharSequence text = getText();
        int count = 0;
        if (!TextUtils.isEmpty(text)) {
            try {
                // Example: text "3" with offset 2 shows "5"; text that is not a number counts as
                // 0, so "new" with offset 1 shows "1". Negative offsets subtract and can go below
                // zero.
                count = Integer.parseInt(text.toString());
            } catch (NumberFormatException e) {
                count = 0;
            }
        }
        setText(String.valueOf(count + offset));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
