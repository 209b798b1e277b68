/*
 * Room panel for the word-guessing game. It loads the current round when initData runs and redraws
 * the panel through updateGameContent. Only the round's sponsor sees the publish and next buttons.
 * Publishing and starting the next round each call the server, update the panel on code 1, and
 * post a FirstEvent on the default EventBus. Clicks reach onViewSunClicked from the companion
 * binding class, and uid, commonModel and mErrorHandler come from the base class.
 */
package com.fenrorix.talks.activity.room.modelview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.DeviceUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.bean.PPGameCaiciBean;
import com.fenrorix.talks.bean.PPRoomRuleBean;
import com.fenrorix.talks.dialog.PPNoBtnDialog;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.utils.ToastUtil;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

public class PPModelGameCaiciFragment extends PPRoomBaseModelFragment{

    /**
     * These views are assigned by the binding class and become null after unbind, so responses
     * that arrive after unbind must not touch them.
     */
    TextView content1Tv;
    LinearLayout numLayout;

    Button publishBtn;
    Button nextBtn;

    @Override
    public void getPKData(int type) {

    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent drops the root's layout_ attributes; the base class decides
        // where the returned view is attached.
        View view = inflater.inflate(R.layout.room_model_game2_layout, null);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        doRequestGameInfo();
    }

    public void updateGameContent(PPGameCaiciBean bean) {
        //显示猜词内容，未给出词时按字数显示方块
        if (bean.word != null && bean.word.length() > 0) {
            // A known word is shown as text, and the square row is hidden.
            numLayout.setVisibility(View.GONE);
            content1Tv.setVisibility(View.VISIBLE);
            content1Tv.setText(bean.word);
        } else {
            numLayout.setVisibility(View.VISIBLE);
            content1Tv.setVisibility(View.GONE);

            // Clearing first keeps squares from an earlier round from piling up when updates
            // repeat.
            numLayout.removeAllViews();
            // Each square is 28 dp; on a screen with density 2 that is 56 px, plus a 6 px margin
            // on each side.
            int itemWidth = (int) DeviceUtils.dpToPixel(getContext(), 28);
            int itemHeight = (int) DeviceUtils.dpToPixel(getContext(), 28);
            int margin = (int) (DeviceUtils.dpToPixel(getContext(), 3));

            // Every square shares this one params object, which works because they are all the
            // same size.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            params.setMargins(margin, margin, margin, margin);

            // One square is drawn per character count; a size of zero or less leaves the row
            // empty.
            for (int i = 0; i < bean.size; i++) {
                View squareView = new View(getContext());
                squareView.setLayoutParams(params);
                squareView.setBackgroundResource(R.drawable.shape_blue8_bg);
                numLayout.addView(squareView);
            }
        }

        //显示猜词状态及按钮
        if (PPUserManager.getUser().getUserId() ==  bean.sponsor) {
            // Only the sponsor sees both buttons, and everyone else sees neither.
            publishBtn.setVisibility(View.VISIBLE);
            nextBtn.setVisibility(View.VISIBLE);
            if (bean.status == 0) { //未公布
                publishBtn.setClickable(true);
                publishBtn.setText("公布");
                publishBtn.setBackgroundResource(R.drawable.shape_blue18_bg);
            }else {
                // Any status other than 0 counts as published. setClickable(false) holds because
                // the binding attached the click listener earlier, and attaching a listener again
                // would make the button clickable again.
                publishBtn.setClickable(false);
                publishBtn.setText("已公布");
                publishBtn.setBackgroundResource(R.drawable.shape_gray18_bg);
            }
        } else {
            publishBtn.setVisibility(View.GONE);
            nextBtn.setVisibility(View.GONE);
        }
    }

    //请求猜词信息
    @Override
    public void doRequestGameInfo() {
        // A response with a code other than 1 is ignored, and the panel keeps showing what it had.
        RxUtils.loading(commonModel.getGameCaiciInfo(uid), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPGameCaiciBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPGameCaiciBean> bean) {
                        if (bean.code == 1) {
                            updateGameContent(bean.data);
                        }
                    }
                });
    }

    //公布题目
    public void doRequestPublishGame() {
        // On success, the button is switched to the published look here, without fetching the
        // round again.
        RxUtils.loading(commonModel.publishGameCaiciPlayInfo(uid), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean bean) {
                        if (bean.code == 1) {
                            publishBtn.setClickable(false);
                            publishBtn.setText("已公布");
                            publishBtn.setBackgroundResource(R.drawable.shape_gray18_bg);
                            // Other FirstEvent subscribers are told the round changed;
                            // nextStartGame posts the same event.
                            EventBus.getDefault()
                                    .post(new FirstEvent("公布题目", "153"));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //开始下一局游戏
    public void nextStartGame() {
        // The response carries the new round, so the panel is redrawn from it directly. Unlike
        // publishing, a code other than 1 shows a failure toast.
        RxUtils.loading(commonModel.openCaiciGame(uid), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPGameCaiciBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPGameCaiciBean> bean) {
                        if (bean.code == 1) {
                            updateGameContent(bean.data);
                            EventBus.getDefault()
                                    .post(new FirstEvent("公布题目", "153"));
                        }
                        else {
                            ToastUtil.showToast(getContext(), "操作失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Non-sponsors never reach the next and publish cases, because updateGameContent hides those
     * buttons for them.
     */
    public void onViewSunClicked(View view){
        switch (view.getId()) {
            case R.id.room_game_guize_iv: //规则
                doRequestGameGuize();
                break;

            // The host activity must be an AdminHomeActivity, or this cast throws
            // ClassCastException.
            case R.id.room_game_invient_iv: //邀请
                ((AdminHomeActivity)getActivity()).showShareDialog();
                break;

            case R.id.room_gamecontent2_next_tv: //下一场
                nextStartGame();
                break;

            case R.id.room_gamecontent2_public_tv: //公布
                doRequestPublishGame();
                break;
        }
    }

    //获取猜词规则
    public void doRequestGameGuize() {
        // The rules are shown in a dialog through the child fragment manager, so the dialog
        // belongs to this fragment's lifecycle.
        RxUtils.loading(commonModel.getGameCaiciPlayGuize(2), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPRoomRuleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPRoomRuleBean> bean) {
                        if (bean.code == 1) {
                            PPNoBtnDialog ppNoBtnDialog = new PPNoBtnDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("title", bean.data.title);
                            bundle.putString("content", bean.data.content);
                            ppNoBtnDialog.setArguments(bundle);
                            ppNoBtnDialog.show(getChildFragmentManager(), "room_game_guzie");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
