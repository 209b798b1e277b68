/*
 * Shows the game content for a room. On initData it fetches the current round for the inherited
 * uid and renders it through updateGameContent, which chooses the visible word slots, titles and
 * sponsor-only buttons. Taps go through onViewSunClicked to requests that start the next round,
 * publish, show the rules dialog, or open the host activity's share dialog. A successful start or
 * publish posts the same FirstEvent on the default EventBus, and responses whose code is not 1 are
 * ignored except on start, which shows a toast.
 */
package com.fenrorix.talks.activity.room.modelview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.bean.PPGameWodiBean;
import com.fenrorix.talks.bean.PPRoomRuleBean;
import com.fenrorix.talks.dialog.PPNoBtnDialog;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.utils.ToastUtil;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

public class PPRoomModelGameFragment extends PPRoomBaseModelFragment {
    /**
     * These six views are assigned by PPRoomModelGameFragment_ViewBinding after the base fields
     * and become null again on unbind. The update code below must therefore only run while the
     * view is bound.
     */
    @BindView(R.id.room_gamecontent1_title_tv)
    TextView  title1Tv;
    @BindView(R.id.room_gamecontent1_tv)
    TextView  content1Tv;
    @BindView(R.id.room_gamecontent2_title_tv)
    TextView  title2Tv;
    @BindView(R.id.room_gamecontent2_tv)
    TextView  content2Tv;
    @BindView(R.id.room_gamecontent2_public_tv)
    Button    publishBtn;
    @BindView(R.id.room_gamecontent2_next_tv)
    Button nextBtn;


    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so the root's layout_ attributes are not resolved against
        // container.
        return inflater.inflate(R.layout.room_model_game1_layout, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Requests the game content once per initData call; the response fills the views later,
        // asynchronously, through updateGameContent.
        doRequestGameInfo();

    }

    @OnClick({R.id.room_gamecontent2_next_tv, R.id.room_gamecontent2_public_tv, R.id.room_game_guize_iv, R.id.room_game_invient_iv})
    public void onViewSunClicked(View view) {
        switch (view.getId()) {
            case R.id.room_gamecontent2_next_tv:
                //开始下一局
                nextStartGame();
                break;
            case R.id.room_gamecontent2_public_tv:
                //发布词汇
                doRequestPublishGame();
                break;
            case R.id.room_game_guize_iv:
                //游戏规则
                doRequestGameGuize();
                break;
            case R.id.room_game_invient_iv:
                //邀请分享
                ((AdminHomeActivity)getActivity()).showShareDialog();
                break;
        }
    }

    @Override
    public void getPKData(int type) {

    }

