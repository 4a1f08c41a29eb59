/*
 * Checks the four simple web screens with one shared helper. Each must show its title, load its
 * fixed address with JavaScript on, keep followed links inside its own WebView, and hide the
 * progress view when a page finishes.
 */
package net.bravevel.jdsnede;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private static void check(Class<? extends Activity> screen, int webId, String title, String url) {
        Activity page = Robolectric.setupActivity(screen);
        assertEquals(title, ((TextView) page.findViewById(R.id.txt_title)).getText().toString());
        WebView web = page.findViewById(webId);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // Returning true means the client handled the link itself, and the next check shows it was
        // loaded in the same WebView.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/next"));
        assertEquals("https://example.org/next", shadow.getLastLoadedUrl());
        View progress = page.findViewById(R.id.mp);
        // Robolectric loads no page, so the finish callback is fired by hand.
        shadow.getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void eachPageLoadsItsAddressUnderItsTitle() {
        check(RateMeBook.class, R.id.rateWiew, "RATE ME",
                "http://play.google.com/store/apps/details?id=net.bravevel.jdsnede");
        check(TwitterBook.class, R.id.twWiew, "TWITTER", "https://twitter.com/thepixelgungame");
        check(FaceBook.class, R.id.fbWiew, "FACEBOOK", "https://www.facebook.com/ExampleGuidePage");
        check(BingBook.class, R.id.bingView, "BING",
                "http:/www.bing.com/search?q=Angry+Birds+Transformers+guide");
    }
}
