/*
 * Shows a full-width dialog holding a WebView that loads a remote check page and waits for that
 * page's script to report a result. onCreate picks the dialog style, initView shapes the window
 * and inflates the layout, and initData sets up the WebView and registers this fragment with the
 * page under the name testInterface. When the page calls getSlideData, the dialog closes and the
 * string goes on to dataCallBack.
 */
package com.fenrorix.talks.activity.login.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.Interface.PPReportCallBack;
import com.fenrorix.talks.R;

public class LoginCheckCodeDialogFragment extends BaseDialogFragment {

    /**
     * Set by the caller before showing; left null, the page's result is dropped once the dialog
     * closes.
     */
    public PPReportCallBack dataCallBack;

    WebView webview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run here, before the dialog is built, for the style to apply.
        setStyle(STYLE_NORMAL, R.style.PPBottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the window exists only after the dialog is created; the width
        // fills the screen and the height follows the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Has to come before the content view is set, or the framework throws.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = -1;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        View view = inflater.inflate(R.layout.dialog_checkcode_layout, null);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        webview.getSettings().setLoadWithOverviewMode(true);
        // No cache, so each opening fetches the page afresh.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                view.loadUrl(url);
                return true;
            }

        });
        webview.getSettings().setJavaScriptEnabled(true);//添加js监听 这句话必须添加
        // Page script calls getSlideData through this name; only methods marked
        // @JavascriptInterface are reachable from it.
        webview.addJavascriptInterface(this, "testInterface");//添加js监听
        webview.loadUrl("http://api.voiceapp.example/6f9df");
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @JavascriptInterface
    public void getSlideData(String data) {
        // The WebView calls this on its own background thread; dismissAllowingStateLoss still
        // closes the dialog after state is saved, and the dialog is closed before the callback
        // runs.
        dismissAllowingStateLoss();
        if (dataCallBack != null) {
            dataCallBack.onClickConfim(data);
        }
    }


}
