/*
 * Immutable EventBus event wrapping one visibility flag, read back through getIsVisible.
 */
package com.mivivex.trip.mivivex.private_group;

/**
 * EventBus 事件：页面是否对用户可见
 */
public class EventIsUIVisible {

    private boolean isVisible;

    public EventIsUIVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public boolean getIsVisible() {
        return isVisible;
    }
}
