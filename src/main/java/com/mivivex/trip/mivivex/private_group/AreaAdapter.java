/*
 * Grid adapter for area filter cells. Callers fill it with setInfo, then move the highlight with
 * setCheckPosition. getView activates only the cell whose index equals checkPosition.
 */
package com.mivivex.trip.mivivex.private_group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域筛选格子：每项显示一个区域，选中的一项高亮
 */
public class AreaAdapter extends BaseAdapter {

    private Context context;
    private List<PrivateSearchBean.DataBean.InfoBean> list = new ArrayList<>();
    /**
     * Index of the highlighted cell. It starts at 0, so the first area is highlighted until a
     * caller picks another one.
     */
    private int checkPosition;

    public AreaAdapter(Context context) {
        this.context = context;
    }

    /**
     * Swaps the list reference without calling notifyDataSetChanged. The grid shows the new areas
     * only after a later refresh, such as one triggered by setCheckPosition.
     */
    public void setInfo(List<PrivateSearchBean.DataBean.InfoBean> info) {
        list = info;
    }

    public void setCheckPosition(int position) {
        checkPosition = position;
        notifyDataSetChanged();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.private_area_item, parent, false);
        }
        TextView area = (TextView) convertView.findViewById(R.id.area_name);
        area.setText(list.get(position).getTitle());
        // The activated state drives the highlight. Setting it on every bind also clears a stale
        // highlight from a recycled view.
        area.setActivated(position == checkPosition);
        return convertView;
    }
}
