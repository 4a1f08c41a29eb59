package net.bravevel.jdsnede;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youyoucy.tanghy.core.WebViewOperation;

public class RateMeBook extends AdViewActivity {
    private View pro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rateme_book);
        pro = findViewById(R.id.mp);
        ((TextView) findViewById(R.id.txt_title))
                .setText("RATE ME");
        WebView webView = (WebView) findViewById(R.id.rateWiew);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Opens this package's own store listing inside the WebView.
        new WebViewOperation(webView, pro)
                .load("http://play.google.com/store/apps/details?id=net.bravevel.jdsnede");
        //bind ad
        RelativeLayout parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);
        setParentLayout(parentLayout);
        showAdView();
    }


}
