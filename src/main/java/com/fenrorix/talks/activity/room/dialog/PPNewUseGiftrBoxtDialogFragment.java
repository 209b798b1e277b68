/*
 * Shows a centred, undimmed dialog that offers a new-user gift box. It previews up to three gifts
 * from a PPNewUserBoxBean passed as "giftUser" and has buttons to open or close the box. Opening
 * calls openUserBoxWithParameters. On success it posts a MessageEvent about the current user's
 * award on the default EventBus, dismisses, and then passes the result to reportCallBack. Closing
 * sends ignoreUserBoxWithParameters and dismisses right away without waiting for the reply. Window
 * setup is split: the background is cleared in onCreateView, and gravity and dimming are set in
 * onStart once the dialog window exists.
 */
package com.fenrorix.talks.activity.room.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.fenrorix.talks.Interface.PPUserBoxCallBack;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.MessageBean;
import com.fenrorix.talks.bean.MessageEvent;
import com.fenrorix.talks.bean.StateMessage;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPGiftsBean;
import com.fenrorix.talks.ppbean.PPNewUserBoxBean;
import com.fenrorix.talks.ppbean.PPOpenBoxBean;
import com.fenrorix.talks.service.CommonModel;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

public class PPNewUseGiftrBoxtDialogFragment extends BaseDialogFragment {
    @BindView(R.id.room_newuser_close_btn)
    ImageView closeBtn;
    @BindView(R.id.room_newuser_name_tv)
    TextView maxDesTv;
    @BindView(R.id.room_newuser_open_iv)
    ImageView openIv;
    @BindView(R.id.room_newuser_gift_iv1)
    ImageView giftIv1;
    @BindView(R.id.room_newuser_gift_iv2)
    ImageView giftIv2;
    @BindView(R.id.room_newuser_gift_iv3)
    ImageView giftIv3;
    @BindView(R.id.room_newuser_gift_tv1)
    TextView nameTv1;
    @BindView(R.id.room_newuser_gift_tv2)
    TextView nameTv2;
    @BindView(R.id.room_newuser_gift_tv3)
    TextView nameTv3;
    /**
     * Public and optional; when set, it receives the opened box data after a successful open.
     */
    public PPUserBoxCallBack reportCallBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //实现背景透明显示获取到到控件里去
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The window background is cleared before the base class builds the view, so transparent
        // areas of the layout show what lies behind the dialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        //居中显示，背景不变暗
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.dimAmount = 0f;
        // Changes to the attributes copy take effect only when written back to the window.
        window.setAttributes(params);
    }

    /**
     * Injected in setupFragmentComponent; both request methods dereference it.
     */
    @Inject
    CommonModel commonModel;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the caller adds the returned view to the container.
        return inflater.inflate(R.layout.room_newuserbox_layout, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If there are no arguments or no "giftUser" entry, the texts and images stay as the
        // layout defines them, but both buttons are still wired.
        Bundle bundle = getArguments();
        PPNewUserBoxBean boxBean;
        if (bundle != null) {
            boxBean = bundle.getParcelable("giftUser");
            if (boxBean != null) {
                maxDesTv.setText(boxBean.remark);
                List<PPGiftsBean> giftlist = boxBean.show_gifts;
                // Only indexes 0 to 2 fill a slot. For a list of two gifts, slots 1 and 2 are
                // filled and slot 3 keeps its layout content; a fifth gift is looped over but
                // shown nowhere.
                for (int i = 0; i < boxBean.show_gifts.size(); i++) {
                    PPGiftsBean giftBeanMo = giftlist.get(i);
                    if (i == 0) {
                        // The text slot shows the gift's price.
                        nameTv1.setText(giftBeanMo.getPrice());
                        // GlideArms.with(this) ties the image load to this fragment's lifecycle.
                        GlideArms.with(this).load(giftBeanMo.getImg()).into(giftIv1);
                    } else if (i == 1) {
                        nameTv2.setText(giftBeanMo.getPrice());
                        GlideArms.with(this).load(giftBeanMo.getImg()).into(giftIv2);
                    } else if (i == 2) {
                        nameTv3.setText(giftBeanMo.getPrice());
                        GlideArms.with(this).load(giftBeanMo.getImg()).into(giftIv3);
                    }
                }
            }

        }
        // The close button sends the ignore request and dismisses at once, so the dialog is gone
        // whether or not the request succeeds.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭
                doRequestCloseBoxReq();
                dismissAllowingStateLoss();
            }
        });

        // The open button dismisses only from the success handler; on error the dialog stays up
        // and can be tapped again.
        openIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequestOpenBoxReq();
            }
        });

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * On success it builds a chat-style message for the current user, broadcasts it, dismisses,
     * and then notifies reportCallBack.
     */
    public void doRequestOpenBoxReq() {
        RxUtils.loading(commonModel.openUserBoxWithParameters())
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPOpenBoxBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPOpenBoxBean> listBaseBean) {
                        // Nickname and user id come from PPUserManager.getUser(), so a logged-in
                        // user must exist when the response arrives.
                        MessageBean bean = new MessageBean();
                        bean.setNickName(PPUserManager.getUser().getNickname());
                        bean.setUser_id(PPUserManager.getUser().getUserId() + "");
                        bean.game_name = " 新人礼盒 中开出了 ";
                        // box_class and messageType are fixed values copied into every message
                        // this dialog sends.
                        bean.box_class = "0";
                        // The award tips from the response become the message text, so the
                        // response must carry data.
                        bean.setMessage(listBaseBean.getData().getAward_tips());
                        bean.setMessageType("13");
                        MessageEvent event = new MessageEvent();
                        event.setStateMessage(StateMessage.PEOPLE_OPEN_GEMSTONE);
                        event.setObject(bean);
                        // Any EventBus subscriber to MessageEvent receives this, tagged with the
                        // PEOPLE_OPEN_GEMSTONE state.
                        EventBus.getDefault().post(event);
                        // The dismissal is requested before the callback runs, so the callback
                        // sees the dialog already closing.
                        dismissAllowingStateLoss();
                        if(reportCallBack != null){
                            reportCallBack.onClickConfim(listBaseBean.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Tells the server the user skipped the box; only success triggers the dismissal below, and
     * errors go to mErrorHandler.
     */
    public void doRequestCloseBoxReq() {
     RxUtils.loading(commonModel.ignoreUserBoxWithParameters()).subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean basebean) {
                // Dismisses on success too; when reached from the close button, the dialog has
                // already been dismissed by then.
                dismissAllowingStateLoss();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
}
