/*
 * Binds each row's attribute text to a checkbox that can be checked with others. Whether a row is
 * checked is saved in the POS_CHECK_TYPE preferences, keyed by its position. The stored value is
 * the position when the row is checked and DEFAULT_VALUE otherwise. mapStr holds the ids of
 * checked rows by position, and every toggle passes the whole map to the HashMapCallBack.
 */
package com.mivivex.trip.mivivex.adapter;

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

public class SearchTypeAdapter extends BaseQuickAdapter<SearchTourisBean.DataBean.CategoryListBean, BaseViewHolder> {
    private Map<Integer, Boolean> mapCheck = new HashMap<>();
  /**
   * Maps positions of checked rows to their ids. The callback gets this same object each time, not
   * a copy.
   */
  private HashMap<Integer, String> mapStr = new HashMap<>();
    private HashMapCallBack hashMapCallBack;
    private SharedPreferences preferences;
    /**
     * Stored for unchecked rows. The bind-time test checks a row only when its stored value equals
     * its position, so 10000 and an absent key both read as unchecked below position 10000.
     */
    private int DEFAULT_VALUE = 10000;

    public SearchTypeAdapter(int layoutResId, List<SearchTourisBean.DataBean.CategoryListBean> data) {
        super(layoutResId, data);
    }
    public void setCallBack(HashMapCallBack hashMapCallBack) {
        this.hashMapCallBack = hashMapCallBack;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder,final SearchTourisBean.DataBean.CategoryListBean categoryListBean) {
        // Fetched per bind. The listener keeps this editor, and commit() saves each change before
        // the callback is called.
        preferences = App.getContext().getSharedPreferences("POS_CHECK_TYPE",0);
        final SharedPreferences.Editor edit = preferences.edit();
        if (mapCheck.get(baseViewHolder.getAdapterPosition()) == null){ //防止数据错乱 赋初值
            mapCheck.put(baseViewHolder.getAdapterPosition(), false);
        }
        baseViewHolder.setText(R.id.city,categoryListBean.getAttribute());
        baseViewHolder.setText(R.id.city,categoryListBean.getAttribute());
        final CheckBox checkBox = baseViewHolder.getView(R.id.city);
        // The listener is attached ahead of setChecked, so if binding flips the box, this listener
        // runs for this row. setCallBack must have been called.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    mapCheck.put( baseViewHolder.getAdapterPosition(),true );
                    edit.putInt(String.valueOf(baseViewHolder.getAdapterPosition()), baseViewHolder.getAdapterPosition()).commit();
                    mapStr.put( baseViewHolder.getAdapterPosition(),categoryListBean.getId() );
                }else {
                    mapCheck.put(baseViewHolder.getAdapterPosition(),false);
                    edit.putInt(String.valueOf(baseViewHolder.getAdapterPosition()), DEFAULT_VALUE).commit();
                    mapStr.remove(baseViewHolder.getAdapterPosition());
                }
                hashMapCallBack.setHashMap(mapStr);
            }
        });

            // Example: row 1 checked stores "1" = 1, and the next bind matches and checks the box.
            // Once unchecked, row 1 reads 10000 and binds unchecked.
            int pos = preferences.getInt(String.valueOf(baseViewHolder.getAdapterPosition()),DEFAULT_VALUE);
       checkBox.setChecked(pos == baseViewHolder.getAdapterPosition() ? true : false);
       // Rebuilds mapStr from the saved state whenever a row binds. Rows that have not bound yet
       // contribute nothing.
       if (checkBox.isChecked()){
           mapCheck.put(baseViewHolder.getAdapterPosition(), true);
           mapStr.put(baseViewHolder.getAdapterPosition(), categoryListBean.getId());
       }
    }
    public interface HashMapCallBack{
        void setHashMap(HashMap<Integer, String> map);
    }
}
