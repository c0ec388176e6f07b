/*
 * Shows a list of route products under an ad banner header, with a title bar that turns opaque
 * once the list scrolls past its first item. onCreateView posts the first page request (page 1, 8
 * per page, request code 111), then finds the views, adds the banner header, sets the adapter and
 * wires the click handlers. onGetResponseSuccess adds the returned routes to listAll, passes that
 * batch to the adapter, and adds a footer when fewer than 8 arrive. Tapping a route opens
 * DetailsActivity, and the phone button dials through DialingUtils, with
 * onRequestPermissionsResult placing the call once the call permission is granted.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.PermissionChecker;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.RouteDateAdapter;
import com.mivivex.trip.mivivex.bean.ADInfo;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.bean.RouteDate;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.ui.activity.DetailsActivity;
import com.mivivex.trip.mivivex.ui.pager.adlib.CycleViewPager;
import com.mivivex.trip.mivivex.utils.DialingUtils;
import com.mivivex.trip.mivivex.utils.LoadView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 精选线路
 */
public class ChooseRoutesFragment extends Fragment implements HttpLoader.ResponseListener {
    private RelativeLayout mTitle;
    private int refreshTime = 1;
    private View mView;
    private ListView refreshableView;
    private List<RouteDate.DataBean.ListBean> listAll = new ArrayList<>();

    private View viewAd;
    private List<String> imageUrls = new ArrayList<>();//图片路径
    private List<ADInfo> infos = new ArrayList<>();// 图片封装
    private List<ImageView> views = new ArrayList<ImageView>();

    private HashMap<String, String> parmas = new HashMap<>();
    private int page = 1;

    private RouteDateAdapter mHomePager;

