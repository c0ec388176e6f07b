/*
 * Shows a list of strings as a grid or list, one text cell per entry, reusing cell views through a
 * holder stored in the view's tag. The list is kept as passed in, so changes the caller makes to
 * it show after the next refresh.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;

import java.util.List;

/**
 * One framed name per cell for the search grids (countries, cities, product and activity types).
 * The callers read the tapped name from their own list by position.
 */
public class SearchAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public SearchAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells instead of throwing. getItem and getView need no such check
        // because the adapter view only asks for positions below this count.
        return list == null ? 0 : list.size();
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
            // The inflate call passes the parent with attachToRoot false, so the item's own layout
            // parameters are applied and the adapter view adds the cell itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.search_adapter_item, parent, false);
            holder = new Viewholder();
            holder.textview = (TextView) convertView.findViewById(R.id.search_item_text);
            convertView.setTag(holder);
        } else {
            // The cell is recycled: the holder saved on first inflation spares a findViewById on
            // every bind.
            holder = (Viewholder) convertView.getTag();
        }
        holder.textview.setText(list.get(position));
        return convertView;
    }

    private class Viewholder {
        TextView textview;
    }
}
