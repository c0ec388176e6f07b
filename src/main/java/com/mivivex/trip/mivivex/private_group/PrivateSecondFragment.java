/*
 * Loads a country filter list over HTTP and shows one tab per returned country type, each backed
 * by a PrivateDateFragment page in a ViewPager. The request is sent only once both the view exists
 * and the page is visible (isViewCreated and isUIVisible). A successful response clears both
 * flags, so it does not refetch until onCreateView runs again. Positions posted on EventBus select
 * a page and are kept in evenPos, so a choice made before the tabs exist is applied once they are
 * built. Toolbar clicks finish the host activity, open a contact popup, or show
 * PrivateGroupHomeFragment's popup.
 */
package com.mivivex.trip.mivivex.private_group;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.PermissionChecker;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.ShopFragmentAdapter;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.utils.DialingUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PrivateSecondFragment extends Fragment implements HttpLoader.ResponseListener,ViewPager.OnPageChangeListener{
    private boolean isViewCreated2=false;
    private Activity mActivity;
    private View mView;
    @BindView(R.id.tel)
    ImageView tel;
    @BindView(R.id.private_viewpager)
    ViewPager mViewPager;
    private static final String AREA_POS = "AREA_POS";
    /**
     * Holds one info list per response entry, in the same order as mTabTitle; cleared and refilled
     * on each successful response.
     */
    private List<List<PrivateSearchBean.DataBean.InfoBean>> mList=new ArrayList<>();
    private List<String> mTabTitle=new ArrayList<>();
    @BindView(R.id.tablayout_private)
    TabLayout mTabLayout;
    private int pos;
    /**
     * Pages for the pager, built in initTabLayout from mTabTitle, so index i here matches tab i.
     */
    private List<Fragment> mFragmentList=new ArrayList<>();
    private AreaAdapter mAreaAdapter;
    private SharedPreferences mShared;
    private boolean isEmpty;
    private int mTabPos=0;
    @BindView(R.id.back)
    ImageView back;
    private DialingUtils mDialingUtils;
    private int time=1;
    private static final int REQUEST_CODE_SEARCH = 1;
    /**
     * Last position received from EventButsChoosePos; it starts at 0, so the first tab is selected
     * when no event came.
     */
    private int evenPos;
    private boolean isUIVisible;
    private boolean isViewCreated;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity; the cast throws otherwise.
        mActivity = (Activity) context;
    }
    @Override
    public void onDetach() {
        super.onDetach();
        mActivity=null;
        // Empties the whole AREA_POS preference file each time the fragment detaches; commit
        // writes synchronously.
        mShared.edit().clear().commit();
        // Pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_private_second, container,false);
        ButterKnife.bind(this,mView);
        // onCreateView can run again for the same instance while it is still registered, and
        // EventBus rejects a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // lazyLoad needs this flag, so a visibility hint that arrives before the view exists loads
        // nothing until lazyLoad runs again below.
        isViewCreated = true;
        isViewCreated2=true;
        // The preferences must be opened here, before lazyLoad, since onDetach relies on mShared
        // being set.
        initSharePreferences();
        lazyLoad();

        return mView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            this.isUIVisible =true;
            lazyLoad();
        }else {
            isUIVisible =false;
        }
    }
    private void lazyLoad(){
        // Both conditions must hold. For example, if the hint true arrives first, isViewCreated is
        // still false and this returns; onCreateView then sets it and calls lazyLoad again, which
        // passes.
        if (!this.isUIVisible || !this.isViewCreated){
            return;
        }
        loadData();
    }
    private void loadData(){
        initSeachDate();

    }
    private void initSharePreferences() {
        mShared=mActivity.getSharedPreferences(AREA_POS,mActivity.MODE_PRIVATE);
    }

    private void initSeachDate() {
        mAreaAdapter = new AreaAdapter(mActivity);
        // The result returns through onGetResponseSuccess or onGetResponseError with
        // REQUEST_CODE_SEARCH, parsed as PrivateSearchBean.
        HttpLoader.get("https://api.travel-app.example/v1/vip/filter", null, PrivateSearchBean.class,REQUEST_CODE_SEARCH,this);
    }

    private void initPopup() {
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.private_popup_tel, null);
        // The popup takes three quarters of the display width, e.g. 1080 px gives 1080 - 270 = 810
        // px.
        int width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        final PopupWindow popupWindow = new PopupWindow(mView, width-(width/4), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(mView);
        //设置就是否可以被点击外部消失
        popupWindow.setOutsideTouchable(false);

        // A background drawable is set, here fully transparent.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Dims the host window to 60% while the popup is up; PoponDismissListener restores full
        // opacity on any dismissal path.
        backgroundAlpha(0.6f);
        popupWindow.setOnDismissListener(new PoponDismissListener());
        popupWindow.showAtLocation(mView, Gravity.CENTER, 0, 0); //设置layout在PopupWindow中显示的位置

        ImageView back = (ImageView) mView.findViewById(R.id.back);
        RelativeLayout call = (RelativeLayout) mView.findViewById(R.id.call);
        RelativeLayout email = (RelativeLayout) mView.findViewById(R.id.email);
        Button okGo = (Button) mView.findViewById(R.id.okgo);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        //okgo
        okGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mActivity,CustomizationActivity.class);
                startActivity(intent);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in a field so onRequestPermissionsResult can complete the call on this same
                // instance after the permission prompt.
                mDialingUtils = new DialingUtils(mActivity);
                mDialingUtils.callNum("4000000000");
            }
        });
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(Intent.ACTION_SENDTO);
                // 系统默认的Action，调用邮件类应用，用户选择相关邮件应用  ，Uri.parse("mailto:")mailto设定仅仅由电子邮件应用程序来处理
                intent.setData(Uri.parse("mailto:vip@travel-app.example"));
                // The chooser asks the user which mail app to use on every tap.
                startActivity(Intent.createChooser(intent, "请选择应用程序"));
            }
        });
    }

    /**
     * Changes the alpha of the host activity's whole window, so it needs the fragment to be
     * attached.
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0

        getActivity().getWindow().setAttributes(lp);
    }
    class PoponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Called on every scroll frame so that an enclosing scrollable parent does not take over a
        // horizontal page swipe.
        mViewPager.getParent().requestDisallowInterceptTouchEvent
                (true);
    }

    @Override
    public void onPageSelected(int position) {
        mViewPager.getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {
        // Only the search request with a PrivateSearchBean body is handled; any other response is
        // ignored.
        if (requestCode==REQUEST_CODE_SEARCH&&response instanceof PrivateSearchBean){
            PrivateSearchBean mSearchDete=(PrivateSearchBean) response;
            if (mSearchDete!=null){
                // Clearing both flags stops later visibility hints from reloading; isViewCreated
                // becomes true again only in onCreateView.
                isViewCreated=false;
                isUIVisible=false;
            }
            List<PrivateSearchBean.DataBean> data = mSearchDete.getData();
            // Cleared first so that a second load does not append duplicate titles, lists and
            // pages.
            mTabTitle.clear();
            mList.clear();
            mFragmentList.clear();
            for (int i = 0; i < data.size(); i++) {
                String countrytype = data.get(i).getCountrytype();
                // setupWithViewPager in initTabLayout rebuilds the tabs from the pager adapter's
                // titles, replacing the tabs added here.
                mTabLayout.addTab(mTabLayout.newTab().setText(countrytype));
                mTabTitle.add(countrytype);
                List<PrivateSearchBean.DataBean.InfoBean> info = data.get(i).getInfo();
                mList.add(info);
            }
            initTabLayout();
        }
    }

    private void initTabLayout() {
        // Scrollable mode lets any number of countries fit by scrolling rather than squeezing the
        // tabs.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < mTabTitle.size(); i++) {
            String country = mTabTitle.get(i);
            // Each page gets its country title and its tab index.
            mFragmentList.add(PrivateDateFragment.newInstance(country, i));
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        ShopFragmentAdapter mPagerAdapter = new ShopFragmentAdapter(getChildFragmentManager(), mFragmentList, mTabTitle);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Posted so setIndicator runs after the new tabs exist as children of the tab strip.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(mTabLayout, 10, 10);
            }
        });
        // 首页选中的国家在数据到达前就已传来，这里补上
        mViewPager.setCurrentItem(evenPos);
        //阻止外层布局拦截viewpager的触摸事件
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            private float offserX;
            private float offserY;
            private float starY;
            private float statX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Blocks interception two levels up on touch down; returning false below
                        // still lets the ViewPager handle the gesture itself.
                        v.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                        statX = event.getX();
                        starY = event.getY();
                        Log.e("mViewPager", "onTouch: " );
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.e("mViewPager", "ACTION_MOVE: " );
                        //手动设置滚动拦截
                        v.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.e("mViewPager", "ACTION_UP: " );
                        break;
                }

                return false;
            }
        });
        // Registers this fragment so onPageScrolled and onPageSelected also block parent
        // interception.
        mViewPager.addOnPageChangeListener(this);
    }
    /**
     * 反射填充当前tab在item的宽度
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");// 支持库 28 中的名字（旧版为 mTabStrip）
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip equally among the tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Reapplies the margins each time the fragment starts, again posted so it waits for
        // layout.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(mTabLayout, 10, 10);
            }
        });
    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {

    }

    /**
     * back finishes the host activity, why_choose opens the first page's why-choose popup, and tel
     * opens the contact popup.
     */
    @OnClick({R.id.back,R.id.why_choose,R.id.tel})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
            mActivity.finish();
            break;
            case R.id.why_choose:
                initPopupWindow();
                break;
            case R.id.tel:
                initPopup();
                break;
        }
    }

    private void initPopupWindow() {
        // 与首页同一个弹窗，用首页取得的数据
        for (Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment instanceof PrivateGroupHomeFragment) {
                ((PrivateGroupHomeFragment) fragment).initPopupWindow();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only DialingUtils.REQUEST_CODE is handled here, so the CALL_PHONE request must use that
        // code for the call to go through.
        if(requestCode == DialingUtils.REQUEST_CODE){
            // The permission is checked again here rather than read from grantResults.
            if (PermissionChecker.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) == PermissionChecker.PERMISSION_GRANTED) {
                //具有拨打电话的权限
                mDialingUtils.CallPhone(mDialingUtils.TELNUM);
            }
        }
    }
    @Subscribe
    public void mainEvent(EventButsChoosePos even){
        Log.e("EventButsChoosePos", "mViewPager:==null?== " + (mViewPager.getAdapter()==null));
        evenPos = even.getPos();
        mViewPager.setCurrentItem(evenPos);
    }

    @Subscribe
    public void setUIVisible(EventIsUIVisible even){
        boolean isVisible = even.getIsVisible();
    }
}
