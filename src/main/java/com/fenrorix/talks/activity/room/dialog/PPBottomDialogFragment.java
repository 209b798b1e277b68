/*
 * Base for bottom-sheet dialogs. The theme is applied in onCreate and the window is resized and
 * moved to the bottom in onStart. initView hands view creation to the subclass's createView, and
 * the remaining base hooks are left empty.
 */
package com.fenrorix.talks.activity.room.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.fenrorix.talks.R;
import com.jess.arms.base.BaseDialogFragment;

/**
 * Base of the room's bottom sheets: the subclass supplies its view through createView; the dialog
 * shows at the bottom of the screen, full width.
 */
public abstract class PPBottomDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created. Calling it in onCreate lets the
        // PPBottomDialog theme apply to the dialog's window.
        setStyle(STYLE_NORMAL, R.style.PPBottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists by onStart. Setting it here makes the sheet full width, only
        // as tall as its content, and anchored to the bottom edge.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    /**
     * Empty so subclasses only need to implement createView.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
