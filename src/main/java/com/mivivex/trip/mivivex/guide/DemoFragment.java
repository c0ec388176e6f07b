/*
 * Builds one page of a guide pager, choosing its picture from the "index" argument (0, 1 or 2). It
 * wires a skip control that opens MainActivity with a slide animation and finishes the current
 * activity. The third page (index 2) also shows a second button that does the same thing.
 */
package com.mivivex.trip.mivivex.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.ui.activity.MainActivity;

public class DemoFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View ret = inflater.inflate(R.layout.fragment_demo, null);
        // Defaults to the first page when no arguments were set, and Bundle.getInt also yields 0
        // when the "index" key is absent.
        int index = 0;
        Bundle bundle = getArguments();
        if (bundle != null) {
            index = bundle.getInt("index");
        }
        ImageView fragment_image = ret.findViewById(R.id.fragment_image);
        LinearLayout tiaoguo = ret.findViewById(R.id.tiaoguo);
        tiaoguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                // Finishing after the start removes the guide activity, so Back from MainActivity
                // does not return to it.
                getActivity().finish();
            }
        });
        // The index picks one of three drawables, for example index 1 gives p2; an index outside
        // 0..2 throws ArrayIndexOutOfBoundsException here.
        fragment_image.setImageResource
                (new int[]{R.drawable.p1, R.drawable.p2, R.drawable.p3333}[index]);
        TextView goToSee = ret.findViewById(R.id.goToSee);
        // Only the last page makes goToSee visible and clickable; on other pages it keeps whatever
        // visibility the layout gives it.
        if (index == 2) {
            goToSee.setVisibility(View.VISIBLE);
            goToSee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    getActivity().finish();
                }
            });
        }
        return ret;
    }
}
