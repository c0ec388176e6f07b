/*
 * Shows star-rating options as checkboxes and remembers which were picked in the STAR_TRAVEL
 * preferences file. getView builds a row once per position and reuses it, sets its label, checks
 * it again if the saved value matches the position, and installs a listener. Every toggle saves
 * the preference, edits the position-to-id map and sends the whole map to the HashMapCallBack,
 * which therefore has to be set before the user touches a box.
 */
package com.mivivex.trip.mivivex.touris;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.FilterNewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StarTravelAdapter extends BaseAdapter {
    private List<FilterNewBean.DataBean.StarListBean> list;
    private int pos = 1;
    private Context context;
    private static final String STAR_TRAVEL = "STAR_TRAVEL";
    private List<String> stringList = new ArrayList<>();
    /**
     * Holds the item id of each checked position; this live map itself is what the callback gets.
     */
    private HashMap<Integer, String> hashMap = new HashMap<>();
    private HashMap<Integer, View> checkView = new HashMap<>();
    private SharedPreferences sp;
    private HashMapCallBack hashMapCallBack;
    // Stored value meaning "not selected"
    private static final int CANSEL_POSITION = 0x01110011;

    public StarTravelAdapter() {

    }

    public StarTravelAdapter(List<FilterNewBean.DataBean.StarListBean> list, Context context) {
        this.context = context;
        this.list = list;
    }

    public void setCallBack(HashMapCallBack hashMapCallBack) {
        this.hashMapCallBack = hashMapCallBack;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public FilterNewBean.DataBean.StarListBean getItem(final int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder hv = null;
        // Keys are positions written as strings; the value equals the position while that row is
        // checked.
        sp = this.context.getSharedPreferences(STAR_TRAVEL, this.context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = sp.edit();
        // Rows are cached by position instead of using the recycled convertView, so each position
        // keeps its own view and checkbox.
        if (checkView.get(position) == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.product_item, null);
            hv = new ViewHolder();
            hv.checkBox = convertView.findViewById(R.id.product_checkbox);
            convertView.setTag(hv);
            checkView.put(position, convertView);
        } else {
            convertView = checkView.get(position);
            hv = (ViewHolder) convertView.getTag();
        }
        hv.checkBox.setText(list.get(position).getAttribute());
        int anInt = sp.getInt(position + "", CANSEL_POSITION);
        // For position 0, key "0" must hold 0; an absent key returns the not-selected value,
        // leaving the box as it was.
        if (anInt == position) {
            hv.checkBox.setChecked(true);
            hashMap.put(position, list.get(position).getId());
        }
        // Replaces the listener from any previous bind, and is set only after the restored check
        // so setChecked does not trigger it.
        hv.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String val = list.get(position).getId();
                if (isChecked) {
                    edit.putInt(position + "", position);
                    edit.commit();
                    hashMap.put(position, val);
                    Log.e("isChecked", "onCheckedChanged: " + isChecked + "===val--->" + hashMap.get(position));
                }
                if (!isChecked) {
                    edit.putInt(position + "", CANSEL_POSITION);
                    edit.commit();
                    Log.e("isChecked", "删除了: " + isChecked + "===val--->" + hashMap.remove(position));
                    hashMap.remove(position);
                }
                // Runs after each toggle, giving the receiver all current picks rather than only
                // the changed row.
                hashMapCallBack.getHashMap(hashMap);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        CheckBox checkBox;
    }

    public interface HashMapCallBack {
        void getHashMap(HashMap<Integer, String> hashMap);
    }
}
