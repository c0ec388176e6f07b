/*
 * Shows a profile form pre-filled from a member record passed in the launching Intent, and posts
 * the edited fields to an update-profile endpoint. onCreate reads that record and a stored verify
 * string, requests a country-code lookup, binds the views, fills them, seeds the date picker with
 * today's date and then wires the click handlers. Gender and area code are picked from popup lists
 * and birthday from a DatePickerDialog. Submit copies every field into the shared params map and
 * sends it through VolleyUtils; on status 100 it sets result code 999 and shows a confirmation
 * dialog whose positive button closes the screen.
 */
package com.mivivex.trip.mivivex.ui.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.adapter.TicketProductAdapter;
import com.mivivex.trip.mivivex.bean.CountryCode;
import com.mivivex.trip.mivivex.bean.GeneralResponse;
import com.mivivex.trip.mivivex.bean.Profile;
import com.mivivex.trip.mivivex.global.App;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.widget.IOSDialog;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 *  个人资料设置
 */
public class PersonInfoActivity extends AutoLayoutActivity {

    /**
     * View fields are bound in initView, which must run before setDate or setListener touches
     * them.
     */
    private EditText name;//姓名
    /**
     * Filled from getSurname and sent as surname.
     */
    private EditText firstName;//姓
    /**
     * Filled from getFirstname and sent as firstname.
     */
    private EditText lastName;//名
    private TextView gender;//性别
    private TextView birthday;//出生日期
    private EditText natioNality;//国籍
    private EditText passport;//护照
    private EditText mobileNum;//手机号
    private TextView countryNum;//区号
    private TextView submit;//提交
    private EditText adress;//地址
    /**
     * Filled from getZip and sent as the zip parameter.
     */
    private EditText mail;//邮编
    private EditText city;//城市
    private EditText country;//国家
    private EditText phone;//电话
    private ImageView back;//返回
    private ProgressDialog mProgressDialog;

    /**
     * Reused on every submit; each submit writes the same fixed set of keys, so earlier values are
     * overwritten rather than left behind.
     */
    private HashMap<String,String> parmas=new HashMap<>();
    private App mApp;
    private List<String> codeList;
    private VolleyUtils mVolleyUtils;

