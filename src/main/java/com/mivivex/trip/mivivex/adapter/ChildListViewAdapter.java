/*
 * Shows guide evaluations in a ListView, each row giving the evaluator's surname and comment text.
 * Data accumulates through setDate in an internally owned list, and getView binds rows through a
 * holder cached in the tag.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.details.GuidePlanBean;

import java.util.ArrayList;
import java.util.List;

public class ChildListViewAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts empty, so getCount is 0 until setDate runs.
     */
    private List<GuidePlanBean.DataBean.EvaluateGuideBean> list = new ArrayList<>();

    public ChildListViewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same two entries yields four
     * rows. It does not notify, so the caller must call notifyDataSetChanged. A null argument
     * throws from addAll.
     */
    public void setDate(List<GuidePlanBean.DataBean.EvaluateGuideBean> listBean) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolde viewHolde = null;
        // Inflates only when no recycled row is offered; otherwise the holder comes from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.guide_child_item, null);
            viewHolde = new ViewHolde();
            viewHolde.user_name = (TextView) convertView.findViewById(R.id.user_name);
            viewHolde.comment = (TextView) convertView.findViewById(R.id.comment);
            convertView.setTag(viewHolde);
        } else {
            viewHolde = (ViewHolde) convertView.getTag();
        }
        viewHolde.user_name.setText(list.get(position).getSurname());
        viewHolde.comment.setText(list.get(position).getEvgood());
        return convertView;
    }

    private class ViewHolde {
        TextView user_name, comment;
    }
}
