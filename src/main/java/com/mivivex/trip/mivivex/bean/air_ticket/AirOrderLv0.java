package com.mivivex.trip.mivivex.bean.air_ticket;

/**
 * 订单界面
 */

public class AirOrderLv0 {
}
