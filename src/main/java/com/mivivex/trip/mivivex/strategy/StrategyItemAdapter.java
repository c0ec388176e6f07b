/*
 * Shared RecyclerView adapter for the strategy strips. It owns a copied item list, inflates one
 * fixed layout per row, lets each subclass fill a row through bind, and reports taps by position
 * to an optional callback. setList replaces the whole list and refreshes the view at once.
 */
package com.mivivex.trip.mivivex.strategy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 攻略里横向条目（地区、国家）的共用部分：一种布局，点击回调位置
 */
abstract class StrategyItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    private int layout;
    private List<T> list = new ArrayList<>();

    StrategyItemAdapter(Context context, int layout) {
        this.context = context;
        this.layout = layout;
    }

    public void setList(List<T> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnClickRecyclerItemView {
        void clickRecyclerItemView(int position);
    }

    private OnClickRecyclerItemView mOnClickRecyclerItemView;

    public void setOnClickRecyclerItemView(OnClickRecyclerItemView onClickRecyclerItemView) {
        mOnClickRecyclerItemView = onClickRecyclerItemView;
    }

    /** 把一项数据填进它的条目 */
    abstract void bind(View view, T item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous ViewHolder is enough because bind looks up views by id on itemView
        // each time. The braces are needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bind(holder.itemView, list.get(position));
        // A new listener is set on every bind, replacing the one from the row's previous item; the
        // position passed to the callback is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional: a tap before setOnClickRecyclerItemView is called, or
                // after it is set to null, does nothing.
                if (mOnClickRecyclerItemView != null) {
                    mOnClickRecyclerItemView.clickRecyclerItemView(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
