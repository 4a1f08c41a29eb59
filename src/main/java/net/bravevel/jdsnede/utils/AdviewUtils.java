/*
 * Loads a full-screen ad for the given ad unit and shows it as soon as it has loaded. The static
 * field holds the latest ad so the listener can show it, and each call replaces it. A failed load
 * goes only to the base listener, so nothing is shown.
 */
package net.bravevel.jdsnede.utils;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdviewUtils {

	private static InterstitialAd interstitialAd;
	
	/**
	 * 显示全屏广告
	 */
	public static void showInterstitialAd(final Context context, String adviewID) {
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(adviewID);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitialAd.show();
				super.onAdLoaded();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}
		});
		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest);
	}
}
