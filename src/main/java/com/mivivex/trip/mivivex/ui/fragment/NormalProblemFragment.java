/*
 * Shows a paged list of frequently asked questions for one product, loaded from the FAQ endpoint,
 * with pull-up to load more. The product id arrives through the arguments set by newInstance.
 * onCreateView starts the loading animation, requests page 1, and wires up the pull list and the
 * back and scroll-to-top buttons. Each pull from the bottom raises page and requests that page.
 * Responses with request code 101 stop the animation, update the total label and pass the page's
 * items to ProblemAdapter, while an error rolls page back so the same page is requested again.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.ProblemAdapter;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.bean.details.NormalProblemBean;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.utils.LoadView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NormalProblemFragment extends Fragment implements HttpLoader.ResponseListener {

    private View mView;
    private PullToRefreshListView mRefresh;             // PullToRefreshListView刷新控件
    private ImageView mBack;                            // 标题栏的返回
    private ImageView mTop;                             // 回顶部
    private ProblemAdapter mProblemAdapter;             // 适配器
    private LoadView loadView;
    /**
     * Product id from the "ID" argument, sent with every page request.
     */
    private String id;
    private String url = "https://api.travel.example/v1/product/faq";
    List<NormalProblemBean.DataBean.ListBean> listBean = new ArrayList<>();
    private TextView problemNum;                        //问题数量
    /**
     * Next page to request, starting at 1. It is raised before each pull request and lowered again
     * when that request fails.
     */
    private int page = 1;
    private int page_size = 6;
    private ListView refreshableView;
    private ImageView loadImage;


    /**
     * Use this factory: onCreateView reads the "ID" argument, so a fragment built without
     * arguments fails there on the null Bundle.
     */
    public static NormalProblemFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        NormalProblemFragment fragment = new NormalProblemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_normal_problem, container, false);
        id = getArguments().getString("ID");
        Log.e("id", "id:NormalProblemFragment " + id);
        //初始化控件
        initView();
        //加载数据
        initDate(page);

        //初始化刷新
        initRefresh();
        //单机监听
        setListener();
        return mView;
    }


    private void setListener() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the first item after the list header, then scrolls smoothly to position
                // 0.
                refreshableView.setSelectionAfterHeaderView();
                refreshableView.smoothScrollToPosition(0);

            }
        });
    }

    private void initRefresh() {
        // Only a pull up from the end of the list triggers onRefresh, so a pull loads the next
        // page and never reloads the first.
        mRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        refreshableView = mRefresh.getRefreshableView();
        refreshableView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: after page 1 has loaded, one pull makes page 2 and requests it with
                // page_size 6.
                page++;
                initDate(page);
            }
        });

        // The adapter is created after initDate(1) has been issued. onGetResponseSuccess uses it,
        // so it must exist before that callback runs.
        mProblemAdapter = new ProblemAdapter(getActivity());
        mRefresh.setAdapter(mProblemAdapter);

    }

    /**
     * Sends a GET with id, page and page_size as strings. Request code 101 identifies this request
     * in both callbacks.
     */
    private void initDate(int page) {
        HashMap<String, String> paramas = new HashMap<>();
        paramas.put("id", id);
        paramas.put("page", page + "");
        paramas.put("page_size", page_size + "");
        HttpLoader.get(url, paramas, NormalProblemBean.class, 101, this);


    }

    private void initView() {
        mRefresh = (PullToRefreshListView) mView.findViewById(R.id.refresh_problem);
        mBack = (ImageView) mView.findViewById(R.id.back);
        mTop = (ImageView) mView.findViewById(R.id.top);
        problemNum = (TextView) mView.findViewById(R.id.problem_num);
        loadImage = (ImageView) mView.findViewById(R.id.gif_load);
        loadView = new LoadView(loadImage);

        loadView.starAnim();
    }

    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        if (requestCode == 101) {
            if (response instanceof NormalProblemBean) {
                NormalProblemBean normalProblemBean = (NormalProblemBean) response;
                // Only status 100 is handled. If data or its fields are missing, total stays null
                // and list stays empty, so the label reads "(null)" and no rows are added.
                if (normalProblemBean.getStatus() == 100) {
                    loadView.endAnim();
                    String total = null;
                    List<NormalProblemBean.DataBean.ListBean> list = new ArrayList<>();

                    if (normalProblemBean.getData() != null) {
                        if (normalProblemBean.getData().getTotal() != null) {
                            total = normalProblemBean.getData().getTotal();
                        }
                    }

                    if (normalProblemBean.getData() != null) {
                        if (normalProblemBean.getData().getList() != null) {
                            list = normalProblemBean.getData().getList();
                        }

                    }
                    problemNum.setText("(" + total + ")");

                    Log.e("list", "list长度:---> " + list.size());
                    // listBean holds only the current page and is emptied right after it is passed
                    // to the adapter.
                    listBean.addAll(list);
                    mProblemAdapter.setDate(listBean);
                    mProblemAdapter.notifyDataSetChanged();
                    listBean.clear();
                    mRefresh.onRefreshComplete();

                }
            } else {
                // Reached when the response is not a NormalProblemBean. It is treated as no more
                // data, and the refresh is completed so the pull indicator stops.
                Toast.makeText(getActivity(), "当前暂无更多数据", Toast.LENGTH_SHORT).show();
                loadView.endAnim();
                mRefresh.onRefreshComplete();
            }

        }

    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {
        if (requestCode == 101) {
            // Undoes the increment from onRefresh so the next pull retries the failed page. For
            // example, page 3 fails and goes back to 2, and the next pull asks for 3 again; page
            // never drops below 1.
            if (page > 1) {
                page--;
            }
            loadView.endAnim();
            mRefresh.onRefreshComplete();
        }
    }
}
