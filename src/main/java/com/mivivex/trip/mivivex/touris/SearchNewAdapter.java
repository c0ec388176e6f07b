/*
 * Adds nothing to SearchAdapter: the constructor passes the context and the list of names straight
 * to the parent.
 */
package com.mivivex.trip.mivivex.touris;

import android.content.Context;

import com.mivivex.trip.mivivex.adapter.SearchAdapter;

import java.util.List;

/**
 * 目的地网格：每格一个名称，与搜索页的 SearchAdapter 相同
 */
public class SearchNewAdapter extends SearchAdapter {

    public SearchNewAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
