/*
 * Robolectric tests of the main menu screen: where its six buttons lead, where the banner sits,
 * how back asks before leaving, what the share and text buttons send, and when a new interstitial
 * is requested. The tests read the activity's adView and interstitialAd fields directly and
 * compare them by identity.
 */
package net.bravevel.jdsnede;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    @Test
    public void eachMenuButtonOpensItsScreenAndBannerSitsAtBottom() {
        MyActivity menu = Robolectric.setupActivity(MyActivity.class);
        // buttons and screens are parallel arrays; the button at index i must open the screen at
        // the same index.
        int[] buttons = {R.id.imgview1, R.id.imgview2, R.id.imgview3, R.id.imgview4, R.id.imgview5,
                R.id.imgview6};
        Class<?>[] screens = {ArticleGroup.class, VideoBook.class, RateMeBook.class,
                TwitterBook.class, FaceBook.class, BingBook.class};
        for (int i = 0; i < buttons.length; i++) {
            // performClick returns true only when a click listener is set, so this also checks
            // that each button has one.
            assertTrue(menu.findViewById(buttons[i]).performClick());
            // getNextStartedActivity removes the intent it returns, so each loop step sees only
            // the launch from its own click.
            assertEquals(screens[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }

        RelativeLayout parentLayout = menu.findViewById(R.id.parentLayout);
        assertSame(parentLayout, menu.adView.getParent());
        // RelativeLayout.TRUE is what addRule stores for a rule without an anchor, so this checks
        // the banner is pinned to the parent's bottom.
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) menu.adView.getLayoutParams())
                .getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
    }

    @Test
    public void backAsksBeforeLeavingAndOnlyOkFinishes() {
        MyActivity menu = Robolectric.setupActivity(MyActivity.class);
        // The old interstitial is kept so the test can see that pressing back puts a newly created
        // one in its place.
        InterstitialAd before = menu.interstitialAd;
        // A full press sends down and then up, so the screen is free to react to either event.
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(menu.isFinishing());
        assertNotSame(before, menu.interstitialAd);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Cancel only dismisses, and idling the main looper lets that dismissal run before the
        // checks.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        // Calling onKeyDown directly skips key dispatch and must still bring up the prompt.
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the positive button may finish the screen.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void titleBarSharesAndTextsTheAppName() {
        MyActivity menu = Robolectric.setupActivity(MyActivity.class);

        menu.findViewById(R.id.fenxiang).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Game Guide", share.getStringExtra(Intent.EXTRA_TEXT));

        menu.findViewById(R.id.liebiao).performClick();
        ShadowActivity.IntentForResult sms = shadowOf(menu).getNextStartedActivityForResult();
        // The text button must start its messaging screen for a result with request code 1002.
        assertEquals(1002, sms.requestCode);
        assertEquals(Intent.ACTION_VIEW, sms.intent.getAction());
        // smsto: with no number leaves the recipient to be picked in the messaging app.
        assertEquals(Uri.parse("smsto:"), sms.intent.getData());
        assertEquals("Game Guide", sms.intent.getStringExtra("sms_body"));
    }

    @Test
    public void closingScreenRequestsNoNewInterstitial() {
        ActivityController<MyActivity> controller = Robolectric.buildActivity(MyActivity.class).setup();
        InterstitialAd before = controller.get().interstitialAd;
        controller.destroy();
        // After setup runs create to resume, destroying the screen must not put a new interstitial
        // in place.
        assertSame(before, controller.get().interstitialAd);
    }

    @Test
    public void noBannerWithoutParentLayout() {
        MyActivity menu = Robolectric.setupActivity(MyActivity.class);
        AdView banner = menu.adView;
        // With no parent layout, showAdView must return early and keep the existing banner instead
        // of building another.
        menu.setParentLayout(null);
        menu.showAdView();
        assertSame(banner, menu.adView);
    }
}
