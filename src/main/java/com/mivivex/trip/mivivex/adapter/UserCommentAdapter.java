/*
 * Shows user comments with surname, evtime_date, bookMan_num, evgood, driver name, team and guide
 * name in each row. setDate appends each new page to an owned list without notifying, and getView
 * binds rows through a ViewHolde kept as the row's tag.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.details.UserCommentBean;

import java.util.ArrayList;
import java.util.List;

public class UserCommentAdapter extends BaseAdapter{
    /**
     * Created empty and only appended to, so getCount is 0 until the first setDate.
     */
    private List<UserCommentBean.DataBean.ListBean> list=new ArrayList<>();
    private Context mContext;

    public UserCommentAdapter(Context context) {
        this.mContext = context;
    }
    /**
     * Appends without notifyDataSetChanged, so the caller refreshes the list after adding; passing
     * the same page twice duplicates its rows.
     */
    public void setDate(List<UserCommentBean.DataBean.ListBean> newlist){
        list.addAll(newlist);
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
        ViewHolde viewHolde = null ;
        // Views are found only when a row is first inflated; recycled rows get them back from the
        // tag.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.user_comment_item,null);
            viewHolde = new ViewHolde();
            viewHolde.surname = (TextView) convertView.findViewById(R.id.surname);
            viewHolde.evtime_date = (TextView) convertView.findViewById(R.id.evtime_date);
            viewHolde.bookMan_num = (TextView) convertView.findViewById(R.id.bookMan_num);
            viewHolde.evgood = (TextView) convertView.findViewById(R.id.evgood);
            viewHolde.guider_name = (TextView) convertView.findViewById(R.id.guider_name);
            viewHolde.bus = (TextView) convertView.findViewById(R.id.bus);
            viewHolde.team = (TextView) convertView.findViewById(R.id.team);
            convertView.setTag(viewHolde);
        }else {
            viewHolde = (ViewHolde) convertView.getTag();
        }
        viewHolde.surname.setText(list.get(position).getSurname());
        viewHolde.evtime_date.setText(list.get(position).getEvtime_date());
        viewHolde.bookMan_num.setText(list.get(position).getBookMan_num());
        viewHolde.evgood.setText(list.get(position).getEvgood());
        // The view held as bus shows the driver name from getDrivername.
        viewHolde.bus.setText(list.get(position).getDrivername());
        viewHolde.team.setText(list.get(position).getTeam());
        // getDataGuide must return non-null for every comment, or binding this row throws.
        viewHolde.guider_name.setText(list.get(position).getDataGuide().getName());
        return convertView;
    }
    private class ViewHolde{
        TextView surname;
        TextView evtime_date;
        TextView bookMan_num;
        TextView evgood;
        TextView drivername;
        TextView team;
        TextView guider_name;
        TextView bus;
    }
}
