/*
 * Turns a room users response into one flat list for SelectPeopleUpVideoDialog and shows that
 * dialog at the given mic position. The loading dialog is closed first on both success and error.
 * A null response or null data shows nothing, while null mic or room user lists become empty
 * lists, so both section headers are always added. The dialog is given the activity's CommonModel,
 * uid and error handler.
 */
package com.fenrorix.talks.activity.room;

import com.fenrorix.talks.bean.MicUserBean;
import com.fenrorix.talks.bean.RoomMultipleItem;
import com.fenrorix.talks.bean.RoomUsersBean;
import com.fenrorix.talks.popup.SelectPeopleUpVideoDialog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SelectPeopleSubscriber extends ErrorHandleSubscriber<RoomUsersBean> {
    final AdminHomeActivity activity;
    final int position;
    SelectPeopleSubscriber(AdminHomeActivity activity, RxErrorHandler rxErrorHandler, int position) {
        super(rxErrorHandler);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onNext(RoomUsersBean baseBean) {
        // Closes the loading dialog before any null check, so it goes away even when nothing is
        // shown.
        activity.disDialogLoding();
        if (null != baseBean) {
            RoomUsersBean.DataBean dataBean = baseBean.getData();
            if (null != dataBean) {
                List<RoomMultipleItem> mList = new ArrayList<>();

                List<MicUserBean> mic_user = dataBean.getMic_user();
                List<MicUserBean> room_user = dataBean.getRoom_user();
                List<MicUserBean> sea_user = dataBean.getSea_user();
                if (null == mic_user) {
                    mic_user = new ArrayList<>();
                }
                if (null == room_user) {
                    room_user = new ArrayList<>();
                }
                // Counts are taken after the null lists are replaced, so they are 0 rather than
                // failing.
                int count = mic_user.size();
                int miaoquanCount = room_user.size();

                // item types: 1 and 3 are section headers, 2 mic users, 4 room users
                mList.add(new RoomMultipleItem(1, new MicUserBean()));
                // With 2 mic users and 3 room users the list holds 7 items: header, 2 mic users,
                // header, 3 room users, with counts 2 and 3.
                for (int i = 0; i < mic_user.size(); i++) {
                    MicUserBean userBean = mic_user.get(i);
                    mList.add(new RoomMultipleItem(2, userBean));
                }
                mList.add(new RoomMultipleItem(3, new MicUserBean()));
                for (int i = 0; i < room_user.size(); i++) {
                    MicUserBean userBean = room_user.get(i);
                    mList.add(new RoomMultipleItem(4, userBean));
                }

                // The listener wraps this subscriber so that the dialog's choices reach the same
                // activity.
                SelectPeopleUpVideoDialog selectPeopleUpVideoDialog = new SelectPeopleUpVideoDialog(activity, position, new SelectPeopleListener(this));
                selectPeopleUpVideoDialog.setInfo(activity.commonModel, activity.uid, activity.mErrorHandler);
                selectPeopleUpVideoDialog.show();
                // The list and counts are handed over after show(), together with the constant 8.
                selectPeopleUpVideoDialog.setUserCount(mList, 8, count, miaoquanCount);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        activity.disDialogLoding();
    }

}
