package com.mivivex.trip.mivivex.orders;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.ScreenTest;
import com.mivivex.trip.mivivex.ui.activity.OrderActivity;

import org.robolectric.RuntimeEnvironment;

/** "My orders" as the side menu opens it, for a member who logged in before (or nobody). */
abstract class OrderScreenTest extends ScreenTest {

    /** The token that logging in as lena.hofer@mail.example (member 1001 of the stand-in) keeps. */
    static final String LENA = "3f1c9a7e5b2d4c6e8a0b1d2c3e4f5a6b";

    static void loggedInAs(String verify) {
        RuntimeEnvironment.getApplication().getSharedPreferences("ser_verify", Context.MODE_PRIVATE).edit()
                .putString("verify", verify).commit();
    }

    /** OrderActivity with the tab extra the side menu (id "1") or a caller sends. */
    static OrderActivity orders(String tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class);
        intent.putExtra("id", tab);
        return start(OrderActivity.class, intent);
    }

    /** The tab of lena's orders (member 1001), once its first page of rows has come. */
    static OrderActivity lenasOrders(String tab, int listId, int count) throws Exception {
        loggedInAs(LENA);
        OrderActivity orders = orders(tab);
        waitFor("the orders", () -> rows(orders, listId) == count);
        return orders;
    }

    /** The rows of the tab's list, without the pull-to-refresh header and footer. */
    static int rows(OrderActivity screen, int listId) {
        ListView list = ((PullToRefreshListView) screen.findViewById(listId)).getRefreshableView();
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - 2;
    }

    static View row(OrderActivity screen, int listId, int position) {
        ListView list = ((PullToRefreshListView) screen.findViewById(listId)).getRefreshableView();
        return list.getAdapter().getView(position + 1, null, list);
    }

    /** Taps the order in the given row (the header counts as row 0 for the list). */
    static void tap(OrderActivity screen, int listId, int position) {
        ListView list = ((PullToRefreshListView) screen.findViewById(listId)).getRefreshableView();
        list.performItemClick(row(screen, listId, position), position + 1, position + 1);
    }
}
