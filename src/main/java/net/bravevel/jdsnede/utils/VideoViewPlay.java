/*
 * Plays the video whose id arrives under "videoID" in the starting intent, using a WebViewPlays
 * view set to autoplay and to allow automatic fullscreen. It then asks the base activity to show
 * an interstitial ad.
 */
package net.bravevel.jdsnede.utils;

import android.os.Bundle;

import net.bravevel.jdsnede.AdViewActivity;
import net.bravevel.jdsnede.R;
import net.bravevel.jdsnede.WebViewPlays;

/**
 * 视频播放，利用webview进行播放
 *
 */
public class VideoViewPlay extends AdViewActivity {
	
	private WebViewPlays player;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videolayout);
		
		Bundle bundle = getIntent().getExtras();
		player = (WebViewPlays) findViewById(R.id.dmWebVideoView);
		player.setAutoPlaying(true);
		player.setVideoId(bundle.getString("videoID"));
		player.setAllowAutomaticNativeFullscreen(true);
		interstitialAdShow();
		
	}	
}
