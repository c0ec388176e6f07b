/*
 * Shows a paged, filterable list of travel routes in a pull-to-refresh list. onCreate reads seven
 * filter strings from the arguments. onCreateView binds the views, requests page 1 from the filter
 * endpoint and starts a frame animation, then initRefresh picks one of two adapters by the type
 * argument. Each successful page is appended to allList and the whole list goes to the adapter;
 * pulling down resets to page 1 and pulling up asks for the next page. Tapping a row opens
 * DetailsActivity for that route, vertical swipes are announced by broadcast, and replies come
 * back through the HttpLoader.ResponseListener methods with request code 1.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.HomePager;
import com.mivivex.trip.mivivex.adapter.TourisAllPager;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.bean.Route;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.ui.activity.DetailsActivity;
import com.mivivex.trip.mivivex.ui.activity.JourneyActiviy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JourneyFragment extends Fragment implements HttpLoader.ResponseListener {

    private static String TAG = "JourneyFragment";

    private View mView; //rootview,view
    private PullToRefreshListView mRefresh;//下拉刷新控件
    private Route route; //路线bean类
    /**
     * Reused for every request; initDate overwrites all eight keys each time, so no filter from an
     * earlier call remains.
     */
    private HashMap<String, String> params = new HashMap<>();
    private List<Route.DataBean.ListBean> list;//当前页数据
    private HomePager mHomePager; //首页的view
    private TourisAllPager mTourisAllPager;
    /**
     * Starts at 1. onPullUpToRefresh increments it before requesting, and onGetResponseError steps
     * it back when a later page fails.
     */
    private int page = 1;//默认刷新加载页数
    private View footview; //footview
    private ListView refreshableView;
    private ImageView loadImage;//加载动画
    private AnimationDrawable anim;
    private ImageView head_big_photo;//路线头部大图片
    /**
     * addFooterView runs only while this is 1, so the footer is attached once and afterwards only
     * shown or hidden.
     */
    private int refreshTime = 1;//刷新次数

    private String tssid,ssid,days,order,price,country,type;

    /**
     * Every page loaded since the last reset. List positions map into it with an offset of one.
     */
    private List<Route.DataBean.ListBean> allList = new ArrayList<>();

    private boolean isViewCreated;
    private boolean isUIVisible;


    /**
     * Arguments map to filters in onCreate: s1 tssid, s2 ssid, s3 days, s4 order, s5 price, s6
     * country, s7 type, where "1" or "2" chooses the adapter.
     */
    public static JourneyFragment newInstance(String s1,String s2,String s3,String s4,String s5,String s6,String s7) {
        Bundle args = new Bundle();
        args.putString("s1",s1);
        args.putString("s2",s2);
        args.putString("s3",s3);
        args.putString("s4",s4);
        args.putString("s5",s5);
        args.putString("s6",s6);
        args.putString("s7",s7);
        JourneyFragment fragment = new JourneyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public JourneyFragment() {
    }

    private ProgressDialog mProgressDialog;
    private Activity mActivity;
    private Route.DataBean.ListBean dataBeans_date; //点击的条目

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_tttttt, container, false);
        Log.e(TAG, "===onCreateView=== " );
        Log.e(TAG, "===mActivity=== "+mActivity );
        isViewCreated = true;
        lazyLoad();
        getValues();
        initView();//初始化控件
        // Reset so that a re-created view starts again from page 1 with no rows from an earlier
        // view.
        page = 1;
        allList.clear();
        initDate(page,tssid,ssid,days,order,price,country); //加载首页数据
        // loadImage's background must be an AnimationDrawable, or this cast throws. It loops until
        // the first response or error.
        anim = (AnimationDrawable) loadImage.getBackground();
        anim.setOneShot(false);
        anim.start();
        initRefresh();//初始化刷新控件
        return mView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            isUIVisible = true;
            lazyLoad();
        }else {
            isUIVisible = false;
        }
    }

    private void lazyLoad() {
        if(isViewCreated && isUIVisible){
            loadData();
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    private void loadData() {
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isUIVisible = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Used for adapters, window attributes and intents; set to null in onDetach, so it is only
        // usable while attached.
        mActivity = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    private JourneyActiviy  mActiviy;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // type has to be set here, because initRefresh calls type.equals on it.
        if(bundle!=null){
            tssid = bundle.getString("s1");
            ssid = bundle.getString("s2");
            days = bundle.getString("s3");
            order = bundle.getString("s4");
            price = bundle.getString("s5");
            country = bundle.getString("s6");
            type = bundle.getString("s7");
            Log.e(TAG, "tssid: "+ tssid+"<<<");

        }
    }


    public void getValues() {
    }

    //设置背景阴影的方法
    public void backgroundAlpha(float bgAlpha)
    {
        // Changes the transparency of the entire host window, not just this fragment; needs
        // mActivity, so call it only while attached.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0

        mActivity.getWindow().setAttributes(lp);
    }

    private void initRefresh() {
        mRefresh.setMode(PullToRefreshBase.Mode.BOTH); //上拉和下拉都加载数据
        // An adapter is set only for "1" or "2".
        if(type.equals("1")){
            mHomePager = new HomePager(mActivity); //加载格式
            mRefresh.setAdapter(mHomePager);
        }
        if(type.equals("2")){
            mTourisAllPager = new TourisAllPager(mActivity); //加载格式
            mRefresh.setAdapter(mTourisAllPager);
        }
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Full reset: page goes back to 1, the footer is hidden, and both the adapter and
                // allList are emptied, so the next reply is the only data shown.
                page=1;
                if(footview!=null){
                    footview.setVisibility(View.GONE);
                }
                if(type.equals("1")){
                    mHomePager.cleanDate();
                }else {
                    mTourisAllPager.cleanDate();
                }//清空集合
                allList.clear();
                initDate(page,tssid,ssid,days,order,price,country);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Requests the next page; onGetResponseSuccess appends its rows to those already
                // shown.
                page++;
                initDate(page,tssid,ssid,days,order,price,country);
            }
        });
        mRefresh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 头部和底部视图不对应数据条目
                if(position < 1 || position > allList.size()){
                    return;
                }
                Intent intent = new Intent(mActivity, DetailsActivity.class);
                // Position 1 is the first route, so tapping position 3 opens allList.get(2); the
                // pid and the whole bean both go to DetailsActivity.
                intent.putExtra("product",allList.get(position-1).getPid());
                dataBeans_date = allList.get(position - 1);
                intent.putExtra("body",dataBeans_date);
                startActivity(intent);

            }
        });
        // 判断滑动方向
        refreshableView = mRefresh.getRefreshableView();
        refreshableView.setDividerHeight(0);
        refreshableView.setOnTouchListener(new View.OnTouchListener() {
            private float startX;
            private float startY;
            private float offsetY;
            private float offsetX;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY(); //获取初始点坐标
                        break;
                    case MotionEvent.ACTION_UP:
                        offsetX = event.getX()-startX;
                        offsetY = event.getY()-startY;//获取滚动距离
                        // Only mostly vertical gestures beyond 50 pixels count. Moving up 80 while
                        // sideways 10 gives offsetY -80 and sends STAR_HIDE with TYPE "0". Moving
                        // down 60 sends TYPE "1", and a 30-pixel move sends nothing.
                        if(Math.abs(offsetX)<Math.abs(offsetY)){
                            if(offsetY<-50){
                                Intent intent = new Intent();
                                intent.putExtra("TYPE","0");
                                intent.setAction("STAR_HIDE");
                                getActivity().sendBroadcast(intent);
                            }else if(offsetY>50){
                                Intent intent = new Intent();
                                intent.putExtra("TYPE","1");
                                intent.setAction("STAR_HIDE");
                                getActivity().sendBroadcast(intent);
                            }
                        }
                        break;
                }
                // Returning false leaves the touch to the list, so scrolling and item clicks still
                // work.
                return false;
            }
        });
    }


    private void initDate(int page, String tssid, String ssid, String days, String order, String price, String country) {
        // Each page asks for 8 routes; the price filter is sent under the key sec_price.
        params.put("page","" + page);
        params.put("page_size","8");
        params.put("tssid", tssid);
        params.put("ssid", ssid);
        params.put("days",days);
        params.put("order",order);
        params.put("sec_price",price);
        params.put("country",country);
        // Request code 1 marks this list request in both listener callbacks, and the reply is
        // parsed as Route.
        HttpLoader.post("https://api.mivivex.com/v1/product/filterlist", params, Route.class, 1, this,true);
    }

    private void initView() {
        mRefresh = (PullToRefreshListView) mView.findViewById(R.id.ttt_refresh);
        loadImage = (ImageView) mView.findViewById(R.id.load_image);
        head_big_photo = (ImageView) mView.findViewById(R.id.head_big_photo);
        // Inflated without a parent; it is added to the list only the first time a reply is not a
        // Route.
        footview = LayoutInflater.from(getContext()).inflate(R.layout.footerview,null);
    }


    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        // Every reply stops the first-load animation, including later pages where it is already
        // hidden.
        anim.stop();loadImage.setVisibility(View.GONE);
        if(requestCode==1){
            if(response instanceof Route){
                route = (Route) response;
                list = route.getData().getList();
                for (int i = 0; i <list.size() ; i++) {
                    Log.e(TAG, "onGetResponseSuccess: "+list.get(i).getCaption() );
                }
                // The adapters show the whole allList, so click positions match the shown rows.
                allList.addAll(list);
                if(type.equals("1")){
                    mHomePager.setListBeansData(allList);
                    mHomePager.notifyDataSetChanged();
                    mRefresh.onRefreshComplete();
                }
                if(type.equals("2")){
                    mTourisAllPager.setListBeansData(allList);
                    mTourisAllPager.notifyDataSetChanged();
                    mRefresh.onRefreshComplete();
                }
            }else {
                // A reply that is not a Route is the only case that makes the footer visible.
                if(footview!=null){
                    footview.setVisibility(View.VISIBLE);
                }
                if(refreshTime==1){
                    refreshableView.addFooterView(footview);
                    mRefresh.onRefreshComplete();
                    refreshTime++;
                }
                mRefresh.onRefreshComplete();
            }
        }
    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {
        anim.stop();loadImage.setVisibility(View.GONE);
        // Undoes the increment from a failed pull-up, so the next pull-up asks for the same page
        // again; page 1 is never decremented.
        if(requestCode==1 && page>1){
            page--;
        }
        mRefresh.onRefreshComplete();
    }

}
