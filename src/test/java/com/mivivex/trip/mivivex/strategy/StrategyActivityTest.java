/*
 * Starts the guide home with an empty intent, checks its three areas and first hot country, and
 * checks that tapping that country starts StrategySecondActivity.
 */
package com.mivivex.trip.mivivex.strategy;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ScreenTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StrategyActivityTest extends ScreenTest {

    /** The guide home, started as the home screen starts it, lists the areas and hot countries; a country opens the guide list. */
    @Test
    public void homeListsAreasAndHotCountriesAndOpensTheGuideList() throws Exception {
        StrategyActivity home = start(StrategyActivity.class, new Intent());
        final RecyclerView areas = home.findViewById(R.id.title_view);
        final GridView countries = home.findViewById(R.id.hot_GridView);
        // getChildCount counts laid-out cells, so waiting for six grid children means the rows
        // exist for getChildAt to read below.
        waitFor("the guide home", () -> areas.getAdapter() != null && countries.getChildCount() == 6);
        assertEquals(3, areas.getAdapter().getItemCount());
        assertEquals("欧洲", ((TextView) areas.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("法国", ((TextView) countries.getChildAt(0).findViewById(R.id.name)).getText().toString());

        countries.performItemClick(countries.getChildAt(0), 0, 0);
        assertEquals(StrategySecondActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
