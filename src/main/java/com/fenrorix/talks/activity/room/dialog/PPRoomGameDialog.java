/*
 * Shows a bottom dialog that hosts a web game page in an AgentWeb view and, beside it, a
 * collapsible panel of room chat messages borrowed from the hosting AdminHomeActivity. initData
 * reads the page address from the "url" argument, loads it and exposes a PPAndroidH5Interface2
 * object to page scripts. A page's file-upload request is parked in mUploadCallbackAboveL and
 * answered from an image picker in onActivityResult. The activity's roomMessageAdapter moves into
 * this dialog's list through showMessageView and back through resetRecycleView, which onDismiss
 * always calls before reporting the close to the server through closeGamePage.
 */
package com.fenrorix.talks.activity.room.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.fenrorix.talks.Interface.PPAndroidH5Interface2;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.app.view.BadgeView;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.RoundAngleFrameLayout;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PPRoomGameDialog extends PPBottomDialogFragment {


    /**
     * These views are filled by PPRoomGameDialog_ViewBinding; msgviewLayout, mRecyclerView and
     * arrowIv are public and so reachable from outside the dialog.
     */
    @BindView(R.id.room_admin_game_layout)
    RoundAngleFrameLayout gameLayout;
    @BindView(R.id.room_game_msgview_layout)
    public RelativeLayout msgviewLayout;
    @BindView(R.id.gameImgMessage)
    Button gameBtnMessage;
    @BindView(R.id.msgRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.room_game_msgview_arrowIv)
    public ImageView arrowIv;
    @BindView(R.id.imgMsgBrage)
    View imgMsgBrage;

    /**
     * Set by PPRoomGameDialog_MembersInjector through setupFragmentComponent, and used only in
     * onDismiss to report that the page closed.
     */
    @Inject
    CommonModel commonModel;


    /**
     * Collapsed and expanded panel heights in pixels; onViewClicked compares the current height
     * with msgH2 exactly, so these should stay the only heights assigned to the panel.
     */
    private int msgH1= SmartUtil.dp2px(56);
    private int msgH2= SmartUtil.dp2px(406);
    private BadgeView badgemsg;
    /**
     * Pending upload callback from the page, set in onShowFileChooser and cleared right after
     * onActivityResult answers it.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because DialogFragment reads the style later, when it builds its dialog.
        setStyle(STYLE_NORMAL, R.style.PPBottomDialog1);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.layout_admin_game1, null);
        // The badge anchor is looked up here because initMsgBrage needs it before this method
        // returns the view.
        imgMsgBrage = view.findViewById(R.id.imgMsgBrage);
        initMsgBrage();
        return view;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds a component over the app-wide one and injects commonModel into this dialog.
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // url stays null when no arguments or no "url" entry were passed, and that null is what
        // go() receives.
        String url = null;
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
        }

        // The WebView fills gameLayout (-1 is MATCH_PARENT); links that would open other apps ask
        // the user first, and unknown URL schemes are intercepted.
        AgentWeb agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(gameLayout, new LinearLayout.LayoutParams(-1, -1)) //传入AgentWeb 的父控件
                .closeIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);


        agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Page scripts reach this object as window.android; it is given both the AgentWeb instance
        // and this dialog.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new PPAndroidH5Interface2(agentWeb, this));
    }

    private WebViewClient mWebViewClient = new WebViewClient() {

        // Referer for the next payment URL that shouldOverrideUrlLoading loads itself; it starts
        // at this fixed address and is then replaced by each such URL.
        String referer = "http://h5.app.example/h5/";

        @SuppressLint("NewApi")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                // These two app schemes are handed to the system as ACTION_VIEW intents; if no app
                // can take them, startActivity throws, the catch logs it, and false lets the
                // WebView try the URL itself.
                if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            // Example: with referer at its start value, the first matching URL A loads with that
            // Referer and referer becomes A; a later matching URL B then loads with Referer A.
            if (url.contains("https://wx.tenpay.com")) {
                Map<String, String> extraHeaders = new HashMap<String, String>();
                extraHeaders.put("Referer", referer);
                view.loadUrl(url, extraHeaders);
                referer = url;
                return true;
            }
            // Any other URL is left to the WebView's normal loading.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Enabling and focusing the WebView after each load lets the new page receive input.
            view.setEnabled(true);
            view.requestFocus();
        }
    };


    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, final String title) {
            super.onReceivedTitle(view, title);
        }


        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            super.openFileChooser(uploadMsg);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
            // Returning true tells the WebView the chooser is handled here, so the stored callback
            // must later get a value, which onActivityResult supplies.
            mUploadCallbackAboveL = filePathCallback;
            selectImage();
            return true;
        }
    };


    /**
     * On KITKAT and newer, opens a chooser over the gallery picker with request code 1007; the
     * picked image returns through onActivityResult.
     */
    private void selectImage() {
        Intent intent;
        String typeImages = "image/*";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(typeImages);
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(
                    Intent.createChooser(intent, "选择图片"),
                    1007);
        }
    }

    private void initMsgBrage() {
        // Builds a red badge with white text on imgMsgBrage; createView must have set imgMsgBrage
        // before this runs.
        badgemsg = new BadgeView(getContext(), imgMsgBrage);
        badgemsg.setBadgePosition(2);
        badgemsg.setTextColor(Color.WHITE);
        badgemsg.setBadgeBackgroundColor(Color.RED);
        badgemsg.setTextSize(10);
        badgemsg.setBadgeMargin(0, 0);
    }

    @OnClick({R.id.imgMsg, R.id.gameImgMessage, R.id.room_game_msgview_arrowIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gameImgMessage:
                ((AdminHomeActivity) getActivity()).sendUserData(null);
                break;
            case R.id.room_game_msgview_arrowIv:
                // The cast requires the panel's parent to be a ConstraintLayout.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) msgviewLayout.getLayoutParams();
                // Any height other than msgH2 counts as collapsed: the panel's starting height
                // grows to 406dp, shows the message button and turns the arrow 180 degrees; the
                // next tap shrinks it to 56dp and hides the button.
                if (layoutParams.height == msgH2) {
                    layoutParams.height = msgH1;
                    gameBtnMessage.setVisibility(View.GONE);
                    arrowIv.setRotation(0);
                } else {
                    layoutParams.height = msgH2;
                    gameBtnMessage.setVisibility(View.VISIBLE);
                    arrowIv.setRotation(180);
                }
                msgviewLayout.setLayoutParams(layoutParams);
                AdminHomeActivity activity = (AdminHomeActivity) getActivity();
                // After the resize, scrolls to the end of the shared message list.
                mRecyclerView.scrollToPosition(activity.roomMessageAdapter.getData().size());
                break;
            case R.id.imgMsg:
                // Clears the unread badge before the activity switches to its message view.
                hideMsgNum();
                ((AdminHomeActivity) getActivity()).skipToMsgView();
                break;
        }
    }

    public void showMessageView() {
        AdminHomeActivity activity = (AdminHomeActivity) getActivity();
        if (activity != null) {
            // The activity's list is detached first so the shared adapter is shown by one
            // RecyclerView at a time; a fresh LinearLayoutManager is set on every call.
            activity.getRecyclerView().setAdapter(null);
            mRecyclerView.setAdapter(activity.roomMessageAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            activity.roomMessageAdapter.notifyDataSetChanged();
            mRecyclerView.scrollToPosition(activity.roomMessageAdapter.getData().size());
        }
    }


    /**
     * Gives the shared adapter back to the activity's list; the null checks let it run after the
     * views are unbound or the dialog has left its activity.
     */
    public void resetRecycleView() {
        if(mRecyclerView!=null) {
            mRecyclerView.setAdapter(null);
        }
        AdminHomeActivity activity = (AdminHomeActivity) getActivity();
        if (activity != null) {
            activity.getRecyclerView().setAdapter(activity.roomMessageAdapter);
            activity.roomMessageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * showMsgNum and hideMsgNum both use badgemsg, so they may only run after createView has built
     * it.
     */
    public void showMsgNum() {
        badgemsg.increment(1);
        badgemsg.show();
    }

    public void hideMsgNum() {
        badgemsg.setText("");
        badgemsg.hide();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The adapter goes back to the activity before the dialog closes, then the server is told
        // the game page closed; errors from that call are passed to mErrorHandler.
        resetRecycleView();
        RxUtils.loading(commonModel.closeGamePage()).subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean ppBaseBean) {
                Log.e("","");
            }
        });
        super.onDismiss(dialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // results stays null when no image URI came back; a null Intent still answers the pending
        // callback with null.
        Uri[] results = null;
        if (data == null) {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(results);
                // Clearing the callback after answering means a later chooser request starts with
                // nothing pending.
                mUploadCallbackAboveL = null;
            }
            return;
        }
        // With data present but no pending callback there is nothing to answer.
        if (mUploadCallbackAboveL == null)
            return;
        Uri result = data.getData();
        if (result != null) {
            results = new Uri[]{result};
        }
        // The WebView waits for an answer, also when nothing was picked
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
