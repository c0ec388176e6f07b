/*
 * Turns JSON response strings into detail bean objects, with one static method per kind of
 * response: basic info, general overview, day-by-day itinerary with sights, departure timetable,
 * common questions, user comments and fee. Each method needs a top-level "data" object in its
 * input. Each catches JSONException, prints the stack trace and returns whatever it had built
 * before the failure, so callers get partly filled or empty results instead of an exception.
 * getDate, getGeneral and getTravelDeta build through static fields that every call reassigns,
 * while the other methods use only locals. The single callback, set through setSendCallBack, is
 * fired by getGeneral on a new thread when the booking-notes object has no "array" entry.
 */
package com.mivivex.trip.mivivex.utils;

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
 * Has no fields of its own besides statics, so callers use the parse methods without an instance;
 * an instance is needed only to call setSendCallBack.
 */
public class ParserDetailsDate {
    /**
     * getDate's result, replaced by a fresh object at the start of every getDate call. A bean
     * returned earlier is therefore not refilled by a later call, but this field always points at
     * the newest one. Two getDate calls running at once on different threads both write through it
     * and can return the same object.
     */
    private static com.mivivex.trip.mivivex.bean.details.DetaBean detaBean = null;
    /**
     * Holds the "info" block for the current getDate call. It is attached to detaBean only after
     * every info key has been read.
     */
    private static com.mivivex.trip.mivivex.bean.details.DetaBean.InfoBean infoBean = null;
    /**
     * Result of getGeneral, recreated on each call; its gaikuang part is attached as the last step
     * of a successful parse.
     */
    private static com.mivivex.trip.mivivex.bean.details.GeneralBean.DataBean generalBean = null;
    private static com.mivivex.trip.mivivex.bean.details.GeneralBean.DataBean.GaikuangBean gaikuangBean = null;
    /**
     * Booking-notes bean for the current getGeneral call. It always receives an ArrayBean, filled
     * or blank, before it is attached to gaikuangBean.
     */
    private static com.mivivex.trip.mivivex.bean.details.GeneralBean.DataBean.GaikuangBean.BeforebookShuomingBean beforebookShuomingBean = null;
    private static com.mivivex.trip.mivivex.bean.details.GeneralBean.DataBean.GaikuangBean.BaotuanPriceBean baotuanPriceBean = null;
    /**
     * Result of getTravelDeta, recreated on each call. It receives its day map and sights only
     * after both sections have parsed without a JSONException.
     */
    private static com.mivivex.trip.mivivex.bean.details.TravelBean.DataBean.TravelDetailBean travelDetailBean = null;
    /**
     * Holds up to nine per-day beans, slots A to I, which match JSON keys "1" to "9"; a missing
     * key leaves its slot null.
     */
    private static com.mivivex.trip.mivivex.bean.details.TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean travelDetailBeanSecond = null;


    /**
     * Sight lists for days "1" to "9" of the current getTravelDeta call, one list per day.
     */
    private static com.mivivex.trip.mivivex.bean.details.TravelBean.DataBean.TravelDetailBean.SightsBean sightsBean = null;
    /**
     * Overwritten on each pass of getGeneral's Additem loop, so after the loop it holds only the
     * last element plus its two-space suffix.
     */
    private static String strAdditem;

    /**
     * Per-day beans A to I, filled from itinerary keys "1" to "9" in that order. Each is recreated
     * at the start of getTravelDeta, so a day missing from one response never shows data from an
     * earlier response.
     */
    private static com.mivivex.trip.mivivex.bean.details.TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.ABean aBean = null;
    private static com.mivivex.trip.mivivex.bean.details.TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.BBean bBean = null;
    private static com.mivivex.trip.mivivex.bean.details.TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.CBean cBean = null;
    private static com.mivivex.trip.mivivex.bean.details.TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.DBean dBean = null;
    private static com.mivivex.trip.mivivex.bean.details.TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.EBean eBean = null;
    private static com.mivivex.trip.mivivex.bean.details.TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.FBean fBean = null;
    private static com.mivivex.trip.mivivex.bean.details.TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.GBean gBean = null;
    private static com.mivivex.trip.mivivex.bean.details.TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.HBean hBean = null;
    private static com.mivivex.trip.mivivex.bean.details.TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.IBean iBean = null;

    private static com.mivivex.trip.mivivex.bean.details.TravelBean.DataBean.TravelDetailBean.SightsBean.AaBean aaBean = null;
    private static com.mivivex.trip.mivivex.bean.details.TravelBean.DataBean.TravelDetailBean.SightsBean.BbBean bbBean = null;
    private static com.mivivex.trip.mivivex.bean.details.TravelBean.DataBean.TravelDetailBean.SightsBean.CcBean ccBean = null;
    private static com.mivivex.trip.mivivex.bean.details.TravelBean.DataBean.TravelDetailBean.SightsBean.DdBean ddBean = null;
    private static com.mivivex.trip.mivivex.bean.details.TravelBean.DataBean.TravelDetailBean.SightsBean.EeBean eeBean = null;
    /**
     * Static, so the listener set through any instance is shared by all of them and by the
     * background thread that getGeneral starts; a later setSendCallBack replaces the earlier
     * listener.
     */
    private static sendCallBack sendCallBack;

    /**
     * An instance method that writes the static listener. Setting it on one instance changes what
     * every getGeneral call notifies.
     */
    public void setSendCallBack(ParserDetailsDate.sendCallBack sendCallBack) {
        ParserDetailsDate.sendCallBack = sendCallBack;
    }

