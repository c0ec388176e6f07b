/*
 * Shows seven groups of seven text lines behind seven radio tabs, plus an advert line and three
 * tip texts, all taken from one POST reply. onCreateView binds the views and starts the LoadView
 * animation in initView, sends the request with code 333, and then attaches the radio listener.
 * onGetResponseSuccess stops the animation, keeps the nested list in list and fills the text
 * views. After that, radio_but01 to radio_but07 call setDate with index 0 to 6 to show that group.
 * A failed request stops the animation and shows a toast.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.bean.RouteIntroduce;
import com.mivivex.trip.mivivex.net.HttpLoader;
import com.mivivex.trip.mivivex.utils.LoadView;

import java.util.ArrayList;
import java.util.List;

/**
 * 旅游行程的界面
 */

public class TourItineraryFragment extends Fragment implements HttpLoader.ResponseListener {

    private RadioGroup mRadioGroup;
    private View mView;
    private TextView monday;
    private TextView Tuesday;
    private TextView Wednesday;
    private TextView Thursday;
    private TextView Friday;
    private TextView Saturday;
    private TextView Sunday;
    private ImageView loadImage;
    /**
     * Null until the reply arrives; list.get(i) is the group for radio tab i, each entry in a
     * group is a list of strings, and setDate shows the string at index 1 of each entry.
     */
    private List<List<List<String>>> list;
    /**
     * Reused buffer holding the strings of the group currently on screen.
     */
    private List<String> listDate = new ArrayList<>();
    private TextView ad;
    private TextView ad2;
    private ProgressDialog mProgressDialog;
    private LoadView loadView;
    private ScrollView mScrollView;
    private TextView tip01;
    private TextView tip02;
    private TextView tip03;

    /**
     * Fragments need a public no-argument constructor because the framework re-creates them by
     * reflection, for example after a configuration change.
     */
    public TourItineraryFragment() {
        //默认无参构造函数
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_tour_itinerary, container, false);

        initView();
        initDate();

        initRadioGroup();
        return mView;
    }

    private void initRadioGroup() {

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedid) {
                //根据id判断点击的按钮
                switch (checkedid) {
                    case R.id.radio_but01:
                        setDate(0);
                        break;
                    case R.id.radio_but02:
                        setDate(1);
                        break;
                    case R.id.radio_but03:
                        setDate(2);
                        break;
                    case R.id.radio_but04:
                        setDate(3);
                        break;
                    case R.id.radio_but05:
                        setDate(4);
                        break;
                    case R.id.radio_but06:
                        setDate(5);
                        break;
                    case R.id.radio_but07:
                        setDate(6);
                        break;
                }
            }
        });
    }

    /**
     * Group i must hold at least seven entries, each with at least two strings, because listDate
     * indices 0 to 6 and entry index 1 are read; entries past the seventh are gathered but not
     * shown. Example: for i = 2 with seven entries, the second string of entry 0 goes to monday
     * and that of entry 6 to Sunday.
     */
    private void setDate(int i) {
        // A tab tapped before the reply arrives finds list null and changes nothing.
        if (list == null) {
            return;
        }
        // Clearing first keeps indices 0 to 6 pointing at the selected group rather than at one
        // shown before.
        listDate.clear();

        for (int j = 0; j < list.get(i).size(); j++) {
            String s = list.get(i).get(j).get(1);
            listDate.add(s);
        }
        monday.setText(listDate.get(0));
        Tuesday.setText(listDate.get(1));
        Wednesday.setText(listDate.get(2));
        Thursday.setText(listDate.get(3));
        Friday.setText(listDate.get(4));
        Saturday.setText(listDate.get(5));
        Sunday.setText(listDate.get(6));
    }

    private void initDate() {
        // No parameters are sent; request code 333 is what both callbacks check to recognise this
        // reply.
        HttpLoader.post("https://api.travel-app.example/v1/round/travel", null, RouteIntroduce.class, 333, this);

    }


    private void initView() {
        //初始化默认的选项
        RadioButton introduceButton = (RadioButton) mView.findViewById(R.id.radio_but01);
        // Checked here, before initRadioGroup registers its listener, so the first tab is marked
        // without triggering setDate.
        introduceButton.setChecked(true);

        mRadioGroup = (RadioGroup) mView.findViewById(R.id.radio_group);
        //monday 可展示的字段
        monday = (TextView) mView.findViewById(R.id.info_text01);
        Tuesday = (TextView) mView.findViewById(R.id.info_text02);
        Wednesday = (TextView) mView.findViewById(R.id.info_text03);
        Thursday = (TextView) mView.findViewById(R.id.info_text04);
        Friday = (TextView) mView.findViewById(R.id.info_text05);
        Saturday = (TextView) mView.findViewById(R.id.info_text06);
        Sunday = (TextView) mView.findViewById(R.id.info_text07);
        //展示 广告的
        ad = (TextView) mView.findViewById(R.id.introduce_text_ad);
        ad2 = (TextView) mView.findViewById(R.id.introduce_text_ad2);
        //定义3个 框
        tip01 = (TextView) mView.findViewById(R.id.tip_text1);
        tip02 = (TextView) mView.findViewById(R.id.tip_text2);
        tip03 = (TextView) mView.findViewById(R.id.tip_text3);

        /**导入加载动画*/
        loadImage = (ImageView) mView.findViewById(R.id.gif_load);
        /**我们导入LoadView来执行动画*/
        loadView = new LoadView(loadImage);
        /**调用动画方法*/
        loadView.starAnim();

        //scrollView
        mScrollView = (ScrollView) mView.findViewById(R.id.scrollView_1);
        /**关闭水平方向的边缘渐隐效果*/
        mScrollView.setHorizontalFadingEdgeEnabled(false);
        /**去掉scrollView滑到边缘时的回弹效果*/
        mScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);


    }


    @Override
    public void onGetResponseSuccess(int requestCode, RBResponse response) {

        // The instanceof test guards the cast below; a reply of another type with code 333 is
        // ignored and the animation keeps running.
        if (requestCode == 333 && response instanceof RouteIntroduce) {

            RouteIntroduce date = (RouteIntroduce) response;

            /**停止我们的动画*/
            loadView.endAnim();

            list = date.getData().getWeek().getList();
            Log.e("===", "list: " + list.size());
            // Shows group 0 to match radio_but01, which initView checked by default.
            setDate(0);

            String content = date.getData().getAd().getContent();
            // Only the text before the first full-width comma is kept, and the comma is added back
            // in setText. Example: content "A，B" puts "A ，" in ad, with the price in ad2; without
            // that comma, split[0] is the whole content.
            String[] split = content.split("，");
            String str = split[0];
            Log.e("===", "str: " + str);
            String price = date.getData().getAd().getPrice();
            ad.setText(str + " ，");
            ad2.setText(price);

            RouteIntroduce.DataBean.MsgBean msg = date.getData().getMsg();

            String tishi = msg.getTishi();
            tip01.setText(tishi);
            String zhu = msg.getZhu();
            tip02.setText(zhu);
            String wanfa = msg.getWanfa();
            tip03.setText(wanfa);


        }
    }

    @Override
    public void onGetResponseError(int requestCode, VolleyError error) {
        // Only failures of the itinerary request are handled; the animation stops either way, and
        // the toast is skipped once the fragment has no activity.
        if (requestCode == 333) {
            /**停止我们的动画*/
            loadView.endAnim();
            if (getActivity() != null) {
                Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
