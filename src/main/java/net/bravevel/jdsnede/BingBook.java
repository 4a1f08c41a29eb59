/*
 * Shows a fixed search-results page for a guide query in a WebView, under a "BING" title. The
 * WebView and its progress view are handed to WebViewOperation, and a bottom banner is then added
 * to parentLayout.
 */
package net.bravevel.jdsnede;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youyoucy.tanghy.core.WebViewOperation;

public class BingBook extends AdViewActivity {
    private View pro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bing_book);
        pro = findViewById(R.id.mp);
        ((TextView) findViewById(R.id.txt_title))
                .setText("BING");
        WebView webView = (WebView) findViewById(R.id.bingView);
        // The transparent background lets the layout behind the page show through.
        webView.setBackgroundColor(Color.TRANSPARENT);
        new WebViewOperation(webView, pro).load("http:/www.bing.com/search?q=Angry+Birds+Transformers+guide");
        //bind ad
        RelativeLayout parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);
        setParentLayout(parentLayout);
        showAdView();
    }


}
