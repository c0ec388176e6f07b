/*
 * Immutable event holding one int status, set by the constructor and read through getStatus.
 */
package com.mivivex.trip.mivivex.touris;

/**
 * EventBus 事件：列表上滑（UP）或下滑（DOMN），通知页面收起或展开筛选栏
 */
public class EvenAnimator {
    private int status;

    public EvenAnimator(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
