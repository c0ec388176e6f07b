/*
 * Serializable wrapper that lets a HashMap of order parameters travel between screens. The map is
 * stored by reference and stays null until setMap.
 */
package com.mivivex.trip.mivivex.private_group;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 把下单参数（vid、packid、startday、adult、child、additem）从详情页带到订单页
 */
public class HashMapParmas implements Serializable {

    private HashMap<String, String> map;

    public HashMap<String, String> getMap() {
        return map;
    }

    public void setMap(HashMap<String, String> map) {
        this.map = map;
    }
}
