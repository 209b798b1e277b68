/*
 * Base fragment for the app's MVP views: it builds a loading dialog whenever its view is created,
 * shows messages as toasts, and loads images only while the host activity is alive. It also enters
 * a room by calling enter_room on the given CommonModel with the stored user's id. On success it
 * opens AdminHomeActivity with the first returned room record. On error code "4" it shows a
 * password popup that calls enterData again once a full-length password is typed.
 */
package com.fenrorix.talks.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.tu.loadingdialog.LoadingDailog;
import com.jess.arms.http.imageloader.ImageLoader;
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
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.ToastUtil;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public abstract class PPBaseArmFragment extends LazyBaseFragments implements IView {


    /**
     * Rebuilt on every onCreateView and null until the first one, which is why show and dismiss
     * both check for null.
     */
    public LoadingDailog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built before the superclass creates the view, so the dialog exists as soon as the view
        // does; back or a tap outside dismisses it.
        dialog = new LoadingDailog.Builder(getActivity())
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Left empty, so this lazy-load hook does nothing unless a subclass overrides it.
     */
    @Override
    protected void visibleToLoadData() {
    }


    /**
     * 显示消息
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {
        showToast(message);
    }


    public void showToast(String message) {
        // Uses the context inherited from the lazy base fragment.
        ToastUtil.showToast(mContext, message);
    }

    /**
     * 显示加载
     */
    public void showDialogLoding() {
        if(dialog!=null)
            dialog.show();

    }

    /**
     * 隐藏加载
     */
    public void disDialogLoding() {
        if(dialog!=null)
            dialog.dismiss();
    }


    /**
     * 进入房间
     * @param uid
     * @param room_pass
     * @param commonModel
     */
    public void enterData(String uid, String room_pass, CommonModel commonModel, int headSex, String headUrl) {

        // The user id is read from the first stored login record, and the request result is
        // delivered to the subscriber below.
        RxUtils.loading(commonModel.enter_room(uid, room_pass, String.valueOf(PPUserManager.getUser().getUserId())),this)
                .subscribe(new ErrorHandleSubscriber<PPBaseListBean<PPEnterRoom>>(mErrorHandler) {

            @Override
            public void onNext(PPBaseListBean<PPEnterRoom> dataBaseBean) {
                // If a room is already open and it is a different room, that activity is finished
                // before the new one starts; entering the same uid again leaves it open.
                if(AdminHomeActivity.roomState>0&&(!uid.equals(AdminHomeActivity.mContext.getUid()))){
                    AdminHomeActivity.mContext.finish();
                }
                //跳转到房间
                Intent intent = new Intent(getActivity(), AdminHomeActivity.class);
                Bundle b=new Bundle();
                // Only the first record of the returned list is passed on, under the key
                // "enterRoom".
                b.putParcelable("enterRoom",dataBaseBean.data.get(0));
                b.putString("uid",uid);
                // The sex value travels under the key "flag".
                b.putInt("flag",headSex);
                intent.putExtras(b);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }

            @Override
            public void onError(Throwable t) {
                // The shared error handler runs first for every failure; the password handling
                // below is an extra step for one error code.
                super.onError(t);
                if (t instanceof ApiIOException) {


                    String code = ((ApiIOException) t).code;
                    // Only code "4" opens the password popup; any other code or error type gets
                    // only the shared handling.
                    if (code.equals("4")) {

                        PwdWindow pwd = new PwdWindow(getActivity());
                        pwd.show();

                        // A non-empty room_pass means a password was already sent, so the error
                        // title is shown to mark it as rejected.
                        if (room_pass != null && room_pass.length() > 0) {
                            pwd.getErrorTit().setVisibility(View.VISIBLE);
                        }

                        // An empty headUrl or the value "0" keeps the popup's default head image.
                        if (!TextUtils.isEmpty(headUrl) && !"0".equals(headUrl)) {
                            loadImage(pwd.getHeadImage(), headUrl, R.mipmap.gender_zhuce_girl);
                        }

                        pwd.getPwdText().setOnTextChangeListener(newText -> {

                            // Nothing happens until the typed text reaches the length the password
                            // view expects, for example 4 of 4 characters. Then the popup closes
                            // and enterData runs again with that text as room_pass; if that call
                            // fails with code "4", a new popup opens with the error title shown.
                            if (newText.length() == pwd.getPwdText().getTextLength()) {

                                pwd.dismiss();
                                enterData(uid, newText, commonModel, headSex, headUrl);
                            }

                        });

                    }

                }

            }

        });

    }


    /**
     * 加载图片
     * @param mImage
     * @param mImagePath
     * @param drawResId
     */
    public void loadImage(ImageView mImage,String mImagePath,int drawResId){
        Activity activity=getActivity();
        // Skips loading when the fragment has no activity or the activity is finishing; the same
        // drawable serves as placeholder and error image.
        if(activity!=null&&!activity.isFinishing()) {
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(activity).imageLoader();
            imageLoader.loadImage(activity, ImageConfigImpl
                    .builder()
                    .url(mImagePath)
                    .placeholder(drawResId)
                    .imageView(mImage)
                    .errorPic(drawResId)
                    .build());
        }
    }

    /**
     * 圆形
     * @param mImage
     * @param mImagePath
     * @param drawResId
     */
    public void loadCircleImage(ImageView mImage,String mImagePath,int drawResId){
        Activity activity=getActivity();
        if(activity!=null&&!activity.isFinishing()) {
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(activity).imageLoader();
            imageLoader.loadImage(activity, ImageConfigImpl
                    .builder()
                    .url(mImagePath)
                    .placeholder(drawResId)
                    .imageView(mImage)
                    .isCircle(true)
                    .errorPic(drawResId)
                    .build());
        }
    }


}
