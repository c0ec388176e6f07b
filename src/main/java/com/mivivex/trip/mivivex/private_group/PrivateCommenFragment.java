/*
 * Shows one page of VIP comments inside a list sized to its full content, and opens
 * PrivateCommentActivity when the button or any comment is tapped. onCreateView binds the views,
 * creates the adapter and starts the request. The callback parses the JSON with Gson, fills the
 * adapter, attaches it and recomputes the list height. The host activity is held from onAttach to
 * onDestroy, and the callback checks it before touching any view.
 */
package com.mivivex.trip.mivivex.private_group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class PrivateCommenFragment extends Fragment implements AdapterView.OnItemClickListener {

    private static final String TAG = "PrivateCommenFragment";
    @BindView(R.id.comment_button)
    Button commentButton;
    @BindView(R.id.refrsh_view)
    ListView mRefreshListView;
    private Activity mActivity;
    private PrivateCommentBean mPrivateCommentBean;
    private PrivateCommentAdapter mPrivateCommentAdapter;
    private int page = 1;
    /**
     * Page size sent with the request. With page fixed at 1, the request asks for a single
     * comment.
     */
    private static final int page_size = 1;
    private static final int REQUEST_CODE = 1;

    public PrivateCommenFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so the fragment must be attached to an Activity. It
        // supplies the request helper, the adapter, the intents and the display width.
        mActivity = (Activity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that a response arriving after destruction is dropped by the null check in
        // the callback.
        mActivity = null;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_private_commen, container, false);
        //注册
        ButterKnife.bind(this, view);
        mPrivateCommentAdapter = new PrivateCommentAdapter(mActivity);
        //初始化数据
        init(page, page_size);
        return view;
    }

    private void init(int page, int page_size) {
        VolleyUtils mVolleyUtils = new VolleyUtils(mActivity);
        String url = "https://api.travel-app.example/v1/vip/get_comments?page=" + page + "&page_size=" + page_size;
        mVolleyUtils.getStringData(url, new StringCallBack() {
            @Override
            public void getStringData(String dada) {
                Gson gson = new Gson();
                mPrivateCommentBean = gson.fromJson(dada, PrivateCommentBean.class);
                // Stops when parsing produced nothing or the fragment is gone, leaving the views
                // as they were.
                if (mPrivateCommentBean == null || mActivity == null) {
                    return;
                }
                commentButton.setVisibility(View.VISIBLE);
                List<PrivateCommentBean.ListBean> list = mPrivateCommentBean.getList();
                mPrivateCommentAdapter.setDate(list);
                // The adapter is attached only once data has arrived. The height is measured after
                // setAdapter because resetHeight reads the adapter back from the list.
                initRefresh();
                mPrivateCommentAdapter.notifyDataSetChanged();
            }
        });

    }

    private void initRefresh() {
        mRefreshListView.setAdapter(mPrivateCommentAdapter);
        resetHeight(mRefreshListView);
        mRefreshListView.setOnItemClickListener(this);
    }

    /**
     * Sets the list height to the sum of every row's measured height plus the dividers between
     * rows, so all rows are laid out at once. Each row is created fresh from the adapter and
     * measured with a width of at most the display width and an unspecified height. For example,
     * rows of 100, 120 and 80 px with a 2 px divider give 300 + 2 × 2 = 304 px.
     */
    public void resetHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                View item = adapter.getView(i, null, listView);
                int width = View.MeasureSpec.makeMeasureSpec(mActivity.getWindow().getWindowManager().getDefaultDisplay().getWidth(), View.MeasureSpec.AT_MOST);
                int expandSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED);
                int wms = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
                item.measure(width, expandSpec);
                totalHeight += item.getMeasuredHeight();

            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Math.max keeps the divider count at zero for an empty adapter, so the height becomes
            // 0 rather than negative.
            params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);

            listView.setLayoutParams(params);
        }
    }

    @OnClick(R.id.comment_button)
    public void onClick() {
        Intent intent = new Intent(mActivity, PrivateCommentActivity.class);
        startActivity(intent);
    }

    /**
     * Tapping any row opens the full comment screen. The position is not used.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mActivity, PrivateCommentActivity.class);
        startActivity(intent);
    }
}
