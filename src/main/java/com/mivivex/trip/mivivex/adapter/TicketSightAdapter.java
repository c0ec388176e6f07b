/*
 * Lists sight-ticket orders with their total, sight name and start date, and a pay button that
 * opens PayActivity for that order's id. setDate stores the caller's list reference as it is and
 * does not notify the view, so the caller refreshes the list.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.TicketSight;
import com.mivivex.trip.mivivex.ui.activity.PayActivity;

import java.util.List;

public class TicketSightAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts null, so setDate must run before the adapter is attached to a list, or getCount
     * throws.
     */
    private  List<TicketSight.DataBean.ListBean> list;
    public TicketSightAdapter(Context context) {
        this.context = context;
    }
    /**
     * Keeps the caller's list object itself, so changes the caller later makes to it show up after
     * the next notifyDataSetChanged.
     */
    public void setDate(List<TicketSight.DataBean.ListBean> list){
        this.list=list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        Viewholder viewholder=null;
        if (view==null){
            view=LayoutInflater.from(context).inflate(R.layout.ticket_sight_item,null);
            viewholder=new Viewholder();
            viewholder.money= (TextView) view.findViewById(R.id.ticketsight_money_sign);
            viewholder.order_info= (TextView) view.findViewById(R.id.ticketsight_order_info);
            viewholder.order_time= (TextView) view.findViewById(R.id.ticketsight_order_time);
            viewholder.pay= (Button) view.findViewById(R.id.ticketsight_payt);
            view.setTag(viewholder);
        }else {
            viewholder= (Viewholder) view.getTag();
        }
        viewholder.money.setText(list.get(i).getTotal());
        viewholder.order_info.setText(list.get(i).getSname_cn());
        viewholder.order_time.setText(list.get(i).getStartdate());
        // An is_pay of "1" (paid) hides the pay button and any other value shows it. is_pay must
        // not be null, or equals throws.
        if (list.get(i).getIs_pay().equals("1")){
            viewholder.pay.setVisibility(View.GONE);
        }else {
            viewholder.pay.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind, replacing the one a recycled row carried, so a tap
        // always uses the position i captured for this row.
        viewholder.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(context,PayActivity.class);
                // PayActivity receives the order id under the "id" extra.
                intent.putExtra("id",list.get(i).getId());
                context.startActivity(intent);
            }
        });
        return view;
    }
    private class Viewholder{
        TextView money;
        TextView order_info;
        TextView order_time;
        Button pay;
    }
}