    /**
     * Parses data.basePrice and the data.info object into a DetaBean. Every info key is read with
     * a throwing getter, so one absent key stops the parse before the info bean is attached. The
     * method still returns the fresh DetaBean, with basePrice and info unset in that case.
     */
    public static com.mivivex.trip.mivivex.bean.details.DetaBean getDate(String json) {

        try {

            // Both beans are created before parsing starts, so the method never returns null, even
            // when the string is not valid JSON.
            detaBean = new com.mivivex.trip.mivivex.bean.details.DetaBean();
            infoBean = new DetaBean.InfoBean();

            JSONObject jsonObject = new JSONObject(json);
            // getJSONObject throws when "data" is absent or is not an object; the catch then
            // returns the empty bean made above.
            JSONObject data = jsonObject.getJSONObject("data");
            // getString also accepts a JSON number and returns its text, so a basePrice of 1299
            // becomes "1299".
            String basePrice = data.getString("basePrice");
            Log.e("getDate", "basePrice: " + basePrice);
            // The keys below are read in order. If "summary" is missing, for example, id and
            // caption are already set on infoBean, but infoBean is never attached to detaBean.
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
            // getInt accepts a number or a numeric string such as "4"; any other value throws and
            // ends the parse here.
            infoBean.setStar(info.getInt("star"));
            infoBean.setLinecode(info.getString("linecode"));

            // Attaching happens only after all twelve info fields were read, so a returned
            // DetaBean has either a complete info block or none.
            detaBean.setInfo(infoBean);
            detaBean.setBasePrice(basePrice);
            Log.e("getDate", "detaBean.getBasePrice(): " + detaBean.getBasePrice());
            Log.e("getDate", "infoBean.getCaption(): " + infoBean.getCaption());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Returns the static field, which still refers to this call's bean unless another thread
        // called getDate in the meantime.
        return detaBean;
    }

    /**
     * Builds the overview bean from data.gaikuang, plus data.city_count. Steps run in this order:
     * plain text fields, the Additem and Addroom lists, the booking notes, and the group price.
     * Each step's bean is attached to gaikuangBean as it completes, and gaikuangBean is attached
     * to the result only at the end. A JSONException at any step returns a DataBean without
     * gaikuang. The method can also start a thread that calls the shared listener.
     */
    public static com.mivivex.trip.mivivex.bean.details.GeneralBean.DataBean getGeneral(String json) {
        try {

            // All four beans are recreated per call, so fields from an earlier response never
            // carry over into this one.
            generalBean = new com.mivivex.trip.mivivex.bean.details.GeneralBean.DataBean();
            gaikuangBean = new com.mivivex.trip.mivivex.bean.details.GeneralBean.DataBean.GaikuangBean();
            beforebookShuomingBean = new GeneralBean.DataBean.GaikuangBean.BeforebookShuomingBean();
            baotuanPriceBean = new GeneralBean.DataBean.GaikuangBean.BaotuanPriceBean();

            // Declared before parsing so the Addroom branch below can fill it; it is local, unlike
            // strAdditem.
            List<String> strAddroom = new ArrayList<>();//Addroom

            JSONObject jsonObject = new JSONObject(json);
            JSONObject data = jsonObject.getJSONObject("data");
            JSONObject gaikuang = data.getJSONObject("gaikuang");
            // city_count comes from data, not from gaikuang, but is stored on gaikuangBean.
            String city_count = data.getString("city_count");
            Log.e("gaikuang", "city_count: " + city_count.toString());

            gaikuangBean.setCity_count(city_count.toString());

            gaikuangBean.setCaption(gaikuang.getString("caption"));
            gaikuangBean.setProductCate(gaikuang.getString("productCate"));


            // upcityInfo and downcityInfo must be present. If either is absent, the lists, notes
            // and price below are never parsed.
            gaikuangBean.setUpcityInfo(gaikuang.getString("upcityInfo"));
            gaikuangBean.setDowncityInfo(gaikuang.getString("downcityInfo"));

            gaikuangBean.setSummary(gaikuang.getString("summary"));
            gaikuangBean.setInfodouble(gaikuang.getString("infodouble"));
            gaikuangBean.setChildyouhui(gaikuang.getString("childyouhui"));


            //服务_费用
            List<String> listAdditem = new ArrayList<>();
            // getJSONArray throws when Additem is absent or is not an array, which ends the parse
            // with no gaikuang attached.
            JSONArray additem = gaikuang.getJSONArray("Additem");
            // An empty array yields a one-element list holding "", never an empty list, so
            // consumers always see at least one entry.
            if (additem.length() != 0) {
                for (int i = 0; i < additem.length(); i++) {
                    // Each entry gets two trailing spaces; for example ["Wifi","Meal"] becomes
                    // ["Wifi  ","Meal  "], ready to be joined into one line of text.
                    strAdditem = additem.getString(i) + "  ";
                    listAdditem.add(strAdditem);
                    Log.e("strAdditem", "strAdditem: " + strAdditem);
                }
                gaikuangBean.setAdditem(listAdditem);
            } else {
                {
                    // The single blank entry keeps the list size at one for an empty response,
                    // matching the Addroom branch below.
                    listAdditem.add("");
                    gaikuangBean.setAdditem(listAdditem);

                }
            }

            //房型
            JSONArray addroom = gaikuang.getJSONArray("Addroom");
            // Same shape as Additem, except that entries are stored without the two-space suffix;
            // for example ["Double"] stays ["Double"].
            if (addroom.length() != 0) {
                for (int i = 0; i < addroom.length(); i++) {
                    String string = addroom.getString(i);
                    strAddroom.add(string);
                    Log.e("string", "getGeneral: " + string);
                }
                gaikuangBean.setAddroom(strAddroom);

            } else {
                {
                    // An empty Addroom array becomes [""], so the list is never empty.
                    strAddroom.add("");
                    gaikuangBean.setAddroom(strAddroom);

                }            }

            //预订时注意事项
            GeneralBean.DataBean.GaikuangBean.BeforebookShuomingBean.ArrayBean arrayBean = new GeneralBean.DataBean.GaikuangBean.BeforebookShuomingBean.ArrayBean();
            // beforebook_shuoming is required; its inner "array" and "shuoming" entries are
            // optional.
            JSONObject beforebook_shuoming = gaikuang.getJSONObject("beforebook_shuoming");
            // "array" must be an object keyed "1" to "4". Keys outside that range are ignored, and
            // missing keys leave their value unset.
            if (beforebook_shuoming.has("array")) {
                JSONObject array = beforebook_shuoming.getJSONObject("array");
                if (array.has("1")) {
                    // The cast needs a JSON string value. A number there raises
                    // ClassCastException, which the JSONException handler does not catch, so it
                    // reaches the caller.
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
                // The ArrayBean is attached in both branches, so getArray on the notes bean is
                // never null after this step, even if it holds no values.
                beforebookShuomingBean.setArray(arrayBean);

            } else {
                // Without an "array" entry the blank ArrayBean is still attached, and the listener
                // is told through sendInfo.
                beforebookShuomingBean.setArray(arrayBean);
                // The listener runs on a new background thread, concurrently with the rest of this
                // parse, so sendInfo must not touch views directly. The null check happens inside
                // the thread at the moment it runs.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // GeneralFragment registers no callback, so it may be unset here.
                        if (sendCallBack != null) {
                            sendCallBack.sendInfo();
                        }
                    }
                }).start();
            }

            // If "shuoming" is absent, the notes text stays unset rather than getting the
            // placeholder.
            if (beforebook_shuoming.has("shuoming")) {
                String shuoming = beforebook_shuoming.getString("shuoming");
                // An empty string is replaced by the fixed placeholder text, so the screen shows a
                // word instead of a blank.
                if (shuoming == null || shuoming.equals("")) {
                    beforebookShuomingBean.setShuoming("暂无");
                } else {
                    beforebookShuomingBean.setShuoming(shuoming);
                }
            }

            // Attached before baotuanPrice is read, so the notes survive on gaikuangBean even if
            // the price step throws. gaikuangBean itself still reaches the result only at the end.
            gaikuangBean.setBeforebook_shuoming(beforebookShuomingBean);

            //包团价格
            JSONObject baotuanPrice = gaikuang.getJSONObject("baotuanPrice");
            // baotuanPrice is a required object, but its "single" key is optional; when absent,
            // the placeholder text is stored instead.
            if (baotuanPrice.has("single")) {
                String single1 = baotuanPrice.getString("single");
                baotuanPriceBean.setSingle(single1);
                gaikuangBean.setBaotuanPrice(baotuanPriceBean);
            } else {
                baotuanPriceBean.setSingle("暂无");
                gaikuangBean.setBaotuanPrice(baotuanPriceBean);

            }

            // Last step. Any earlier JSONException skips it, and the returned DataBean then has no
            // gaikuang.
            generalBean.setGaikuang(gaikuangBean);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Returns the static field; a concurrent getGeneral on another thread may have reassigned
        // it.
        return generalBean;
    }

