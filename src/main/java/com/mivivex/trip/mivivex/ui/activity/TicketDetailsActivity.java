/*
 * Shows one ticket passed in the intent as a serializable extra. onCreate reads it, and initView
 * finds the views and makes the back button close the screen. initDate then copies the ticket's
 * image, name, city, country and price into those views. initDate writes to views that initView
 * finds, so the two must run in that order.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.TicketList;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 门票详情：显示门票列表中点击的那一张（图片、名称、城市、国家、价格）
 */
public class TicketDetailsActivity extends AutoLayoutActivity {
    private ImageView mBack;
    private SimpleDraweeView mImage;
    private TextView mName, mCity, mCountry, mPrice;
    private TicketList.DataBean.ListBean ticketBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_details);
        // 门票列表中点击的条目
        ticketBean = (TicketList.DataBean.ListBean) getIntent().getSerializableExtra("ticketBean");
        initView();
        initDate();
    }

    private void initView() {
        mBack = (ImageView) findViewById(R.id.ticket_d_back);
        mImage = (SimpleDraweeView) findViewById(R.id.ticket_d_image);
        mName = (TextView) findViewById(R.id.ticket_d_name);
        mCity = (TextView) findViewById(R.id.ticket_d_city);
        mCountry = (TextView) findViewById(R.id.ticket_d_country);
        mPrice = (TextView) findViewById(R.id.ticket_d_price);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the screen; nothing is returned to the caller.
                finish();
            }
        });
    }

    private void initDate() {
        mImage.setImageURI(ticketBean.getThumb());
        mName.setText(ticketBean.getName_cn());
        mCity.setText(ticketBean.getCity_cn());
        mCountry.setText(ticketBean.getCountry_cn());
        mPrice.setText(ticketBean.getPrice_base());
    }
}
