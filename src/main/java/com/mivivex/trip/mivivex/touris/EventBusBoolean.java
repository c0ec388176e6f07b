/*
 * Event object carrying a single int status, set once at construction.
 */
package com.mivivex.trip.mivivex.touris;

/**
 * EventBus 事件：列表页已创建
 */
public class EventBusBoolean {
    private int status;

    public EventBusBoolean(int status) {
        this.status = status;
    }
}