    public void updateGameContent(PPGameWodiBean gameBean) {
        // Slot one prefers whole_word over my_word. With whole_word "a" it shows "a" under the
        // first title even if my_word is set. With whole_word null or empty and my_word "b" it
        // shows "b" under the second title. If both are empty the slot is hidden. gameBean itself
        // must be non-null.
        if (gameBean.whole_word != null && gameBean.whole_word.length() > 0) {
            title1Tv.setText("平民词汇");
            title1Tv.setVisibility(View.VISIBLE);
            content1Tv.setVisibility(View.VISIBLE);
            content1Tv.setText(gameBean.whole_word);
        } else {
            if (gameBean.my_word != null && gameBean.my_word.length() > 0) {
                title1Tv.setText("我的词汇");
                title1Tv.setVisibility(View.VISIBLE);
                content1Tv.setVisibility(View.VISIBLE);
                content1Tv.setText(gameBean.my_word);
            } else {
                title1Tv.setVisibility(View.GONE);
                content1Tv.setVisibility(View.GONE);
                content1Tv.setText(gameBean.whole_word);
            }
        }
        // The title carrying undercover is set here only when status is 1. Otherwise title2Tv
        // keeps its previous text unless the sponsor branch below overwrites it.
        if (gameBean.dinting_word != null && gameBean.dinting_word.length() > 0) {
            if (gameBean.status == 1) {
                title2Tv.setText(String.format("卧底%s的词汇", gameBean.undercover));
            }
            title2Tv.setVisibility(View.VISIBLE);
            content2Tv.setVisibility(View.VISIBLE);
            content2Tv.setText(gameBean.dinting_word);

        } else {
            title2Tv.setVisibility(View.GONE);
            content2Tv.setVisibility(View.GONE);
            content2Tv.setText(gameBean.dinting_word);
        }

        // If the current user id equals sponsor, that user always gets the undercover title and
        // both buttons. Status 0 leaves publish clickable with the blue background; any other
        // status locks it with the gray one. All other users see neither button.
        if (PPUserManager.getUser().getUserId() == gameBean.sponsor) {
            title2Tv.setText(String.format("卧底%s的词汇", gameBean.undercover));

            publishBtn.setVisibility(View.VISIBLE);
            nextBtn.setVisibility(View.VISIBLE);
            if(gameBean.status==0){
                //可以发布
                publishBtn.setClickable(true);
                publishBtn.setText("公布");
                publishBtn.setBackgroundResource(R.drawable.shape_blue18_bg);
            }else{
                //已经发布
                publishBtn.setClickable(false);
                publishBtn.setText("已公布");
                publishBtn.setBackgroundResource(R.drawable.shape_gray18_bg);
            }


        } else {
            publishBtn.setVisibility(View.GONE);
            nextBtn.setVisibility(View.GONE);
        }

    }

    /**
     * 请求游戏内容
     */
    @Override
    public void doRequestGameInfo() {
        RxUtils.loading(commonModel.getGameWodiInfo(uid), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPGameWodiBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPGameWodiBean> bean) {
                        // Only code 1 updates the views and other codes are dropped without
                        // notice; request or parse errors go to mErrorHandler through
                        // ErrorHandleSubscriber.
                        if (bean.code == 1) {
                            updateGameContent(bean.data);
                        }
                    }
                });
    }

    //开始下一局
    private void nextStartGame() {
        RxUtils.loading(commonModel.openGame(uid), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPGameWodiBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPGameWodiBean> bean) {
                        if (bean.code == 1) {
                            updateGameContent(bean.data);
                            // Posted after the views update, with the same arguments
                            // doRequestPublishGame posts.
                            EventBus.getDefault().post(new FirstEvent("公布题目", "153"));
                        }else{
                            ToastUtil.showToast(getContext(),"操作失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 发布词库
     */
    public void doRequestPublishGame() {
        RxUtils.loading(commonModel.publishGameWodiPlayInfo(uid), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {

                    @Override
                    public void onNext(PPBaseBean bean) {
                        if (bean.code == 1) {
                            // Puts the button in the same published state that updateGameContent
                            // shows for a nonzero status, without fetching the round again.
                            publishBtn.setClickable(false);
                            publishBtn.setText("已公布");
                            publishBtn.setBackgroundResource(R.drawable.shape_gray18_bg);
                            EventBus.getDefault().post(new FirstEvent("公布题目", "153"));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * 游戏规则
     */
    public void doRequestGameGuize() {
        RxUtils.loading(commonModel.getGameWodiPlayGuize(1), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPRoomRuleBean>>(mErrorHandler) {

                    @Override
                    public void onNext(PPBaseBean<PPRoomRuleBean> bean) {
                        if (bean.code == 1) {
                            // The rules arrive as a title and content pair passed to PPNoBtnDialog
                            // in its arguments Bundle under the keys title and content. Showing it
                            // through getChildFragmentManager ties the dialog to this fragment
                            // rather than to the activity.
                            PPNoBtnDialog dialog=new PPNoBtnDialog();
                            Bundle bundle=new Bundle();
                            bundle.putString("title",bean.data.title);
                            bundle.putString("content",bean.data.content);
                            dialog.setArguments(bundle);
                            dialog.show(getChildFragmentManager(),"room_game_guzie");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
