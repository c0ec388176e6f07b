// Part of the stand-in backend (see StandInServer): the routes of the app's tours area. The
// products are the shared catalogue (data/catalogue.json); data/tours.json holds the filter
// taxonomies (regions, countries, categories, departure cities, day and price ranges, stars),
// each product's tour attributes (category, departure city, list type), the destinations of the
// search pages and the round-trip programme.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ToursApi {

    void register(StandInServer s) {
        s.route("/v1/product/filter_new", call -> StandInServer.ok(filterNew(s, call.param("region_get", ""))));
        s.route("/v1/product/search_new", call -> StandInServer.ok(searchNew(s)));
        s.route("/v1/product/search_all", call -> StandInServer.ok(searchAll(s)));
        s.route("/v1/product/search", call -> search(s));
        s.route("/v1/product/filter", call -> StandInServer.ok(filter(s)));
        s.route("/v1/product/filterlist", call -> page(select(s, filterlist(call)), call));
        s.route("/v1/product/filterlist_Bytype", call -> {
            Map<String, String> q = new LinkedHashMap<>();
            q.put("type", call.param("type", ""));
            return page(select(s, q), call);
        });
        s.route("/v1/product/round-list", call -> {
            Map<String, String> q = new LinkedHashMap<>();
            q.put("category", call.param("tssid", ""));
            return page(select(s, q), call);
        });
        s.route("/v1/round/travel", call -> StandInServer.ok(tours(s).get("round_travel")));
    }

    /**
     * The catalogue's products matching the query, in the asked order. Keys (all optional, lists
     * comma-joined): region, country (ids), country_name (a country or a city in the caption),
     * category, from_city, day ("a-b" ranges), price ("a-b" ranges of the current price), star,
     * type, keyword, order ("", traveler, eval, priceb, pricea). Unknown values match nothing;
     * an empty value or a value the app sends as a placeholder is no filter.
     */
    static List<JsonElement> select(StandInServer s, Map<String, String> q) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : s.data("catalogue").getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject extra = tours(s).getAsJsonObject("products").getAsJsonObject(str(p, "pid"));
            JsonObject country = country(s, str(p, "country"));
            if (in(q.get("region"), country == null ? "" : str(country, "region"))
                    && in(q.get("country"), country == null ? "" : str(country, "id"))
                    && in(q.get("category"), str(extra, "category"))
                    && in(q.get("from_city"), str(extra, "from_city"))
                    && in(q.get("star"), str(p, "star"))
                    && in(q.get("type"), str(extra, "type"))
                    && inRange(q.get("day"), num(str(p, "days")))
                    && inRange(q.get("price"), num(str(p, "niceprice")))
                    && contains(q.get("country_name"), str(p, "country") + " " + str(p, "caption"))
                    && contains(q.get("keyword"), str(p, "caption") + " " + str(p, "country") + " " + str(p, "region"))) {
                out.add(p);
            }
        }
        String order = q.get("order") == null ? "" : q.get("order");
        Comparator<JsonElement> by = null;
        if (order.equals("traveler")) {
            by = Comparator.comparingDouble(p -> -num(str(p.getAsJsonObject(), "travelpeople")));
        } else if (order.equals("eval")) {
            by = Comparator.comparingDouble(p -> -num(str(p.getAsJsonObject(), "evgrade")));
        } else if (order.equals("priceb")) {
            by = Comparator.comparingDouble(p -> -num(str(p.getAsJsonObject(), "niceprice")));
        } else if (order.equals("pricea")) {
            by = Comparator.comparingDouble(p -> num(str(p.getAsJsonObject(), "niceprice")));
        }
        if (by != null) {
            out.sort(by);
        }
        return out;
    }

    /** The query of /v1/product/filterlist_new (the tour list and the home list). */
    static Map<String, String> filterlistNew(StandInServer.Call call) {
        Map<String, String> q = new LinkedHashMap<>();
        q.put("region", call.param("region_get"));
        q.put("category", call.param("category_get"));
        q.put("day", call.param("day_get"));
        q.put("from_city", call.param("from_city_get"));
        q.put("country", call.param("country_get"));
        q.put("price", call.param("price_get"));
        q.put("star", call.param("star_get"));
        q.put("order", call.param("order_get"));
        q.put("keyword", call.param("keyword"));
        return q;
    }

    /**
     * The query of /v1/product/filterlist (the region lists): tssid regions, ssid categories,
     * days or day as "low,high", order or sort, sec_price or price as "low,high", country by
     * name. The region lists send "day", "sort" and "price" literally when unset.
     */
    private static Map<String, String> filterlist(StandInServer.Call call) {
        Map<String, String> q = new LinkedHashMap<>();
        q.put("region", call.param("tssid"));
        q.put("category", call.param("ssid"));
        q.put("day", range(call.param("days", call.param("day"))));
        q.put("order", call.param("order", call.param("sort")));
        q.put("price", range(call.param("sec_price", call.param("price"))));
        q.put("country_name", call.param("country"));
        return q;
    }

    /** One page of the routes with their total; past the last page there is no more. */
    static Map<String, Object> page(List<JsonElement> all, StandInServer.Call call) {
        List<JsonElement> list = StandInServer.page(all, call.intParam("page", 1), call.intParam("page_size", 10));
        if (list.isEmpty()) {
            return StandInServer.noMore();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("total", String.valueOf(all.size()));
        return StandInServer.ok(data);
    }

    private static Map<String, Object> filterNew(StandInServer s, String region) {
        JsonObject t = tours(s);
        JsonArray countries = new JsonArray();
        for (JsonElement c : t.getAsJsonArray("countries")) {
            if (region.isEmpty() || region.equals(str(c.getAsJsonObject(), "region"))) {
                countries.add(item(c.getAsJsonObject()));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("category_list", t.get("categories"));
        data.put("country_list", countries);
        data.put("from_city_list", t.get("from_cities"));
        data.put("day_list", t.get("days"));
        data.put("price_list", t.get("prices"));
        data.put("star_list", t.get("stars"));
        data.put("region_list", t.get("regions"));
        return data;
    }

    private static Map<String, Object> searchNew(StandInServer s) {
        JsonObject t = tours(s);
        Map<String, Object> data = new LinkedHashMap<>();
        JsonArray europe = new JsonArray();
        for (JsonElement c : t.getAsJsonArray("countries")) {
            JsonObject o = item(c.getAsJsonObject());
            o.addProperty("region", str(c.getAsJsonObject(), "region"));
            europe.add(o);
        }
        data.put("欧洲", europe);
        for (Map.Entry<String, JsonElement> far : t.getAsJsonObject("far_destinations").entrySet()) {
            data.put(far.getKey(), far.getValue());
        }
        JsonArray districts = new JsonArray();
        for (JsonElement r : regions(s)) {
            JsonObject o = item(r.getAsJsonObject());
            o.addProperty("region", "");
            districts.add(o);
        }
        data.put("地区", districts);
        return data;
    }

    private static Map<String, Object> searchAll(StandInServer s) {
        JsonObject t = tours(s);
        JsonArray regions = new JsonArray();
        for (JsonElement r : regions(s)) {
            JsonObject o = item(r.getAsJsonObject());
            JsonArray countries = new JsonArray();
            for (JsonElement c : t.getAsJsonArray("countries")) {
                if (str(c.getAsJsonObject(), "region").equals(str(o, "id"))) {
                    countries.add(item(c.getAsJsonObject()));
                }
            }
            o.add("country_list", countries);
            regions.add(o);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("region_list", regions);
        data.put("from_city_list", t.get("from_cities"));
        data.put("category_list", t.get("categories"));
        data.put("day_list", t.get("days"));
        data.put("price_list", t.get("prices"));
        data.put("order_list", t.get("orders"));
        data.put("star_list", t.get("stars"));
        return data;
    }

    /** The older destination page's grids: countries by region code, cities by country. */
    private static Map<String, Object> search(StandInServer s) {
        List<String> named = Arrays.asList("法国", "意大利", "瑞士", "西班牙");
        Map<String, Object> tssid = new LinkedHashMap<>();
        tssid.put("0", group(s, "全部", ""));
        for (String code : new String[]{"195", "198", "202", "141,201"}) {
            tssid.put(code, group(s, regionName(s, code), code));
        }
        Map<String, List<Map<String, String>>> fromCity = new LinkedHashMap<>();
        fromCity.put("0", new ArrayList<Map<String, String>>());
        for (String name : named) {
            fromCity.put(name, new ArrayList<Map<String, String>>());
        }
        fromCity.put("北欧", new ArrayList<Map<String, String>>());
        for (JsonElement e : tours(s).getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            String key = named.contains(str(c, "attribute")) ? str(c, "attribute") : str(c, "region").equals("198") ? "北欧" : "0";
            for (JsonElement city : c.getAsJsonArray("cities")) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("name", city.getAsString());
                fromCity.get(key).add(m);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("tssid", tssid);
        answer.put("from_city", fromCity);
        return answer;
    }

    private static Map<String, Object> filter(StandInServer s) {
        Map<String, String> tssid = new LinkedHashMap<>();
        for (JsonElement r : regions(s)) {
            tssid.put(str(r.getAsJsonObject(), "id"), str(r.getAsJsonObject(), "attribute"));
        }
        List<Map<String, String>> ssid = new ArrayList<>();
        for (JsonElement c : tours(s).getAsJsonArray("categories")) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("name", str(c.getAsJsonObject(), "attribute"));
            m.put("val", str(c.getAsJsonObject(), "id"));
            ssid.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tssid", tssid);
        data.put("ssid", ssid);
        return data;
    }

    private static Map<String, Object> group(StandInServer s, String name, String codes) {
        List<String> countries = new ArrayList<>();
        for (JsonElement c : tours(s).getAsJsonArray("countries")) {
            if (codes.isEmpty() || Arrays.asList(codes.split(",")).contains(str(c.getAsJsonObject(), "region"))) {
                countries.add(str(c.getAsJsonObject(), "attribute"));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("data-country", countries);
        return m;
    }

    private static String regionName(StandInServer s, String codes) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement r : regions(s)) {
            if (Arrays.asList(codes.split(",")).contains(str(r.getAsJsonObject(), "id"))) {
                sb.append(sb.length() == 0 ? "" : "/").append(str(r.getAsJsonObject(), "attribute"));
            }
        }
        return sb.toString();
    }

    /** The regions without the "all" entry. */
    private static List<JsonElement> regions(StandInServer s) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement r : tours(s).getAsJsonArray("regions")) {
            if (!str(r.getAsJsonObject(), "id").isEmpty()) {
                out.add(r);
            }
        }
        return out;
    }

    private static JsonObject country(StandInServer s, String name) {
        for (JsonElement c : tours(s).getAsJsonArray("countries")) {
            if (str(c.getAsJsonObject(), "attribute").equals(name)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject item(JsonObject o) {
        JsonObject item = new JsonObject();
        item.addProperty("id", str(o, "id"));
        item.addProperty("attribute", str(o, "attribute"));
        return item;
    }

    private static JsonObject tours(StandInServer s) {
        return s.data("tours");
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    /** The number in a text such as "23人已出游" or "90%"; 0 when there is none. */
    private static double num(String text) {
        String digits = text.replaceAll("[^0-9.]", "");
        return digits.isEmpty() ? 0 : Double.parseDouble(digits);
    }

    /** "low,high" as the range "low-high"; anything else (the app's placeholders) as no filter. */
    private static String range(String lowHigh) {
        return lowHigh != null && lowHigh.matches("\\d+,\\d+") ? lowHigh.replace(',', '-') : "";
    }

    private static boolean in(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || Arrays.asList(wanted.split(",")).contains(value);
    }

    private static boolean inRange(String ranges, double value) {
        if (ranges == null || ranges.isEmpty()) {
            return true;
        }
        for (String r : ranges.split(",")) {
            String[] ends = r.split("-");
            if (ends.length == 2 && value >= num(ends[0]) && value <= num(ends[1])) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(String wanted, String text) {
        return wanted == null || wanted.trim().isEmpty() || text.contains(wanted.trim());
    }
}