    private View footview;
    private Activity mActivity;
    private LoadView loadView;
    private ImageView loadImage;
    private PullToRefreshListView mRefresh;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_choose_routes, container, false);
        // The request is sent before initView and initRefresh run, yet its handler uses loadView,
        // refreshableView and mHomePager, so it relies on the reply arriving after onCreateView
        // has returned.
        initDate();
        initView();
        initRefresh();
        setOnClick();



        return mView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mActivity is held from attach to detach; the back and phone handlers, the permission
        // check and setAdView all use it, so they need the fragment attached.
        mActivity = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    private ImageView back;  //返回控件
    private ImageView phone; //电话控件
    private DialingUtils mDialingUtils;

    private void setOnClick() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh DialingUtils is made on each tap and kept in the field so
                // onRequestPermissionsResult can finish the call after the permission dialog.
                mDialingUtils = new DialingUtils(mActivity);
                mDialingUtils.callTel();
            }
        });
    }

    /**
     * Only a permission result carrying this code makes onRequestPermissionsResult place the call.
     */
    private final int REQUEST_CODE = 0x1001;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Rechecks the permission rather than reading grantResults. mDialingUtils is set only
            // after the phone button has been tapped, so a view recreated since has none.
            if (mDialingUtils != null && PermissionChecker.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) == PermissionChecker.PERMISSION_GRANTED) {
                mDialingUtils.CallPhone(mDialingUtils.TELNUM);
            }
        }
    }

    private void initRefresh() {
        mRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        refreshableView = mRefresh.getRefreshableView();

        // The ad header is added before the adapter is set, and the click handler treats positions
        // below 2 as header rows.
        viewAd = LayoutInflater.from(mActivity).inflate(R.layout.ad_head,null);

        refreshableView.addHeaderView(viewAd);
        //滚动条不显示
        refreshableView.setVerticalScrollBarEnabled(false);
        refreshableView.setFastScrollEnabled(false);
        //NEVER #2：关闭效果。
        //ALWAYS #0：无论滑动内容是否超出ListView本身，总是可以滚动一段距离。
        //IF_CONTENT_SCROLLS #1：当滑动的内容超出了ListView本身的大小时才可以拖动。
        refreshableView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        //setAdview
        setAdView();


        refreshableView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Once firstVisibleItem reaches 1 the title gets a mostly opaque blue (alpha 230
                // of 255); at the very top, with item 0 first, it is fully transparent.
                if (firstVisibleItem >= 1) {
                    mTitle.setBackgroundColor(Color.argb(230, 29, 113, 176));
                } else {
                    mTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                }
            }
        });

        mRefresh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bounds check skips header rows and anything past the loaded routes: position
                // 2 opens listAll.get(0), and with 5 routes loaded, position 7 is past the end and
                // is ignored.
                if (position >= 2 && position-2 < listAll.size()) {

                    RouteDate.DataBean.ListBean listBean = listAll.get(position-2);
                    Intent intent = new Intent(mActivity, DetailsActivity.class);
                    intent.putExtra("body2", listBean);
                    intent.putExtra("product", listBean.getPid());
                    mActivity.startActivity(intent);
                }
            }
        });

        mHomePager = new RouteDateAdapter(mActivity);

        mRefresh.setAdapter(mHomePager);

    }

    private void initView() {
        mRefresh = (PullToRefreshListView) mView.findViewById(R.id.routes_refresh);
        back = (ImageView) mView.findViewById(R.id.around_back);
        phone = (ImageView) mView.findViewById(R.id.around_phone);
        loadImage = (ImageView) mView.findViewById(R.id.gif_load);
        mTitle = (RelativeLayout) mView.findViewById(R.id.ticket_title);

        footview = LayoutInflater.from(getContext()).inflate(R.layout.footerview, null);
        loadView = new LoadView(loadImage);
        loadView.starAnim();

    }

    private void initDate() {
        // page_size 8 is also the last-page threshold in onGetResponseSuccess, and 111 is the
        // request code that handler checks for.
        parmas.put("page", "" + page);
        parmas.put("page_size", "8");
        parmas.put("tssid", "234");
        HttpLoader.post("https://api.travel-app.example/v1/product/round-list", parmas, RouteDate.class, 111, this);
    }






    // 广告布局

    private void setAdView() {

        String adLinkOne = "http://m.travel-app.example/style/images/del/huanxian.jpg";
        String adLinkTwo = "http://m.travel-app.example/style/images/del/huanxian2.jpg";

        // Both lists are cleared first so a repeated call still gives exactly two ADInfo entries
        // instead of adding more.
        imageUrls.clear();
        infos.clear();
        imageUrls.add(adLinkOne);
        imageUrls.add(adLinkTwo);

        // The pager is looked up by id in the host activity's framework fragment manager, not this
        // fragment's child manager, so mActivity must be attached here.
        cycleViewPager = (CycleViewPager) mActivity.getFragmentManager()
                .findFragmentById(R.id.fragment_cycle_viewpager_content);

        for (int i = 0; i < imageUrls.size(); i++) {
            ADInfo adInfo = new ADInfo();
            adInfo.setUrl(imageUrls.get(i));
            infos.add(adInfo);
        }
        cycleViewPager.setIndicatorSize(20, 20);
        cycleViewPager.setIndicatorMagin(15);
        cycleViewPager.setIndicatorImage(R.drawable.banner_navnot, R.drawable.banner_nav);
        // 设置循环，在调用setData方法前调用
        cycleViewPager.setCycle(true);
        cycleViewPager.setData(infos, mAdCycleViewListener);
        //设置是否轮播
        cycleViewPager.setWheel(false);

        // 设置轮播时间
        cycleViewPager.setTime(5000);

    }



    private CycleViewPager cycleViewPager;
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {

            if (cycleViewPager.isCycle()) {
                position = position - 1;

           }

        }

        @Override
        public void getImage(View imageView) {

        }

    };


    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        // 111 matches the code initDate passes, and the instanceof check guards the cast to
        // RouteDate below.
        if (requestCode == 111) {
            if (response instanceof RouteDate) {
                if (requestCode == 111) {
                    loadView.endAnim();
                }
                RouteDate beans = (RouteDate) response;
                Log.e("==", "response " + response.toString());
                List<RouteDate.DataBean.ListBean> list = beans.getData().getList();
                // listAll keeps every route received so far and backs the click lookup, while the
                // adapter is given only this batch through setListBeansData.
                listAll.addAll(list);//一定要注意你的每次操作数据是否处于同一个集合（既一个引用）
                for (int i = 0; i < list.size(); i++) {
                    Log.e("==", "onGetResponseSuccess: " + list.get(i).getCaption());
                }

                // A batch shorter than page_size 8 is taken as the last page: 5 routes add the
                // footer view, while exactly 8 do not.
                if (list.size() < 8) {
                    refreshableView.addFooterView(footview);
                    footview.setVisibility(View.VISIBLE);
                }

                mHomePager.setListBeansData(list);
                mHomePager.notifyDataSetChanged();

                // Resets the list's refresh state once the new data has been applied.
                mRefresh.onRefreshComplete();

                for (int i = 0; i < mHomePager.getCount(); i++) {
                    Log.e("==", "mHomePager: " + mHomePager.getItem(i).getTravelpeople());
                }


            }
            Log.e("==", "onGetResponseSuccess: " + response.toString());
        }

    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {

    }

}
