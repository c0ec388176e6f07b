/*
 * Shows a list of strings as checkboxes whose ticks persist in the "checkbox" preferences file,
 * keyed by row position. A stored value equal to the position means ticked, and 100 means
 * unticked. Each bind restores the box and attaches a listener that commits each change and
 * updates a position-to-text map before passing it to the callback. It then also adds a restored
 * tick to that map.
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

public class ProdactAdapterTwo extends BaseAdapter {
    private List<String> list;
    private Context context;
    private int pos = 1;
    private SharedPreferences sp;
    private List<String > stringList = new ArrayList<>();
    private HashMapCallBack hashMapCallBack;
    public void setCallBack(HashMapCallBack hashMapCallBack){
        this.hashMapCallBack = hashMapCallBack;
    }
    /**
     * Maps position to row text for ticked rows; the callback receives this same instance on every
     * change.
     */
    private HashMap<Integer,String > hashMap = new HashMap<>();

    public  interface  HashMapCallBack {
        void getHashMap(HashMap<Integer, String> hashMap);
    }

    public ProdactAdapterTwo() {
        super();
    }

    public ProdactAdapterTwo(List<String> list, Context context) {
        this.list = list;
        this.context = context;

    }

    @Override
    public int getCount() {
    return list.size();
    }

    @Override
    public String getItem(int position) {
    return list.get(position);
    }

    @Override
    public long getItemId(int position) {
    return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    // Each bind reopens the preferences and creates an editor that this row's listener captures
    // and commits through.
    sp = context.getSharedPreferences("checkbox", context.MODE_PRIVATE);
    final SharedPreferences.Editor edit = sp.edit();

    ViewHolder viewHolder;
        if (convertView == null) {
        convertView = LayoutInflater.from(context).inflate(R.layout.product_item, null);
        viewHolder = new ViewHolder();
        viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.product_checkbox);
        convertView.setTag(viewHolder);
    }else{
        viewHolder = (ViewHolder) convertView.getTag();
    }

        viewHolder.checkBox.setText(list.get(position));
        // The listener is detached before the checked state is set from this value, so restoring a
        // box does not write back to preferences.
        int anInt = sp.getInt("" + position, 100);
    viewHolder.checkBox.setOnCheckedChangeListener(null);
    viewHolder.checkBox.setChecked(anInt == position);

    viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The text is looked up again when the box changes, so it reflects the list contents
            // at that moment rather than at bind time.
            String val = list.get(position);
            if (isChecked) {
                edit.putInt("" + position, position);
                edit.commit();
                hashMap.put(position,val);
                Log.e("isChecked", "添加了===val--->"+hashMap.get(position)+"position:"+position);
            }
            if (!isChecked) {
                edit.putInt("" + position, 100);
                edit.commit();
                Log.e("isChecked", "删除了: "+"===val--->"+hashMap.remove(position)+"position:"+position);
                hashMap.remove(position);
            }
            Log.e("isChecked", "集合的长度: "+hashMap.size());

            // setCallBack must have been called before the first change, because this runs after
            // every tick or untick.
            hashMapCallBack.getHashMap(hashMap);
        }
    });
        // Boxes restored as ticked at bind time are added to the map
        // without a click. The callback is not told until the next change.
        if(viewHolder.checkBox.isChecked()){
            hashMap.put(position,list.get(position));
        }
        Log.e("isChecked", "hashMap集合的长度: "+hashMap.size());
    return convertView;
}

private class ViewHolder {
    CheckBox checkBox;
}


}
