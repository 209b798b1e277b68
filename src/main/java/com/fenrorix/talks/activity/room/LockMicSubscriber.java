/*
 * Handles a successful lock-mic request for one user and mic position. It broadcasts the "3"
 * channel message built by BaseUtils.getJson, sends a fixed command string to that user as a peer
 * message, reloads the lock-mic state for the position and then dismisses the dialog. On error it
 * passes the failure to the shared handler and leaves the dialog open.
 */
package com.fenrorix.talks.activity.room;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenrorix.talks.bean.BaseBean;
import com.fenrorix.talks.utils.BaseUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LockMicSubscriber extends ErrorHandleSubscriber<BaseBean> {
    final AdminHomeActivity activity;
    final String userId;
    final int position;
    final MaterialDialog dialog;

    LockMicSubscriber(AdminHomeActivity activity, RxErrorHandler rxErrorHandler, String userId, int position, MaterialDialog dialog) {
        super(rxErrorHandler);
        this.activity = activity;
        this.userId = userId;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onNext(BaseBean bean) {
        activity.sendChannelMessage(BaseUtils.getJson("3", "", "", ""));
        activity.sendPeerMessage(userId, "nfgk184grdgdfggunaliyuanxiamai");
        activity.loadDataSuoMai(position);
        dialog.dismiss();
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }
}
