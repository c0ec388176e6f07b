/*
 * Walks the VIP tour screens under Robolectric: the landing with its country tabs, each country's
 * tour list and area grid, a tour's detail with its tab pages, its date sheet and calendar, and
 * the paged comment list. Helpers reach the screens' parts by walking fragment managers. `tours`
 * reports -1 while a page or its adapter does not exist yet, so `until` conditions can poll before
 * content arrives. Assertions pair what a screen shows with the parameters of the last request
 * that the `server` object recorded for a path. `Frames`' `tap`, `popup` and `until` drive the
 * screens; `waitFor` appears only to await a recorded request.
 */
package com.mivivex.trip.mivivex.vip;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ScreenTest;
import com.mivivex.trip.mivivex.calendar.CalendarView;
import com.mivivex.trip.mivivex.private_group.CustomizationActivity;
import com.mivivex.trip.mivivex.private_group.HashMapParmas;
import com.mivivex.trip.mivivex.private_group.PrivateCommentActivity;
import com.mivivex.trip.mivivex.private_group.PrivateDateFragment;
import com.mivivex.trip.mivivex.private_group.PrivateDetailsActivity;
import com.mivivex.trip.mivivex.private_group.PrivateGroupActivity;
import com.mivivex.trip.mivivex.private_group.PrivateGroupHomeFragment;
import com.mivivex.trip.mivivex.private_group.PrivateOrderActivity;
import com.mivivex.trip.mivivex.private_group.PrivateSecondFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.Map;

import static com.mivivex.trip.mivivex.vip.Frames.popup;
import static com.mivivex.trip.mivivex.vip.Frames.tap;
import static com.mivivex.trip.mivivex.vip.Frames.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The VIP tours: the landing pages by country, the tour lists, a tour's detail and its comments. */
public class VipToursTest extends ScreenTest {

    @Before
    public void holdFrames() {
        Frames.hold();
    }

    /** The landing as the home screen opens it, once its country tabs have come. */
    private static PrivateGroupActivity openLanding() throws Exception {
        final PrivateGroupActivity group = start(PrivateGroupActivity.class, new Intent());
        // Three tabs, one for each country page at positions 0 to 2 used below.
        until("the country tabs", () -> homeTabs(group).getTabCount() == 3);
        return group;
    }

