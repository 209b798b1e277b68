/*
 * Shows a notice dialog that cannot be cancelled, with a body text holding two tappable agreement
 * titles and two buttons that report the user's choice through a callback. onCreateView inflates
 * the layout, looks up the four views and then calls initData. initData builds the styled text
 * with getClickableSpan and wires the buttons. Each title span colours its range and, when tapped,
 * opens BaseWebActivity with a "url" and a "title" extra. The dialog never dismisses itself;
 * whoever sets callback decides what happens on code 0 (confirm) or 1 (cancel).
 */
package com.fenrorix.talks.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrorix.talks.Interface.DialogFragmentDataCallback;
import com.fenrorix.talks.R;
import com.fenrorix.talks.base.BaseWebActivity;
import com.fenrorix.talks.view.ShapeTextView;

public class PPAgreenDialog extends DialogFragment {

    /**
     * Public and set by the caller before the dialog is shown; when null, both buttons do nothing,
     * and because the dialog is not cancelable the user then has no way to close it.
     */
    public DialogFragmentDataCallback callback;

    TextView dialogTitle;
    TextView dialogContent;
    ShapeTextView okBtn;
    TextView cancleBtn;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters on the layout's root element are not
        // applied.
        View view = inflater.inflate(R.layout.agreen_layout, null);
        dialogTitle = view.findViewById(R.id.dialog_title);
        dialogContent = view.findViewById(R.id.dialog_content);
        okBtn = view.findViewById(R.id.btn_ok);
        cancleBtn = view.findViewById(R.id.btn_cancle);
        initData();
        return view;
    }

    private void initData() {
        // Blocks closing by the back key or a touch outside, so only the button handlers, through
        // callback, can end the dialog.
        setCancelable(false);
        dialogTitle.setText("温馨提示");

        SpannableString spannableString = getClickableSpan("感谢您信任并使用再聊语音的产品和服务！当您使用本APP前，请仔细阅读《用户协议》和《隐私协议》 了解我们对您个人信息的处理规则及申请权限的目的，特向您说明如下：\n1、我们会遵循隐私协议收集、使用信息，但不会仅因同意本协议而采用强制绑定的方式收集信息；\n2、基于您的明示授权，我们可能会获取您的存储、相机、相册、位置、麦克风等权限，您有权拒绝或取消授权；\n3、您可以在相关页面访问、修改、删除您的个人信息或者管理您的授权，我们也提供账号注销的渠道。");
        dialogContent.setText(spannableString);
        // Needed for the ClickableSpans set in getClickableSpan to receive taps; without it the
        // titles are only coloured.
        dialogContent.setMovementMethod(LinkMovementMethod.getInstance());

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Code 0 marks confirm; the text argument is passed empty.
                    callback.onCommentTextSend(0, "");
                }
            }
        });

        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Code 1 marks cancel, with the same empty text argument.
                    callback.onCommentTextSend(1, "");
                }
            }
        });

    }


    /**
     * Both span ranges come from indexOf on the marker strings, and each ends 6 characters later
     * because each marker is six characters long including its brackets; for example a marker
     * found at 40 gives the range 40 to 46, end exclusive. The text passed in must contain both
     * markers.
     */
    private SpannableString getClickableSpan(String text) {

        int useStart = text.indexOf("《用户协议》");
        int useEnd = useStart + 6;

        int privacyStart = text.indexOf("《隐私协议》");
        int privacyEnd = privacyStart + 6;


        //创建一个 SpannableString对象
        SpannableString flySpannableString = new SpannableString(text);
        ForegroundColorSpan useSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_0F91DC));
        flySpannableString.setSpan(useSpan, useStart, useEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan privacySpan = new ForegroundColorSpan(getResources().getColor(R.color.color_0F91DC));
        flySpannableString.setSpan(privacySpan, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Uses the same range as the coloured span, so the tappable area matches the blue text;
        // the tap starts the web page activity from this fragment.
        flySpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), BaseWebActivity.class);
                intent.putExtra("url", "http://api.voicechat.example/protocol/zailiao_user_p");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        }, useStart, useEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        flySpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), BaseWebActivity.class);
                intent.putExtra("url", "http://api.voicechat.example/protocol/zailiao_secret_p");
                intent.putExtra("title", "隐私协议");
                startActivity(intent);
            }
        }, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return flySpannableString;
    }
}
