/*
 * Covers two places reached from the detail screen. One is DetailWebView, opened from home_image,
 * which loads the product's mobile page and offers sharing. The other is the day list that a
 * drawer entry opens inside DetailsActivity. The web page is driven by handing URLs to its
 * WebViewClient, as a page navigation would, and then checking which screen comes next.
 */
package com.mivivex.trip.mivivex.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ui.activity.DetailWebView;
import com.mivivex.trip.mivivex.ui.activity.DetailsActivity;
import com.mivivex.trip.mivivex.ui.activity.TicketActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product's web page with share, and the day-by-day list that the day drawer opens. */
public class ShareAndItineraryTest extends DetailScreenTest {

    /**
     * Opens a detail screen for pid, taps home_image and returns the DetailWebView it started.
     */
    private DetailWebView webPage(String pid) throws Exception {
        DetailsActivity detail = open(pid);
        detail.findViewById(R.id.home_image).performClick();
        return follow(detail);
    }

    @Test
    public void theWebPageSharesTheProduct() throws Exception {
        DetailWebView page = webPage("1001");
        // The loaded URL carries the product id plus the same source and user_verify parameters as
        // the booking pages.
        assertEquals("https://m.travelapp.example/product/detail?id=1001&source=app&user_verify=1",
                shadowOf((WebView) page.findViewById(R.id.detail_webview)).getLastLoadedUrl());
        page.findViewById(R.id.web_head_share_bai).performClick();
        // no share service answers here, so the first platform offered reports a failure
        waitFor("the share result", () -> "QQ 分享失败".equals(toast()));
    }

    @Test
    public void theWebPageLeavesForTicketsAndHidesItsTitleElsewhere() throws Exception {
        DetailWebView page = webPage("1002");
        WebView web = page.findViewById(R.id.detail_webview);
        // A link to another product's detail hides home_detail_title; a ticket link starts
        // TicketActivity and finishes the web page.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://m.travelapp.example/product/detail?id=1003");
        assertEquals(View.GONE, page.findViewById(R.id.home_detail_title).getVisibility());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://m.travelapp.example/ticket");
        assertEquals(TicketActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aDayInTheDrawerShowsEachDayWithItsSights() throws Exception {
        final DetailsActivity screen = open("1002");
        ListView days = screen.findViewById(R.id.drawer_listview);
        // The first drawer day shows overView with all five days of 1002 in out_listview and
        // unchecks the tab group, so the checked id is -1.
        days.performItemClick(days.getChildAt(0), 0, 0);
        waitFor("the days", () -> screen.findViewById(R.id.out_listview) != null
                && screen.findViewById(R.id.overView).getVisibility() == View.VISIBLE);
        assertEquals(5, ((ListView) screen.findViewById(R.id.out_listview)).getAdapter().getCount());
        assertEquals(-1, ((android.widget.RadioGroup) screen.findViewById(R.id.details_radio)).getCheckedRadioButtonId());
    }
}
