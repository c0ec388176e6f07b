/*
 * Pages through VIP comments in a pull-to-refresh list that works in both directions, accumulating
 * every loaded page in listAll. onCreate starts the loading animation, builds the adapter and
 * issues the first request, and only then wires the refresh listener. Pull-down clears the list
 * and reloads page 1, and pull-up asks for the next page. Results and errors return through the
 * HttpLoader callbacks, keyed by REQUEST_CODE. The buttons scroll to the top, close the screen or
 * hide the tip banner.
 */
package com.mivivex.trip.mivivex.private_group;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.utils.LoadView;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.sollavio.android.utils.MyToast;

public class PrivateCommentActivity extends AutoLayoutActivity implements HttpLoader.ResponseListener {

    private static final String TAG = "PrivateCommenFragment";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.top)
    ImageView top;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.gif_load)
    ImageView loadImage;
    @BindView(R.id.comment_refresh)
    PullToRefreshListView mRefresh;
    private ListView mListView;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.buzhu)
    LinearLayout tip;
    private PrivateCommentAdapter mPrivateCommentAdapter;
    private PrivateCommentBean mPrivateCommentBean;
    /**
     * Page number of the latest request. It is raised before a pull-up request and lowered again
     * by the error callback, so a failed page is asked for again on the next pull.
     */
    private int page = 1;
    private int page_size = 10;
    private static final int REQUEST_CODE = 22;
    /**
     * Every loaded comment, in order. The adapter is only ever handed this list, so each new page
     * is appended rather than replacing the earlier ones.
     */
    private List<PrivateCommentBean.ListBean> listAll = new ArrayList<>();
    private LoadView loadView;


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_user_comment);
        //注册
        ButterKnife.bind(this);

        //设置状态栏
        getWindow().setStatusBarColor(Color.argb(0xff, 0x85, 0xbb, 0x6d));
        loadView = new LoadView(loadImage);
        loadView.starAnim();
        //设置背景
        title.setBackgroundColor(Color.rgb(0x85, 0xbb, 0x6d));
        //初始化
        mPrivateCommentAdapter = new PrivateCommentAdapter(this);
        //初始化数据
        initDate(page, page_size);
        //刷新页面的控件
        initRefresh();

    }

    //刷新
    private void initRefresh() {
        mRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mRefresh.setAdapter(mPrivateCommentAdapter);
        mListView = mRefresh.getRefreshableView();
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down empties the accumulated list before asking for page 1 again, so the
                // fresh first page is not appended after the old pages.
                if (listAll != null) {
                    listAll.clear();
                }
                page = 1;
                initDate(page, page_size);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up asks for the following page, and the success callback appends that page
                // to listAll.
                ++page;
                initDate(page, page_size);
            }
        });
    }

    private void initDate(int page, int page_size) {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("page", "" + page);
        parmas.put("page_size", "" + page_size);
        // The bean class and REQUEST_CODE are passed along, and the callbacks below check both the
        // code and the response type.
        HttpLoader.get("https://api.travel-app.example/v1/vip/get_comments", parmas, PrivateCommentBean.class, REQUEST_CODE, this);
    }

    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        switch (requestCode) {
            case REQUEST_CODE:
                // A response of any other type only shows the no-more-data toast.
                if (response instanceof PrivateCommentBean) {
                    PrivateCommentBean mPrivateCommentBean = (PrivateCommentBean) response;
                    if (mPrivateCommentBean != null) {
                        loadView.endAnim();   //关闭动画
                    }
                    List<PrivateCommentBean.ListBean> list = mPrivateCommentBean.getList();
                    // Appends the new page, hands the whole accumulated list back to the adapter,
                    // and then ends the refresh indicator.
                    listAll.addAll(list);
                    mPrivateCommentAdapter.setDate(listAll);
                    mPrivateCommentAdapter.notifyDataSetChanged();
                    mRefresh.onRefreshComplete();
                } else {
                    MyToast.show(this, "暂无更多");
                }
                break;
            default:
                MyToast.show(this, "暂无更多");
                break;
        }
    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {
        if (requestCode == REQUEST_CODE) {
            loadView.endAnim();
            // Undoes the page increment of a failed pull-up without going below 1, so the same
            // page is requested next time. The animation and indicator are stopped in either case.
            if (page > 1) {
                page--;
            }
            mRefresh.onRefreshComplete();
        }

    }

    @OnClick({R.id.top, R.id.back, R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top:
                // Moves the selection to the first row after any header, then scrolls smoothly to
                // position 0.
                mListView.setSelectionAfterHeaderView();
                mListView.smoothScrollToPosition(0);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.close:
                tip.setVisibility(View.GONE);
                break;
        }
    }
}
