/*
 * Shows timetable entries as rows built from the group_item layout. setDeta appends entries to the
 * list. getView builds at most one row view per position, keeps it in layoutMap, and reuses that
 * cached view instead of the view the list passes in. Each call fills the team, dates, prices and
 * minge text, and shades even rows.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.details.Timetable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupAdapter extends BaseAdapter {

	private List<Timetable.DataBean.TimetableBean> list = new ArrayList<>();
	private Context mContext;
	/**
	 * Maps each position ever drawn to its own inflated row, so every position keeps a separate
	 * view and its holder in the view tag.
	 */
	HashMap<Integer,View> layoutMap = new HashMap<>();

	public GroupAdapter(Context mContext) {
		this.mContext = mContext;
	}
	/**
	 * Appends to the entries already held rather than replacing them, and does not call
	 * notifyDataSetChanged.
	 */
	public void setDeta(List<Timetable.DataBean.TimetableBean> listBean) {
		list.addAll(listBean);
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

		final ViewHolde holde;
		// The convertView argument is ignored, so a row is inflated only the first time its
		// position is drawn and is fetched from layoutMap after that.
		if (layoutMap.get(position) == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.group_item, null);
			holde = new ViewHolde();

			holde.team = (TextView) convertView.findViewById(R.id.team);
			holde.start_date = (TextView) convertView.findViewById(R.id.start_date);
			holde.pricea = (TextView) convertView.findViewById(R.id.pricea);
			holde.niceprice = (TextView) convertView.findViewById(R.id.niceprice);
			holde.amount = (TextView) convertView.findViewById(R.id.amount);
			holde.signup = (TextView) convertView.findViewById(R.id.signup);
			holde.mLayout = (RelativeLayout)convertView.findViewById(R.id.group_item_layout);

			convertView.setTag(holde);

			layoutMap.put(position,convertView);
		} else {
			convertView = layoutMap.get(position);
			holde = (ViewHolde) convertView.getTag();
		}


		holde.team.setText(list.get(position).getTeam());
		holde.start_date.setText(list.get(position).getStart_date());
		holde.pricea.setText(list.get(position).getPricea());
		holde.niceprice.setText(list.get(position).getNiceprice());
		// minge is split at its first slash into two labels, for example "12/30" gives amount
		// "12/" and signup "30"; with limit -1 a value like "12/" still yields an empty second
		// piece instead of failing on index 1.
		String minge = list.get(position).getMinge();
		if (minge.contains("/")) {
			String amountText = minge.split("/", -1)[0];
			String signupText = minge.split("/", -1)[1];
			holde.amount.setText(amountText + "/");
			holde.signup.setText(signupText);
		}else {
			holde.amount.setText(list.get(position).getMinge());
			// Hiding signup affects only this position's cached view, because views are not shared
			// between positions.
			holde.signup.setVisibility(View.GONE);
		}

		// Even positions (0, 2, 4, ...) get an rgb(252,252,252) background and odd ones keep the
		// layout's own background; no reset is needed because each position has its own view.
		int i = position % 2;
		if (i == 0){
			holde.mLayout.setBackgroundColor(Color.rgb(252,252,252));
		}

		return convertView;
	}


	private class ViewHolde {
		TextView team;
		TextView start_date;
		TextView pricea;
		TextView niceprice;
		TextView amount;
		TextView signup;
		RelativeLayout mLayout;
	}
}
