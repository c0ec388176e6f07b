/*
 * List adapter for adult participants. Each string in the list becomes one row, labelled by its
 * one-based position and showing that string as the name.
 */
package com.mivivex.trip.mivivex.private_group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;

import java.util.List;

/**
 * 订单页的成人参团人：每行显示“参团人N(成人)”和已填写的名字（未填写时为“填写”）
 */
public class ItemPersonAdapter extends BaseAdapter {

    /**
     * One entry per adult, in display order. The label uses index plus one, so entry 0 shows as
     * 参团人1(成人) and entry 2 as 参团人3(成人).
     */
    private List<String> list;
    private Context context;

    public ItemPersonAdapter(List<String> list, Context context) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.private_person_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.person_num)).setText("参团人" + (position + 1) + "(成人)");
        ((TextView) convertView.findViewById(R.id.name)).setText(list.get(position));
        return convertView;
    }
}
