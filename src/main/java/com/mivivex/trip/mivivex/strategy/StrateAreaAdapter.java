/*
 * Binds each area item of the strategy home page into a tabview_item cell. The shared base adapter
 * handles the list and the clicks; this class only sets the name and has Picasso load the image
 * link into the icon.
 */
package com.mivivex.trip.mivivex.strategy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.squareup.picasso.Picasso;

/**
 * 攻略首页的地区横条：图标和名称
 */
public class StrateAreaAdapter extends StrategyItemAdapter<StrategyHomeBean.DataBean.AreaBean> {

    public StrateAreaAdapter(Context context) {
        super(context, R.layout.tabview_item);
    }

    @Override
    void bind(View view, StrategyHomeBean.DataBean.AreaBean item) {
        ((TextView) view.findViewById(R.id.name)).setText(item.getName());
        Picasso.with(context).load(item.getImage()).into((ImageView) view.findViewById(R.id.image));
    }
}
