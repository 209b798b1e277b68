/*
 * Extends MVPArms' BaseActivity with toolbar wiring, toasts, a loading dialog, image loading and
 * the room-entry flow. enterData calls enter_room off the main thread and opens AdminHomeActivity
 * with the answer. On error code "4" it prompts for the room password and calls itself again with
 * the typed one.
 */
package com.fenrorix.talks.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tu.loadingdialog.LoadingDailog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.app.converter.ApiIOException;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.popup.PwdWindow;
import com.fenrorix.talks.ppbean.PPBaseListBean;
import com.fenrorix.talks.ppbean.PPEnterRoom;
import com.fenrorix.talks.ppbean.PPGameBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Base of the app's screens: the activity twin of PPBaseArmFragment, with the shared toolbar
 * (toolbar_back, toolbar_title, rightTitle) of the screens' layouts.
 */
public abstract class PPBaseArmActivity extends BaseActivity implements IView {

    /**
     * Taken from the app component; subscribers pass it to ErrorHandleSubscriber, so failures go
     * through the application's error listener.
     */
    public RxErrorHandler mErrorHandler;

    /**
     * Created by the first showDialogLoding and reused after that; null until then.
     */
    public LoadingDailog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, which runs initData.
        mErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Set before the views are bound, so a screen's own click on toolbar_back replaces it.
        View back = findViewById(R.id.toolbar_back);
        if (back != null) {
            // onBackPressed rather than finish, so a screen's own back handling still applies.
            back.setOnClickListener(v -> onBackPressed());
        }
    }

    /** The title also goes to the toolbar's title. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Screens without the toolbar layout get only the window title.
        TextView titleView = findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * 设置标题
     * @param title
     * @param showBack whether the toolbar's back button shows
     */
    public void setToolbarTitle(String title, boolean showBack) {
        setTitle(title);
        View back = findViewById(R.id.toolbar_back);
        if (back != null) {
            back.setVisibility(showBack ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置右侧文字
     */
    public void setToolbarRightText(String text, View.OnClickListener listener, int colorRes) {
        TextView right = findViewById(R.id.rightTitle);
        if (right != null) {
            right.setVisibility(View.VISIBLE);
            right.setText(text);
            // colorRes is a colour resource id, not a colour value.
            right.setTextColor(getResources().getColor(colorRes));
            right.setOnClickListener(listener);
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    public void showToast(String message) {
        ToastUtil.showToast(this, message);
    }

    public void toast(String message) {
        showToast(message);
    }

    /**
     * 显示加载
     */
    public void showDialogLoding() {
        if (dialog == null) {
            // Built once. Back or a touch outside dismisses it, so callers can't count on it
            // staying up until disDialogLoding.
            dialog = new LoadingDailog.Builder(this)
                    .setMessage("加载中...")
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .create();
        }
        dialog.show();
    }

    /**
     * 隐藏加载
     */
    public void disDialogLoding() {
        // Does nothing when the dialog was never shown.
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * 进入房间
     */
    public void enterData(String uid, String room_pass, CommonModel commonModel, int headSex, String headUrl) {
        // The game is null, so no "gameBean" extra goes to the room.
        enterData(uid, room_pass, commonModel, headSex, null, headUrl);
    }

    /**
     * 进入房间, with the game to join there (may be null), passed to the room under "gameBean".
     */
    public void enterData(String uid, String room_pass, CommonModel commonModel, int headSex, PPGameBean gameBean, String headUrl) {
        // The request runs on the IO threads, and onNext and onError come back on the main thread,
        // where the room screen is started.
        RxUtils.loading(commonModel.enter_room(uid, room_pass, String.valueOf(PPUserManager.getUser().getUserId())), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseListBean<PPEnterRoom>>(mErrorHandler) {

            @Override
            public void onNext(PPBaseListBean<PPEnterRoom> dataBaseBean) {
                // A room open for a different uid is finished before the new one starts.
                if (AdminHomeActivity.roomState > 0 && (!uid.equals(AdminHomeActivity.mContext.getUid()))) {
                    AdminHomeActivity.mContext.finish();
                }
                //跳转到房间
                Intent intent = new Intent(PPBaseArmActivity.this, AdminHomeActivity.class);
                Bundle b = new Bundle();
                // Only the first entry of the answer's list goes to the room.
                b.putParcelable("enterRoom", dataBaseBean.data.get(0));
                b.putString("uid", uid);
                // headSex travels under "flag".
                b.putInt("flag", headSex);
                if (gameBean != null) {
                    b.putParcelable("gameBean", gameBean);
                }
                intent.putExtras(b);
                startActivity(intent);
                // The room slides in from the right while this screen slides out to the left.
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }

            @Override
            public void onError(Throwable t) {
                // super.onError hands the failure to the error handler first, so the server's
                // message is shown even for code 4.
                super.onError(t);
                // Error code "4": the room has a password; the prompt retries with the typed one.
                if (t instanceof ApiIOException && "4".equals(((ApiIOException) t).code)) {
                    PwdWindow pwd = new PwdWindow(PPBaseArmActivity.this);
                    pwd.show();
                    // A password was sent with this try, so code 4 now means it was wrong, and the
                    // prompt shows its error line.
                    if (room_pass != null && room_pass.length() > 0) {
                        pwd.getErrorTit().setVisibility(View.VISIBLE);
                    }
                    // "0" counts as no picture, like an empty URL, and leaves the prompt's own
                    // head image.
                    if (!TextUtils.isEmpty(headUrl) && !"0".equals(headUrl)) {
                        loadImage(pwd.getHeadImage(), headUrl, R.mipmap.gender_zhuce_girl);
                    }
                    pwd.getPwdText().setOnTextChangeListener(newText -> {
                        // Retries once the typed text fills the field's length; another code 4
                        // reopens the prompt, now with its error line, since room_pass is then
                        // non-empty.
                        if (newText.length() == pwd.getPwdText().getTextLength()) {
                            pwd.dismiss();
                            enterData(uid, newText, commonModel, headSex, gameBean, headUrl);
                        }
                    });
                }
            }
        });
    }

    /**
     * 加载图片
     */
    public void loadImage(ImageView mImage, String mImagePath, int drawResId) {
        // A finishing activity skips the load, since its views are about to go.
        if (!isFinishing()) {
            // The same drawable serves as placeholder and as error picture.
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl
                    .builder()
                    .url(mImagePath)
                    .placeholder(drawResId)
                    .imageView(mImage)
                    .errorPic(drawResId)
                    .build());
        }
    }
}
