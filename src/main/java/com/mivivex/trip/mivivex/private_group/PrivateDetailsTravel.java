/*
 * Shows one tour's day-by-day itinerary as a three-level expandable list in a single-column
 * RecyclerView. onCreate reads the day list from the arguments Bundle. onCreateView then binds the
 * view and creates the adapter. It then turns each day into a level-0 entry holding one level-1
 * detail entry, which in turn holds one level-2 entry per sight. onDestroyView releases the view
 * bindings.
 */
package com.mivivex.trip.mivivex.private_group;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.JLV0Bean;
import com.mivivex.trip.mivivex.bean.JLV1Bean;
import com.mivivex.trip.mivivex.bean.JLV2Bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrivateDetailsTravel extends Fragment {
    private static final String BUNDLE_TAG = "bundle_tag";

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Returned by ButterKnife.bind in onCreateView, and used in onDestroyView to release the bound
     * view.
     */
    Unbinder unbinder;
    private PDAdapter mAdapter;
    private List<PrivateDetailsBean.VipTravelDayModelBean> vipTravelDayModel;
    /**
     * Kept across view recreations. initDate clears it before refilling, so building the view
     * again does not duplicate the days.
     */
    private ArrayList<MultiItemEntity> res = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_private_details_travel,container,false);
        unbinder = ButterKnife.bind(this,view);
        // initView must run first, because initDate calls methods on mAdapter and initView is what
        // creates it.
        initView();
        initDate();
        return view;
    }
    //解析详情数据
    private void initDate() {
        // With no day list in the arguments, the adapter keeps the data it was created with.
        if(vipTravelDayModel!=null){
            res.clear();
            for (int i = 0; i <vipTravelDayModel.size() ; i++) {
                PrivateDetailsBean.VipTravelDayModelBean vipTravelDayModelBean = vipTravelDayModel.get(i);
                Log.e("PrivateDetailsTravel", "onCreate: "+vipTravelDayModelBean.getDay_n() );
                JLV0Bean lv0 = new JLV0Bean();
                // The day label comes from the position, not from getDay_n. Since i+1+"" is
                // evaluated left to right, i = 0 gives "1" and i = 2 gives "3".
                lv0.setDay_n(i+1+"");
                lv0.setVia_city(vipTravelDayModelBean.getTitle());
                // Each day gets exactly one level-1 entry, carrying the summary, activities,
                // destination, dinner and stay.
                JLV1Bean lv1 = new JLV1Bean();
                lv1.setOverview(vipTravelDayModelBean.getSummary());
                lv1.setActivity(vipTravelDayModelBean.getSpecial_activites());
                lv1.setGeton_info(vipTravelDayModelBean.getDestination());
                lv1.setDinner(vipTravelDayModelBean.getDinner());
                lv1.setHotel(vipTravelDayModelBean.getStay());
                lv0.addSubItem(lv1);

                // A null or empty sight list leaves the level-1 entry with no children instead of
                // throwing.
                if(vipTravelDayModelBean.getSight()!=null&&vipTravelDayModelBean.getSight().size()!=0){
                    List<PrivateDetailsBean.VipTravelDayModelBean.SightBean> sights = vipTravelDayModelBean.getSight();
                    for (int j = 0; j <sights.size() ; j++) {
                        JLV2Bean lv2 = new JLV2Bean();
                        PrivateDetailsBean.VipTravelDayModelBean.SightBean sightBean = sights.get(j);
                        Log.e("PrivateDetailsTravel", "--"+i+"---title>"+sightBean.getTitle() );
                        lv2.setTitle(sightBean.getTitle());
                        lv2.setImage(sightBean.getImage());
                        lv2.setSight_description(sightBean.getSight_description());
                        // Sights are added under the level-1 entry, not under the day, which makes
                        // them the third level.
                        lv1.addSubItem(lv2);
                    }
                }
                res.add(lv0);
                // Runs on every pass, so the adapter receives the growing list and is fully
                // expanded after each day. After the last day it holds all of them.
                mAdapter.setNewData(res);
                mAdapter.expandAll();
            }

        }
    }

    private void initView() {
        // A GridLayoutManager with a span count of 1 lays the items out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        // Turns off this RecyclerView's participation in nested scrolling with its parents.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new PDAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

    }



    /**
     * Puts the day list into the arguments Bundle of a new PrivateTravelFragment under BUNDLE_TAG.
     * The list must be Serializable, such as an ArrayList, or the cast throws ClassCastException.
     */
    public static PrivateTravelFragment newInstance(List<PrivateDetailsBean.VipTravelDayModelBean> vipTravelDayModel) {
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_TAG, (Serializable) vipTravelDayModel);
        PrivateTravelFragment fragment = new PrivateTravelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so vipTravelDayModel is already set when initDate reads it.
        // Without arguments it stays null.
        Bundle bundle =getArguments();
        if(bundle!=null){
            vipTravelDayModel = (List<PrivateDetailsBean.VipTravelDayModelBean>) bundle.getSerializable(BUNDLE_TAG);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
