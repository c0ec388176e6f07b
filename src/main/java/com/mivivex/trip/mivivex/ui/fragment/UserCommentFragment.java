/*
 * Shows paged user ratings for one product and line. The id and line code come from the arguments
 * and go into the query string of a GET request. Each response fills a list header with the
 * average grade, total and star row, and hands that page's ratings to the adapter. A loader runs
 * until the first response arrives, and pulling from the list end raises page and fetches again. A
 * close button hides the notes layout, and closeTime remembers this so that later responses keep
 * it hidden.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.UserCommentAdapter;
import com.mivivex.trip.mivivex.bean.details.UserCommentBean;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.utils.LoadView;

import java.util.ArrayList;
import java.util.List;

public class UserCommentFragment extends Fragment {

    private View mView;
    private ListView mListView;
    private PullToRefreshListView mRefresh;
    private UserCommentAdapter userCommentAdapter;
    private VolleyUtils mVolleyUtils;
    /**
     * Product id from the "ID" argument, placed in every request URL.
     */
    private String id;
    private String lineCode;
    private int page_size =6;
    private int page =1;
    /**
     * Stays 1 until the close button is tapped, then becomes 2. Each response reads it to decide
     * whether to hide notes again.
     */
    private int closeTime = 1;

    private ImageView close;
    private LinearLayout notes;
    //top
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private ImageView imageView5;

    private ImageView image010;
    private ImageView image020;
    private ImageView image030;
    private ImageView image040;
    private ImageView image050;

    private LinearLayout buZhu;

    private LoadView loadView;
    private ImageView loadImage;

    /**
     * Header row inflated in initView. It stays hidden until a response arrives and is then shown
     * above the ratings.
     */
    private View view;

    private TextView total;
    private TextView evgrade;
    /**
     * Average grade from the last response that carried data, shown as text; for example, 4.5
     * appears as "4.5".
     */
    private double evgradeText;
    private String totalText;

    // top
    private ImageView mBack,mTop;

    /**
     * Both values are stored under "ID" and "LINE_CODE", which onCreateView reads back, so the
     * fragment must be built here or given those keys.
     */
    public static UserCommentFragment newInstance(String id,String lineCode) {
        Bundle args = new Bundle();
        args.putString("ID",id);
        args.putString("LINE_CODE",lineCode);
        UserCommentFragment fragment = new UserCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_user_comment, container, false);
        id = getArguments().getString("ID");
        lineCode = getArguments().getString("LINE_CODE");
        mVolleyUtils = new VolleyUtils(getActivity());
        // The order of these calls matters. initView creates the header view and the loader.
        // initRefresh assigns mListView, the header text and star views, and the adapter, all of
        // which the response callback and the top button use.
        initView();
        initDate(page);
        setLitener();
        initRefresh();
        return mView;
    }

    private void initRefresh() {

        mListView = mRefresh.getRefreshableView();
        // The header is added before the adapter is set later in this method.
        mListView.addHeaderView(view);

        //top
        evgrade = (TextView) mView.findViewById(R.id.evgrade_top);
        total = (TextView) mView.findViewById(R.id.total_top);
        imageView1 = (ImageView) mView.findViewById(R.id.image010_top);
        imageView2 = (ImageView) mView.findViewById(R.id.image020_top);
        imageView3 = (ImageView) mView.findViewById(R.id.image030_top);
        imageView4 = (ImageView) mView.findViewById(R.id.image040_top);
        imageView5 = (ImageView) mView.findViewById(R.id.image050_top);

        // OVER_SCROLL_NEVER turns off the list's edge glow.
        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // page rises on each pull and is never reset, so the first pull requests page 2.
                page++;
                initDate(page);
            }
        });
        userCommentAdapter = new UserCommentAdapter(getActivity());
        mRefresh.setAdapter(userCommentAdapter);
    }

    private void setLitener() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding notes here would last only until the next response, which is why
                // closeTime is also set to 2.
                notes.setVisibility(View.GONE);
                closeTime = 2;
            }
        });

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        mTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setSelectionAfterHeaderView jumps to the first rating below the header. The
                // smooth scroll then moves to position 0 so that the header shows too.
                mListView.setSelectionAfterHeaderView();
                mListView.smoothScrollToPosition(0);
            }
        });

    }


    /**
     * Fills the first starNum star images. Values outside 1 to 5 change nothing, and stars are
     * only ever set, never reset. For example, 3 sets imageView1 to imageView3 and leaves
     * imageView4 and imageView5 as they were.
     */
    private void setStar(int starNum) {

        switch (starNum){
            case 1:
                imageView1.setImageResource(R.drawable.star);
                break;
            case 2:
                imageView1.setImageResource(R.drawable.star);
                imageView2.setImageResource(R.drawable.star);
                break;
            case 3:
                imageView1.setImageResource(R.drawable.star);
                imageView2.setImageResource(R.drawable.star);
                imageView3.setImageResource(R.drawable.star);
                break;
            case 4:
                imageView1.setImageResource(R.drawable.star);
                imageView2.setImageResource(R.drawable.star);
                imageView3.setImageResource(R.drawable.star);
                imageView4.setImageResource(R.drawable.star);
                break;
            case 5:
                imageView1.setImageResource(R.drawable.star);
                imageView2.setImageResource(R.drawable.star);
                imageView3.setImageResource(R.drawable.star);
                imageView4.setImageResource(R.drawable.star);
                imageView5.setImageResource(R.drawable.star);
                break;

        }

    }
    private void initDate(int page){
        // For example, id 7, line A1 and page 2 give "...?page_size=10&id=7&line=A1&page=2". The
        // page size in this string is fixed at 10.
        String url = "https://api.travel-app.example/v1/product/rating?page_size=10&id=" + id + "&line=" + lineCode + "&page=" + page;
        Log.e("url", "url---UserCommentFragment---》: " + url);
        Log.e("lineCode", "lineCode---UserCommentFragment---》: " + lineCode);
        mVolleyUtils.getStringData(url, new StringCallBack() {
            @Override
            public void getStringData(String dada) {
                Log.e("dada", "dada--UserCommentFragment-->: " + dada.toString());
                // Any non-null response ends the loader and shows the header and the notes layout
                // before the body is parsed.
                if (dada != null){
                    loadView.endAnim();
                    view.setVisibility(View.VISIBLE);
                    buZhu.setVisibility(View.VISIBLE);
                    // Once the user has closed notes, every later response hides it again.
                    if (closeTime == 2){
                        notes.setVisibility(View.GONE);
                    }
                    UserCommentBean userCommentBean = new Gson().fromJson(dada, UserCommentBean.class);
                    Log.e("userCommentBean", "userCommentBean--UserCommentFragment-->: " + userCommentBean);
                    // Starts empty so that the adapter receives an empty list when the response
                    // carries no data.
                    List<UserCommentBean.DataBean.ListBean> list = new ArrayList<>();
                    if (userCommentBean != null){
                        // A null msg is treated as success. A non-null msg only shows the
                        // no-ratings toast and ends the refresh, leaving the adapter's rows as
                        // they were.
                        if (userCommentBean.getMsg() == null){
                            if (userCommentBean.getData() != null){
                                list = userCommentBean.getData().getList();
                                evgradeText = userCommentBean.getData().getEvgrade();
                                totalText = userCommentBean.getData().getTotal();
                                // star drives setStar, while evgrade and total are written as text
                                // into the header.
                                int star = userCommentBean.getData().getStar();
                                evgrade.setText(evgradeText+"");
                                total.setText(totalText);
                                setStar(star);

                            }else {
                                // With no data, the toast is shown and the empty list still goes
                                // to the adapter below.
                                Toast.makeText(getActivity(),"暂无用户点评",Toast.LENGTH_LONG).show();
                            }
                            // The adapter receives only this page, and notifyDataSetChanged then
                            // redraws the list.
                            userCommentAdapter.setDate(list);
                            userCommentAdapter.notifyDataSetChanged();
                            mRefresh.onRefreshComplete();
                        }else {

                            Toast.makeText(getActivity(),"暂无用户点评",Toast.LENGTH_LONG).show();
                            mRefresh.onRefreshComplete();
                        }


                    }
                }
            }
        });
        // Runs as soon as the request is handed off, before the callback fires.
        Log.e("id", "id--UserCommentFragment-->: " + id);
    }

    private void initView() {

        close = (ImageView) mView.findViewById(R.id.close);

        image010 = (ImageView) mView.findViewById(R.id.image010);
        image020 = (ImageView) mView.findViewById(R.id.image020);
        image030 = (ImageView) mView.findViewById(R.id.image030);
        image040 = (ImageView) mView.findViewById(R.id.image040);
        image050 = (ImageView) mView.findViewById(R.id.image050);


        // buZhu starts hidden and is shown by the first response.
        buZhu = (LinearLayout) mView.findViewById(R.id.buzhu);
        buZhu.setVisibility(View.GONE);
        // notes is looked up by the same id as buZhu, so both fields refer to one layout.
        notes = (LinearLayout) mView.findViewById(R.id.buzhu);
        mRefresh = (PullToRefreshListView) mView.findViewById(R.id.comment_refresh);

        //top
        view = LayoutInflater.from(getActivity()).inflate(R.layout.user_comment_top,null);
        // Inflated with no parent, so it is attached only when initRefresh adds it as a list
        // header. It stays hidden until the first response.
        view.setVisibility(View.GONE);

        mBack = (ImageView) mView.findViewById(R.id.back);
        mTop = (ImageView) mView.findViewById(R.id.top);
        loadImage = (ImageView) mView.findViewById(R.id.gif_load);
        loadView = new LoadView(loadImage);
        // The loader starts here and is ended in the response callback through endAnim.
        loadView.starAnim();
    }


}
