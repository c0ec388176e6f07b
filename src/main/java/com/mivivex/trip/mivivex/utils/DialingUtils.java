/*
 * Places phone calls and shows two popup menus of preset numbers. On Android 6.0 and later it asks
 * for the CALL_PHONE runtime permission first. Each popup dims the host Activity's window to half
 * opacity and takes three quarters of the screen width. A shared dismiss listener restores full
 * opacity when a popup closes. Every menu entry, and callNum, writes the number into TELNUM and
 * passes it to getCollPermision, which either dials at once through CallPhone or requests the
 * permission without dialing. The Context from the constructor is cast to Activity throughout.
 */
package com.mivivex.trip.mivivex.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.mivivex.trip.mivivex.R;

public class DialingUtils {
    /**
     * Passed as the request code of the CALL_PHONE permission request; 0x1001 is 4097.
     */
    public static final int REQUEST_CODE = 0x1001;//用于返回的结果
    /**
     * Written just before each permission check, so it still holds the last chosen number when
     * dialing is held back by a permission prompt.
     */
    public String TELNUM;//!!注意设置拨打的电话号码
    /**
     * Must be an Activity. getActivity, requestPermissions and both popups cast it, and a plain
     * Context throws ClassCastException.
     */
    private Context context;

    public DialingUtils(Context context) {
        this.context = context;
    }

