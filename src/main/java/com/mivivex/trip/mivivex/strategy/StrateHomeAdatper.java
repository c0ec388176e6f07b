/*
 * Grid adapter for the hot countries. setList copies the given countries into the adapter's own
 * list, and getView fills one tabview_item cell per position with a name and a Picasso-loaded
 * image. Cells are reused through a ViewHolder stored in each view's tag.
 */
package com.mivivex.trip.mivivex.strategy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 攻略首页的热门国家网格：图片和国家名
 */
public class StrateHomeAdatper extends BaseAdapter {
    private Context context;
    private List<StrategyHomeBean.DataBean.CountryBean> list = new ArrayList<>();

    public StrateHomeAdatper(Context context) {
        this.context = context;
    }

    /**
     * The argument is copied, so later changes to the caller's list do not show. Unlike
     * StrategyItemAdapter.setList, this does not call notifyDataSetChanged, so the grid reflects
     * the new items once that is called or the adapter is set on the grid. A null argument throws
     * from addAll.
     */
    public void setList(List<StrategyHomeBean.DataBean.CountryBean> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public StrategyHomeBean.DataBean.CountryBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new cell runs findViewById; a recycled cell gets its holder back from the tag,
        // which avoids repeated lookups while scrolling.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tabview_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.name = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.name.setText(list.get(position).getName());
        // Picasso ties each request to its ImageView, so when a recycled cell gets a new link, the
        // earlier pending load for that view is replaced.
        Picasso.with(context).load(list.get(position).getImage()).into(viewHolder.image);
        return convertView;
    }

    class ViewHolder {
        ImageView image;
        TextView name;
    }
}
