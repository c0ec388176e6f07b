/*
 * Loads one product's details and shows their overview section as labelled text fields.
 * newInstance stores the product ID in the arguments. onCreateView binds the views and starts a
 * loading animation (initView), sends the request (initDate), then attaches the expand handler
 * (initListener). The response callback parses the text, stops the animation, fills each field
 * from the overview section and hides fields whose value is empty. The overview section is kept in
 * gaikuang and read again by the expand click, which swaps the collapsed layout for the full one.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.details.GeneralBean;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.utils.LoadView;
import com.mivivex.trip.mivivex.utils.ParserDetailsDate;
import com.mivivex.trip.mivivex.widget.TextViewAlpha;

import java.util.List;

@SuppressLint("ValidFragment")
public class GeneralFragment extends Fragment {
    private View mView;
    private VolleyUtils mVolleyUtils;
    /**
     * initDate appends the product ID and the "&android=1" flag to this base, so an ID of 42 ends
     * the address with "42&android=1".
     */
    private String url = "https://api.mivivex.com/v1/product/detail/?id=";
    private TextView caption;
    private TextView cityCount;
    private TextView upcityInfo, upcityInfo2;
    private TextView downcityInfo;
    private TextView downcityInfo_1;
    private View mLine;
    private TextView summary;
    private TextViewAlpha summary_1;
    private TextView addroom, infodouble, childyouhui, tip, additem, preferential, shuoming, single, productCate;
    private LinearLayout includeLayout;
    private GeneralBean.DataBean generalBean;
    private ParserDetailsDate mParserDetailsDate;
    /**
     * These strings are fields, not locals, and the response callback appends to them starting
     * from their empty initial value.
     */
    private String strAddroom = "";
    private String strArray = "";
    /**
     * Fixed text written to the tip view whenever a response with an overview section is shown.
     */
    private String TIP = "我们可为您办理各国签证，同时出售满足使馆要求的签证保险，购买“拒签险”拒签返回签证费";
    private String strAdditem = "";
    private String staArray = "";
    /**
     * Set in the response callback and read by the showlayout click handler. showlayout is hidden
     * again whenever this is null, so the handler only runs once it holds a value.
     */
    private GeneralBean.DataBean.GaikuangBean gaikuang;
    private RelativeLayout includeLayout2;
    private TextView showlayout;
    private ImageView loadImage;
    private LoadView loadView;

    public GeneralFragment() {
    }

    /**
     * Stores the ID under the key "ID", which initDate reads back through getArguments().
     */
    public static GeneralFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("ID", id);
        GeneralFragment fragment = new GeneralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_general, container, false);
        mVolleyUtils = new VolleyUtils(getActivity());
        mParserDetailsDate = new ParserDetailsDate();
        // The order matters: initView binds every view that the response callback and the click
        // handler touch and starts the animation that the callback stops. It must also run before
        // initListener, which attaches to showlayout.
        initView();
        initDate();
        initListener();
        return mView;
    }

    private void initListener() {
        showlayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // Expanding shows the full include and the second up-city line, and hides the
                // collapsed include along with its short summary and down-city lines.
                includeLayout.setVisibility(View.VISIBLE);
                includeLayout2.setVisibility(View.GONE);
                upcityInfo2.setVisibility(View.VISIBLE);
                upcityInfo2.setText("上团城市: " + gaikuang.getUpcityInfo());
                summary_1.setVisibility(View.GONE);
                downcityInfo_1.setVisibility(View.GONE);
            }
        });

    }

    private void initDate() {
        Bundle arguments = getArguments();
        String id = arguments.getString("ID");
        String requestUrl = url + id + "&android=1";
        mVolleyUtils.getStringData(requestUrl, new StringCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void getStringData(String dada) {
                // A response shorter than 100 characters is ignored entirely, so the loading
                // animation keeps running and showlayout stays hidden.
                if (dada.length() >= 100) {
                    Log.e("url", "url----->: " + requestUrl);
                    GeneralBean.DataBean general = ParserDetailsDate.getGeneral(dada);
                    if (!general.equals("") || general != null) {
                        loadView.endAnim();
                        // showlayout is made visible here and hidden again just below when the
                        // overview section is missing.
                        showlayout.setVisibility(View.VISIBLE);
                    }
                    Log.e("general", "general: " + general.toString());
                    gaikuang = general.getGaikuang();
                    if (gaikuang == null) {
                        Log.e("gaikuang", "getStringData: gaikuang是空的");
                        showlayout.setVisibility(View.GONE);
                        return;
                    }

                    String caption1 = gaikuang.getCaption();
                    // The city-count line is written only when the up-city text is non-empty;
                    // otherwise the text from the layout stays.
                    if (!TextUtils.isEmpty(gaikuang.getUpcityInfo())) {
                        cityCount.setText("共有" + gaikuang.getCity_count() + "个上下团地点");
                    }
                    Log.e("caption1", "caption1: " + caption1);
                    // The caption and the product category are joined after a fixed prefix, e.g.
                    // caption "X" and category "Y" give "X[ Y ]" after the prefix.
                    caption.setText("线路名称: " + caption1 + "[ " + gaikuang.getProductCate() + " ]");
                    if (!TextUtils.isEmpty(gaikuang.getUpcityInfo())) {
                        upcityInfo.setText("上团城市: " + gaikuang.getUpcityInfo());
                    }
                    if (!TextUtils.isEmpty(gaikuang.getDowncityInfo())) {
                        downcityInfo_1.setText("下团城市: " + gaikuang.getDowncityInfo());
                        downcityInfo.setText("下团城市: " + gaikuang.getDowncityInfo());
                    }

                    // The summary goes to both the full view and the collapsed fading view; an
                    // empty summary leaves both unchanged.
                    if (!TextUtils.isEmpty(gaikuang.getSummary())) {
                        summary.setText("行程索要: " + gaikuang.getSummary());
                    }
                    if (!TextUtils.isEmpty(gaikuang.getSummary())) {
                        summary_1.setText("行程索要: " + gaikuang.getSummary());
                    }
                    List<String> Additem = gaikuang.getAdditem();
                    // Each item is followed by two spaces, so ["a", "b"] gives "a  b  ". An empty
                    // list leaves the view as laid out.
                    if (Additem.size() != 0) {
                        for (int i = 0; i < Additem.size(); i++) {
                            strAdditem = strAdditem + Additem.get(i) + "  ";
                        }
                        additem.setText("附加项目: " + strAdditem);
                    }
                    List<String> addroom1 = gaikuang.getAddroom();
                    // Room cities are concatenated with no separator, so ["a", "b"] gives "ab".
                    if (addroom1.size() != 0) {
                        for (int i = 0; i < gaikuang.getAddroom().size(); i++) {
                            strAddroom = strAddroom + gaikuang.getAddroom().get(i);
                        }
                        addroom.setText("加住城市: " + strAddroom);
                    }
                    infodouble.setText(gaikuang.getInfodouble());
                    // The child-discount line is hidden when its value is null or empty; otherwise
                    // it shows the value with no prefix.
                    if (gaikuang.getChildyouhui() == null || gaikuang.getChildyouhui().equals("")) {
                        childyouhui.setVisibility(View.GONE);
                    } else {
                        childyouhui.setText(gaikuang.getChildyouhui());
                    }
                    tip.setText(TIP);
                    // infodouble was already set above; this check only hides the view when the
                    // value is null or empty.
                    if (gaikuang.getInfodouble() == null || gaikuang.getInfodouble().equals("")) {
                        infodouble.setVisibility(View.GONE);
                    } else {
                        infodouble.setText(gaikuang.getInfodouble());
                    }
                    String single1 = gaikuang.getBaotuanPrice().getSingle();
                    // Only a null value hides this line. An empty string still shows the warning
                    // prefix with nothing after it.
                    if (single1 == null) {
                        single.setVisibility(View.GONE);
                    } else {
                        single.setText("注意: " + gaikuang.getBaotuanPrice().getSingle());
                    }
                    GeneralBean.DataBean.GaikuangBean.BeforebookShuomingBean beforebook_shuoming = gaikuang.getBeforebook_shuoming();
                    // When the booking-note section is null, shuoming keeps its layout text and
                    // visibility.
                    if (beforebook_shuoming != null && !beforebook_shuoming.equals("")) {
                        String shuoming1 = beforebook_shuoming.getShuoming();
                        if (shuoming1 == null || shuoming1.equals("")) {
                            shuoming.setVisibility(View.GONE);
                        }
                        shuoming.setText(shuoming1);
                    }
                    // Each non-null value of the four is appended with a trailing space, e.g.
                    // value1 "a" and value3 "c" give "a c ". When the array or its section is
                    // missing, fixed no-offer text is shown instead.
                    GeneralBean.DataBean.GaikuangBean.BeforebookShuomingBean.ArrayBean array = beforebook_shuoming == null ? null : beforebook_shuoming.getArray();
                    if (array != null) {
                        if (array.getValue1() != null) {
                            staArray = staArray + array.getValue1() + " ";
                        }
                        if (array.getValue2() != null) {
                            staArray = staArray + array.getValue2() + " ";
                        }
                        if (array.getValue3() != null) {
                            staArray = staArray + array.getValue3() + " ";
                        }
                        if (array.getValue4() != null) {
                            staArray = staArray + array.getValue4() + " ";
                        }
                        preferential.setText(staArray);
                    } else {
                        preferential.setText("暂时没有优惠信息");
                    }


                }
            }
        });
    }

    /**
     * Binds the views, keeps showlayout hidden until a response arrives, and starts the loading
     * animation that the response callback stops.
     */
    private void initView() {
        // 商品概况
        caption = mView.findViewById(R.id.caption);
        cityCount = mView.findViewById(R.id.city_count);
        upcityInfo = mView.findViewById(R.id.upcityInfo);
        upcityInfo2 = mView.findViewById(R.id.upcityInfo2);
        downcityInfo = mView.findViewById(R.id.downcityInfo);
        downcityInfo_1 = mView.findViewById(R.id.downcityInfo_1);
        mLine = mView.findViewById(R.id.line_1);
        summary = mView.findViewById(R.id.summary);
        summary_1 = mView.findViewById(R.id.summary_1);
        addroom = mView.findViewById(R.id.addroom);
        childyouhui = mView.findViewById(R.id.childyouhui);
        preferential = mView.findViewById(R.id.preferential);
        shuoming = mView.findViewById(R.id.shuoming);
        infodouble = mView.findViewById(R.id.infodouble);
        single = mView.findViewById(R.id.single);
        tip = mView.findViewById(R.id.tip);
        additem = mView.findViewById(R.id.additem);
        showlayout = mView.findViewById(R.id.general_showlayout);
        showlayout.setVisibility(View.GONE);
        includeLayout = mView.findViewById(R.id.general_include);
        includeLayout2 = mView.findViewById(R.id.general_include2);
        loadImage = mView.findViewById(R.id.gif_load);
        loadView = new LoadView(loadImage);
        loadView.starAnim();
    }
}
