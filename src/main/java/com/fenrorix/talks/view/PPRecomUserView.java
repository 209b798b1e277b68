/*
 * Shows one recommended user as a card and lets the user page to the next one, open a private
 * chat, or close the card. initView injects CommonModel through the Dagger component, inflates the
 * layout into this FrameLayout and wires the buttons; startAnimal then slides the card in and
 * fires the first request. Each request sends the id of the user now shown, or an empty string
 * before any result, and a successful response replaces playWithBean and refreshes the views.
 * Closing, messaging and an empty recommendation each remove the card from its parent through
 * MyUtil.
 */
package com.fenrorix.talks.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.lzy.widget.CircleImageView;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPPlayWithBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.MyUtil;
import com.fenrorix.talks.utils.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PPRecomUserView extends FrameLayout {

    private ImageView closeIv;
    private CircleImageView headImageView;
    private TextView userNameTv;
    private ImageView sexImageView;
    private TextView ageTv;
    private TextView desTv;
    private Button nextBtn;
    private Button megBtn;

    private PPPlayWithBean playWithBean;

    /**
     * Set by the injector during initView, which has to run before any request reads it.
     */
    @Inject
    CommonModel commonModel;
    /**
     * Taken straight from the app component rather than injected, and handed to every request
     * subscriber.
     */
    RxErrorHandler mErrorHandler;

    public PPRecomUserView(Context context) {
        super(context);

        initView(context);
    }

    public PPRecomUserView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public PPRecomUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public PPRecomUserView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView(context);
    }

    public void initView(Context context) {

        mErrorHandler = ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler();
        // Injection has to come before the first click or startAnimal call, because doRequestNext
        // reads commonModel.
        DaggerCommonComponent
                .builder()
                .appComponent(ArmsUtils.obtainAppComponentFromContext(context))
                .commonModule(new CommonModule())
                .build()
                .inject(this);

        // Inflated with this view as root, so the layout's children are added to the card and the
        // returned view is the card itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_recomment_layout, this);

        closeIv = view.findViewById(R.id.recommend_close_iv);
        headImageView = view.findViewById(R.id.recommend_userhead_iv);
        userNameTv = view.findViewById(R.id.recommend_username_tv);
        sexImageView = view.findViewById(R.id.recommend_playwith_sex_iv);
        ageTv = view.findViewById(R.id.recommend_playwith_age_tv);
        desTv = view.findViewById(R.id.recommend_playwith_des_tv);
        nextBtn = view.findViewById(R.id.recommend_playwith_next_btn);
        megBtn = view.findViewById(R.id.recommend_playwith_meg_btn);

        closeIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtil.removeSelfFromParent(PPRecomUserView.this);
            }
        });

        nextBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequestNext();
            }
        });

        megBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // playWithBean is only set after a successful response, so a tap before the
                // first load is ignored.
                if (playWithBean == null) {
                    return;
                }
                // The card is removed before the conversation opens; the chat uses the context
                // passed to initView.
                MyUtil.removeSelfFromParent(PPRecomUserView.this);
                // 打开与推荐用户的私聊
                RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE,
                        String.valueOf(playWithBean.user_id), playWithBean.nickname);
            }
        });
    }

    public void startAnimal(Activity activity) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_top_in);
        animation.setDuration(1000);
        animation.setInterpolator(new DecelerateInterpolator());
        startAnimation(animation);
        // Starts loading the first recommendation while the slide-in runs.
        doRequestNext();
    }

    public void stopAnimal(Activity activity) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_top_out);
        animation.setDuration(2000);
        animation.setInterpolator(new AccelerateInterpolator());
        startAnimation(animation);
        setVisibility(View.GONE);
    }

    private void doRequestNext() {
        // The current user's id goes with the request; before the first result there is none, so
        // an empty string is sent.
        String data = playWithBean != null ? String.valueOf(playWithBean.user_id) : "";
        RxUtils.loading(commonModel.getRecommentData(data))
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPPlayWithBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPPlayWithBean> ppBaseBean) {
                        // Responses with any other code are ignored, and the card keeps what it
                        // shows.
                        if (ppBaseBean.code == 1) { // success
                            playWithBean = ppBaseBean.data;
                            // A missing or zero user_id means there is no recommendation: the
                            // server message is shown as a toast and the card removes itself.
                            if (ppBaseBean.data.user_id == null || ppBaseBean.data.user_id == 0L){
                                ToastUtil.showToast(getContext(), ppBaseBean.message);
                                MyUtil.removeSelfFromParent(PPRecomUserView.this);
                            }else {
                                upDateView(ppBaseBean.data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base class passes the error on to the RxErrorHandler given to the
                        // subscriber.
                        super.onError(e);
                    }
                });

    }

    private void upDateView(PPPlayWithBean data) {
        if (data != null) {
            GlideArms.with(getContext()).load(data.headimgurl).into(headImageView);
            userNameTv.setText(data.nickname);

            // Any sex value other than 1 shows the girl icon.
            if (data.sex == 1) {
                sexImageView.setImageResource(R.mipmap.gender_boy);
            } else {
                sexImageView.setImageResource(R.mipmap.gender_girl);
            }

            // E.g. age 22 and constellation "Aries" give "22岁  Aries".
            ageTv.setText(String.format("%d岁  %s", data.age, data.constellation));
            desTv.setText(data.name);

        }
    }

}
