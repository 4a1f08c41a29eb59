/*
 * Robolectric tests of the video list screen against a local HTTPS copy of the Dailymotion API,
 * started before each test and stopped after it. Paths of the data file and keystore come from the
 * dailymotion.data and dailymotion.keystore system properties. Each test opens the screen and
 * waits for its progress dialog to close, then checks the listed titles, search, the player
 * launch, offline behaviour or a failed fetch.
 */
package net.bravevel.jdsnede;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import net.bravevel.jdsnede.utils.VideoViewPlay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import dailymotion.DailymotionServer;

@RunWith(RobolectricTestRunner.class)
public class VideoBookTest {
    private DailymotionServer server;

    @Before
    public void startServer() throws Exception {
        server = DailymotionServer.start(System.getProperty("dailymotion.data"),
                System.getProperty("dailymotion.keystore"), "changeit");
    }

    @After
    public void stopServer() {
        // A test may stop the server itself and clear the field, so this check keeps it from being
        // stopped twice.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about ten seconds, idling the main looper each time
     * so results posted by background work get delivered; it then fails if the condition still
     * does not hold.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static VideoBook openLoaded() throws InterruptedException {
        VideoBook book = Robolectric.setupActivity(VideoBook.class);
        // The screen shows its dialog while fetching, so the dialog closing marks the list as
        // loaded.
        waitUntil(() -> !book.progressDialog.isShowing());
        return book;
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with no recycled view builds a fresh row, so each position's uname text is
            // read on its own.
            titles.add(((TextView) list.getAdapter().getView(i, null, list)
                    .findViewById(R.id.uname)).getText().toString());
        }
        return titles;
    }

    @Test
    public void listShowsVideosFoundForVideoWithDurationAndThumbnail() throws Exception {
        VideoBook book = openLoaded();

        // The first load must list these three titles in the data file's order.
        assertEquals(List.of("Full walkthrough video part 1", "Full walkthrough video part 2",
                "Boss fight guide video"), titles(book.listView));
        android.view.View row = book.listView.getAdapter().getView(0, null, book.listView);
        // The row's mage text must show the first video's duration as the value 1312, unformatted.
        assertEquals("1312", ((TextView) row.findViewById(R.id.mage)).getText().toString());
        ImageView thumbnail = row.findViewById(R.id.tar);
        // Thumbnails come from a separate download that finishes later, so the test waits until a
        // bitmap is set.
        waitUntil(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void searchListsVideosOfTypedTermAndEmptyFieldSearchesVideo() throws Exception {
        VideoBook book = openLoaded();

        book.editText.setText("BOSS");
        // Matching ignores case, so BOSS must find both boss titles.
        book.findViewById(R.id.seachBtn).performClick();
        waitUntil(() -> !book.progressDialog.isShowing());
        assertEquals(List.of("Boss fight guide video", "Boss rush speedrun"), titles(book.listView));

        book.editText.setText("");
        book.findViewById(R.id.seachBtn).performClick();
        waitUntil(() -> !book.progressDialog.isShowing());
        // An empty field must fall back to the default search and give the same three rows as the
        // first load.
        assertEquals(3, book.listView.getAdapter().getCount());
    }

    @Test
    public void rowOpensPlayerForItsVideo() throws Exception {
        VideoBook book = openLoaded();

        shadowOf(book.listView).performItemClick(1);
        Intent play = shadowOf(book).getNextStartedActivity();
        assertEquals(VideoViewPlay.class.getName(), play.getComponent().getClassName());
        // The clicked row's video id must be passed under the videoID extra.
        assertEquals("x7gd102", play.getStringExtra("videoID"));

        VideoViewPlay player = Robolectric.buildActivity(VideoViewPlay.class, play).setup().get();
        WebViewPlays video = player.findViewById(R.id.dmWebVideoView);
        // The player turns autoplay on before loading, so the embed address must end in
        // autoplay=1.
        assertEquals("https://www.dailymotion.com/embed/video/x7gd102?autoplay=1",
                shadowOf(video).getLastLoadedUrl());
    }

    @Test
    public void offlineNothingIsFetched() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the connectivity check fails, so no fetch may start, no adapter
        // is set and the dialog stays up.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        VideoBook book = Robolectric.setupActivity(VideoBook.class);
        // A short wait and an idle give any stray background result time to arrive before the
        // checks.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(book.listView.getAdapter());
        assertTrue(book.progressDialog.isShowing());
    }

    @Test
    public void failedFetchGivesEmptyListAndDismissedDialog() throws Exception {
        // With the server stopped the request fails, and the screen must still set an empty
        // adapter and close its dialog.
        server.stop();
        server = null;

        VideoBook book = openLoaded();
        assertEquals(0, book.listView.getAdapter().getCount());
        assertFalse(book.progressDialog.isShowing());
    }
}
