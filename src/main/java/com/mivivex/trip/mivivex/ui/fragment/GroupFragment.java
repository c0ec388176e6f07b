/*
 * Shows the list of group departures for one product and opens further screens from it. The
 * product ID is read from the arguments into idd before any request is built. initDate starts a
 * loading animation, fetches the product details and parses their timetable into a GroupAdapter on
 * a MyListView. Tapping a row opens GroupWebViewActivity with the product ID and that row's TID.
 * The more button opens GroupMoreActivity with the product ID alone.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.GroupAdapter;
import com.mivivex.trip.mivivex.bean.details.Timetable;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.ui.activity.GroupMoreActivity;
import com.mivivex.trip.mivivex.ui.activity.GroupWebViewActivity;
import com.mivivex.trip.mivivex.utils.LoadView;
import com.mivivex.trip.mivivex.utils.ParserDetailsDate;
import com.mivivex.trip.mivivex.widget.MyListView;

import java.util.List;

//组团详情
public class GroupFragment extends Fragment {
    private View mView;
    private VolleyUtils mVolleyUtils;
    private MyListView mListView;
    private String url = "https://api.mivivex.com/v1/product/detail/?id=";
    private Button moreGroup;
    private LoadView loadView;
    private ImageView loadImage;
    /**
     * The product ID from the arguments; it is shared by the request URL and both click handlers.
     */
    private String idd;
    private LinearLayout mLayout;

    public static GroupFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("ID", id);
        GroupFragment fragment = new GroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public GroupFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_group, container, false);
        mVolleyUtils = new VolleyUtils(getActivity());
        // Read before initDate, which builds the request URL from it.
        idd = getArguments().getString("ID");
        initView();
        initDate();

        moreGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GroupMoreActivity.class);
                intent.putExtra("ID", idd);
                getActivity().startActivity(intent);
            }
        });
        return mView;
    }

    private void initView() {
        mLayout = mView.findViewById(R.id.group_layout);
        loadImage = mView.findViewById(R.id.gif_load);
        moreGroup = mView.findViewById(R.id.more_group);
        mListView = mView.findViewById(R.id.group_listview);

    }

    private void initDate() {
        // The animation runs from here until a parsed timetable arrives.
        loadView = new LoadView(loadImage);
        loadView.starAnim();
        String requestUrl = url + idd + "&android=1";
        mVolleyUtils.getStringData(requestUrl, new StringCallBack() {
            @Override
            public void getStringData(String dada) {
                // The animation stops only when parsing yields a list. The adapter is bound in
                // either case, with whatever the parser returned.
                final List<Timetable.DataBean.TimetableBean> timetable = ParserDetailsDate.getTimetable(dada);
                if (timetable != null) {
                    loadView.endAnim();
                }
                GroupAdapter adapter = new GroupAdapter(getActivity());
                adapter.setDeta(timetable);
                mListView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent intent = new Intent(getActivity(), GroupWebViewActivity.class);
                        intent.putExtra("ID", idd);
                        // Position i indexes the parsed timetable directly, and the TID of that
                        // entry is sent together with the product ID.
                        intent.putExtra("TID", timetable.get(i).getTid());
                        getActivity().startActivity(intent);
                    }
                });
                mListView.setFocusableInTouchMode(false);
                mListView.setFocusable(false);
            }
        });
    }
}
