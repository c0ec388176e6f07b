/*
 * Edits a shipping contact made of a name, a phone, a region chosen in a three-level
 * province/city/county picker and a street detail, then returns them to the calling screen.
 * onCreate finds the views, builds the picker from a bundled JSON asset and attaches text
 * watchers, and only then fills the fields from the intent extras, so the watchers capture those
 * starting values. The picker's confirm callback writes the chosen region into adress_send and the
 * city field. The done button packs the watched values, the region text and the city into a result
 * intent with code 2 and finishes.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.bean.pickerviewBean.PickerViewData;
import com.mivivex.trip.mivivex.bean.pickerviewBean.ProvinceBean;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.utils.JsonUtils;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收货信息页面（编辑）
 */
public class SendAdressActivity extends AutoLayoutActivity {

    private TextView adress_send;
    private TextView done;
    private EditText name;
    private EditText phone;
    private EditText adress_details;
    private VolleyUtils mVolleyUtils;
    private ToggleButton toggleButton;
    /**
     * 城市选择器
     */
    private OptionsPickerView pvOptions;
    /**
     * 选中的城市
     */
    private String city = "";
    /**
     * 省容器
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * 市容器
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * 县容器
     */
    private ArrayList<ArrayList<ArrayList<IPickerViewData>>> options3Items = new ArrayList<>();
    /**
     * Latest text of the three edit fields, kept by the watchers. A field whose text never changes
     * leaves its value null, for example the details field when the incoming address has no "-".
     */
    private String aditName;
    private String aditPhone;
    private String aditAdress;
    /**
     * Result code the caller receives instead of RESULT_OK.
     */
    private static final int RESULT_CODE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_adress);
        initView();
        initPickAdress();
        setTextChangedListener();
        // The watchers are already attached at this point, so these setText calls fire
        // afterTextChanged and seed aditName and aditPhone from the extras.
        name.setText(getIntent().getStringExtra("NAME"));
        phone.setText(getIntent().getStringExtra("PHONE"));
        String s = getIntent().getStringExtra("ADRESS_DETAILS");
        // The incoming address has the form "region-details". Split with limit -1 keeps trailing
        // empty parts, so "Region-" still yields an empty second element and split[1] exists. For
        // "Region A-Street 5" the picker text becomes "Region A" and the details field "Street 5";
        // any text after a second "-" is dropped.
        if (s.contains("-")) {
            String[] split = s.split("-", -1);
            adress_details.setText(split[1]);
            adress_send.setText(split[0]);
        }

    }

    /**
     * Each watcher copies its whole field into the matching adit* value after every edit, so the
     * done button sends the current text.
     */
    private void setTextChangedListener() {
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                aditName = name.getText().toString();
                Log.e("aditName", "afterTextChanged: " + aditName);
            }
        });
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                aditPhone = phone.getText().toString();
                Log.e("aditPhone", "afterTextChanged: " + aditPhone);
            }
        });
        adress_details.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                aditAdress = adress_details.getText().toString();
                Log.e("aditAdress", "afterTextChanged: " + aditAdress);
            }
        });
    }

    private void initView() {
        // Makes the status and navigation bars translucent.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        adress_send = (TextView) findViewById(R.id.adress_send);
        done = (TextView) findViewById(R.id.done);
        name = (EditText) findViewById(R.id.name);
        phone = (EditText) findViewById(R.id.phone);
        adress_details = (EditText) findViewById(R.id.adress_details);
    }

    /**
     * 初始化省市县三级选择器创建选择器,并对控件事件进行监听
     */
    private void initPickAdress() {
        pvOptions = new OptionsPickerView(this);
        // The asset is read as one string, and parseJson must fill the three lists before
        // setPicker hands them to the wheels.
        String s = JsonUtils.getJsonString(this, "province_date.json");
        parseJson(s);
        //三级联动效果
        pvOptions.setPicker(options1Items, options2Items, options3Items, true);
        pvOptions.setTitle("选择城市");
        //设置是否循环滚动
        pvOptions.setCyclic(false, true, true);
        //设置默认选中的三级项目
        pvOptions.setSelectOptions(0, 0, 0);
        //监听确定选择按钮
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            // The three indexes address the parallel lists: the province, that province's city
            // list, and that city's county list. With indexes 0, 1, 2 the text is province 0, then
            // its city 1, then that city's county 2, joined with no separator. The city field
            // keeps only the city name.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                city = (String) options2Items.get(options1).get(option2);
                String tx = options1Items.get(options1).getPickerViewText() + city +
                        options3Items.get(options1).get(option2).get(options3).getPickerViewText();
                adress_send.setText(tx);
            }
        });
        adress_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes any open soft keyboard before the picker is shown.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);
                if (pvOptions != null) {
                    pvOptions.show();
                }
            }
        });
    }

    /**
     * 解析json字符串
     */
    private void parseJson(String s) {
        // Expects an array of provinces, each with "name" and a "sub" array of cities; each city
        // has a "name" and an optional "sub" array of counties. Index i of options1Items,
        // options2Items and options3Items describes one province, and index j inside the latter
        // two describes one city. A JSONException stops parsing where it occurs and prints the
        // trace.
        try {
            JSONArray jsonArray = new JSONArray(s);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String province = jsonObject.getString("name");
                options1Items.add(new ProvinceBean(province));
                ArrayList<String> options2 = new ArrayList<>();
                ArrayList<ArrayList<IPickerViewData>> options3 = new ArrayList<>();
                JSONArray city = jsonObject.getJSONArray("sub");
                for (int j = 0; j < city.length(); j++) {
                    ArrayList<String> options2Items_01 = new ArrayList<>();
                    JSONObject jsonObject1 = city.getJSONObject(j);
                    String cityname = jsonObject1.getString("name");
                    options2Items_01.add(cityname);
                    options2.add(cityname);
                    ArrayList<IPickerViewData> options3Items = new ArrayList<IPickerViewData>();
                    if (jsonObject1.has("sub")) {
                        JSONArray sub = jsonObject1.getJSONArray("sub");
                        for (int y = 0; y < sub.length(); y++) {
                            JSONObject jsonObject2 = sub.getJSONObject(y);
                            String towm = jsonObject2.getString("name");
                            options3Items.add(new PickerViewData(towm));
                        }
                    } else {
                        // A city without counties gets one empty-named entry, so its third wheel
                        // still has an item and index 0 resolves in the select callback.
                        options3Items.add(new PickerViewData(""));
                    }
                    options3.add(options3Items);
                }
                options2Items.add(options2);
                // The this. prefix is needed because the per-city local options3Items shadows the
                // field.
                this.options3Items.add(options3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the picker is open, Back closes it instead of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && pvOptions.isShowing()) {
            pvOptions.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.done:
                Log.e("SendAdressActivity", "NAME: " + name.getText());
                Log.e("SendAdressActivity", "PHONE: " + phone.getText());
                Intent intent = new Intent();
                intent.putExtra("NAME", aditName);
                intent.putExtra("PHONE", aditPhone);
                intent.putExtra("ADRESS_DETAILS", aditAdress);
                // getText returns a CharSequence, so ADRESS_SEND is stored as a CharSequence extra
                // while the other values are strings.
                intent.putExtra("ADRESS_SEND", adress_send.getText());
                intent.putExtra("CITY", city);
                setResult(RESULT_CODE, intent);
                finish();
                break;
            default:
                break;
        }
    }

}
