/*
 * Runs a flight order screen that shows the chosen fare, loads flight details, collects passenger
 * and contact data, and posts a booking. It first reads a nationality list from assets, then reads
 * tokens, passenger counts and a flight bean from the launching intent. A pull refresh sends a GET
 * built from the tokens, and the response fills two views: the itinerary rows in mAdapter and the
 * expandable detail model in res, which showDetails reads. A footer holds the contact form and one
 * Person per adult and child, each edited in a popup. submitOrder then turns mListPerson and the
 * contact fields into a form POST. Nationality is stored per passenger as an index into
 * listNation, so the asset list must load before any popup or submit uses it.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.AirtiketDetailsAdapter;
import com.mivivex.trip.mivivex.bean.AirticketOrderBean;
import com.mivivex.trip.mivivex.bean.NationalityBean;
import com.mivivex.trip.mivivex.bean.air_ticket.DeparturAndArrivalBean;
import com.mivivex.trip.mivivex.bean.air_ticket.Level1Item;
import com.mivivex.trip.mivivex.bean.air_ticket.Level2Item;
import com.mivivex.trip.mivivex.global.App;
import com.mivivex.trip.mivivex.private_group.Person;
import com.mivivex.trip.mivivex.widget.CustomPopWindow;
import com.mivivex.trip.mivivex.widget.EasyClassicsHeader;
import com.mivivex.trip.mivivex.widget.MRadioButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AirTicketOrderActivity extends AutoLayoutActivity {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout mSmartLayout;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.img_up)
    ImageView imgUp;
    @BindView(R.id.bg_view)
    View bg_view;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.tv_totle_price)
    TextView tvTotlePrice;
    @BindView(R.id.reserve)
    TextView reserve;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.a_adult)
    TextView a_adult;
    @BindView(R.id.a_child)
    TextView a_child;
    @BindView(R.id.a_infant)
    TextView a_infant;
    @BindView(R.id.a_adult_price)
    TextView a_adult_price;
    @BindView(R.id.a_child_price)
    TextView a_child_price;
    @BindView(R.id.a_infant_price)
    TextView a_infant_price;
    /**
     * Passenger-count and price summary container; initView hides it, and nothing else in this
     * class shows it again.
     */
    @BindView(R.id.a_linearlayout)
    LinearLayout a_linearlayout;
    /**
     * Held as a field so the anonymous callbacks and listeners can show toasts and build layout
     * managers without qualifying the outer class.
     */
    private Context mContext = this;
    /**
     * Itinerary rows, one per flight connection; it is created with no data, gets its items only
     * through setNewData in initDate, and carries the form footer.
     */
    private BaseQuickAdapter<DeparturAndArrivalBean, BaseViewHolder> mAdapter;
    /**
     * Detail model for showDetails: one Level1Item per connection, with one Level2Item child per
     * segment; initDate clears and rebuilds it on each successful response.
     */
    private ArrayList<MultiItemEntity> res = new ArrayList<>();
    /**
     * Token for the second leg; getUrl and submitOrder both place it after orderToken_d.
     */
    private String orderToken_a;
    /**
     * Token for the first leg; getUrl and submitOrder put it first.
     */
    private String orderToken_d;
    /**
     * Flight-details query URL, assigned once in initView and read by every refresh.
     */
    private String url;
    /**
     * Fare bean from the intent; only its three price strings are read here.
     */
    private DeparturAndArrivalBean daa;
    /**
     * Passenger counts arrive as strings; adult and child are parsed with Integer.parseInt, and
     * infant is only displayed.
     */
    private String adult_num;
    private String child_num;
    private String infant_num;
    /**
     * Parallel lists: listCountry.get(i) is the country of listNation.get(i), so a picker index
     * can be mapped straight back to a nationality code.
     */
    private List<NationalityBean> listNation;
    private List<String> listCountry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_ticket_order);
        // Binding has to come first because initView writes to the bound views.
        ButterKnife.bind(this);
        // Loaded before initView so listNation is ready by the time any passenger popup or submit
        // indexes into it.
        initLocalDate();
        initView();
    }

    /**
     * Parses the "nationality" asset as a JSON array of objects with "code" and "country" strings.
     * A JSONException stops the loop, so the list keeps only the entries parsed before the bad
     * one, and it may be empty.
     */
    private void initLocalDate() {
        String respone = readFromAssets("nationality");
        listNation = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(respone);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                NationalityBean nation = new NationalityBean();
                nation.setCode(jsonObject.getString("code"));
                nation.setCountry(jsonObject.getString("country"));
                listNation.add(nation);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Built in the same order as listNation to keep the two lists index-aligned.
        listCountry = new ArrayList<>();
        for (int i = 0; i < listNation.size(); i++) {
            listCountry.add(listNation.get(i).getCountry());
            Log.e("listCountry", "getCountry: " + listNation.get(i).getCountry());
        }

    }

    /**
     * Reads the intent extras, shows the fare summary, then wires the refresh layout, the
     * itinerary adapter, the footer form and the passenger list, in that order.
     */
    private void initView() {
        // The price detail panel starts hidden, and the img_up button toggles it in onViewClicked.
        rl_bottom.setVisibility(View.GONE);
        a_linearlayout.setVisibility(View.GONE);
        orderToken_a = getIntent().getStringExtra("orderToken_a");
        orderToken_d = getIntent().getStringExtra("orderToken_d");
        adult_num = getIntent().getStringExtra("Adult");
        child_num = getIntent().getStringExtra("Child");
        infant_num = getIntent().getStringExtra("infant");
        daa = getIntent().getParcelableExtra("BEAN");
        a_adult.setText("成人 x" + adult_num + "人");
        a_child.setText("儿童 x" + child_num + "人");
        a_infant.setText("婴儿 x" + infant_num + "人");
        a_adult_price.setText("€" + daa.getAdultPrice());
        a_child_price.setText("€" + (TextUtils.isEmpty(daa.getChildPrice()) ? 0 : daa.getChildPrice() + ""));
        a_infant_price.setText("€" + (TextUtils.isEmpty(daa.getInfantPrice()) ? 0 : daa.getInfantPrice() + ""));
        // An empty child or infant price counts as 0. The adult price is parsed without a check,
        // so it must be a number or parseFloat throws.
        float childPrice = TextUtils.isEmpty(daa.getChildPrice()) ? 0 : Float.parseFloat(daa.getChildPrice());
        float infantPrice = TextUtils.isEmpty(daa.getInfantPrice()) ? 0 : Float.parseFloat(daa.getInfantPrice());
        // Adds the three unit prices once each, without multiplying by the counts. Example: adult
        // "100", child "", infant "20.5" gives 100 + 0 + 20.5 = 120.5, shown as "€120.5".
        float totle_p = Float.parseFloat(daa.getAdultPrice()) + childPrice + infantPrice;
        tvTotlePrice.setText("€" + totle_p + "");
        // Built here so url is set before the first refresh calls initDate.
        url = getUrl(orderToken_d, orderToken_a);
        mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.jp_lan2_fanhui));
        mToolbar.setBackgroundColor(Color.WHITE);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The cast requires the layout's refresh header to be an EasyClassicsHeader.
        EasyClassicsHeader mClassicsHeader = (EasyClassicsHeader) mSmartLayout.getRefreshHeader();
        mClassicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        // Marks load-more as finished, so only pull-to-refresh is offered.
        mSmartLayout.setLoadmoreFinished(true);
        // Triggers the first load through the refresh listener registered on the next line, which
        // calls initDate.
        mSmartLayout.autoRefresh();
        mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initDate();
            }
        });
        mAdapter = new BaseQuickAdapter<DeparturAndArrivalBean, BaseViewHolder>(R.layout.airticket_order_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, DeparturAndArrivalBean item) {
                helper.setText(R.id.day_time, item.getDepartureDateTime());
                helper.setText(R.id.DepartureTime, item.getDepartureTime());
                helper.setText(R.id.DepartureAirport, item.getDepartureAirport());
                helper.setText(R.id.ArrivalTime, item.getArrivalDateTime());
                helper.setText(R.id.ArrivalAirport, item.getArrivalAirport());
                helper.setText(R.id.totle_time, "总时长:" + item.getLegtravelTime());
                // initDate stores this flag as the string "true" or "false", so the overday marker
                // shows only for the exact text "true".
                helper.setVisible(R.id.overday, item.getLegtravelTimeMoreThanOneDay().equals("true"));
                String identify = item.getIdentify();
                // Row identify values come from identify_1 and identify_2 in initDate; "1" picks
                // the outbound icon and "2" the return icon, and any other value sets no image.
                switch (identify) {
                    case "1":
                        helper.setImageResource(R.id.loge, R.drawable.icon_qu_big);
                        break;
                    case "2":
                        helper.setImageResource(R.id.loge, R.drawable.icon_hui_big);
                        break;
                }
                ImageView ig = helper.getView(R.id.img_logo);
                // The logo URL was built in initDate from the base path plus the carrier code and
                // ".png".
                Picasso.with(App.getContext()).load(item.getCarrierCodeicon()).into(ig);
            }
        };
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mAdapter);
        //init foot view
        View footview = getLayoutInflater().inflate(R.layout.order_bottom_view, (ViewGroup) mRecyclerView.getParent(), false);
        RecyclerView orderview = footview.findViewById(R.id.recyclerview);
        // These footer fields are kept as members because submitOrder reads them and
        // showPersonMassge copies the checked passenger's names into them.
        mFirstName = (EditText) footview.findViewById(R.id.first_name);
        mLastName = (EditText) footview.findViewById(R.id.last_name);
        phone_num = (EditText) footview.findViewById(R.id.phone_num);
        message = (EditText) footview.findViewById(R.id.message);
        email = (EditText) footview.findViewById(R.id.email);
        area_code = (TextView) footview.findViewById(R.id.area_code);
        // Same view as area_code, held in a final local so the listener can update it.
        final TextView areaCode = (TextView) footview.findViewById(R.id.area_code);
        areaCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App a = (App) getApplication();
                // The area-code choices come from the App instance's list, copied into an array
                // for the picker.
                List<String> codeList = a.getCodeList();
                String[] code = new String[codeList.size()];
                for (int i = 0; i < codeList.size(); i++) {
                    code[i] = codeList.get(i).toString();
                }
                OptionPicker picker = new OptionPicker(AirTicketOrderActivity.this, code);
                picker.setOffset(2);
                picker.setSelectedIndex(0);
                picker.setTextSize(15);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // The shown code is the second space-separated token of the picked item,
                        // so each item must contain a space. Example: an item "X +49" shows "+49".
                        String[] split = item.split(" ");
                        areaCode.setText(split[1]);
                    }
                });
                picker.show();

            }
        });
        orderview.setLayoutManager(new GridLayoutManager(this, 1));
        // Both counts must be numeric strings, or parseInt throws and the screen fails to build.
        int adult = Integer.parseInt(adult_num);
        int child = Integer.parseInt(child_num);
        ((TextView) footview.findViewById(R.id.adult)).setText("已经选择  成人" + adult + "人");
        ((TextView) footview.findViewById(R.id.child)).setText("儿童" + child + "人");
        // Adults are added first with type "1", then children with type "0". Example: 2 adults and
        // 1 child give types "1","1","0" at positions 0 to 2, and infants get no Person.
        for (int i = 0; i < adult; i++) {
            Person p = new Person();
            p.setType("1");
            mListPerson.add(p);
        }
        for (int i = 0; i < child; i++) {
            Person p = new Person();
            p.setType("0");
            mListPerson.add(p);
        }
        // Shows each passenger's type label and first name, or a prompt while the first name is
        // still null.
        personAdapter = new BaseQuickAdapter<Person, BaseViewHolder>(R.layout.airticker_order_item, mListPerson) {

            @Override
            protected void convert(BaseViewHolder helper, Person item) {
                helper.setText(R.id.adult, item.getType().equals("1") ? "成人" : "儿童");
                helper.setText(R.id.name, item.getFirstname() == null ? "填写" : item.getFirstname().toString());
            }
        };
        orderview.setAdapter(personAdapter);
        // A tap opens the editor for that list position, which is also the index into mListPerson.
        orderview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("onSimpleItemClick", "onSimpleItemClick: " + position);
                showPersonMassge(position);
            }
        });
        mAdapter.addFooterView(footview);
        // Tapping any itinerary row opens the full segment breakdown built in res.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showDetails();

            }
        });
    }

    /**
     * 获取assets目录下的json文本
     *
     * @param fileName assets目录下的文件名
     */
    private String readFromAssets(String fileName) {
        // Reads the whole asset as UTF-8 line by line and adds "\n" after every line, including
        // the last. Any exception is swallowed and null is returned, and the stream is closed in
        // finally either way.
        String text = null;
        InputStream is = null;
        try {
            is = getAssets().open(fileName);
            InputStreamReader reader = new InputStreamReader(is, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(reader);
            StringBuffer buffer = new StringBuffer("");
            String str;
            while ((str = bufferedReader.readLine()) != null) {
                buffer.append(str);
                buffer.append("\n");
            }
            text = buffer.toString();
        } catch (Exception e) {
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                }
            }
        }
        return text;
    }

    /**
     * Country-code view in the footer, set by the area-code picker and sent as "countrycode".
     */
    private TextView area_code;


    /**
     * Opens a full-screen editor for one passenger, pre-filled from the Person. Names, passport,
     * birth, gender and the contact flag are written back only when done passes validation;
     * nationality is written at the moment it is picked.
     */
    public void showPersonMassge(int position) {
        final Person person = mListPerson.get(position);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_person_massge, null);
        contentView.setBackgroundColor(Color.WHITE);
        final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.8f)
                .size(-1, -1)
                .setAnimationStyle(R.style.popupwindow_style_left)
                .create()
                .showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        final TextView birthday = (TextView) contentView.findViewById(R.id.birthday);
        final TextView national = (TextView) contentView.findViewById(R.id.national);
        EditText first_name = ButterKnife.findById(contentView, R.id.first_name);
        EditText last_name = ButterKnife.findById(contentView, R.id.last_name);
        EditText passport = ButterKnife.findById(contentView, R.id.passport);
        RadioGroup group = ButterKnife.findById(contentView, R.id.radio_group);
        MRadioButton male = ButterKnife.findById(contentView, R.id.male);
        MRadioButton female = ButterKnife.findById(contentView, R.id.female);
        ToggleButton toggleButton = ButterKnife.findById(contentView, R.id.toggleButton);
        // The placeholder text also marks "no birthday chosen", and the done handler checks for
        // it.
        birthday.setText(person.getBirth() == null ? "选择出生日期" : person.getBirth().toString());
        first_name.setText(person.getFirstname() == null ? null : person.getFirstname().toString());
        last_name.setText(person.getSurname() == null ? null : person.getSurname().toString());
        passport.setText(person.getPassport() == null ? null : person.getPassport().toString());
        // Gender codes are "1" for male and "0" for female; null leaves both buttons unchecked.
        male.setChecked(person.getGender() != null && person.getGender().equals("1"));
        female.setChecked(person.getGender() != null && person.getGender().equals("0"));
        // A check of 1 marks the passenger whose names fill the contact first and last name
        // fields.
        toggleButton.setChecked(person.getCheck() == 1);
        birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker picker = new DatePicker(AirTicketOrderActivity.this);
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, and the +1 turns it into the picker's 1-based
                // month (March is 2, passed as 3). The range runs from 1950-01-01 to today.
                picker.setRangeEnd(year, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                picker.setRangeStart(1950, 1, 1);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The chosen date only changes the label; it reaches the Person when done
                        // is pressed.
                        birthday.setText(year + "-" + month + "-" + day);
                    }
                });
                picker.show();
            }
        });
        // Person.getIndex must be a valid position in listNation, because the label and the
        // submitted nationality both read from it.
        national.setText(listNation.get(person.getIndex()).getCountry());
        person.setNation(listNation.get(0).getCode());
        // Taken from listCountry, so a picked index equals the matching listNation index.
        final String[] tolistCountry = listCountry.toArray(new String[listCountry.size()]);
        national.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionPicker mPicker = new OptionPicker(AirTicketOrderActivity.this, tolistCountry);
                mPicker.setOffset(2);
                mPicker.setSelectedIndex(0);
                mPicker.setTextSize(15);
                mPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        national.setText(item);
                        // Code and index are stored on the Person at once, so this choice stays
                        // even if the popup is then closed with back.
                        person.setNation(listNation.get(index).getCode());
                        person.setIndex(index);
                    }
                });
                mPicker.show();
            }
        });
        ImageView back = ButterKnife.findById(contentView, R.id.back);
        TextView done = ButterKnife.findById(contentView, R.id.done);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without saving; everything except a nationality already picked is lost.
                popWindow.dismiss();

            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gender is copied from the radio buttons before validation so a fresh choice
                // meets the gender check below.
                if (male.isChecked()) {
                    person.setGender("1");
                }
                if (female.isChecked()) {
                    person.setGender("0");
                }
                // First name, last name, a chosen birthday and a gender are required, and passport
                // is optional.
                if (TextUtils.isEmpty(first_name.getText())
                        || TextUtils.isEmpty(last_name.getText())
                        || birthday.getText().toString().equals("选择出生日期")
                        || person.getGender() == null) {
                    Toast.makeText(mContext, "请填写完整信息", Toast.LENGTH_LONG).show();

                } else {
                    // Names are known to be non-empty at this point. An empty passport is stored
                    // as a single space rather than null.
                    person.setFirstname(TextUtils.isEmpty(first_name.getText()) ? " " : first_name.getText().toString());
                    person.setSurname(TextUtils.isEmpty(last_name.getText()) ? " " : last_name.getText().toString());
                    person.setPassport(TextUtils.isEmpty(passport.getText()) ? " " : passport.getText().toString());
                    person.setBirth(birthday.getText().toString().trim());

                    // Only one passenger can be the contact: turning the toggle on clears the flag
                    // on everyone and then sets it here, and turning it off clears only this one.
                    if (toggleButton.isChecked()) {
                        for (int i = 0; i < mListPerson.size(); i++) {
                            mListPerson.get(i).setCheck(0);
                        }
                        person.setCheck(1);
                    } else {
                        person.setCheck(0);
                    }

                    // Copies the checked passenger's names into the contact fields; if no one is
                    // checked, those fields keep whatever they held.
                    for (int i = 0; i < mListPerson.size(); i++) {
                        if (mListPerson.get(i).getCheck() == 1) {
                            mFirstName.setText(mListPerson.get(i).getFirstname());
                            mLastName.setText(mListPerson.get(i).getSurname());
                        }
                    }
                    // Passes the same list back so the adapter redraws with the new name.
                    personAdapter.setNewData(mListPerson);
                    popWindow.dismiss();
                }
            }
        });

    }

    /**
     * Shows the per-segment details in a full-screen popup from res, fully expanded. If no refresh
     * has succeeded yet, res is empty and so is the list.
     */
    public void showDetails() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.hearder_recyclerview, null);
        contentView.setBackgroundColor(Color.WHITE);
        final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.8f)
                .size(-1, -1)
                .setAnimationStyle(R.style.popupwindow_style_top)
                .create()
                .showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        RecyclerView recyclerView = contentView.findViewById(R.id.test_clerview);
        ImageView back = (ImageView) contentView.findViewById(R.id.img_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.gradient_bg).setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        AirtiketDetailsAdapter adapter = new AirtiketDetailsAdapter(res);
        adapter.expandAll();
        recyclerView.setAdapter(adapter);

    }

    /**
     * Fetches flight details from url. On failure it ends the refresh and shows a toast; on
     * success it rebuilds both the itinerary rows and res from the parsed connections.
     */
    private void initDate() {
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mSmartLayout.finishRefresh();
                        Toast.makeText(mContext, "加载失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("AirTicketOrderActivity", "onResponse: " + response.toString());
                        List<DeparturAndArrivalBean> listBean = new ArrayList<>();
                        AirticketOrderBean bean = new Gson().fromJson(response, AirticketOrderBean.class);
                        // Cleared before the loop so repeated refreshes replace the detail model
                        // instead of adding to it.
                        res.clear();
                        for (int i = 0; i < bean.getConnections().size(); i++) {
                            // Base path for airline logos; each logo is this path plus a carrier
                            // code and ".png".
                            String iconUrl = "http://cdn.trip-service.example/mobile/style/airline_logo/";
                            AirticketOrderBean.ConnectionsBean connectionsBean = bean.getConnections().get(i);
                            Level1Item level1Item = new Level1Item();
                            // Only the first two connections get a header identify, "0" and "1";
                            // any later ones keep the default.
                            switch (i) {
                                case 0:
                                    level1Item.setIdentify("0");
                                    break;
                                case 1:
                                    level1Item.setIdentify("1");
                                    break;
                            }
                            level1Item.setLegtravelTime(connectionsBean.getLegtravelTime());
                            // The boolean is stored as the text "true" or "false", which the row
                            // adapter compares against.
                            level1Item.setLegtravelTimeMoreThanOneDay(connectionsBean.isLegtravelTimeMoreThanOneDay() ? "true" : "false");
                            // Date label is month and day joined by "-".
                            level1Item.setDepartureDateTime(connectionsBean.getSegmentsDepartureDisplay().getDepartureMonth() + "-" + connectionsBean.getSegmentsDepartureDisplay().getDepartureDate());//航班日期
                            level1Item.setDepartureTime(connectionsBean.getSegmentsDepartureDisplay().getDepartureTime());//起飞时间
                            level1Item.setDepartureAirport(connectionsBean.getSegmentsDepartureDisplay().getDepartureAirport());//起飞机场
                            level1Item.setArrivalDateTime(connectionsBean.getSegmentsArrivalDisplay().getArrivalTime());
                            level1Item.setArrivalAirport(connectionsBean.getSegmentsArrivalDisplay().getArrivalAirport());//降落机场
                            level1Item.setCarrierCodeicon(iconUrl + connectionsBean.getSegmentsDepartureDisplay().getCarrierCode() + ".png");//航班icon
                            level1Item.setDepartureCity(connectionsBean.getSegmentsDepartureDisplay().getDepartureCity());
                            level1Item.setArrivalCity(connectionsBean.getSegmentsArrivalDisplay().getArrivalCity());

                            DeparturAndArrivalBean daal = new DeparturAndArrivalBean();
                            // Row identify "1" or "2" picks the outbound or return icon in the row
                            // adapter; like the header, only the first two connections are set.
                            switch (i) {
                                case 0:
                                    daal.setIdentify(identify_1);
                                    break;
                                case 1:
                                    daal.setIdentify(identify_2);
                                    break;
                            }
                            daal.setLegtravelTime(connectionsBean.getLegtravelTime());
                            daal.setLegtravelTimeMoreThanOneDay(connectionsBean.isLegtravelTimeMoreThanOneDay() ? "true" : "false");
                            daal.setDepartureDateTime(connectionsBean.getSegmentsDepartureDisplay().getDepartureMonth() + "-" + connectionsBean.getSegmentsDepartureDisplay().getDepartureDate());//航班日期
                            daal.setDepartureTime(connectionsBean.getSegmentsDepartureDisplay().getDepartureTime());//起飞时间
                            daal.setDepartureAirport(connectionsBean.getSegmentsDepartureDisplay().getDepartureAirport());//起飞机场
                            daal.setArrivalDateTime(connectionsBean.getSegmentsArrivalDisplay().getArrivalTime());//降落时间
                            daal.setArrivalAirport(connectionsBean.getSegmentsArrivalDisplay().getArrivalAirport());//降落机场
                            daal.setCarrierCodeicon(iconUrl + connectionsBean.getSegmentsDepartureDisplay().getCarrierCode() + ".png");//航班icon
                            listBean.add(daal);

                            for (int j = 0; j < connectionsBean.getSegments().size(); j++) {
                                AirticketOrderBean.ConnectionsBean.SegmentsBean segmentsBean = connectionsBean.getSegments().get(j);
                                Level2Item level2Item = new Level2Item();
                                level2Item.setDepartureTime(segmentsBean.getDepartureTime());//起飞时间
                                level2Item.setDepartureAirport(segmentsBean.getDepartureAirport());//起飞机场
                                level2Item.setCarrierCode(iconUrl + segmentsBean.getCarrierCode() + ".png");                    //航空公司Logo
                                level2Item.setCarrierCodeChinese(segmentsBean.getCarrierCodeChinese());                //航空公司
                                level2Item.setArrivalTime(segmentsBean.getArrivalTime()); //降落时间
                                level2Item.setArrivalAirport(segmentsBean.getArrivalAirport());//降落机场
                                // Each segment except the last is marked as a transfer. Example: 3
                                // segments give true, true, false.
                                level2Item.setTransfer(j == connectionsBean.getSegments().size() - 1 ? false : true);
                                level2Item.setDepartureTerminal(segmentsBean.getDepartureTerminal());
                                level2Item.setSegmentTravelTimeShort(segmentsBean.getSegmentTravelTimeShort());
                                level2Item.setEquipmentCode(segmentsBean.getEquipmentCode());
                                level2Item.setArrivalTerminal((String) segmentsBean.getArrivalTerminal());
                                level1Item.addSubItem(level2Item);

                            }
                            res.add(level1Item);

                        }
                        // Replaces all itinerary rows at once, leaving the footer in place.
                        mAdapter.setNewData(listBean);
                        // The refresh indicator closes here on success and in onError on failure.
                        mSmartLayout.finishRefresh();
                    }
                });
    }

    /**
     * Handles the panel toggle, the reserve button and the dimmed background.
     */
    @OnClick({R.id.img_up, R.id.reserve, R.id.bg_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_up:
                // The parity of index tracks the panel: even means hidden, so the click shows it;
                // odd means shown, so the click hides it. For a non-negative index only one branch
                // runs.
                if (index % 2 == 0) {
                    rl_bottom.setVisibility(View.VISIBLE);
                    rl_bottom.setAnimation(AnimationUtils.loadAnimation(this, R.anim.up));
                    ObjectAnimator.ofFloat(imgUp, "rotation", 0, 180).setDuration(200).start();
                }
                if (index % 2 == 1) {
                    rl_bottom.setVisibility(View.GONE);
                    rl_bottom.setAnimation(AnimationUtils.loadAnimation(this, R.anim.down));
                    ObjectAnimator.ofFloat(imgUp, "rotation", 180, 0).setDuration(200).start();
                }
                // Every hide path also increments index. Example: 0 to show gives 1, a background
                // tap hides and gives 2, and the next click shows again.
                index++;
                break;
            case R.id.reserve:
                submitOrder();
                break;
            case R.id.bg_view:
                rl_bottom.setVisibility(View.GONE);
                rl_bottom.setAnimation(AnimationUtils.loadAnimation(this, R.anim.down));
                ObjectAnimator.ofFloat(imgUp, "rotation", 180, 0).setDuration(200).start();
                index++;
                break;
        }
    }

    /**
     * Books only for a logged-in member, meaning a non-empty member_id in the "ser_verify"
     * preferences; otherwise it offers the login screen. It builds one form map, checks it, then
     * POSTs it with a progress dialog.
     */
    private void submitOrder() {
        SharedPreferences serVerify = getSharedPreferences("ser_verify", Context.MODE_PRIVATE);
        serVerify.edit();
        String member_id = serVerify.getString("member_id", "");
        if (!TextUtils.isEmpty(member_id)) {
            Log.e("reserve", new StringBuilder().append("AirTicketOrderActivity>>>member_id-->").append(member_id).toString());
            String url_post = "https://flight.trip-service.example/api/book";
            //总数量
            String allnum = mListPerson.size() + "";
            // Each passenger field is sent as a JSON object keyed by the passenger's position as a
            // string. Example: two passengers give surname {"0":"A","1":"B"}.
            JSONObject surname = new JSONObject();
            JSONObject firstname = new JSONObject();
            JSONObject passport = new JSONObject();
            JSONObject gender = new JSONObject();
            JSONObject birth = new JSONObject();
            JSONObject peopletype = new JSONObject();
            JSONObject nationality = new JSONObject();
            for (int i = 0; i < mListPerson.size(); i++) {
                try {
                    // Any passenger without both names aborts the whole submit, so passengers who
                    // were never edited block booking.
                    if (TextUtils.isEmpty(mListPerson.get(i).getSurname())
                            || TextUtils.isEmpty(mListPerson.get(i).getFirstname())) {
                        Toast.makeText(AirTicketOrderActivity.this, "请将信息补充完整", Toast.LENGTH_LONG).show();
                        return;
                    }
                    surname.put(i + "", mListPerson.get(i).getSurname() + "");
                    firstname.put(i + "", mListPerson.get(i).getFirstname() + "");
                    passport.put(i + "", mListPerson.get(i).getPassport() + "");
                    gender.put(i + "", mListPerson.get(i).getGender() + "");
                    birth.put(i + "", mListPerson.get(i).getBirth() + "");
                    // Type "1" is sent as "adult", and anything else as "child".
                    peopletype.put(i + "", mListPerson.get(i).getType().equals("1") ? "adult" : "child");
                    // Sends the code at the passenger's stored nationality index.
                    nationality.put(i + "", listNation.get(mListPerson.get(i).getIndex()).getCode());
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
            }
            // Both tokens give "d,a", for example "X,Y"; only orderToken_d gives it alone. Without
            // orderToken_d the token stays null, so the check below stops the submit.
            String token = null;
            if (TextUtils.isEmpty(orderToken_a)) {
                if (!TextUtils.isEmpty(orderToken_d)) {
                    token = orderToken_d;
                }
            } else {
                if (!TextUtils.isEmpty(orderToken_d)) {
                    token = orderToken_d + "," + orderToken_a;
                }
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("allnum", allnum + "");
            map.put("connectiontokens", token);
            map.put("member_surname", mLastName.getText().toString());
            map.put("member_firstname", mFirstName.getText().toString());
            map.put("countrycode", area_code.getText().toString());
            map.put("mobilenum", phone_num.getText().toString());
            map.put("email", email.getText().toString());
            map.put("remark", message.getText().toString());
            map.put("surname", surname.toString());
            map.put("firstname", firstname.toString());
            map.put("passport", passport.toString());
            map.put("gender", gender.toString());
            map.put("birth", birth.toString());
            map.put("peopletype", peopletype.toString());
            map.put("nationality", nationality.toString());
            map.put("member_id", member_id);
            map.put("order_source", "12");
            // Every value except remark must be non-empty, including the contact name, phone,
            // email and country code.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (TextUtils.isEmpty(entry.getValue()) && !entry.getKey().equals("remark")) {
                    Toast.makeText(this, "请将信息补充完整", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // Stays open until either network callback dismisses it, and the back key can also
            // cancel it.
            final ProgressDialog mpDialog = new ProgressDialog(this);
            mpDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mpDialog.setMessage("订单提交中···");
            mpDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mpDialog.setIndeterminate(false);
            mpDialog.setCancelable(true);
            mpDialog.setCanceledOnTouchOutside(false);
            mpDialog.show();

            OkHttpUtils.post()
                    .url(url_post)
                    .params(map)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e("AirTicketOrder", "onError: " + e.toString());
                            mpDialog.dismiss();

                        }

                        // Any response body, with no check of its content, is passed to the done
                        // screen under the "AirTicketOrder" extra.
                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("AirTicketOrder", "onResponse: " + response.toString());
                            mpDialog.dismiss();
                            Intent intent = new Intent(AirTicketOrderActivity.this, AirTicketOrderDoneActivity.class);
                            intent.putExtra("AirTicketOrder", response.toString());
                            startActivity(intent);
                        }
                    });

        } else {
            // Without a member id, confirming opens LoginActivity and cancelling just closes the
            // prompt.
            final android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this);
            dialog.setMessage("请您先登录");
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(AirTicketOrderActivity.this, LoginActivity.class));
                }
            });
            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            dialog.show();
        }


    }


    /**
     * Panel toggle counter whose parity, even or odd, says whether the panel is hidden or shown;
     * see onViewClicked.
     */
    private int index = 0;

    /**
     * Row identify values matched by the icon switch in the itinerary adapter.
     */
    private String identify_1 = "1";
    private String identify_2 = "2";
    private String identify_3 = "3";
    private String identify_4 = "4";
    /**
     * Passenger list adapter; the editor's done handler refreshes it.
     */
    private BaseQuickAdapter<Person, BaseViewHolder> personAdapter;
    private EditText mFirstName;
    private EditText mLastName;
    private EditText phone_num;

    /**
     * While the price panel is showing, any key hides it with the same animation and counter step
     * as the other hide paths. The key then returns false and is not passed to super, so it
     * doesn't reach the default handling. Otherwise the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isShown = rl_bottom.isShown();
        boolean flag;
        if (isShown) {
            rl_bottom.setVisibility(View.GONE);
            rl_bottom.setAnimation(AnimationUtils.loadAnimation(this, R.anim.down));
            ObjectAnimator.ofFloat(imgUp, "rotation", 180, 0).setDuration(200).start();
            index++;
            flag = false;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * Builds the details query with one "connectiontoken[]" parameter per non-empty token, d
     * first, joined by "&" only when both exist. Example: d="X", a="Y" gives
     * "...?connectiontoken[]=X&connectiontoken[]=Y"; with neither, the URL ends in "?". It also
     * stores the result in url.
     */
    public String getUrl(String d, String a) {
        Log.e("getUrl", "orderToken_a:== " + orderToken_a + "\\orderToken_d==" + orderToken_d);
        String s = "";
        String ss = "";
        if (!TextUtils.isEmpty(d)) {
            s = "connectiontoken[]=" + d;
        }
        if (!TextUtils.isEmpty(a)) {
            if (TextUtils.isEmpty(d)) {
                ss = "connectiontoken[]=" + a;

            } else {
                ss = "&connectiontoken[]=" + a;

            }
        }
        url = "https://flight.trip-service.example/api/flight/get-flight-details?" + s + ss;
        Log.e("getUrl", "url:== " + url);
        return url;
    }


    /**
     * Created with the field initializers, before onCreate, so initView can append to it. The list
     * and its indices are shared by the editor, the adapter and submitOrder.
     */
    private List<Person> mListPerson = new ArrayList<>();
    /**
     * Footer remark and email fields, read only by submitOrder; remark is the one value allowed to
     * be empty.
     */
    private EditText message;
    private EditText email;

}
