/*
 * Inflates the shop pager page layout. newInstance passes an id under "ID" in the arguments.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.ShopListAdater;
import com.mivivex.trip.mivivex.bean.shop.ShopBean;
import com.mivivex.trip.mivivex.widget.InnerGridView;

import java.util.List;

public class ShopViewPagerFragment extends Fragment {

    private View view;
    private InnerGridView mGridView;
    private int page = 1;
    private List<ShopBean.DataBean.ListBean> list;
    private ShopListAdater shopListAdater;
    /**
     * Factory used instead of constructor arguments: the framework re-creates fragments with the
     * no-argument constructor and restores the arguments Bundle, so the id survives.
     */
    public static ShopViewPagerFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("ID", id);
        ShopViewPagerFragment fragment = new ShopViewPagerFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_shop_view_pager, container, false);
        initView();
        return view;
    }

    private void initView() {
    }
}
