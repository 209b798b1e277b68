/*
 * Handles a successful request that changes the video list: it dismisses the dialog, broadcasts
 * the "3" channel message and reloads the list through roomModelFragment. The response body is not
 * read, and errors go to the base error handler with the dialog left open.
 */
package com.fenrorix.talks.activity.room;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenrorix.talks.bean.BaseBean;
import com.fenrorix.talks.utils.BaseUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoListRefreshSubscriber extends ErrorHandleSubscriber<BaseBean> {
    final AdminHomeActivity activity;
    final MaterialDialog dialog;

    VideoListRefreshSubscriber(AdminHomeActivity activity, RxErrorHandler rxErrorHandler, MaterialDialog dialog) {
        super(rxErrorHandler);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onNext(BaseBean baseBean) {
        dialog.dismiss();
        activity.sendChannelMessage(BaseUtils.getJson("3", "", "", ""));
        activity.roomModelFragment.loadVedioList();
    }
}
