/*
 * Lists a day's sights in a ListView using the introduce_sight row layout, showing a Fresco image
 * from the sight's image URI, the title in brackets and the description. setDate appends to the
 * existing items rather than replacing them, so two calls show both lists one after the other.
 * Rows are recycled through a ViewHolder kept in the view's tag, and ButterKnife fills its fields.
 */
package com.mivivex.trip.mivivex.private_group;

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

import java.util.ArrayList;
import java.util.List;

public class PrivateInnerListViewAdapter extends BaseAdapter {
    private Context context;
    private List<PrivateDetailsBean.VipTravelDayModelBean.SightBean> innerList=new ArrayList<>();

    public PrivateInnerListViewAdapter(Context context) {
        this.context = context;
    }

    public void setDate(List<PrivateDetailsBean.VipTravelDayModelBean.SightBean> list){
        innerList.addAll(list);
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
        // The item id is simply the position, so ids are not stable when items are added.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.e("InnerListViewAdapter","size==="+(getCount()));
        ViewHolder viewHolder;
        if (convertView==null){
            // Inflating with a null root ignores the layout_ attributes on the layout's root
            // element.
            convertView= LayoutInflater.from(context).inflate(R.layout.introduce_sight,null);
            viewHolder=new ViewHolder(convertView);
            // The tag keeps the holder so that recycled rows skip the view lookups.
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        viewHolder.image.setImageURI(innerList.get(position).getImage());
        // For example, the title Lake is shown as "[ Lake ]".
        viewHolder.imageTitle.setText("[ "+innerList.get(position).getTitle()+" ]");
        viewHolder.sightDescription.setText(innerList.get(position).getSight_description());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.image)
        SimpleDraweeView image;
        @BindView(R.id.image_title)
        TextView imageTitle;
        @BindView(R.id.sight_description)
        TextView sightDescription;
        /**
         * sightInfo5 is bound here but getView never sets any value on it.
         */
        @BindView(R.id.sight_info_5)
        LinearLayout sightInfo5;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