    /**
     * ACTION_CALL dials at once with no confirmation screen. On API 23+ it needs CALL_PHONE
     * already granted or startActivity throws SecurityException, which is why other methods reach
     * it through getCollPermision.
     */
    public void CallPhone(String telNum) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + telNum));
        context.startActivity(intent);
    }


    //处理权限问题
    public void getCollPermision(String num) {
        //先判断权限，在android6.0以后，有些危险权限需要用户手动开启以启动，所以不管有没有自行开启，都要检查权限，否则会出错的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//如果当前的版本是android 6.0以上的话
            // When the permission is missing, the request below is asynchronous and this method
            // returns without dialing. Nothing here redials after the user answers.
            int permission = PermissionChecker.checkSelfPermission(context, Manifest.permission.CALL_PHONE);//判断有没有这个权限，他会返回一个状态值
            if (permission != PackageManager.PERMISSION_GRANTED) {// 如果权限不可用就要去请求这个权限，request
                //下面这句话作用是，去请求这个权限，会弹出一个对话框，记住使用activity兼容包   里面的方法 ActivityCompat.requestPermissions（。。。
                // 第一个参数是   活动
                // 第二个参数是  你要设置的权限，是一个数组，这个数组可以传好几个权限，数组类型是  String[]
                // 第三个参数是是  请求变量码  相当于requestCode
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
            } else {
                //如果权限都可用就直接     拨打电话
                CallPhone(num);
            }
        } else {
            // Before API 23 the permission is granted at install time, so the call goes straight
            // through.
            CallPhone(num);
        }
    }


    /**
     * Set on both popups, so closing either one by any path brings the window back to full
     * opacity.
     */
    class PoponDismissListener implements PopupWindow.OnDismissListener {
        public void onDismiss() {
            //窗口消失之后，把背景恢复为不透明
            backgroundAlpha(1f);
        }
    }

    /*
    * 该方法是根据传递的透明度设置背景的方法
    * */
    public void backgroundAlpha(float bgAlpha) {
        // Dimming changes the alpha of the whole Activity window, not a separate overlay. The
        // edited attributes take effect only once passed back through setAttributes.
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Plain cast with no check, so it fails for any Context that is not an Activity.
     */
    public Activity getActivity() {
        Activity activity = (Activity) context;
        return activity;
    }

    /*
    * 图片的实现的在线客服
    * */
    public void callTel() {
        // 创建layout显示客服电话
        View popupView = LayoutInflater.from(context).inflate(R.layout.main_popupwindow, null);
        // The popup width is the screen width minus a quarter of it. For example, 1080 px gives
        // 1080 - 270 = 810; the integer division rounds the quarter down.
        int mScreenW = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        //创建窗口显示类PopupWindow
        // 第一个参数是要现实的view   第二个是窗口的宽    第三个是窗口的 高度  第四个是否获取焦点
        final PopupWindow popupWindow = new PopupWindow(popupView, mScreenW - mScreenW / 4, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(popupView);
        //设置背景，这是按钮点击之后，背景变暗
        backgroundAlpha(0.5f);
        //这是设置出现这个窗口时候的动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1f, 0.0f, 1f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // Grows the popup from zero to full size around its own centre over 500 ms.
        scaleAnimation.setDuration(500);
        popupView.setAnimation(scaleAnimation);
        //窗口消失的监听
        popupWindow.setOnDismissListener(new PoponDismissListener());
        //这里是显示出来窗口的代码
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        //下面是这个对话框里面的点击
        ImageView back = (ImageView) popupView.findViewById(R.id.main_popup_image);
        // Each entry below writes a fixed number into TELNUM and runs the same permission check,
        // so a tap either dials or asks for CALL_PHONE.
        ImageView Unified_hotline = (ImageView) popupView.findViewById(R.id.Unified_hotline);
        LinearLayout touris_hotLine = (LinearLayout) popupView.findViewById(R.id.touris_hotLine);
        LinearLayout airline_hotline_0ne = (LinearLayout) popupView.findViewById(R.id.airline_hotline_0ne);
        LinearLayout airline_hotline_two = (LinearLayout) popupView.findViewById(R.id.airline_hotline_two);
        LinearLayout airline_hotline_three = (LinearLayout) popupView.findViewById(R.id.airline_hotline_three);
        //返回按钮
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing fires PoponDismissListener, which puts the window alpha back to 1.
                popupWindow.dismiss();
            }
        });
        //直接拨打  统一热线
        Unified_hotline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TELNUM = "4000000001";
                getCollPermision(TELNUM);
            }
        });
        //游客服务热线
        touris_hotLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TELNUM = "00490000000002";
                getCollPermision(TELNUM);
            }
        });
        //机票热线
        airline_hotline_0ne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TELNUM = "00490000000003";
                getCollPermision(TELNUM);

            }
        });
        airline_hotline_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TELNUM = "01000000004";
                getCollPermision(TELNUM);

            }
        });
        airline_hotline_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TELNUM = "01000000005";
                getCollPermision(TELNUM);

            }
        });
    }

    /*
   * 拨打电话
   * */
    public void callNum(String Num){
        // toString on a String returns the same text; a null Num throws NullPointerException here.
        TELNUM = Num.toString();
        getCollPermision(TELNUM);
    }

    /*
* 点击图标弹出的popWindow,显示的方法  第二种
* */
    public void callTelTwo() {
        // 创建layout显示客服电话
        View popupView = LayoutInflater.from(context).inflate(R.layout.costomize_tel, null);

        // Same width rule and dimming as callTel, but with a different layout and no scale
        // animation.
        int mScreenW = getActivity().getWindowManager().getDefaultDisplay().getWidth();

        //创建窗口显示类PopupWindow
        // 第一个参数是要现实的view   第二个是窗口的宽    第三个是窗口的 高度  第四个是否获取焦点
        final PopupWindow popupWindow = new PopupWindow(popupView, mScreenW - mScreenW / 4, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(popupView);
        //设置背景，这是按钮点击之后，背景变暗
        backgroundAlpha(0.5f);
        //窗口消失的监听
        popupWindow.setOnDismissListener(new PoponDismissListener());
        //这里是显示出来窗口的代码
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        //下面是这个对话框里面的点击
        ImageView back = (ImageView) popupView.findViewById(R.id.back);
        // The four regional rows follow the same pattern as callTel's entries: store a fixed
        // number, then run the permission check.
        LinearLayout beijing_tel = (LinearLayout) popupView.findViewById(R.id.beijing_tel);
        LinearLayout shanghai_tel = (LinearLayout) popupView.findViewById(R.id.shanghai_tel);
        LinearLayout xiamen_tel = (LinearLayout) popupView.findViewById(R.id.xiamen_tel);
        LinearLayout europe_tel = (LinearLayout) popupView.findViewById(R.id.europe_tel);

        //返回按钮
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        //北京的电话
        beijing_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TELNUM = "+86-10-00000006";
                getCollPermision(TELNUM);
            }
        });
        //上海的电话
        shanghai_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TELNUM = "+86-21-00000007";
                getCollPermision(TELNUM);
            }
        });
        //厦门的电话
        xiamen_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TELNUM = "+86-592-0000008";
                getCollPermision(TELNUM);

            }
        });
        //欧洲的电话
        europe_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TELNUM = "+49-89-0000000009";
                getCollPermision(TELNUM);

            }
        });
    }


}
