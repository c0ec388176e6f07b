/*
 * Feeds a RecyclerView with one card per calendar entry plus one extra trailing "more dates" card.
 * getItemViewType marks only the final position as TYPE_TWO, and onCreateViewHolder and
 * onBindViewHolder switch on that type to pick the layout, the holder and the click callback.
 * Clicks on date cards go to OnItemClickViewListener, and clicks on the trailing card go to
 * OnLastItemClickViewListener. Both listeners are expected to be set before any card is clicked,
 * because the click handlers call them without a null check.
 */
package com.mivivex.trip.mivivex.private_group;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;

import java.util.List;

public class PrivateGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_ONE = 1;
    private final int TYPE_TWO = 2;
    private List<PrivateGroupBean.CalendarBean> list;
    private OnItemClickViewListener mOnItemClickViewListener;
    private OnLastItemClickViewListener mOnLastItemClickViewListener;
    /**
     * Holds the most recently inflated item view and is overwritten on each onCreateViewHolder
     * call.
     */
    private View view;
    private Context context;
    public PrivateGroupAdapter(List<PrivateGroupBean.CalendarBean> list, Context context) {

        this.list=list;
        this.context =context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_ONE and TYPE_TWO are produced by getItemViewType, so one of the two cases
        // always assigns the holder.
        RecyclerView.ViewHolder holder=null;
        switch (viewType){
            case TYPE_ONE:
                view= LayoutInflater.from(context)
                        .inflate(R.layout.private_group_item,parent,false);
                holder = new ViewHolde(view);
                break;
            case TYPE_TWO:
                view= LayoutInflater.from(context)
                        .inflate(R.layout.private_group_item_02,parent,false);
                holder = new ViewHoldeTwo(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
         int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_ONE:
                if (holder instanceof ViewHolde) {
                    ViewHolde viewHolder = (ViewHolde) holder;
                    String date = list.get(position).getDate();
                    // Only the text after the first '-' is shown, so "A-B-C" displays "B-C". A
                    // date without '-' leaves both day and price unset on this holder.
                    if (date.contains("-")) {
                        int index = date.indexOf("-");
                        date = date.substring(index + 1, date.length());
                        viewHolder.day.setText(date);
                        viewHolder.price.setText(list.get(position).getPerson_price());
                    }
                    viewHolder.cardview_one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is the bound position captured when the card was bound. It
                            // indexes the calendar list directly.
                            mOnItemClickViewListener.itemClickView(position);
                        }
                    });
                }
                break;
            case TYPE_TWO:
                if (holder instanceof ViewHoldeTwo) {
                    ViewHoldeTwo viewHolder = (ViewHoldeTwo) holder;
                    viewHolder.cardview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // For the trailing card, position equals list.size().
                            mOnLastItemClickViewListener.lastItemClickView(position);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One more than the list size, for the trailing card. An empty list still yields one item,
        // the "more dates" card.
        return list.size() + 1;
    }
    // 最后一项是“更多日期”
    @Override
    public int getItemViewType(int position) {
        // Compares a one-based position with the count. With 3 entries the count is 4, positions 0
        // to 2 are TYPE_ONE, and position 3 gives p=4, so it is TYPE_TWO.
        int p = position + 1;
        int result = TYPE_ONE;
        if (p == getItemCount()){
            result = TYPE_TWO;
        }
        return result;
    }
    private class ViewHolde extends RecyclerView.ViewHolder {
        TextView day;
        TextView price;
        CardView cardview_one;
        public ViewHolde(View itemView) {
            super(itemView);
            day = (TextView) itemView.findViewById(R.id.day);
            price = (TextView) itemView.findViewById(R.id.price);
            cardview_one = (CardView) itemView.findViewById(R.id.cardview_one);
        }

    }
    private class ViewHoldeTwo extends RecyclerView.ViewHolder {
        TextView more;
        CardView cardview;
        public ViewHoldeTwo(View itemView) {
            super(itemView);
            more =(TextView) itemView.findViewById(R.id.more_day);
            cardview = (CardView) itemView.findViewById(R.id.cardview);
        }
    }
    public void setOnItemClickViewListener(OnItemClickViewListener onItemClickViewListener){
        this.mOnItemClickViewListener = onItemClickViewListener;
    }
    public void setOnLastItemClickViewListener(OnLastItemClickViewListener onLastItemClickViewListener){
        this.mOnLastItemClickViewListener = onLastItemClickViewListener;
    }
    public interface OnItemClickViewListener {
       void itemClickView(int position);
    }
    public interface OnLastItemClickViewListener {
        void lastItemClickView(int position);
    }
}
