/*
 * Shows a panel comparing two rooms in a room fragment, with a cover, name, ID and score for the
 * left and right room plus a countdown. When initData finds a positive pkId it asks commonModel
 * for the info for uid and pkId. A response with code 1 and status 1 fills and shows the panel,
 * and status other than 1 hides it. The first shown response also starts a one-second
 * CountDownTimer that rewrites timeTv, and onDestroy cancels that timer. The view fields are
 * filled by PPRoomModelNoramlFragment_ViewBinding before they are used here.
 */
package com.fenrorix.talks.activity.room.modelview;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPPKInfoBean;
import com.fenrorix.talks.utils.TimeUtil;
import com.fenrorix.talks.view.PKProgressView;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PPRoomModelNoramlFragment extends PPRoomBaseModelFragment {

    FrameLayout pkLayout;
    TextView timeTv;
    RoundedImageView roomHead1;
    TextView roomName1;
    TextView roomId1;
    RoundedImageView roomHead2;
    TextView roomName2;
    TextView roomId2;
    PKProgressView pkProgressView;

    private CountDownTimer timer;

    @Override
    public View getLayoutView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) {
        // Inflated with a null parent, so the layout's root is not attached here and its own
        // layout params are not resolved against container.
        return inflater.inflate(R.layout.room_model_layout, null);
    }

    @Override
    public void initData(final Bundle bundle) {
        super.initData(bundle);
        // pkId comes from the base fragment; zero or a negative value sends no request and just
        // hides the panel.
        if (pkId > 0) {
            getPKData(pkId);
        } else {
            // Hidden up front so no empty panel shows when there is no contest id.
            pkLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer stays null when no status-1 response ever arrived, so there may be nothing to
        // cancel.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void doRequestGameInfo() {
    }

    @Override
    public void getPKData(final int pkId) {
        // The request is wrapped by RxUtils.loading with this fragment, and its errors are passed
        // to mErrorHandler by ErrorHandleSubscriber rather than reaching onNext.
        RxUtils.loading(commonModel.getPKInfo(uid, pkId), PPRoomModelNoramlFragment.this).subscribe(new ErrorHandleSubscriber<PPBaseBean<PPPKInfoBean>>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean<PPPKInfoBean> bean) {
                // Any code other than 1 changes nothing, so the panel keeps whatever state it had.
                if (bean.code == 1) {
                    if(bean.data.getStatus() == 1) {
                        pkLayout.setVisibility(View.VISIBLE);
                        loadImage(roomHead1, bean.data.getLeft_room_cover(), R.mipmap.default_home);
                        loadImage(roomHead2, bean.data.getRight_room_cover(), R.mipmap.default_home);
                        roomName1.setText(bean.data.getLeft_room_name());
                        roomName2.setText(bean.data.getRight_room_name());
                        // Produces text such as "ID: 1024" for a room id of 1024.
                        roomId1.setText(String.format("ID: %d", bean.data.getLeft_room_id()));
                        roomId2.setText(String.format("ID: %d", bean.data.getRight_room_id()));
                        pkProgressView.setLeftNum(bean.data.getLeft_score());
                        pkProgressView.setRightNum(bean.data.getRight_score());
                        // Start the countdown only once; later refreshes keep the running timer
                        if (timer == null) {
                            int time = bean.data.getCountdown();
                            // The remaining time is written at once so the label is filled before
                            // the first tick arrives.
                            timeTv.setText(TimeUtil.longtoHMS(time));
                            showTimer(time);
                        }
                    } else {
                        // A status other than 1 hides the panel but leaves any running timer
                        // going.
                        pkLayout.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    public void showTimer(int countdown) {
        // The countdown is in seconds and CountDownTimer wants milliseconds, so 90 becomes 90000
        // ms with a tick every 1000 ms; the new timer is kept in the field that onDestroy cancels.
        timer = new CountDownTimer(countdown * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the part second, so 89500 ms left shows as 89 seconds.
                final int countdown = (int) (millisUntilFinished / 1000);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        timeTv.setText(TimeUtil.longtoHMS(countdown));
                    }
                });
            }

            // Nothing happens on finish, so the label keeps the last value written by onTick.
            @Override
            public void onFinish() {

            }
        }.start();

    }
}
