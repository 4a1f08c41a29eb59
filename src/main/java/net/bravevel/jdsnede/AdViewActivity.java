/*
 * Base activity that gives every screen its ads. onCreate always starts an interstitial request,
 * and that interstitial shows itself as soon as it loads. A subclass then passes a RelativeLayout
 * to setParentLayout and calls showAdView to add a banner to it. Both ads are kept in fields so
 * the pause, resume and destroy callbacks can pass lifecycle events to the banner and detach the
 * interstitial's listener.
 */
package net.bravevel.jdsnede;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdViewActivity extends Activity {
    /**
     * Stays null until showAdView adds a banner, which is why each lifecycle callback checks it
     * first.
     */
    public AdView adView;
    public InterstitialAd interstitialAd;

    /**
     * Must be set before showAdView is called; while it is null, showAdView returns without adding
     * anything.
     */
    private RelativeLayout parentLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        interstitialAdShow();

    }

    public RelativeLayout getParentLayout() {
        return parentLayout;
    }

    public void setParentLayout(RelativeLayout parentLayout) {
        this.parentLayout = parentLayout;
    }


    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // No new interstitial for a closing screen; the pending one no longer shows itself.
        interstitialAd.setAdListener(null);
        super.onDestroy();
    }

    public void interstitialAdShow(){
        // Each call replaces the field with a new interstitial. The final local makes the listener
        // show the instance it was attached to, even if a later call has already reassigned the
        // field.
        final InterstitialAd ad = interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ccc));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing from onAdLoaded means the ad appears whenever loading finishes, with
                // nothing else needed to trigger it.
                ad.show();
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {

                super.onAdFailedToLoad(i);
            }
        });
            AdRequest adRequest = new AdRequest.Builder().build();
           interstitialAd.loadAd(adRequest);

    }





    /**
     * rule is a RelativeLayout verb such as ALIGN_PARENT_BOTTOM, applied to a full-width,
     * wrap-height banner. Nothing happens when the hhh string is empty or no parent layout is set.
     * Each call adds a new banner and overwrites the field, so only the latest one gets lifecycle
     * calls.
     */
    public void showAdView(int rule) {
//        Admob ID
        String code = getString(R.string.hhh);
        if (code.equals("") || parentLayout == null) {
            return;
        }
        //Add AdMob banner
        adView = new AdView(this);
        adView.setAdUnitId(code);
        adView.setAdSize(AdSize.BANNER);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(rule);
        parentLayout.addView(adView, adParams);
        //initiate a generic request tp load it with an ad
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
    }

    public void showAdView() {
        showAdView(RelativeLayout.ALIGN_PARENT_BOTTOM);
    }

    /**
     * Offers any app that accepts plain text, with the app name as the body and a fixed subject.
     */
    public void sendShare(View target) {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT,
                "Shared software");
        share.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.app_name));
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(share, "Choose to share"));
    }

    /**
     * Opens a messaging app with no recipient and the app name prefilled through the sms_body
     * extra.
     */
    public void sendSMS(View target) {
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
        intent.putExtra("sms_body", getString(R.string.app_name));
        startActivityForResult(intent, 1002);
    }

}
