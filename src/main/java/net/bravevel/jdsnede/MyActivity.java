/*
 * Home screen where six image views open the app's sections and Back shows an exit dialog.
 * onClickView maps each clicked view id to the activity class for that screen. Every key press
 * also starts a new interstitial request before the Back check.
 */
package net.bravevel.jdsnede;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.youyoucy.tanghy.core.DialogExit;

public class MyActivity extends AdViewActivity {
    private RadioGroup radioGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        RelativeLayout parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);
        setParentLayout(parentLayout);
        showAdView();
    }

    /**
     * Only ids imgview1 to imgview6 are handled. For any other id, intent is still null when
     * startActivity is reached.
     */
    public void onClickView(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.imgview1:
                intent = new Intent(MyActivity.this, ArticleGroup.class);
                break;
            case R.id.imgview2:
                intent = new Intent(MyActivity.this, VideoBook.class);
                break;

            case R.id.imgview3:
                intent = new Intent(MyActivity.this, RateMeBook.class);
                break;
            case R.id.imgview4:
                intent = new Intent(MyActivity.this, TwitterBook.class);
                break;
            case R.id.imgview5:
                intent = new Intent(MyActivity.this, FaceBook.class);
                break;
            case R.id.imgview6:
                intent = new Intent(MyActivity.this, BingBook.class);
                break;
        }
        startActivity(intent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This runs before the key check, so any key, not only Back, starts another interstitial
        // load, and that ad shows itself once loaded.
        interstitialAdShow();
        if (keyCode == event.KEYCODE_BACK) {
            // Back shows the exit dialog and is consumed here, so only the dialog's OK finishes.
            new DialogExit(MyActivity.this).exit();
            return true;
        }

        // Keys other than Back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
