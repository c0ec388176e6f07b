// Stand-in for BRVAH 2.x (com.chad.library.adapter.base), not served: only the members this app calls.
package com.chad.library.adapter.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, one layout per item bound by {@link #convert}.
 * Around the items it can show one header row and one footer row (each a vertical stack of the
 * views added), an empty view when there are no items, and a load-more row at the end.
 * Positions given to callers (getItem, item clicks) are data positions, without the header row.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** Item rows slide in from the right the first time they are shown. */
    public static final int SLIDEIN_RIGHT = 0x00000005;

    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    private final int mLayoutResId;
    private List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private RecyclerView mRecyclerView;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    /**
     * In this stub the load-more view starts as null, so no load-more row appears and no page is
     * requested until setLoadMoreView is called. BRVAH 2.x starts this field with a
     * SimpleLoadMoreView.
     */
    private LoadMoreView mLoadMoreView;
    private boolean mNextLoadEnable = false;

    private OnItemClickListener mOnItemClickListener;

    private boolean mOpenAnimationEnable = false;
    private int mLastAnimatedPosition = -1;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    /** Binds one item to its row. */
    protected abstract void convert(K holder, T item);

    // ---- data -------------------------------------------------------------------------------

    /** Shows this list (the adapter keeps the list itself, not a copy). */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            if (mLoadMoreView != null) {
                mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
                mLoadMoreView.setLoadMoreEndGone(false);
            }
        }
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(List<T> newData) {
        if (newData != null && !newData.isEmpty()) {
            // This stub redraws every row with notifyDataSetChanged, while BRVAH notifies only the
            // inserted range, so insert animations do not run here.
            mData.addAll(newData);
            notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        return mData;
    }

    /** The item at a data position (header row not counted), or null if there is none. */
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    // ---- header, footer, empty view ------------------------------------------------------------

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newStack(header);
        }
        detach(header);
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newStack(footer);
        }
        detach(footer);
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    /** 1 when header views were added, else 0. */
    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** Shown instead of all rows while there are no items. */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
        }
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        int height = lp != null ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT;
        mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /** Inflates the empty view; needs the RecyclerView this adapter is (or will be) shown in. */
    public void setEmptyView(int layoutResId) {
        if (mRecyclerView == null) {
            throw new IllegalStateException("setEmptyView(int) needs a RecyclerView: call setOnLoadMoreListener(listener, recyclerView) or set the adapter first");
        }
        setEmptyView(LayoutInflater.from(mRecyclerView.getContext())
                .inflate(layoutResId, mRecyclerView, false));
    }

    private int getEmptyViewCount() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty() ? 1 : 0;
    }

    private LinearLayout newStack(View child) {
        LinearLayout layout = new LinearLayout(child.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // ---- load more --------------------------------------------------------------------------

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        mNextLoadEnable = true;
        if (recyclerView != null) {
            mRecyclerView = recyclerView;
        }
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        mLoadMoreView = loadMoreView;
    }

    /** No more pages: the load-more row shows its "end" part, or goes away if gone is true. */
    public void loadMoreEnd(boolean gone) {
        // When no load-more row is counted (no listener, no load-more view, or no items yet), this
        // stub still turns further loading off before it returns. BRVAH returns from loadMoreEnd
        // without any change in that case.
        if (mLoadMoreView == null || getLoadMoreViewCount() == 0) {
            mNextLoadEnable = false;
            return;
        }
        mNextLoadEnable = false;
        mLoadMoreView.setLoadMoreEndGone(gone);
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
        notifyDataSetChanged();
    }

    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || mLoadMoreView == null || mData.isEmpty()) {
            return 0;
        }
        if (!mNextLoadEnable && mLoadMoreView.isLoadEndGone()) {
            return 0;
        }
        return 1;
    }

    // ---- clicks and animation ---------------------------------------------------------------

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void openLoadAnimation(int animationType) {
        // Only SLIDEIN_RIGHT turns animation on in this stub. BRVAH's other built-in types
        // (ALPHAIN, SCALEIN, SLIDEIN_BOTTOM, SLIDEIN_LEFT) leave rows unanimated here, and a later
        // call with one of them switches the slide-in off.
        mOpenAnimationEnable = animationType == SLIDEIN_RIGHT;
    }

    // ---- expand / collapse of IExpandable items ----------------------------------------------

    /** Shows the children of the item at this adapter position (header row counted). */
    public int expand(int position) {
        int dataPos = position - getHeaderLayoutCount();
        IExpandable expandable = expandableAt(dataPos);
        if (expandable == null || expandable.isExpanded()) {
            return 0;
        }
        expandable.setExpanded(true);
        List<T> shown = new ArrayList<>();
        collectVisible(expandable, shown, false);
        mData.addAll(dataPos + 1, shown);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, shown.size());
        return shown.size();
    }

    /** Hides the children (and their children) of the item at this adapter position. */
    public int collapse(int position) {
        int dataPos = position - getHeaderLayoutCount();
        IExpandable expandable = expandableAt(dataPos);
        if (expandable == null || !expandable.isExpanded()) {
            return 0;
        }
        int count = countVisibleDescendants(dataPos);
        for (int i = 0; i < count; i++) {
            mData.remove(dataPos + 1);
        }
        expandable.setExpanded(false);
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
        return count;
    }

    /** Expands every expandable item, and every level below it. */
    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            IExpandable expandable = expandableAt(i);
            if (expandable != null && !expandable.isExpanded()) {
                List<T> shown = new ArrayList<>();
                collectVisible(expandable, shown, true);
                expandable.setExpanded(true);
                mData.addAll(i + 1, shown);
            }
        }
        notifyDataSetChanged();
    }

    private IExpandable expandableAt(int dataPos) {
        T item = getItem(dataPos);
        return item instanceof IExpandable ? (IExpandable) item : null;
    }

    /** Adds the rows shown under an expanded item; with expandAll, expands every level first. */
    @SuppressWarnings("unchecked")
    private void collectVisible(IExpandable parent, List<T> out, boolean expandAll) {
        List<?> subItems = parent.getSubItems();
        if (subItems == null) {
            return;
        }
        for (Object sub : subItems) {
            out.add((T) sub);
            if (sub instanceof IExpandable) {
                IExpandable child = (IExpandable) sub;
                if (expandAll) {
                    child.setExpanded(true);
                }
                if (child.isExpanded()) {
                    collectVisible(child, out, expandAll);
                }
            }
        }
    }

    /** How many rows right after dataPos belong to that item's shown subtree. */
    private int countVisibleDescendants(int dataPos) {
        IExpandable parent = expandableAt(dataPos);
        List<?> subItems = parent.getSubItems();
        if (subItems == null) {
            return 0;
        }
        int count = 0;
        int pos = dataPos + 1;
        while (pos < mData.size() && isDescendant(parent, mData.get(pos))) {
            count++;
            pos++;
        }
        return count;
    }

    private static boolean isDescendant(IExpandable parent, Object item) {
        List<?> subItems = parent.getSubItems();
        if (subItems == null) {
            return false;
        }
        for (Object sub : subItems) {
            if (sub == item) {
                return true;
            }
            if (sub instanceof IExpandable && isDescendant((IExpandable) sub, item)) {
                return true;
            }
        }
        return false;
    }

    // ---- RecyclerView.Adapter ---------------------------------------------------------------

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int dataPos = position - headers;
        if (dataPos < mData.size()) {
            return getDefItemViewType(dataPos);
        }
        dataPos -= mData.size();
        if (dataPos < getFooterLayoutCount()) {
            return FOOTER_VIEW;
        }
        return LOADING_VIEW;
    }

    /** The view type of an item row. */
    protected int getDefItemViewType(int dataPosition) {
        return 0;
    }

    /** True for the header, footer, empty and load-more rows, which are not items. */
    protected boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW || type == LOADING_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VIEW:
                detach(mHeaderLayout);
                return createBaseViewHolder(mHeaderLayout);
            case FOOTER_VIEW:
                detach(mFooterLayout);
                return createBaseViewHolder(mFooterLayout);
            case EMPTY_VIEW:
                detach(mEmptyLayout);
                return createBaseViewHolder(mEmptyLayout);
            case LOADING_VIEW:
                return createBaseViewHolder(inflate(mLoadMoreView.getLayoutId(), parent));
            default:
                return onCreateDefViewHolder(parent, viewType);
        }
    }

    /** Creates the holder of an item row. */
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(inflate(mLayoutResId, parent));
    }

    protected View inflate(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        int type = holder.getItemViewType();
        switch (type) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                mLoadMoreView.convert(holder);
                requestLoadMoreIfIdle();
                break;
            default:
                if (mOnItemClickListener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnItemClickListener != null && holder.getLayoutPosition() >= 0) {
                                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v,
                                        holder.getLayoutPosition() - getHeaderLayoutCount());
                            }
                        }
                    });
                }
                bindItem(holder, position - getHeaderLayoutCount());
                break;
        }
    }

    /** Binds the item at a data position. */
    protected void bindItem(K holder, int dataPosition) {
        convert(holder, getItem(dataPosition));
    }

    /** The load-more row came into view: ask the listener for the next page, once. */
    private void requestLoadMoreIfIdle() {
        if (!mNextLoadEnable || mLoadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_DEFAULT) {
            return;
        }
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        Runnable ask = new Runnable() {
            @Override
            public void run() {
                if (mRequestLoadMoreListener != null) {
                    mRequestLoadMoreListener.onLoadMoreRequested();
                }
            }
        };
        if (mRecyclerView != null) {
            mRecyclerView.post(ask);
        } else {
            ask.run();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFixedViewType(getItemViewType(position))) {
                        return grid.getSpanCount();
                    }
                    return previous != null ? previous.getSpanSize(position) : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        if (isFixedViewType(type)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else if (mOpenAnimationEnable && holder.getLayoutPosition() > mLastAnimatedPosition) {
            mLastAnimatedPosition = holder.getLayoutPosition();
            View view = holder.itemView;
            float from = mRecyclerView != null && mRecyclerView.getWidth() > 0
                    ? mRecyclerView.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
            view.setTranslationX(from);
            view.animate().translationX(0).setDuration(300).start();
        }
    }
}
