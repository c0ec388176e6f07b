/*
 * Fetches one product's day-by-day itinerary and shows it as a three-level expandable list. Each
 * day header carries the day number and cities, its single child holds the day's details, and the
 * sights for that day hang under that detail row. initView installs an empty adapter, and initDate
 * then requests the detail endpoint with the id from the arguments. On a parsed reply, initDate
 * rebuilds res, hands it to the adapter and expands every level. After a successful parse a
 * broadcast is sent for the host; a JSON error is only printed and the list is left as it was.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.JDSAdapter;
import com.mivivex.trip.mivivex.bean.JLV0Bean;
import com.mivivex.trip.mivivex.bean.JLV1Bean;
import com.mivivex.trip.mivivex.bean.JLV2Bean;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JDSFragment extends Fragment {

    private View mView;
    private JDSAdapter mAdapter;

    public static JDSFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("ID",id);
        JDSFragment fragment = new JDSFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public JDSFragment(){}

    /**
     * Top-level rows, one per day; cleared and refilled on each reply, then passed to the adapter
     * as its data.
     */
    private ArrayList<MultiItemEntity> res = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_jd, container, false);
        initView();
        initDate();
        return mView;
    }

    private void initView() {
        RecyclerView mRecyclerView = (RecyclerView) mView.findViewById(R.id.recyclerview);
        // Vertical scrolling is turned off, so the list never scrolls by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Starts with no data; setNewData fills it once the reply arrives.
        mAdapter = new JDSAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initDate() {
        String url="https://api.mivivex.com/v1/product/detail/?id=";
        VolleyUtils mVolleyUtils = new VolleyUtils(getActivity());
        String id = getArguments().getString("ID");
        url+=id;
        Log.e("JDSFragment", "url: "+url );
        mVolleyUtils.getStringData(url ,new StringCallBack() {
            @Override
            public void getStringData(String dada) {
                Log.e("JDSFragment", "getStringData: "+dada.toString() );
                Log.e("JDSFragment", "getStringData: "+dada );
                try {
                   JSONObject object = new JSONObject(dada);
                   // Expected shape: data.travelDetail holds two objects, travelDetail and sights,
                   // each keyed by day number as a string. Any missing key throws and drops the
                   // whole reply.
                   JSONObject data = object.getJSONObject("data");
                   JSONObject travel = data.getJSONObject("travelDetail");
                   JSONObject travelDetail = travel.getJSONObject("travelDetail");
                   JSONObject sights = travel.getJSONObject("sights");
                    res.clear();
                    // Days are looked up under the keys "1" to "29" in order, and missing numbers
                    // are skipped. Keys "1", "2" and "4" give three rows in that order, and a day
                    // numbered 30 or higher is never shown.
                    for (int i = 1; i <30 ; i++) {
                        if(travelDetail.has(i+"")){
                            JLV0Bean jlv0Bean = new JLV0Bean();
                            JLV1Bean jlv1Bean = new JLV1Bean();
                            // Every day needs all seven string fields, or getString throws and
                            // setNewData is never reached for this reply.
                            JSONObject jsonObject = travelDetail.getJSONObject(i + "");
                            jlv0Bean.setDay_n(jsonObject.getString("day_n"));
                            jlv0Bean.setVia_city(jsonObject.getString("via_city"));
                            jlv1Bean.setOverview(jsonObject.getString("overview"));
                            jlv1Bean.setActivity(jsonObject.getString("activity"));
                            jlv1Bean.setGeton_info(jsonObject.getString("geton_info"));
                            jlv1Bean.setDinner(jsonObject.getString("dinner"));
                            jlv1Bean.setHotel(jsonObject.getString("hotel"));
                            jlv0Bean.addSubItem(jlv1Bean);

                            // Sights are optional per day. A day without an entry still gets its
                            // detail row, and each sight becomes a child of the detail row, not of
                            // the day header.
                            if(sights.has(i + "")){
                                JSONArray array = sights.getJSONArray(i + "");
                                Log.e("JDSFragment", "array: "+array.length() );
                                for (int j = 0; j <array.length() ; j++) {
                                    JLV2Bean jlv2Bean = new JLV2Bean();
                                    JSONObject arrayJSONObject = array.getJSONObject(j);
                                    Log.e("JDSFragment", "--"+i+"---title>"+arrayJSONObject.getString("title") );
                                    Log.e("JDSFragment", "--"+i+"---title>"+arrayJSONObject.getString("image") );

                                    jlv2Bean.setTitle(arrayJSONObject.getString("title"));
                                    jlv2Bean.setImage(arrayJSONObject.getString("image"));
                                    jlv2Bean.setSight_description(arrayJSONObject.getString("sight_description"));
                                    jlv1Bean.addSubItem(jlv2Bean);
                                }
                            }
                            res.add(jlv0Bean);
                        }
                    }
                    mAdapter.setNewData(res);
                    // Opens every level, so days, details and sights are all visible without
                    // tapping.
                    mAdapter.expandAll();
                    // DetailsActivity waits for this to stop its spinner and close the day drawer.
                    if (getActivity() != null) {
                        // The null check above skips this when the reply arrives after the
                        // fragment has detached.
                        getActivity().sendBroadcast(new Intent("TRAVE_DETAIL_DATA_DONE"));
                    }
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
            }


        });
    }
}
