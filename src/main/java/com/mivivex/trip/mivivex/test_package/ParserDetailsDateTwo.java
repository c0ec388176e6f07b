/*
 * Turns JSON response strings for a travel product into bean objects, with one static method per
 * section. Each method parses the whole string, reads the top-level "data" object and copies named
 * fields into beans. On a JSONException it prints the stack trace and returns whatever was filled
 * before the failure. getDate and getGeneral keep their results in static fields that are replaced
 * on each call, and getGeneral notifies the listener registered through setSendCallBack when the
 * booking notes lack an "array" object.
 */
package com.mivivex.trip.mivivex.test_package;

import android.util.Log;

import com.mivivex.trip.mivivex.bean.details.DetaBean;
import com.mivivex.trip.mivivex.bean.details.FeeBean;
import com.mivivex.trip.mivivex.bean.details.GeneralBean;
import com.mivivex.trip.mivivex.bean.details.NormalProblemBean;
import com.mivivex.trip.mivivex.bean.details.Timetable;
import com.mivivex.trip.mivivex.bean.details.TravelBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：解析出数据
 */
public class ParserDetailsDateTwo {

    /**
     * Static holders that getGeneral and getDate replace at the start of every call; each method
     * returns the object held in its field at return time.
     */
    private static GeneralBean.DataBean generalBean;
    private static GeneralBean.DataBean.GaikuangBean gaikuangBean;
    private static GeneralBean.DataBean.GaikuangBean.BeforebookShuomingBean beforebookShuomingBean;
    private static GeneralBean.DataBean.GaikuangBean.BaotuanPriceBean baotuanPriceBean;
    private static List<DetailsBeans.DataBean.TravelDetailBean.SightsBean.ABean> sightBeanList;
    private static List<List<DetailsBeans.DataBean.TravelDetailBean.SightsBean.ABean>> bigList;
    private static List<DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean.ABean> aBeanList;
    private static DetailsBeans.DataBean.TravelDetailBean.TravelDetailTwoBean travelDetailTwoBean;
    private static TravelBean.DataBean.TravelDetailBean travelDetailBean;
    private static TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean travelDetailBeanSecond;
    private static DetaBean detaBean;
    private static DetaBean.InfoBean infoBean;
    private static String strAdditem;
    /**
     * Static, so the listener set through any instance is the one getGeneral calls, and a later
     * setSendCallBack replaces it.
     */
    private static sendCallBack sendCallBack;

    public ParserDetailsDateTwo() {
    }

    public void setSendCallBack(sendCallBack sc) {
        sendCallBack = sc;
    }

    /**
     * getGeneral calls sendInfo on a new background thread, so an implementation that touches
     * views must post to the main thread.
     */
    public interface sendCallBack {
        void sendInfoTwo();

        void sendInfo();
    }

