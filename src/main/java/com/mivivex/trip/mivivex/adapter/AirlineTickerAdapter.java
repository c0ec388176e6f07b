/*
 * Feeds a ListView with airline order rows. The caller hands in the order list with setDate, and
 * getView copies five string fields of each entry into the row's text views through a holder
 * cached in the view's tag.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.AirlineOrder;

import java.util.List;

public class AirlineTickerAdapter extends BaseAdapter {
    private Context context;
    private List<AirlineOrder.DataBean.ListBean> list;

    public AirlineTickerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference and does not notify, so the caller must call
     * notifyDataSetChanged. It must also run before the ListView asks for a count, since getCount
     * reads list directly.
     */
    public void setDate(List<AirlineOrder.DataBean.ListBean> list) {
        this.list = list;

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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no recycled row, so the layout is inflated, its views
        // are looked up once and the holder is stored in the tag; otherwise the tag's holder is
        // reused.
        Viewholder viewholder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ariline_item, null);
            viewholder = new Viewholder();
            viewholder.paytype = (TextView) convertView.findViewById(R.id.airline_paytype);
            viewholder.money = (TextView) convertView.findViewById(R.id.airline_money_sign);
            viewholder.order_num = (TextView) convertView.findViewById(R.id.airline_order_num);
            viewholder.order_info = (TextView) convertView.findViewById(R.id.airline_order_info);
            viewholder.order_time = (TextView) convertView.findViewById(R.id.airline_order_time);
            convertView.setTag(viewholder);
        } else viewholder = (Viewholder) convertView.getTag();

        viewholder.paytype.setText(list.get(position).getDaozhang());
        viewholder.money.setText(list.get(position).getPrice_all());
        viewholder.order_num.setText(list.get(position).getSeatnum());
        viewholder.order_info.setText(list.get(position).getFlyinfo());
        viewholder.order_time.setText(list.get(position).getJointime());
        return convertView;
    }

    private class Viewholder {
        TextView paytype, money, order_num, order_info, order_time;
    }
}
