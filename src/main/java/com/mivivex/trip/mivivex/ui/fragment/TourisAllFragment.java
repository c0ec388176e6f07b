/*
 * Lists travel products ten at a time in a pull-to-refresh list, loads the next page when the user
 * pulls at the end, and tells the host activity when the list is swiped up or down. newInstance
 * stores a filter value under "AAA". onCreateView resets page, reads that value, sends the first
 * request and sets up paging and the adapter. The value picks both the request filter, since any
 * value other than "111" or "999" is sent as ssid, and the adapter: "111" uses HomePager and
 * anything else uses TourisAllPager. Replies with code 3 reach the chosen adapter through the
 * staging list mListBean, and errors roll page back.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.HomePager;
import com.mivivex.trip.mivivex.adapter.TourisAllPager;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.bean.Route;
import com.mivivex.trip.mivivex.net.HttpLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 每条旅行路线
 */

public class TourisAllFragment extends Fragment implements HttpLoader.ResponseListener {

    private Context mContext;
    /**
     * Page number of the next request; onRefresh raises it before requesting and
     * onGetResponseError lowers it again on failure.
     */
    private int page = 1;
    private View mView;
    private PullToRefreshListView mRefresh;
    private Route route;
    private List<Route.DataBean.ListBean> mListBean = new ArrayList<>();
    private HomePager mHomePager;
    private TourisAllPager tourisAllPager;
    private RelativeLayout titleLayout;
    private LinearLayout selectViewLayout;
    /**
     * Host activity cast in onAttach; the touch listener calls it on vertical swipes.
     */
    private FragmentCallBack fragmentCallBack;
    private ImageView toggleImage;
    /**
     * Filter value from the arguments, compared with "111" and "999" in initDate, initRefresh and
     * onGetResponseSuccess.
     */
    private String value;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast makes a host that does not implement FragmentCallBack fail here with a
        // ClassCastException, at attach time rather than at the first swipe.
        this.fragmentCallBack = (FragmentCallBack) getActivity();
    }

    //由宿主activity实现的回调接口，列表上下滑动时通知宿主执行动画
    public interface FragmentCallBack {
        /**
         * Called on an upward swipe of more than 50 pixels.
         */
        void getAnimation();

        /**
         * Called on a downward swipe of more than 50 pixels.
         */
        void getAnimationTwo();
    }

    /**
     * 创建带参数的实例
     * @param value
     * @return
     */
    public static TourisAllFragment newInstance(String value) {
        TourisAllFragment tourAllFragment = new TourisAllFragment();

        Bundle bundle = new Bundle();
        // Kept in the arguments bundle so the value is still there when the framework re-creates
        // the fragment.
        bundle.putString("AAA", value);
        tourAllFragment.setArguments(bundle);
        return tourAllFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_touris_all, container, false);
        // Reset because the fragment instance can outlive its view, so a rebuilt view starts again
        // from page 1.
        page = 1;

        //getArguments  接受value
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("AAA");
            Toast.makeText(getContext(), "获取的值是：" + string, Toast.LENGTH_SHORT).show();
            Log.e("zzz", "onCreateView: " + string);
        }
        value = arguments.getString("AAA");

        initView();
        initDate();
        initRefresh();

        return mView;
    }

    private void initDate() {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("page", page + "");
        // Ten rows per page; each pull at the end requests exactly one further page.
        parmas.put("page_size", "10");
        /**
         * value 等于111 或 999 时不传ssid，其余情况把value作为ssid传给接口
         * */
        if ("111".equals(value)) {
        } else if ("999".equals(value)) {

        } else {
            parmas.put("ssid", value);
        }
        HttpLoader.get("https://api.travel-app.example/v1/product/filterlist", parmas, Route.class, 3, this, true);
    }

    private void initRefresh() {
        //为刷新设置上滑来加载
        mRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        //上拉加载下一页
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                // page is advanced before the request, so the first pull-up asks for page 2. Later
                // pages go through initDate's request code 3 and the same append path in
                // onGetResponseSuccess.
                page++;
                initDate();
            }
        });
        /**
         * value 等于111 时使用HomePager适配器，其余情况使用TourisAllPager
         * */
        if ("111".equals(value)) {
            //为RefreshListView设置适配器
            mHomePager = new HomePager(getContext());
            mRefresh.setAdapter(mHomePager);
        } else {
            //为RefreshListView设置适配器
            tourisAllPager = new TourisAllPager(getContext());
            mRefresh.setAdapter(tourisAllPager);
        }

        ListView refreshableView = mRefresh.getRefreshableView();
        refreshableView.setOnTouchListener(new View.OnTouchListener() {
            private float startX;
            private float startY;
            private float offsetX;
            private float offsetY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN and ACTION_UP are handled, so a swipe is measured from where
                // the finger went down to where it lifted, ignoring the path between.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //拿到手指按下的地方触摸坐标
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        //拿到手指抬起来的触摸坐标的偏移量的X轴Y轴值
                        offsetX = event.getX() - startX;
                        offsetY = event.getY() - startY;
                        /*
                        * 判断偏移量X，Y的绝对值哪个大，
                        * 被大的哪个代表主要手势，
                        * */
                        if (Math.abs(offsetX) > Math.abs(offsetY)) {
                            // Horizontal swipes beyond 5 pixels are only printed and trigger no
                            // callback.
                            if (offsetX < -5) {
                                System.out.println("left");
                            } else if (offsetX > 5) {
                                System.out.println("right");
                            }
                        }
                        // Vertical swipes need more than 50 pixels. Example: down at y = 400 and
                        // up at y = 320, with x moved by 10, gives offsetY = -80, so the host's
                        // getAnimation runs. Offsets with equal absolute values match neither
                        // branch.
                        if (Math.abs(offsetX) < Math.abs(offsetY)) {
                            if (offsetY < -50) {
                                System.out.println("up");
                                fragmentCallBack.getAnimation();
                            } else if (offsetY > 50) {
                                System.out.println("down");
                                fragmentCallBack.getAnimationTwo();
                            }
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the list still scrolls and still
                // handles taps and the pull gesture.
                return false;
            }
        });
    }


    private void initView() {
        mRefresh = (PullToRefreshListView) mView.findViewById(R.id.touris_refresh);

        titleLayout = (RelativeLayout) mView.findViewById(R.id.touris_title);

        selectViewLayout = (LinearLayout) mView.findViewById(R.id.selectView);

        toggleImage = (ImageView) mView.findViewById(R.id.touris_toggle2);
    }


    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        if (requestCode == 3 && !(response instanceof Route)) {
            // A reply that is not a Route means no more data.
            mRefresh.onRefreshComplete();
        } else if (requestCode == 3) {
            route = (Route) response;
            List<Route.DataBean.ListBean> list = route.getData().getList();
            for (int i = 0; i < list.size(); i++) {
                String caption = list.get(i).getCaption();
                Log.i("mmm", "getCaption---===" + caption);
            }
            // mListBean carries only this reply's rows into the adapter and is emptied after the
            // handoff below, so the next reply's rows are not mixed with these.
            mListBean.addAll(list);

            /**
             * value 等于111 时使用HomePager适配器，其余情况使用TourisAllPager
             * */
            if ("111".equals(value)) {
                mHomePager.setListBeansData(mListBean);
                //通知适配器更新数据
                mHomePager.notifyDataSetChanged();
                mListBean.clear();
                // Ending the refresh here releases the pull indicator, whether this was the first
                // load or a later page.
                mRefresh.onRefreshComplete();
            } else {
                tourisAllPager.setListBeansData(mListBean);
                //通知适配器更新数据
                tourisAllPager.notifyDataSetChanged();
                mListBean.clear();
                mRefresh.onRefreshComplete();
            }
        }
    }



    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {
        if (requestCode == 3) {
            // Undoes the increment from onRefresh, so the next pull asks for the same page again.
            // Example: a failed pull for page 3 sets page back to 2, and the next pull requests 3
            // again. The check keeps page at 1 when the first load fails.
            if (page > 1) {
                page--;
            }
            mRefresh.onRefreshComplete();
        }
    }
}
