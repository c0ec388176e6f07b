/*
 * Shows the countries of the selected area as a strip of strategy_tab_item cells with only the
 * name set; list handling and tap positions come from StrategyItemAdapter.
 */
package com.mivivex.trip.mivivex.strategy;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;

/**
 * 攻略列表页当前地区的国家横条
 */
public class StrategyTabViewAdapter extends StrategyItemAdapter<StrategyTitleBean.DataBean.CountryBean> {

    public StrategyTabViewAdapter(Context context) {
        super(context, R.layout.strategy_tab_item);
    }

    @Override
    void bind(View view, StrategyTitleBean.DataBean.CountryBean item) {
        ((TextView) view.findViewById(R.id.name)).setText(item.getName());
    }
}
