/*
 * Shows the FilterNewBean country entries as checkboxes and keeps the ticked ones in the
 * DESTINATION preferences file across sessions. Every tick or untick is written to that file and
 * to hashMap (position to id), and then the full map goes to the HashMapCallBack. Rows are cached
 * per position, and the callback has to be set before the user toggles anything.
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

public class DestinationTourisAdapter extends BaseAdapter {
    private int pos = 1;
    private Context context;
    /**
     * getCount and getView index into this list; only the two-argument constructor sets it and
     * context.
     */
    private List<FilterNewBean.DataBean.CountryListBean> list;
    private static final String DESTINATION ="DESTINATION" ;
    private SharedPreferences sp;

    private List<String> stringList=new ArrayList<>();
    /**
     * Default for getInt and the value written on untick. A saved value counts as ticked only when
     * it equals the row's position, for example key "5" holding 5.
     */
    private static final int CANSEL_POSITION=17891345;
    /**
     * Ids of the currently ticked countries keyed by position; the callback is handed this map
     * itself.
     */
    private HashMap<Integer,String> hashMap=new HashMap<>();
    /**
     * Each position keeps its first inflated row, and the convertView the list offers is not used.
     */
    private HashMap<Integer, View> checkView = new HashMap<>();  //用来缓存条目视图的


    private HashMapCallBack hashMapCallBack;


    public interface HashMapCallBack {
        void getHashMap(HashMap<Integer,String> hashMap);
    }

    public void setCallBack(HashMapCallBack hashMapCallBack) {
        this.hashMapCallBack = hashMapCallBack;
    }


    public DestinationTourisAdapter() {

    }

    public DestinationTourisAdapter(List<FilterNewBean.DataBean.CountryListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }



    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public FilterNewBean.DataBean.CountryListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The file name picks this adapter's own saved selection, separate from the other filter
        // adapters.
        sp=context.getSharedPreferences(DESTINATION,context.MODE_PRIVATE);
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
        // If position 0 was ticked earlier, key "0" holds 0 and the box is restored. A missing key
        // yields CANSEL_POSITION and leaves the box untouched.
        int cansel_position = sp.getInt(position+"", CANSEL_POSITION);
        if (cansel_position==position){
            viewHolder.checkBox.setChecked(true);
            // Restoring records the id directly, without calling the callback.
            hashMap.put(position, list.get(position).getId());
        }
        // Replaced on each getView; the listener uses the captured position to find the item id
        // and the preference key.
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String val=list.get(position).getId();
                if (isChecked) {
                    edit.putInt(position+"", position);
                    // commit blocks until the preference is written.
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
                // Called for every change, ticked or not, with the full selection map.
                hashMapCallBack.getHashMap(hashMap);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        CheckBox checkBox;
    }
}
