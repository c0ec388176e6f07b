package com.mivivex.trip.mivivex.strategy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 攻略首页的地区横条：图标和名称，点击回调位置
 */
public class StrateAreaAdapter extends RecyclerView.Adapter<StrateAreaAdapter.ViewHolder> {
    private Context context;
    private List<StrategyHomeBean.DataBean.AreaBean> list = new ArrayList<>();

    public StrateAreaAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<StrategyHomeBean.DataBean.AreaBean> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    public interface OnClickRecyclerItemView {
        void clickRecyclerItemView(int pos);
    }

    private OnClickRecyclerItemView mOnClickRecyclerItemView;

    public void setOnClickRecyclerItemView(OnClickRecyclerItemView onClickRecyclerItemView) {
        mOnClickRecyclerItemView = onClickRecyclerItemView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.tabview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getName());
        Picasso.with(context).load(list.get(position).getImage()).into(holder.image);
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
        ImageView image;
        TextView name;

        ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            name = (TextView) view.findViewById(R.id.name);
        }
    }
}
