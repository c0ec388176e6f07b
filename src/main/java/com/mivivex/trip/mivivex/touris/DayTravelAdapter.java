/*
 * Lists FilterNewBean day entries as checkboxes labelled by getAttribute and saves which ones are
 * ticked in the TRAVEL_DAY preferences file. Each toggle updates that file and the in-memory map
 * from position to item id, then passes the map to the HashMapCallBack. setCallBack must be called
 * before any box is toggled, because the listener calls the callback directly.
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

public class DayTravelAdapter extends BaseAdapter {
    private int pos = 1;
    private Context context;
    /**
     * Must come from the two-argument constructor; the no-argument one leaves this list and
     * context null.
     */
    private List<FilterNewBean.DataBean.DayListBean> list;
    private static final String TRAVEL_DAY ="TRAVEL_DAY" ;
    private SharedPreferences sp;
    private List<String> stringList=new ArrayList<>();
    /**
     * Written on untick and used as the getInt default, so a position reads as ticked only when
     * its saved value equals the position itself.
     */
    private static final int CANSEL_POSITION=17891345;
    /**
     * Position to item id for each ticked box; the callback receives this same map.
     */
    private HashMap<Integer,String> hashMap=new HashMap<>();
    /**
     * Keeps one inflated row per position for the adapter's lifetime, and the incoming convertView
     * is ignored.
     */
    private HashMap<Integer, View> checkView = new HashMap<>();  //用来缓存条目视图的


    private HashMapCallBack hashMapCallBack;


    public interface HashMapCallBack {
        void getHashMap(HashMap<Integer,String> hashMap);
    }

    public void setCallBack(HashMapCallBack hashMapCallBack) {
        this.hashMapCallBack = hashMapCallBack;
    }


    public DayTravelAdapter() {

    }

    public DayTravelAdapter(List<FilterNewBean.DataBean.DayListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }



    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public FilterNewBean.DataBean.DayListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        sp=context.getSharedPreferences(TRAVEL_DAY,context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = sp.edit();
        ViewHolder viewHolder = null;
        if (checkView.get(position) == null) {
            ////如果为空，就证明第一次打开，否则就从布局传入，省略一个子项的加载，从而提高第二次的效率
            convertView = LayoutInflater.from(context).inflate(R.layout.product_item, null);
            viewHolder = new ViewHolder();
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.product_checkbox);
            convertView.setTag(viewHolder);
            checkView.put(position, convertView);
        }else {
            convertView=checkView.get(position);
            viewHolder= (ViewHolder) convertView.getTag();
        }
        viewHolder.checkBox.setText(list.get(position).getAttribute());
        // Example: once position 2 is ticked, key "2" holds 2, so the box is checked. A key that
        // was never saved returns CANSEL_POSITION, and the row keeps whatever state it already
        // had.
        int cansel_position = sp.getInt(position+"", CANSEL_POSITION);
        if (cansel_position==position){
            viewHolder.checkBox.setChecked(true);
            // The restored tick goes straight into hashMap; the callback is not told until the
            // next toggle.
            hashMap.put(position,list.get(position).getId());
        }
        // A new listener is attached on every getView call; it captures this position and the
        // editor created above.
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String val=list.get(position).getId();
                if (isChecked) {
                    edit.putInt(position+"", position);
                    // commit writes synchronously, so the change is stored before the callback
                    // runs.
                    edit.commit();
                    hashMap.put(position,val);
                    Log.e("isChecked", "onCheckedChanged: " +isChecked+"===val--->"+hashMap.get(position));
                }
                if (isChecked==false) {
                    edit.putInt(position+"", CANSEL_POSITION);
                    edit.commit();
                    Log.e("isChecked", "删除了: " +isChecked+"===val--->"+hashMap.remove(position));
                    hashMap.remove(position);
                }
                // Runs after both ticks and unticks and hands over the whole current selection.
                hashMapCallBack.getHashMap(hashMap);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        CheckBox checkBox;
    }
}
