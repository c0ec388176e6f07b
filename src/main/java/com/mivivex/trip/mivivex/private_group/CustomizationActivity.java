/*
 * Runs a trip-customization screen whose five background images cross-fade in an endless loop,
 * while the customize button walks the user through full-width popups. Step one collects trip
 * details, step two collects contact details, and a successful submit replaces step two with a
 * confirmation popup. Every step writes its answers into the shared mInfo, and each popup rebuild
 * reads them back, so going back and forth keeps what was typed. One popupWindow field always
 * points at the step now showing. The tel buttons dial through DialingUtils, and the permission
 * callback completes the call.
 */
package com.mivivex.trip.mivivex.private_group;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.utils.DialingUtils;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.sollavio.android.utils.MyToast;

/**
 * The screen's own views (title, message block, customize button) are hidden while a step popup
 * covers them and shown again when it closes.
 */
public class CustomizationActivity extends AutoLayoutActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.a_tel)
    ImageView aTel;
    @BindView(R.id.message_view)
    LinearLayout messageView;
    @BindView(R.id.bg_image)
    ImageView bgImage;
    @BindView(R.id.bg_image2)
    ImageView bgImage2;
    @BindView(R.id.bg_image3)
    ImageView bgImage3;
    @BindView(R.id.bg_image4)
    ImageView bgImage4;
    @BindView(R.id.bg_image5)
    ImageView bgImage5;
    @BindView(R.id.customize)
    Button customize;
    @BindView(R.id.title_view)
    RelativeLayout titleView;
    /**
     * Each of initWindow, startNextWindow and intSubmitView assigns a new popup here, and the
     * dismiss calls in all handlers go through this field, not through a captured popup.
     */
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * These view references are reassigned every time a step is inflated, so they always point
     * into the latest popup's layout.
     */
    private EditText from;
    private EditText from_to;
    private TextView day;
    private TextView start_date;
    private ToggleButton toggleButton;
    private TextView travel;
    private TextView person_num;
    private EditText other;
    private String from_toTV;
    private String fromTV;
    private String dayTV;
    private String start_dateTV;
    /**
     * Read by initWindow to set the toggle and sent as-is in the form, so it survives popups
     * independently of mInfo.
     */
    private String is_adjust = "0";//是否微调行程
    /**
     * Holds the picker index, not the text, and is sent as a decimal string; it stays 0 until the
     * user picks.
     */
    private int itinerary = 0;//行程安排
    /**
     * Same scheme as itinerary: the index of the chosen fee row, while the row's text goes to
     * mInfo for refilling.
     */
    private int cost_type = 0;//成本类型
    private String travelTV;
    private String person_numTV;
    private String otherTV;
    /**
     * Holds every answer between popups; it is never reset, so a later customize tap refills the
     * previous answers, even after a successful submit.
     */
    private CustomizationInfo mInfo;
    private TextView name;
    private TextView phone;
    private TextView email;
    private TextView fee;
    private String feeTV;
    private VolleyUtils mVolley;
    /**
     * Replaced on each tel tap and read later by onRequestPermissionsResult, which needs the
     * instance that asked for the permission.
     */
    private DialingUtils mDialingUtils;
    /**
     * Kept so onDestroy can stop the endless loop set up in startAnimation.
     */
    private AnimatorSet mAnimSets;
    /**
     * Set on every step's popup, so dismissing one by the back key shows the screen's own views
     * again.
     */
    private PopupWindow.OnDismissListener mShowScreen = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            messageView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            customize.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customization);
        // Binding must follow setContentView and precede startAnimation, which animates the bound
        // background images.
        ButterKnife.bind(this);

        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Created before any popup exists, because initWindow reads it on its first open.
        mInfo = new CustomizationInfo();
        mVolley = new VolleyUtils(this);
        init();
        startAnimation();
    }

    @Override
    protected void onDestroy() {
        // Cancelling makes AnimatorSet report cancel and then end; the cancel flag set in
        // startAnimation's listener stops the end handler from restarting the set.
        if (mAnimSets != null) {
            mAnimSets.cancel();
        }
        super.onDestroy();
    }

    private void init() {



    }


    /**
     * Builds five 5000 ms pairs, each fading one image out while the next fades in, and plays them
     * one after another. Traced: 0–5 s bgImage goes 1→0 and bgImage2 0→1; 5–10 s bgImage2→0 and
     * bgImage3→1; and so on until 20–25 s, when bgImage5→0 and bgImage→1. Each 25 s cycle
     * therefore ends on the image it started from, which lets the restart look seamless.
     */
    private void startAnimation(){
        ObjectAnimator anim1 = new ObjectAnimator().ofFloat(bgImage, "alpha", 1.0f,0.0f).setDuration(5000);

        ObjectAnimator anim2 = new ObjectAnimator().ofFloat(bgImage2, "alpha", 0.0f,1.0f).setDuration(5000);

        AnimatorSet animSet1 = new AnimatorSet();
        animSet1.playTogether(anim1, anim2);

        ObjectAnimator anim3 = new ObjectAnimator().ofFloat(bgImage2, "alpha", 1.0f,0.0f).setDuration(5000);

        ObjectAnimator anim4 = new ObjectAnimator().ofFloat(bgImage3, "alpha", 0.0f,1.0f).setDuration(5000);

        AnimatorSet animSet2 = new AnimatorSet();
        animSet2.playTogether(anim3, anim4);

        ObjectAnimator anim5 = new ObjectAnimator().ofFloat(bgImage3, "alpha", 1.0f,0.0f).setDuration(5000);

        ObjectAnimator anim6 = new ObjectAnimator().ofFloat(bgImage4, "alpha", 0.0f,1.0f).setDuration(5000);

        AnimatorSet animSet3 = new AnimatorSet();
        animSet3.playTogether(anim5, anim6);

        ObjectAnimator anim7 = new ObjectAnimator().ofFloat(bgImage4, "alpha", 1.0f,0.0f).setDuration(5000);

        ObjectAnimator anim8 = new ObjectAnimator().ofFloat(bgImage5, "alpha", 0.0f,1.0f).setDuration(5000);

        AnimatorSet animSet4 = new AnimatorSet();
        animSet4.playTogether(anim7, anim8);

        ObjectAnimator anim9 = new ObjectAnimator().ofFloat(bgImage5, "alpha", 1.0f,0.0f).setDuration(5000);

        ObjectAnimator anim10 = new ObjectAnimator().ofFloat(bgImage, "alpha", 0.0f,1.0f).setDuration(5000);

        AnimatorSet animSet5 = new AnimatorSet();
        animSet5.playTogether(anim9, anim10);

        AnimatorSet animSets = new AnimatorSet();
        animSets.playSequentially(animSet1, animSet2,animSet3,animSet4,animSet5);

        // 设置动画的监听事件 ，无限循环播放动画
        animSets.addListener(new AnimatorListenerAdapter() {
            // Reset on every start, including each restart, so only a real cancel stops the loop.
            private boolean mCanceled;

            @Override
            public void onAnimationStart(Animator animation) {
                mCanceled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A natural end restarts the same set; an end that follows a cancel does not.
                if (!mCanceled) {
                    animation.start();
                }
            }
        });


        mAnimSets = animSets;
        animSets.start();

    }

    @OnClick({R.id.back, R.id.customize,R.id.a_tel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.customize:

                // Opens step one; the later steps are reached only from inside the popups.
                initWindow();

                break;
            case R.id.a_tel:
                //申请权限
                mDialingUtils = new DialingUtils(this);
                mDialingUtils.callTelTwo();

                break;

        }
    }

    /**
     * Hides the screen's views, builds the step-one popup, refills its fields from mInfo and wires
     * the pickers and the next/back buttons.
     */
    private void initWindow() {
        messageView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        customize.setVisibility(View.GONE);
        popupView = LayoutInflater.from(this).inflate(R.layout.customize_view1,null);
        //获取屏幕宽度
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // Full display width and full height; the last argument makes the popup focusable, so the
        // back key dismisses it and mShowScreen restores the screen.
        popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOnDismissListener(mShowScreen);
        popupWindow.setAnimationStyle(R.style.popupwindow_style_left);
        popupWindow.setContentView(popupView);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);

        // This local shadows the bound back field; it is the popup's own back arrow.
        ImageView back = popupView.findViewById(R.id.a_back);
        Button next = popupView.findViewById(R.id.next);
        from = popupView.findViewById(R.id.from);
        other = popupView.findViewById(R.id.other);
        from_to = popupView.findViewById(R.id.from_to);
        day = popupView.findViewById(R.id.day);
        start_date = popupView.findViewById(R.id.start_date);
        toggleButton = popupView.findViewById(R.id.toggleButton);
        travel = popupView.findViewById(R.id.travel);
        person_num = popupView.findViewById(R.id.person_num);
        fee = popupView.findViewById(R.id.fee);

        //设置值
        if (!TextUtils.isEmpty(mInfo.getFrom())) {
            from.setText(mInfo.getFrom());
        }
        if (!TextUtils.isEmpty(mInfo.getFrom_to())) {
            from_to.setText(mInfo.getFrom_to());
        }
        if (!TextUtils.isEmpty(mInfo.getDay())) {
            day.setText(mInfo.getDay());
        }
        if (!TextUtils.isEmpty(mInfo.getStart_date())) {
            start_date.setText(mInfo.getStart_date());
        }
        if (!TextUtils.isEmpty(mInfo.getTravel())) {
            travel.setText(mInfo.getTravel());
        }
        if (!TextUtils.isEmpty(mInfo.getPerson_num())) {
            person_num.setText(mInfo.getPerson_num());
        }
        if (!TextUtils.isEmpty(mInfo.getFee())) {
            fee.setText(mInfo.getFee());
        }
        if (!TextUtils.isEmpty(mInfo.getOther())) {
            other.setText(mInfo.getOther());
        }
        // The toggle is set before its listener is attached, so restoring the state does not run
        // that listener.
        if (is_adjust.equals("1")) {
            toggleButton.setChecked(true);
        }else {
            toggleButton.setChecked(false);
        }

        //弹出天数选择框
        day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the text is kept, and it is sent later as "days" exactly as shown, for
                // example the third entry, "3 天".
                String[] dayMap = new String[]{"1 天", "2 天", "3 天", "4 天", "5 天", "6 天", "7 天", "7 天以上",};
                optionDate(day,dayMap);

            }
        });

        //出发日期
        start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DatePicker picker = new DatePicker(CustomizationActivity.this);
                // Calendar.MONTH counts from zero, hence the +1. For example, on the 15th of the
                // fourth month the range runs from (this year, 4, 15) to (next year, 12, 31), so
                // past dates cannot be picked.
                Calendar calendar = Calendar.getInstance();
                int year1 = calendar.get(Calendar.YEAR);
                int day_of_month = calendar.get(Calendar.DAY_OF_MONTH);
                int month = calendar.get(Calendar.MONTH);
                picker.setRangeEnd(year1 + 1, 12, 31);//结束日期
                picker.setRangeStart(year1, month + 1, day_of_month);//开始日期
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The picker hands over year, month and day as strings; the joined text is
                        // saved and later sent as "departure".
                        start_date.setText(year + "-" + month + "-" + day);
                    }
                });
                picker.show();

            }
        });

        //是否行程微调
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The checked state maps to "1" and unchecked to "0", the values the form sends.
                if (b) {
                    is_adjust = "1";
                }else {
                    is_adjust = "0";
                }
            }
        });

        //行程安排
        travel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] travelMap = new String[]{"暂时不确定", "紧凑点,多玩景点", "适中,不要太赶", "轻松,休闲为主"};
                // The picker opens on index 1. Picking the third row stores itinerary = 2 and
                // shows that row's text.
                OptionPicker picker = new OptionPicker(CustomizationActivity.this, travelMap);
                picker.setOffset(2);
                picker.setSelectedIndex(1);
                picker.setTextSize(15);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        itinerary = index;
                        travel.setText(item);
                    }
                });
                picker.show();
            }
        });

        //出游人数
        person_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As with days, only the text is kept, and it goes out as "adult", for example "2
                // 个".
                String[] personNum = new String[]{"1 个", "2 个", "3 个", "4 个", "5 个", "6 个", "7 个", "7 个以上", };
                optionDate(person_num,personNum);

            }
        });

        //成本类型
        fee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] feeMap = new String[]{"暂时不确定", "0-1000元", "1000-3000元", "3000-5000元", "5000-8000元", "8000-10000元", "10000-15000元", "15000-20000元"};
                // The index is stored for the request and the text for display and refill. For
                // example, the fourth row stores cost_type = 3.
                OptionPicker picker = new OptionPicker(CustomizationActivity.this, feeMap);
                picker.setOffset(2);
                picker.setSelectedIndex(1);
                picker.setTextSize(15);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        cost_type = index;
                        fee.setText(item);
                    }
                });
                picker.show();
            }
        });


        //下一步
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the dismiss, the fields read below still belong to this popup's views, so
                // saving them is unaffected.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    messageView.setVisibility(View.VISIBLE);
                    titleView.setVisibility(View.VISIBLE);
                    customize.setVisibility(View.VISIBLE);
                }
                //保存信息
                mInfo.setFrom(from.getText().toString());
                mInfo.setFrom_to(from_to.getText().toString());
                mInfo.setDay(day.getText().toString());
                mInfo.setStart_date(start_date.getText().toString());
                mInfo.setIsadjust(is_adjust);
                mInfo.setTravel(travel.getText().toString());
                mInfo.setPerson_num(person_num.getText().toString());
                mInfo.setFee(fee.getText().toString());
                mInfo.setOther(other.getText().toString());
                //start next
                startNextWindow();


            }
        });
        // Closes step one without saving; edits made since the popup opened are dropped, and mInfo
        // keeps its earlier values.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    messageView.setVisibility(View.VISIBLE);
                    titleView.setVisibility(View.VISIBLE);
                    customize.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    /**
     * Dismissing step one has just run mShowScreen, which made the screen views visible, so they
     * are hidden again here before step two is shown.
     */
    private void startNextWindow() {
        messageView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        customize.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        View view = LayoutInflater.from(this).inflate(R.layout.customize_view2, null);
        //获取屏幕宽度
        int width = getWindowManager().getDefaultDisplay().getWidth();
        popupWindow = new PopupWindow(view,width, ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setOnDismissListener(mShowScreen);
        popupWindow.setAnimationStyle(R.style.popupwindow_style_left);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        ImageView back = view.findViewById(R.id.back);
        TextView tv = view.findViewById(R.id.tv);
        name = view.findViewById(R.id.name);
        phone = view.findViewById(R.id.phone);
        email = view.findViewById(R.id.email);
        Button submit = view.findViewById(R.id.submit);

        //设置
        if (mInfo.getName() != null) {//用户名
            name.setText(mInfo.getName());
        }
        if (mInfo.getPhone() != null) {//电话
            phone.setText(mInfo.getPhone());
        }
        if (mInfo.getEmail() != null) {//email
            email.setText(mInfo.getEmail());
        }
        String text = "已初步了解您的出行需求。定制更有针对性的旅行方案，客服人员会尽快通过以下方式跟您联系:";
        tv.setText(text);

        // Saves the contact fields so they return when step two is reopened, then rebuilds step
        // one, which refills itself from mInfo.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //保存信息
                mInfo.setName(name.getText().toString());
                mInfo.setPhone(phone.getText().toString());
                mInfo.setEmail(email.getText().toString());
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    initWindow();
                }
            }
        });

        // Shows a spinner, saves the contact fields, then posts every answer as one form map.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //显示进度条
                final ProgressDialog mProgressDialog = new ProgressDialog(CustomizationActivity.this);
                mProgressDialog.setMessage("需求提交中····");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setIndeterminate(true);
                mProgressDialog.setProgressNumberFormat(null);
                mProgressDialog.setProgressPercentFormat(null);
                mProgressDialog.show();


                //保存信息
                mInfo.setName(name.getText().toString());
                mInfo.setPhone(phone.getText().toString());
                mInfo.setEmail(email.getText().toString());

                // Most values are the displayed texts from mInfo; itinerary and cost_type go out
                // as indexes (itinerary 2 becomes "2"); is_adjust comes from its field;
                // client_location and child are fixed values.
                HashMap<String, String> prama = new HashMap<>();
                prama.put("from",mInfo.getFrom());
                prama.put("to",mInfo.getFrom_to());
                prama.put("client_location","无");
                prama.put("days",mInfo.getDay());
                prama.put("departure",mInfo.getStart_date());
                prama.put("is_adjust",is_adjust);
                prama.put("itinerary",Integer.toString(itinerary));
                prama.put("adult",mInfo.getPerson_num());
                prama.put("child","0");
                prama.put("cost_type",Integer.toString(cost_type));
                prama.put("intro",mInfo.getOther());
                prama.put("name",mInfo.getName());
                prama.put("phone",mInfo.getPhone());
                prama.put("email",mInfo.getEmail());

                // The spinner stays up until this callback runs.
                mVolley.postStringData("https://api.trip-service.example/v1/vip/create_inquiry", prama, new StringCallBack() {


                    @Override
                    public void getStringData(String dada) {
                        if (dada != null) {
                            mProgressDialog.dismiss();
                        }
                        try {
                            // The reply must be JSON with both "status" and "msg"; a missing key
                            // or unparsable text throws JSONException and lands in the failure
                            // toast.
                            JSONObject jsonObject = new JSONObject(dada.toString());
                            String status = jsonObject.getString("status");
                            String msg = jsonObject.getString("msg");
                            // Only status "100" counts as success: step two closes and the
                            // confirmation popup opens. Any other status shows the server's msg
                            // and leaves step two open, so the user can retry.
                            if (status.equals("100")) {
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                                intSubmitView();

                            }else {
                                MyToast.show(CustomizationActivity.this,msg.toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            MyToast.show(CustomizationActivity.this, "提交失败");
                        }



                    }
                });


            }
        });



    }

    /**
     * Builds the confirmation popup. All three of its buttons dismiss it and show the screen's
     * views again, and the tel button also starts a call.
     */
    private void intSubmitView() {
        View view = LayoutInflater.from(this).inflate(R.layout.customization_submit, null);
        //获取屏幕宽度
        int width = getWindowManager().getDefaultDisplay().getWidth();
        popupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOnDismissListener(mShowScreen);
        popupWindow.setAnimationStyle(R.style.popupwindow_style_left);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);


        ImageView back = view.findViewById(R.id.a_back);
        ImageView tel = view.findViewById(R.id.a_tel);
        Button complete = view.findViewById(R.id.submit);
        TextView message = view.findViewById(R.id.message);

        String tip = "您的需求已经提交成功，为了定制更有针对性的旅行方案，客服人员会第一时间与您取得联系，请保持您的电话畅通。";
        message.setText(tip);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                messageView.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.VISIBLE);
                customize.setVisibility(View.VISIBLE);
            }
        });
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                messageView.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.VISIBLE);
                customize.setVisibility(View.VISIBLE);
            }
        });
        // The popup is closed before dialing, so the call or permission prompt is not shown behind
        // it.
        tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                messageView.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.VISIBLE);
                customize.setVisibility(View.VISIBLE);
                //申请权限
                mDialingUtils = new DialingUtils(CustomizationActivity.this);
                mDialingUtils.callTelTwo();

            }
        });


    }

    /**
     * Shows a list picker that opens on index 1 and writes the chosen text into the given view;
     * the index is discarded. It is used for the day and person-count fields.
     */
    public void optionDate(final TextView view, String[] map) {

        OptionPicker picker = new OptionPicker(this, map);
        picker.setOffset(2);
        picker.setSelectedIndex(1);
        picker.setTextSize(15);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                view.setText(item);
            }
        });
        picker.show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are handled only by the superclass.
        if (requestCode == DialingUtils.REQUEST_CODE) {
            // mDialingUtils is set by one of the tel taps; a screen recreated since the tap has no
            // number to call. The call is placed only if CALL_PHONE is granted at this point, and
            // a denial does nothing.
            if (mDialingUtils != null && PermissionChecker.checkSelfPermission(this,
                    android.Manifest.permission.CALL_PHONE)
                    == PermissionChecker.PERMISSION_GRANTED) {
                mDialingUtils.CallPhone(mDialingUtils.TELNUM);
            }
        }
    }

    /**
     * Reads the default display's width in pixels through the window service, the same value the
     * step methods read from getWindowManager.
     */
    static class SysUtil {

        /**
         * 获取屏幕宽度
         */
        public static int getScreenWidth(Context context) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            return display.getWidth();
        }

    }

}
