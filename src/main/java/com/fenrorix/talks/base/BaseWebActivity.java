/*
 * Reads the title and address from the launching Intent, puts the title in the toolbar, and loads
 * the page in base_web_view with JavaScript on; without a "url" extra the page stays empty.
 */
package com.fenrorix.talks.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.fenrorix.talks.R;

/**
 * Shows the web page of the String extra "url" in the app, under the title of the extra "title"
 * (or "name"); the toolbar's back closes it.
 */
public class BaseWebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        String title = getIntent().getStringExtra("title");
        // A missing or empty "title" falls back to "name", which may itself be null and leave the
        // title blank.
        if (TextUtils.isEmpty(title)) {
            title = getIntent().getStringExtra("name");
        }
        ((TextView) findViewById(R.id.toolbar_title)).setText(title);
        // Back on the toolbar closes only this screen.
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());

        WebView webView = findViewById(R.id.base_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this page, not in another browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
