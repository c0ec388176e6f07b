/*
 * Binds each row's attribute text to a checkbox and keeps any number of rows checked at once. Each
 * row's state is kept in the POS_CHECK_PRICE preferences under its position. The row's own
 * position is stored when it is checked and DEFAULT_VALUE when it is not. Checked ids gather in
 * mapStr by position, and after each toggle the full map is passed to the HashMapCallBack.
 */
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

public class SearchPriceAdapter extends BaseQuickAdapter<SearchTourisBean.DataBean.PriceListBean, BaseViewHolder>{
    private Map<Integer, Boolean> mapCheck = new HashMap<>();
    /**
     * Holds the position-to-id entries of checked rows. The callback receives this same instance
     * each time rather than a snapshot.
     */
    private HashMap<Integer, String> mapStr = new HashMap<>();
    private  HashMapCallBack hashMapCallBack;
    private SharedPreferences preferences;
    /**
     * Sentinel for "not checked": binding compares the stored int with the row's position, and
     * 10000 fails that match for positions other than 10000. An absent key also yields 10000.
     */
    private int DEFAULT_VALUE = 10000;

    public SearchPriceAdapter(int layoutResId, List<SearchTourisBean.DataBean.PriceListBean> data) {
        super(layoutResId, data);
    }
    public void setCallBack(HashMapCallBack hashMapCallBack) {
        this.hashMapCallBack = hashMapCallBack;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder,final SearchTourisBean.DataBean.PriceListBean priceListBean) {
        // The editor taken here is reused by this row's listener, and each commit() persists the
        // change immediately.
        preferences = App.getContext().getSharedPreferences("POS_CHECK_PRICE",0);
        final SharedPreferences.Editor edit = preferences.edit();
        if (mapCheck.get(baseViewHolder.getAdapterPosition()) == null){ //防止数据错乱 赋初值
            mapCheck.put(baseViewHolder.getAdapterPosition(), false);
        }
        baseViewHolder.setText(R.id.city,priceListBean.getAttribute());
        baseViewHolder.setText(R.id.city,priceListBean.getAttribute());
        final CheckBox checkBox = baseViewHolder.getView(R.id.city);
        // The listener is set before setChecked, so a state change made during binding also runs
        // it for this row. The callback must already be set by then.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    mapCheck.put(baseViewHolder.getAdapterPosition(),true);
                    edit.putInt(String.valueOf(baseViewHolder.getAdapterPosition()), baseViewHolder.getAdapterPosition()).commit();
                    mapStr.put( baseViewHolder.getAdapterPosition(),priceListBean.getId() );

                }else {
                    mapCheck.put(baseViewHolder.getAdapterPosition(),false);
                    edit.putInt(String.valueOf(baseViewHolder.getAdapterPosition()), DEFAULT_VALUE).commit();
                    mapStr.remove(baseViewHolder.getAdapterPosition());
                }
                hashMapCallBack.setHashMap(mapStr);
            }
        });
        // Example: row 0 checked stores "0" = 0, and the next bind reads 0, matches and checks the
        // box. After unchecking, it reads 10000 and stays unchecked.
        int pos = preferences.getInt(String.valueOf(baseViewHolder.getAdapterPosition()),DEFAULT_VALUE);
        checkBox.setChecked(pos == baseViewHolder.getAdapterPosition() ? true : false);
        // Re-adds saved selections to mapStr when a row binds. Rows that were never bound since
        // the adapter was built are missing from it.
        if (checkBox.isChecked()){
            mapStr.put(baseViewHolder.getAdapterPosition(), priceListBean.getId());
        }
    }
    public interface HashMapCallBack{
        void setHashMap(HashMap<Integer, String> map);
    }
}
