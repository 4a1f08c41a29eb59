/*
 * Shows one guide page in a WebView, chosen by the "tag" number that ArticleGroup sends. The URL
 * is built from that number, so tag 3 loads text3.html. Whenever a page finishes loading, the
 * client hides the progress view and requests another interstitial. Back steps through the WebView
 * history before leaving.
 */
package net.bravevel.jdsnede;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ArticleBook extends AdViewActivity {
    int index;
    WebView webView;
    private View progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article_book);
        ((TextView) findViewById(R.id.txt_title))
                .setText("WALKTHROUGH");
        // Defaults to 1 when the extra is absent, so the first page loads.
        index = getIntent().getIntExtra("tag", 1);
        progressView = findViewById(R.id.mp);
        webView = (WebView) findViewById(R.id.artWiew);


        final WebSettings wSet = webView.getSettings();
        // JavaScript is enabled for the guide pages. The transparent background lets the layout
        // show through.
        wSet.setJavaScriptEnabled(true);
        webView.requestFocus();
        webView.setBackgroundColor(Color.TRANSPARENT);
        // With a client set, links that are tapped load inside this WebView instead of going to
        // another app.
        webView.setWebViewClient(new MyWebClient());
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.loadUrl("http://guides.example/swV10datemb/V1016abtranstips/ggh623/text" + index + ".html");

        //bind ad
        RelativeLayout parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);
        setParentLayout(parentLayout);
        showAdView();
    }

    private class MyWebClient extends WebViewClient {
        public void onPageFinished(WebView view, String url) {


            super.onPageFinished(view, url);
            // Runs for every finished page, including those reached by links or by going back, so
            // each navigation starts a new interstitial load.
            interstitialAdShow();
            if (progressView !=null)
                progressView.setVisibility(View.GONE);

        }
    }



    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            // Back is consumed while there is history. With no history left, System.exit ends the
            // whole process instead of finishing only this activity.
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }



}
