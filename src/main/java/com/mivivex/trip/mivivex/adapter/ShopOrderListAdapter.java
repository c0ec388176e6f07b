/*
 * Shows shop orders in a ListView, one row per ListBean added through setDate. getView binds the
 * order fields and uses pay_state to choose the status and button text, where "1" marks a paid
 * order. On an unpaid row, the pay button opens PayShopActivity with the order's bid and the saved
 * verify value, and the delete button goes to the OrderCallBack with the row position. On a paid
 * row, the delete button shows a notice dialog instead. Row views are cached per position in
 * layoutMap instead of reusing the recycled view argument.
 */
package com.mivivex.trip.mivivex.adapter;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.shop.ShopOrderListBean;
import com.mivivex.trip.mivivex.ui.activity.PayShopActivity;
import com.mivivex.trip.mivivex.widget.IOSDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopOrderListAdapter extends BaseAdapter {
    private ProgressDialog mProgressDialog;
    private List<ShopOrderListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Maps each position to its inflated row, created on the first getView for that position and
     * reused afterwards. After removeItem, the cached views stay under their old positions and are
     * refilled from list on the next getView.
     */
    HashMap<Integer, View> layoutMap = new HashMap<>();
    private Context context;
    private OrderCallBack orderCallBack;

    public ShopOrderListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends without notifying the ListView, so new rows appear only after notifyDataSetChanged.
     * clearDate empties the list for a reload.
     */
    public void setDate(List<ShopOrderListBean.DataBean.ListBean> listBean){
        list.addAll(listBean);
    }
    public void clearDate(){
        list.clear();
    }

    public void setCallBack(OrderCallBack orderCallBack) {
        this.orderCallBack = orderCallBack;
    }

    public interface OrderCallBack {
        void deleteOrder(int position);
    }

    /**
     * Removes the item by object identity through getItem. poss must be between 0 and
     * getCount()-1, or list.get throws IndexOutOfBoundsException.
     */
    public void removeItem(int poss){
        list.remove(getItem( poss ));
        notifyDataSetChanged();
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

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        //【第一步】取得用户token
        SharedPreferences sharedPreferences = context.getSharedPreferences("ser_verify",0);
        // Defaults to "1" when no verify value is saved. The value is captured for the pay click
        // below.
        final String verify = sharedPreferences.getString("verify","1");
        ViewHolder holder;
        View listView;
        // The first request for a position inflates a row and caches it. Later requests fetch the
        // same view and its ViewHolder from the tag.
        if(layoutMap.get(position)==null){
            //如果该位置没有布局则创建布局
            listView = LayoutInflater.from(context).inflate(R.layout.shoporder_list_item,null);
            //创建viewholder并关联view
            holder=new ViewHolder();
            holder.pay_or_not = listView.findViewById(R.id.pay_or_not);
            holder.time = listView.findViewById(R.id.time);
            holder.describe = listView.findViewById(R.id.describe);
            holder.single_price = listView.findViewById(R.id.single_price);
            holder.money = listView.findViewById(R.id.money);
            holder.pay = listView.findViewById(R.id.pay);
            holder.num = listView.findViewById(R.id.num);
            holder.delete = listView.findViewById(R.id.delete);
            holder.image = listView.findViewById(R.id.image);
            //将holder和view缓存在tag里面
            listView.setTag(holder);
            layoutMap.put(position, listView);
        }else{
            listView = layoutMap.get(position);
            holder=(ViewHolder)listView.getTag();
        }

        holder.time.setText(list.get(position).getJoindate());
        holder.describe.setText(list.get(position).getName());
        holder.single_price.setText(list.get(position).getValue());
        holder.num.setText(list.get(position).getNumber());
        holder.image.setImageURI(list.get(position).getPhoto());
        // The label set here is overwritten by the pay_state branch below, which sets the button
        // text in both cases.
        holder.pay.setText(list.get(position).getPay_state());

        // Listeners are replaced on every bind and capture this call's position. An unpaid order
        // calls deleteOrder directly, so setCallBack must come first. A paid order shows a dialog
        // whose buttons only dismiss it.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.delete.setFocusable(true);
                holder.delete.setFocusableInTouchMode(true);

                if (!list.get(position).getPay_state().equals("1")) {
                    orderCallBack.deleteOrder(position);
                } else {

                    final IOSDialog dialog = new IOSDialog(context);
                    dialog.getWindow().setLayout(750, 350); //【第二步修改对话框大小】
                    dialog.setCancelable(false);
                    dialog.setContent("无法删除此订单");
                    dialog.setOnPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }


            }
        });


        // Only pay_state "1" counts as paid. A paid row drops the button background and shows the
        // waiting text; any other value gets the pay drawable and the pay-now label.
        if (!list.get(position).getPay_state().equals("1")) {
            holder.pay.setText("立即支付");
            holder.pay_or_not.setText("订单未完成");
            holder.pay.setBackground(context.getResources().getDrawable(R.drawable.shop_pay));
        }else {
                holder.pay.setText("等待配送");
                holder.pay_or_not.setText("订单已支付");
                holder.pay.setBackground(null);
        }
        holder.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On paid rows the click does nothing. Unpaid rows start PayShopActivity with BID
                // and verify extras.
                if (!list.get(position).getPay_state().equals("1")) {
                    Intent intent = new Intent(context, PayShopActivity.class);
                    intent.putExtra("BID",list.get(position).getBid());
                    intent.putExtra("verify",verify);
                    context.startActivity(intent);
                }


            }
        });


        return listView;
    }


    /**
     * Holds per-row view references in the row's tag, so cached rows rebind without calling
     * findViewById again.
     */
    private class ViewHolder{
        TextView time;
        TextView describe;
        TextView single_price;
        TextView num;
        TextView money;
        TextView pay_or_not;
        Button pay;
        SimpleDraweeView image;
        ImageButton delete;

    }

}
