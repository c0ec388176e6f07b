/*
 * Shows a product's tour-guide list in pages, loading more when the user pulls up from the bottom.
 * onCreateView reads the product ID, starts a loading animation and requests page 1. It then sets
 * up pull-to-refresh and the adapter, and attaches the back and scroll-to-top buttons. Each pull
 * increments page and requests that page through HttpLoader, tagged with request code 66. The
 * success handler passes each page's list and its evaluations to the adapter and appends the list
 * to listBeans. The error handler steps page back so the same page is asked for again.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.GuidePlanAdapter;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.bean.details.GuidePlanBean;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.utils.LoadView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuidePlanFragment extends Fragment implements HttpLoader.ResponseListener {
    private View mView;
    private PullToRefreshListView mRefresh;
    private View footview;
    private ImageView mBack, mTop;
    private GuidePlanAdapter mAdapter;
    private String id;
    private ListView refreshableView;
    /**
     * Five entries are requested per page. page is the 1-based page last requested and is
     * incremented before each pull-up request.
     */
    private int page_size = 5;
    private int page = 1;
    /**
     * Entries from every successful page are appended here, while the adapter receives only the
     * newest page's list.
     */
    private List<GuidePlanBean.DataBean.ProductGuideBean.ListBean> listBeans = new ArrayList<>();
    private List<String> stringList;
    private int refreshTime = 1;
    private ImageView loadImage;
    private LoadView loadView;

    public static GuidePlanFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("ID", id);
        GuidePlanFragment fragment = new GuidePlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public GuidePlanFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_guide_plan, container, false);
        id = getArguments().getString("ID");
        Log.e("guidePlanBean", "id:== " + id);
        initView();
        initDate(page);
        initRefresh();
        setListener();
        return mView;
    }

    private void initRefresh() {
        // Only a pull from the bottom end triggers onRefresh, e.g. after page 1 has loaded a pull
        // requests page 2.
        mRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                initDate(page);
            }
        });
        refreshableView = mRefresh.getRefreshableView();
        refreshableView.setVerticalScrollBarEnabled(false);
        refreshableView.setFastScrollEnabled(false);
        refreshableView.setDividerHeight(0);
        // The footer inflated in initView is added here but stays hidden.
        refreshableView.addFooterView(footview);
        refreshableView.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        // The success handler uses this adapter to show each page it receives.
        mAdapter = new GuidePlanAdapter(getActivity());
        mRefresh.setAdapter(mAdapter);
    }

    private void initView() {
        mRefresh = mView.findViewById(R.id.guidePlanFragment_refresh);
        mBack = mView.findViewById(R.id.back);
        mTop = mView.findViewById(R.id.top);
        // The footer is inflated without a parent, because it is attached later through
        // addFooterView.
        footview = LayoutInflater.from(getContext()).inflate(R.layout.footerview, null);
        footview.setVisibility(View.GONE);
        loadImage = mView.findViewById(R.id.gif_load);
        loadView = new LoadView(loadImage);
        loadView.starAnim();
    }

    private void setListener() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the whole hosting activity, not just this fragment.
                getActivity().finish();

            }
        });
        mTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //相当于listView.setSelection(0);
                refreshableView.setSelectionAfterHeaderView();
                //回到ListView最上端
                refreshableView.smoothScrollToPosition(0);
            }
        });
    }

    private void initDate(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("page_size", page_size + "");
        map.put("id", id);
        // Request code 66 tags this call, and both response handlers ignore any other code.
        HttpLoader.get("https://api.mivivex.com/v1/product/tourguide", map, GuidePlanBean.class, 66, this);
    }

    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        // Responses with another code, or of another type, are ignored.
        if (requestCode == 66 && response instanceof GuidePlanBean) {
            GuidePlanBean guidePlanBean = (GuidePlanBean) response;
            Log.e("guidePlanBean", "guidePlanBean: " + guidePlanBean.toString());
            // The loading animation stops only when data is present. Every branch ends the pull
            // indicator with onRefreshComplete.
            if (guidePlanBean.getData() != null) {
                loadView.endAnim();
                if (guidePlanBean.getData().getProductGuide() != null) {
                    if (guidePlanBean.getData().getProductGuide().getList() != null) {
                        List<GuidePlanBean.DataBean.ProductGuideBean.ListBean> list = guidePlanBean.getData().getProductGuide().getList();
                        List<List<GuidePlanBean.DataBean.EvaluateGuideBean>> evaluateGuide = guidePlanBean.getData().getEvaluateGuide();
                        listBeans.addAll(list);
                        // The adapter receives only this page's list, together with the evaluation
                        // lists from the same response.
                        mAdapter.setDate(list, evaluateGuide);
                        mAdapter.notifyDataSetChanged();
                        mRefresh.onRefreshComplete();
                    } else {
                        // The no-data branches show a toast but keep page as it is, so the next
                        // pull requests the page after it.
                        Toast.makeText(getActivity(), "当前无更多数据", Toast.LENGTH_SHORT).show();
                        mRefresh.onRefreshComplete();
                    }
                } else {
                    Toast.makeText(getActivity(), "当前无更多数据", Toast.LENGTH_SHORT).show();
                    mRefresh.onRefreshComplete();
                }


            } else {
                Toast.makeText(getActivity(), "当前无更多数据", Toast.LENGTH_SHORT).show();
                mRefresh.onRefreshComplete();
            }
        }
    }

    /**
     * On error the loading animation and any pull indicator are stopped, and the page counter is
     * stepped back so the same page is requested on the next pull.
     */
    @Override
    public void onGetResponseError(int requestCode, VolleyError volleyError) {
        if (requestCode == 66) {
            loadView.endAnim();
            mRefresh.onRefreshComplete();
            // page never drops below 1. For example, a failed request for page 3 sets page to 2,
            // so the next pull requests page 3 again.
            if (page > 1) {
                page--;
            }
        }
    }
}
