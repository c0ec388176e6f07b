/*
 * Shows sight entries as introduce_sight rows. setDate appends sights to the list. getView
 * recycles rows through convertView, and the ViewHolder's fields are filled by ButterKnife. Each
 * row gets its image URI, its title wrapped in brackets and its description.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.test_package.DetailsBeans;

import java.util.ArrayList;
import java.util.List;

public class InnerListViewAdapter extends BaseAdapter {
    private List<DetailsBeans.DataBean.TravelDetailBean.SightsBean.ABean> innerList = new ArrayList<>();
    private Context context;

    public InnerListViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the existing sights without clearing or calling notifyDataSetChanged.
     */
    public void setDate(List<DetailsBeans.DataBean.TravelDetailBean.SightsBean.ABean> list) {
        this.innerList.addAll(list);
    }

    @Override
    public int getCount() {
        return innerList.size();
    }

    @Override
    public Object getItem(int position) {
        return innerList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Logs the current item count at error level each time a row is drawn.
        Log.e("InnerListViewAdapter", "size===" + getCount());
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.introduce_sight, null);
            // The ViewHolder constructor binds its annotated fields to the new row's views.
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.image.setImageURI(innerList.get(position).getImage());
        // The title is wrapped in brackets, for example "Old Town" is shown as "[ Old Town ]".
        viewHolder.imageTitle.setText("[ " + innerList.get(position).getTitle() + " ]");
        viewHolder.sightDescription.setText(innerList.get(position).getSight_description());
        return convertView;
    }

    /**
     * Static, so the holder keeps no reference to the adapter; its fields are package-visible so
     * the generated binding can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.image)
        SimpleDraweeView image;
        @BindView(R.id.image_title)
        TextView imageTitle;
        @BindView(R.id.sight_description)
        TextView sightDescription;
        @BindView(R.id.sight_info_5)
        LinearLayout sightInfo5;

        ViewHolder(View view) {
            // ButterKnife fills the @BindView fields from view through the generated binder for
            // this class; the Unbinder it returns is not kept.
            ButterKnife.bind(this,view);
        }
    }
}
