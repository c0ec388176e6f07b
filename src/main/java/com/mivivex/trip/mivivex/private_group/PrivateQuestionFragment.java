/*
 * Requests the FAQ as soon as its view is created and, when the reply arrives, inflates one row
 * per entry into a vertical container. The views are bound before the request is sent, so the
 * container exists when rows are added. The activity kept from onAttach to onDetach is the
 * inflation context, and a reply that arrives after detach is dropped.
 */
package com.mivivex.trip.mivivex.private_group;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.net.HttpLoader;

import java.util.List;

/**
 * 常见问题：私家团的问题和回答，逐条列出
 */
public class PrivateQuestionFragment extends Fragment implements HttpLoader.ResponseListener {

    /**
     * Tags the FAQ request so that the success callback can tell this reply apart from any other
     * that reaches the same listener.
     */
    private static final int REQUEST_CODE = 1;
    @BindView(R.id.question_view)
    LinearLayout questionView;
    /**
     * Set in onAttach and cleared in onDetach; a non-null value shows the fragment is still
     * attached when a reply arrives.
     */
    private Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other Context throws ClassCastException
        // here.
        mActivity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_private_question, container, false);
        // Binding must come before initDate because the reply fills questionView, and questionView
        // is only assigned here.
        ButterKnife.bind(this, view);
        initDate();
        return view;
    }

    private void initDate() {
        HttpLoader.get("https://api.travel-app.example/v1/vip/faq", null, PrivateQuestionBean.class, REQUEST_CODE, this);
    }

    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        // The reply is used only if all three checks pass: the matching request code, the expected
        // response type and a still-attached fragment; otherwise it is ignored.
        if (requestCode == REQUEST_CODE && response instanceof PrivateQuestionBean && mActivity != null) {
            List<PrivateQuestionBean.ListBean> list = ((PrivateQuestionBean) response).getList();
            // 每个问题一行：问题在上，回答在下
            for (int i = 0; i < list.size(); i++) {
                // attachToRoot is false, so the row takes the container's layout params but is
                // only added by the explicit addView below. For example, a list of three entries
                // gives three rows in the same order.
                View item = LayoutInflater.from(mActivity).inflate(R.layout.private_question_item, questionView, false);
                ((TextView) item.findViewById(R.id.question)).setText(list.get(i).getQuestion());
                ((TextView) item.findViewById(R.id.answer)).setText(list.get(i).getAnswer());
                questionView.addView(item);
            }
        }
    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {

    }
}
