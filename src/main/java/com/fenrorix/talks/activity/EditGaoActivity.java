/*
 * Edits a single text in place. initData fills the header and the edit box from the intent, and
 * the confirm button returns the box's content to the caller with RESULT_OK, then closes.
 */
package com.fenrorix.talks.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.view.ShapeTextView;

/**
 * Edits a room text such as its announcement (公告): the String extras "title" (shown on top) and
 * "content" (the text now); rightConfirm returns the edited text as the result's "content", for
 * the room settings to save.
 */
public class EditGaoActivity extends PPBaseArmActivity {

    RelativeLayout toolbarBack;
    TextView title;
    ShapeTextView rightConfirm;
    Toolbar toolbar;
    EditText editName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_gao;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra is null, and setText(null) leaves the view empty.
        title.setText(getIntent().getStringExtra("title"));
        editName.setText(getIntent().getStringExtra("content"));
        rightConfirm.setOnClickListener(v -> {
            // The text is returned untrimmed and may be empty. Leaving any other way sets no
            // result here, so the caller gets no content.
            setResult(RESULT_OK, new Intent().putExtra("content", editName.getText().toString()));
            finish();
        });
    }
}
