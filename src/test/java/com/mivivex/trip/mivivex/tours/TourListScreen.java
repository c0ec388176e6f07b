package com.mivivex.trip.mivivex.tours;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ScreenTest;
import com.mivivex.trip.mivivex.bean.Route;
import com.mivivex.trip.mivivex.touris.ToutisNewActivity;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the tour tests: the tour list as its callers open it, and what its list shows. */
public abstract class TourListScreen extends ScreenTest {

    /** The tour list as the home's tour tile opens it (REGION, ID and KEYWORD all empty). */
    protected static ToutisNewActivity openFromHome() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToutisNewActivity.class);
        intent.putExtra("REGION", "");
        intent.putExtra("ID", "");
        intent.putExtra("KEYWORD", "");
        ToutisNewActivity list = start(ToutisNewActivity.class, intent);
        waitFor("first page", () -> rows(list) == 8);
        return list;
    }

    /** The list shown (the compact one), rebuilt with each filter. */
    protected static ListView list(ToutisNewActivity screen) {
        return ((PullToRefreshListView) screen.findViewById(R.id.min_Listview)).getRefreshableView();
    }

    /** Routes shown, without the list's header and footer rows. */
    protected static int rows(ToutisNewActivity screen) {
        View list = screen.findViewById(R.id.min_Listview);
        return list == null || list(screen).getAdapter() == null ? 0 : list(screen).getAdapter().getCount() - 2;
    }

    protected static Route.DataBean.ListBean row(ToutisNewActivity screen, int i) {
        return (Route.DataBean.ListBean) list(screen).getAdapter().getItem(i + 1);
    }

    /** The captions of the first page, once it holds the given number of routes. */
    protected static String captions(ToutisNewActivity screen, int rows) throws Exception {
        waitFor(rows + " routes", () -> rows(screen) == rows);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            sb.append(row(screen, i).getCaption()).append(';');
        }
        return sb.toString();
    }
}
