/*
 * Shows a fixed social page in a WebView, under a "FACEBOOK" title. The page is loaded through
 * WebViewOperation, which is given the progress view, and then the banner is bound to parentLayout
 * at the bottom.
 */
package net.bravevel.jdsnede;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youyoucy.tanghy.core.WebViewOperation;

public class FaceBook extends AdViewActivity {
    private View pro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facebook);
        ((TextView) findViewById(R.id.txt_title))
                .setText("FACEBOOK");

        pro = findViewById(R.id.mp);
        WebView webView = (WebView) findViewById(R.id.fbWiew);
        webView.setBackgroundColor(Color.TRANSPARENT);
        new WebViewOperation(webView, pro).load("https://www.facebook.com/ExampleGuidePage");
        //bind ad
        RelativeLayout parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);
        setParentLayout(parentLayout);
        showAdView();
    }
}
