/*
 * Wraps one VipProductInfoModelBean in a mutable holder that is set through the constructor or
 * setBean and read back with getBean.
 */
package com.mivivex.trip.mivivex.private_group;

public class EventParcelable {

    private PrivateDetailsBean.VipProductInfoModelBean bean;

    public EventParcelable(PrivateDetailsBean.VipProductInfoModelBean bean) {
        this.bean = bean;
    }

    public PrivateDetailsBean.VipProductInfoModelBean getBean() {
        return bean;
    }

    public void setBean(PrivateDetailsBean.VipProductInfoModelBean bean) {
        this.bean = bean;
    }
}
