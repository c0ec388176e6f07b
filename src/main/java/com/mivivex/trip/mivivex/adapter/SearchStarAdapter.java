/*
 * Binds each row's attribute text to a checkbox that can be checked alongside others. Per-row
 * state persists in the POS_CHECK_STAR preferences, keyed by position. A checked row stores its
 * own position and an unchecked row stores DEFAULT_VALUE. mapStr collects the ids of checked rows
 * by position and is handed in full to the HashMapCallBack whenever a box toggles.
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

public class SearchStarAdapter extends BaseQuickAdapter<SearchTourisBean.DataBean.StarListBean, BaseViewHolder>{
    private Map<Integer, Boolean> mapCheck = new HashMap<>();
  /**
   * Maps each checked position to its item id. The same instance goes to the callback on every
   * toggle, so the receiver sees it change over time.
   */
  private HashMap<Integer, String> mapStr = new HashMap<>();
    private HashMapCallBack hashMapCallBack;
    private SharedPreferences preferences;
    /**
     * Marks an unchecked row. Since a row is checked only when its stored value equals its
     * position, 10000 or a missing key leaves rows below position 10000 unchecked.
     */
    private int DEFAULT_VALUE = 10000;

    public SearchStarAdapter(int layoutResId, List<SearchTourisBean.DataBean.StarListBean> data) {
        super(layoutResId, data);
    }
    public void setCallBack(HashMapCallBack hashMapCallBack) {
        this.hashMapCallBack = hashMapCallBack;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder,final SearchTourisBean.DataBean.StarListBean orderListBean) {
        // Reopened on each bind. The editor is captured by this row's listener and commits
        // synchronously.
        preferences = App.getContext().getSharedPreferences("POS_CHECK_STAR",0);
        final SharedPreferences.Editor edit = preferences.edit();
        if (mapCheck.get(baseViewHolder.getAdapterPosition()) == null){ //防止数据错乱 赋初值
            mapCheck.put(baseViewHolder.getAdapterPosition(), false);
        }
        baseViewHolder.setText(R.id.city,orderListBean.getAttribute());
        baseViewHolder.setText(R.id.city,orderListBean.getAttribute());
        final CheckBox checkBox = baseViewHolder.getView(R.id.city);
        // The listener is installed before setChecked, so a state change made while binding runs
        // it for the current row. The callback must be set first.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    mapCheck.put( baseViewHolder.getAdapterPosition(),true );
                    edit.putInt(String.valueOf(baseViewHolder.getAdapterPosition()), baseViewHolder.getAdapterPosition()).commit();
                    mapStr.put( baseViewHolder.getAdapterPosition(),orderListBean.getId() );

                }else {
                    mapCheck.put(baseViewHolder.getAdapterPosition(),false);
                    edit.putInt(String.valueOf(baseViewHolder.getAdapterPosition()), DEFAULT_VALUE).commit();
                    mapStr.remove(baseViewHolder.getAdapterPosition());
                }
                hashMapCallBack.setHashMap(mapStr);
            }
        });

        // Example: checking row 4 writes "4" = 4, so a later bind of row 4 reads 4 and checks the
        // box. Unchecking writes 10000 and the box binds unchecked.
        int pos = preferences.getInt(String.valueOf(baseViewHolder.getAdapterPosition()),DEFAULT_VALUE);
        checkBox.setChecked(pos == baseViewHolder.getAdapterPosition() ? true : false);
        // Puts saved selections back into mapStr as rows bind. Ids of rows not yet shown are
        // absent until they bind.
        if (checkBox.isChecked()){
            mapCheck.put(baseViewHolder.getAdapterPosition(), true);
            mapStr.put(baseViewHolder.getAdapterPosition(), orderListBean.getId());
        }
    }
    public interface HashMapCallBack{
        void setHashMap(HashMap<Integer, String> map);
    }
}
