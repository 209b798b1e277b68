/*
 * Builds, in code, a centred dialog card with the room's picture, a fixed prompt, a four-digit
 * password box and a hidden error line, and opens it with the keyboard up and the box focused. The
 * caller fills the picture, listens to the box through its OnTextChangeListener and uses
 * getErrorTit to show the error line. The nested box is an EditText that takes typing normally but
 * draws its text as a row of outlined cells with a dot for each digit.
 */
package com.fenrorix.talks.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrorix.talks.utils.MyUtil;

/**
 * Prompt for a locked room's password: the room's head picture, the password box, and an error
 * line that the caller shows after a wrong password.
 */
public class PwdWindow extends Dialog {

    private final ImageView headImage;
    private final TextView errorTit;
    private final PwdEditText pwdText;

    public PwdWindow(Activity context) {
        super(context);
        // Must come before setContentView, because the platform throws once content has been
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = MyUtil.dip2px(context, 20);
        body.setPadding(padding, padding, padding, padding);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(MyUtil.dip2px(context, 10));
        body.setBackground(card);

        headImage = new ImageView(context);
        headImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int headSize = MyUtil.dip2px(context, 64);
        // Square 64dp picture; CENTER_CROP fills it without distortion and cuts off the overflow.
        body.addView(headImage, new LinearLayout.LayoutParams(headSize, headSize));

        TextView title = new TextView(context);
        title.setText("房间已上锁，请输入密码");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(15);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
        titleParams.topMargin = MyUtil.dip2px(context, 12);
        body.addView(title, titleParams);

        pwdText = new PwdEditText(context);
        // 200dp by 44dp; onDraw splits this width into the four cells.
        LinearLayout.LayoutParams pwdParams = new LinearLayout.LayoutParams(MyUtil.dip2px(context, 200), MyUtil.dip2px(context, 44));
        pwdParams.topMargin = MyUtil.dip2px(context, 16);
        body.addView(pwdText, pwdParams);

        errorTit = new TextView(context);
        errorTit.setText("密码错误，请重新输入");
        errorTit.setTextColor(Color.parseColor("#FF3E6D"));
        errorTit.setTextSize(13);
        // Starts GONE so it takes no space; once the caller makes it visible, the card grows by
        // its height.
        errorTit.setVisibility(View.GONE);
        LinearLayout.LayoutParams errorParams = new LinearLayout.LayoutParams(-2, -2);
        errorParams.topMargin = MyUtil.dip2px(context, 10);
        body.addView(errorTit, errorParams);

        setContentView(body);
        Window window = getWindow();
        // Transparent, so the dialog's default frame does not show around the card's rounded
        // corners.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Screen width less 80dp, with the height of the content.
        window.setLayout(context.getResources().getDisplayMetrics().widthPixels - MyUtil.dip2px(context, 80),
                WindowManager.LayoutParams.WRAP_CONTENT);
        // The keyboard opens with the prompt, the password box having the focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Focus goes to the box, so typing fills it straight away.
        pwdText.requestFocus();
    }

    /**
     * Returned as a plain View, which is enough to change its visibility; its text is fixed in the
     * constructor.
     */
    public View getErrorTit() {
        return errorTit;
    }

    public ImageView getHeadImage() {
        return headImage;
    }

    public PwdEditText getPwdText() {
        return pwdText;
    }

    /**
     * Box for a room password of getTextLength() digits, one cell a digit, each typed digit shown
     * as a dot. Every change is reported to its listener.
     */
    public static class PwdEditText extends EditText {

        /**
         * Both the input limit and the number of drawn cells come from this value, so changing it
         * changes both together.
         */
        public static final int PASSWORD_LENGTH = 4;
        private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private OnTextChangeListener onTextChangeListener;

        public PwdEditText(Context context) {
            super(context);
            // No background, a hidden cursor and transparent text: the EditText still holds,
            // filters and reports the real text, but none of it shows, since onDraw draws only the
            // cells and dots.
            setBackground(null);
            setCursorVisible(false);
            setTextColor(Color.TRANSPARENT);
            // Digits only, with the password variation so that the keyboard and the system treat
            // the input as secret.
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            // The length filter drops input past four characters, so length() never exceeds the
            // cell count and onDraw never draws more dots than cells.
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
            cellPaint.setStyle(Paint.Style.STROKE);
            cellPaint.setStrokeWidth(MyUtil.dip2px(context, 1));
            cellPaint.setColor(Color.parseColor("#D8D8D8"));
            dotPaint.setColor(Color.parseColor("#333333"));
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Redraws first so the dot count matches the new length, then reports the
                    // whole text; with no listener set, the change is only drawn.
                    invalidate();
                    if (onTextChangeListener != null) {
                        onTextChangeListener.onTextChange(s.toString());
                    }
                }
            });
        }

        /**
         * Replaces any earlier listener; passing null turns the reports off.
         */
        public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
            this.onTextChangeListener = onTextChangeListener;
        }

        /**
         * The full length of a password.
         */
        public int getTextLength() {
            return PASSWORD_LENGTH;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Example: a 400px width at density 2 gives a 16px gap and a cell of (400 - 48) / 4 =
            // 88px; cell 2 then starts at 2 * (88 + 16) = 208px, and the last cell ends at 400.
            float gap = MyUtil.dip2px(getContext(), 8);
            float cell = (getWidth() - gap * (PASSWORD_LENGTH - 1)) / PASSWORD_LENGTH;
            // Insetting by half the stroke width on every side keeps the outlines wholly inside
            // the view, since a stroke is drawn centred on the rectangle's edge.
            float half = cellPaint.getStrokeWidth() / 2;
            for (int i = 0; i < PASSWORD_LENGTH; i++) {
                float left = i * (cell + gap);
                canvas.drawRect(left + half, half, left + cell - half, getHeight() - half, cellPaint);
                // Cells fill from the left: with two digits typed, cells 0 and 1 each get a 5dp
                // dot in their centre.
                if (i < length()) {
                    canvas.drawCircle(left + cell / 2, getHeight() / 2f, MyUtil.dip2px(getContext(), 5), dotPaint);
                }
            }
        }

        /**
         * Called with the full current text after each change, including deletions down to an
         * empty box.
         */
        public interface OnTextChangeListener {
            void onTextChange(String text);
        }
    }
}
