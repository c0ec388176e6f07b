/*
 * Shows price options as checkboxes and keeps the user's picks across launches. getView reuses one
 * cached row per position, labels it, restores its checked state from the PRICE_TRAVEL preferences
 * file and attaches a listener. Each toggle writes that preference, updates the position-to-id map
 * and passes the map to the HashMapCallBack, so setCallBack must run before any box is toggled.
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

public class PriceTravelAdapter extends BaseAdapter {
    private List<FilterNewBean.DataBean.PriceListBean> list;
    private int pos = 1;
    private Context context;
    private static final String PRICE_TRAVEL = "PRICE_TRAVEL";
    private List<String> stringList = new ArrayList<>();
    /**
     * Position to item id for every checked row; the callback receives this same map, not a copy.
     */
    private HashMap<Integer, String> hashMap = new HashMap<>();
    private HashMap<Integer, View> checkView = new HashMap<>();
    private SharedPreferences sp;
    private HashMapCallBack hashMapCallBack;
    // Stored value meaning "not selected"
    private static final int CANSEL_POSITION = 0x01110011;

    public PriceTravelAdapter() {

    }

    public PriceTravelAdapter(List<FilterNewBean.DataBean.PriceListBean> list, Context context) {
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
    public FilterNewBean.DataBean.PriceListBean getItem(final int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder hv = null;
        // Each key is the position as a string, and a checked row stores its own position as the
        // value.
        sp = this.context.getSharedPreferences(PRICE_TRAVEL, this.context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = sp.edit();
        // The convertView passed in is ignored: a row is inflated only the first time its position
        // is shown, then kept in checkView for the adapter's life.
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
        // Row 3 counts as checked only if key "3" holds 3; a missing key yields the not-selected
        // value.
        if (anInt == position) {
            hv.checkBox.setChecked(true);
            hashMap.put(position, list.get(position).getId());
        }
        // Attached after setChecked, so restoring state does not run this new listener; it
        // replaces any listener left from an earlier bind of this cached row.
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
                    // The remove inside the log message already drops the entry, so the following
                    // remove finds nothing.
                    Log.e("isChecked", "删除了: " + isChecked + "===val--->" + hashMap.remove(position));
                    hashMap.remove(position);
                }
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
