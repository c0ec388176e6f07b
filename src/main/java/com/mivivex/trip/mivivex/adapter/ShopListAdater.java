/*
 * Adapter for the shop item grid. It holds its own list and shows each element's photo, name and
 * price in a recycled cell. Callers fill the list page by page with setDate and empty it with
 * clearDate. Neither method refreshes the grid, so the caller must call notifyDataSetChanged
 * afterwards.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.shop.ShopBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城商品网格：图片、名称、价格。setDate 追加，clearDate 清空，均需调用者刷新
 */
public class ShopListAdater extends BaseAdapter {
    private Context mContext;
    /**
     * Owned by the adapter and created empty, so the count is zero until the first setDate call.
     */
    private List<ShopBean.DataBean.ListBean> list = new ArrayList<>();

    public ShopListAdater(Context context) {
        this.mContext = context;
    }

    public void setDate(List<ShopBean.DataBean.ListBean> listBean) {
        // Appends, so repeated calls stack pages. A null argument throws a NullPointerException
        // from addAll.
        list.addAll(listBean);
    }

    public void clearDate() {
        // The elements are removed in place; the list object itself stays the same.
        list.clear();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_list_item, null);
            holder = new ViewHolder();
            holder.photo = (SimpleDraweeView) convertView.findViewById(R.id.shop_item_photo);
            holder.name = (TextView) convertView.findViewById(R.id.shop_item_name);
            holder.value = (TextView) convertView.findViewById(R.id.shop_item_value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Fresco loads the photo from the element's address string; a recycled cell gets the new
        // image on each bind.
        holder.photo.setImageURI(list.get(position).getPhoto());
        holder.name.setText(list.get(position).getName());
        // The euro sign is placed directly in front of the value as given; for example, a value of
        // 12.5 shows as "€12.5".
        holder.value.setText("€" + list.get(position).getValue());
        return convertView;
    }

    private class ViewHolder {
        SimpleDraweeView photo;
        TextView name;
        TextView value;
    }
}
