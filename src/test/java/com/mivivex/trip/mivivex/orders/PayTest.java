/*
 * Pays for the unpaid tour order in row 1 through its own pay button and checks that PayActivity
 * receives the order id. It then chooses WeChat pay; with no WeChat app present, a toast reports
 * the order as unpaid, and the unified-order request is checked to have carried the same id.
 */
package com.mivivex.trip.mivivex.orders;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ui.activity.OrderActivity;
import com.mivivex.trip.mivivex.ui.activity.PayActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PayTest extends OrderScreenTest {

    @Test
    public void payingAnUnpaidOrderLeavesItUnpaid() throws Exception {
        OrderActivity orders = lenasOrders("1", R.id.tracel_order_view, 5);
        row(orders, R.id.tracel_order_view, 1).findViewById(R.id.travel_payt).performClick();
        PayActivity pay = follow(orders);
        // The pay screen gets the order id 88005 as its id extra.
        assertEquals("88005", pay.getIntent().getStringExtra("id"));

        pay.findViewById(R.id.weixin_pay).performClick();
        waitFor("WeChat's absence", () -> "无法打开微信支付，订单未支付".equals(toast()));
        // The unified-order request was still sent for this order before the payment app failed to
        // open.
        assertEquals("88005", server.last("/v1/order/unifiedorder").param("id"));
    }
}
