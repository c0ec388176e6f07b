/*
 * Renders FilterNewBean departure cities as checkboxes and persists which ones are ticked in the
 * FROM_CITY preferences file. On each toggle the listener updates that file and hashMap, keyed by
 * position with the city id as value, and reports the whole map through HashMapCallBack. Views are
 * kept per position, and setCallBack is needed before the first toggle.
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

public class FromCityAdapter extends BaseAdapter {
    private int pos = 1;
    private Context context;
    /**
     * Set only by the two-argument constructor; getCount, getItem and getView all read it.
     */
    private List<FilterNewBean.DataBean.FromCityListBean> list;
    private static final String FROM_CITY ="FROM_CITY" ;
    private SharedPreferences sp;
    private List<String> stringList=new ArrayList<>();
    /**
     * Written on untick and returned as the default by getInt. Example: after position 1 is
     * ticked, key "1" holds 1, which matches and restores the tick.
     */
    private static final int CANSEL_POSITION=17891345;
    /**
     * Currently ticked positions mapped to city ids; this exact map is what the callback receives.
     */
    private HashMap<Integer,String> hashMap=new HashMap<>();
    /**
     * Holds one row per position for as long as the adapter lives; getView returns the cached row
     * instead of the recycled convertView.
     */
    private HashMap<Integer, View> checkView = new HashMap<>();  //用来缓存条目视图的


    private HashMapCallBack hashMapCallBack;


    public interface HashMapCallBack {
        void getHashMap(HashMap<Integer,String> hashMap);
    }

    public void setCallBack(HashMapCallBack hashMapCallBack) {
        this.hashMapCallBack = hashMapCallBack;
    }


    public FromCityAdapter() {

    }

    public FromCityAdapter(List<FilterNewBean.DataBean.FromCityListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }



    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public FilterNewBean.DataBean.FromCityListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Same file name on every call, so the saved state survives new adapter instances.
        sp=context.getSharedPreferences(FROM_CITY,context.MODE_PRIVATE);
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
        // Any value other than the position itself, including the default, leaves the box as it
        // was.
        int cansel_position = sp.getInt(position+"", CANSEL_POSITION);
        if (cansel_position==position){
            viewHolder.checkBox.setChecked(true);
            // Restored ticks enter hashMap here, without a callback.
            hashMap.put(position, list.get(position).getId());
        }
        // Attached anew on each getView and bound to this position's key and the item id.
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String val=list.get(position).getId();
                if (isChecked) {
                    edit.putInt(position+"", position);
                    // commit writes synchronously before the callback below is reached.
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
                // Fires on both tick and untick, passing the complete selection.
                hashMapCallBack.getHashMap(hashMap);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        CheckBox checkBox;
    }
}
