/*
 * Fills one row per day of a trip itinerary, with that day's sights in a nested ScrollListview.
 * setDate and setInnerListViewDate append the day beans and the per-day sight lists, and getView
 * pairs day N with sight list N. Each position gets its own row view, inflated once and kept in
 * layoutMap, so convertView is ignored.
 */
package com.mivivex.trip.mivivex.test_package;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.InnerListViewAdapter;
import com.mivivex.trip.mivivex.global.App;
import com.mivivex.trip.mivivex.widget.ScrollListview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JourneyDetailsAdapterTwo extends BaseAdapter {


    /**
     * One bean per day; getCount, getItem and getItemId all follow this list.
     */
    private List<DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean.ABean> aBeanList = new ArrayList<>();
    /**
     * Must hold a non-null list for every day position before rows are drawn, because getView
     * reads it with no size or null check.
     */
    private List<List<DetailsBeans.DataBean.TravelDetailBean.SightsBean.ABean>> innerList = new ArrayList<>();

    private Context context;
    private ViewHolder viewHolder;
    private int time;
    /**
     * Maps a position to its row view. The map is never cleared, so rows are not recycled between
     * positions.
     */
    HashMap<Integer, View> layoutMap = new HashMap<>();

    public JourneyDetailsAdapterTwo(Context context) {
        this.context = context;
    }

    /**
     * Appends, so a second call adds the days again. It does not notify the list of the change.
     */
    public void setDate(List<DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean.ABean> aBeanList) {
        this.aBeanList.addAll(aBeanList);
    }

    /**
     * Also appends, and entry N must match day N in aBeanList.
     */
    public void setInnerListViewDate(List<List<DetailsBeans.DataBean.TravelDetailBean.SightsBean.ABean>> aBeanList) {
        this.innerList.addAll(aBeanList);
    }


    @Override
    public int getCount() {
        return aBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return aBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        @BindView(R.id.image_plan)
        ImageView imagePlan;
        @BindView(R.id.day)
        TextView day;
        @BindView(R.id.image_top_1)
        ImageView imageTop;
        @BindView(R.id.via_city)
        TextView viaCity;
        @BindView(R.id.day_one)
        LinearLayout dayOne;
        @BindView(R.id.overview)
        TextView overview;
        @BindView(R.id.geton_info)
        TextView getonInfo;
        @BindView(R.id.inner_listview)
        ScrollListview innerListview;
        @BindView(R.id.dinner)
        TextView dinner;
        @BindView(R.id.hotel)
        TextView hotel;
        @BindView(R.id.view_linearLayout)
        LinearLayout viewLinearLayout;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.e("JourneyDetailsAdapter", "size: " + aBeanList.size());
        viewHolder = null;
        View v = null;

        // The first call for a position inflates and tags a new row. Later calls reuse that row
        // and its holder.
        if (layoutMap.get(position) == null) {
            v = LayoutInflater.from(context).inflate(R.layout.journey_item, null);
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
            layoutMap.put(position, v);
        } else {
            v = layoutMap.get(position);
            viewHolder = (ViewHolder) v.getTag();
        }
        // The zero-based position plus one gives the day number shown, so position 0 is day 1.
        viewHolder.day.setText("第" + (position + 1) + "天");
        viewHolder.viaCity.setText(aBeanList.get(position).getVia_city() + " ");
        viewHolder.overview.setText(aBeanList.get(position).getOverview() + " ");
        viewHolder.getonInfo.setText(aBeanList.get(position).getGeton_info() + " ");
        viewHolder.dinner.setText(aBeanList.get(position).getDinner() + " ");
        // The hotel view is never hidden here. String concatenation turns a null hotel into the
        // text null.
        viewHolder.hotel.setText(aBeanList.get(position).getHotel() + " ");
        // innerList is created non-null and never reassigned, so this branch always runs. An empty
        // or short innerList makes get throw IndexOutOfBoundsException, and a null entry makes
        // size throw.
        if (innerList != null) {
            List<DetailsBeans.DataBean.TravelDetailBean.SightsBean.ABean> aBeans = innerList.get(position);
            Log.e("innerList", "innerList.size: " + position + "==" + innerList.get(position).size());
            // A fresh adapter on each bind replaces the one on the reused row.
            final InnerListViewAdapter adapter = new InnerListViewAdapter(context);
            adapter.setDate(innerList.get(position));
            // No divider height or list height is set after setAdapter here.
            viewHolder.innerListview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        return v;
    }

    /**
     * Uses the same measuring as JourneyDetailsAdapter: each item is measured at screen width, and
     * the heights are summed with count-1 dividers. For example, items of 80, 100 and 90 px with
     * divider 1 give 270 + 2 = 272. It returns early when there is no adapter.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        ViewGroup.LayoutParams params;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(SysUtil.getScreenWidth(App.application), View.MeasureSpec.EXACTLY);
            // UNSPECIFIED mode lets each item choose its own height.
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthMeasureSpec, View.MeasureSpec.UNSPECIFIED);
            listItem.measure(widthMeasureSpec, heightMeasureSpec);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        params = listView.getLayoutParams();
        // listView.getDividerHeight()获取子项之间分隔符占用的高度
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Reads the default display's width in pixels through the given context.
     */
    static class SysUtil {
        public static int getScreenWidth(Context context) {

            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            int mWidth = display.getWidth();
            return mWidth;
        }
    }

}
