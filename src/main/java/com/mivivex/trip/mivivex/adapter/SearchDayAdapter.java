/*
 * Binds day-option checkboxes in a BaseQuickAdapter list and remembers which ones are ticked. A
 * tick or untick writes the row's position, or 10000 when unticked, into the "POS_CHECK_DAY"
 * preferences under the position as the key. It also updates mapStr from position to item id and
 * passes the whole map to the callback. On each bind the checkbox is restored from those
 * preferences, so ticks survive rebinding and recycling; setCallBack must be called before any box
 * is toggled.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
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

public class SearchDayAdapter extends BaseQuickAdapter<SearchTourisBean.DataBean.DayListBean, BaseViewHolder> {

    private Map<Integer, Boolean> mapCheck = new HashMap<>();
    private HashMap<Integer, String> mapStr = new HashMap<>();
    private HashMapCallBack hashMapCallBack;
    /**
     * Stored for unticked rows; it would only read as ticked for a row at position 10000.
     */
    private int DEFAULT_VALUE = 10000;
    private SharedPreferences preferences;

    public interface HashMapCallBack {
        void setHashMap(HashMap<Integer, String> mapStr);
    }

    public void setCallBack(HashMapCallBack hashMapCallBack) {
        this.hashMapCallBack = hashMapCallBack;

    }

    public SearchDayAdapter(int layoutResId, List<SearchTourisBean.DataBean.DayListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, SearchTourisBean.DataBean.DayListBean item) {

        // Reopened on every bind, and this bind's listener uses the editor made here.
        preferences = App.getContext().getSharedPreferences("POS_CHECK_DAY",Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = preferences.edit();
        if (mapCheck.get(helper.getAdapterPosition()) == null) {
            mapCheck.put(helper.getAdapterPosition(), false);
        }
        helper.setText(R.id.city, item.getAttribute());
        helper.setText(R.id.city, item.getAttribute());

        CheckBox box = helper.getView(R.id.city);

        final SearchTourisBean.DataBean.DayListBean item1 = item;
        // The listener is set before setChecked below, so a restore that changes the box's state
        // runs it for the current item and rewrites the same values.
        box.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            //禁止recyclerView的复用 导致checkBox的状态被保存了
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {

                    mapCheck.put(helper.getAdapterPosition(), true);
                    edit.putInt(String.valueOf(helper.getAdapterPosition()), helper.getAdapterPosition()).commit();
                    mapStr.put(helper.getAdapterPosition(), item1.getId());

                } else {

                    mapCheck.put(helper.getAdapterPosition(), false);
                    edit.putInt(String.valueOf(helper.getAdapterPosition()), DEFAULT_VALUE).commit();
                    mapStr.remove(helper.getAdapterPosition());

                }
                hashMapCallBack.setHashMap(mapStr);
            }
        });
        // Rows never ticked have no key and read 10000. For example, key "2" holding 2 reads as
        // ticked, and holding 10000 reads as unticked.
        int pos = preferences.getInt(String.valueOf(helper.getAdapterPosition()), DEFAULT_VALUE);

        boolean isChecked = pos == helper.getAdapterPosition();
        box.setChecked(isChecked);
        if (isChecked) {
            // Rebuilds the mapStr entry for a ticked row seen on bind, without calling the
            // callback.
            mapStr.put(helper.getAdapterPosition(), item1.getId());
        }
    }
}
