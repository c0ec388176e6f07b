/*
 * Pulls lists of place names out of one JSON text. The five tssid methods read the string array
 * "data-country" from a numbered entry under "tssid". The six from_city methods read an array of
 * objects under one key of "from_city" and keep each object's "name". Every method parses the
 * whole input again, logs each value, and catches JSONException. A missing key or bad text
 * therefore gives an empty or partly filled list instead of an error.
 */
package com.mivivex.trip.mivivex.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParserSearchDate {

    /*
  * tssid中编号0的国家数据的解析
  * */
    public static List<String> getCountryDate(String data) {
        // Stays empty if parsing fails before the loop. If it fails partway through the loop, the
        // entries already added are kept and returned.
        List<String> country = new ArrayList<String>();
        try {
            // Expects {"tssid":{"0":{"name":...,"data-country":[...]}}}. For example, ["A","B"]
            // under data-country gives the list [A, B]. A missing key throws JSONException, which
            // is caught below.
            JSONObject jsonObject = new JSONObject(data);
            //获取到tssid的对象
            JSONObject tssid = jsonObject.getJSONObject("tssid");
            //获取对应编号的的内容
            JSONObject code0 = tssid.getJSONObject("0");
            //获取名字
            String name = code0.getString("name");
            // name is read only for the log, but getString still makes a missing name abort the
            // whole parse.
            Log.e("getDate", "name: " + name);
            // 获取国家的数据
            JSONArray dataCountry = code0.getJSONArray("data-country");
            for (int i = 0; i < dataCountry.length(); i++) {
                dataCountry.get(i);
                // The cast needs string elements. A number or object in the array raises
                // ClassCastException, which the JSONException catch does not handle, so it
                // propagates out of the method.
                country.add((String) dataCountry.get(i));
                Log.e("getDate", "国家: " + dataCountry.get(i));
            }
            // Only this first method logs the final size.
            Log.e("getDate", "country的长度: " + country.size());
        } catch (JSONException e) {
            // Errors are only printed, so a caller cannot tell a failed parse from an empty array.
            e.printStackTrace();
        }
        return country;
    }

    /*
    * tssid中编号195的国家数据的解析
    * */

    public static List<String> getWesternCountry(String data) {
        // Same steps as getCountryDate, but reading the tssid entry "195".
        List<String> westernCountry = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            //获取到tssid的对象
            JSONObject tssid = jsonObject.getJSONObject("tssid");
            //获取对应编号的的内容
            JSONObject code0 = tssid.getJSONObject("195");
            //获取名字
            String name = code0.getString("name");
            Log.e("getDate", "name: " + name);
            // 获取国家的数据
            JSONArray dataCountry = code0.getJSONArray("data-country");
            for (int i = 0; i < dataCountry.length(); i++) {
                dataCountry.get(i);
                westernCountry.add((String) dataCountry.get(i));
                Log.e("getDate", "国家: " + dataCountry.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return westernCountry;
    }
    /*
    * tssid中编号198的国家数据的解析
    * */

    public static List<String> getNorthernCountry(String data) {
        // Same steps as getCountryDate, but reading the tssid entry "198".
        List<String> northernCountry = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            //获取到tssid的对象
            JSONObject tssid = jsonObject.getJSONObject("tssid");
            //获取对应编号的的内容
            JSONObject code0 = tssid.getJSONObject("198");
            //获取名字
            String name = code0.getString("name");
            Log.e("getDate", "name: " + name);
            // 获取国家的数据
            JSONArray dataCountry = code0.getJSONArray("data-country");
            for (int i = 0; i < dataCountry.length(); i++) {
                dataCountry.get(i);
                northernCountry.add((String) dataCountry.get(i));
                Log.e("getDate", "国家: " + dataCountry.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return northernCountry;
    }
    /*
    *
    * tssid中编号202的国家数据的解析
    * */
    public static List<String> getSouthCountry(String data) {
        // Same steps as getCountryDate, but reading the tssid entry "202".
        List<String> northernCountry = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            //获取到tssid的对象
            JSONObject tssid = jsonObject.getJSONObject("tssid");
            //获取对应编号的的内容
            JSONObject code0 = tssid.getJSONObject("202");
            //获取名字
            String name = code0.getString("name");
            Log.e("getDate", "name: " + name);
            // 获取国家的数据
            JSONArray dataCountry = code0.getJSONArray("data-country");
            for (int i = 0; i < dataCountry.length(); i++) {
                dataCountry.get(i);
                northernCountry.add((String) dataCountry.get(i));
                Log.e("getDate", "国家: " + dataCountry.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return northernCountry;
    }

    /*
     *
     * tssid中编号"141,201"的国家数据的解析
     * */
    public static List<String> getEasternCountry(String data) {
        // Same steps as getCountryDate, with the key given below.
        List<String> northernCountry = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            //获取到tssid的对象
            JSONObject tssid = jsonObject.getJSONObject("tssid");
            //获取对应编号的的内容
            JSONObject code0 = tssid.getJSONObject("141,201");
            //获取名字
            String name = code0.getString("name");
            Log.e("getDate", "name: " + name);
            // 获取国家的数据
            JSONArray dataCountry = code0.getJSONArray("data-country");
            for (int i = 0; i < dataCountry.length(); i++) {
                dataCountry.get(i);
                northernCountry.add((String) dataCountry.get(i));
                Log.e("getDate", "国家: " + dataCountry.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return northernCountry;
    }
    /*
    * from_city中编号0的城市的解析
    *
    * */

    public static List<String> getOtherCountry(String data) {
        // Reads from_city instead of tssid. Key "0" holds an array of objects, and only each
        // object's name is kept: [{"name":"P"},{"name":"Q"}] gives [P, Q].
        List<String> country = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            //获取from_city对象
            JSONObject fCity = jsonObject.getJSONObject("from_city");
            // 获取国家的数据
            JSONArray dataCountry = fCity.getJSONArray("0");
            //遍历数组
            for (int i = 0; i < dataCountry.length(); i++) {
                // The element and its name are fetched twice, once for the log and once for the
                // list. An element that is not an object, or has no name, throws on this log line,
                // so nothing from it is added and the loop stops.
                Log.e("getDate--->", "国家--->: " + dataCountry.getJSONObject(i).getString("name"));
                country.add(dataCountry.getJSONObject(i).getString("name"));
            }
        } catch (JSONException e) {
            // Whatever names were collected before the failure are still returned.
            e.printStackTrace();
        }
        return country;
    }

    /*
    * 关于法国
    * */

    public static List<String> getFrance(String data) {
        // Same shape as getOtherCountry. The key is a Chinese name, so the JSON must use exactly
        // that text as the property name.
        List<String> country = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            //获取from_city对象
            JSONObject fCity = jsonObject.getJSONObject("from_city");
            // 获取国家的数据
            JSONArray dataCountry = fCity.getJSONArray("法国");
            //遍历数组
            for (int i = 0; i < dataCountry.length(); i++) {
                Log.e("getDate--->", "国家--->: " + dataCountry.getJSONObject(i).getString("name"));
                country.add(dataCountry.getJSONObject(i).getString("name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return country;
    }

    /*
    * 关于意大利
    * */

    public static List<String> getItaly(String data) {
        // Same as getFrance, with its own Chinese key under from_city.
        List<String> country = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            //获取from_city对象
            JSONObject fCity = jsonObject.getJSONObject("from_city");
            // 获取国家的数据
            JSONArray dataCountry = fCity.getJSONArray("意大利");
            //遍历数组
            for (int i = 0; i < dataCountry.length(); i++) {
                Log.e("getDate--->", "国家--->: " + dataCountry.getJSONObject(i).getString("name"));
                country.add(dataCountry.getJSONObject(i).getString("name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return country;
    }

    /*
    关于 瑞士
    * */

    public static List<String> getSwit(String data) {
        // Same as getFrance, with its own Chinese key under from_city.
        List<String> country = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            //获取from_city对象
            JSONObject fCity = jsonObject.getJSONObject("from_city");
            // 获取国家的数据
            JSONArray dataCountry = fCity.getJSONArray("瑞士");
            //遍历数组
            for (int i = 0; i < dataCountry.length(); i++) {
                Log.e("getDate--->", "国家--->: " + dataCountry.getJSONObject(i).getString("name"));
                country.add(dataCountry.getJSONObject(i).getString("name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return country;
    }

    /*
    *关于西班牙
    * */

    public static List<String> getSpain(String data) {
        // Same as getFrance, with its own Chinese key under from_city.
        List<String> country = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            //获取from_city对象
            JSONObject fCity = jsonObject.getJSONObject("from_city");
            // 获取国家的数据
            JSONArray dataCountry = fCity.getJSONArray("西班牙");
            //遍历数组
            for (int i = 0; i < dataCountry.length(); i++) {
                Log.e("getDate--->", "国家--->: " + dataCountry.getJSONObject(i).getString("name"));
                country.add(dataCountry.getJSONObject(i).getString("name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return country;
    }

    /*
  *关于北欧的解析
  * */

    public static List<String> getNorther(String data) {
        // Same as getFrance, with its own Chinese key under from_city.
        List<String> country = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            //获取from_city对象
            JSONObject fCity = jsonObject.getJSONObject("from_city");
            // 获取国家的数据
            JSONArray dataCountry = fCity.getJSONArray("北欧");
            //遍历数组
            for (int i = 0; i < dataCountry.length(); i++) {
                Log.e("getDate--->", "国家--->: " + dataCountry.getJSONObject(i).getString("name"));
                country.add(dataCountry.getJSONObject(i).getString("name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return country;
    }
}
