/*
 * Books a flight order through the order tests' helpers and checks the done screen against the
 * stored order. It then taps WeChat payment and checks that the server receives a unified order
 * for this order id. The stored order must stay unpaid.
 */
package com.mivivex.trip.mivivex.flights;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ui.activity.AirTicketOrderDoneActivity;

import org.junit.Test;

import java.util.Map;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 5: the booked order, and WeChat payment, which leaves it unpaid here. */
public class AirTicketOrderDoneActivityTest extends FlightTest {

    @Test
    public void theBookedOrderShowsAndWeChatPayLeavesItUnpaid() throws Exception {
        AirTicketOrderDoneActivity done = AirTicketOrderActivityTest.booked();
        Map<String, Object> kept = server.table("orders").get(server.table("orders").size() - 1);
        RecyclerView rows = done.findViewById(R.id.recyclerview);
        // The order row must show the stored id, and the pay row price_all behind a euro sign.
        assertEquals(kept.get("id"), row(rows, 0, R.id.tv_order));
        // CA966 leaves on day 10 and lands the next day; the row shows the day it leaves
        assertEquals(day(10).substring(5) + "  法兰克福 - 北京", row(rows, 1, R.id.tv));
        assertEquals(day(17).substring(5) + "  北京 - 法兰克福", row(rows, 2, R.id.tv));
        assertEquals("€" + kept.get("price_all"), row(rows, 3, R.id.tv2));

        // The wait needs the last unified order to carry this order's id, not just any call; its
        // order_type must be "2".
        rowAt(rows, 3).findViewById(R.id.weixin_pay).performClick();
        waitFor("the unified order", () -> server.last("/v1/shop/unifiedorder") != null
                && kept.get("id").equals(server.last("/v1/shop/unifiedorder").param("order_id")));
        StandInServer.Call pay = server.last("/v1/shop/unifiedorder");
        assertEquals("2", pay.param("order_type"));
        settle();
        // After the payment call the stored row still reads 未支付, and the pay row still shows a
        // line starting with 汇率:.
        assertEquals("未支付", kept.get("daozhang"));
        assertTrue(((TextView) rowAt(rows, 3).findViewById(R.id.tv5)).getText().toString().startsWith("汇率:"));
    }
}
