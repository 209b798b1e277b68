package com.just.agentweb;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * Replacement for library AgentWeb 4.x (com.just.agentweb): the WebView chrome client that an
 * AgentWeb sets; it moves the AgentWeb's progress bar.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (agentWeb != null) {
            agentWeb.showProgress(newProgress);
        }
    }

    /** The file chooser of older WebViews, which call it by name; by default no file is chosen. */
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        uploadMsg.onReceiveValue(null);
    }
}
