/*
 * Replacement for library Kongzue Dialog V3 (com.kongzue.dialog): a message dialog with a title, a
 * message, an OK and a cancel button, shown as a support AlertDialog in the light AppCompat alert
 * theme. Each button calls its OnDialogButtonClickListener, then the dialog closes unless the
 * listener returned true. The iOS look (STYLE_IOS) is not reproduced.
 */
package com.kongzue.dialog.v3;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

public class MessageDialog extends BaseDialog {
    private final AppCompatActivity activity;
    private DialogSettings.STYLE style = DialogSettings.STYLE.STYLE_IOS;
    private DialogSettings.THEME theme = DialogSettings.THEME.LIGHT;
    private String title;
    private String message;
    private String okText;
    private OnDialogButtonClickListener okListener;
    private String cancelText;
    private OnDialogButtonClickListener cancelListener;
    private AlertDialog dialog;

    private MessageDialog(AppCompatActivity activity) {
        this.activity = activity;
    }

    public static MessageDialog build(AppCompatActivity activity) {
        return new MessageDialog(activity);
    }

    public MessageDialog setStyle(DialogSettings.STYLE style) {
        this.style = style;
        return this;
    }

    public MessageDialog setTheme(DialogSettings.THEME theme) {
        this.theme = theme;
        return this;
    }

    public MessageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageDialog setOkButton(String text, OnDialogButtonClickListener listener) {
        okText = text;
        okListener = listener;
        return this;
    }

    public MessageDialog setCancelButton(String text, OnDialogButtonClickListener listener) {
        cancelText = text;
        cancelListener = listener;
        return this;
    }

    public MessageDialog show() {
        // setStyle and setTheme only store their values here. show() always uses the light
        // AppCompat alert theme, while Kongzue's dialog draws the style and theme that were
        // chosen.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                android.support.v7.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setTitle(title).setMessage(message);
        // The buttons get their own click handling after show(), so that a listener can keep the
        // dialog open.
        if (okText != null) {
            builder.setPositiveButton(okText, null);
        }
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, null);
        }
        dialog = builder.show();
        bind(dialog.getButton(DialogInterface.BUTTON_POSITIVE), okListener);
        bind(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), cancelListener);
        return this;
    }

    private void bind(Button button, final OnDialogButtonClickListener listener) {
        if (button == null) {
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null || !listener.onClick(MessageDialog.this, v)) {
                    doDismiss();
                }
            }
        });
    }

    @Override
    public void doDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
