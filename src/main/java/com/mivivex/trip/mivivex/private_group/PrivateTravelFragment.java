/*
 * Shows the same one-child-per-day itinerary as PrivateTravelActivity, but as a fragment whose day
 * list comes through its arguments. newInstance stores the list, and onCreate reads it back.
 * onCreateView builds the groups, sets the adapter, handles group toggling by hand, fixes the list
 * height, then shows overView. Unlike the activity, no group is expanded in code.
 */
package com.mivivex.trip.mivivex.private_group;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivivex.trip.mivivex.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//行程界面
public class PrivateTravelFragment extends Fragment {
    private static final String BUNDLE_TAG = "bundle_tag";
    private static final String TAG = "PrivateTravelFragment";
    /**
     * Set in onAttach and cleared in onDestroy; used for the adapter context and the display
     * width.
     */
    private Activity mActivity;
    @BindView(R.id.expandable_ListView)
    ExpandableListView mExpandableListView;
    private PrivateTravelAdatper mPrivateTravelAdatper;
    @BindView(R.id.overView)
    LinearLayout overView;

    private List<String> groupData=new ArrayList<>();
    private List<List<PrivateDetailsBean.VipTravelDayModelBean>> childList=new ArrayList<>();

    private List<PrivateDetailsBean.VipTravelDayModelBean> vipTravelDayModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity=(Activity) context;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        mActivity=null;
    }

    /**
     * The list must be a Serializable implementation such as ArrayList, or this cast throws.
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
        Bundle bundle = getArguments();
        // Without arguments vipTravelDayModel stays null; only newInstance supplies them.
        if(bundle != null){
            vipTravelDayModel = (List<PrivateDetailsBean.VipTravelDayModelBean>) bundle.getSerializable(BUNDLE_TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_private_travel, container, false);
        // Reads the first day, so the list must hold at least one entry.
        Log.e(TAG, "onCreateView: "+vipTravelDayModel.get(0).getDestination ());
        ButterKnife.bind(this,view);


        // The fields outlive the view, so they are cleared before onCreateView rebuilds them;
        // otherwise each view recreation would add duplicate groups.
        groupData.clear();
        childList.clear();
        for (int i = 0; i < vipTravelDayModel.size(); i++) {
            groupData.add(vipTravelDayModel.get(i).getTitle ());
            List<PrivateDetailsBean.VipTravelDayModelBean> list=new ArrayList<>();
            // One pass only, so each group's single child is its own day.
            for (int j = 0; j < 1; j++) {
                list.add(vipTravelDayModel.get(i));
            }
            childList.add(list);
        }

        mPrivateTravelAdatper = new PrivateTravelAdatper(mActivity,groupData,childList);
        mExpandableListView.setAdapter(mPrivateTravelAdatper);

        //手动处理分组的展开和收缩
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);//收缩
                } else {
                    parent.expandGroup(groupPosition, true);//展开
                }
                Log.e("onGroupClick", "onGroupClick: "+groupPosition  );
                // Consuming the click stops the default toggle from reversing the one made above.
                return true;
            }
        });
        resetHeight(mExpandableListView);
        overView.setVisibility(View.VISIBLE);
        return view;
    }
    //    按分组和子项的测量高度设置列表高度
    public void resetHeight(ExpandableListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int height = 0;
        int height2=0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // Needs mActivity, so the fragment must be attached.
            int w = View.MeasureSpec.makeMeasureSpec(mActivity.getWindow ().getWindowManager().getDefaultDisplay().getWidth(), View.MeasureSpec.AT_MOST);
            int h = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.UNSPECIFIED);
            int i1 = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
            listItem.measure(w, h);
            for (int j = 0; j <mPrivateTravelAdatper.getChildrenCount (i) ; j++) {
                View childView = mPrivateTravelAdatper.getChildView(i, j, false, null,listView);
                childView.measure(w,h);
                height2+=childView.getMeasuredHeight();
                Log.e("measuredHeight","第"+j+"组-->第"+i+"个=="+childView.getMeasuredHeight ());
            }
            height += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height + height2;
        listView.setLayoutParams(params);

    }
}
