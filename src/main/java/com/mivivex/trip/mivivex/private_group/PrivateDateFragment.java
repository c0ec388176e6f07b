/*
 * Shows one tab of product listings for a country, loaded lazily once the view exists and the tab
 * is visible. Setup sends a filter request, whose reply fills an area grid through HttpLoader's
 * listener, and a product request, whose reply fills the list through a VolleyUtils string
 * callback. Picking an area saves the choice per tab in shared preferences and reloads the list
 * with that area's value. Pull-to-refresh reloads page 1.
 */
package com.mivivex.trip.mivivex.private_group;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PrivateDateFragment extends Fragment implements HttpLoader.ResponseListener,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.order_record)
    LinearLayout orderRecord;

    private static final int REQUEST_CODE_DATE = 0x65;
    @BindView(R.id.private_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.private_RefreshLayout)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.gridview_area)
    GridView mGridView;

    private int page = 1;
    private int page_size = 10;
    private String europe_part = "0";
    private String country = "";

    private SharedPreferences mShared;
    private int pos;

    private static final String AREA_POS = "AREA_POSITION";

    private List<PrivateHomeDateBean.DataBean.ListBean> list = new ArrayList<>();
    private List<List<PrivateSearchBean.DataBean.InfoBean>> mList = new ArrayList<>();
    private PrivateHomeAdapter mAdapter;

    private AreaAdapter mAreaAdapter;

    private static final int REQUEST_CODE_SEARCH = 0x6E;
    private VolleyUtils mVolleyUtils;


    /**
     * Puts country and pos into the arguments Bundle, which the framework keeps across fragment
     * recreation; onCreate reads them back.
     */
    public static PrivateDateFragment newInstance(String country, int pos) {
        Bundle args = new Bundle();
        args.putString("country", country);
        args.putInt("pos", pos);
        PrivateDateFragment fragment = new PrivateDateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the defaults stay: country is empty and pos is 0, so the first filter
        // group is used.
        if (arguments != null) {
            country = arguments.getString("country");
            pos = arguments.getInt("pos");
            Log.e("pos", "pos: " + pos);

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears every key in the AREA_POSITION file, not only this tab's, so saved area choices
        // for all tabs are lost. mShared is set only once lazyLoad has run.
        if (mShared != null) {
            mShared.edit().clear().commit();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_private_date, container, false);
        mVolleyUtils = new VolleyUtils(getActivity());

        // The bindings must exist before lazyLoad, which uses orderRecord, mSwipeRefresh and
        // mRecyclerView.
        ButterKnife.bind(this, mView);

        Log.e("style", "onCreateView: ");

        isViewCreated = true;

        lazyLoad();


        return mView;
    }

    private void initSharePreferences() {
        // Keys in this file are the tab index as a string, and each maps to the selected grid
        // position.
        mShared = getActivity().getSharedPreferences(AREA_POS, Context.MODE_PRIVATE);
        mSwipeRefresh.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.black);
        mSwipeRefresh.setOnRefreshListener(this);
    }

    private void initSearchDate() {
        // The reply arrives in onGetResponseSuccess with REQUEST_CODE_SEARCH, which builds the
        // area grid.
        HttpLoader.get("https://api.travel.example/v1/vip/filter", null, PrivateSearchBean.class, REQUEST_CODE_SEARCH, this);
    }


    private void initRecyclerView() {

        mAdapter = new PrivateHomeAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Reads the fragment's list field, which loadData replaces on each long reply, so pos
        // indexes the data last given to the adapter.
        mAdapter.setOnItemClickListener(new PrivateHomeAdapter.onItemClickListener() {
            @Override
            public void clickItemView(int pos) {
                String vid = list.get(pos).getVid();
                Log.e("vid", "vid: " + vid);
                Intent intent = new Intent(getActivity(), PrivateDetailsActivity.class);
                intent.putExtra("ID", vid);
                startActivity(intent);
            }
        });

        // Down and move ask the view two levels up not to intercept, so vertical drags reach the
        // RecyclerView. Returning false leaves scrolling to the RecyclerView; offserY is only
        // logged.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            private float starY;
            private float statX;
            private float offserX;
            private float offserY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                        statX = event.getX();
                        starY = event.getY();
                        Log.e("RecyclerView", "ACTION_DOWN: ");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.e("RecyclerView", "ACTION_MOVE: ");
                        v.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                        offserY = starY - event.getY();
                        Log.e("RecyclerView", "offserY: " + offserY);

                        break;
                    case MotionEvent.ACTION_UP:
                        Log.e("RecyclerView", "ACTION_UP: ");
                        break;

                }
                return false;
            }
        });

    }

    private boolean isUIVisible;
    private boolean isViewCreated;

    /**
     * Becoming visible tries lazyLoad, which does nothing until onCreateView has set
     * isViewCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();

        } else {
            isUIVisible = false;
        }
    }

    private void lazyLoad() {
        // Runs only when both flags are true, whichever of onCreateView and setUserVisibleHint
        // comes second. loadData clears both after a parsed reply, and isViewCreated is set only
        // in onCreateView, so setup repeats only after the view is recreated.
        if (isUIVisible && isViewCreated) {
            Log.e("style", "lazyLoad:   isUIVisible==" + isUIVisible + "  ==isViewCreated" + isViewCreated);
            // Hides orderRecord until loadData decides whether results came back.
            orderRecord.setVisibility(View.GONE);
            initSharePreferences();
            initSearchDate();
            initRecyclerView();

            loadData(page, page_size, country, europe_part);

        }

    }


    private void initGridView() {

        // Restores this tab's saved selection, defaulting to the first cell. It needs
        // mAreaAdapter, so it is called only from onGetResponseSuccess.
        int position = mShared.getInt(pos + "", 0);
        mAreaAdapter.setCheckPosition(position);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen cell's value becomes the europe_part filter. The list is shown empty
                // before the new request, and the current page is kept, not reset.
                europe_part = mList.get(pos).get(position).getValue();
                list.clear();
                mAdapter.setDate(list);
                mAdapter.notifyDataSetChanged();
                loadData(page, page_size, country, europe_part);
                mAreaAdapter.setCheckPosition(position);
                // commit writes synchronously, so the choice lasts until onDetach clears the file.
                mShared.edit().putInt(pos + "", position).commit();
            }
        });

        mGridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Only the GridView's direct parent is asked not to intercept, and only on
                        // touch down.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                return false;
            }
        });

    }

    /**
     * @param page        页码
     * @param page_size   页长
     */
    private void loadData(int page, int page_size, String country, String europe_part) {
        // All values are sent as strings; with the defaults that is page "1", page_size "10",
        // europe_part "0" and country "".
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("page", page + "");
        parmas.put("page_size", page_size + "");
        parmas.put("europe_part", europe_part);
        parmas.put("country", country);


        mVolleyUtils.postStringData("https://api.travel.example/v1/vip/get_product_list", parmas, new StringCallBack() {
            @Override
            public void getStringData(String dada) {
                Log.e("PRIVATE_HOME_DEAT", "==dada== " + dada.toString());

                // A reply of 100 characters or fewer counts as no results: the list is cleared and
                // orderRecord shown. Longer replies are parsed as PrivateHomeDateBean.
                if (dada.toString().length() > 100) {
                    orderRecord.setVisibility(View.GONE);
                    PrivateHomeDateBean mHomeDateBean = new Gson().fromJson(dada, PrivateHomeDateBean.class);

                    if (mHomeDateBean != null) {
                        // Resetting both flags stops later visibility changes from rerunning
                        // lazyLoad.
                        isViewCreated = false;
                        isUIVisible = false;
                    }

                    // Replaces the field instead of copying into it, so the item click listener
                    // reads this new list.
                    list = mHomeDateBean.getData().getList();
                    for (int i = 0; i < list.size(); i++) {
                        Log.e("mHomeDateBean", "==:== " + list.get(i).getTitle());
                        Log.e("mHomeDateBean", "getVid" + list.get(i).getVid());
                    }

                    mAdapter.setDate(list);
                    mAdapter.notifyDataSetChanged();

                } else {
                    if (list != null) {
                        list.clear();
                        mAdapter.setDate(list);
                        mAdapter.notifyDataSetChanged();
                    }
                    orderRecord.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        if (requestCode == REQUEST_CODE_SEARCH && response instanceof PrivateSearchBean) {
            PrivateSearchBean mSearchDete = (PrivateSearchBean) response;
            List<PrivateSearchBean.DataBean> data = mSearchDete.getData();
            List<PrivateSearchBean.DataBean.InfoBean> info;

            // Each data group adds its info list in reply order, so mList index i holds the areas
            // for tab i; for pos 2 the grid shows the third group. mList is never cleared, so a
            // second reply appends after the first.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).getCountrytype();
                info = data.get(i).getInfo();
                mList.add(info);
            }

            mAreaAdapter = new AreaAdapter(getActivity());
            // mList.get(pos) needs at least pos+1 groups in the reply.
            mAreaAdapter.setInfo(mList.get(pos));
            mGridView.setAdapter(mAreaAdapter);
            initGridView();


        }

    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {
    }

    @Override
    public void onRefresh() {
        // new Handler() uses the calling thread's looper, so the reload runs after this callback
        // returns. The page goes back to 1 and the area filter is kept. The spinner is stopped as
        // soon as the request is issued, not when its reply arrives.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                page = 1;
                loadData(page, page_size, country, europe_part);
                mSwipeRefresh.setRefreshing(false);
            }
        });
    }


}
