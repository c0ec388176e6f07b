/*
 * Shows private-tour entries in a RecyclerView, one private_home_item row each, with a
 * Picasso-loaded thumbnail, the minimum per-person price and its currency code, the title, and a
 * rating of up to five star icons. The caller fills the rows with setDate and registers a listener
 * that receives the tapped adapter position. While binding, the rating is parsed from the entry,
 * stored in the star field and in mapPOS under the row's position, and then read back from mapPOS
 * to choose which icons are filled.
 */
package com.mivivex.trip.mivivex.private_group;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivateHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list and getItemCount reads its size, so the adapter shows no rows until
     * setDate is called.
     */
    private List<PrivateHomeDateBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Holds only the rating of the most recently bound row; it is overwritten on every bind.
     */
    private int star = 0;
    /**
     * Maps an adapter position to the rating last parsed for it. Rebinding a position overwrites
     * its entry and nothing removes entries, so keys can remain for positions beyond a smaller
     * list passed later to setDate.
     */
    private Map<Integer, Integer> mapPOS = new HashMap<>();

    public PrivateHomeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows with the elements of mList; because list is created non-null, the
     * clear-then-add branch is the one that runs. It does not notify the RecyclerView, so the
     * caller has to trigger a notify call for the display to change.
     */
    public void setDate(List<PrivateHomeDateBean.DataBean.ListBean> mList) {
        if (list==null){
            list.addAll(mList);
        }else {
            list.clear();
            list.addAll(mList);
        }
    }

    private onItemClickListener mOnItemClickListener;
    /**
     * The listener must be set before any row is tapped, because onClick calls it directly.
     */
    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params to the row but
        // leaves attaching the view to the RecyclerView.
        View view=LayoutInflater.from(context).inflate(R.layout.private_home_item,parent,false);
        ViewHolde mViewHolde=new ViewHolde(view);
        return mViewHolde;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only creates ViewHolde instances, so this check passes for every
        // holder this adapter produces.
        if (holder instanceof ViewHolde){
            ViewHolde holde= (ViewHolde) holder;
            // Picasso loads the image asynchronously; the view is filled once the thumbnail URL
            // has been fetched.
            Picasso.with(context).load(list.get(position).getThumbimg()).into(holde.simpleDraweeView);
            holde.price.setText(list.get(position).getMinPriceModel().getPerson_price());
            holde.pricetype.setText(list.get(position).getMinPriceModel().getCurrency_code());
            holde.title.setText(list.get(position).getTitle());
            // Integer.parseInt accepts only a whole number, so a rating such as "4" works while
            // "4.5" or an empty string throws NumberFormatException.
            star = Integer.parseInt(list.get(position).getStar());
            mapPOS.put(position,star);
            // The listener is given the position captured at bind time, not a position looked up
            // again at click time.
            holde.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.clickItemView(position);
                }
            });
            // The value was stored under the same key just above, so pos equals star here; it is
            // unboxed for the switch.
            Integer pos = mapPOS.get(position);
            // Each case sets the first N star views to R.drawable.star; for example, 3 fills star,
            // star2 and star3. All star views are first reset to the layout's empty star, so
            // values outside 1–5 leave them unfilled.
            holde.star.setImageResource(R.drawable.vip_star_empty);
            holde.star2.setImageResource(R.drawable.vip_star_empty);
            holde.star3.setImageResource(R.drawable.vip_star_empty);
            holde.star4.setImageResource(R.drawable.vip_star_empty);
            holde.star5.setImageResource(R.drawable.vip_star_empty);
            switch (pos){
                case 1:
                    holde.star.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    break;
                case 2:
                    holde.star.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star2.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    break;
                case 3:
                    holde.star.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star2.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star3.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    break;
                case 4:
                    holde.star.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star2.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star3.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star4.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    break;
                case 5:
                    holde.star.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star2.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star3.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star4.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    holde.star5.setImageDrawable(context.getResources().getDrawable(R.drawable.star));
                    break;
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up every child view once per inflated row so that binding only sets values; tv1, tv2
     * and star_content are found but not written by onBindViewHolder.
     */
    public class ViewHolde extends RecyclerView.ViewHolder {
        private ImageView simpleDraweeView;
        private ImageView star;
        private ImageView star2;
        private ImageView star3;
        private ImageView star4;
        private ImageView star5;
        private LinearLayout star_content;
        private TextView tv1;
        private TextView price;
        private TextView pricetype;
        private TextView title;
        private TextView tv2;
        public ViewHolde(View itemView) {
            super(itemView);
            simpleDraweeView=itemView.findViewById(R.id.private_image);
            star=itemView.findViewById(R.id.bg_star);
            star2=itemView.findViewById(R.id.bg_star2);
            star3=itemView.findViewById(R.id.bg_star3);
            star4=itemView.findViewById(R.id.bg_star4);
            star5=itemView.findViewById(R.id.bg_star5);
            star_content =itemView.findViewById(R.id.star_content);
            tv1 =itemView.findViewById(R.id.type_text_1);
            tv2 =itemView.findViewById(R.id.type_text_3);
            price =itemView.findViewById(R.id.price);
            pricetype =itemView.findViewById(R.id.pricetype);
            title =itemView.findViewById(R.id.title);
        }
    }
    /**
     * Receives the adapter position of the tapped row, counted from 0 in the list given to
     * setDate.
     */
    public interface onItemClickListener {
        void clickItemView(int position);
    }
}
