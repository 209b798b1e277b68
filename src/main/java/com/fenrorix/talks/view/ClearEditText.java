/*
 * Shows a grey 16dp circle as the end compound drawable only while the box has focus and holds
 * text. Every focus change and every text change re-checks this. A finger lifted over the band
 * where the circle sits empties the box, and that emptying hides the circle again through the text
 * watcher.
 */
package com.fenrorix.talks.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Edit box with a clear button at its end, shown while it has focus and text; a tap on the button
 * empties the box.
 */
public class ClearEditText extends EditText {

    private final Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#BBBBBB"));
        // Converts 16dp to pixels, rounded: at density 2.0 this gives 32.5, which becomes 32 px.
        // The bounds must be set because setCompoundDrawables uses the drawable's own bounds
        // rather than intrinsic ones.
        int size = (int) (16 * getResources().getDisplayMetrics().density + 0.5f);
        circle.setBounds(0, 0, size, size);
        clearDrawable = circle;
        setOnFocusChangeListener((v, hasFocus) -> updateClearButton());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        });
        // Sets the start state for text that came from XML; without focus the circle stays hidden.
        updateClearButton();
    }

    private void updateClearButton() {
        boolean show = hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the start, top and bottom drawables and swaps only index 2, the end slot.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit test looks only at x: any lift inside the drawable-wide band left of the right
        // padding counts, whatever the y. Returning true consumes the event, so EditText never
        // sees that ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
