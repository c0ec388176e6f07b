/*
 * Feeds a RecyclerView with strategy entries plus one trailing footer row that shows the load-more
 * state. setList copies in a page of entries and resets the per-row praise flags.
 * onCreateViewHolder inflates a row or footer layout according to getItemViewType, and
 * onBindViewHolder fills it. Tapping a row's praise area runs this adapter's onClick, which flips
 * that position's flag, rebinds everything and passes the entry id on; tapping elsewhere on the
 * row reports the position to the item listener.
 */
package com.mivivex.trip.mivivex.strategy;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivivex.trip.mivivex.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StrategyViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<StratagyViewBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Holds a praise flag for each list position, read by onBindViewHolder to pick the icon and
     * count and flipped by onClick; the keys are row indices, not entry ids.
     */
    private HashMap<Integer, Boolean> mHashMap = new HashMap<>();

    public StrategyViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given entries into the adapter's own list rather than keeping the caller's list,
     * then marks indices 0 to size-1 as unpraised; for three entries, keys 0, 1 and 2 become
     * false.
     */
    public void setList(List<StratagyViewBean.DataBean.ListBean> list) {
        if (this.list != null) {
            this.list.clear();
            this.list.addAll(list);
        } else {
            this.list.addAll(list);
        }
        for (int i = 0; i < list.size(); i++) {
            mHashMap.put(i, false);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the entries and returns the footer to status 0 (progress bar plus loading text); the
     * praise flags in mHashMap stay as they were.
     */
    public void clearList() {
        list.clear();
        load_more_status = 0;
        notifyDataSetChanged();
    }

    public interface OnClickPraiseView {
        void clickPraiseView(String id);
    }

    private OnClickPraiseView mOnClickPraiseView;

    public void setOnClickPraiseView(OnClickPraiseView onClickPraiseView) {
        mOnClickPraiseView = onClickPraiseView;
    }

    public interface OnClickRecyclerItemView {
        void clickRecyclerItemView(int position);
    }

    private OnClickRecyclerItemView mOnClickRecyclerItemView;

    public void setOnClickRecyclerItemView(OnClickRecyclerItemView onClickRecyclerItemView) {
        mOnClickRecyclerItemView = onClickRecyclerItemView;
    }

    private static final int TYPE_ITEM = 0;  //普通Item View
    private static final int TYPE_FOOTER = 1;  //底部FootView

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer because getItemCount adds one: with 3 entries,
        // positions 0 to 2 are rows and 3 is the footer, and with an empty list position 0 is the
        // footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    //自定义一个FootView
    static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.load_pgb)
        ProgressBar loadPgb;
        @BindView(R.id.load_tv)
        TextView loadTv;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.praise_icon)
        ImageView praiseIcon;
        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.author_icon)
        SimpleDraweeView authorIcon;
        @BindView(R.id.heart_num)
        TextView heartNum;
        @BindView(R.id.heart_icon)
        ImageView heartIcon;
        @BindView(R.id.praise_num)
        TextView praiseNum;
        @BindView(R.id.author)
        TextView author;
        @BindView(R.id.author_time)
        TextView author_time;
        @BindView(R.id.click_view)
        LinearLayout clickView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    public static final int LOADING_MORE = 1;
    public static final int PULLUP_LOAD_MORE = 0;
    //上拉加载更多
    private int load_more_status = 0;

    //修改上拉加载的状态
    public void changeMoreStatus(int status) {
        // notifyDataSetChanged rebinds the footer so the new status shows; any value other than
        // the two constants matches no case, and the footer keeps its last text.
        load_more_status = status;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.strategy_item_view, parent, false);
            // A single listener, this adapter, serves every row's click area; which row was hit is
            // read later from the tag that onBindViewHolder stores.
            holder = new ViewHolder(view);
            ((ViewHolder) holder).clickView.setOnClickListener(this);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.loading_more_view, parent, false);
            holder = new FootViewHolder(view);
        }
        return holder;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {

            ViewHolder viewHolder = (ViewHolder) holder;
            String content = list.get(position).getContent();
            // Removes each run of a space followed by two ideographic spaces from the body text
            // before it is shown.
            if (content.contains(" 　　")) {
                content = content.replaceAll(" 　　", "");
            }
            list.get(position).setPraise(false);
            viewHolder.title.setText(list.get(position).getTitle());
            viewHolder.describe.setText(content);
            viewHolder.author_time.setText(list.get(position).getPublished_date());
            viewHolder.author.setText(list.get(position).getAuthor());
            viewHolder.praiseNum.setText(list.get(position).getLike_count());
            viewHolder.heartNum.setText(list.get(position).getView_count());
            String banner = list.get(position).getBanner();
            // Only banners longer than 10 characters are fetched, scaled to 200x150 and
            // center-cropped. Otherwise any pending load into this recycled ImageView is cancelled
            // and its image cleared, so an earlier row's picture does not stay.
            if (banner != null && banner.length() > 10) {
                Picasso.with(context).load(banner).resize(200, 150).centerCrop().into(viewHolder.icon);
            } else {
                Picasso.with(context).cancelRequest(viewHolder.icon);
                viewHolder.icon.setImageDrawable(null);
            }
            viewHolder.authorIcon.setImageURI(list.get(position).getThumb_image());
            // Each bind installs a new listener that captures this bind's position, replacing the
            // one a recycled holder had.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClickRecyclerItemView.clickRecyclerItemView(position);
                }
            });
            viewHolder.clickView.setTag(position);
            if (mHashMap.get(position)) {
                viewHolder.praiseIcon.setBackground(context.getDrawable(R.drawable.gonglue_cy_icon_2));
                // For a praised row the count shown is like_count plus one, parsed back from the
                // text set above: like_count 12 shows 13. The text must be a plain integer for
                // parseInt.
                int p = Integer.parseInt(viewHolder.praiseNum.getText() + "");
                viewHolder.praiseNum.setText((p + 1) + "");
            } else {
                viewHolder.praiseIcon.setBackground(context.getDrawable(R.drawable.gonglue_cy_icon_2hui));
                viewHolder.praiseNum.setText(list.get(position).getLike_count());
            }

        }
        if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Status 0 shows the progress bar with loading text; status 1 hides the bar and says
            // no more data remains.
            switch (load_more_status) {
                case PULLUP_LOAD_MORE:
                    footViewHolder.loadTv.setText("加载中···");
                    footViewHolder.loadPgb.setVisibility(View.VISIBLE);
                    break;
                case LOADING_MORE:
                    footViewHolder.loadTv.setText("没有数据了");
                    footViewHolder
                            .loadPgb.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Reads the row index stored during binding. Flipping its flag and rebinding redraws the
        // icon and the +1 count, so a second tap returns the row to the plain count.
        int position = (int) v.getTag();
        mHashMap.put(position, !mHashMap.get(position));
        notifyDataSetChanged();
        // The praise listener is optional and receives the entry id, not the position.
        if (mOnClickPraiseView != null) {
            mOnClickPraiseView.clickPraiseView(list.get(position).getId());
        }
    }
}
