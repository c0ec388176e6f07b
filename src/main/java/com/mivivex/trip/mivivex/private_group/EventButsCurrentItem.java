/*
 * Immutable EventBus event holding the target page index, fixed at construction.
 */
package com.mivivex.trip.mivivex.private_group;

/**
 * EventBus 事件：切换 PrivateGroupActivity 竖直翻页的页码
 */
public class EventButsCurrentItem {

    private int pos;

    public EventButsCurrentItem(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
