/*
 * Fills one row per day of a trip itinerary from aBeanList and nests a list of that day's sights
 * inside each row. Callers supply the day beans through setDate and the per-day sight lists
 * through setInnerListViewDate; both append, and getView pairs day position N with innerList entry
 * N. Each position's row view is inflated once and cached in layoutMap, so convertView is ignored.
 * Inner ListViews are resized by setListViewHeightBasedOnChildren to the summed height of their
 * items, and a touch on a day block calls the registered CallBack.
 */
package com.mivivex.trip.mivivex.test_package;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JourneyDetailsAdapter extends BaseAdapter {


    /**
     * One bean per day, where the index is the day position; getCount, getItem and getItemId all
     * follow this list.
     */
    private List<DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean.ABean> aBeanList = new ArrayList<>();
    /**
     * Sight lists indexed by day position, running parallel to aBeanList; an entry may be null,
     * and getView skips a null entry.
     */
    private List<List<DetailsBeans.DataBean.TravelDetailBean.SightsBean.ABean>> innerList = new ArrayList<>();

    private Context context;
    /**
     * Holder of the row most recently bound by getView; it is reset at the start of each call.
     */
    private ViewHolder viewHolder;
    private int time;
    /**
     * Maps a position to the single row view built for it. Entries are never removed, so each
     * position keeps its own view for the adapter's lifetime.
     */
    HashMap<Integer, View> layoutMap = new HashMap<>();


    public JourneyDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends instead of replacing, so calling it twice lists the days twice. It does not call
     * notifyDataSetChanged.
     */
    public void setDate(List<DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean.ABean> aBeanList) {
        this.aBeanList.addAll(aBeanList);
    }

    /**
     * Also appends; entry N must line up with day N in aBeanList.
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
        ListView innerListview;
        @BindView(R.id.dinner)
        TextView dinner;
        @BindView(R.id.hotel)
        TextView hotel;
        @BindView(R.id.view_linearLayout)
        LinearLayout viewLinearLayout;
        @BindView(R.id.line_1)
        View line_1;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Notified on touches of a row's day block. setCallBack must run before the first touch,
     * because onTouch calls it without a check.
     */
    interface CallBack {
        void changedDate();
    }

    private CallBack callBack;


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.e("JourneyDetailsAdapter", "size: " + aBeanList.size());
        viewHolder = null;
        View v = null;

        // A cached row is reused only for its own position, and its holder is read back from the
        // view tag.
        if (layoutMap.get(position) == null) {
            v = LayoutInflater.from(context).inflate(R.layout.journey_item, null);
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
            layoutMap.put(position, v);
        } else {
            v = layoutMap.get(position);
            viewHolder = (ViewHolder) v.getTag();
        }
        // The first day hides line_1. Later days show it and switch image_plan to another
        // drawable.
        if (position == 0) {
            viewHolder.line_1.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.line_1.setVisibility(View.VISIBLE);
            viewHolder.imagePlan.setImageDrawable(context.getResources().getDrawable(R.drawable.cy_trip_end));
        }

        // Position is zero-based, so position 2 shows day 3.
        viewHolder.day.setText("第" + (position + 1) + "天");
        viewHolder.viaCity.setText(aBeanList.get(position).getVia_city() + " ");
        viewHolder.overview.setText(aBeanList.get(position).getOverview() + " ");
        viewHolder.getonInfo.setText(aBeanList.get(position).getGeton_info() + " ");
        viewHolder.dinner.setText(aBeanList.get(position).getDinner() + " ");
        // A null hotel hides its view instead of printing it.
        if (aBeanList.get(position).getHotel() == null) {
            viewHolder.hotel.setVisibility(View.GONE);
        } else {
            viewHolder.hotel.setText(aBeanList.get(position).getHotel() + " ");
        }
        // Sights are bound only once innerList has data. From then on it must hold an entry at
        // every shown position, or get throws IndexOutOfBoundsException.
        if (innerList != null && innerList.size() != 0) {
            List<DetailsBeans.DataBean.TravelDetailBean.SightsBean.ABean> aBeans = innerList.get(position);
            Log.e("innerList", "innerList.size: " + position + "==" + (aBeans == null ? "null" : aBeans.size()));
            // A new inner adapter is built on every bind and replaces the previous one on the
            // reused row.
            final InnerListViewAdapter innerListViewAdapter = new InnerListViewAdapter(context);
            if (aBeans != null) {
                innerListViewAdapter.setDate(aBeans);
                viewHolder.innerListview.setAdapter(innerListViewAdapter);
                viewHolder.innerListview.setDividerHeight(0);
                // This must run after setAdapter, because the measuring reads the adapter back
                // from the ListView. The divider height of 0 set above adds nothing to the sum.
                setListViewHeightBasedOnChildren(viewHolder.innerListview);
                innerListViewAdapter.notifyDataSetChanged();
            }
        }
        // A new listener replaces the old one on each bind. It calls changedDate for every touch
        // event, whether down, move or up, and returns false so the touch is not consumed.
        viewHolder.dayOne.setOnTouchListener(new View.OnTouchListener() {
            float startX;
            float startY;
            float endX;
            float endY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("onClick", "onClick: " + position);
                callBack.changedDate();
                return false;
            }
        });

        return v;
    }

    /**
     * Gives a ListView the height of all its items, so it does not need to scroll. Each item is
     * built, measured at full screen width, and the heights are summed with the dividers between
     * items. For example, three items of 120 px with divider 2 give 360 + 2*2 = 364. With no
     * adapter, the height is left unchanged.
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
            // UNSPECIFIED mode lets each item report its own natural height.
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
     * Returns the default display's width in pixels, read through the given context.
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
