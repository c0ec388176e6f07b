/*
 * Side menu fragment that shows the user's avatar and nickname and sends taps on to the call
 * screen, the login screens and the order list. When the view is created, it reads the stored
 * verification flag and profile from SharedPreferences and fills the header. If no name or image
 * of its own is stored, it uses the MOBSHARE third-party profile instead. A BroadcastReceiver
 * registered for "getname" and "MOB_INFO" updates the header later without rebuilding the view,
 * and onDestroy unregisters it. The avatar tap reads the verification flag again at click time
 * instead of using the value loaded at start.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.global.App;
import com.mivivex.trip.mivivex.ui.activity.LoginActivity;
import com.mivivex.trip.mivivex.ui.activity.LoginSuccessActivity;
import com.mivivex.trip.mivivex.ui.activity.MainActivity;
import com.mivivex.trip.mivivex.ui.activity.OrderActivity;

public class LeftFragment extends Fragment {

    private View mView;
    private static String TELNUM = "4000000000";         // 电话号码
    private ImageView tel;                              // 电话按钮
    private TextView userName;                          // 用户昵称
    private SimpleDraweeView login;                       // 用户头像
    private View spiteLine;                             // 分隔线
    private LinearLayout layInfo;                       // 用户信息布局
    private RelativeLayout order, collect, changyong;   // 全部订单和我的收藏，常用找人
    private LinearLayout exchange;                      // 我的兑换
    private SharedPreferences serVerify;                // 本地存储服务器验证信息
    private SharedPreferences MOBferences;               // 本地存储 MOB 分享所获的信息
    private String verify;                              // 用验证信息来判断是否显示用户信息

    private SharedPreferences userNameSP;
    private SharedPreferences userImageSP;

    private String userNameSPString;
    private String userImageSPString;
    private String userNameSPString2;
    private String userImageSPString2;

    private App mApp;
    private String screen_name;
    private String profile_image_url;

    private IntentFilter mIntentFilter;
    private MainActivity mainActivity;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_left, container, false);
        // The order matters: preferences must be loaded before initIcomAndName reads them, and
        // initView must bind the views before the header is filled or listeners are attached.
        initSharedPreferences();
        initView();
        initIcomAndName();
        //注册广播
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("getname");
        mIntentFilter.addAction("MOB_INFO");
        // The receiver is registered on the hosting activity, so it gets broadcasts for as long as
        // the fragment lives; onDestroy unregisters it from that same activity.
        getActivity().registerReceiver(broadcastReceiver, mIntentFilter);
        clickListener();

        return mView;
    }


    /**
     * Shows or hides the user info row from verify, then sets the header text and avatar. With
     * nothing stored, verify defaults to "1", which hides the row, and an empty name shows the
     * "登录" prompt.
     */
    private void initIcomAndName() {
        //判断用户信息是否显示，并加载用户的头像和用户名
        if (verify.equals("1")) {
            spiteLine.setVisibility(View.INVISIBLE);
            layInfo.setVisibility(View.INVISIBLE);
        } else {
            spiteLine.setVisibility(View.VISIBLE);
            layInfo.setVisibility(View.VISIBLE);
        }

        if (userNameSPString.equals("")) {
            userName.setText("登录");
        } else {
            userName.setText(userNameSPString);
        }

        // An empty image URI is skipped, so the avatar keeps whatever image the layout gives it.
        if (!userImageSPString.equals("")) {
            login.setImageURI(userImageSPString);
        }

    }

    /**
     * Loads into fields the values that initIcomAndName reads, so it must run before that method.
     */
    private void initSharedPreferences() {
        // 获取判断验证信息
        serVerify = getContext().getSharedPreferences("ser_verify", Context.MODE_PRIVATE);
        // The default "1" means a missing key is treated like the hidden state in initIcomAndName.
        verify = serVerify.getString("verify", "1");
        Log.e("verify", "LeftFragment+verify: " + (TextUtils.isEmpty(verify) ? "empty" : "present"));



        userNameSP = getActivity().getSharedPreferences("userName", Context.MODE_PRIVATE);
        userImageSP = getActivity().getSharedPreferences("userImage", Context.MODE_PRIVATE);

        userNameSPString = userNameSP.getString("userName", "");
        userImageSPString = userImageSP.getString("userImage", "");

        //获取本地存储信息，判断是否加载第三方用户的头像和昵称
        MOBferences = getContext().getSharedPreferences("MOBSHARE", Context.MODE_PRIVATE);
        // The MOBSHARE profile is used only when both the own name and the own image are empty. If
        // either one is stored, both come from the own preferences; for example, a stored name
        // with no image leaves the avatar unset.
        if (userNameSPString.equals("") && userImageSPString.equals("")) {
            userNameSPString = MOBferences.getString("screen_name", "");
            userImageSPString = MOBferences.getString("profile_image_url", "");
        }

        Log.e("userNameSPString", "Name: " + userNameSPString);
        Log.e("userNameSPString", "uImage: " + userImageSPString);

    }

    private void clickListener() {
        // 点击电话，收起侧滑菜单并发送打开拨号界面的广播
        tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes MainActivity hosts this fragment. The sliding menu is closed
                // first, and the dialing screen is then requested through the OPEN_CALL_VIEW
                // broadcast rather than opened here.
                mainActivity = (MainActivity) getActivity();
                mainActivity.getmSlidingMenu().toggle();
                Intent intent = new Intent();
                intent.setAction("OPEN_CALL_VIEW");
                getActivity().sendBroadcast(intent);
            }
        });

        // 点击头像，如果获取不到验证信息，跳转到未登录页面，如果验证成功，跳转到登录成功界面
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read again at click time with an empty default, unlike the "1" default used at
                // start. A missing key sends the user to LoginActivity, and any non-empty value,
                // including "1", opens LoginSuccessActivity.
                verify = serVerify.getString("verify", "");
                Log.e("verifyInfo", "LeftFragment+verifyInfo--->: " + (TextUtils.isEmpty(verify) ? "empty" : "present"));
                if (TextUtils.isEmpty(verify)) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginSuccessActivity.class);
                    // SINGLE_TOP stops a second tap from stacking another LoginSuccessActivity
                    // when one is already at the top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);

                }
            }
        });

        order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), OrderActivity.class);
                // OrderActivity receives the id "1" as a string extra.
                intent.putExtra("id", "1");
                startActivity(intent);

            }
        });

        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collect, frequent contacts and exchange all open LoginSuccessActivity without
                // checking verify.
                Intent intent = new Intent(getActivity(), LoginSuccessActivity.class);
                startActivity(intent);
            }
        });

        changyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginSuccessActivity.class);
                startActivity(intent);
            }
        });

        exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginSuccessActivity.class);
                startActivity(intent);
            }
        });

    }

    private void initView() {
        tel = (ImageView) mView.findViewById(R.id.user_left_tel_num2);
        userName = (TextView) mView.findViewById(R.id.user_name_lefe);
        login = (SimpleDraweeView) mView.findViewById(R.id.user_photo_lefe);
        spiteLine = mView.findViewById(R.id.user_layout_line);
        layInfo = (LinearLayout) mView.findViewById(R.id.user_layout_left);
        order = (RelativeLayout) mView.findViewById(R.id.user_layout_order);
        collect = (RelativeLayout) mView.findViewById(R.id.left_collect);
        changyong = (RelativeLayout) mView.findViewById(R.id.left_changyong);
        exchange = (LinearLayout) mView.findViewById(R.id.left_exchange);
    }

    //广播接受者
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        // Applies header updates pushed by other screens. In the "getname" extras, the value "1"
        // marks a signed-out user.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("getname")) {
                //获取广播传过来的userName，设置textview重新加载
                String name = intent.getStringExtra("userName");
                userName.setText(name);

                // A name of "1" shows the "登录" prompt instead of a nickname.
                if (!name.equals("1")) {
                    userName.setText(name);
                } else {
                    userName.setText("登录");
                }

                //获取广播传过来的userimage，重新加载图片
                String image = intent.getStringExtra("userImage");
                // An image of "1" clears the avatar and hides the info row; any other value loads
                // that URI and shows the row. So the row's visibility follows the image extra, not
                // the name.
                if (!image.equals("1")) {
                    login.setImageURI(image);
                    spiteLine.setVisibility(View.VISIBLE);
                    layInfo.setVisibility(View.VISIBLE);
                } else {
                    login.setImageURI("");
                    spiteLine.setVisibility(View.INVISIBLE);
                    layInfo.setVisibility(View.INVISIBLE);
                }
            }


            // A MOB_INFO broadcast always shows the info row. Its values are kept in fields but
            // are not written to preferences here.
            if (action.equals("MOB_INFO")) {

                screen_name = intent.getStringExtra("screen_name");
                profile_image_url = intent.getStringExtra("profile_image_url");
                userName.setText(screen_name);
                login.setImageURI(profile_image_url);
                spiteLine.setVisibility(View.VISIBLE);
                layInfo.setVisibility(View.VISIBLE);


            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the receiver that onCreateView registered on the activity.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

}
