/*
 * Lists common questions with their answers, each row showing the asker, question, subject, post
 * time, responder and reply from one list entry. getView inflates problem_item once per recycled
 * view and caches its six text fields in a tagged holder, then fills them on every bind.
 */
package com.mivivex.trip.mivivex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.details.NormalProblemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门常见问题的
 */

public class ProblemAdapter extends BaseAdapter {
    private Context mContext;
    private List<NormalProblemBean.DataBean.ListBean> list = new ArrayList<>();

    public ProblemAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later setDate calls append into
     * that same list.
     */
    public ProblemAdapter(Context context, List<NormalProblemBean.DataBean.ListBean> listBeans) {
        mContext = context;
        list = listBeans;
    }

    /**
     * Adds to the existing entries without clearing them; duplicates are kept, and the view
     * refreshes only when the caller notifies the adapter.
     */
    public void setDate( List<NormalProblemBean.DataBean.ListBean> listBeans){
        list.addAll(listBeans);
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
        ViewHolde viewHolde;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.problem_item, null);
            viewHolde = new ViewHolde();
            viewHolde.quizzer = (TextView)convertView.findViewById(R.id.quizzer);
            viewHolde.question = (TextView)convertView.findViewById(R.id.question);
            viewHolde.summary = (TextView)convertView.findViewById(R.id.summary);
            viewHolde.time = (TextView)convertView.findViewById(R.id.time);
            viewHolde.responder = (TextView)convertView.findViewById(R.id.responder);
            viewHolde.respond = (TextView)convertView.findViewById(R.id.respond);
            convertView.setTag(viewHolde);
        } else {
            viewHolde = (ViewHolde) convertView.getTag();
        }
        viewHolde.quizzer.setText(list.get(position).getName());
        // The question and reply texts get fixed labels in front; a null field shows as the text
        // "null" after the label, through string concatenation.
        viewHolde.question.setText("问:"+list.get(position).getContent());
        viewHolde.summary.setText(list.get(position).getSubject());
        viewHolde.time.setText(list.get(position).getPostDate_show());
        viewHolde.responder.setText(list.get(position).getSname());
        viewHolde.respond.setText("回复:"+list.get(position).getReply());
        return convertView;
    }

    private class ViewHolde {
        TextView quizzer;
        TextView question;
        TextView summary;
        TextView time;
        TextView responder;
        TextView respond;
    }
}
