/*
 * List adapter for the order page's add-on rows. Each row shows the add-on title and its count
 * prefixed with "X ", so an item with num 2 reads "X 2". A recycled convertView is reused, and a
 * new one is inflated only when none is given.
 */
package com.mivivex.trip.mivivex.private_group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ui.activity.PrivateOrderBean;

import java.util.List;

/**
 * 订单页的附加项目：名称和数量
 */
public class ItemAdapter extends BaseAdapter {

    /**
     * Set once in the constructor and read directly. Edits the caller makes to the same list
     * appear after notifyDataSetChanged, with no setter needed.
     */
    private List<PrivateOrderBean.DataBean.AdditemTitleArrayBean> list;
    private Context context;

    public ItemAdapter(List<PrivateOrderBean.DataBean.AdditemTitleArrayBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.private_item_view, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_title)).setText(list.get(position).getTitle());
        ((TextView) convertView.findViewById(R.id.item_num)).setText("X " + list.get(position).getNum());
        return convertView;
    }
}
