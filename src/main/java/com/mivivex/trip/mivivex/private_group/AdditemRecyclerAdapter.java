/*
 * Shows a list of add-on items, each with a title, a euro price and a counter that the plus and
 * minus icons change within 0 to max_num. Every click writes the new count into one map keyed by
 * item id string and passes the whole map to the registered OnHashMapCallBack. Rows are recycled,
 * so onBindViewHolder reads the stored count back, or the holder's starting text when the item has
 * none. setDate only swaps the list, so the caller must refresh the adapter afterwards.
 */
package com.mivivex.trip.mivivex.private_group;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivivex.trip.mivivex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.sollavio.android.utils.MyToast;

public class AdditemRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setDate supplies items.
     */
    private List<PrivateDetailsBean.VipProductAdditemBean> list = new ArrayList<>();
    /**
     * Maps item id strings to count strings for all rows; the same instance is handed to the
     * callback on every click.
     */
    private HashMap<String, String> map = new HashMap<>();
    private OnHashMapCallBack mOnHashMapCallBack;

    private Context context;

    public void setOnHashMapCallBack(OnHashMapCallBack onHashMapCallBack) {
        mOnHashMapCallBack = onHashMapCallBack;
    }

    public AdditemRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, and counts already stored in
     * the map are kept.
     */
    public void setDate(List<PrivateDetailsBean.VipProductAdditemBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.private_additem_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.additemTitle.setText(list.get(position).getTitle());
            viewHolder.additemPrice.setText("€" + list.get(position).getPrice());
            // A recycled row must show this item's own count, or the layout's starting value.
            String count = map.get(list.get(position).getId().toString());
            viewHolder.addNum.setText(count != null ? count : viewHolder.startNum);
            viewHolder.addMax.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shown text is always digits, set either by these handlers or from
                    // startNum, so parsing it gives the current count.
                    int i = Integer.parseInt((String) viewHolder.addNum.getText());
                    int max_num = Integer.parseInt(list.get(position).getMax_num());
                    // The count stops at exactly max_num: with max_num "3", a count of 2 becomes
                    // 3, and a further click leaves it at 3 and shows a toast.
                    if (i != max_num) {
                        viewHolder.addNum.setText(i + 1 + "");
                        i = i + 1;
                    } else {
                        MyToast.show(context, "不能加了");
                    }
                    // The count is stored even when it did not change, so the callback always gets
                    // a map entry for this item.
                    map.put(list.get(position).getId().toString(), Integer.toString(i));
                    // setOnHashMapCallBack must have been called before any click, because the
                    // listener is used without a null check.
                    mOnHashMapCallBack.hashMapCallBack(map);
                }
            });
            viewHolder.addMin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = Integer.parseInt((String) viewHolder.addNum.getText());
                    // 0 is the lower bound: from 0 the count stays 0, a toast is shown and 0 is
                    // stored.
                    if (i != 0) {
                        viewHolder.addNum.setText(i - 1 + "");
                        i = i - 1;
                    } else {
                        MyToast.show(context, "不能减了");
                    }
                    map.put(list.get(position).getId().toString(), Integer.toString(i));
                    mOnHashMapCallBack.hashMapCallBack(map);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.additem_title)
        TextView additemTitle;
        @BindView(R.id.additem_price)
        TextView additemPrice;
        @BindView(R.id.add_min)
        ImageView addMin;
        @BindView(R.id.add_num)
        TextView addNum;
        @BindView(R.id.add_max)
        ImageView addMax;
        /**
         * Captures the count text the layout starts with, used for items that have no entry in the
         * map yet.
         */
        final String startNum;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            startNum = addNum.getText().toString();
        }
    }

    /**
     * Receives the adapter's live map of item id to count after each plus or minus click.
     */
    public interface OnHashMapCallBack {
        void hashMapCallBack(HashMap<String, String> map);
    }


}
