/*
 * Top page of the private-group pager. It loads filter categories into a scrollable TabLayout,
 * loads "why choose" texts for a popup, and animates a tip image. Both loads go through
 * HttpLoader, and results come back to onGetResponseSuccess, which tells them apart by request
 * code and response type. Tabs are filled first and the tab listener is attached afterwards. Tab
 * clicks and the tip image post EventBus events that make PrivateGroupActivity move to page 1. The
 * popup can show only after the why response has stored whyList, and it dims the activity window
 * until it is dismissed.
 */
package com.mivivex.trip.mivivex.private_group;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.net.HttpLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PrivateGroupHomeFragment extends Fragment implements HttpLoader.ResponseListener {
    /**
     * Request code for the filter-category load, answered with PrivateSearchBean.
     */
    private static final int REQUEST_CODE_ONE = 1;
    /**
     * Request code for the why-choose load, answered with WhyChooseBean.
     */
    private static final int REQUEST_CODE_TWO = 2;
    @BindView(R.id.tablayout_private)
    TabLayout mTabLayout;
    @BindView(R.id.tip_image)
    ImageView tipImage;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.whyChoose_view)
    LinearLayout whyChooseView;
    private View mView;
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private Activity mActivity;
    /**
     * Null until the why response arrives. initPopupWindow reads entries 0 to 3, so it needs at
     * least four.
     */
    private List<WhyChooseBean.DataBean.WhyBean> whyList;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_private_group_home, container, false);
        butterknife.ButterKnife.bind(this, mView);
        // Both requests are started on every view creation. Their results arrive later through the
        // ResponseListener callbacks.
        initDate();
        initAnimation();
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mActivity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mActivity = null;
    }

    private void initDate() {
        HttpLoader.get("https://api.tourshop.example/v1/vip/filter", null, PrivateSearchBean.class, REQUEST_CODE_ONE, this);
        HttpLoader.get("https://api.tourshop.example/v1/vip/why", null, WhyChooseBean.class, REQUEST_CODE_TWO, this);
    }
    void initPopupWindow() {
        // Before the why response arrives, a tap on whyChoose_view does nothing.
        if (whyList == null) {
            return;
        }
        // 一个自定义的布局，作为显示的内容
        LayoutInflater mLayoutInflater = LayoutInflater.from(mActivity);
        View contentView = mLayoutInflater.inflate(R.layout.private_why_choose,null);
        WindowManager wm = mActivity.getWindowManager();
        // The popup width is the screen width minus one sixth of it, for example 1080 - 180 = 900
        // pixels. The final true argument makes the popup focusable.
        int width = wm.getDefaultDisplay().getWidth();
        // 创建一个PopupWindow
        // 参数1：contentView 指定PopupWindow的内容
        // 参数2：width 指定PopupWindow的宽度
        // 参数3：height 指定PopupWindow的高度
        final PopupWindow popupWindow = new PopupWindow(contentView,width-(width/6),ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(contentView);
        // 设置PopupWindow外部区域是否可触摸
        popupWindow.setOutsideTouchable(false);
        // A non-null background lets the popup be dismissed by the back key on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dims the whole activity window to half opacity. PoponDismissListener restores it to 1
        // when the popup closes, whichever way it is dismissed.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PoponDismissListener());
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        ImageView mTitleBack = (ImageView) contentView.findViewById(R.id.why_back);
        TextView title =(TextView) contentView.findViewById(R.id.title);
        TextView title2 =(TextView) contentView.findViewById(R.id.title2);
        TextView title3 =(TextView) contentView.findViewById(R.id.title3);
        TextView title4 =(TextView) contentView.findViewById(R.id.title4);
        TextView content1 =(TextView) contentView.findViewById(R.id.content);
        TextView content2 =(TextView) contentView.findViewById(R.id.content2);
        TextView content3 =(TextView) contentView.findViewById(R.id.content3);
        TextView content4 =(TextView) contentView.findViewById(R.id.content4);
        // Fills exactly four title and content pairs from the first four list entries, in order.
        title.setText(whyList.get(0).getTitle());
        title2.setText(whyList.get(1).getTitle());
        title3.setText(whyList.get(2).getTitle());
        title4.setText(whyList.get(3).getTitle());
        content1.setText(whyList.get(0).getContent());
        content2.setText(whyList.get(1).getContent());
        content3.setText(whyList.get(2).getContent());
        content4.setText(whyList.get(3).getContent());
        mTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(popupWindow!=null){
                    popupWindow.dismiss();
                }
            }
        });
    }
    /**
     * Restores full window opacity whenever the popup closes, undoing the 0.5 dimming set in
     * initPopupWindow.
     */
    class PoponDismissListener implements PopupWindow.OnDismissListener{
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changing the window's alpha attribute fades the whole activity window, not one view. It
        // needs the fragment to be attached, because it reads the window through getActivity().
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }
    @OnClick({R.id.back, R.id.tip_image,R.id.whyChoose_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                mActivity.finish();
                break;
            case R.id.whyChoose_view:
                initPopupWindow();
                break;
            case R.id.tip_image:
                // Position 1 makes PrivateGroupActivity show the second pager page.
                EventBus.getDefault().post(new EventButsCurrentItem(1));
                break;
        }
    }

    /**
     * Called only after all tabs are added. This means the automatic selection of the first tab
     * during addTab does not post events; only user selections do.
     */
    private void initTabLayout() {
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The page switch is posted first, then the chosen tab index. Reselecting a tab
                // posts the same pair, so tapping the current tab still navigates.
                EventBus.getDefault().post(new EventButsCurrentItem(1));
                EventBus.getDefault().post(new EventButsChoosePos(tab.getPosition()));
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                EventBus.getDefault().post(new EventButsCurrentItem(1));
                EventBus.getDefault().post(new EventButsChoosePos(tab.getPosition()));
            }
        });
    }
    /**
     * Plays an endless loop: the tip image moves up by its own height while fading from opaque to
     * transparent over 1100 ms, then restarts. The true argument makes both animations share one
     * interpolator.
     */
    private void initAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0.0f,
                Animation.RELATIVE_TO_SELF,0.0f, Animation.RELATIVE_TO_SELF,0.0f,
                Animation.RELATIVE_TO_SELF,-1.0f);
        translateAnimation.setDuration(1100);
        translateAnimation.setRepeatMode(Animation.RESTART);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f,0.0f);
        alphaAnimation.setDuration(1100);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        tipImage.startAnimation(animationSet);
    }
    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        // Both the request code and the runtime type must match before the cast is done.
        if (requestCode == REQUEST_CODE_ONE && response instanceof PrivateSearchBean){
            PrivateSearchBean mSearchDete = (PrivateSearchBean) response;
            List<PrivateSearchBean.DataBean> data = mSearchDete.getData();
            for (int i =0;i<data.size();i++){
                String countrytype = data.get(i).getCountrytype();
                // Adds one tab per filter entry, labelled with its countrytype, in response order.
                mTabLayout.addTab(mTabLayout.newTab().setText(countrytype));
            }
            initTabLayout();
        }
        if (requestCode == REQUEST_CODE_TWO && response instanceof WhyChooseBean){
            WhyChooseBean mWhyChooseBean = (WhyChooseBean) response;
            // Stores the why list for later popups. Nothing is shown until whyChoose_view is
            // tapped.
            whyList = mWhyChooseBean.getData().getWhy();

        }
    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {

    }
}
