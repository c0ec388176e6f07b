/*
 * RecyclerView adapter that shows one photo per element of a list it keeps as given, without
 * copying it. When a row is tapped, the adapter reports the row's current position to one optional
 * listener. The caller sets the listener with setOnItemClickListener and looks up the element in
 * its own list by that position.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.shop.ShopThreeBean;

import java.util.List;

/**
 * 商城热卖横向列表，点击回调条目位置
 */
public class ShopThreeAdapter extends RecyclerView.Adapter<ShopThreeAdapter.MyViewHolder> {
    private List<ShopThreeBean.DataBean> list;
    private Context mContext;
    /**
     * May stay null; taps are then ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ShopThreeAdapter(List<ShopThreeBean.DataBean> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_three_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.photo.setImageURI(list.get(position).getPhoto());
        // The listener is replaced on every bind, so a recycled row never reports the position of
        // its earlier element.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, not captured at bind time, so it stays
                    // right after inserts or moves. It is RecyclerView.NO_POSITION (-1) if the row
                    // was removed but not yet laid out again.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView photo;

        MyViewHolder(View itemView) {
            super(itemView);
            photo = (SimpleDraweeView) itemView.findViewById(R.id.shop_three_photo);
        }
    }
}
