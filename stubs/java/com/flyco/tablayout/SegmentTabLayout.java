// Stand-in for FlycoTabLayout (com.flyco.tablayout), not served: only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** A segmented control: titles side by side in one outlined bar, the selected one filled. */
public class SegmentTabLayout extends TabStrip {

    /**
     * The colours, corner radius and 13sp text size are fixed here and any XML attributes are
     * ignored, whereas the library's SegmentTabLayout reads these from its tl_ styled attributes.
     */
    private static final int COLOR_BAR = Color.parseColor("#036ab5");

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable outline = new GradientDrawable();
        outline.setCornerRadius(dp(4));
        outline.setStroke(Math.max(1, dp(1)), COLOR_BAR);
        setBackground(outline);
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTabData(String[] titles) {
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be NULL or EMPTY !");
        }
        removeAllViews();
        for (String t : titles) {
            TextView tab = new TextView(getContext());
            tab.setText(t);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            addTab(tab);
        }
        refresh();
    }

    @Override
    void showTab(View tab, int position, boolean selected) {
        TextView title = (TextView) tab;
        if (selected) {
            GradientDrawable fill = new GradientDrawable();
            fill.setCornerRadius(dp(4));
            fill.setColor(COLOR_BAR);
            title.setBackground(fill);
            title.setTextColor(Color.WHITE);
        } else {
            title.setBackground(null);
            title.setTextColor(COLOR_BAR);
        }
    }
}
