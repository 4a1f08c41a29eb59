package com.youyoucy.tanghy.core;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads a page in a WebView with JavaScript on, keeps followed links in that WebView, and hides
 * the progress view once a page has finished.
 */
public class WebViewOperation {
    private final WebView webView;
    private final View progress;

    public WebViewOperation(WebView webView, View progress) {
        this.webView = webView;
        this.progress = progress;
    }

    public void load(String url) {
        // Set before loadUrl so that the first page already runs with JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Loading the link here and returning true keeps every followed link inside this
                // WebView instead of passing it to another app.
                view.loadUrl(link);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String link) {
                super.onPageFinished(view, link);
                // Runs after each finished page, including followed links, not only the first.
                progress.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(url);
    }
}