    //解析出basePrice和info的数据
    public static DetaBean getDate(String dada) {
        // The beans are created before parsing, so malformed input returns an empty DetaBean
        // rather than the previous result.
        try {
            detaBean = new DetaBean();
            infoBean = new DetaBean.InfoBean();
            JSONObject jsonObject = new JSONObject(dada);
            JSONObject data = jsonObject.getJSONObject("data");
            // basePrice is kept as a string; every info field is required, and star is read with
            // getInt, which also accepts a numeric string.
            String basePrice = data.getString("basePrice");
            Log.e("getDate", "basePrice: " + basePrice);
            JSONObject info = data.getJSONObject("info");

            infoBean.setId(info.getString("id"));
            infoBean.setCaption(info.getString("caption"));
            infoBean.setSummary(info.getString("summary"));
            infoBean.setTravelpeople(info.getString("travelpeople"));
            infoBean.setEvpeople(info.getString("evpeople"));
            infoBean.setIfround(info.getString("ifround"));
            infoBean.setCurrency_code(info.getString("currency_code"));
            infoBean.setUid(info.getString("uid"));
            infoBean.setSsid(info.getString("ssid"));
            infoBean.setThumbimg(info.getString("thumbimg"));
            infoBean.setStar(info.getInt("star"));
            infoBean.setLinecode(info.getString("linecode"));

            // The info bean is attached only after all fields are read, so a missing field leaves
            // the returned DetaBean with neither info nor basePrice set.
            detaBean.setInfo(infoBean);
            detaBean.setBasePrice(basePrice);
            Log.e("getDate", "detaBean.getBasePrice(): " + detaBean.getBasePrice());
            Log.e("getDate", "infoBean.getCaption(): " + infoBean.getCaption());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return detaBean;
    }

    //gaikuang
    public static GeneralBean.DataBean getGeneral(String dada) {
        // generalBean receives its gaikuang only at the very end, so any missing required field or
        // section (caption through childyouhui, Additem, Addroom, beforebook_shuoming,
        // baotuanPrice) returns a DataBean with no gaikuang.
        try {
            //外层嵌套的bean
            generalBean = new GeneralBean.DataBean();
            //概况字段Bean
            gaikuangBean = new GeneralBean.DataBean.GaikuangBean();
            //预订说明
            beforebookShuomingBean = new GeneralBean.DataBean.GaikuangBean.BeforebookShuomingBean();
            // 团队游价格
            baotuanPriceBean = new GeneralBean.DataBean.GaikuangBean.BaotuanPriceBean();
            List<String> strAddroom = new ArrayList<>();
            List<NormalProblemBean.DataBean.ListBean> listNormalBeans = new ArrayList<>();

            JSONObject jsonObject = new JSONObject(dada);
            JSONObject data = jsonObject.getJSONObject("data");
            JSONObject gaikuang = data.getJSONObject("gaikuang");
            Log.e("gaikuang", "gaikuang: " + gaikuang.toString());
            //解析出数据
            gaikuangBean.setCaption(gaikuang.getString("caption"));
            gaikuangBean.setProductCate(gaikuang.getString("productCate"));
            gaikuangBean.setUpcityInfo(gaikuang.getString("upcityInfo"));
            gaikuangBean.setDowncityInfo(gaikuang.getString("downcityInfo"));
            gaikuangBean.setSummary(gaikuang.getString("summary"));
            gaikuangBean.setInfodouble(gaikuang.getString("infodouble"));
            gaikuangBean.setChildyouhui(gaikuang.getString("childyouhui"));
            //解析出包含在"Additem"数组的多个数据
            List<String> listAdditem = new ArrayList<>();
            JSONArray additem = gaikuang.getJSONArray("Additem");
            if (additem.length() != 0) {
                for (int i = 0; i < additem.length(); i++) {
                    // Each Additem entry gets two trailing spaces, so ["A","B"] becomes ["A  ","B
                    // "]; the static strAdditem holds only the last one.
                    strAdditem = additem.getString(i) + "  ";
                    listAdditem.add(strAdditem);
                    Log.e("strAdditem", "strAdditem: " + strAdditem);
                }
                gaikuangBean.setAdditem(listAdditem);
            } else {
                // An empty Additem array is stored as a list holding one empty string, so readers
                // always find at least one element.
                listAdditem.add("");
                gaikuangBean.setAdditem(listAdditem);
            }
            //大字段 里面包含的子字段 addroom 数组
            JSONArray addroom = gaikuang.getJSONArray("Addroom");
            if (addroom.length() != 0) {
                //判断数组是否有数据
                for (int i = 0; i < addroom.length(); i++) {
                    String room = addroom.getString(i);
                    strAddroom.add(room);
                    Log.e("string", "getGeneral: " + room);
                }
                gaikuangBean.setAddroom(strAddroom);
            } else {
                // Addroom follows the same rule: an empty array becomes [""], and non-empty
                // entries are kept unchanged.
                strAddroom.add("");
                gaikuangBean.setAddroom(strAddroom);
            }
            //预订说明
            GeneralBean.DataBean.GaikuangBean.BeforebookShuomingBean.ArrayBean arrayBean = new GeneralBean.DataBean.GaikuangBean.BeforebookShuomingBean.ArrayBean();
            JSONObject beforebook_shuoming = gaikuang.getJSONObject("beforebook_shuoming");
            //判断是否有字段
            if (beforebook_shuoming.has("array")) {
                JSONObject array = beforebook_shuoming.getJSONObject("array");
                if (array.has("1")) {
                    arrayBean.setValue1((String) array.get("1"));
                }
                if (array.has("2")) {
                    arrayBean.setValue2((String) array.get("2"));
                }
                if (array.has("3")) {
                    arrayBean.setValue3((String) array.get("3"));
                }
                if (array.has("4")) {
                    arrayBean.setValue4((String) array.get("4"));
                }
                beforebookShuomingBean.setArray(arrayBean);
            } else {
                // Without an "array" object an empty ArrayBean is still stored, and the listener
                // is notified on a new thread, which may run before or after getGeneral returns.
                beforebookShuomingBean.setArray(arrayBean);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (sendCallBack != null) {
                            sendCallBack.sendInfo();
                        }
                    }
                }).start();
            }
            // An empty shuoming is replaced by the placeholder "暂无"; when the key is absent,
            // shuoming stays unset.
            if (beforebook_shuoming.has("shuoming")) {
                String shuoming = beforebook_shuoming.getString("shuoming");
                //判断是否为空 [""]
                if (shuoming == null || shuoming.equals("")) {
                    beforebookShuomingBean.setShuoming("暂无");
                } else {
                    beforebookShuomingBean.setShuoming(shuoming);
                }
            }
            gaikuangBean.setBeforebook_shuoming(beforebookShuomingBean);

