/*
 * Covers launch and the home screen. On first launch the splash screen leads to the guide, which
 * stores "1.0" under version in the version preferences. Once that value is present, the splash
 * goes straight to home. Skipping the guide opens home, whose route list loads pages of eight and
 * appends the next page when pulled up. Other tests check the banner's cycling pager, the tiles
 * and side-menu entries that start other screens, the hotline popup, and the login that puts the
 * member's name into the side menu.
 */
package com.mivivex.trip.mivivex.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ScreenTest;
import com.mivivex.trip.mivivex.banner.FbxBanner;
import com.mivivex.trip.mivivex.guide.GuideActivity;
import com.mivivex.trip.mivivex.private_group.PrivateGroupActivity;
import com.mivivex.trip.mivivex.strategy.StrategyActivity;
import com.mivivex.trip.mivivex.ui.activity.AirTicketActivity;
import com.mivivex.trip.mivivex.ui.activity.ProductTyteActivity;
import com.mivivex.trip.mivivex.ui.activity.LoginActivity;
import com.mivivex.trip.mivivex.ui.activity.LoginSuccessActivity;
import com.mivivex.trip.mivivex.ui.activity.MainActivity;
import com.mivivex.trip.mivivex.ui.activity.OrderActivity;
import com.mivivex.trip.mivivex.ui.activity.ShoppingActivity;
import com.mivivex.trip.mivivex.ui.activity.Splash2Activity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartAndHomeTest extends ScreenTest {

    @Test
    public void firstLaunchShowsTheGuideAndSkipOpensTheHomeWithItsRoutes() throws Exception {
        // follow returns the screen the splash started, here checked to be the guide.
        Activity guide = follow(start(Splash2Activity.class, new Intent()));
        assertTrue(guide instanceof GuideActivity);
        // Having shown the guide is recorded as version "1.0";
        // aLaunchAfterTheGuideGoesStraightHome writes the same value to skip it.
        assertEquals("1.0", guide.getSharedPreferences("version", Context.MODE_PRIVATE).getString("version", null));

        guide.findViewById(R.id.tiaoguo).performClick();
        final MainActivity home = follow(guide);
        assertTrue(guide.isFinishing());
        final ListView routes = (ListView) home.findViewById(R.id.inner_listview);
        // Eight rows match the page_size parameter the request is checked to send.
        waitFor("the first page of routes", () -> routes.getAdapter().getCount() == 8);
        assertEquals("法国巴黎浪漫3日游", ((TextView) routes.getAdapter().getView(0, null, routes).findViewById(R.id.home_text)).getText().toString());
        assertEquals("8", server.last("/v1/product/filterlist_new").param("page_size"));

        pullUp((PullToRefreshScrollView) home.findViewById(R.id.refresh_view));
        // Sixteen rows mean the second page was appended to the first rather than replacing it.
        waitFor("the second page appended", () -> routes.getAdapter().getCount() == 16);
        assertEquals("2", server.last("/v1/product/filterlist_new").param("page"));
        // Position 9 lies on the second page; the item click starts the detail screen with that
        // route's product id as an extra.
        routes.performItemClick(null, 9, 9);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals("1010", detail.getStringExtra("product"));
    }

    @Test
    public void pullingPastTheLastPageEndsTheIndicator() throws Exception {
        MainActivity home = start(MainActivity.class, new Intent());
        ListView routes = (ListView) home.findViewById(R.id.inner_listview);
        PullToRefreshScrollView refresh = (PullToRefreshScrollView) home.findViewById(R.id.refresh_view);
        waitFor("the first page of routes", () -> routes.getAdapter().getCount() == 8);
        // Pulls at most five times and stops early once the no-more-data toast appears, so a
        // missing toast cannot keep the loop running.
        for (int i = 0; i < 5 && !"暂无更多数据".equals(toast()); i++) {
            pullUp(refresh);
            // The wait ends either when the refresh has finished or when the final toast has
            // appeared.
            waitFor("the next page", () -> !refresh.isRefreshing() || "暂无更多数据".equals(toast()));
        }
        assertEquals("暂无更多数据", toast());
        // Besides the toast, the refresh indicator itself must have stopped.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void aLaunchAfterTheGuideGoesStraightHome() throws Exception {
        Activity splash = start(Splash2Activity.class, new Intent());
        // commit writes synchronously, so the second splash start already sees the stored version
        // and skips the guide.
        splash.getSharedPreferences("version", Context.MODE_PRIVATE).edit().putString("version", "1.0").commit();
        assertTrue(follow(start(Splash2Activity.class, new Intent())) instanceof MainActivity);
    }

    @Test
    public void theBannerShowsTheServersPictures() throws Exception {
        MainActivity home = start(MainActivity.class, new Intent());
        FbxBanner banner = (FbxBanner) home.findViewById(R.id.banner);
        waitFor("the banner's pages", () -> banner.getChildCount() > 0);
        // cycling: the last picture, the three, the first
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // The three pictures plus one copy at each end, used for cycling, give five pages.
        assertEquals(3 + 2, pages.getAdapter().getCount());
        waitFor("the shown pages", () -> pages.getChildCount() > 0);
        // the pager adds the page it shows, the first picture, before its neighbours
        ImageView first = (ImageView) pages.getChildAt(0);
        // Each check idles the main looper 200 ms, so batches handed over on the app's clock are
        // delivered between checks.
        waitFor("the first page's picture from the stand-in", () -> {
            // Picasso hands its pictures over in batches, 200 ms apart on the app's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return first.getDrawable() != null;
        });
    }

    @Test
    public void homeTilesOpenTheirAreas() throws Exception {
        MainActivity home = start(MainActivity.class, new Intent());
        home.findViewById(R.id.main_airport).performClick();
        assertEquals(AirTicketActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Runs the main looper's pending work between clicks, so work posted by one click is done
        // before the next.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.nav_tourism).performClick();
        assertEquals(StrategyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.main_logo).performClick();
        assertEquals(PrivateGroupActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.main_e_trip).performClick();
        assertEquals(ShoppingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.main_oneView).performClick();
        Intent hot = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductTyteActivity.class.getName(), hot.getComponent().getClassName());
        // The hot-routes tile marks the screen it starts with TYPE "hot".
        assertEquals("hot", hot.getStringExtra("TYPE"));
    }

    @Test
    public void sideMenuShowsTheLoginStateAndLeadsToOrdersAndTheHotline() throws Exception {
        MainActivity home = start(MainActivity.class, new Intent());
        // Logged out, the side menu shows its default name text and the photo leads to
        // LoginActivity.
        assertEquals("登录", ((TextView) home.findViewById(R.id.user_name_lefe)).getText().toString());
        home.findViewById(R.id.user_photo_lefe).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.user_layout_order).performClick();
        Intent orders = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // The orders entry starts OrderActivity on tab "1", the same tab the order tests open.
        assertEquals("1", orders.getStringExtra("id"));

        home.findViewById(R.id.user_left_tel_num2).performClick();
        // The popup appears only after posted work runs, hence the wait before reading it.
        waitFor("the hotline popup", () -> shadowOf(home.getApplication()).getLatestPopupWindow() != null);
        assertNotNull(shadowOf(home.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.Unified_hotline));
    }

    @Test
    public void loggingInFromTheSideMenuShowsTheUserThere() throws Exception {
        MainActivity home = start(MainActivity.class, new Intent());
        home.findViewById(R.id.user_photo_lefe).performClick();
        LoginActivity login = follow(home);
        ((EditText) login.findViewById(R.id.user_login_name)).setText("lena.hofer@mail.example");
        ((EditText) login.findViewById(R.id.user_login_pwd)).setText("reise2024");
        login.findViewById(R.id.login_sure).performClick();
        // Logging in answers asynchronously; the next started screen appears only once the answer
        // has come.
        waitFor("the logged-in page", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(follow(login) instanceof LoginSuccessActivity);

        TextView name = (TextView) home.findViewById(R.id.user_name_lefe);
        // The home screen updates the name in the side menu on its own after login, so the test
        // waits for it.
        waitFor("the name in the side menu", () -> name.getText().toString().equals("霍莉娜"));
        home.findViewById(R.id.user_photo_lefe).performClick();
        // Once logged in, the photo leads to LoginSuccessActivity instead of the login screen.
        assertEquals(LoginSuccessActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
