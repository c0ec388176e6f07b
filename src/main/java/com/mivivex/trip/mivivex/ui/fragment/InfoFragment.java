/*
 * Shows one product's HTML page in a WebView inside a ScrollView. The factory stores an id in the
 * arguments. onCreateView binds the views and starts the loading animation, then requests the
 * about endpoint with that id and loads the reply's "data" string into the WebView. A parsed reply
 * stops the animation. A JSON failure also stops it and shows a toast. The back button closes the
 * host activity and the top button scrolls to the start; initView has to run before the request
 * because the callback uses mWebView and loadView.
 */
package com.mivivex.trip.mivivex.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import com.mivivex.trip.mivivex.R;
import com.mivivex.trip.mivivex.net.StringCallBack;
import com.mivivex.trip.mivivex.net.VolleyUtils;
import com.mivivex.trip.mivivex.utils.LoadView;

import org.json.JSONException;
import org.json.JSONObject;

public class InfoFragment extends Fragment {

    private ImageView mBack;//返回键
    private ImageView mTop;//返回顶端键
    private View mView;  //Rootview

    private ImageView loadImage;//加载动画图片
    private LoadView loadView;//加载动画类

    private VolleyUtils mVolleyUtils;

    private WebView mWebView;
    private ScrollView mScrollView;

    //创建带参数的实例
    public static InfoFragment newInstance(String jump) {
        // Stores the id under "ARG", the key ininDate reads back. The framework re-creates
        // fragments through the empty constructor and restores these arguments, so the id survives
        // re-creation.
        Bundle args = new Bundle();
        args.putString("ARG",jump);
        InfoFragment fragment = new InfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Public no-argument constructor the framework needs for re-creation; create instances through
     * newInstance so the arguments are set.
     */
    public InfoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_info, container, false);
        mVolleyUtils = new VolleyUtils(getActivity());
        // initView must come first, since it assigns the WebView and loadView used by the response
        // callback and the buttons that setListener needs.
        initView();//初始化控件
        ininDate();//加载数据
        setListener();
        initScrollView();
        return mView;
    }

    private void initScrollView() {
    }

    private void setListener() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity, not only this fragment.
                getActivity().finish();
            }
        });
        mTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mScrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    private void ininDate() {
        // getArguments() is null when the fragment was not built through newInstance, and this
        // line then throws.
        String arg = getArguments().getString("ARG");
        String url="https://api.mivivex.com/v1/product/about?id="+arg;
        mVolleyUtils.getStringData(url, new StringCallBack() {
            @Override
            public void getStringData(String dada) {
                try {
                    JSONObject object = new JSONObject(dada);
                    // "data" holds the page as an HTML string. If the field is missing,
                    // JSONException is thrown and the catch block stops the loading animation.
                    String data = object.getString("data");
                    if(data!=null){
                        loadView.endAnim();
                    }
                    String mimeType = "text/html";
                    String encoding = "UTF-8";
                    mWebView.getSettings().setLoadWithOverviewMode(true);
                    mWebView.loadDataWithBaseURL("file://",data,mimeType,encoding,"about:blank");
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadView.endAnim();
                    Toast.makeText(mView.getContext(), "加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void initView() {
        mWebView = (WebView) mView.findViewById(R.id.webview_info);
        mBack = (ImageView) mView.findViewById(R.id.back);
        mTop = (ImageView) mView.findViewById(R.id.top);
        mScrollView = (ScrollView) mView.findViewById(R.id.infoFragment_scrollView);
        mScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);//禁止滚动栏拖的白色部分露出来

        loadImage = (ImageView) mView.findViewById(R.id.gif_load);//加载动画图片
        loadView = new LoadView(loadImage);
        // Runs until a response arrives.
        loadView.starAnim();
    }

}
