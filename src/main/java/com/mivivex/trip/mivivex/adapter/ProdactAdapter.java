/*
 * Shows search options as a list of checkboxes whose ticks persist across sessions in the
 * "checkbox_two" preferences file, keyed by row position. Each bind restores the box from the
 * stored value, then attaches a listener that records or clears the tick in preferences and in a
 * position-to-value map, passing the whole map to the callback after every change. Boxes restored
 * from preferences are not put into the map, so it holds only ticks changed during this adapter's
 * lifetime.
 */
package com.mivivex.trip.mivivex.adapter;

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
import com.mivivex.trip.mivivex.bean.Search;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProdactAdapter extends BaseAdapter {
    private List<Search.DataBean.SsidBean> list;
    private Context context;
    private int pos = 1;
    private SharedPreferences sp;
    private List<String > stringList = new ArrayList<>();
    /**
     * Stored for an unticked row; a row reads as ticked only when its stored value equals its own
     * position.
     */
    private static final int CANSEL_POSITION = 17891345;
    /**
     * Must be set before the user changes any box, since the listener invokes it on every change.
     */
    private HashMapCallBack hashMapCallBack;
    public void setCallBack(HashMapCallBack hashMapCallBack){
        this.hashMapCallBack = hashMapCallBack;
    }
    /**
     * Maps position to option value for rows ticked through the listener; the callback gets this
     * same instance each time, so a receiver that keeps it sees later changes too.
     */
    private HashMap<Integer,String > hashMap = new HashMap<>();

    public  interface  HashMapCallBack {
        void getHashMap(HashMap<Integer, String> hashMap);
    }
    public ProdactAdapter() {
        super();
    }

    public ProdactAdapter(List<Search.DataBean.SsidBean> list, Context context) {
        this.list = list;
        this.context = context;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Search.DataBean.SsidBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The editor is created on each bind and captured by that row's listener, which commits
        // every change immediately.
        sp = context.getSharedPreferences("checkbox_two", context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = sp.edit();

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.product_item, null);
            viewHolder = new ViewHolder();
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.product_checkbox);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.checkBox.setText(list.get(position).getName());
        // Restoring sets the box from the stored state, with the previous row's listener detached first.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        // For position 3 the key is "3"; a stored 3 ticks the box, while the default or any other
        // value leaves it unticked.
        int anInt = sp.getInt("" + position, CANSEL_POSITION);
        viewHolder.checkBox.setChecked(anInt == position);

        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String val = list.get(position).getVal();
                if (isChecked) {
                    edit.putInt("" + position, position);
                    edit.commit();
                    hashMap.put(position,val);
                    Log.e("isChecked", "onCheckedChanged: "+ isChecked+"===val--->"+hashMap.get(position));
                }
                if (!isChecked) {
                    edit.putInt("" + position, CANSEL_POSITION);
                    edit.commit();
                    Log.e("isChecked", "删除了: " + isChecked+"===val--->"+hashMap.remove(position));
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


}
