// Stand-in for FlycoTabLayout (com.flyco.tablayout), not served: only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/** A row of tabs, each an icon over a title; the selected one shows its selected icon and color. */
public class CommonTabLayout extends TabStrip {

    /**
     * This stub fixes both title colors in code, unlike FlycoTabLayout, where CommonTabLayout
     * reads the selected and unselected text colors from its layout attributes
     * (tl_textSelectColor, tl_textUnselectColor), so colors set in XML have no effect here.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#036ab5");
    private static final int COLOR_UNSELECTED = Color.parseColor("#999999");

    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        mTabEntities.clear();
        mTabEntities.addAll(tabEntities);
        removeAllViews();
        for (CustomTabEntity entity : mTabEntities) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(getContext());
            title.setText(entity.getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addTab(tab);
        }
        refresh();
    }

    @Override
    void showTab(View tab, int position, boolean selected) {
        CustomTabEntity entity = mTabEntities.get(position);
        LinearLayout box = (LinearLayout) tab;
        ImageView icon = (ImageView) box.getChildAt(0);
        TextView title = (TextView) box.getChildAt(1);
        int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
            icon.setVisibility(VISIBLE);
        } else {
            icon.setVisibility(GONE);
        }
        title.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
    }
}
