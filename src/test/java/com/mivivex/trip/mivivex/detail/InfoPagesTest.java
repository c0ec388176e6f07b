/*
 * Opens sub-pages of a product by tapping a row of its detail screen and following the
 * InfoActivity it starts. Then it checks the HTML or the list each page fills. Web pages are read
 * through their last loadDataWithBaseURL call and list pages through the data rows of their
 * pull-to-refresh list. Both are polled with waitFor because content arrives after the screen
 * starts. Empty answers are checked through the toast they raise.
 */
package com.mivivex.trip.mivivex.detail;

import android.webkit.WebView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ui.activity.DetailsActivity;
import com.mivivex.trip.mivivex.ui.activity.InfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product's sub-pages, opened from the rows of its detail screen. */
public class InfoPagesTest extends DetailScreenTest {

    /**
     * Each call opens a fresh detail screen for pid, taps the given row and returns the
     * InfoActivity that tap started.
     */
    private InfoActivity page(String pid, int row) throws Exception {
        DetailsActivity detail = open(pid);
        detail.findViewById(row).performClick();
        return follow(detail);
    }

    /**
     * Waits until data has been loaded into the given WebView, then returns that HTML.
     */
    private static String html(InfoActivity page, int web) throws Exception {
        waitFor("the page", () -> shadowOf((WebView) page.findViewById(web)).getLastLoadDataWithBaseURL() != null);
        return shadowOf((WebView) page.findViewById(web)).getLastLoadDataWithBaseURL().data;
    }

    /**
     * The refreshable ListView's adapter is a HeaderViewListAdapter; counting its wrapped adapter
     * leaves header and footer rows out.
     */
    private static int rows(InfoActivity page, int list) throws Exception {
        ListView view = ((PullToRefreshListView) page.findViewById(list)).getRefreshableView();
        return ((HeaderViewListAdapter) view.getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void aboutAndBookingNoticeShowTheirPages() throws Exception {
        InfoActivity about = page("1001", R.id.instructions);
        assertEquals("InfoActivity", about.getIntent().getAction());
        assertTrue(html(about, R.id.webview_info).contains("游览巴黎、凡尔赛、里昂"));
        InfoActivity notice = page("1001", R.id.offered_Info);
        assertTrue(html(notice, R.id.webview_join).contains("请携带有效护照"));
        // The booking notice requests the notice of the product its detail screen showed.
        assertEquals("1001", server.last("/v1/product/notice").param("id"));
    }

    @Test
    public void guidesListEachGuide() throws Exception {
        final InfoActivity guides = page("1001", R.id.guide_plan);
        waitFor("the guides", () -> rows(guides, R.id.guidePlanFragment_refresh) > 0);
        // Product 1001 lists four guides; for 1003 the page answers with a toast instead of rows.
        assertEquals(4, rows(guides, R.id.guidePlanFragment_refresh));
    }

    @Test
    public void aTourWithoutGuidesSaysSo() throws Exception {
        page("1003", R.id.guide_plan);
        waitFor("the answer", () -> "当前无更多数据".equals(toast()));
    }

    @Test
    public void theFaqShowsItsCountAndFirstPage() throws Exception {
        final InfoActivity faq = page("1001", R.id.normal_problem);
        waitFor("the questions", () -> rows(faq, R.id.refresh_problem) > 0);
        // problem_num shows the total of seven in brackets, while the first page holds only six
        // rows.
        assertEquals("(7)", text(faq, R.id.problem_num));
        assertEquals(6, rows(faq, R.id.refresh_problem));
    }

    @Test
    public void aPullPastTheLastFaqPageEnds() throws Exception {
        final InfoActivity faq = page("1001", R.id.normal_problem);
        PullToRefreshListView list = faq.findViewById(R.id.refresh_problem);
        waitFor("the questions", () -> rows(faq, R.id.refresh_problem) == 6);
        // The first pull-up loads the seventh question. The second finds no further page, raises
        // the toast, and must leave the list no longer refreshing.
        pullUp(list);
        waitFor("the last question", () -> rows(faq, R.id.refresh_problem) == 7);
        pullUp(list);
        waitFor("the answer", () -> "当前暂无更多数据".equals(toast()));
        assertFalse(list.isRefreshing());
    }

    @Test
    public void reviewsShowTheirGradeAndFirstPage() throws Exception {
        final InfoActivity reviews = page("1002", R.id.user_comment);
        // The reviews page gets the line code L1002 as LINE_CODE. Its first page holds ten of the
        // twelve reviews, with the grade 4.3 on top.
        assertEquals("L1002", reviews.getIntent().getStringExtra("LINE_CODE"));
        waitFor("the reviews", () -> rows(reviews, R.id.comment_refresh) > 0);
        assertEquals(10, rows(reviews, R.id.comment_refresh));
        assertEquals("12", text(reviews, R.id.total_top));
        assertEquals("4.3", text(reviews, R.id.evgrade_top));
    }

    @Test
    public void aTourWithoutReviewsSaysSo() throws Exception {
        page("1003", R.id.user_comment);
        waitFor("the answer", () -> "暂无用户点评".equals(toast()));
    }
}