            //团队游价格
            JSONObject baotuanPrice = gaikuang.getJSONObject("baotuanPrice");
            //判断是否有字段
            if (baotuanPrice.has("single")) {
                String single1 = baotuanPrice.getString("single");
                baotuanPriceBean.setSingle(single1);
                gaikuangBean.setBaotuanPrice(baotuanPriceBean);
            } else {
                baotuanPriceBean.setSingle("暂无");
                gaikuangBean.setBaotuanPrice(baotuanPriceBean);
            }
            generalBean.setGaikuang(gaikuangBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return generalBean;
    }

    //timetable
    public static List<Timetable.DataBean.TimetableBean> getTimetable(String dada) {
        // The list is created outside the try, so bad input returns an empty list, and a missing
        // field in entry k keeps entries 0 to k-1; if the third entry lacks "minge", two entries
        // are returned.
        List<Timetable.DataBean.TimetableBean> listtimetableBean = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(dada);
            JSONObject data = jsonObject.getJSONObject("data");
            JSONArray timetable = data.getJSONArray("timetable");
            int length = timetable.length();
            for (int i = 0; i < length; i++) {
                Timetable.DataBean.TimetableBean timetableBean = new Timetable.DataBean.TimetableBean();
                JSONObject jsonObject1 = timetable.getJSONObject(i);
                timetableBean.setTid(jsonObject1.getString("tid"));
                timetableBean.setSigntotal(jsonObject1.getString("signtotal"));
                timetableBean.setTeam(jsonObject1.getString("team"));
                timetableBean.setStart(jsonObject1.getString("start"));
                timetableBean.setEnd(jsonObject1.getString("end"));
                timetableBean.setNiceprice(jsonObject1.getString("niceprice"));
                timetableBean.setPricea(jsonObject1.getString("pricea"));
                timetableBean.setIfcancel(jsonObject1.getString("ifcancel"));
                timetableBean.setIfwifi(jsonObject1.getString("ifwifi"));
                timetableBean.setAmount(jsonObject1.getString("amount"));
                timetableBean.setSignup(jsonObject1.getString("signup"));
                timetableBean.setMinge(jsonObject1.getString("minge"));
                timetableBean.setStart_date(jsonObject1.getString("start_date"));
                listtimetableBean.add(timetableBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return listtimetableBean;
    }

    //normalProblem
    public static NormalProblemBean.DataBean getNormalProblem(String dada) {

        NormalProblemBean dataBeen = new NormalProblemBean();
        // Created outside the try, so a parse failure still returns a non-null DataBean.
        NormalProblemBean.DataBean mDataBean = new NormalProblemBean.DataBean();
        List<NormalProblemBean.DataBean.ListBean> mListBean = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(dada);
            JSONObject data = jsonObject.getJSONObject("data");

            // total is read as a string while limit, count and pos use getInt; these paging values
            // are set before the list is parsed.
            String total = data.getString("total");
            int limit = data.getInt("limit");
            int count = data.getInt("count");
            int pos = data.getInt("pos");
            JSONArray list = data.getJSONArray("list");

            Log.e("total", "total:--getNormalProblem-> " + total);
            mDataBean.setLimit(limit);
            mDataBean.setPos(pos);
            mDataBean.setCount(count);
            mDataBean.setTotal(total);

            // Every field of every entry is required, and the list is attached only after the
            // loop, so one bad entry leaves the DataBean with paging values but no list.
            for (int i = 0; i < list.length(); i++) {
                //外层的像
                NormalProblemBean.DataBean.ListBean listBean = new NormalProblemBean.DataBean.ListBean();
                listBean.setId(list.getJSONObject(i).getString("id"));
                listBean.setUid(list.getJSONObject(i).getString("uid"));
                listBean.setStaid(list.getJSONObject(i).getString("staid"));
                listBean.setIfhide(list.getJSONObject(i).getString("ifhide"));
                listBean.setName(list.getJSONObject(i).getString("name"));
                listBean.setType(list.getJSONObject(i).getString("type"));
                listBean.setExtid(list.getJSONObject(i).getString("extid"));
                listBean.setExttype(list.getJSONObject(i).getString("exttype"));
                listBean.setTel(list.getJSONObject(i).getString("tel"));
                listBean.setRetel(list.getJSONObject(i).getString("retel"));
                listBean.setTouch(list.getJSONObject(i).getString("touch"));
                listBean.setSubject(list.getJSONObject(i).getString("subject"));
                listBean.setContent(list.getJSONObject(i).getString("content"));
                listBean.setPostDate(list.getJSONObject(i).getString("postDate"));
                listBean.setReply(list.getJSONObject(i).getString("reply"));
                listBean.setReplyDate(list.getJSONObject(i).getString("replyDate"));
                listBean.setSname(list.getJSONObject(i).getString("sname"));
                listBean.setPostDate_show(list.getJSONObject(i).getString("postDate_show"));

                Log.e("getNormalProblem", "name---->: " + list.getJSONObject(i).getString("name"));
                mListBean.add(listBean);
            }

            mDataBean.setList(mListBean);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mDataBean;
    }

    //用户评论
    public static void getUserComment(String dada) {
        try {
            JSONObject jsonObject = new JSONObject(dada);
            // Only the comment total is read and logged; nothing is returned.
            String total = jsonObject.getJSONObject("data").getString("total");
            Log.e("UserComment", "total: " + total);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //feeFragment
    public static FeeBean.DataBean getFee(String dada) {
        FeeBean feeBean = new FeeBean();
        FeeBean.DataBean dataBean = new FeeBean.DataBean();
        try {
            JSONObject jsonObject = new JSONObject(dada);
            JSONObject fee = jsonObject.getJSONObject("data");
            // The fee is read as a string from data.fee; only the inner DataBean is returned, and
            // on failure its fee stays unset.
            String total = fee.getString("fee");
            Log.e("feeFragment", "fee: " + total);
            dataBean.setFee(total);
            feeBean.setData(dataBean);
            Log.e("fee", "fee: " + total);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dataBean;
    }
}