    //行程
    public static com.mivivex.trip.mivivex.bean.details.TravelBean.DataBean.TravelDetailBean getTravelDeta(String json) {
        // Parses data.travelDetail. Its nested "travelDetail" object maps day keys "1" to "9" onto
        // slots A to I, and its "sights" object maps the same keys onto lists Aa to Ii. Days above
        // "9" are ignored. Both parts are attached to the result only after all eighteen checks
        // have run, so any JSONException returns a TravelDetailBean with neither part set.
        try {

            // Every day bean and the sights bean is recreated per call, so slots for absent days
            // are nulled below rather than left with older content.
            travelDetailBean = new TravelBean.DataBean.TravelDetailBean();
            travelDetailBeanSecond = new TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean();
            aBean = new TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.ABean();
            bBean = new TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.BBean();
            cBean = new TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.CBean();
            dBean = new TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.DBean();
            eBean = new TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.EBean();
            fBean = new TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.FBean();
            gBean = new TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.GBean();
            hBean = new TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.HBean();
            iBean = new TravelBean.DataBean.TravelDetailBean.TravelDetailSecondBean.IBean();

            sightsBean = new TravelBean.DataBean.TravelDetailBean.SightsBean();

            // One list per day. When the matching sights key is present, its list is attached even
            // if it stays empty.
            List<TravelBean.DataBean.TravelDetailBean.SightsBean.AaBean> aaList = new ArrayList<>();
            List<TravelBean.DataBean.TravelDetailBean.SightsBean.BbBean> bbList = new ArrayList<>();
            List<TravelBean.DataBean.TravelDetailBean.SightsBean.CcBean> ccList = new ArrayList<>();
            List<TravelBean.DataBean.TravelDetailBean.SightsBean.DdBean> ddList = new ArrayList<>();
            List<TravelBean.DataBean.TravelDetailBean.SightsBean.EeBean> eeList = new ArrayList<>();
            List<TravelBean.DataBean.TravelDetailBean.SightsBean.FfBean> ffList = new ArrayList<>();
            List<TravelBean.DataBean.TravelDetailBean.SightsBean.GgBean> ggList = new ArrayList<>();
            List<TravelBean.DataBean.TravelDetailBean.SightsBean.HhBean> hhList = new ArrayList<>();
            List<TravelBean.DataBean.TravelDetailBean.SightsBean.IiBean> IiList = new ArrayList<>();


            JSONObject jsonObject = new JSONObject(json);
            JSONObject data = jsonObject.getJSONObject("data");

            // The outer "travelDetail" holds both the day map, under a second "travelDetail" key,
            // and the "sights" map.
            JSONObject travelDetail = data.getJSONObject("travelDetail");
            JSONObject travelDetailSecond = travelDetail.getJSONObject("travelDetail");
            // A present day must carry all nine keys read below; one missing key throws and
            // discards the whole itinerary, not just this day.
            if (travelDetailSecond.has("1")) {
                JSONObject one = travelDetailSecond.getJSONObject("1");
                aBean.setDay_n(one.getString("day_n"));
                aBean.setCountries_covered(one.getString("countries_covered"));
                aBean.setVia_city(one.getString("via_city"));
                aBean.setOverview(one.getString("overview"));
                aBean.setGeton_info(one.getString("geton_info"));
                aBean.setActivity(one.getString("activity"));
                aBean.setDinner(one.getString("dinner"));
                aBean.setHotel(one.getString("hotel"));
                aBean.setSights(one.getString("sights"));

                travelDetailBeanSecond.setA(aBean);
                Log.e("one", "countries_covered: " + one.getString("countries_covered"));
            } else {
                // Set explicitly to null so the slot reflects this response alone.
                travelDetailBeanSecond.setA(null);
            }

            // Days "2" to "9" repeat the day "1" steps with their own bean and slot; only the key,
            // bean and setter differ.
            if (travelDetailSecond.has("2")) {
                JSONObject one = travelDetailSecond.getJSONObject("2");
                bBean.setDay_n(one.getString("day_n"));
                bBean.setCountries_covered(one.getString("countries_covered"));
                bBean.setVia_city(one.getString("via_city"));
                bBean.setOverview(one.getString("overview"));
                bBean.setGeton_info(one.getString("geton_info"));
                bBean.setActivity(one.getString("activity"));
                bBean.setDinner(one.getString("dinner"));
                bBean.setHotel(one.getString("hotel"));
                bBean.setSights(one.getString("sights"));

                travelDetailBeanSecond.setB(bBean);
                Log.e("one", "countries_covered: " + one.getString("countries_covered"));

            } else {
                // Day "2" missing gives a null B slot, even when later days such as "3" are
                // present.
                travelDetailBeanSecond.setB(null);
            }

            if (travelDetailSecond.has("3")) {
                JSONObject one = travelDetailSecond.getJSONObject("3");
                cBean.setDay_n(one.getString("day_n"));
                cBean.setCountries_covered(one.getString("countries_covered"));
                cBean.setVia_city(one.getString("via_city"));
                cBean.setOverview(one.getString("overview"));
                cBean.setGeton_info(one.getString("geton_info"));
                cBean.setActivity(one.getString("activity"));
                cBean.setDinner(one.getString("dinner"));
                cBean.setHotel(one.getString("hotel"));
                cBean.setSights(one.getString("sights"));

                travelDetailBeanSecond.setC(cBean);
                Log.e("one", "countries_covered: " + one.getString("countries_covered"));

            } else {
                travelDetailBeanSecond.setC(null);

            }

            if (travelDetailSecond.has("4")) {
                JSONObject one = travelDetailSecond.getJSONObject("4");
                dBean.setDay_n(one.getString("day_n"));
                dBean.setCountries_covered(one.getString("countries_covered"));
                dBean.setVia_city(one.getString("via_city"));
                dBean.setOverview(one.getString("overview"));
                dBean.setGeton_info(one.getString("geton_info"));
                dBean.setActivity(one.getString("activity"));
                dBean.setDinner(one.getString("dinner"));
                dBean.setHotel(one.getString("hotel"));
                dBean.setSights(one.getString("sights"));

                travelDetailBeanSecond.setD(dBean);
                Log.e("one", "countries_covered: " + one.getString("countries_covered"));

            } else {
                travelDetailBeanSecond.setD(null);

            }
            if (travelDetailSecond.has("5")) {
                JSONObject one = travelDetailSecond.getJSONObject("5");
                eBean.setDay_n(one.getString("day_n"));
                eBean.setCountries_covered(one.getString("countries_covered"));
                eBean.setVia_city(one.getString("via_city"));
                eBean.setOverview(one.getString("overview"));
                eBean.setGeton_info(one.getString("geton_info"));
                eBean.setActivity(one.getString("activity"));
                eBean.setDinner(one.getString("dinner"));
                eBean.setHotel(one.getString("hotel"));
                eBean.setSights(one.getString("sights"));
                travelDetailBeanSecond.setE(eBean);
                Log.e("one", "countries_covered: " + one.getString("countries_covered"));

            } else {
                travelDetailBeanSecond.setE(null);

            }
            // Day "6" goes into slot F; the pattern continues through "9" in slot I.
            if (travelDetailSecond.has("6")) {
                JSONObject one = travelDetailSecond.getJSONObject("6");
                fBean.setDay_n(one.getString("day_n"));
                fBean.setCountries_covered(one.getString("countries_covered"));
                fBean.setVia_city(one.getString("via_city"));
                fBean.setOverview(one.getString("overview"));
                fBean.setGeton_info(one.getString("geton_info"));
                fBean.setActivity(one.getString("activity"));
                fBean.setDinner(one.getString("dinner"));
                fBean.setHotel(one.getString("hotel"));
                fBean.setSights(one.getString("sights"));

                travelDetailBeanSecond.setF(fBean);
                Log.e("one", "countries_covered: " + one.getString("countries_covered"));

            } else {
                travelDetailBeanSecond.setF(null);

            }
            if (travelDetailSecond.has("7")) {
                JSONObject one = travelDetailSecond.getJSONObject("7");
                gBean.setDay_n(one.getString("day_n"));
                gBean.setCountries_covered(one.getString("countries_covered"));
                gBean.setVia_city(one.getString("via_city"));
                gBean.setOverview(one.getString("overview"));
                gBean.setGeton_info(one.getString("geton_info"));
                gBean.setActivity(one.getString("activity"));
                gBean.setDinner(one.getString("dinner"));
                gBean.setHotel(one.getString("hotel"));
                gBean.setSights(one.getString("sights"));

                travelDetailBeanSecond.setG(gBean);
                Log.e("one", "countries_covered: " + one.getString("countries_covered"));

            } else {
                travelDetailBeanSecond.setG(null);


            }
            if (travelDetailSecond.has("8")) {
                JSONObject one = travelDetailSecond.getJSONObject("8");
                hBean.setDay_n(one.getString("day_n"));
                hBean.setCountries_covered(one.getString("countries_covered"));
                hBean.setVia_city(one.getString("via_city"));
                hBean.setOverview(one.getString("overview"));
                hBean.setGeton_info(one.getString("geton_info"));
                hBean.setActivity(one.getString("activity"));
                hBean.setDinner(one.getString("dinner"));
                hBean.setHotel(one.getString("hotel"));
                hBean.setSights(one.getString("sights"));

                travelDetailBeanSecond.setH(hBean);
                Log.e("one", "countries_covered: " + one.getString("countries_covered"));

            } else {
                travelDetailBeanSecond.setH(null);


            }
            if (travelDetailSecond.has("9")) {
                JSONObject one = travelDetailSecond.getJSONObject("9");
                iBean.setDay_n(one.getString("day_n"));
                iBean.setCountries_covered(one.getString("countries_covered"));
                iBean.setVia_city(one.getString("via_city"));
                iBean.setOverview(one.getString("overview"));
                iBean.setGeton_info(one.getString("geton_info"));
                iBean.setActivity(one.getString("activity"));
                iBean.setDinner(one.getString("dinner"));
                iBean.setHotel(one.getString("hotel"));
                iBean.setSights(one.getString("sights"));
                travelDetailBeanSecond.setI(iBean);
                Log.e("one", "countries_covered: " + one.getString("countries_covered"));

            } else {
                travelDetailBeanSecond.setI(null);


            }


            // "sights" is required; getJSONObject throws if it is absent, and then no day map is
            // attached either.
            JSONObject sights = travelDetail.getJSONObject("sights");
            // Day "1" is handled differently from days "2" to "9": an empty array gives one
            // placeholder bean, and an absent key still sets an empty list.
            if (sights.has("1")) {
                JSONArray jsonArray = sights.getJSONArray("1");
                // Each element becomes one AaBean in array order, so the list size equals the
                // array length.
                if (jsonArray.length() != 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        TravelBean.DataBean.TravelDetailBean.SightsBean.AaBean newAAbean = new TravelBean.DataBean.TravelDetailBean.SightsBean.AaBean();
                        // Each element must be a JSON object; any other value raises
                        // ClassCastException, which is not caught here.
                        JSONObject sightJson = (JSONObject) jsonArray.get(i);
                        // optString returns an empty string instead of throwing when "title" is
                        // absent; its value is only logged.
                        String title = sightJson.optString("title");
                        Log.e("title", "title: " + title);
                        // Each of title, image and sight_description falls back to the placeholder
                        // text on its own; for example {"title":"X"} yields title X with image and
                        // description both set to the placeholder.
                        if (sightJson.has("title")) {
                            newAAbean.setTitle(sightJson.getString("title"));

                        } else {
                            newAAbean.setTitle("空的");
                        }

                        if (sightJson.has("image")) {
                            newAAbean.setImage(sightJson.getString("image"));

                        } else {
                            newAAbean.setImage("空的");
                        }
                        if (sightJson.has("sight_description")) {
                            newAAbean.setSight_description(sightJson.getString("sight_description"));

                        } else {
                            newAAbean.setSight_description("空的");
                        }
                        aaList.add(newAAbean);

                    }
                    sightsBean.setAa(aaList);
                } else {
                    // An empty array still produces a list of one bean with all three fields set
                    // to the placeholder, so day "1" never shows an empty sights list when its key
                    // exists.
                    TravelBean.DataBean.TravelDetailBean.SightsBean.AaBean newAAbean = new TravelBean.DataBean.TravelDetailBean.SightsBean.AaBean();
                    newAAbean.setTitle("空的");
                    newAAbean.setImage("空的");
                    newAAbean.setSight_description("空的");
                    aaList.add(newAAbean);
                    sightsBean.setAa(aaList);
                    Log.e("imageUrl", "newAAbean.getImage()---else: " + newAAbean.getImage());

                }

                Log.e("jsonArray", "getTravelDeta1: " + jsonArray.length());
            } else {
                // With key "1" absent, the empty list is attached, so getAa never returns null
                // after a complete parse.
                sightsBean.setAa(aaList);
            }
            // For day "2", an empty array gives an empty list rather than a placeholder bean, and
            // an absent key leaves Bb unset.
            if (sights.has("2")) {
                JSONArray jsonArray_2 = sights.getJSONArray("2");
                if (jsonArray_2.length() != 0) {
                    for (int i = 0; i < jsonArray_2.length(); i++) {
                        TravelBean.DataBean.TravelDetailBean.SightsBean.BbBean newBBbean = new TravelBean.DataBean.TravelDetailBean.SightsBean.BbBean();
                        JSONObject sightJson = (JSONObject) jsonArray_2.get(i);

                        // Missing fields fall back to the placeholder text one by one, as for day
                        // "1".
                        if (sightJson.has("title")) {
                            newBBbean.setTitle(sightJson.getString("title"));

                        } else {
                            newBBbean.setTitle("空的");
                        }

                        if (sightJson.has("image")) {
                            newBBbean.setImage(sightJson.getString("image"));

                        } else {
                            newBBbean.setImage("空的");
                        }
                        if (sightJson.has("sight_description")) {
                            newBBbean.setSight_description(sightJson.getString("sight_description"));

                        } else {
                            newBBbean.setSight_description("空的");
                        }

                        bbList.add(newBBbean);

                    }
                    sightsBean.setBb(bbList);

                } else {
                    // Empty array: Bb gets an empty list, unlike the single placeholder bean used
                    // for day "1".
                    sightsBean.setBb(bbList);
                }
                Log.e("jsonArray", "getTravelDeta2: " + jsonArray_2.length());
            }
            // Day "3" follows the day "2" rules: present and empty gives an empty list, absent
            // leaves Cc unset.
            if (sights.has("3")) {
                JSONArray jsonArray_3 = sights.getJSONArray("3");
                if (jsonArray_3.length() != 0) {
                    for (int i = 0; i < jsonArray_3.length(); i++) {
                        TravelBean.DataBean.TravelDetailBean.SightsBean.CcBean newCcbean = new TravelBean.DataBean.TravelDetailBean.SightsBean.CcBean();
                        JSONObject sightJson = (JSONObject) jsonArray_3.get(i);

                        if (sightJson.has("title")) {
                            newCcbean.setTitle(sightJson.getString("title"));

                        } else {
                            newCcbean.setTitle("空的");
                        }

                        if (sightJson.has("image")) {
                            newCcbean.setImage(sightJson.getString("image"));

                        } else {
                            newCcbean.setImage("空的");
                        }
                        if (sightJson.has("sight_description")) {
                            newCcbean.setSight_description(sightJson.getString("sight_description"));

                        } else {
                            newCcbean.setSight_description("空的");
                        }

                        ccList.add(newCcbean);

                    }
                    sightsBean.setCc(ccList);


                } else {
                    sightsBean.setCc(ccList);
                }

                Log.e("jsonArray", "getTravelDeta3: " + jsonArray_3.length());
            }
            // Day "4" fills Dd under the same rules.
            if (sights.has("4")) {
                JSONArray jsonArray_4 = sights.getJSONArray("4");
                if (jsonArray_4.length() != 0) {
                    for (int i = 0; i < jsonArray_4.length(); i++) {
                        TravelBean.DataBean.TravelDetailBean.SightsBean.DdBean newDDbean = new TravelBean.DataBean.TravelDetailBean.SightsBean.DdBean();
                        JSONObject sightJson = (JSONObject) jsonArray_4.get(i);

                        if (sightJson.has("title")) {
                            newDDbean.setTitle(sightJson.getString("title"));

                        } else {
                            newDDbean.setTitle("空的");
                        }

                        if (sightJson.has("image")) {
                            newDDbean.setImage(sightJson.getString("image"));

                        } else {
                            newDDbean.setImage("空的");
                        }
                        if (sightJson.has("sight_description")) {
                            newDDbean.setSight_description(sightJson.getString("sight_description"));

                        } else {
                            newDDbean.setSight_description("空的");
                        }

                        ddList.add(newDDbean);

                    }
                    sightsBean.setDd(ddList);
                } else {
                    sightsBean.setDd(ddList);

                }

                Log.e("jsonArray", "getTravelDeta4: " + jsonArray_4.length());
            }
            // Day "5" fills Ee under the same rules.
            if (sights.has("5")) {
                JSONArray jsonArray_5 = sights.getJSONArray("5");
                if (jsonArray_5.length() != 0) {
                    for (int i = 0; i < jsonArray_5.length(); i++) {
                        TravelBean.DataBean.TravelDetailBean.SightsBean.EeBean newEebean = new TravelBean.DataBean.TravelDetailBean.SightsBean.EeBean();
                        JSONObject sightJson = (JSONObject) jsonArray_5.get(i);

                        if (sightJson.has("title")) {
                            newEebean.setTitle(sightJson.getString("title"));

                        } else {
                            newEebean.setTitle("空的");
                        }

                        if (sightJson.has("image")) {
                            newEebean.setImage(sightJson.getString("image"));

                        } else {
                            newEebean.setImage("空的");
                        }
                        if (sightJson.has("sight_description")) {
                            newEebean.setSight_description(sightJson.getString("sight_description"));

                        } else {
                            newEebean.setSight_description("空的");
                        }

                        eeList.add(newEebean);

                    }
                    sightsBean.setEe(eeList);

                } else {
                    sightsBean.setEe(eeList);

                }

                Log.e("jsonArray", "getTravelDeta5: " + jsonArray_5.length());
            }

            // Day "6" fills Ff under the same rules.
            if (sights.has("6")) {
                JSONArray jsonArray_6 = sights.getJSONArray("6");
                if (jsonArray_6.length() != 0) {
                    for (int i = 0; i < jsonArray_6.length(); i++) {
                        TravelBean.DataBean.TravelDetailBean.SightsBean.FfBean newFfbean = new TravelBean.DataBean.TravelDetailBean.SightsBean.FfBean();
                        JSONObject sightJson = (JSONObject) jsonArray_6.get(i);

                        if (sightJson.has("title")) {
                            newFfbean.setTitle(sightJson.getString("title"));

                        } else {
                            newFfbean.setTitle("空的");
                        }

                        if (sightJson.has("image")) {
                            newFfbean.setImage(sightJson.getString("image"));

                        } else {
                            newFfbean.setImage("空的");
                        }
                        if (sightJson.has("sight_description")) {
                            newFfbean.setSight_description(sightJson.getString("sight_description"));

                        } else {
                            newFfbean.setSight_description("空的");
                        }

                        ffList.add(newFfbean);

                    }
                    sightsBean.setFf(ffList);

                } else {
                    sightsBean.setFf(ffList);
                }

                Log.e("jsonArray", "getTravelDeta6: " + jsonArray_6.length());
            }

            // Day "7" fills Gg; the log label below reads getTravelDeta5, so log lines for days 5,
            // 7, 8 and 9 share one tag text.
            if (sights.has("7")) {
                JSONArray jsonArray_5 = sights.getJSONArray("7");
                if (jsonArray_5.length() != 0) {
                    for (int i = 0; i < jsonArray_5.length(); i++) {
                        TravelBean.DataBean.TravelDetailBean.SightsBean.GgBean newGgBean = new TravelBean.DataBean.TravelDetailBean.SightsBean.GgBean();
                        JSONObject sightJson = (JSONObject) jsonArray_5.get(i);

                        if (sightJson.has("title")) {
                            newGgBean.setTitle(sightJson.getString("title"));

                        } else {
                            newGgBean.setTitle("空的");
                        }

                        if (sightJson.has("image")) {
                            newGgBean.setImage(sightJson.getString("image"));

                        } else {
                            newGgBean.setImage("空的");
                        }
                        if (sightJson.has("sight_description")) {
                            newGgBean.setSight_description(sightJson.getString("sight_description"));

                        } else {
                            newGgBean.setSight_description("空的");
                        }

                        ggList.add(newGgBean);

                    }
                    sightsBean.setGg(ggList);

                } else {
                    sightsBean.setGg(ggList);

                }

                Log.e("jsonArray", "getTravelDeta5: " + jsonArray_5.length());
            }


            // Day "8" fills Hh under the same rules.
            if (sights.has("8")) {
                JSONArray jsonArray_5 = sights.getJSONArray("8");
                if (jsonArray_5.length() != 0) {
                    for (int i = 0; i < jsonArray_5.length(); i++) {
                        TravelBean.DataBean.TravelDetailBean.SightsBean.HhBean newHhBean = new TravelBean.DataBean.TravelDetailBean.SightsBean.HhBean();
                        JSONObject sightJson = (JSONObject) jsonArray_5.get(i);

                        if (sightJson.has("title")) {
                            newHhBean.setTitle(sightJson.getString("title"));

                        } else {
                            newHhBean.setTitle("空的");
                        }

                        if (sightJson.has("image")) {
                            newHhBean.setImage(sightJson.getString("image"));

                        } else {
                            newHhBean.setImage("空的");
                        }
                        if (sightJson.has("sight_description")) {
                            newHhBean.setSight_description(sightJson.getString("sight_description"));

                        } else {
                            newHhBean.setSight_description("空的");
                        }

                        hhList.add(newHhBean);

                    }
                    sightsBean.setHh(hhList);

                } else {
                    sightsBean.setHh(hhList);

                }

                Log.e("jsonArray", "getTravelDeta5: " + jsonArray_5.length());
            }

            // Day "9" is the last key read; any sights keys above "9" are ignored.
            if (sights.has("9")) {
                JSONArray jsonArray_5 = sights.getJSONArray("9");
                if (jsonArray_5.length() != 0) {
                    for (int i = 0; i < jsonArray_5.length(); i++) {
                        TravelBean.DataBean.TravelDetailBean.SightsBean.IiBean newIiBean = new TravelBean.DataBean.TravelDetailBean.SightsBean.IiBean();
                        JSONObject sightJson = (JSONObject) jsonArray_5.get(i);

                        if (sightJson.has("title")) {
                            newIiBean.setTitle(sightJson.getString("title"));

                        } else {
                            newIiBean.setTitle("空的");
                        }

                        if (sightJson.has("image")) {
                            newIiBean.setImage(sightJson.getString("image"));

                        } else {
                            newIiBean.setImage("空的");
                        }
                        if (sightJson.has("sight_description")) {
                            newIiBean.setSight_description(sightJson.getString("sight_description"));

                        } else {
                            newIiBean.setSight_description("空的");
                        }

                        IiList.add(newIiBean);

                    }
                    sightsBean.setIi(IiList);

                } else {
                    sightsBean.setIi(IiList);

                }

                Log.e("jsonArray", "getTravelDeta5: " + jsonArray_5.length());
            }

            // Both parts are attached together, only after every day and every sights key has been
            // processed.
            travelDetailBean.setTravelDetailSecond(travelDetailBeanSecond);
            travelDetailBean.setSights(sightsBean);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns the static field, whose parts stay unset if a JSONException ended the parse
        // early.
        return travelDetailBean;
    }

