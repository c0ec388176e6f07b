/*
 * Binds each row's attribute text to a checkbox and keeps a multi-select of checked rows. The
 * checked state of a row is saved in the POS_CHECK_CITY preferences file under the row position as
 * its key. The stored value is the position itself when the row is checked and DEFAULT_VALUE when
 * it is not. The ids of checked rows are collected in mapStr, keyed by position, and the whole map
 * goes to the HashMapCallBack after every toggle.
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

public class SearchFromCityAdapter extends BaseQuickAdapter<SearchTourisBean.DataBean.FromCityListBean, BaseViewHolder>{
    private Map<Integer, Boolean> mapCheck = new HashMap<>();
    /**
     * Maps the position of each checked row to its item id. The same map object is passed to the
     * callback each time, so a receiver that keeps it sees later changes.
     */
    private HashMap<Integer, String> mapStr = new HashMap<>();
    private  HashMapCallBack hashMapCallBack;
    private SharedPreferences preferences;
    /**
     * Value written for an unchecked row. A row counts as checked only when its stored int equals
     * its own position, so 10000 reads as unchecked for any position other than 10000, and so does
     * a missing key.
     */
    private int DEFAULT_VALUE = 10000;

    public SearchFromCityAdapter(int layoutResId, List<SearchTourisBean.DataBean.FromCityListBean> data) {
        super(layoutResId, data);
    }
    public void setCallBack(HashMapCallBack hashMapCallBack) {
        this.hashMapCallBack = hashMapCallBack;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final SearchTourisBean.DataBean.FromCityListBean fromCityListBean) {
        // Fetched again on each bind. The editor is captured by the listener below, and commit()
        // writes synchronously before the callback runs.
        preferences = App.getContext().getSharedPreferences("POS_CHECK_CITY",0);
        final SharedPreferences.Editor edit = preferences.edit();

        if (mapCheck.get(baseViewHolder.getAdapterPosition()) == null){ //防止数据错乱 赋初值
            mapCheck.put(baseViewHolder.getAdapterPosition(), false);
        }
        baseViewHolder.setText(R.id.city,fromCityListBean.getAttribute());
        baseViewHolder.setText(R.id.city,fromCityListBean.getAttribute());
        final CheckBox checkBox = baseViewHolder.getView(R.id.city);

        // The listener is attached before setChecked below. If binding changes the box's state,
        // this listener runs for the current row, commits that state again and calls the callback,
        // so setCallBack must be called before rows bind.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            mapCheck.put( baseViewHolder.getAdapterPosition(),true );
                            edit.putInt(String.valueOf(baseViewHolder.getAdapterPosition()), baseViewHolder.getAdapterPosition()).commit();
                            mapStr.put( baseViewHolder.getAdapterPosition(),fromCityListBean.getId() );
                        } else {
                            mapCheck.put( baseViewHolder.getAdapterPosition(),false );
                            edit.putInt(String.valueOf(baseViewHolder.getAdapterPosition()), DEFAULT_VALUE).commit();
                            mapStr.remove(baseViewHolder.getAdapterPosition());
                        }

                hashMapCallBack.setHashMap(mapStr);

            }
        });

            // Example: checking row 3 commits key "3" = 3, so rebinding row 3 reads 3 and checks
            // the box. Unchecking commits 10000, which no longer matches 3.
            int pos = preferences.getInt(String.valueOf(baseViewHolder.getAdapterPosition()),DEFAULT_VALUE);
                 checkBox.setChecked(pos == baseViewHolder.getAdapterPosition() ? true : false);
        // Restores mapStr from saved state as rows are shown, so rows checked in an earlier
        // session are collected only once they bind.
        if (checkBox.isChecked()){
            mapStr.put(baseViewHolder.getAdapterPosition(), fromCityListBean.getId());
        }
    }
    public interface HashMapCallBack{
        void setHashMap(HashMap<Integer, String> map);
    }
}
