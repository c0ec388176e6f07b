/*
 * Shows the hotel stops of an order, giving each row's Chinese city name, city name and start day.
 * setDate keeps a reference to the caller's list rather than copying it. The list starts null, so
 * setDate must be called before the list asks for rows, because getCount calls size on it. Rows
 * are recycled through convertView with a ViewHolder.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.OrderDetails;

import java.util.List;

public class HotelInfonAdapter extends BaseAdapter {

    private Context context;
    private List<OrderDetails.DataBean.HotelInfoBean.HotelBean> hotelList;

    public HotelInfonAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list itself, so changes the caller makes to it show up after the next
     * notifyDataSetChanged.
     */
    public void setDate(List<OrderDetails.DataBean.HotelInfoBean.HotelBean> hotelList) {
        this.hotelList = hotelList;
    }

    @Override
    public int getCount() {
        return hotelList.size();
    }

    @Override
    public Object getItem(int position) {
        return hotelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // Inflates order_hotel_list only when there is no view to recycle; a recycled row is fully
        // overwritten by the three setText calls below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.order_hotel_list, null);
            viewHolder = new ViewHolder();

            viewHolder.cityCn = (TextView) convertView.findViewById(R.id.order_d_city_cn);
            viewHolder.cityName = (TextView) convertView.findViewById(R.id.order_d_city_name);
            viewHolder.statTime = (TextView) convertView.findViewById(R.id.order_d_hotel_time);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.cityCn.setText(hotelList.get(position).getCity_cn());
        viewHolder.cityName.setText(hotelList.get(position).getCity_name());
        viewHolder.statTime.setText(hotelList.get(position).getStartday());

        return convertView;
    }

    private class ViewHolder {
        TextView cityCn;
        TextView cityName;
        TextView statTime;
    }
}
