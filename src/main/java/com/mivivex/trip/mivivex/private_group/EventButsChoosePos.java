/*
 * Immutable EventBus event holding one country tab index, fixed at construction.
 */
package com.mivivex.trip.mivivex.private_group;

/**
 * EventBus 事件：首页选中的国家标签位置，第二页据此切换到该国家
 */
public class EventButsChoosePos {

    private int pos;

    public EventButsChoosePos(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
