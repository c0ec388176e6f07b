/*
 * Lists guide plans, and each row holds a nested ScrollListview of that guide's evaluations.
 * setDate appends the plans and their evaluation lists, and the two lists are paired by index. As
 * in the other cached adapters, getView keeps one row view per position in layoutMap. checkMap
 * keeps an expand flag for each position. Tapping a row's header shows or hides its nested list
 * and turns the arrow icon with a rotation animation.
 */
package com.mivivex.trip.mivivex.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.details.GuidePlanBean;
import com.mivivex.trip.mivivex.widget.ScrollListview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuidePlanAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Per-position toggle flag: true means the next tap expands the nested list and false means it
	 * collapses it.
	 */
	private HashMap<Integer,Boolean> checkMap = new HashMap<>();
	private int TIME = 1 ;
	private List<GuidePlanBean.DataBean.ProductGuideBean.ListBean> list = new ArrayList<>();
	private List<GuidePlanBean.DataBean.EvaluateGuideBean> listEvaluate = new ArrayList<>();
	HashMap<Integer,View> layoutMap = new HashMap<>();
	/**
	 * Outer index matches the index in list, so the evaluations for the plan at position p are
	 * evaluateGuide.get(p).
	 */
	private List<List<GuidePlanBean.DataBean.EvaluateGuideBean>> evaluateGuide = new ArrayList<>();

	public GuidePlanAdapter(Context mContext) {
		this.mContext = mContext;
	}

	/**
	 * Both arguments are appended together, so evaluateGuide must end up with at least as many
	 * entries as list. Otherwise evaluateGuide.get(position) in getView throws
	 * IndexOutOfBoundsException. A null inner entry is allowed and leaves that row's nested
	 * adapter empty.
	 */
	public void setDate(List<GuidePlanBean.DataBean.ProductGuideBean.ListBean> listBean, List<List<GuidePlanBean.DataBean.EvaluateGuideBean>> evaluateGuide) {
		list.addAll(listBean);
		this.evaluateGuide.addAll(evaluateGuide);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// The flag is set to true only when it is absent, so a later getView for the same row does
		// not reset an expanded row.
		if (checkMap.get(position) == null){
			checkMap.put(position,true);
		}

		final ViewHolde holde;
		// A row is inflated once per position and afterwards taken from layoutMap, ignoring the
		// convertView argument.
		if (layoutMap.get(position) == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.guide_plan_item, null);
			holde = new ViewHolde();

			holde.team = (TextView) convertView.findViewById(R.id.team);
			holde.startdate = (TextView) convertView.findViewById(R.id.startdate);
			holde.enddate = (TextView) convertView.findViewById(R.id.enddate);
			holde.name = (TextView) convertView.findViewById(R.id.name);
			holde.expnum = (TextView) convertView.findViewById(R.id.expnum);
			holde.evgrade = (TextView) convertView.findViewById(R.id.evgrade);
			holde.star = (ImageView) convertView.findViewById(R.id.star);
			holde.listView = (ScrollListview) convertView.findViewById(R.id.guide_child_listview);
			holde.guideLayout = (RelativeLayout)convertView.findViewById(R.id.guide_layout);
			holde.moreImage = (ImageView)convertView.findViewById(R.id.more_image);

			convertView.setTag(holde);

			layoutMap.put(position,convertView);
		} else {
			convertView = layoutMap.get(position);
			holde = (ViewHolde) convertView.getTag();
		}

		holde.team.setText(list.get(position).getTeam());
		holde.startdate.setText(list.get(position).getStartdate_show() + " - ");
		holde.enddate.setText(list.get(position).getEnddate_show());
		holde.name.setText(list.get(position).getName());
		holde.expnum.setText("已带团 " + list.get(position).getExpnum() + "次");
		holde.evgrade.setText("好评率 " + list.get(position).getEvgrade() + "%");

		holde.listView.setDividerHeight(0);
		// A fresh ChildListViewAdapter is built and attached on every getView call, including for
		// cached rows, and it is filled from the evaluation list at the same index.
		ChildListViewAdapter childListViewAdapter = new ChildListViewAdapter(mContext);
		if (evaluateGuide.get(position) != null) {
			childListViewAdapter.setDate(this.evaluateGuide.get(position));
		}
		holde.listView.setAdapter(childListViewAdapter);
		childListViewAdapter.notifyDataSetChanged();

		holde.guideLayout.setTag(position);
		// The listener captures this call's position and holder, which belong to that position's
		// own cached view.
		holde.guideLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Trace: the first tap sees true, so it shows the list, sets the background to 248
				// grey and turns the arrow to -90 degrees; the flag then becomes false, so the
				// second tap hides the list, restores white and turns the arrow back to 0.
				if (checkMap.get(position) == true ) {
					holde.listView.setVisibility(View.VISIBLE);
					holde.guideLayout.setBackgroundColor(Color.argb(255,248,248,248));
					setRotationUp(holde.moreImage);
				}else {
					holde.listView.setVisibility(View.GONE);
					holde.guideLayout.setBackgroundColor(Color.argb(255,255,255,255));
					setRotationDown(holde.moreImage);
				}
				checkMap.put(position,!checkMap.get(position));
			}
		});

		return convertView;
	}

	/**
	 * Always animates from 0 to -90 degrees over 500 ms, starting from 0 whatever the icon's
	 * current angle.
	 */
	private void setRotationUp(View view) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, -90f);
		animator.setDuration(500);
		animator.start();
	}
	/**
	 * Reverse of setRotationUp: it animates from -90 back to 0 degrees over 500 ms.
	 */
	private void setRotationDown(View view) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", -90f, 0f);
		animator.setDuration(500);
		animator.start();
	}


	private class ViewHolde {
		TextView team;
		TextView startdate;
		TextView enddate;
		TextView name;
		TextView expnum;
		TextView evgrade;
		ImageView star;
		ScrollListview listView;
		RelativeLayout guideLayout;
		ImageView moreImage;
	}
}
