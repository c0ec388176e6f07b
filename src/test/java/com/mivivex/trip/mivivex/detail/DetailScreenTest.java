package com.mivivex.trip.mivivex.detail;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ScreenTest;
import com.mivivex.trip.mivivex.bean.Route;
import com.mivivex.trip.mivivex.ui.activity.DetailsActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Opens a tour's detail screen as the home list and the tour lists open it. */
public abstract class DetailScreenTest extends ScreenTest {

    /** The Intent the home list and the tour lists send: the list item and its pid. */
    static Intent detailOf(String pid) {
        Route.DataBean.ListBean item = new Gson().fromJson("{\"pid\":\"" + pid + "\",\"caption\":\"德国莱茵河谷5日游\","
                + "\"summary\":\"5天 德国 经典线路\",\"thumbimg\":\"https://img.tourapp.example/product/" + pid + ".jpg\"}", Route.DataBean.ListBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class);
        intent.putExtra("body", item);
        intent.putExtra("product", pid);
        return intent;
    }

    private final List<ActivityController<DetailsActivity>> opened = new ArrayList<>();

    /** Leaves each detail screen as the user does, so its day list does not outlive it. */
    @After
    public void leave() {
        for (ActivityController<DetailsActivity> screen : opened) {
            screen.pause().stop().destroy();
        }
        opened.clear();
    }

    protected DetailsActivity open(String pid) throws Exception {
        ActivityController<DetailsActivity> controller = Robolectric.buildActivity(DetailsActivity.class, detailOf(pid)).setup();
        opened.add(controller);
        final DetailsActivity screen = controller.get();
        waitFor("the detail", () -> !text(screen, R.id.caption).isEmpty() && !text(screen, R.id.num_problem).isEmpty()
                && !text(screen, R.id.upcityInfo).isEmpty());
        return screen;
    }

    protected static View ownSpinner(DetailsActivity screen) {
        android.view.ViewGroup content = (android.view.ViewGroup) screen.findViewById(R.id.bottom_title).getParent();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getId() == R.id.gif_load) {
                return content.getChildAt(i);
            }
        }
        throw new AssertionError("no spinner");
    }
}
