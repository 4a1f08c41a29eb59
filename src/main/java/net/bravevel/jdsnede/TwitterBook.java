/*
 * Shows a web page in a WebView with a loading indicator, then adds a banner ad to the root
 * layout. setContentView must run first because every findViewById call depends on it.
 * WebViewOperation gets both the WebView and the progress view, and the ad is set up only after
 * loading has started.
 */
package net.bravevel.jdsnede;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youyoucy.tanghy.core.WebViewOperation;

/**
 * 游戏的Twitter官方主页,使用webview加载
 *
 */
public class TwitterBook extends AdViewActivity{
	private View progress;//webview加载内容时，显示加载情况
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.twitter_book);
		((TextView) findViewById(R.id.txt_title)).setText("TWITTER");
		progress = findViewById(R.id.mp);
		WebView webView =(WebView) findViewById(R.id.twWiew);
		// The transparent background lets the layout show behind the page while it loads.
		webView.setBackgroundColor(Color.TRANSPARENT);
		new WebViewOperation(webView, progress)
				.load("https://twitter.com/thepixelgungame");
		
		RelativeLayout root=(RelativeLayout) findViewById(R.id.parentLayout);
		//admob显示横幅广告
		setParentLayout(root);
		showAdView();
	}
}