    private static <F extends Fragment> F fragment(android.support.v4.app.FragmentManager manager, Class<F> type, int index) {
        // Counts only fragments of the wanted type. For index 1, the first match sees `seen` 0
        // (not 1) and bumps it; the second match sees 1 and is returned.
        int seen = 0;
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && seen++ == index) {
                return type.cast(f);
            }
        }
        // Fails with a named message instead of returning null.
        throw new AssertionError("no " + type.getSimpleName() + " " + index);
    }

    private static TabLayout homeTabs(PrivateGroupActivity group) {
        // Always looks in the first home fragment.
        return fragment(group.getSupportFragmentManager(), PrivateGroupHomeFragment.class, 0).getView().findViewById(R.id.tablayout_private);
    }

    private static PrivateSecondFragment second(PrivateGroupActivity group) {
        return fragment(group.getSupportFragmentManager(), PrivateSecondFragment.class, 0);
    }

    /** The tour list of one country page, or null before the page is made. */
    private static View countryPage(PrivateGroupActivity group, int pos) {
        // Country pages are child fragments of the second fragment, told apart by their `"pos"`
        // argument rather than by their order in the list.
        for (Fragment f : second(group).getChildFragmentManager().getFragments()) {
            if (f instanceof PrivateDateFragment && f.getArguments().getInt("pos") == pos) {
                return f.getView();
            }
        }
        return null;
    }

    private static int tours(PrivateGroupActivity group, int pos) {
        View page = countryPage(group, pos);
        // -1 covers both a page not yet made and a `RecyclerView` without an adapter. A poll for a
        // count therefore never mistakes either for an empty list; the empty-area test asserts 0,
        // which needs a real adapter.
        RecyclerView.Adapter adapter = page == null ? null : ((RecyclerView) page.findViewById(R.id.private_recyclerview)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** The rows of a pull-to-refresh list, without its header and footer. */
    private static int rows(ListView list) {
        // The pull-to-refresh list wraps its adapter to add the header and footer, so the wrapped
        // adapter's count is the data rows alone.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    private static PrivateDetailsActivity openDetail(String id) throws Exception {
        // The tour id travels as a string extra. The wait ends once the tour's title has text.
        final PrivateDetailsActivity detail = start(PrivateDetailsActivity.class, new Intent().putExtra("ID", id));
        until("the tour", () -> text(detail, R.id.title).length() > 0);
        return detail;
    }

    /** What the web view of the detail's tab page (by its tag) was given to show. */
    private static String html(PrivateDetailsActivity detail, String tag, int web) {
        // `getLastLoadDataWithBaseURL` is Robolectric's record of the web view's last
        // `loadDataWithBaseURL` call; `data` is the HTML string it was given.
        return shadowOf((WebView) detail.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(web)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void aCountryTabOnTheLandingOpensThatCountrysToursAndTheContactPopupTheCustomTrip() throws Exception {
        PrivateGroupActivity group = openLanding();
        // Tab 1 should move both the landing's vertical pager and the country pager to position 1,
        // as checked below.
        homeTabs(group).getTabAt(1).select();
        Frames.frame();
        final ViewPager countries = second(group).getView().findViewById(R.id.private_viewpager);
        // The country pager's adapter may be null at first, so both null and a wrong count are
        // waited out.
        until("the country pages", () -> countries.getAdapter() != null && countries.getAdapter().getCount() == 3);
        assertEquals(1, ((ViewPager) group.findViewById(R.id.vertical_viewpager)).getCurrentItem());
        assertEquals(1, countries.getCurrentItem());
        // Page 1's list holds 2 tours, and the last list request carried `法国` as its country.
        until("France's tours", () -> tours(group, 1) == 2);
        assertEquals("法国", server.last("/v1/vip/get_product_list").param("country"));

        // the second page's why-choose shows the first page's popup
        tap(second(group).getView().findViewById(R.id.why_choose));
        // The popup is identified by its title text. The first page's control at the end must
        // bring up the same title.
        assertEquals("一家人的专属行程", ((TextView) popup().findViewById(R.id.title)).getText().toString());

        // the contact popup writes a mail, places a call, or leads to the custom trip
        tap(second(group).getView().findViewById(R.id.tel));
        tap(popup().findViewById(R.id.email));
        // The mail is sent through a chooser, so the real mail Intent sits inside the started one
        // under `EXTRA_INTENT`.
        Intent mail = shadowOf(group).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:vip@travel-app.example", mail.getDataString());
        // Grants the permission that the call button needs before it is tapped.
        shadowOf(group.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(popup().findViewById(R.id.call));
        assertEquals("tel:4000000000", shadowOf(group).getNextStartedActivity().getDataString());
        tap(popup().findViewById(R.id.okgo));
        assertEquals(CustomizationActivity.class.getName(), shadowOf(group).getNextStartedActivity().getComponent().getClassName());

        // The first page's why-choose control, checked against the same popup title as the second
        // page's.
        tap(fragment(group.getSupportFragmentManager(), PrivateGroupHomeFragment.class, 0).getView().findViewById(R.id.whyChoose_view));
        assertEquals("一家人的专属行程", ((TextView) popup().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void theAreaGridNarrowsACountrysToursAndATourOpensItsDetail() throws Exception {
        PrivateGroupActivity group = openLanding();
        // The tip image leads straight to page 0, whose list holds 3 tours before any area is
        // chosen.
        tap(fragment(group.getSupportFragmentManager(), PrivateGroupHomeFragment.class, 0).getView().findViewById(R.id.tip_image));
        until("Italy's tours", () -> tours(group, 0) == 3);
        final GridView areas = countryPage(group, 0).findViewById(R.id.gridview_area);
        until("the areas", () -> areas.getAdapter() != null && areas.getAdapter().getCount() == 4);
        // Clicks item 1 of the 4 areas. The list is asked again with `europe_part` `"1"` and the
        // same country, leaving 1 tour.
        areas.performItemClick(areas.getAdapter().getView(1, null, areas), 1, 1);
        until("northern Italy's tours", () -> tours(group, 0) == 1);
        assertEquals("1", server.last("/v1/vip/get_product_list").param("europe_part"));
        assertEquals("意大利", server.last("/v1/vip/get_product_list").param("country"));

        final RecyclerView list = countryPage(group, 0).findViewById(R.id.private_recyclerview);
        // A view holder exists only after the `RecyclerView` has laid out that row, so the test
        // waits before tapping it.
        until("the row", () -> list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = shadowOf(group).getNextStartedActivity();
        assertEquals(PrivateDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is opened with the tour id as a string, the same form `openDetail` uses.
        assertEquals("46", detail.getStringExtra("ID"));
    }

    @Test
    public void anAreaWithoutToursShowsTheEmptyView() throws Exception {
        PrivateGroupActivity group = openLanding();
        homeTabs(group).getTabAt(2).select();
        Frames.frame();
        until("Germany's tours", () -> tours(group, 2) == 1);
        GridView areas = countryPage(group, 2).findViewById(R.id.gridview_area);
        until("the areas", () -> areas.getAdapter() != null && areas.getAdapter().getCount() == 3);
        // The third of Germany's three areas holds no tours, so the page must show `order_record`
        // as its empty view.
        areas.performItemClick(areas.getAdapter().getView(2, null, areas), 2, 2);
        until("the empty view", () -> countryPage(group, 2).findViewById(R.id.order_record).getVisibility() == View.VISIBLE);
        // 0 rather than -1: the page and its adapter exist but hold no rows.
        assertEquals(0, tours(group, 2));
    }

    @Test
    public void theDetailShowsTheTourAndHandsTheChosenDateAndPartyToTheOrderForm() throws Exception {
        final PrivateDetailsActivity detail = openDetail("46");
        assertEquals("北意湖区与威尼斯 7 日私家团", text(detail, R.id.title));
        assertEquals("1299", text(detail, R.id.person_price));
        // `upcity` is found only once the basic-info part of the screen has appeared, which
        // happens after the title.
        until("the basic info", () -> detail.findViewById(R.id.upcity) != null);
        assertEquals("米兰", text(detail, R.id.upcity));

        tap(detail.findViewById(R.id.radio2));
        RecyclerView days = detail.findViewById(R.id.recyclerview);
        // Only a lower bound is checked, so extra day rows do not fail the test.
        assertTrue(days.getAdapter().getItemCount() >= 3 + 3 + 4);
        // the fee, visa and booking-terms tabs show the tour's own texts
        tap(detail.findViewById(R.id.radio3));
        // Each text tab is a fragment added with its tab number as its tag. The fee and visa tabs
        // share the `private_fee` view id, so the tag is what tells them apart.
        assertTrue(html(detail, "3", R.id.private_fee).startsWith("<p>费用包含"));
        tap(detail.findViewById(R.id.radio5));
        assertTrue(html(detail, "5", R.id.private_fee).startsWith("<p>申根签证"));
        tap(detail.findViewById(R.id.radio6));
        assertTrue(html(detail, "6", R.id.private_reserve).startsWith("<p>预订须知"));
        tap(detail.findViewById(R.id.radio8));
        until("the questions", () -> ((LinearLayout) detail.findViewById(R.id.question_view)).getChildCount() == 3);

        tap(detail.findViewById(R.id.share_view));
        // The expected toast text begins with a space; sharing is expected to fail here.
        assertEquals(" 分享失败", toast());

        final RecyclerView dates = detail.findViewById(R.id.group);
        until("the dates", () -> dates.findViewHolderForAdapterPosition(0) != null);
        // The first date row opens the order sheet on the departure 10 days from today, the same
        // offset the order test uses.
        tap(dates.findViewHolderForAdapterPosition(0).itemView);
        View sheet = popup();
        assertEquals(LocalDate.now().plusDays(10).toString(), ((TextView) sheet.findViewById(R.id.group_day)).getText().toString());
        tap(sheet.findViewById(R.id.adult_min));
        // At the starting party size the minus button refuses with this toast. One plus then gives
        // the 3 adults asserted below.
        assertEquals("不能减", toast());
        tap(sheet.findViewById(R.id.adult_max));
        tap(sheet.findViewById(R.id.order_now_bottom));
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(PrivateOrderActivity.class.getName(), order.getComponent().getClassName());
        // The form's choices travel as the Serializable `HashMapParmas` under `"02010"`, as the
        // order test's `orderIntent` builds them.
        Map<String, String> chosen = ((HashMapParmas) order.getSerializableExtra("02010")).getMap();
        assertEquals("3", chosen.get("adult"));
        assertEquals("7", chosen.get("packid"));
        // No add-on was chosen on the sheet, unlike the one entry in the order test's Intent.
        assertEquals("[]", chosen.get("additem"));
    }

    @Test
    public void theCommentPreviewOpensAllCommentsWhichPageOnPullUp() throws Exception {
        final PrivateDetailsActivity detail = openDetail("46");
        tap(detail.findViewById(R.id.radio7));
        until("the preview", () -> detail.findViewById(R.id.comment_button).getVisibility() == View.VISIBLE);
        assertEquals(1, ((ListView) detail.findViewById(R.id.refrsh_view)).getAdapter().getCount());
        // The comments tab first asks for one comment and shows it as a preview, with a button for
        // all comments.
        assertEquals("1", server.last("/v1/vip/get_comments").param("page_size"));
        tap(detail.findViewById(R.id.comment_button));
        PrivateCommentActivity all = follow(detail);
        final PullToRefreshListView pull = all.findViewById(R.id.comment_refresh);
        final ListView list = pull.getRefreshableView();
        // `rows` counts data rows only, so the list's header and footer do not shift these
        // numbers. The first page holds 10.
        until("the first ten", () -> rows(list) == 10);
        pullUp(pull);
        // Pulling up appends the next page to the same list: 10 plus 2 more, requested as page 2.
        until("the next page", () -> rows(list) == 12);
        assertEquals("2", server.last("/v1/vip/get_comments").param("page"));
    }

    @Test
    public void leavingTheDetailBeforeItsCommentsComeIsNoCrash() throws Exception {
        // Built through an `ActivityController` so the test can drive the lifecycle down to
        // destroy.
        ActivityController<PrivateDetailsActivity> screen = Robolectric.buildActivity(PrivateDetailsActivity.class, new Intent().putExtra("ID", "46")).setup();
        final PrivateDetailsActivity detail = screen.get();
        until("the tour", () -> text(detail, R.id.title).length() > 0);
        detail.findViewById(R.id.radio7).performClick();
        // Runs the comments tab's fragment transaction at once, so the comments request goes out
        // before the screen is torn down.
        detail.getSupportFragmentManager().executePendingTransactions();
        // Destroys the screen while the comments reply may still be on its way.
        screen.pause().stop().destroy();
        waitFor("the comments asked", () -> server.last("/v1/vip/get_comments") != null);
        // the reply reaches the main looper after the screen is gone
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // No assertion follows; the test passes if handling the late reply throws nothing.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aDetailThatCannotLoadEndsItsLoading() throws Exception {
        // no server answers (the phone offline)
        System.setProperty("mivivex.server", "http://127.0.0.1:1");
        final PrivateDetailsActivity detail = start(PrivateDetailsActivity.class, new Intent().putExtra("ID", "46"));
        until("the failure", () -> "加载失败".equals(toast()));
        // A failed load must hide the loading image, not only show the toast.
        assertEquals(View.GONE, detail.findViewById(R.id.load_image).getVisibility());
    }

    /** The calendar's cell for a date, turning the calendar's months until it shows. */
    private static View dayCell(View calendar, LocalDate date) {
        TextView title = calendar.findViewById(R.id.month_title);
        // At most 24 month turns. If the target month is not reached by then, the search below
        // runs on whatever month is shown.
        for (int i = 0; i < 24; i++) {
            // The title holds the year before 年 and the month before 月, so the split yields those
            // two numbers.
            String[] shown = title.getText().toString().split("[年月]");
            // The signed distance in months. Showing month 12 of year Y while the target is month
            // 3 of Y+1 gives `12(Y+1)+3 − 12Y − 12 = 3`, so three taps on next.
            int step = date.getYear() * 12 + date.getMonthValue() - Integer.parseInt(shown[0]) * 12 - Integer.parseInt(shown[1]);
            if (step == 0) {
                break;
            }
            tap(calendar.findViewById(step > 0 ? R.id.month_next : R.id.month_prev));
        }
        LinearLayout weeks = calendar.findViewById(R.id.month_days);
        for (int w = 0; w < weeks.getChildCount(); w++) {
            LinearLayout week = (LinearLayout) weeks.getChildAt(w);
            for (int d = 0; d < week.getChildCount(); d++) {
                View cell = week.getChildAt(d);
                // Only visible cells count, each matched by the day number in its
                // `GridViewHolder`'s text.
                if (cell.getVisibility() == View.VISIBLE && ((CalendarView.GridViewHolder) cell.getTag()).mTextView.getText().toString().equals(String.valueOf(date.getDayOfMonth()))) {
                    return cell;
                }
            }
        }
        throw new AssertionError("no cell for " + date);
    }

    @Test
    public void theCalendarOffersOnlyTheDaysOnSale() throws Exception {
        PrivateDetailsActivity detail = openDetail("46");
        tap(detail.findViewById(R.id.order_right_now));
        View calendar = popup().findViewById(R.id.calendarView);
        LocalDate today = LocalDate.now();
        // The departure 17 days out has no price, the same one the order test sees refused, so its
        // cell is disabled.
        assertFalse(dayCell(calendar, today.plusDays(17)).isEnabled());
        tap(dayCell(calendar, today.plusDays(11)));
        // Day 11 answers a tap only with the no-departure toast, not with a sheet.
        assertEquals("当前没有团期", toast());
        View onSale = dayCell(calendar, today.plusDays(10));
        // The on-sale cell shows the detail's 1299 with a euro sign and one decimal.
        assertEquals("€1299.0", ((CalendarView.GridViewHolder) onSale.getTag()).mPriceTv.getText().toString());
        tap(onSale);
        // Tapping a priced day opens the sheet on that date.
        assertEquals(today.plusDays(10).toString(), ((TextView) popup().findViewById(R.id.group_day)).getText().toString());
    }
}
