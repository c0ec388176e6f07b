/*
 * Lists the strings of one row of a two-dimensional array: the row chosen by the index given at
 * construction. Cells show sName[position][i].
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;

/**
 * 二级列表：某个国家的城市名，sName[position] 为该国家的城市
 */
public class SubListViewAdapter extends BaseAdapter {
    private Context context;
    private String[][] sName;
    /**
     * Fixed for the adapter's lifetime. An index outside sName, or a null row, throws on the first
     * getCount call.
     */
    private int position;

    public SubListViewAdapter(Context context, String[][] sName, int position) {
        this.context = context;
        this.sName = sName;
        this.position = position;
    }

    @Override
    public int getCount() {
        return sName[position].length;
    }

    @Override
    public String getItem(int i) {
        return sName[position][i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Only the view is recycled; the text view is looked up again on each bind.
            view = LayoutInflater.from(context).inflate(R.layout.sub_list_item, null);
        }
        TextView textView = (TextView) view.findViewById(R.id.sub_list_text);
        textView.setText(sName[position][i]);
        return view;
    }
}
