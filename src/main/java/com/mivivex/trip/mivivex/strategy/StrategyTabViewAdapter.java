package com.mivivex.trip.mivivex.strategy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 攻略列表页当前地区的国家横条，点击回调位置
 */
public class StrategyTabViewAdapter extends RecyclerView.Adapter<StrategyTabViewAdapter.ViewHolder> {
    private Context context;
    private List<StrategyTitleBean.DataBean.CountryBean> list = new ArrayList<>();

    public StrategyTabViewAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<StrategyTitleBean.DataBean.CountryBean> list) {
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

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.strategy_tab_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
        }
    }
}
