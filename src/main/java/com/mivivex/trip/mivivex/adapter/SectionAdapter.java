/*
 * Renders a sectioned list. Header rows show a title and a "more" view that is shown only when
 * requested and that reports its clicks. Every content row hosts a nested RecyclerView backed by a
 * new ExpandableItemAdapter over the shared res list. setChildate appends to that list and
 * refreshes all rows.
 */
package com.mivivex.trip.mivivex.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.entity.AirSection;
import com.mivivex.trip.mivivex.global.App;

import java.util.ArrayList;
import java.util.List;

public class SectionAdapter extends BaseSectionQuickAdapter<AirSection, BaseViewHolder> {
    private ArrayList<MultiItemEntity> res = new ArrayList<>();


    public SectionAdapter(int layoutResId, int sectionHeadResId, List<AirSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, AirSection item) {
        helper.setText(R.id.header, item.header);
        helper.setVisible(R.id.more, item.isMore());
        // Routes clicks on the "more" view through the base adapter's child-click handling to the
        // owner's item child click listener.
        helper.addOnClickListener(R.id.more);
    }


    /**
     * Appends rather than replaces, so repeated calls accumulate entries. The refresh rebinds
     * content rows so their nested lists include the new items.
     */
    public void setChildate(ArrayList<MultiItemEntity> res) {
        this.res.addAll(res);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AirSection item) {
        // A new adapter and a one-column grid manager are built on each bind. The nested list
        // depends only on res, not on item, so every content row shows the same entries.
        ExpandableItemAdapter adapter = null;
        RecyclerView recyclerView = helper.getView(R.id.test_clerview);
        adapter = new ExpandableItemAdapter(res);
        GridLayoutManager manager = new GridLayoutManager(App.getContext(), 1);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);

    }



}
