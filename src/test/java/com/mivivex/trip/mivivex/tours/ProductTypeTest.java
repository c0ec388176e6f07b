/*
 * Opens ProductTyteActivity with TYPE "new_pro" and waits for its recycler list to hold 8 items.
 * It then checks the title, the type parameter of the filterlist_Bytype request, the first row's
 * caption and type tag, and that a tap on that row starts DetailsActivity with product "1002".
 */
package com.mivivex.trip.mivivex.tours;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ScreenTest;
import com.mivivex.trip.mivivex.ui.activity.DetailsActivity;
import com.mivivex.trip.mivivex.ui.activity.ProductTyteActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ProductTypeTest extends ScreenTest {

    /** The new-routes list: its title, its routes tagged with the type, a tap opens the route. */
    @Test
    public void newRoutesAreListedUnderTheirTypeAndOpen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductTyteActivity.class);
        intent.putExtra("TYPE", "new_pro");
        ProductTyteActivity screen = start(ProductTyteActivity.class, intent);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        // the routes and the load-more row
        waitFor("new routes", () -> list.getAdapter().getItemCount() == 8);
        assertEquals("新品线路", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals("new_pro", server.last("/v1/product/filterlist_Bytype").param("type"));
        // Idling 100 ms lets the list bind its rows; findViewHolderForAdapterPosition returns null
        // for a position that is not laid out yet.
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("德国莱茵河谷5日游", ((TextView) first.itemView.findViewById(R.id.title)).getText().toString());
        // Each row is tagged with the same type label as the screen's title.
        assertEquals("新品线路", ((TextView) first.itemView.findViewById(R.id.type_text_3)).getText().toString());

        first.itemView.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1002", detail.getStringExtra("product"));
    }
}
