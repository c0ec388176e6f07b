/*
 * Immutable event holding one boolean, set by the constructor and read through isShow.
 */
package com.mivivex.trip.mivivex.touris;

/**
 * EventBus 事件：列表切换大图（true）或小图（false）
 */
public class TourisEventBean {
    private boolean show;

    public TourisEventBean(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
