/*
 * Shows home-screen route cards. setListBeansData replaces the rows and cleanDate empties them.
 * getView uses standard convertView recycling with a ViewHolder, so a recycled row still shows the
 * previous route until each field is overwritten. Each row gets the caption, currency codes, list
 * and discounted prices, traveller text and a Fresco-loaded thumbnail. It also draws a five-star
 * rating.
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
import com.mivivex.trip.mivivex.bean.Route;

import java.util.ArrayList;
import java.util.List;

public class HomePager extends BaseAdapter {
    /**
     * Created once and only cleared or refilled, never replaced, so getCount returns 0 rather than
     * failing before any data arrives.
     */
    private List<Route.DataBean.ListBean> list = new ArrayList<>();
    private Context context;

    public HomePager(Context context) {
        this.context = context;
    }

    /**
     * Empties the rows and notifies the list at once, so it redraws with no items.
     */
    public void cleanDate(){
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the current rows with listBeans. Unlike cleanDate it does not notify, so the caller
     * must call notifyDataSetChanged to see the change. Since list is never reassigned, the
     * clearing branch is the one that runs.
     */
    public void setListBeansData( List<Route.DataBean.ListBean> listBeans) {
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

        ViewHolder viewHolder;

        // A null convertView means no row is available to recycle, so one is inflated and its
        // views are looked up once; otherwise the holder stored in the tag is reused.
        if (convertView == null) {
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
        // Every text is set on every call because a recycled row would otherwise keep the previous
        // route's values.
        viewHolder.textView.setText(list.get(position).getCaption());
        viewHolder.oldpriceLogoTv.setText(list.get(position).getCurrency_code());
        viewHolder.oldpriceTv.setText(list.get(position).getPricea());
        viewHolder.newpriceLogeTv.setText(list.get(position).getCurrency_code());
        viewHolder.newpriceTv.setText(list.get(position).getNiceprice());
        viewHolder.travelpeopleTv.setText(list.get(position).getTravelpeople());
        // Strikethrough is added to the paint's existing flags. priceTv's text is
        // never set here; it is only struck through.
        viewHolder.priceTv.getPaint().setFlags(viewHolder.priceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // OR-ing the flag again on a recycled row has no further effect, since the bit is already
        // set.
        viewHolder.oldpriceLogoTv.getPaint().setFlags(viewHolder.oldpriceLogoTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.oldpriceTv.getPaint().setFlags(viewHolder.oldpriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The thumbnail string is handed to Fresco's SimpleDraweeView, which loads the image from
        // that URI.
        viewHolder.imageView.setImageURI(list.get(position).getThumbimg());


        // The star value lights that many stars. For example, 3 lights image1 to image3 and greys
        // image4 and image5. Any value outside 1 to 5 greys every star, so a recycled row does
        // not keep the stars it showed before.
        int starNum = list.get(position).getStar();
        switch (starNum) {
            case 1:
                viewHolder.image1.setImageResource(R.drawable.star);
                viewHolder.image2.setImageResource(R.drawable.star_hui);
                viewHolder.image3.setImageResource(R.drawable.star_hui);
                viewHolder.image5.setImageResource(R.drawable.star_hui);
                viewHolder.image4.setImageResource(R.drawable.star_hui);
                break;
            case 2:
                viewHolder.image1.setImageResource(R.drawable.star);
                viewHolder.image2.setImageResource(R.drawable.star);
                viewHolder.image3.setImageResource(R.drawable.star_hui);
                viewHolder.image5.setImageResource(R.drawable.star_hui);
                viewHolder.image4.setImageResource(R.drawable.star_hui);
                break;
            case 3:
                viewHolder.image1.setImageResource(R.drawable.star);
                viewHolder.image2.setImageResource(R.drawable.star);
                viewHolder.image3.setImageResource(R.drawable.star);
                viewHolder.image4.setImageResource(R.drawable.star_hui);
                viewHolder.image5.setImageResource(R.drawable.star_hui);
                break;
            case 4:
                viewHolder.image1.setImageResource(R.drawable.star);
                viewHolder.image2.setImageResource(R.drawable.star);
                viewHolder.image3.setImageResource(R.drawable.star);
                viewHolder.image4.setImageResource(R.drawable.star);
                viewHolder.image5.setImageResource(R.drawable.star_hui);
                break;
            case 5:
                viewHolder.image1.setImageResource(R.drawable.star);
                viewHolder.image2.setImageResource(R.drawable.star);
                viewHolder.image3.setImageResource(R.drawable.star);
                viewHolder.image4.setImageResource(R.drawable.star);
                viewHolder.image5.setImageResource(R.drawable.star);
                break;
            default:
                viewHolder.image1.setImageResource(R.drawable.star_hui);
                viewHolder.image2.setImageResource(R.drawable.star_hui);
                viewHolder.image3.setImageResource(R.drawable.star_hui);
                viewHolder.image4.setImageResource(R.drawable.star_hui);
                viewHolder.image5.setImageResource(R.drawable.star_hui);
                break;
        }

        return convertView;
    }

    /**
     * Holds the row's looked-up views so that findViewById runs only when a row is inflated.
     */
    private class ViewHolder {
        SimpleDraweeView imageView;
        ImageView image1;
        ImageView image2;
        ImageView image3;
        ImageView image4;
        ImageView image5;
        TextView textView;
        TextView priceTv;
        TextView oldpriceLogoTv;
        TextView oldpriceTv;
        TextView newpriceLogeTv;
        TextView newpriceTv;
        TextView travelpeopleTv;
    }
}
