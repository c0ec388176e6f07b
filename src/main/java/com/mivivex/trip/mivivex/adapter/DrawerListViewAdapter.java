/*
 * Shows a trip itinerary in a ListView, one row per day with a day label, the city visited and a
 * timeline icon. Rows are cached per position in layoutMap instead of using the recycled
 * convertView, so each position is inflated once and keeps its own view.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DrawerListViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> list = new ArrayList<>();
    /**
     * Entries are never removed, so a cached row keeps any icon, scale or visibility change made
     * to it earlier.
     */
    HashMap<Integer, View> layoutMap = new HashMap<>();

    public DrawerListViewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Appends without notifying; the caller refreshes the list.
     */
    public void setDate(List<String> listBean) {
        list.addAll(listBean);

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
        ViewHolde viewHolde = null;
        if (layoutMap.get(position) == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.drawer_listview_item, null);
            viewHolde = new ViewHolde();
            viewHolde.time_to_day = (TextView) convertView.findViewById(R.id.time_to_day);//时间跟第几 天
            viewHolde.via_city = (TextView) convertView.findViewById(R.id.via_city);
            viewHolde.image_done = (ImageView) convertView.findViewById(R.id.image_done);//图标
            viewHolde.line_view = convertView.findViewById(R.id.line_view);
            convertView.setTag(viewHolde);
            layoutMap.put(position, convertView);
        } else {
            convertView = layoutMap.get(position);
            viewHolde = (ViewHolde) convertView.getTag();
        }
        // Day labels count from one, so position 0 reads day 1.
        viewHolde.time_to_day.setText("第" + (position + 1) + "天");
        viewHolde.via_city.setText(list.get(position));
        // The first row keeps the layout's icon. Later rows get the line icon at 0.4 scale, and
        // the last row then switches to the end icon at 0.5 scale and hides its connector line.
        // For three cities: row 0 has the default icon, row 1 the line icon and row 2 the end
        // icon. A single-city list gives row 0 the end icon.
        if (position != 0) {
            viewHolde.image_done.setImageDrawable(mContext.getResources().getDrawable(R.drawable.cy_trip_line));
            viewHolde.image_done.setScaleX(0.4f);
            viewHolde.image_done.setScaleY(0.4f);
        }
        if (position == list.size() - 1) {
            viewHolde.line_view.setVisibility(View.GONE);
            viewHolde.image_done.setImageDrawable(mContext.getResources().getDrawable(R.drawable.cy_trip_line_end));
            viewHolde.image_done.setScaleX(0.5f);
            viewHolde.image_done.setScaleY(0.5f);
        }

        return convertView;
    }

    private class ViewHolde {
        TextView time_to_day, via_city;
        ImageView image_done;
        View line_view;
    }
}
