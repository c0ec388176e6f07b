/*
 * Shows a day-by-day itinerary in an ExpandableListView, using a day list passed as an intent
 * extra. Each day becomes a group titled by its title, with one child, which is the same day
 * object. All groups start expanded, and group clicks are toggled by hand. The list's height is
 * then fixed to the sum of the measured group and child rows, so every row is laid out at full
 * height.
 */
package com.mivivex.trip.mivivex.private_group;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivivex.trip.mivivex.R;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

public class PrivateTravelActivity extends AutoLayoutActivity {

    private static final String BUNDLE_TAG = "bundle_tag";
    @BindView(R.id.expandable_ListView)
    ExpandableListView mExpandableListView;
    private PrivateTravelAdatper mPrivateTravelAdatper;
    @BindView(R.id.overView)
    LinearLayout overView;
    private List<PrivateDetailsBean.VipTravelDayModelBean> vipTravelDayModel;
    private List<String> groupData = new ArrayList<>();
    private List<List<PrivateDetailsBean.VipTravelDayModelBean>> childList = new ArrayList<>();

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_private_travel);
        // setStatusBarColor exists from API 21, hence the TargetApi annotation.
        getWindow().setStatusBarColor(Color.argb(255, 133, 187, 109));
        ButterKnife.bind(this);
        // The starting intent must carry the day list as a Serializable under BUNDLE_TAG; the cast
        // is unchecked.
        vipTravelDayModel = (List<PrivateDetailsBean.VipTravelDayModelBean>) getIntent().getSerializableExtra(BUNDLE_TAG);
        init();

    }

    private void init() {
        for (int i = 0; i < vipTravelDayModel.size(); i++) {
            groupData.add(vipTravelDayModel.get(i).getTitle());
            List<PrivateDetailsBean.VipTravelDayModelBean> list = new ArrayList<>();
            // Runs exactly once, so every group has a single child equal to its own day. For
            // example, three days give three groups and three children.
            for (int j = 0; j < 1; j++) {
                list.add(vipTravelDayModel.get(i));
            }
            childList.add(list);
        }
        mPrivateTravelAdatper = new PrivateTravelAdatper(this, groupData, childList);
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
                Log.e("onGroupClick", "onGroupClick: " + groupPosition);
                // Returning true consumes the click, so the default handling does not toggle the
                // group a second time and undo the change.
                return true;
            }
        });
        // Expanded after the adapter is set, since group positions come from it.
        for (int i = 0; i < groupData.size(); i++) {
            mExpandableListView.expandGroup(i);//默认展开
        }

        resetHeight(mExpandableListView);
    }

    //    按分组和子项的测量高度设置列表高度
    public void resetHeight(ExpandableListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int height = 0;
        int height2 = 0;
        for (int i = 0; i < mPrivateTravelAdatper.getGroupCount(); i++) {
            View listItem = mPrivateTravelAdatper.getGroupView(i, true, null, listView);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(getWindow().getWindowManager().getDefaultDisplay().getWidth(), View.MeasureSpec.AT_MOST);
            // With UNSPECIFIED mode the size part is ignored, so each row reports its full content
            // height.
            int heightSpec = View.MeasureSpec.makeMeasureSpec(widthSpec, View.MeasureSpec.UNSPECIFIED);
            int i1 = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
            listItem.measure(widthSpec, heightSpec);
            for (int j = 0; j < mPrivateTravelAdatper.getChildrenCount(i); j++) {
                View childView = mPrivateTravelAdatper.getChildView(i, j, false, null, listView);
                childView.measure(widthSpec, heightSpec);
                height2 += childView.getMeasuredHeight();
                Log.e("measuredHeight", "第" + j + "组-->第" + i + "个==" + childView.getMeasuredHeight());
            }
            height += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Group and child totals are kept separately and summed only here.
        params.height = height + height2;
        listView.setLayoutParams(params);

    }
}
