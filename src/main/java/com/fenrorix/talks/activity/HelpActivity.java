/*
 * Collects feedback. The counter updates as the user types, and tapping the image opens a content
 * picker. The picker's result is read into picture as Base64, and submit sends the trimmed text
 * together with picture. picture is the only state linking the picker to submit; it stays empty if
 * nothing was picked and keeps its old value if a read fails. The copy buttons put the matching
 * contact view's text on the clipboard.
 */
package com.fenrorix.talks.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.ShapeTextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 帮助与反馈: sends a question, with a picture if one is picked, to the server, and lists the
 * customer service contacts, each with a button that copies it.
 */
public class HelpActivity extends PPBaseArmActivity {
    @Inject
    CommonModel commonModel;

    EditText etQuestionDes;
    ImageView image;
    TextView numText;
    ShapeTextView btnSubmit;
    TextView qq;
    TextView guanfang;
    TextView guanfan;
    TextView One;
    TextView Two;
    TextView Three;
    ImageView qqImg;
    ImageView guanImg;
    ImageView fanImg;

    /** The picked picture as Base64 of its file, "" when none. */
    private String picture = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_help;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("帮助与反馈", true);
        etQuestionDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed length as typed, for example "37/200". Nothing here limits
                // the input.
                numText.setText(s.length() + "/200");
            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image:
                // Request code 1 is how onActivityResult recognises this picker's answer.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
                break;
            case R.id.btn_submit:
                // Trimming makes whitespace-only text count as empty, so it is never sent.
                String content = etQuestionDes.getText().toString().trim();
                if (content.isEmpty()) {
                    toast("请输入问题描述");
                    return;
                }
                // picture is sent as is, and stays empty when no picture was picked.
                RxUtils.loading(commonModel.feedback(content, picture), this)
                        .subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean bean) {
                        toast(bean.message);
                        // Only code 1 closes the screen. Any other code leaves the form filled,
                        // with the server's message shown.
                        if (bean.code == 1) {
                            finish();
                        }
                    }
                });
                break;
            // Each copy button copies one contact view: qqfu copies qq, phonefu copies guanfang,
            // dingfu copies guanfan.
            case R.id.qqfu:
                copy(qq);
                break;
            case R.id.phonefu:
                copy(guanfang);
                break;
            case R.id.dingfu:
                copy(guanfan);
                break;
        }
    }

    private void copy(TextView text) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text.getText()));
        toast("已复制");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results without a URI.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Reads the whole file into memory in 8 KB chunks before encoding, and try-with-resources
        // closes the stream.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP keeps the Base64 on one line, with no line breaks.
            picture = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            // The preview is set only after a successful read, so it always matches picture.
            image.setImageURI(data.getData());
        } catch (IOException e) {
            // On a read failure, picture and the preview keep their previous values.
            toast("图片读取失败");
        }
    }
}
