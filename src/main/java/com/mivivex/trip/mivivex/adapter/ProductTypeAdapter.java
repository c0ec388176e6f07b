/*
 * Shows route entries in a RecyclerView followed by one footer row that reports the load-more
 * state. setDate replaces the data but does not notify the view, so the refresh is left to the
 * caller; changeMoreStatus stores the footer state and redraws everything. getItemCount adds one
 * slot for the footer and getItemViewType marks the last position as the footer, and
 * onCreateViewHolder and onBindViewHolder branch on that type. Item rows load the thumbnail with
 * Picasso, fill the texts, pick a price background by color code and draw a five-icon star rating.
 * A tap on an item row reports its position to the registered listener.
 */
package com.mivivex.trip.mivivex.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.Route;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Backing rows. The footer sits one past the last index, so for item rows the adapter position
     * is also the list index.
     */
    private List<Route.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Rating of the item row bound most recently; each item bind overwrites it.
     */
    private int star = 0;
    public static final int LOADING_MORE = 1;
    public static final int PULLUP_LOAD_MORE = 0;
    /**
     * Footer state, PULLUP_LOAD_MORE (0) or LOADING_MORE (1). It starts at 0, so a new footer
     * shows the spinner.
     */
    private int load_more_status = 0;
    /**
     * Adapter position to the rating stored when that row was last bound; the star switch reads it
     * back right after the write.
     */
    private Map<Integer, Integer> mapPOS = new HashMap<>();


    private static final int TYPE_ITEM = 0;  //普通Item View
    private static final int TYPE_FOOTER = 1;  //底部FootView

    public ProductTypeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears the current rows and appends every element of mList, so the adapter keeps its own
     * list rather than mList. A null mList fails in addAll. No notification is sent, so the view
     * shows the old rows until the caller refreshes.
     */
    public void setDate(List<Route.DataBean.ListBean> mList) {
        if (list == null) {
            this.list.addAll(mList);
        } else {
            this.list.clear();
            this.list.addAll(mList);
        }
    }

    /**
     * Only the footer's look depends on this state, yet the whole data set is notified, so every
     * visible row is rebound.
     */
    public void changeMoreStatus(int status) {
        load_more_status = status;
        notifyDataSetChanged();
    }

    private onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * Receives the adapter position of a tapped item row, which is also its index in the data.
     */
    public interface onItemClickListener {
        void clickItemView(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        // Type 0 inflates the item layout into ViewHolde. Any other type, in practice the footer,
        // gets the loading layout. Passing the parent with attachToRoot false resolves layout
        // params against the RecyclerView without adding the view, since RecyclerView adds it
        // itself.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.private_home_item2, parent, false);
            holder = new ViewHolde(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.loading_more_view, parent, false);
            holder = new FootViewHolder(view);
        }
        return holder;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Item rows only: position indexes list directly because the footer is always last.
        if (holder instanceof ProductTypeAdapter.ViewHolde) {

            final ViewHolde holde = (ViewHolde) holder;

            // An empty or null URL cancels any pending Picasso load for this recycled view and
            // clears its image, so an earlier row's picture does not show here.
            if (!TextUtils.isEmpty(list.get(position).getThumbimg())) {
                Picasso.with(context)
                        .load(list.get(position).getThumbimg())
                        .into(holde.simpleDraweeView);
            } else {
                Picasso.with(context).cancelRequest(holde.simpleDraweeView);
                holde.simpleDraweeView.setImageDrawable(null);
            }
            holde.price.setText(list.get(position).getPricea());
            holde.title.setText(list.get(position).getCaption());
            Log.e("===", "getName: " + list.get(position).getName());
            holde.name.setText(list.get(position).getName());

            // Codes "0" and "1" choose between the two price backgrounds. Any other code leaves
            // the background the recycled view already had.
            final String color = list.get(position).getColor();
            if (color.equals("0")) {
                holde.ll_price_view.setBackground(context.getDrawable(R.drawable.background_item_private2));
            }
            if (color.equals("1")) {
                holde.ll_price_view.setBackground(context.getDrawable(R.drawable.background_item_private));
            }

            star = list.get(position).getStar();
            mapPOS.put(position, star);

            // The listener keeps this bind's position. setOnItemClickListener must be called
            // before any item row is tapped, as the listener is used without a null check.
            holde.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.clickItemView(position);
                }
            });

            int pos = mapPOS.get(position);
            // Ratings 1 to 5 show that many full stars and grey for the rest. Any other value
            // greys all five icons.
            switch (pos) {
                case 1:
                    holde.star.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star2.setImageDrawable(context.getResources().getDrawable(R.drawable.star_hui));
                    holde.star3.setImageDrawable(context.getResources().getDrawable(R.drawable.star_hui));
                    holde.star4.setImageDrawable(context.getResources().getDrawable(R.drawable.star_hui));
                    holde.star5.setImageDrawable(context.getResources().getDrawable(R.drawable.star_hui));
                    break;
                case 2:
                    holde.star.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star2.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star3.setImageDrawable(context.getResources().getDrawable(R.drawable.star_hui));
                    holde.star4.setImageDrawable(context.getResources().getDrawable(R.drawable.star_hui));
                    holde.star5.setImageDrawable(context.getResources().getDrawable(R.drawable.star_hui));
                    break;
                case 3:
                    holde.star.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star2.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star3.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star4.setImageDrawable(context.getResources().getDrawable(R.drawable.star_hui));
                    holde.star5.setImageDrawable(context.getResources().getDrawable(R.drawable.star_hui));
                    break;
                case 4:
                    holde.star.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star2.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star3.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star4.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star5.setImageDrawable(context.getResources().getDrawable(R.drawable.star_hui));
                    break;
                case 5:
                    holde.star.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star2.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star3.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star4.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star5.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    break;
                default:
                    holde.star.setImageDrawable(context.getResources().getDrawable(R.drawable.star_hui));
                    holde.star2.setImageDrawable(context.getResources().getDrawable(R.drawable.star_hui));
                    holde.star3.setImageDrawable(context.getResources().getDrawable(R.drawable.star_hui));
                    holde.star4.setImageDrawable(context.getResources().getDrawable(R.drawable.star_hui));
                    holde.star5.setImageDrawable(context.getResources().getDrawable(R.drawable.star_hui));
                    break;
            }

        }
        //判断是哪个类型的holder,然后给数据
        if (holder instanceof ProductTypeAdapter.FootViewHolder) {
            // The footer exists once, at the last position.
            ProductTypeAdapter.FootViewHolder footViewHolder = ((ProductTypeAdapter.FootViewHolder) holder);
            //没数据就隐藏加载圈圈
            switch (load_more_status) {

                // State 0 shows the loading text with the spinner visible.
                case PULLUP_LOAD_MORE:
                    footViewHolder.loadTv.setText("加载中···");
                    footViewHolder.loadPgb.setVisibility(View.VISIBLE);
                    break;
                // State 1 shows the no-more-data text and hides the spinner with GONE, so it takes
                // no space. Any other state leaves the footer as it was last bound.
                case LOADING_MORE:
                    footViewHolder.loadTv.setText("没有数据了");
                    footViewHolder.loadPgb.setVisibility(View.GONE);

                    break;

            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still gives a single footer row.
        return list.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. With 3 routes the count is 4, and position 3 gives
        // 3 + 1 == 4, so it is TYPE_FOOTER; positions 0 to 2 are items.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }


    /**
     * Finds each view once, when the holder is created, so onBindViewHolder only sets content on
     * recycled rows.
     */
    public class ViewHolde extends RecyclerView.ViewHolder {

        private ImageView simpleDraweeView;
        private ImageView star, star2, star3, star4, star5;
        private TextView tv1, tv2;
        private TextView title;
        private TextView name, price, pricetype;
        private LinearLayout star_content, ll_price_view;

        public ViewHolde(View itemView) {
            super(itemView);
            simpleDraweeView = (ImageView) itemView.findViewById(R.id.private_image);
            star = (ImageView) itemView.findViewById(R.id.bg_star);
            star2 = (ImageView) itemView.findViewById(R.id.bg_star2);
            star3 = (ImageView) itemView.findViewById(R.id.bg_star3);
            star4 = (ImageView) itemView.findViewById(R.id.bg_star4);
            star5 = (ImageView) itemView.findViewById(R.id.bg_star5);
            star_content = (LinearLayout) itemView.findViewById(R.id.star_content);
            ll_price_view = (LinearLayout) itemView.findViewById(R.id.price_view);
            tv1 = (TextView) itemView.findViewById(R.id.type_text_1);
            tv2 = (TextView) itemView.findViewById(R.id.type_text_3);
            price = (TextView) itemView.findViewById(R.id.price);
            pricetype = (TextView) itemView.findViewById(R.id.pricetype);
            title = (TextView) itemView.findViewById(R.id.title);
            name = (TextView) itemView.findViewById(R.id.type_text_3);
        }
    }


    /**
     * ButterKnife.bind fills both fields through the binding class for this holder; that class
     * assigns the fields directly, so they must not be private.
     */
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
}
