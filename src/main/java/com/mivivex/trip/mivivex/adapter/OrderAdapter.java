package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;

import java.util.List;

/**
 * Sort options for the sort popups. The row whose index is stored under "position" in the "order"
 * preferences is shown in the selected colour.
 */
public class OrderAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    private SharedPreferences sp;

    public OrderAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewholder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.order_adapter_item, parent, false);
            holder = new Viewholder();
            holder.textview = (TextView) convertView.findViewById(R.id.order_item_text);
            convertView.setTag(holder);
        } else {
            holder = (Viewholder) convertView.getTag();
        }
        holder.textview.setText(list.get(position));
        // Read on every bind, so the choice written by the popup shows the next time it opens.
        // The default 100 marks no row.
        sp = context.getSharedPreferences("order", Context.MODE_PRIVATE);
        int selected = sp.getInt("position", 100);
        holder.textview.setTextColor(ContextCompat.getColor(context,
                selected == position ? R.color.widget_item_selected : R.color.widget_item_text));
        return convertView;
    }

    private class Viewholder {
        TextView textview;
    }
}
