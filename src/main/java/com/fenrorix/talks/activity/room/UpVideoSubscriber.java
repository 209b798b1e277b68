/*
 * Handles a successful up-video request: it dismisses the dialog, makes the two image views
 * visible, broadcasts the "3" channel message, passes the result to sendCPAtVideo and reloads the
 * video list through roomModelFragment. There is no onError override, so a failure goes to the
 * base error handler and the dialog stays open.
 */
package com.fenrorix.talks.activity.room;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenrorix.talks.bean.UpVideoResult;
import com.fenrorix.talks.utils.BaseUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UpVideoSubscriber extends ErrorHandleSubscriber<UpVideoResult> {
    final AdminHomeActivity activity;
    final MaterialDialog dialog;

    UpVideoSubscriber(AdminHomeActivity activity, RxErrorHandler rxErrorHandler, MaterialDialog dialog) {
        super(rxErrorHandler);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onNext(UpVideoResult bean) {
        dialog.dismiss();
        activity.imgBimai.setVisibility(View.VISIBLE);
        activity.imgBiaoqing.setVisibility(View.VISIBLE);
        activity.sendChannelMessage(BaseUtils.getJson("3", "", "", ""));
        activity.sendCPAtVideo(bean);
        activity.roomModelFragment.loadVedioList();
    }
}
