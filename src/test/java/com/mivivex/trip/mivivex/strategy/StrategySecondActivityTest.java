/*
 * Tests the guide list screen, reached by tapping the first area on the guide home. openList
 * stores the opened screen and its RecyclerView in fields that row, scrollToEnd and every test
 * use, so each test calls openList first. row idles the main looper before looking up a view
 * holder so that pending layout has run. scrollToEnd jumps to the last item and nudges the list,
 * which is what asks for the next page.
 */
package com.mivivex.trip.mivivex.strategy;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ScreenTest;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StrategySecondActivityTest extends ScreenTest {

    private StrategySecondActivity list;
    private RecyclerView guides;

    /** Opens the list from the guide home's first area, as a user does, and waits for its first page. */
    private void openList() throws Exception {
        StrategyActivity home = start(StrategyActivity.class, new Intent());
        final RecyclerView areas = home.findViewById(R.id.title_view);
        waitFor("the areas", () -> areas.getChildCount() == 3);
        areas.getChildAt(0).performClick();
        list = follow(home);
        final TabLayout tabs = list.findViewById(R.id.tablayout_title);
        guides = list.findViewById(R.id.recyclerview);
        // More than one item means guides have arrived beyond the footer.
        waitFor("the first page", () -> tabs.getTabCount() == 3 && guides.getAdapter().getItemCount() > 1);
    }

    private View row(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would fail here; the idle above lets layout catch up first.
        return guides.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The newest guides of the area come first, ten a page plus the footer, each once; a guide opens its article. */
    @Test
    public void listShowsTheAreasFirstPageAndOpensTheArticle() throws Exception {
        openList();
        assertEquals(11, guides.getAdapter().getItemCount());
        assertEquals("英国火车票省钱法", text(row(0), R.id.title));

        row(0).performClick();
        StrategyDetailActivity article = follow(list);
        assertEquals("512", article.getIntent().getStringExtra("ID"));
    }

    @Test
    public void likeIsCountedByTheServerAndShownAtOnce() throws Exception {
        openList();
        View row = row(1);
        row.findViewById(R.id.click_view).performClick();
        waitFor("the like", () -> "点赞成功".equals(toast()));
        assertEquals("511", server.last("/v1/raiders/do_like").param("id"));
        // The row is looked up again so the check reads the view as bound after the like.
        assertEquals("11", text(row(1), R.id.praise_num));
    }

    @Test
    public void countryAndAreaTabsNarrowTheList() throws Exception {
        openList();
        final RecyclerView countries = list.findViewById(R.id.tab_view);
        waitFor("the countries", () -> countries.getChildCount() > 1);
        assertEquals("法国", text(countries.getChildAt(1), R.id.name));
        countries.getChildAt(1).performClick();
        waitFor("the French guides", () -> guides.getAdapter().getItemCount() == 5);
        // Country entry 1 is sent as get_country 11 and narrows the list to five items.
        assertEquals("11", server.last("/v1/raiders/get_list").param("get_country"));

        ((TabLayout) list.findViewById(R.id.tablayout_title)).getTabAt(1).select();
        waitFor("the guides of America", () -> guides.getAdapter().getItemCount() == 4);
        assertEquals("加拿大落基山", text(row(0), R.id.title));
    }

    /** Scrolling to the end loads the next page while fewer than the total are shown, then says there is no more. */
    @Test
    public void scrollingToTheEndPagesUntilTheTotal() throws Exception {
        openList();
        scrollToEnd();
        // 11 items are ten guides plus the footer. Page 2 makes 14, so there are 13 guides in all,
        // and the next scroll only turns the footer at 13 into the no-more-data text while page
        // stays 2.
        waitFor("page 2", () -> guides.getAdapter().getItemCount() == 14);
        scrollToEnd();
        assertEquals("没有数据了", text(row(13), R.id.load_tv));
        assertEquals("2", server.last("/v1/raiders/get_list").param("page"));
    }

    /** A page that fails to load (the phone offline) is asked for again when the user scrolls to the end once more. */
    @Test
    public void aPageThatFailsIsAskedForAgain() throws Exception {
        openList();
        // The server property is pointed at an unreachable local address, so the page-2 request
        // cannot succeed; restoring it lets a later scroll succeed.
        System.setProperty("mivivex.server", "http://127.0.0.1:1");
        scrollToEnd();
        System.setProperty("mivivex.server", server.url());
        // Each poll scrolls to the end again, because only a fresh scroll asks for the failed page
        // once more.
        waitFor("page 2", () -> {
            scrollToEnd();
            return guides.getAdapter().getItemCount() == 14;
        });
        assertEquals("2", server.last("/v1/raiders/get_list").param("page"));
    }

    private void scrollToEnd() {
        // Jumping to the last position lays out the footer. The small smooth scroll then fires the
        // list's scroll handling, and the two-second idle lets the load start and the scroll
        // settle.
        guides.scrollToPosition(guides.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        guides.smoothScrollBy(0, 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
