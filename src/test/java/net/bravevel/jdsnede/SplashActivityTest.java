/*
 * Tests the splash screen under Robolectric. Starting it must send one install-shortcut broadcast
 * whose target is the splash screen itself, and once its progress reaches 100 it must finish and
 * open the menu only once.
 */
package net.bravevel.jdsnede;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startSendsShortcutFillsProgressThenOpensMenu() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);

        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(1, broadcasts.size());
        Intent shortcut = broadcasts.get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
        assertEquals("Game Guide", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent launch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        // The shortcut's launch intent names the splash, so the splash is the manifest's launcher
        // activity.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        ProgressBar progressBar = splash.findViewById(R.id.progressBar);
        // A busy UI thread: every progress message queues up before the first is handled.
        Thread.sleep(6000);
        // The queued main-looper messages are drained in 50 ms steps, at most 200 steps or about
        // ten more seconds, stopping as soon as the splash finishes.
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(100, progressBar.getProgress());
        assertTrue(splash.isFinishing());
        assertEquals(MyActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second start would show up here, so null proves the menu opened once even though many
        // progress messages queued up.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
