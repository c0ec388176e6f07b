/*
 * Shows a list of strings and marks at most one row with an image, the row whose index equals the
 * int stored under "position" in the private "ticket_product" preferences. The stored index is
 * read again on every getView, so writing a new value there and refreshing the list moves the
 * mark.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;

import java.util.List;

public class TicketProductAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    private SharedPreferences sp;
    public TicketProductAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The preferences are fetched on each row bind and kept in the sp field, which no other
        // method reads.
        sp=context.getSharedPreferences("ticket_product",Context.MODE_PRIVATE);
        Viewholder viewholder=null;
        if (view==null){
            view=LayoutInflater.from(context).inflate(R.layout.ticket_product_item,null);
            viewholder=new Viewholder();
            viewholder.imageView= (ImageView) view.findViewById(R.id.ticket_item_image);
            viewholder.textview= (TextView) view.findViewById(R.id.ticket_item_text);
            view.setTag(viewholder);
        }else {
            viewholder= (Viewholder) view.getTag();
        }
        viewholder.textview.setText(list.get(i));
        // The default of 100 marks no row unless the list has at least 101 items; for example, a
        // stored 2 shows the image only on the third row.
        int position=sp.getInt("position",100);
        // Both branches set visibility because a recycled row may still show the image from the
        // position it held before.
        if (position==i){
            viewholder.imageView.setVisibility(View.VISIBLE);
        }else{
            viewholder.imageView.setVisibility(View.GONE);
        }
        return view;
    }
    private class Viewholder{
        ImageView imageView;
        TextView textview;
    }
}
