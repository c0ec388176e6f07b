/*
 * Binds a sectioned destination list with pinned headers: type 1 rows show a section name and type
 * 2 rows show a country checkbox. A tick saves the row position in the "POS_CHECK" preferences,
 * with the position as the key, and an untick saves 10000. Each change also updates mapStr from
 * position to country id and passes mapStr to hashMapCallBack. Binding restores every checkbox
 * from the saved value. Positions are adapter positions, so header rows count in them.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.SearchTourisBean;
import com.mivivex.trip.mivivex.bean.air_ticket.PinnedHeaderEntity;
import com.mivivex.trip.mivivex.global.App;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchDestinationAdapter extends BaseHeaderAdapter<PinnedHeaderEntity<SearchTourisBean.DataBean.RegionListBean.CountryListBean>> {

    private Map<Integer, Boolean> mapCheck = new HashMap<>();
    private HashMap<Integer, String> mapStr = new HashMap<>();
    private int DEFAULT_VALUE = 10000;
    private SharedPreferences preferences;


    public interface HashMapCallBack {
        void setHashMap(HashMap<Integer, String> mapStr);
    }
    private HashMapCallBack hashMapCallBack;

    public void setCallBack(HashMapCallBack hashMapCallBack) {
        this.hashMapCallBack = hashMapCallBack;
    }

    private HashMapCallBack strCallBack;

    public void setStrCallBack(HashMapCallBack strCallBack) {
        this.strCallBack = strCallBack;
    }

    public SearchDestinationAdapter(List<PinnedHeaderEntity<SearchTourisBean.DataBean.RegionListBean.CountryListBean>> data) {
        super(data);
    }

    @Override
    protected void addItemTypes() {//注册不同的布局文件
        // Type 1 is the section header layout and type 2 the checkbox row; convert switches on the
        // same numbers.
        addItemType(1, R.layout.search_section_header);
        addItemType(2, R.layout.search_body_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PinnedHeaderEntity<SearchTourisBean.DataBean.RegionListBean.CountryListBean> item) {
        // Reopened on every bind; the editor is shared with the listener set below for this row.
        preferences = App.getContext().getSharedPreferences("POS_CHECK",Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = preferences.edit();
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.section_name, item.getPinnedHeaderName());
                break;
            case 2:
                // Seeds an unticked entry the first time a position is bound.
                if (mapCheck.get(helper.getAdapterPosition()) == null) {
                    mapCheck.put(helper.getAdapterPosition(), false);
                }

                helper.setText(R.id.city, item.getData().getAttribute());

                CheckBox box = helper.getView(R.id.city);

                // Replaced on every bind before setChecked, so a restore below that changes the
                // state runs this listener for the current item.
                box.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    //禁止recyclerView的复用 导致checkBox的状态被保存了
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            mapCheck.put(helper.getAdapterPosition(), true);
                            edit.putInt(String.valueOf(helper.getAdapterPosition()), helper.getAdapterPosition()).commit();
                            mapStr.put(helper.getAdapterPosition(), item.getData().getId());

                        } else {

                            mapCheck.put(helper.getAdapterPosition(), false);
                            edit.putInt(String.valueOf(helper.getAdapterPosition()), DEFAULT_VALUE).commit();
                            mapStr.remove(helper.getAdapterPosition());

                                                }
                        // Sent after every change, whether tick or untick, and always the same map
                        // instance; setCallBack must have been called before any toggle.
                        hashMapCallBack.setHashMap(mapStr);
                    }
                });

                // Absent keys read as 10000, so only a stored value equal to this position
                // restores a tick, such as 5 under key "5".
                int pos = preferences.getInt(String.valueOf(helper.getAdapterPosition()), DEFAULT_VALUE);

                boolean isChecked = pos == helper.getAdapterPosition();
                box.setChecked(isChecked);
                if (isChecked) {
                    // Adds the id of a restored tick to mapStr; unlike a toggle, this does not
                    // call the callback.
                    mapStr.put(helper.getAdapterPosition(), item.getData().getId());
                }
                break;
        }

    }
}
