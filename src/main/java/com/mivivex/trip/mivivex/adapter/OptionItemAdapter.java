/*
 * Feeds a grid of string options and draws the one whose index equals the position given at
 * construction with a fixed highlight color and white text. Rows are recycled through a tagged
 * holder that keeps the layout's own text colors and background, so a recycled view that was
 * highlighted goes back to its default look.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * item数据
 */

public class OptionItemAdapter extends BaseAdapter {
    private Context context;
    private List<String> list = new ArrayList<>();
    /**
     * Index of the highlighted option, fixed for the adapter's life; a value outside the list's
     * range highlights nothing.
     */
    private int pos;

    public OptionItemAdapter(Context context, int pos) {
        this.context = context;
        this.pos = pos;
    }

    /**
     * Appends to the current items without clearing them, so calling it twice shows both lists;
     * the adapter does not call notifyDataSetChanged itself.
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.shop_option_gridview_item, null);
            viewHolder = new ViewHolder();

            viewHolder.nane = (TextView) convertView.findViewById(R.id.option_text);
            viewHolder.linearLayout= (LinearLayout) convertView.findViewById(R.id.item_linearlayout);
            // The defaults are captured once, when the view is first inflated, before any
            // highlight is applied to it.
            viewHolder.defaultTextColors = viewHolder.nane.getTextColors();
            viewHolder.defaultBackground = viewHolder.linearLayout.getBackground();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.nane.setText(list.get(position));
        if(pos==position){
            viewHolder.linearLayout.setBackgroundDrawable(new ColorDrawable(Color.rgb(255, 116, 103)));
            viewHolder.nane.setTextColor(Color.rgb(255, 255, 255));
        } else {
            viewHolder.linearLayout.setBackgroundDrawable(viewHolder.defaultBackground);
            viewHolder.nane.setTextColor(viewHolder.defaultTextColors);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView nane;
        LinearLayout  linearLayout;
        ColorStateList defaultTextColors;
        Drawable defaultBackground;

    }
}
