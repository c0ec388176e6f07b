/*
 * Shows a product's notice page as HTML in a WebView inside a ScrollView. onCreateView reads the
 * id from the arguments, binds the views and starts the loading animation. initDate then requests
 * the notice endpoint and loads the "data" field of the JSON reply into the WebView; a JSON
 * failure stops the animation and shows a toast. The back button closes the host activity and the
 * top button scrolls to the start. The id must be read before initDate, which builds the request
 * from it.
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

public class JoinGroupInfoFragment extends Fragment {

    private String id; //添加id
    private WebView mWebView;
    /**
     * Base of the notice request. initDate appends the product id to a copy of this field.
     */
    private String url="https://api.mivivex.com/v1/product/notice?id=";
    private VolleyUtils mVolleyUtils;
    private View mView;
    private ImageView loadImage;//加载动画
    private LoadView loadView;

    private ImageView mBack;//返回键
    private ImageView mTop;//返回顶端键

    private ScrollView mScrollView;

    /**
     * Stores the id under "ID", the key onCreateView reads back.
     */
    public static JoinGroupInfoFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("ID",id);
        JoinGroupInfoFragment fragment = new JoinGroupInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public JoinGroupInfoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_join_group_info, container, false);
        // Must run before initDate, which appends this id to url. Without arguments getArguments()
        // is null, so the fragment has to be created through newInstance.
        id = getArguments().getString("ID");
        initView();
        initDate();
        setListener();

        return mView;
    }

    private void initView() {
        mWebView = (WebView) mView.findViewById(R.id.webview_join);
        mScrollView = (ScrollView) mView.findViewById(R.id.scrollView_join);

        mBack = (ImageView) mView.findViewById(R.id.back);
        mTop = (ImageView) mView.findViewById(R.id.top);

        mScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);//禁止滚动栏拖的白色部分露出来

        loadImage = (ImageView) mView.findViewById(R.id.gif_load);//加载动画图片
        loadView = new LoadView(loadImage);
        // Stopped in the response callback.
        loadView.starAnim();
    }

    private void initDate() {
        // Builds a new string, so url keeps its base value; for id "12" the request ends in
        // notice?id=12.
        String requestUrl = url + id;
        mVolleyUtils = new VolleyUtils(getActivity());
        mVolleyUtils.getStringData(requestUrl, new StringCallBack() {
            @Override
            public void getStringData(String respone) {
                try {
                    JSONObject object = new JSONObject(respone);
                    // A missing "data" field throws JSONException and the catch block stops the
                    // loading animation.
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

    private void setListener() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the host activity along with every fragment it holds.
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
}
