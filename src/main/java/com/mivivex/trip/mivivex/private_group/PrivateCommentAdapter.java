/*
 * Feeds an AdapterView with comment entries held in the adapter's own list. setDate replaces that
 * list's contents, and getView fills a user_comment_item row from the entry at that position. Rows
 * are recycled through a holder kept in the view tag. Callers must call notifyDataSetChanged after
 * setDate.
 */
package com.mivivex.trip.mivivex.private_group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;

import java.util.ArrayList;
import java.util.List;

public class PrivateCommentAdapter extends BaseAdapter {
    private Context mContext;

    private List<PrivateCommentBean.ListBean> list = new ArrayList<>();

    public PrivateCommentAdapter(Context Context) {
        mContext = Context;
    }

    /**
     * Empties the adapter's list and copies in the given entries. It does not notify observers. A
     * null argument throws at addAll.
     */
    public void setDate(List<PrivateCommentBean.ListBean> list1) {
        if (list == null) {
            list.addAll(list1);
        } else {
            list.clear();
            list.addAll(list1);
        }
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
        // The id is just the position, so ids are not stable when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolde viewHolde;
        // A row is inflated only when none is recycled. The holder goes into the tag so later
        // calls skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.user_comment_item, null);
            viewHolde = new ViewHolde();
            viewHolde.surname = (TextView) convertView.findViewById(R.id.surname);
            viewHolde.evtime_date = (TextView) convertView.findViewById(R.id.evtime_date);
            viewHolde.bookMan_num = (TextView) convertView.findViewById(R.id.bookMan_num);
            viewHolde.evgood = (TextView) convertView.findViewById(R.id.evgood);

            viewHolde.guider_name = (TextView) convertView.findViewById(R.id.guider_name);
            viewHolde.bus = (TextView) convertView.findViewById(R.id.bus);
            viewHolde.team = (TextView) convertView.findViewById(R.id.team);


            convertView.setTag(viewHolde);
        } else {
            viewHolde = (ViewHolde) convertView.getTag();
        }
        // Every field is set again on each call, because a recycled row still shows the previous
        // entry's text.
        viewHolde.surname.setText(list.get(position).getSurname());
        viewHolde.evtime_date.setText(list.get(position).getEvtime());
        viewHolde.bookMan_num.setText(list.get(position).getPrs_nr());
        viewHolde.evgood.setText(list.get(position).getEvgood());

        // getDataGuide() is dereferenced for two fields, so each entry needs a guide object.
        viewHolde.bus.setText(list.get(position).getDataGuide().getFirstname());
        viewHolde.team.setText(list.get(position).getCode());
        viewHolde.guider_name.setText(list.get(position).getDataGuide().getName());
        return convertView;
    }

    private class ViewHolde {
        TextView surname;
        TextView evtime_date;
        TextView bookMan_num;
        TextView evgood;

        TextView guider_name;
        TextView team;
        TextView bus;
    }


}
