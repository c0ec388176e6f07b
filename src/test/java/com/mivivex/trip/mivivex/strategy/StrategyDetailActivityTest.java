/*
 * Tests the guide article screen. It is started with an article id in the ID extra, and its text
 * views are read once the server has answered. A known article fills its fields and hands HTML to
 * the WebView, and share then ends in a failure toast. An unknown id leaves the fields empty, and
 * share then raises no toast.
 */
package com.mivivex.trip.mivivex.strategy;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ScreenTest;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StrategyDetailActivityTest extends ScreenTest {

    private static Intent article(String id) {
        // as the guide list sends it
        return new Intent().putExtra("ID", id);
    }

    private static String text(StrategyDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The article shows its title, author, date, counts, country and HTML body; sharing reports that no share service is here. */
    @Test
    public void articleShowsAndShareReportsTheMissingService() throws Exception {
        final StrategyDetailActivity screen = start(StrategyDetailActivity.class, article("501"));
        waitFor("the article", () -> text(screen, R.id.title).length() > 0);
        assertEquals("巴黎七日慢游", text(screen, R.id.title));
        assertEquals("小鹿", text(screen, R.id.author));
        assertEquals("2017-01-01", text(screen, R.id.author_time));
        assertEquals("法国", text(screen, R.id.title_name));
        assertEquals("0", text(screen, R.id.praise_num));
        WebView body = screen.findViewById(R.id.webView);
        // The body goes in through loadDataWithBaseURL, so the shadow's record of that call is
        // searched for a phrase from the article.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("塞纳河畔"));

        screen.findViewById(R.id.share).performClick();
        waitFor("the share result", () -> " 分享失败".equals(toast()));
    }

    /** An id the server does not know leaves the screen blank, and share does nothing before an article is shown. */
    @Test
    public void unknownArticleLeavesTheScreenBlankAndShareDoesNothing() throws Exception {
        final StrategyDetailActivity screen = start(StrategyDetailActivity.class, article("999"));
        // An unknown id changes nothing visible, so the wait is for the request with id 999 to
        // reach the server. The idle, sleep and idle that follow give the reply time to arrive and
        // be handled before the empty title is checked.
        waitFor("the reply", () -> server.last("/v1/raiders/detail") != null && "999".equals(server.last("/v1/raiders/detail").param("id")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(screen, R.id.title));

        screen.findViewById(R.id.share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A null toast shows that share did nothing while no article was shown.
        assertNull(toast());
    }
}
