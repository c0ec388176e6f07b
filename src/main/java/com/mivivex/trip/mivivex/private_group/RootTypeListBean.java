/*
 * Serializable holder that carries a list of RootTypeBean items as one object; the no-argument
 * constructor leaves the list null until setList is called.
 */
package com.mivivex.trip.mivivex.private_group;

import java.io.Serializable;
import java.util.List;

public class RootTypeListBean implements Serializable{

    private List<RootTypeBean> list;

    public RootTypeListBean(List<RootTypeBean> list) {
        this.list = list;
    }

    public RootTypeListBean() {
    }

    public List<RootTypeBean> getList() {
        return list;
    }

    public void setList(List<RootTypeBean> list) {
        this.list = list;
    }

}
