/*
 * Feeds an AdapterView with route date entries. Each row shows a thumbnail, a caption, currency
 * codes with old and new prices, a traveller count and a five-icon star rating. setListBeansData
 * only appends and does not notify, while cleanDate empties the list and notifies, so the refresh
 * after appending is left to the caller. getView reuses rows through a holder kept in the view
 * tag, so each inflated row looks up its views once.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.RouteDate;

import java.util.ArrayList;
import java.util.List;

public class RouteDateAdapter extends BaseAdapter {

    /**
     * Rows in display order; getItem and getView index it directly by position.
     */
    private List<RouteDate.DataBean.ListBean> list = new ArrayList<>();

    private Context context;

    public RouteDateAdapter(Context context) {
        this.context = context;
    }

    /**
     * Notifies right away, so the view drops all rows before any new data arrives.
     */
    public void cleanDate() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows rather than replacing them, so calls without cleanDate in
     * between accumulate rows.
     */
    public void setListBeansData(List<RouteDate.DataBean.ListBean> listBeans) {
        list.addAll(listBeans);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RouteDate.DataBean.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow a row when the data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A null convertView means there is no row to reuse. Inflate one, find its views and keep
        // them in a holder on the tag; otherwise the holder comes back from the tag.
        if (convertView == null) {
            // With a null parent, the layout_ attributes on the row layout's root are not resolved
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.home_item, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.home_image);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.home_text);
            viewHolder.priceTv = (TextView) convertView.findViewById(R.id.price);
            viewHolder.oldpriceLogoTv = (TextView) convertView.findViewById(R.id.oldpriceLogo);
            viewHolder.oldpriceTv = (TextView) convertView.findViewById(R.id.oldprice);
            viewHolder.newpriceLogeTv = (TextView) convertView.findViewById(R.id.newpriceLoge);
            viewHolder.newpriceTv = (TextView) convertView.findViewById(R.id.newprice);
            viewHolder.travelpeopleTv = (TextView) convertView.findViewById(R.id.travelpeople);
            viewHolder.image1 = (ImageView) convertView.findViewById(R.id.image01);
            viewHolder.image2 = (ImageView) convertView.findViewById(R.id.image02);
            viewHolder.image3 = (ImageView) convertView.findViewById(R.id.image03);
            viewHolder.image4 = (ImageView) convertView.findViewById(R.id.image04);
            viewHolder.image5 = (ImageView) convertView.findViewById(R.id.image05);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both currency labels show the same currency code: the old price comes from pricea and
        // the new price from niceprice.
        viewHolder.textView.setText(list.get(position).getCaption());
        viewHolder.oldpriceLogoTv.setText(list.get(position).getCurrency_code());
        viewHolder.oldpriceTv.setText(list.get(position).getPricea());
        viewHolder.newpriceLogeTv.setText(list.get(position).getCurrency_code());
        viewHolder.newpriceTv.setText(list.get(position).getNiceprice());
        viewHolder.travelpeopleTv.setText(list.get(position).getTravelpeople());
        // Strike-through is added to the paint's existing flags on these three old-price views.
        viewHolder.priceTv.getPaint().setFlags(viewHolder.priceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.oldpriceLogoTv.getPaint().setFlags(viewHolder.oldpriceLogoTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.oldpriceTv.getPaint().setFlags(viewHolder.oldpriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The draweeview loads the thumbnail from the URI string.
        viewHolder.imageView.setImageURI(list.get(position).getThumbimg());
        // Ratings 1 to 5 set that many icons to the star drawable. Every icon is first cleared, as
        // the layout inflates it, so other values show no stars.
        viewHolder.image1.setImageDrawable(null);
        viewHolder.image2.setImageDrawable(null);
        viewHolder.image3.setImageDrawable(null);
        viewHolder.image4.setImageDrawable(null);
        viewHolder.image5.setImageDrawable(null);
        // For example, a rating of 2 sets image1 and image2 and leaves image3 to image5 empty.
        int num = list.get(position).getStar();
        switch (num) {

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
     * Views of one row, looked up once per inflated row and stored in its tag.
     */
    private class ViewHolder {
        SimpleDraweeView imageView;
        TextView textView;
        TextView priceTv, oldpriceLogoTv, oldpriceTv, newpriceLogeTv, newpriceTv, travelpeopleTv;
        ImageView image1, image2, image3, image4, image5;
    }
}
