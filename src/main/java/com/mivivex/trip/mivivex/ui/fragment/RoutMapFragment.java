/*
 * Displays one remote map image in a PinchImageView, loaded by Picasso each time the view is
 * created.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.banner.PinchImageView;
import com.squareup.picasso.Picasso;

public class RoutMapFragment extends Fragment {

    private View mView;
    //图片显示
    private PinchImageView mMap;
    private Matrix matrix;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_rout_map, container, false);
        initView();
        return mView;
    }

    private void initView() {
        mMap = (PinchImageView) mView.findViewById(R.id.image_map);
        // Picasso loads asynchronously and binds the request to the view, so the image appears
        // after download without blocking onCreateView.
        Picasso.with(getActivity())
                .load("https://cdn.tour-sample.example/mobile/style/images/map.png")
                .into(mMap);
    }
}
