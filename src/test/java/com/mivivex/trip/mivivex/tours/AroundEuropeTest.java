/*
 * Robolectric tests of the around-Europe screen, started with an empty intent. The first test
 * reads the routes list inside its pull-to-refresh wrapper, checks the round-list request and the
 * first route, and taps that route to inspect the DetailsActivity intent. It then switches the tab
 * layout to the weekly programme and then to the map. The second test points the server property
 * at an unreachable address and checks how the programme page behaves when its load fails. Both
 * rely on the ScreenTest helpers for starting screens, waiting on conditions and reading the
 * recorded server calls.
 */
package com.mivivex.trip.mivivex.tours;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ScreenTest;
import com.mivivex.trip.mivivex.bean.RouteDate;
import com.mivivex.trip.mivivex.ui.activity.AroundEuropeActivity;
import com.mivivex.trip.mivivex.ui.activity.DetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class AroundEuropeTest extends ScreenTest {

    /**
     * Reads a TextView's text as a plain String; the cast fails if the id belongs to another kind
     * of view.
     */
    private static String text(AroundEuropeActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The tourism tile: the round routes, a tap opens one; the weekly programme by day; the map. */
    @Test
    public void roundRoutesTheirWeeklyProgrammeAndTheMap() throws Exception {
        AroundEuropeActivity screen = start(AroundEuropeActivity.class, new Intent());
        // getRefreshableView unwraps the inner ListView, whose adapter counts the header rows, so
        // route positions start at 2.
        ListView routes = ((PullToRefreshListView) screen.findViewById(R.id.routes_refresh)).getRefreshableView();
        // the list's header rows (pull indicator, banner) come before the routes
        waitFor("round routes", () -> routes.getAdapter().getCount() > 2 && routes.getAdapter().getItem(2) != null);
        // The round-list request must carry tssid "234"; server.last gives the most recent call to
        // that path.
        assertEquals("234", server.last("/v1/product/round-list").param("tssid"));
        // Position 2 holds the first route, because the wait above required the adapter to reach
        // past the two header rows.
        RouteDate.DataBean.ListBean first = (RouteDate.DataBean.ListBean) routes.getAdapter().getItem(2);
        assertEquals("挪威峡湾风光9日游", first.getCaption());
        // Position and id are both 2, the same adapter position read above, so the click opens the
        // route just checked.
        routes.performItemClick(routes.getAdapter().getView(2, null, routes), 2, 2);
        // getNextStartedActivity removes the intent from the recorded queue, so a second call
        // would return a later screen.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1004", detail.getStringExtra("product"));
        assertNotNull(detail.getParcelableExtra("body2"));

        ((TabLayout) screen.findViewById(R.id.around_tablayout)).getTabAt(1).select();
        // Selecting tab 1 loads the programme, which arrives later, so the test waits until the
        // first info line has text.
        waitFor("the programme", () -> text(screen, R.id.info_text01).length() > 0);
        assertEquals("周一出发 · 巴黎", text(screen, R.id.info_text01));
        assertEquals("欧洲环线每天发团 ，", text(screen, R.id.introduce_text_ad));
        // No wait follows the day tap, so the info lines must be rewritten during the click
        // itself.
        screen.findViewById(R.id.radio_but03).performClick();
        assertEquals("周三出发 · 法兰克福", text(screen, R.id.info_text01));
        assertEquals("周三出发 · 米兰", text(screen, R.id.info_text07));

        ((TabLayout) screen.findViewById(R.id.around_tablayout)).getTabAt(2).select();
        // The map tab only has to put its image view into the layout.
        assertNotNull(screen.findViewById(R.id.image_map));
    }

    /** Offline, the programme stops its loader and says so, and a tap on another day keeps the page. */
    @Test
    public void offlineTheProgrammeEndsItsLoaderAndTakesADayTap() throws Exception {
        // Port 1 on the loopback address takes no connections, so the programme request made after
        // this fails.
        System.setProperty("mivivex.server", "http://127.0.0.1:1");
        AroundEuropeActivity screen = start(AroundEuropeActivity.class, new Intent());
        ((TabLayout) screen.findViewById(R.id.around_tablayout)).getTabAt(1).select();
        // The failure is reported by a toast, so the test waits until toast() returns that text.
        waitFor("the failure", () -> "加载失败".equals(toast()));
        // the programme's own loader, beside its scroll view (the routes page has another)
        View programme = (View) screen.findViewById(R.id.scrollView_1).getParent();
        // The lookup is scoped to the programme's parent view, because the routes page has its own
        // gif_load and findViewById would otherwise return whichever comes first.
        assertEquals(View.GONE, programme.findViewById(R.id.gif_load).getVisibility());
        screen.findViewById(R.id.radio_but03).performClick();
        // Without programme data, a day tap leaves the first info line empty and the screen still
        // running.
        assertEquals("", text(screen, R.id.info_text01));
    }
}
