/*
 * A WebView that loads an embed player page by video id and handles the page's full-screen
 * requests. JavaScript is on and media may start without a tap, so the autoplay flag in the
 * address can take effect. On a full-screen request the player's view is added over the activity's
 * decor view, and fullscreenView keeps it until the hide request removes it. setAutoPlaying only
 * affects the next setVideoId, while allowFullscreen is read at each full-screen request.
 */
package net.bravevel.jdsnede;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Plays a Dailymotion video in its embed player page. The player may take the whole screen
 * only when automatic native full screen is allowed.
 */
public class WebViewPlays extends WebView {
    private boolean autoPlaying;
    private boolean allowFullscreen;
    private View fullscreenView;

    public WebViewPlays(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Calling onCustomViewHidden at once turns the request down, so the page stays
                // inline; a context that is not an Activity has no window to cover.
                if (!allowFullscreen || !(getContext() instanceof Activity)) {
                    callback.onCustomViewHidden();
                    return;
                }
                fullscreenView = view;
                ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(view,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
            }

            @Override
            public void onHideCustomView() {
                // The null check makes a hide with no shown view, or a second hide, do nothing.
                if (fullscreenView != null) {
                    ((ViewGroup) fullscreenView.getParent()).removeView(fullscreenView);
                    fullscreenView = null;
                }
            }
        });
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
    }

    public void setAllowAutomaticNativeFullscreen(boolean allowFullscreen) {
        this.allowFullscreen = allowFullscreen;
    }

    public void setVideoId(String videoId) {
        loadUrl("https://www.dailymotion.com/embed/video/" + videoId
                + "?autoplay=" + (autoPlaying ? 1 : 0));
    }
}
