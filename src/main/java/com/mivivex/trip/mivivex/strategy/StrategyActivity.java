/*
 * Shows the strategy home screen: onCreate binds views, requests the index data once with
 * REQUEST_CODE, and a successful response fills a horizontal area strip and a grid of countries.
 * Scrolling the page past a fixed offset reveals a title bar, but only on API 23 and later, where
 * the scroll listener is installed. A tap on any area or country opens StrategySecondActivity
 * without extras, and both back icons finish the activity.
 */
package com.mivivex.trip.mivivex.strategy;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.widget.InnerGridView;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.List;

public class StrategyActivity extends AutoLayoutActivity implements HttpLoader.ResponseListener {

    /**
     * Tags the index request so onGetResponseSuccess can ignore responses that carry other codes.
     */
    private static final int REQUEST_CODE = 8;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.hot_GridView)
    InnerGridView mHotGridView;
    @BindView(R.id.title_view)
    RecyclerView mTitleView;
    @BindView(R.id.scrollView_view)
    ScrollView mScrollView;
    @BindView(R.id.a_back)
    ImageView aBack;
    @BindView(R.id.title_linearlayout)
    LinearLayout mLinearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy);

        // Lets the content draw under the status and navigation bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // Binding must follow setContentView so the views exist, and must come before
        // initScrollView, which dereferences mScrollView.
        ButterKnife.bind(this);
        init();
        initScrollView();
    }

    /**
     * View.setOnScrollChangeListener exists only from API 23, hence the runtime check; on older
     * devices the title bar keeps its layout visibility and never toggles.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void initScrollView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    StrategyActivity.this.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            });
        }
    }

    /**
     * Public so the anonymous listener can forward to it. Shows the title bar once scrollY exceeds
     * 610 and hides it otherwise: scrollY 611 makes it visible, while 610, or a scroll back to 0,
     * sets it GONE. The log prints oldScrollY minus scrollY, which is positive when the user
     * scrolls up.
     */
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Log.e("onScrollChange","scrollY=="+scrollY+"\\"+"oldScrollY=="+oldScrollY
                +"offsetY"+(oldScrollY-scrollY));
        if (scrollY>610) {
            mLinearLayout.setVisibility(View.VISIBLE);
        }else {
            mLinearLayout.setVisibility(View.GONE);
        }
    }

    private void init() {
        // Sends no query parameters and asks for the body as StrategyHomeBean; REQUEST_CODE
        // identifies this request in the callbacks.
        HttpLoader.get("https://api.travel-app.example/v1/raiders/get_index", null, StrategyHomeBean.class, REQUEST_CODE, this);
    }

    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        if (requestCode == REQUEST_CODE) {
            // The instanceof check guards the cast, so a response of another type with the same
            // code is ignored; a null data section also returns before any adapter is built.
            if (response instanceof StrategyHomeBean) {
                StrategyHomeBean mStrategyHomeBean = (StrategyHomeBean) response;
                StrategyHomeBean.DataBean mDate = mStrategyHomeBean.getData();
                if (mDate == null) {
                    return;
                }
                //数据
                List<StrategyHomeBean.DataBean.AreaBean> areaBeanList = mDate.getArea();

                StrateAreaAdapter mStrateAreaAdapter = new StrateAreaAdapter(this);
                mStrateAreaAdapter.setList(areaBeanList);
                mStrateAreaAdapter.notifyDataSetChanged();
                mTitleView.setAdapter(mStrateAreaAdapter);

                //布局管理
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mTitleView.setLayoutManager(manager);

                //间隔
                mTitleView.addItemDecoration(new RecyclerView.ItemDecoration() {

                    @Override
                    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                        super.onDraw(c, parent, state);
                    }

                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Adds 80 pixels of space to the right of every item and none on the other
                        // sides.
                        outRect.set(0, 0, 80, 0);
                    }
                });

                //点击事件
                mStrateAreaAdapter.setOnClickRecyclerItemView(new StrateAreaAdapter.OnClickRecyclerItemView() {
                    @Override
                    public void clickRecyclerItemView(int pos) {
                        //跳转
                        Intent intent = new Intent(StrategyActivity.this, StrategySecondActivity.class);
                        startActivity(intent);
                    }
                });

                //国家--数据
                List<StrategyHomeBean.DataBean.CountryBean> country = mDate.getCountry();
                StrateHomeAdatper mStrateHomeAdatper = new StrateHomeAdatper(this);
                mStrateHomeAdatper.setList(country);
                mStrateHomeAdatper.notifyDataSetChanged();
                mHotGridView.setAdapter(mStrateHomeAdatper);

                //跳转
                mHotGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //跳转
                        Intent intent = new Intent(StrategyActivity.this, StrategySecondActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Errors are dropped: the list and grid stay empty and no retry is made.
     */
    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {

    }


    @OnClick({R.id.back, R.id.a_back})
    public void onClick(View view) {
        // Both back icons finish the activity; they are separate cases with the same effect.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.a_back:
                finish();
                break;
        }
    }
}
