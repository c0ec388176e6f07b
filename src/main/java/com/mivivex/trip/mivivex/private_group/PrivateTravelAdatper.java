/*
 * Feeds an expandable list with an itinerary. Each group row is one day, numbered from its
 * position and labelled with the string from groupData. Its children are that day's records from
 * childList, each showing summary, destination, dinner, stay and a nested list of sights. The two
 * lists are read in parallel by group index, so childList must hold one inner list for each entry
 * of groupData.
 */
package com.mivivex.trip.mivivex.private_group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;

import java.util.List;

/**
 * 行程：分组为每天的标题，子项为当天的概况、集合地点、用餐、住宿和景点
 */
public class PrivateTravelAdatper extends BaseExpandableListAdapter {

    private Context context;
    private List<String> groupData;
    /**
     * Indexed in step with groupData: childList.get(i) is the list for group i. If childList is
     * shorter than groupData, counting or drawing a later group throws IndexOutOfBoundsException.
     */
    private List<List<PrivateDetailsBean.VipTravelDayModelBean>> childList;

    public PrivateTravelAdatper(Context context, List<String> groupData, List<List<PrivateDetailsBean.VipTravelDayModelBean>> childList) {
        this.context = context;
        this.groupData = groupData;
        this.childList = childList;
    }

    @Override
    public int getGroupCount() {
        return groupData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused, and both texts are set on every call, so no text from another
        // day stays behind. Example: group position 0 is labelled 第1天 and position 2 is labelled
        // 第3天.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.private_travel_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.day)).setText("第" + (groupPosition + 1) + "天");
        ((TextView) convertView.findViewById(R.id.via_city)).setText(groupData.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.private_travel_child, parent, false);
        }
        // Looked up from childList with the same two indices that getChild uses.
        PrivateDetailsBean.VipTravelDayModelBean day = childList.get(groupPosition).get(childPosition);
        ((TextView) convertView.findViewById(R.id.overview)).setText(day.getSummary());
        ((TextView) convertView.findViewById(R.id.geton_info)).setText(day.getDestination());
        ((TextView) convertView.findViewById(R.id.dinner)).setText(day.getDinner());
        ((TextView) convertView.findViewById(R.id.hotel)).setText(day.getStay());
        // 当天的景点
        PrivateInnerListViewAdapter innerAdapter = new PrivateInnerListViewAdapter(context);
        // A new inner adapter is built on every call, so a recycled row never keeps the previous
        // day's sights. When a day has no sight list, setDate is skipped and the inner list gets
        // the adapter as it was constructed.
        if (day.getSight() != null) {
            innerAdapter.setDate(day.getSight());
        }
        ((ListView) convertView.findViewById(R.id.inner_listview)).setAdapter(innerAdapter);
        return convertView;
    }

    /**
     * Child rows report that they cannot be selected, so the list treats them as display only.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
