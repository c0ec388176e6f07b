package com.mivivex.trip.mivivex.adapter;

import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.SearchTourisBean;
import com.mivivex.trip.mivivex.global.App;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Single choice. One "KEY_INT" entry in "POS_CHECK_SORT" holds the checked position, so at most
 * one row reads as checked.
 */
public class SearchSortAdapter extends BaseQuickAdapter<SearchTourisBean.DataBean.OrderListBean, BaseViewHolder>{
    private Map<Integer, Boolean> mapCheck = new HashMap<>();
    private HashMapCallBack hashMapCallBack;
    private SharedPreferences preferences;
    /**
     * With 0 as default, row 0 reads as checked when nothing is stored and after any uncheck.
     */
    private int DEFAULT_VALUE = 0;

    public SearchSortAdapter(int layoutResId, List<SearchTourisBean.DataBean.OrderListBean> data) {
        super(layoutResId, data);
    }
    public void setCallBack(HashMapCallBack hashMapCallBack) {
        this.hashMapCallBack = hashMapCallBack;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final SearchTourisBean.DataBean.OrderListBean orderListBean) {
        preferences = App.getContext().getSharedPreferences("POS_CHECK_SORT",0);
        final SharedPreferences.Editor edit = preferences.edit();
        if (mapCheck.get(baseViewHolder.getAdapterPosition()) == null){ //防止数据错乱 赋初值
            mapCheck.put(baseViewHolder.getAdapterPosition(), false);
        }
            baseViewHolder.setText(R.id.city,orderListBean.getAttribute());
            baseViewHolder.setText(R.id.city,orderListBean.getAttribute());
        final CheckBox checkBox = baseViewHolder.getView(R.id.city);
        // Set before setChecked below, which fires it when the box flips state.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            mapCheck.put( baseViewHolder.getAdapterPosition(),true );
                            // Overwrites the previous choice. Other rows show this only when they
                            // bind again.
                            edit.putInt("KEY_INT", baseViewHolder.getAdapterPosition()).commit();
                        } else {
                            mapCheck.put( baseViewHolder.getAdapterPosition(),false );
                            edit.putInt("KEY_INT", DEFAULT_VALUE).commit();
                        }
                // Called on check and uncheck alike, with this row's id either way.
                hashMapCallBack.setHashMap(orderListBean.getId());
            }
        });
        int pos = preferences.getInt("KEY_INT",DEFAULT_VALUE);
        checkBox.setChecked(pos == baseViewHolder.getAdapterPosition() ? true : false);
    }
    public interface HashMapCallBack{
        void setHashMap(String id);
    }
}
