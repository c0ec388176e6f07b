// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework.picker), not served: only the members this app calls.
// One column of choices: `offset` rows show above and below the selected row, which sits in
// the middle and is highlighted. A tap on a row, or a scroll that comes to rest, selects the
// row in the middle.
package cn.qqtheme.framework.picker;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class WheelColumn extends ListView {

    interface OnSelectListener {
        void onSelected(int index);
    }

    private static final int COLOR_SELECTED = Color.parseColor("#0288CE");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private final List<String> mItems = new ArrayList<>();
    private int mSelected;
    private int mTextSizeSp = 16;
    private int mOffset = 1;
    private OnSelectListener mListener;

    private final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSizeSp);
            tv.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight()));
            tv.setText(mItems.get(position));
            tv.setTextColor(position == mSelected ? COLOR_SELECTED : COLOR_NORMAL);
            return tv;
        }
    };

    WheelColumn(Context context) {
        super(context);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setClipToPadding(false);
        setAdapter(mAdapter);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(position, true);
            }
        });
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    int middle = pointToPosition(getWidth() / 2, getHeight() / 2);
                    if (middle != INVALID_POSITION && middle != mSelected) {
                        select(middle, true);
                    } else {
                        center();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        applySize();
    }

    private int rowHeight() {
        return (int) (mTextSizeSp * getResources().getDisplayMetrics().scaledDensity * 2.2f);
    }

    private void applySize() {
        int pad = rowHeight() * mOffset;
        setPadding(0, pad, 0, pad);
        int height = rowHeight() * (2 * mOffset + 1);
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            lp.height = height;
            setLayoutParams(lp);
        }
        mAdapter.notifyDataSetChanged();
        center();
    }

    void setOffset(int offset) {
        mOffset = Math.max(1, offset);
        applySize();
    }

    void setTextSizeSp(int sp) {
        mTextSizeSp = sp;
        applySize();
    }

    void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    /** Replaces the choices, keeping the selected index where possible. */
    void setItems(List<String> items) {
        mItems.clear();
        mItems.addAll(items);
        if (mSelected >= mItems.size()) {
            mSelected = Math.max(0, mItems.size() - 1);
        }
        mAdapter.notifyDataSetChanged();
        center();
    }

    List<String> getItems() {
        return mItems;
    }

    int getSelectedIndex() {
        return mSelected;
    }

    String selectedText() {
        return mSelected < mItems.size() ? mItems.get(mSelected) : null;
    }

    void select(int index, boolean notify) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        mSelected = index;
        mAdapter.notifyDataSetChanged();
        center();
        if (notify && mListener != null) {
            mListener.onSelected(index);
        }
    }

    /** Scrolls so the selected row is in the middle. */
    private void center() {
        if (!mItems.isEmpty()) {
            setSelectionFromTop(mSelected, rowHeight() * mOffset);
        }
    }
}
