/*
 * Handler subclass that only stores its constructor's Context and overrides no message handling.
 */
package com.mivivex.trip.mivivex.ui.pager.adlib;

import android.content.Context;
import android.os.Handler;

public class CycleViewPagerHandler extends Handler{
    Context context;
    public CycleViewPagerHandler(Context context){
        this.context = context;
    }
}
