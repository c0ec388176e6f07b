/*
 * Lists travel orders with payment status, travel name, boarding and exit points, boarding date,
 * price and a confirm label, plus a pay button that opens PayActivity with the order id. setDate
 * appends a page to the owned list and notifies at once, so each call grows the list without
 * clearing it.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.TravelOrder;
import com.mivivex.trip.mivivex.ui.activity.PayActivity;

import java.util.ArrayList;
import java.util.List;

public class TravelOrderAdapter extends BaseAdapter {
    private List<TravelOrder.DataBean.ListBean> listOrder = new ArrayList<>();
    private Context context;

    public TravelOrderAdapter(Context context){
        this.context=context;
    }
    /**
     * Appends and then notifies, so new rows appear without the caller refreshing; calling it
     * twice with the same page shows those orders twice.
     */
    public void setDate(List<TravelOrder.DataBean.ListBean> listOrder){
        this.listOrder.addAll(listOrder);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listOrder.size();
    }

    @Override
    public Object getItem(int i) {
        return listOrder.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder=null;
        if (view==null){
            view= LayoutInflater.from(context).inflate(R.layout.travelorder_item,null);
            viewHolder=new ViewHolder();
            viewHolder.paytype= (TextView) view.findViewById(R.id.travel_paytype);
            viewHolder.theme= (TextView) view.findViewById(R.id.travel_theme);
            viewHolder.aboard= (TextView) view.findViewById(R.id.travel_aboard);
            viewHolder.getOff= (TextView) view.findViewById(R.id.travel_getoff);
            viewHolder.time= (TextView) view.findViewById(R.id.travel_time);
            viewHolder.money= (TextView) view.findViewById(R.id.travel_money);
            viewHolder.cancel= (Button) view.findViewById(R.id.travel_cancel);
            viewHolder.pay= (Button) view.findViewById(R.id.travel_payt);
            view.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) view.getTag();
        }
        // The daozhang string sets both the status label and the pay button: "1" and "2" hide the
        // button, and only "0" shows it. The comparisons are written as "1".equals(daozhang), so a
        // null value matches none of them and throws nothing.
        String daozhang=listOrder.get(i).getDaozhang();
        if ("1".equals(daozhang)) {viewHolder.paytype.setText("到账");viewHolder.pay.setVisibility(View.GONE);}
        if ("2".equals(daozhang)) {viewHolder.paytype.setText("已支付");viewHolder.pay.setVisibility(View.GONE);}
        // A value other than "0", "1" or "2" sets neither label nor button, so a recycled row
        // keeps whatever its previous order showed.
        if ("0".equals(daozhang)) {viewHolder.paytype.setText("未到账");viewHolder.pay.setVisibility(View.VISIBLE);}
        // Logs each row's daozhang value at error level on every bind.
        Log.e("daozhang","daozhang "+daozhang);
        viewHolder.theme.setText(listOrder.get(i).get_travel_name());
        viewHolder.aboard.setText(listOrder.get(i).get_boarding());
        viewHolder.getOff.setText(listOrder.get(i).get_exit());
        viewHolder.time.setText(listOrder.get(i).get_boarding_date_show());
        // Prepending "" turns the price into a String, so it is shown as text; if getPrice returns
        // an int, setText(int) would instead look it up as a string resource id.
        viewHolder.money.setText(""+listOrder.get(i).getPrice());
        viewHolder.cancel.setText(listOrder.get(i).getConfirm_show());
        // The listener is replaced on every bind so it uses the current i; the cancel button gets
        // only its text here and no listener.
        viewHolder.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,PayActivity.class);
                intent.putExtra("id",listOrder.get(i).getId());
                context.startActivity(intent);
            }
        });
        return view;
    }
    private class ViewHolder{
        TextView paytype;
        TextView theme;
        TextView aboard;
        TextView getOff;
        TextView time;
        TextView money;
        Button cancel;
        Button pay;
    }
}
