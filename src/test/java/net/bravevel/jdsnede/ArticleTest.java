/*
 * Robolectric tests of the article list and article page screens. The first builds the grid
 * screen, checks one cell per title, and clicks the third cell to see which page it opens. The
 * second opens that page directly with the same extra, fires a page-finished event by hand, and
 * presses back to see the web history walked.
 */
package net.bravevel.jdsnede;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Test
    public void gridHasCellPerTitleAndCellOpensItsPage() {
        ArticleGroup group = Robolectric.setupActivity(ArticleGroup.class);
        GridView grid = group.findViewById(R.id.gridView);
        String[] titles = group.getResources().getStringArray(R.array.titles);
        assertEquals(titles.length, grid.getAdapter().getCount());

        View cell = grid.getAdapter().getView(2, null, grid);
        // Each titles entry holds the title and subtitle joined by a comma, so the cell's two
        // texts joined with a comma must rebuild entry 2.
        assertEquals(titles[2], ((TextView) cell.findViewById(R.id.txtView1)).getText() + ","
                + ((TextView) cell.findViewById(R.id.txtView2)).getText());

        shadowOf(grid).performItemClick(2);
        Intent page = shadowOf(group).getNextStartedActivity();
        assertEquals(ArticleBook.class.getName(), page.getComponent().getClassName());
        // Grid position 2 must pass tag 3, one more than the position.
        assertEquals(3, page.getIntExtra("tag", 0));
    }

    @Test
    public void pageLoadsItsTextHidesProgressAndBackWalksHistory() {
        ArticleBook book = Robolectric.buildActivity(ArticleBook.class,
                new Intent().putExtra("tag", 3)).setup().get();
        WebView web = book.findViewById(R.id.artWiew);
        ShadowWebView shadow = shadowOf(web);
        // Tag 3 must select text3.html, so the page address follows the tag.
        assertTrue(shadow.getLastLoadedUrl().endsWith("/text3.html"));

        View progress = book.findViewById(R.id.mp);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Robolectric's WebView loads no page, so onPageFinished is called by hand to make the
        // screen hide its progress view.
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        assertEquals(View.GONE, progress.getVisibility());

        // With canGoBack forced true, back must step through the web history and not close the
        // screen; onKeyDown must return true to show the key was used.
        shadow.setCanGoBack(true);
        assertTrue(book.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
    }
}