    /**
     * Turns data.timetable into a list of TimetableBean, one per array element and in array order.
     * Each element must have all thirteen keys read below. On a JSONException the entries parsed
     * so far are kept: if the third of three entries lacks "minge", the result holds two. If
     * "data" or "timetable" is missing, the list is empty; it is never null.
     */
    public static List<com.mivivex.trip.mivivex.bean.details.Timetable.DataBean.TimetableBean> getTimetable(String json) {
        List<com.mivivex.trip.mivivex.bean.details.Timetable.DataBean.TimetableBean> listtimetableBean = new ArrayList<>();
        com.mivivex.trip.mivivex.bean.details.Timetable.DataBean.TimetableBean timetableBean = null;


        JSONArray timetable1 = null;
        try {
            // A chained lookup, so a missing "data" or "timetable" throws before any entry is
            // added.
            timetable1 = new JSONObject(json).getJSONObject("data").getJSONArray("timetable");
            int length = timetable1.length();


            // The length is read once; the loop reads each element with getJSONObject, which
            // throws if an element is not an object.
            for (int i = 0; i < length; i++) {
                timetableBean = new Timetable.DataBean.TimetableBean();
                JSONObject jsonObject1 = timetable1.getJSONObject(i);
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
                // Added only after all thirteen fields are set, so the list never holds a
                // half-filled entry.
                listtimetableBean.add(timetableBean);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return listtimetableBean;
    }

    //常见问题
    public static com.mivivex.trip.mivivex.bean.details.NormalProblemBean.DataBean getNormalProblem(String json) {
        // Builds the common-questions page: paging numbers from data plus one ListBean for each
        // element of data.list. Returns the DataBean, which is non-null unless the constructors
        // fail. If "data" is missing, no paging fields are set. If a list element lacks a key, the
        // paging fields are set but the list is not attached.
        com.mivivex.trip.mivivex.bean.details.NormalProblemBean normalProblemBean = null;
        com.mivivex.trip.mivivex.bean.details.NormalProblemBean.DataBean mDataBean = null;
        String total;
        int limit = 0, count = 0, pos = 0;
        JSONArray list = null;

        List<com.mivivex.trip.mivivex.bean.details.NormalProblemBean.DataBean.ListBean> mListBean =
                null;
        try {

            normalProblemBean = new com.mivivex.trip.mivivex.bean.details.NormalProblemBean();
            mDataBean = new com.mivivex.trip.mivivex.bean.details.NormalProblemBean.DataBean();
            mListBean = new ArrayList<>();


            JSONObject jsonObject = new JSONObject(json);
            JSONObject data = jsonObject.getJSONObject("data");
            // total is kept as text, while limit, count and pos go through getInt, which also
            // accepts numeric strings such as "10" and throws on anything else.
            total = data.getString("total");
            limit = data.getInt("limit");
            count = data.getInt("count");
            pos = data.getInt("pos");
            list = data.getJSONArray("list");

            Log.e("total", "total:--getNormalProblem-> " + total);

            // Paging fields are stored before the list loop, so they survive a failure inside the
            // loop.
            mDataBean.setLimit(limit);
            mDataBean.setPos(pos);
            mDataBean.setCount(count);
            mDataBean.setTotal(total);

            // Each element must carry all eighteen keys read below; the first missing one aborts
            // the loop, and no partial list is attached.
            for (int i = 0; i < list.length(); i++) {
                com.mivivex.trip.mivivex.bean.details.NormalProblemBean.DataBean.ListBean listBean = new com.mivivex.trip.mivivex.bean.details.NormalProblemBean.DataBean.ListBean();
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
            // The list is attached only after every element parsed, so getList is either complete
            // or unset.
            mDataBean.setList(mListBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The enclosing NormalProblemBean built above is not returned; only its DataBean is.
        return mDataBean;
    }

    //用户评论
    public static void getUserComment(String json) {
        // Reads only data.total and logs it; nothing is stored or returned, so this call has no
        // effect besides the log line.
        String total;
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject data = jsonObject.getJSONObject("data");
            total = data.getString("total");

            Log.e("UserComment", "total: " + total);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads data.fee into a FeeBean.DataBean and returns that DataBean. A missing "data" or "fee"
     * leaves the fee unset on the returned object; the method never returns null.
     */
    public static FeeBean.DataBean getFee(String json) {
        FeeBean mFeeBean = new FeeBean();
        FeeBean.DataBean mDataBean = new FeeBean.DataBean();
        String fee;

        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject data = jsonObject.getJSONObject("data");
            fee = data.getString("fee");

            Log.e("feeFragment", "fee: " + fee);

            // The DataBean is also wrapped into mFeeBean, but only the DataBean leaves the method.
            mDataBean.setFee(fee);
            mFeeBean.setData(mDataBean);
            Log.e("fee", "fee: " + fee);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mDataBean;

    }

    /**
     * The listener type held in the static sendCallBack field.
     */
    public interface sendCallBack {

        /**
         * Called by getGeneral from a background thread when beforebook_shuoming has no "array"
         * entry; implementations must switch threads themselves before updating views.
         */
        void sendInfo();

        void sendInfoTwo();
    }
}
