/*
 * Runs the search entry screen. initData fills the box from the intent, makes the keyboard action
 * search, draws the saved history and requests the hot words. search is the single exit for typed
 * text, history tags and hot tags alike. It moves the keyword to the front of the stored history,
 * keeps at most ten, opens SearchResultActivity and finishes. The history is one newline-joined
 * string in shared preferences under KEY_HISTORY.
 */
package com.fenrorix.talks.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.fenrorix.talks.ppbean.PPBaseListBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.SharedPreferencesUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 搜索: a keyword typed, or a tag tapped, opens its results. The last keywords are kept on the
 * phone (flowlayoutTop, cleared by imgDelete); the hot ones come from the server (flowlayoutBottom).
 * The String extra "key" fills the box.
 */
public class SearchHisActivity extends PPBaseArmActivity {
    private static final String KEY_HISTORY = "search_history";

    @Inject
    CommonModel commonModel;

    EditText editName;
    TextView textCancel;
    ImageView imgDelete;
    TagFlowLayout flowlayoutTop;
    TagFlowLayout flowlayoutBottom;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_his;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        editName.setText(getIntent().getStringExtra("key"));
        // Any editor action searches, whatever its actionId, and returning true consumes it.
        editName.setOnEditorActionListener((v, actionId, event) -> {
            search(editName.getText().toString().trim());
            return true;
        });
        // History shows at once from preferences. Hot words fill flowlayoutBottom when the reply
        // arrives, and a reply without data leaves it empty.
        showTags(flowlayoutTop, history());
        RxUtils.loading(commonModel.search_hot(), this).subscribe(new ErrorHandleSubscriber<PPBaseListBean<String>>(mErrorHandler) {
            @Override
            public void onNext(PPBaseListBean<String> bean) {
                if (bean.data != null) {
                    showTags(flowlayoutBottom, bean.data);
                }
            }
        });
    }

    public void onViewClicked(View clicked) {
        switch (clicked.getId()) {
            case R.id.textCancel:
                finish();
                break;
            case R.id.imgDelete:
                // Stores "", which history() reads as no keywords.
                SharedPreferencesUtils.setParam(this, KEY_HISTORY, "");
                flowlayoutTop.removeAllViews();
                break;
        }
    }

    /** The last keywords, latest first. */
    private List<String> history() {
        String saved = (String) SharedPreferencesUtils.getParam(this, KEY_HISTORY, "");
        // Example: a stored "b\na" gives [b, a]. Empty gives an empty list, which avoids the
        // single blank keyword that split would produce. The list is a mutable ArrayList because
        // search removes from it and inserts into it.
        return saved.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(saved.split("\n")));
    }

    private void showTags(TagFlowLayout layout, List<String> words) {
        layout.removeAllViews();
        for (String word : words) {
            // Inflated with the layout as parent but not attached, then added explicitly.
            TextView tag = (TextView) LayoutInflater.from(this).inflate(R.layout.item_search_tag, layout, false);
            tag.setText(word);
            // Each tag captures its own word, so a tap searches exactly that text.
            tag.setOnClickListener(v -> search(word));
            layout.addView(tag);
        }
    }

    /** Keeps key first in the history (at most 10) and opens its results in place of this screen. */
    private void search(String key) {
        // Typed text reaches here already trimmed; tag text comes unchanged.
        if (key.isEmpty()) {
            toast("请输入搜索内容");
            return;
        }
        List<String> history = history();
        // Removing first moves a repeated keyword to the front instead of duplicating it. Example:
        // [a, b, c] and a search for b give [b, a, c].
        history.remove(key);
        history.add(0, key);
        // Only the first 10 are saved. Example: 11 keywords store 10, and the oldest is dropped.
        SharedPreferencesUtils.setParam(this, KEY_HISTORY, TextUtils.join("\n", history.subList(0, Math.min(10, history.size()))));
        startActivity(new Intent(this, SearchResultActivity.class).putExtra("key", key));
        // Finishing replaces this screen with the results.
        finish();
    }
}
