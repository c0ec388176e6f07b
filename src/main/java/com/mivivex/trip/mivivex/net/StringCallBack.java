/*
 * Callback interface through which a single String result is handed back.
 */
package com.mivivex.trip.mivivex.net;

public interface StringCallBack{
        void getStringData(String str);
    }
