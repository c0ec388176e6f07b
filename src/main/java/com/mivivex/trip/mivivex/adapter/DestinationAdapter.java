/*
 * Lists destination names in a ListView and shows a marker image on the one row whose index was
 * saved to shared preferences.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;

import java.util.List;

public class DestinationAdapter extends BaseAdapter {
    private Context context;
    private SharedPreferences spOrder;
    private SharedPreferences sp;

    private List<String> list;

    /**
     * Keeps the caller's list by reference, so clenrDate also empties the list the caller holds.
     */
    public DestinationAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void clenrDate() {
        list.clear();
        notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        Viewholder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.destination_item, null);
            holder = new Viewholder();
            holder.textview = (TextView) convertView.findViewById(R.id.destination_text);
            holder.imageView = (ImageView) convertView.findViewById(R.id.county_image);

            convertView.setTag(holder);
        } else holder = (Viewholder) convertView.getTag();

        holder.textview.setText(list.get(position));
        // Preferences are read on each bind, so a newly saved index shows once the list is
        // redrawn. With no saved value, the default 100 matches only a row at index 100, so
        // shorter lists mark no row.
        sp = context.getSharedPreferences("spCountryid", Context.MODE_PRIVATE);
        int position1 = sp.getInt("position", 100);
        // Both branches set visibility because recycled rows carry over the previous row's state.
        if (position1 == position) {
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }


        return convertView;

    }

    private class Viewholder {
        TextView textview;
        ImageView imageView;
    }
}
