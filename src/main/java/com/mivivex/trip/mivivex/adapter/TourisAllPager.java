/*
 * Binds route listings to rows showing a thumbnail, evgrade, caption, currency code, price,
 * traveller count and a five-image star rating. The adapter owns its list: setListBeansData
 * replaces its contents, cleanDate empties it and notifies, and getView binds each row through a
 * ViewHolder tag kept on recycled views.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.Route;

import java.util.ArrayList;
import java.util.List;

public class TourisAllPager extends BaseAdapter {
    private Context context;
    /**
     * Created empty and only cleared or refilled, never reassigned, so getCount is 0 before the
     * first data arrives.
     */
    private List<Route.DataBean.ListBean> list = new ArrayList<>();

    public TourisAllPager(Context context) {
        this.context = context;
    }

    /**
     * Notifies immediately, so the ListView shows no rows once the list is cleared.
     */
    public void cleanDate(){
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces rather than appends: the old rows are cleared and the new ones copied in. It does
     * not notify, so the caller calls notifyDataSetChanged to redraw. A null argument throws from
     * addAll after the list has already been cleared.
     */
    public void setListBeansData(List<Route.DataBean.ListBean> listBeans) {
        if (list != null) {
            list.clear();
            list.addAll(listBeans);
        } else {
            list.addAll(listBeans);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Route.DataBean.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Views are looked up only when a row is first inflated; recycled rows get them back from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.touris_all_item, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.home_image3);
            viewHolder.evgradeTv = (TextView) convertView.findViewById(R.id.evgrade);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.touris_text01);
            viewHolder.travelpeopleTv = (TextView) convertView.findViewById(R.id.travelpeople02);
            viewHolder.newpriceLogeTv = (TextView) convertView.findViewById(R.id.touris_newpriceLoge);
            viewHolder.newpriceTv = (TextView) convertView.findViewById(R.id.touris_newprice);

            viewHolder.image1 = (ImageView) convertView.findViewById(R.id.image010);
            viewHolder.image2 = (ImageView) convertView.findViewById(R.id.image020);
            viewHolder.image3 = (ImageView) convertView.findViewById(R.id.image030);
            viewHolder.image4 = (ImageView) convertView.findViewById(R.id.image040);
            viewHolder.image5 = (ImageView) convertView.findViewById(R.id.image050);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each text and the thumbnail are set on every bind, so a recycled row never keeps the
        // previous route's data.
        viewHolder.evgradeTv.setText(list.get(position).getEvgrade());
        viewHolder.textView.setText(list.get(position).getCaption());
        viewHolder.newpriceLogeTv.setText(list.get(position).getCurrency_code());
        viewHolder.newpriceTv.setText(list.get(position).getNiceprice());
        viewHolder.travelpeopleTv.setText(list.get(position).getTravelpeople());

        viewHolder.imageView.setImageURI(list.get(position).getThumbimg());
        // Fills stars from the left, one per point. For example, a star of 3 sets image1 to image3
        // to the star drawable and image4 and image5 keep the layout's original image. Values outside
        // 1 to 5 fill none.
        viewHolder.image1.setImageResource(R.drawable.star_hui);
        viewHolder.image2.setImageResource(R.drawable.star_hui);
        viewHolder.image3.setImageResource(R.drawable.star_hui);
        viewHolder.image4.setImageResource(R.drawable.star_hui);
        viewHolder.image5.setImageResource(R.drawable.star_hui);
        int starNum=list.get(position).getStar();
        switch (starNum){
            case 1:
                viewHolder.image1.setImageResource(R.drawable.star);
                break;
            case 2:
                viewHolder.image1.setImageResource(R.drawable.star);
                viewHolder.image2.setImageResource(R.drawable.star);
                break;
            case 3:
                viewHolder.image1.setImageResource(R.drawable.star);
                viewHolder.image2.setImageResource(R.drawable.star);
                viewHolder.image3.setImageResource(R.drawable.star);
                break;
            case 4:
                viewHolder.image1.setImageResource(R.drawable.star);
                viewHolder.image2.setImageResource(R.drawable.star);
                viewHolder.image3.setImageResource(R.drawable.star);
                viewHolder.image4.setImageResource(R.drawable.star);
                break;
            case 5:
                viewHolder.image1.setImageResource(R.drawable.star);
                viewHolder.image2.setImageResource(R.drawable.star);
                viewHolder.image3.setImageResource(R.drawable.star);
                viewHolder.image4.setImageResource(R.drawable.star);
                viewHolder.image5.setImageResource(R.drawable.star);
                break;
        }
        return convertView;
    }

    /**
     * Kept as the row's tag; its view fields are filled once, when the row is inflated.
     */
    private class ViewHolder {
        TextView textView;
        SimpleDraweeView imageView;
        TextView evgradeTv;
        TextView travelpeopleTv;
        TextView newpriceLogeTv;
        TextView newpriceTv;
        TextView oldpriceLogoTv;
        TextView oldpriceTv;
        TextView priceTv;
        ImageView image1,image2,image3,image4,image5;
    }
}
