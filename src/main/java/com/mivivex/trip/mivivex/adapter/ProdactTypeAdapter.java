/*
 * Shows category options as checkboxes, persisting ticks in the "TYPE_SHARED" preferences file
 * keyed by position. Ticked positions and their category ids are collected in a map that is passed
 * to a callback. getView keeps one inflated view per position, restores a stored tick into the box
 * and the map, and then attaches a change listener. When the check-all flag is on, each bind also
 * ticks the row, saves it, adds it to the map and fires the callback, so the callback runs once
 * per row bound.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProdactTypeAdapter extends BaseAdapter {
    private List<FilterNewBean.DataBean.CategoryListBean> list;
    private Context context;
    private int pos = 1;
    private final String TYPE_SP = "TYPE_SHARED";
    private SharedPreferences sp;
    private List<String> stringList = new ArrayList<>();
    /**
     * Stored for an unticked row; a row counts as ticked only when its stored value equals its own
     * position.
     */
    private static final int CANSEL_POSITION = 17891345;
    private HashMapCallBack hashMapCallBack;
    private HashMap<Integer, String> hashMap = new HashMap<>();
    /**
     * Views by position. Entries are never removed, so a position's checkbox keeps its on-screen
     * state across rebinds and the map grows up to the list's size.
     */
    private HashMap<Integer,View> checkView=new HashMap<>();
    /**
     * Read on each bind, so a change shows only in rows bound afterwards; switching it off does
     * not untick rows that are already ticked.
     */
    public boolean CHECK_ALL = false;

    public void setCallBack(HashMapCallBack hashMapCallBack) {
        this.hashMapCallBack = hashMapCallBack;
    }
    public void setCheckAll(boolean CHECK_ALL){
         this.CHECK_ALL = CHECK_ALL;

    }

    public interface HashMapCallBack {
        void getHashMap(HashMap<Integer, String> hashMap);
    }

    public ProdactTypeAdapter() {
        super();
    }

    public ProdactTypeAdapter(List<FilterNewBean.DataBean.CategoryListBean> list, Context context) {
        this.list = list;
        this.context = context;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public FilterNewBean.DataBean.CategoryListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        sp = context.getSharedPreferences(TYPE_SP, context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = sp.edit();

        // one cached view per position, the passed convertView is ignored
        ViewHolder viewHolder;
        if(checkView.get(position)==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.product_item, null);
            viewHolder = new ViewHolder();
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.product_checkbox);
            convertView.setTag(viewHolder);
            checkView.put(position,convertView);
        }else {
            convertView = checkView.get(position);
            viewHolder =  (ViewHolder)convertView.getTag();
        }




        viewHolder.checkBox.setText(list.get(position).getAttribute());
        int anInt = sp.getInt("" + position, CANSEL_POSITION);
        // A stored tick is put back into the box and the map, but the callback is not called here;
        // an untick in storage leaves the cached box as it was.
        if (anInt == position) {
            viewHolder.checkBox.setChecked(true);
            hashMap.put(position, list.get(position).getId());
        }

                if (CHECK_ALL) {
                    // A fresh view has no listener yet, so this tick is saved and reported
                    // directly below.
                    viewHolder.checkBox.setChecked(true);
                    String val = list.get(position).getId();
                    hashMap.put(position, val);
                    edit.putInt("" + position, position);
                    edit.commit();
                    // While CHECK_ALL is set this runs on every bind with the current map, so
                    // setCallBack must come before the first bind in that mode.
                    hashMapCallBack.getHashMap(hashMap);
                    viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // The id is looked up from the list at change time, using the position
                            // captured at bind.
                            String val = list.get(position).getId();
                            if (isChecked) {
                                edit.putInt("" + position, position);
                                edit.commit();
                                hashMap.put(position, val);
                                Log.e("isChecked", "onCheckedChanged: " + isChecked + "===val--->" + hashMap.get(position));
                            }
                            if (!isChecked) {
                                edit.putInt("" + position, CANSEL_POSITION);
                                edit.commit();
                                Log.e("isChecked", "删除了: " + isChecked + "===val--->" + hashMap.remove(position));
                                hashMap.remove(position);
                            }
                            hashMapCallBack.getHashMap(hashMap);
                        }
                    });
                } else {
                    // This listener matches the one in the check-all branch: a tick stores the
                    // position and adds the id, an untick stores the unticked value and removes
                    // the entry, and both report the map.
                    viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            String val = list.get(position).getId();
                            if (isChecked) {
                                edit.putInt("" + position, position);
                                edit.commit();
                                hashMap.put(position, val);
                                Log.e("isChecked", "onCheckedChanged: " + isChecked + "===val--->" + hashMap.get(position));
                            }
                            if (!isChecked) {
                                edit.putInt("" + position, CANSEL_POSITION);
                                edit.commit();
                                Log.e("isChecked", "删除了: " + isChecked + "===val--->" + hashMap.remove(position));
                                hashMap.remove(position);
                            }
                            hashMapCallBack.getHashMap(hashMap);
                        }
                    });
                }


        return convertView;
    }

    private class ViewHolder {
        CheckBox checkBox;
    }


}
