/*
 * Drives the shop screens under Robolectric: the home listing, keyword search, the login prompt,
 * checkout, the stock limit and the order list. The helpers chain together. openShop waits for the
 * whole home to load, openProduct starts a product's detail screen, and buyNow follows its buy
 * button once stock is known. enterAddress fills the address screen and hands its result back, and
 * checkout runs all of these through to the payment screen. Tests that buy call signIn first,
 * because it stores the verify token that openOrders later sends; request checks read the server's
 * last recorded call to a path.
 */
package com.mivivex.trip.mivivex.shop;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ScreenTest;
import com.mivivex.trip.mivivex.bean.shop.ShopBean;
import com.mivivex.trip.mivivex.ui.activity.BuyNowActivity;
import com.mivivex.trip.mivivex.ui.activity.CancelShopOrderActivity;
import com.mivivex.trip.mivivex.ui.activity.LoginActivity;
import com.mivivex.trip.mivivex.ui.activity.PayShopActivity;
import com.mivivex.trip.mivivex.ui.activity.SendAdressActivity;
import com.mivivex.trip.mivivex.ui.activity.ShopDetailsActivity;
import com.mivivex.trip.mivivex.ui.activity.ShopOrderListActivity;
import com.mivivex.trip.mivivex.ui.activity.ShoppingActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopTest extends ScreenTest {

    /**
     * Verify token of the signed-in member. It stays null until signIn runs, so openOrders and the
     * verify-extra check depend on signIn having been called first.
     */
    private String mVerify;

    /** A new member, signed in. */
    private String signIn() {
        // Keeps the verify token for later screens; the returned member id lets a test pick this
        // member's rows out of the server's orders table.
        Map<String, Object> account = login();
        mVerify = (String) account.get("verify");
        return (String) account.get("member_id");
    }

    /** Taps the shown dialog's button (ios_dialog_positive or ios_dialog_negative). */
    private static void dialogButton(int id) {
        // Takes whichever dialog opened most recently, so call this straight after the tap that
        // opens it; the isShowing check fails if that dialog has already closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
    }

    /**
     * Unlike dialogButton this does not check the dialog is showing, so it reads whatever dialog
     * opened last.
     */
    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ios_dialog_content)).getText().toString();
    }

    private ShoppingActivity openShop() throws Exception {
        ShoppingActivity shop = start(ShoppingActivity.class, new Intent());
        GridView grid = shop.findViewById(R.id.innerGridView);
        TabLayout tabs = shop.findViewById(R.id.tablayout_title);
        RecyclerView hot = shop.findViewById(R.id.shop_recyclerView);
        ViewPager banner = shop.findViewById(R.id.cycle_viewpager);
        // Tests read the tabs, hot list, grid and banner, and the search popup needs the hot
        // keywords the activity keeps in hotKeyWordBeanData, so all of them must be present before
        // the screen is returned.
        waitFor("shop home", () -> tabs.getTabCount() == 6 && hot.getAdapter() != null && grid.getCount() > 0
                && banner.getAdapter() != null && banner.getAdapter().getCount() > 0
                && ReflectionHelpers.getField(shop, "hotKeyWordBeanData") != null);
        return shop;
    }

    private ShopDetailsActivity openProduct(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class);
        intent.putExtra("ID", id);
        ShopDetailsActivity detail = start(ShopDetailsActivity.class, intent);
        // A non-empty price is taken as the sign the product has loaded.
        waitFor("product detail", () -> text(detail, R.id.price).length() > 0);
        return detail;
    }

    private BuyNowActivity buyNow(String id) throws Exception {
        ShopDetailsActivity detail = openProduct(id);
        detail.findViewById(R.id.buy).performClick();
        BuyNowActivity buy = follow(detail);
        // mNum is read by reflection; once it is positive the stock has arrived, and the quantity
        // checks that follow rely on it.
        waitFor("stock", () -> (Integer) ReflectionHelpers.getField(buy, "mNum") > 0);
        return buy;
    }

    /** Fills the address screen that BuyNow opens and hands its answer back. */
    private void enterAddress(BuyNowActivity buy) throws Exception {
        buy.findViewById(R.id.adress).performClick();
        SendAdressActivity address = follow(buy);
        ((TextView) address.findViewById(R.id.name)).setText("王芳");
        ((TextView) address.findViewById(R.id.phone)).setText("13800000000");
        ((TextView) address.findViewById(R.id.adress_details)).setText("长安街1号");
        address.findViewById(R.id.adress_send).performClick();
        // Confirms the region picker that adress_send opened; the next line checks the region text
        // it leaves in that field.
        withText(address.findViewById(android.R.id.content), "确定").performClick();
        assertEquals("北京市北京市东城区", text(address, R.id.adress_send));
        address.findViewById(R.id.done).performClick();
        assertTrue(address.isFinishing());
        // The finished address screen's result code and intent reach BuyNow through receiveResult,
        // which is how BuyNow's onActivityResult gets the address in this test.
        shadowOf(buy).receiveResult(new Intent(buy, SendAdressActivity.class),
                shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
    }

    private PayShopActivity checkout(String id) throws Exception {
        BuyNowActivity buy = buyNow(id);
        enterAddress(buy);
        buy.findViewById(R.id.payNow).performClick();
        // Paying sends create-order first and starts the payment screen afterwards. peek waits
        // without consuming the intent, which leaves it for follow.
        waitFor("payment screen", () -> shadowOf(buy).peekNextStartedActivity() != null);
        return follow(buy);
    }

    @Test
    public void shopHomeShowsBannerHotGoodsCategoriesAndProducts() throws Exception {
        ShoppingActivity shop = openShop();
        GridView grid = shop.findViewById(R.id.innerGridView);
        // First page: eight products. The hot list holds four items and tab 1 is a category.
        assertEquals(8, grid.getCount());
        assertEquals("瑞士莲黑巧克力礼盒", ((ShopBean.DataBean.ListBean) grid.getAdapter().getItem(0)).getName());
        assertEquals(4, ((RecyclerView) shop.findViewById(R.id.shop_recyclerView)).getAdapter().getItemCount());
        assertEquals("礼品", ((TabLayout) shop.findViewById(R.id.tablayout_title)).getTabAt(1).getText().toString());
        // the banner's three ads, plus the first and last again for the endless swipe
        assertEquals(5, ((ViewPager) shop.findViewById(R.id.cycle_viewpager)).getAdapter().getCount());

        TabLayout tabs = shop.findViewById(R.id.tablayout_title);
        tabs.getTabAt(3).select();
        waitFor("cosmetics", () -> grid.getCount() == 2);
        // Tab index 3 is sent as cate 3, and that category has two products.
        assertEquals("3", server.last("/v1/shop/product-list").param("cate"));

        // the category popup moves the tabs along
        shop.findViewById(R.id.title).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((GridView) popup.findViewById(R.id.shop_option_gridview)).performItemClick(null, 2, 2);
        waitFor("food", () -> grid.getCount() == 3);
        assertEquals(2, tabs.getSelectedTabPosition());

        tabs.getTabAt(0).select();
        waitFor("everything", () -> grid.getCount() == 8);
        // The first pull loads page 2, taking the grid from 8 to 12 products; the second finds
        // nothing, shows the no-more-data text and leaves 12.
        pullUp((PullToRefreshScrollView) shop.findViewById(R.id.shopping_scrollView));
        waitFor("second page", () -> grid.getCount() == 12);
        assertEquals("2", server.last("/v1/shop/product-list").param("page"));
        pullUp((PullToRefreshScrollView) shop.findViewById(R.id.shopping_scrollView));
        waitFor("the end of the list", () -> withText(shop.getWindow().getDecorView(), "暂无更多数据") != null);
        assertEquals(12, grid.getCount());

        // Position 9 lies on the appended second page, so this checks that a tap there opens that
        // product's own prices.
        grid.performItemClick(null, 9, 9);
        ShopDetailsActivity detail = follow(shop);
        waitFor("product detail", () -> text(detail, R.id.price).length() > 0);
        assertEquals("15.0", text(detail, R.id.price));
        assertEquals("19.0", text(detail, R.id.mvalue));
    }

    @Test
    public void hotKeywordSearchesTheProducts() throws Exception {
        ShoppingActivity shop = openShop();
        shop.findViewById(R.id.shop_search).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The tapped keyword is sent as the keywords parameter, and the grid is replaced by its
        // single match.
        withText(popup.findViewById(R.id.id_flowlayout), "红酒").performClick();
        GridView grid = shop.findViewById(R.id.innerGridView);
        waitFor("wine", () -> grid.getCount() == 1);
        assertEquals("红酒", server.last("/v1/shop/product-list").param("keywords"));
        assertEquals("法国波尔多红酒", ((ShopBean.DataBean.ListBean) grid.getAdapter().getItem(0)).getName());
    }

    @Test
    public void ordersAndBuyingAskForLoginFirst() throws Exception {
        ShoppingActivity shop = openShop();
        shop.findViewById(R.id.shop_order_list).performClick();
        // With no member signed in, the order-list button asks to log in, and confirming starts
        // LoginActivity.
        assertEquals("请先登录", dialogText());
        dialogButton(R.id.ios_dialog_positive);
        assertEquals(LoginActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());

        ShopDetailsActivity detail = openProduct("5006");
        detail.findViewById(R.id.buy).performClick();
        assertEquals("请先登录", dialogText());
        // Cancelling the same prompt on the detail screen starts nothing.
        dialogButton(R.id.ios_dialog_negative);
        assertNull(shadowOf(detail).getNextStartedActivity());

        // After signIn the button opens the order list directly and carries the stored token.
        signIn();
        shop.findViewById(R.id.shop_order_list).performClick();
        Intent orders = shadowOf(shop).getNextStartedActivity();
        assertEquals(ShopOrderListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(mVerify, orders.getStringExtra("verify"));
    }

    @Test
    public void checkoutCreatesAnUnpaidOrderAndOpensPayment() throws Exception {
        signIn();
        BuyNowActivity buy = buyNow("5002");
        assertEquals("法国香水小样套装", text(buy, R.id.name));
        // Quantity starts at 1, so one tap makes 2 and the total 78.0, which is 39.0 each.
        buy.findViewById(R.id.plus).performClick();
        assertEquals("2", text(buy, R.id.num));
        assertEquals("78.0", text(buy, R.id.payfor));
        enterAddress(buy);
        // BuyNow shows the region and the details joined by a hyphen.
        assertEquals("北京市北京市东城区-长安街1号", text(buy, R.id.adress_details));

        buy.findViewById(R.id.payNow).performClick();
        waitFor("payment screen", () -> shadowOf(buy).peekNextStartedActivity() != null);
        // The order carries the product id, the quantity, and the city and consignee from the
        // address screen.
        StandInServer.Call order = server.last("/v1/shop/create-order");
        assertEquals("5002", order.param("id"));
        assertEquals("2", order.param("number"));
        assertEquals("北京市", order.param("city"));
        assertEquals("王芳", order.param("firstname"));
        PayShopActivity pay = follow(buy);

        pay.findViewById(R.id.weixin_pay).performClick();
        // the loading picture goes when WeChat's pay parameters have come
        waitFor("unified order", () -> pay.findViewById(R.id.gif_load).getVisibility() == View.GONE);
        // The unified order is asked for the order id that the payment screen received under BID.
        assertEquals(pay.getIntent().getStringExtra("BID"), server.last("/v1/shop/unifiedorder").param("order_id"));
        // WeChat is a stand-in that pays nothing: the order stays unpaid
        ShopOrderListActivity list = openOrders();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.shop_PullToRefreshListView)).getRefreshableView();
        // Two orders make four adapter rows and the newest sits at position 1, so one row comes
        // before the orders; here that newest order is the one just created.
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("订单未完成", ((TextView) row.findViewById(R.id.pay_or_not)).getText().toString());
        assertEquals("立即支付", ((TextView) row.findViewById(R.id.pay)).getText().toString());
    }

    /**
     * Two orders give four rows, so the adapter counts two rows beyond the orders, and more than
     * two means at least one order has loaded.
     */
    private ShopOrderListActivity openOrders() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopOrderListActivity.class);
        intent.putExtra("verify", mVerify);
        ShopOrderListActivity list = start(ShopOrderListActivity.class, intent);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.shop_PullToRefreshListView)).getRefreshableView();
        waitFor("orders", () -> rows.getAdapter().getCount() > 2);
        return list;
    }

    /** An order the server no longer offers to pay (already paid or gone) gets no pay parameters. */
    @Test
    public void payingAnOrderThatCannotBePaidEndsTheLoader() throws Exception {
        // Started directly and without signIn, so the BID extra alone names the order.
        PayShopActivity pay = start(PayShopActivity.class, new Intent().putExtra("BID", "1"));
        pay.findViewById(R.id.weixin_pay).performClick();
        waitFor("the loader to end", () -> pay.findViewById(R.id.gif_load).getVisibility() == View.GONE);
    }

    @Test
    public void payingWithoutAnAddressAsksForIt() throws Exception {
        signIn();
        BuyNowActivity buy = buyNow("5001");
        // Paying before any address has come back shows the incomplete-address prompt. Confirming
        // opens the address screen, and no create-order request is sent.
        buy.findViewById(R.id.payNow).performClick();
        assertEquals("请填写完整的地址", dialogText());
        dialogButton(R.id.ios_dialog_positive);
        assertEquals(SendAdressActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.last("/v1/shop/create-order"));
    }

    @Test
    public void addressWithoutDetailsOpensAgain() throws Exception {
        signIn();
        BuyNowActivity buy = buyNow("5001");
        buy.findViewById(R.id.adress).performClick();
        SendAdressActivity address = follow(buy);
        ((TextView) address.findViewById(R.id.adress_details)).setText("");
        address.findViewById(R.id.adress_send).performClick();
        withText(address.findViewById(android.R.id.content), "确定").performClick();
        address.findViewById(R.id.done).performClick();
        shadowOf(buy).receiveResult(new Intent(buy, SendAdressActivity.class),
                shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        assertEquals("北京市北京市东城区-", text(buy, R.id.adress_details));

        // the address opens again, with its region and no details
        buy.findViewById(R.id.adress).performClick();
        SendAdressActivity again = follow(buy);
        // The reopened screen shows the earlier region and empty details.
        assertEquals("北京市北京市东城区", text(again, R.id.adress_send));
        assertEquals("", text(again, R.id.adress_details));
    }

    @Test
    public void quantityStopsAtTheStock() throws Exception {
        signIn();
        BuyNowActivity buy = buyNow("5012");
        // Product 5012 has a stock of five. Four taps go from 1 to 5, a fifth brings up the
        // over-stock dialog and leaves 5, and minus steps back to 4.
        for (int i = 0; i < 4; i++) {
            click(buy.findViewById(R.id.plus));
        }
        assertEquals("5", text(buy, R.id.num));
        buy.findViewById(R.id.plus).performClick();
        assertEquals("超过库存量", dialogText());
        assertEquals("5", text(buy, R.id.num));
        buy.findViewById(R.id.minus).performClick();
        assertEquals("4", text(buy, R.id.num));
    }

    @Test
    public void orderIsListedShownAndDeleted() throws Exception {
        String member = signIn();
        // Two checkouts leave this member two unpaid orders, and the list counts four rows.
        checkout("5003");
        checkout("5007");
        ShopOrderListActivity list = openOrders();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.shop_PullToRefreshListView)).getRefreshableView();
        assertEquals(4, rows.getAdapter().getCount());
        // newest first: the cheese, then the olive oil
        View first = rows.getAdapter().getView(1, null, rows);
        assertEquals("荷兰奶酪组合", ((TextView) first.findViewById(R.id.describe)).getText().toString());

        // Position 2 is the older order, the olive oil.
        rows.performItemClick(null, 2, 2);
        CancelShopOrderActivity detail = follow(list);
        waitFor("order detail", () -> text(detail, R.id.describe).length() > 0);
        assertEquals("意大利橄榄油 500ml", text(detail, R.id.describe));
        assertEquals("订单未完成", text(detail, R.id.pay_or_not));
        assertEquals("王芳", text(detail, R.id.consignee));
        // On an unpaid order the cansel button starts the payment screen.
        detail.findViewById(R.id.cansel).performClick();
        assertEquals(PayShopActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // The delete button sits on the newest order's row; once it is confirmed the list shrinks
        // to three rows.
        first.findViewById(R.id.delete).performClick();
        assertEquals("删除订单", dialogText());
        dialogButton(R.id.ios_dialog_positive);
        waitFor("row removed", () -> rows.getAdapter().getCount() == 3);
        // The orders table is read under its lock. Filtering by this member's id ignores rows that
        // belong to other members.
        List<Map<String, Object>> orders = server.table("orders");
        synchronized (orders) {
            assertEquals(1, orders.stream().filter(o -> member.equals(o.get("member_id"))).count());
            assertFalse(orders.stream().anyMatch(o -> member.equals(o.get("member_id")) && "荷兰奶酪组合".equals(o.get("name"))));
        }
    }
}
