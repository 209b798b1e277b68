/*
 * Lets a room admin fill in a red packet of diamonds and send it either to the whole room or to
 * the users passed in the launching intent. initData reads the room id and user list from the
 * intent, mirrors the typed diamond count into a summary label, and either preselects whole-room
 * mode or draws one round avatar per user and preselects on-mic mode. Submit checks the inputs,
 * builds a comma-joined user id list in on-mic mode and hands everything to doRequestSubmit, which
 * posts through CommonModel. The toolbar back button, the back key and a successful send each open
 * AdminHomeActivity and finish this screen.
 */
package com.fenrorix.talks.activity.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.bean.Microphone;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPRedPacketBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.ToastUtil;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

public class PPRoomSendRedPacketActivity extends PPBaseArmActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.room_zuannum_et)
    EditText editTextNumZuanShi;
    @BindView(R.id.room_nnum_et)
    EditText editTextNum;
    @BindView(R.id.room_quanmai_layout)
    LinearLayout quanTingLayout;
    @BindView(R.id.room_quanting_btn)
    Button quanTingBtn;
    @BindView(R.id.room_quanmai_btn)
    Button quanMaiBtn;
    @BindView(R.id.room_redpacket_des_et)
    EditText editTextDes;
    @BindView(R.id.room_redpacket_num_tv)
    TextView numZuanTextView;

    /**
     * Room id from the "roomId" extra; submit returns silently when it is null or empty and
     * otherwise parses it with Integer.parseInt.
     */
    public String roomIdStr;
    /**
     * Filled by the inject(this) call in setupActivityComponent and used only by doRequestSubmit,
     * so injection has to happen before any submit.
     */
    @Inject
    CommonModel commonModel;
    /**
     * Users from the "users" extra; its size decides the starting mode, and its order is the order
     * of ids in the request.
     */
    public List<Microphone.DataBean.MicrophoneBean> usersList;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component on top of the app-wide AppComponent and injects this activity,
        // which sets commonModel.
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource id rather than a view, so the base class does the inflating.
        return R.layout.room_send_redpacket_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume, so the listener is set again on every resume; back opens
        // AdminHomeActivity instead of just popping this screen.
        toolbarBack.setOnClickListener(v -> {
            startActivity(new Intent(PPRoomSendRedPacketActivity.this, AdminHomeActivity.class));
            finish();
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        roomIdStr = getIntent().getStringExtra("roomId");
        usersList = getIntent().getParcelableArrayListExtra("users");

        // Only afterTextChanged does work: it copies the whole current text, including an empty
        // one, into numZuanTextView on every edit.
        editTextNumZuanShi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                numZuanTextView.setText(s);
            }
        });

        // With no users the on-mic button keeps a prompt label and whole-room mode is selected;
        // otherwise the label is cleared, on-mic is selected and avatars are added.
        if (usersList.size() == 0) {
            quanMaiBtn.setText("麦上红包(被选中的人可领取)");
            quanTingBtn.setSelected(true);
            quanMaiBtn.setSelected(false);
        }else {
            quanMaiBtn.setText("");
            quanMaiBtn.setSelected(true);
            quanTingBtn.setSelected(false);
            float dp = 30;
            // 30dp is converted once; each avatar is a square of that size with half of it as
            // corner radius, making a circle, e.g. at density 2.0 a 60px square with radius 30.
            final float random = DeviceUtils.dpToPixel(this, dp);
            for (int i = 0; i < usersList.size(); i++) {
                Microphone.DataBean.MicrophoneBean microphoneBean = usersList.get(i);
                RoundedImageView imageView = new RoundedImageView(this);
                imageView.setCornerRadius(random/2);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) random, (int) random);
                // This margin is 5 raw pixels, not dp, so the gap shrinks on denser screens.
                layoutParams.leftMargin = 5;
                imageView.setLayoutParams(layoutParams);
                loadImage(imageView, microphoneBean.getHeadimgurl(), 0);
                // Avatars go into quanTingLayout, which is bound to the room_quanmai_layout id.
                quanTingLayout.addView(imageView);
            }
        }
    }

    /**
     * Keeps the two mode buttons exclusive: exactly one is selected, and submit reads only
     * quanTingBtn.
     */
    public void onClickQuanTingListener(View view) {
        quanTingBtn.setSelected(true);
        quanMaiBtn.setSelected(false);
    }

    /**
     * On-mic mode can be chosen only when there are users; otherwise a toast asks the admin to
     * pick recipients and the selection stays as it was.
     */
    public void onClickQuanMaiListener(View view) {
        if (usersList.size() > 0) {
            quanMaiBtn.setSelected(true);
            quanTingBtn.setSelected(false);
        }else {
            showToast("请选择发送的人");
        }
    }

    /**
     * Checks run in order diamond count, packet count, then room id, stopping at the first gap; a
     * blank description falls back to the default greeting.
     */
    public void onClickSubmitListener(View view) {
        Editable numZuanShiEdit = editTextNumZuanShi.getText();
        Editable numEdit = editTextNum.getText();
        if (null == numZuanShiEdit || numZuanShiEdit.length() == 0) {
            ToastUtil.showToast(this, "请输入钻石个数");
            return;
        }
        if (null == numEdit || numEdit.length() == 0) {
            ToastUtil.showToast(this, "请输入红包个数");
            return;
        }
        if (null == roomIdStr || roomIdStr.length() <= 0) {
            return;
        }
        Editable desEdit = editTextDes.getText();
        String des = "恭喜发财, 大吉大利";
        if (null != desEdit && desEdit.length() > 0) {
            des = desEdit.toString();
        }

        // Whole-room mode sends type 0 with an empty id string; on-mic mode sends type 1 with all
        // ids, e.g. users 12, 34 and 56 give "12,34,56".
        int sendType = 0;
        StringBuffer userId = new StringBuffer();
        if (quanTingBtn.isSelected()) {
            sendType = 0;
        }else {
            sendType = 1;
            for (int i = 0; i < usersList.size(); i++) {
                Microphone.DataBean.MicrophoneBean microphoneBean = usersList.get(i);
                if (i == 0) {
                    userId.append(microphoneBean.getUser_id());
                }else {
                    userId.append(",");
                    userId.append(microphoneBean.getUser_id());
                }
            }
        }
        // The two counts are parsed from the field text as ints.
        doRequestSubmit(Integer.parseInt(roomIdStr), Integer.parseInt(numZuanShiEdit.toString()), Integer.parseInt(numEdit.toString()), des, userId.toString(), sendType);
    }

    public void doRequestSubmit(int roomId, int diamondNum, int num, String des, String userIds, int sendType) {
        // RxUtils.loading wraps the request with this activity; on code 1 the whole response is
        // posted on the default EventBus as a FirstEvent tagged "149" before returning to
        // AdminHomeActivity, and any other code shows the server message and leaves the form open
        // for another try.
        RxUtils.loading(commonModel.sendRedPacket(roomId, 1, 1, diamondNum, num, des, userIds, sendType), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPRedPacketBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPRedPacketBean> baseBean) {
                        if (baseBean.code == 1) {
                            EventBus.getDefault().post(new FirstEvent(baseBean, "149"));
                            startActivity(new Intent(PPRoomSendRedPacketActivity.this, AdminHomeActivity.class));
                            finish();
                        } else {
                            //提示错误
                            ToastUtil.showToast(PPRoomSendRedPacketActivity.this, baseBean.message);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down back press is taken over; returning true stops the default back
        // handling, so the screen is left through AdminHomeActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            startActivity(new Intent(PPRoomSendRedPacketActivity.this, AdminHomeActivity.class));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
