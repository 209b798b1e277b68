package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * Replacement for library AgentWeb 4.x (com.just.agentweb): the WebView client that an AgentWeb
 * sets; it shows the AgentWeb's error page when the main page fails and hides it when a page loads,
 * and hands links that are not web pages to other apps.
 */
public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb agentWeb;
    private boolean mainFrameFailed;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (agentWeb == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        return agentWeb.openOtherPage(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mainFrameFailed = false;
    }

    /**
     * Only API 23 and later call this form. AgentWeb also handles the older onReceivedError form,
     * which this stub leaves to the platform, so below API 23 no error page shows.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame() && agentWeb != null) {
            mainFrameFailed = true;
            agentWeb.showErrorView();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!mainFrameFailed && agentWeb != null) {
            agentWeb.hideErrorView();
        }
    }
}
