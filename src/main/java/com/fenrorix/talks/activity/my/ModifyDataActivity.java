/*
 * Edits the signed-in user's profile. initData loads the current profile with the user's own id
 * and fills the form; the avatar, birthday and region rows open a gallery picker, a date picker
 * and a text dialog. A picked image is read into headImg in onActivityResult, and a picked date
 * also sets the constellation from the two XINGZUO tables. 保存 sends everything as one multipart
 * form through edit_user_info, adding the picture only if one was picked.
 */
package com.fenrorix.talks.activity.my;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.bean.PPUserInfoBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPPersonalCebterBean;
import com.fenrorix.talks.service.CommonModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑资料: my avatar (picked from the gallery), nickname, birthday (which gives the
 * constellation) and region; 保存 sends them and posts "122", on which my pages reload.
 */
public class ModifyDataActivity extends PPBaseArmActivity {

    /**
     * Request code that onActivityResult checks, so only the result of the gallery pick is taken
     * as the new avatar.
     */
    private static final int PICK_HEAD = 1;
    /** The sign that a month starts with, and the one from the day of XINGZUO_DAYS on. */
    private static final String[] XINGZUO = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /**
     * Indexed by the 0-based month from DatePickerDialog: a day below the entry keeps that month's
     * index into XINGZUO, any later day takes the next index. XINGZUO has 13 entries so that late
     * December, index 12, wraps back to 摩羯座.
     */
    private static final int[] XINGZUO_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    @BindView(R.id.head_image)
    CircularImage headImage;
    @BindView(R.id.textSend)
    EditText textSend;
    @BindView(R.id.nick_num)
    TextView nickNum;
    @BindView(R.id.id)
    TextView id;
    @BindView(R.id.sex)
    ImageView sex;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.birthday_btn)
    RelativeLayout birthdayBtn;
    @BindView(R.id.constellation)
    TextView constellation;
    @BindView(R.id.consteation_btn)
    RelativeLayout consteationBtn;
    @BindView(R.id.region)
    TextView region;
    @BindView(R.id.region_btn)
    RelativeLayout regionBtn;
    @Inject
    CommonModel commonModel;

    /** The picked avatar, sent with the next save; null keeps the current one. */
    private byte[] headImg;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_data;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbarTitle("编辑资料", true);
        setToolbarRightText("保存", v -> save(), R.color.font_ff3e6d);
        textSend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 12 on every change, including the setText made
                // when the profile loads; it only counts and does not stop longer input.
                nickNum.setText(s.length() + "/12");
            }
        });
        String myId = String.valueOf(PPUserManager.getUser().getUserId());
        RxUtils.loading(commonModel.getPersonalCabter(myId, myId), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPPersonalCebterBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPPersonalCebterBean> bean) {
                        PPUserInfoBean user = bean.getData().getUserInfo();
                        loadImage(headImage, user.getHeadimgurl(), R.mipmap.default_userhead);
                        textSend.setText(user.getNickname());
                        id.setText(String.valueOf(user.getId()));
                        // Only sex 1 shows the boy icon; any other value shows the girl one.
                        sex.setImageResource(user.getSex() == 1 ? R.mipmap.gender_boy : R.mipmap.gender_girl);
                        birthday.setText(user.getBirthday());
                        constellation.setText(user.getConstellation());
                        region.setText(user.getCity());
                    }
                });
    }

    @OnClick({R.id.head_image, R.id.birthday_btn, R.id.region_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_image:
                // Any app answering ACTION_GET_CONTENT for images may reply; its result comes back
                // to onActivityResult under PICK_HEAD.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_HEAD);
                break;
            case R.id.birthday_btn:
                // Starts from the birthday shown, else from 2000-01-01.
                String[] ymd = birthday.getText().toString().split("-");
                // Only text of three dash-separated number groups counts as a birthday: for
                // "1995-07-08" the picker opens at 1995, month index 6, day 8, and otherwise at
                // 2000, index 0, day 1. The split above runs either way, but its parts are read
                // only when this is true.
                boolean has = birthday.getText().toString().matches("\\d+-\\d+-\\d+");
                new DatePickerDialog(this, (picker, year, month, day) -> {
                    // month is 0-based, so 1 is added and month and day are padded to two digits:
                    // July 8 becomes 1995-07-08, the same form the check above accepts next time.
                    birthday.setText(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day));
                    // January 19 is below 20 and gives index 0, 摩羯座; January 20 gives index 1,
                    // 水瓶座; December 22 is not below 22 and gives index 12.
                    constellation.setText(XINGZUO[day < XINGZUO_DAYS[month] ? month : month + 1]);
                }, has ? Integer.parseInt(ymd[0]) : 2000, has ? Integer.parseInt(ymd[1]) - 1 : 0,
                        has ? Integer.parseInt(ymd[2]) : 1).show();
                break;
            case R.id.region_btn:
                EditText input = new EditText(this);
                // The dialog's field starts with the region shown; 确定 writes the trimmed text back
                // and 取消 changes nothing.
                input.setText(region.getText());
                new AlertDialog.Builder(this).setTitle("所在地区").setView(input)
                        .setPositiveButton("确定", (dialog, which) -> region.setText(input.getText().toString().trim()))
                        .setNegativeButton("取消", null)
                        .show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a result with no data or a result for another request is ignored,
        // leaving headImg as it was.
        if (requestCode == PICK_HEAD && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                // The whole image is read into memory and kept for the next save, and the stream
                // is closed by the try block; if reading fails the toast shows and the earlier
                // headImg, possibly null, stays.
                headImg = Okio.buffer(Okio.source(in)).readByteArray();
                // The preview comes from the same URI, and only once its bytes were read.
                headImage.setImageURI(data.getData());
            } catch (IOException e) {
                toast("图片读取失败");
            }
        }
    }

    private void save() {
        // The text fields are always sent, changed or not: the trimmed nickname, and the birthday,
        // constellation and region exactly as shown.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("nickname", textSend.getText().toString().trim())
                .addFormDataPart("birthday", birthday.getText().toString())
                .addFormDataPart("constellation", constellation.getText().toString())
                .addFormDataPart("city", region.getText().toString());
        if (headImg != null) {
            body.addFormDataPart("headimg", "head.jpg", RequestBody.create(MediaType.parse("image/*"), headImg));
        }
        RxUtils.loading(commonModel.edit_user_info(body.build()), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean bean) {
                        // The server message is toasted on every reply; only code 1 posts the
                        // event and closes, otherwise the form stays with its edits and the picked
                        // picture.
                        toast(bean.message);
                        if (bean.code == 1) {
                            EventBus.getDefault().post(new FirstEvent("", "122"));
                            finish();
                        }
                    }
                });
    }
}
