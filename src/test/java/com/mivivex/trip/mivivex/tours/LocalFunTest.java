package com.mivivex.trip.mivivex.tours;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ScreenTest;
import com.mivivex.trip.mivivex.bean.Route;
import com.mivivex.trip.mivivex.ui.activity.LocalFunActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LocalFunTest extends ScreenTest {

    /** The local-fun tile: all routes first, then a region tab lists that region's routes. */
    @Test
    public void regionTabsListTheirRoutes() throws Exception {
        LocalFunActivity screen = start(LocalFunActivity.class, new Intent());
        final ListView all = ((PullToRefreshListView) screen.findViewById(R.id.touris_refresh)).getRefreshableView();
        waitFor("all routes", () -> all.getAdapter().getCount() > 2);
        // the first page of 10 of the catalogue's 20 routes, plus the list's header and footer rows
        assertEquals(12, all.getAdapter().getCount());

        ((TabLayout) screen.findViewById(R.id.local_tablayout)).getTabAt(4).select();
        waitFor("northern routes", () -> screen.findViewById(R.id.norther_refresh) != null
                && ((PullToRefreshListView) screen.findViewById(R.id.norther_refresh)).getRefreshableView().getAdapter().getCount() > 2);
        ListView north = ((PullToRefreshListView) screen.findViewById(R.id.norther_refresh)).getRefreshableView();
        // the catalogue's 4 northern routes (Norway, Sweden), plus the list's header and footer rows
        assertEquals(6, north.getAdapter().getCount());
        for (int i = 1; i <= 4; i++) {
            assertTrue(((Route.DataBean.ListBean) north.getAdapter().getItem(i)).getCaption().matches("(挪威|瑞典).*"));
        }
    }
}
