/*
 * Binds each row to a checkbox but keeps a single selection. The selection is stored in the
 * POS_CHECK_SORT preferences under the single key KEY_INT, which holds the checked row's position.
 * Binding checks a box only when its position equals that stored value, so after a full rebind at
 * most one row shows as checked. Each toggle reports just one item id to the HashMapCallBack and
 * calls notifyDataSetChanged so the other rows rebind against the new value.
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

public class SearchSortAdapter extends BaseQuickAdapter<SearchTourisBean.DataBean.OrderListBean, BaseViewHolder>{
    private Map<Integer, Boolean> mapCheck = new HashMap<>();
    private HashMapCallBack hashMapCallBack;
    private SharedPreferences preferences;
    /**
     * With 0 as default, row 0 reads as checked when nothing is stored and after the checked row
     * is unchecked.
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
        // Every row reads and writes the same KEY_INT entry, which is what keeps the selection
        // single.
        preferences = App.getContext().getSharedPreferences("POS_CHECK_SORT",0);
        final SharedPreferences.Editor edit = preferences.edit();
        if (mapCheck.get(baseViewHolder.getAdapterPosition()) == null){ //防止数据错乱 赋初值
            mapCheck.put(baseViewHolder.getAdapterPosition(), false);
        }
            baseViewHolder.setText(R.id.city,orderListBean.getAttribute());
            baseViewHolder.setText(R.id.city,orderListBean.getAttribute());
        final CheckBox checkBox = baseViewHolder.getView(R.id.city);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Read before any write, so the previous choice can be compared with this row.
                int checked = preferences.getInt("KEY_INT", DEFAULT_VALUE);
                        if (b) {
                            mapCheck.put( baseViewHolder.getAdapterPosition(),true );
                            // Overwrites the previous choice; rebinding shows the row checked
                            // before as unchecked.
                            edit.putInt("KEY_INT", baseViewHolder.getAdapterPosition()).commit();
                            hashMapCallBack.setHashMap(orderListBean.getId());
                            // Example: with 2 stored, checking row 5 sets KEY_INT to 5, reports
                            // row 5's id, and the refresh rebinds row 2 as unchecked. Checking the
                            // row that is already stored skips the refresh.
                            if (checked != baseViewHolder.getAdapterPosition()) notifyDataSetChanged();
                        } else {
                            mapCheck.put( baseViewHolder.getAdapterPosition(),false );
                            // Only the checked row's own uncheck goes back to the default row. A
                            // recycled box unchecked while bound to another row keeps the choice.
                            if (checked == baseViewHolder.getAdapterPosition()) {
                                edit.putInt("KEY_INT", DEFAULT_VALUE).commit();
                                // Reports the id of the item at position 0, so the list must hold
                                // at least one item whenever this branch runs.
                                hashMapCallBack.setHashMap(getItem(DEFAULT_VALUE).getId());
                                notifyDataSetChanged();
                            }
                        }
            }
        });
        // The listener is already attached, so if this call changes the box, the branch above runs
        // for this row.
        int pos = preferences.getInt("KEY_INT",DEFAULT_VALUE);
        checkBox.setChecked(pos == baseViewHolder.getAdapterPosition() ? true : false);
    }
    /**
     * Receives a single item id: the newly checked row's id, or the default row's id after an
     * uncheck.
     */
    public interface HashMapCallBack{
        void setHashMap(String id);
    }
}