    /**
     * Shared by the gender and area-code pickers; each click replaces it, so an item listener's
     * dismiss acts on the most recently opened popup.
     */
    private PopupWindow popupWindow; //popuwindow条目
    private ListView genderView;//性别listView
    private View popupView;//popuwindow
    /**
     * Read once in onCreate from the "ser_verify" preferences file.
     */
    private SharedPreferences serVerify;//保存的verify信息
    /**
     * Falls back to "1" when no "verify" key is stored, and is sent unchanged as user_verify.
     */
    private String verifyInfo;
    /**
     * Taken from the "member_info" extra; onCreate and setDate dereference it, so the caller must
     * supply it.
     */
    private Profile.DataBean.MemberInfoBean member_info;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);

        member_info = getIntent().getParcelableExtra("member_info");

        Log.e("member_info", "onCreate:---> "+member_info.getAddress());

        mVolleyUtils=new VolleyUtils(this);
        // Mode 0 is MODE_PRIVATE.
        serVerify = getSharedPreferences("ser_verify", 0);
        verifyInfo = serVerify.getString("verify", "1");
        Log.e("verifyInfo", "PersonInfoActivity+verifyInfo核实信息 loaded");

        mApp = (App) getApplication();
        codeList = mApp.getCodeList();
        // The request is asynchronous, so its callback runs after onCreate returns.
        testDate();

        initView();
        setDate();

        // Runs after setDate, so the picker opens at today's date rather than at the stored birth
        // date.
        initCalendar();

        setListener();

    }

    /**
     * Year, zero-based month and day, as Calendar and DatePicker use them; display adds one to the
     * month.
     */
    private int mYear;//加载当前时间

    private int mMonth;

    private int mDay;

    private void initCalendar() {//加载当前时间，避免时间错误
        Calendar ca = Calendar.getInstance();//获取当前时间
        mYear = ca.get(Calendar.YEAR);
        mMonth = ca.get(Calendar.MONTH);
        mDay = ca.get(Calendar.DAY_OF_MONTH);
    }



    /**
     * Posts with no parameters, parses the reply as CountryCode and logs its value86 entry;
     * nothing from the reply is kept on the activity.
     */
    private void testDate(){
        mVolleyUtils.postStringData("https://api.travel-app.example/v1/Common/country-code", null, new StringCallBack() {
            @Override
            public void getStringData(String dada) {
                Log.e("verifyInfo", "dada+更新信息-->: " + dada);
                CountryCode profile = new Gson().fromJson(dada,CountryCode.class);
                Log.e("verifyInfo", "dada+更新信息profile-->: " + profile.getData().getValue86());

            }
        });
    }

    private void setListener() {
        //返回
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //选择性别
        gender.setOnClickListener(new View.OnClickListener() {
            // Rebuilt on each click, so the item listener always reads the list shown in the
            // current popup.
            private List<String> listGender;

            @Override
            public void onClick(View v) {
                popupView = LayoutInflater.from(PersonInfoActivity.this)
                        .inflate(R.layout.ticket_product, null);
                WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);//获取屏幕尺寸
                // The popup is a quarter of the screen width in pixels, e.g. 1080 gives 270, and
                // its height follows its content.
                int popupWindowWidth = manager.getDefaultDisplay().getWidth()/4;
                int popupWindowHeight = manager.getDefaultDisplay().getWidth()/5;
                // Focusable with an outside-touchable background, so a touch outside the list or
                // the back key closes it.
                popupWindow = new PopupWindow(popupView,popupWindowWidth,ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setContentView(popupView);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0x55000000));
                popupWindow.showAsDropDown(gender);
                genderView = (ListView) popupView.findViewById(R.id.ticket_listview);
                 listGender = new ArrayList<>();
                listGender.add("男");
                listGender.add("女");
                genderView.setAdapter(new ArrayAdapter(PersonInfoActivity.this,
                        android.R.layout.simple_list_item_1, listGender));
                genderView.setDividerHeight(0);
                genderView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The chosen text is what submit later maps to the gender code.
                        gender.setText(listGender.get(position));
                        popupWindow.dismiss();

                    }
                });

            }
        });
        //提交
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new spinner per click; both branches of the response callback dismiss it.
                mProgressDialog = new ProgressDialog(PersonInfoActivity.this);
                mProgressDialog.setMessage("正在加载……");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setIndeterminate(true);
                mProgressDialog.setProgressNumberFormat(null);
                mProgressDialog.setProgressPercentFormat(null);
                mProgressDialog.show();
                /**
                 * 组装提交参数
                 */
                parmas.put("cname",name.getText().toString().trim());//姓名传string
                parmas.put("surname",firstName.getText().toString().trim());//姓
                parmas.put("firstname",lastName.getText().toString().trim());//名
                //男传1，女传0
                if (gender.getText().toString().trim().equals("男")) {
                    parmas.put("gender","1");
                }else{
                    parmas.put("gender","0");
                }

                parmas.put("nationality",natioNality.getText().toString().trim());//国籍
                parmas.put("passport",passport.getText().toString().trim());//护照
                parmas.put("address",adress.getText().toString().trim());//地址
                parmas.put("zip",mail.getText().toString().trim());//邮编
                parmas.put("city",city.getText().toString().trim());//城市
                parmas.put("country",country.getText().toString().trim());//国家
                parmas.put("phonenum",phone.getText().toString().trim());//联系电话
                // May still hold the "区号" placeholder set by setDate, which is then sent as it
                // stands.
                parmas.put("countrycode",countryNum.getText().toString().trim());//区号
                parmas.put("mobilenum",mobileNum.getText().toString().trim());//手机号
                // trim removes the trailing space that display appends.
                parmas.put("birth",birthday.getText().toString().trim());//出生年月日
                parmas.put("user_verify", verifyInfo);//verify

                // The response is parsed as GeneralResponse, and status 100 is the only value
                // treated as success.
                mVolleyUtils.postStringData("https://api.travel-app.example/v1/Account/update-profile", parmas, new StringCallBack() {
                    @Override
                    public void getStringData(String respone) {
                        Log.e("verifyInfo", "dada+更新信息: " + respone);
                        //解析gson
                        GeneralResponse profile = new Gson().fromJson(respone, GeneralResponse.class);
                        if (profile.getStatus() == 100){
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss();
                            }

                            dialog();//提示用户更新成功
                            Intent intent=new Intent();
                            intent.putExtra("update","update");
                            // Result code 999 with update=update lets the launching screen detect
                            // the change; it is set now so it is in place whenever the dialog
                            // finishes the activity.
                            setResult(999,intent);



                        }else{
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss();
                            }
                            Toast.makeText(PersonInfoActivity.this, "资料更新失败"+profile.getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }
                });




            }
        });
        //选择区号
        countryNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView = LayoutInflater.from(PersonInfoActivity.this).inflate(R.layout.ticket_product, null);
                if (popupView==null){
                    Toast.makeText(PersonInfoActivity.this, "请稍等···", Toast.LENGTH_SHORT).show();
                }
                // The popup takes half of each screen dimension, e.g. 1080×1920 gives 540×960.
                int width = getWindowManager().getDefaultDisplay().getWidth();
                int height = getWindowManager().getDefaultDisplay().getHeight();
                popupWindow = new PopupWindow(popupView, width / 2, height/2,true);
                popupWindow.setContentView(popupView);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Dims the activity window to 0.7 while the list is open; PoponDismissListener
                // sets it back to 1 on every dismiss, including outside touches.
                backgroundAlpha(0.7f);
                popupWindow.setOnDismissListener(new PoponDismissListener());
                popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
                ListView productView = (ListView) popupView.findViewById(R.id.ticket_listview);
                TicketProductAdapter t = new TicketProductAdapter(PersonInfoActivity.this,codeList);
                productView.setDividerHeight(0);
                productView.setAdapter(t);
                //区号选择
                productView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Positions match because the adapter is built from the same codeList.
                        countryNum.setText(codeList.get(position));
                        popupWindow.dismiss();

                    }
                });
            }
        });
        //出生年月日
        birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showDialog caches the dialog that onCreateDialog builds, so later opens reuse
                // the first instance along with its last selected date.
                showDialog(DATE_DIALOG);

            }
        });

    }
    /**
     * Id that links showDialog to the DatePickerDialog case in onCreateDialog.
     */
    private final int DATE_DIALOG = 0x01;
    @Override
    protected Dialog onCreateDialog(int id) {// 跳转日期选择dialog
        // Stays null for any id other than DATE_DIALOG.
        Dialog mdialog = null;

        switch (id) {
            case DATE_DIALOG:
                mdialog=new DatePickerDialog(this,mdateListener,mYear,mMonth,mDay);

                break;
        }

        return mdialog;
    }
    /**
     * Stores the picked date in the mYear, mMonth and mDay fields before showing it.
     */
    private DatePickerDialog.OnDateSetListener mdateListener=new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            display();//显示用户选择的日期
        }
    };
    public void display(){//显示所选日期
        // Year 1990, month index 2 and day 5 give "1990-3-5 " without zero padding.
        birthday.setText(new StringBuffer().append(mYear).append("-").append(mMonth+1).append("-").append(mDay).append(" "));
    }
    /** Ios弹出框 **/

    private void dialog(){
        // The dialog is a fixed 700×350 pixels and cannot be cancelled, so the user must press a
        // button: positive closes the screen and negative only closes the dialog.
        final IOSDialog myDialog = new IOSDialog(this);
        myDialog.getWindow().setLayout(700, 350);
        myDialog.setContent("保存成功");
        myDialog.setCancelable(false);
        myDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                finish();

            }
        });
        myDialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();


            }
        });

        myDialog.show();
    }
    /** 设置窗口背景透明度 **/
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window, from 0 (transparent) to 1 (opaque).
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Installed only on the area-code popup, the one that dims the window.
     */
    class PoponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }
    /** 填充已有个人资料 **/
    private void setDate(){
        name.setText(member_info.getCname());
        firstName.setText(member_info.getSurname());
        lastName.setText(member_info.getFirstname());
        // Any value other than "1" is shown as "女".
        if (member_info.getGender().equals("1")){
            gender.setText("男");
        }else {
            gender.setText("女");
        }
        birthday.setText(member_info.getBirth());
        natioNality.setText(member_info.getNationality());
        passport.setText(member_info.getPassport());
        mobileNum.setText(member_info.getMobilenum());
        String countrycode = member_info.getCountrycode();
        // A null or empty code shows the "区号" placeholder instead.
        if (countrycode!=null && !countrycode.equals("")) {
            countryNum.setText(countrycode);
        }else{
            countryNum.setText("区号");
        }
        adress.setText(member_info.getAddress());
        mail.setText(member_info.getZip());
        city.setText(member_info.getCity());
        Log.e("getCity()", "dada+member_info.getCity(): "+member_info.getCity());
        country.setText(member_info.getCountry());
        phone.setText(member_info.getPhonenum());

    }

    /**
     * 个人信息资料初始化
     */
    private void initView() {
        //姓名传string
        name = (EditText) findViewById(R.id.airlin_d_people_name);
        //姓
        firstName = (EditText) findViewById(R.id.airlin_d_phineNum_xing);
        //名
        lastName = (EditText) findViewById(R.id.airlin_d_phineN_ming);
        //性别
        gender = (TextView) findViewById(R.id.airline_d_mail_grent);
        //出生日期
        birthday = (TextView) findViewById(R.id.airline_d_joinDate_birthday);
        //国籍
        natioNality = (EditText) findViewById(R.id.airline_d_country);
        //护照
        passport = (EditText) findViewById(R.id.airline_d_passport);
        //手机号
        mobileNum = (EditText) findViewById(R.id.airline_d_mobileNum);
        //区号
        countryNum = (TextView) findViewById(R.id.airline_d_countryNum);
        //提交
        submit = (TextView) findViewById(R.id.success_login_out_send);
        //地址
        adress = (EditText) findViewById(R.id.airlin_d_people_adress);
        //邮编
        mail = (EditText) findViewById(R.id.airline_d_mail_mail);
        //城市
        city = (EditText) findViewById(R.id.airline_d_joinDate_city);
        //国家
        country = (EditText) findViewById(R.id.airline_d_country_country);
        //电话
        phone = (EditText) findViewById(R.id.airline_d_passport_phone);
        //返回
        back = (ImageView) findViewById(R.id.success_login_back_back);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent session tracking: each onResume call is paired with the onPause call
        // below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
