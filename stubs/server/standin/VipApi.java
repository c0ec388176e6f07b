// Part of the stand-in backend (see StandInServer): the routes of the app's vip area: the VIP
// (private) tours by country and area, a tour's detail with its departure calendar, the reviews and
// FAQ, the order form's package and price, the orders themselves (kept in the shared "orders"
// table, kind "vip") and the custom-trip inquiries (kept in "vip_inquiries"). The tours are in
// data/vip.json; a departure's date is given there as days from today.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class VipApi {

    /** The answer to a request the backend refuses; the app shows its msg. */
    static final int REFUSED = 101;

    void register(StandInServer s) {
        s.route("/v1/vip/filter", call -> StandInServer.ok(s.data("vip").get("countries")));
        s.route("/v1/vip/why", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("why", s.data("vip").get("why"));
            return StandInServer.ok(data);
        });
        s.route("/v1/vip/get_product_list", call -> {
            String country = call.param("country", "");
            String part = call.param("europe_part", "0");
            List<Map<String, Object>> all = new ArrayList<>();
            for (JsonElement e : products(s)) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("country").getAsString().equals(country)
                        && (part.equals("0") || p.get("europe_part").getAsString().equals(part))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    for (String key : new String[]{"vid", "title", "thumbimg", "star"}) {
                        item.put(key, p.get(key).getAsString());
                    }
                    Map<String, Object> min = new LinkedHashMap<>();
                    min.put("person_price", minPrice(p));
                    min.put("currency_code", p.get("currency_code").getAsString());
                    item.put("minPriceModel", min);
                    all.add(item);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", StandInServer.page(all, call.intParam("page", 1), call.intParam("page_size", 10)));
            data.put("total", all.size());
            return StandInServer.ok(data);
        });
        s.route("/v1/vip/get_latest_price", call -> {
            JsonObject p = product(s, call.param("id"));
            if (p == null) {
                return StandInServer.fail(REFUSED, "没有这条线路");
            }
            List<Map<String, Object>> calendar = new ArrayList<>();
            int priceid = 1;
            for (JsonElement e : p.getAsJsonArray("departures")) {
                JsonObject d = e.getAsJsonObject();
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("date", date(d));
                day.put("priceid", String.valueOf(priceid++));
                day.put("person_price", d.get("person_price").getAsString());
                day.put("child_price", d.get("child_price").getAsString());
                day.put("packid", d.get("packid").getAsString());
                day.put("currency_code", p.get("currency_code").getAsString());
                day.put("coupon", "");
                calendar.add(day);
            }
            List<Map<String, Object>> taocan = new ArrayList<>();
            for (JsonElement e : p.getAsJsonArray("packages")) {
                JsonObject pack = e.getAsJsonObject();
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("packid", pack.get("packid").getAsString());
                t.put("vid", p.get("vid").getAsString());
                t.put("person", pack.get("person").getAsString());
                t.put("title", pack.get("title").getAsString());
                taocan.add(t);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", 100);
            answer.put("tenAfterDay", LocalDate.now().plusDays(10).toString());
            answer.put("calendar", calendar);
            answer.put("taocan", taocan);
            return answer;
        });
        s.route("/v1/vip/detail", call -> {
            JsonObject p = product(s, call.param("id"));
            if (p == null) {
                return StandInServer.fail(REFUSED, "没有这条线路");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            for (String key : new String[]{"title", "summary", "image", "currency_code", "hotel_star", "strengths",
                    "fee_info", "visa_info", "information", "manager_recommend"}) {
                info.put(key, p.get(key).getAsString());
            }
            info.put("person_price", minPrice(p));
            info.put("upcity", p.get("upcity"));
            info.put("downcity", p.get("downcity"));
            info.put("manager", p.get("manager"));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", 100);
            answer.put("vipProductInfoModel", info);
            answer.put("vipTravelDayModel", p.get("days"));
            answer.put("vipProductAdditem", p.get("additems"));
            answer.put("price_description", p.get("price_description"));
            return answer;
        });
        s.route("/v1/vip/get_comments", call -> {
            List<JsonElement> all = new ArrayList<>();
            s.data("vip").getAsJsonArray("comments").forEach(all::add);
            List<JsonElement> list = StandInServer.page(all, call.intParam("page", 1), call.intParam("page_size", 10));
            if (list.isEmpty()) {
                return StandInServer.noMore();
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", 100);
            answer.put("total", all.size());
            answer.put("list", list);
            return answer;
        });
        s.route("/v1/vip/faq", call -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", 100);
            answer.put("list", s.data("vip").get("faq"));
            return answer;
        });
        s.route("/v1/vip/order", call -> {
            Booking b = booking(s, call);
            if (b.refusal != null) {
                return StandInServer.fail(REFUSED, b.refusal);
            }
            Map<String, Object> image = new LinkedHashMap<>();
            List<String> images = new ArrayList<>();
            images.add(b.product.get("image").getAsString());
            image.put("image", images);
            image.put("title", b.product.get("title").getAsString());
            Map<String, Object> pack = new LinkedHashMap<>();
            pack.put("title", b.pack.get("title").getAsString());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("vipProductInfoModel", image);
            data.put("vipProductPackageModel", pack);
            data.put("vid", b.product.get("vid").getAsInt());
            data.put("packid", b.pack.get("packid").getAsInt());
            data.put("startday", call.param("startday"));
            data.put("adult", b.adult);
            data.put("child", b.child);
            data.put("additem", call.param("additem", "[]"));
            data.put("adult_all_price", String.valueOf(b.adult * b.personPrice));
            data.put("child_all_price", String.valueOf(b.child * b.childPrice));
            data.put("additemTitleArray", b.additems);
            data.put("roomtype", b.product.get("roomtype"));
            return StandInServer.ok(data);
        });
        s.route("/v1/vip/count_all_price", call -> {
            Booking b = booking(s, call);
            if (b.refusal != null) {
                return StandInServer.fail(REFUSED, b.refusal);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("all_price", b.total());
            return StandInServer.ok(data);
        });
        s.route("/v1/vip/create_order", call -> {
            Booking b = booking(s, call);
            if (b.refusal != null) {
                return StandInServer.fail(REFUSED, b.refusal);
            }
            List<Map<String, Object>> travellers = new ArrayList<>();
            for (int i = 0; i < b.adult + b.child; i++) {
                if (call.param("surname[" + i + "]", "").isEmpty()) {
                    return StandInServer.fail(REFUSED, "请填写全部参团人信息");
                }
                Map<String, Object> t = new LinkedHashMap<>();
                for (String key : new String[]{"surname", "firstname", "passport", "gender", "birth", "roomtype"}) {
                    t.put(key, call.param(key + "[" + i + "]"));
                }
                travellers.add(t);
            }
            for (String key : new String[]{"member_surname", "member_firstname", "mobilenum"}) {
                if (call.param(key, "").isEmpty()) {
                    return StandInServer.fail(REFUSED, "请填写联系人姓名和手机号码");
                }
            }
            List<Map<String, Object>> orders = s.table("orders");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("kind", "vip");
            // the order form sends no user_verify: the order is the account's whose mobile number the contact gives
            Map<String, Object> account = AccountApi.find(s, "mobile", call.param("mobilenum", ""));
            order.put("member_id", account == null ? null : account.get("member_id"));
            order.put("order_id", "VIP" + (1000 + orders.size() + 1));
            order.put("vid", b.product.get("vid").getAsString());
            order.put("title", b.product.get("title").getAsString());
            order.put("packid", b.pack.get("packid").getAsString());
            order.put("startday", call.param("startday"));
            order.put("adult", b.adult);
            order.put("child", b.child);
            order.put("additems", b.additems);
            order.put("travellers", travellers);
            for (String key : new String[]{"member_surname", "member_firstname", "mobilenum", "email", "countrycode", "remark"}) {
                order.put(key, call.param(key, ""));
            }
            order.put("total", b.total());
            order.put("state", "待确认");
            orders.add(order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_id", order.get("order_id"));
            Map<String, Object> answer = StandInServer.ok(data);
            answer.put("msg", "订单提交成功，客服人员会尽快与您联系");
            return answer;
        });
        s.route("/v1/vip/create_inquiry", call -> {
            if (call.param("name", "").isEmpty() || call.param("phone", "").isEmpty()) {
                return StandInServer.fail(REFUSED, "请填写您的姓名和电话");
            }
            Map<String, Object> inquiry = new LinkedHashMap<>();
            for (String key : new String[]{"from", "to", "client_location", "days", "departure", "is_adjust", "itinerary",
                    "adult", "child", "cost_type", "intro", "name", "phone", "email"}) {
                inquiry.put(key, call.param(key, ""));
            }
            List<Map<String, Object>> inquiries = s.table("vip_inquiries");
            inquiry.put("inquiry_id", "VQ" + (1000 + inquiries.size() + 1));
            inquiries.add(inquiry);
            Map<String, Object> answer = StandInServer.ok(null);
            answer.put("msg", "需求提交成功");
            return answer;
        });
    }

    private static JsonArray products(StandInServer s) {
        return s.data("vip").getAsJsonArray("products");
    }

    private static JsonObject product(StandInServer s, String vid) {
        for (JsonElement e : products(s)) {
            if (e.getAsJsonObject().get("vid").getAsString().equals(vid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A departure's date: the data gives it as days from today. */
    private static String date(JsonObject departure) {
        return LocalDate.now().plusDays(departure.get("in_days").getAsInt()).toString();
    }

    /** The lowest adult price among the departures that are on sale (a price of 0 is not). */
    private static String minPrice(JsonObject p) {
        int min = Integer.MAX_VALUE;
        for (JsonElement e : p.getAsJsonArray("departures")) {
            int price = e.getAsJsonObject().get("person_price").getAsInt();
            if (price > 0) {
                min = Math.min(min, price);
            }
        }
        return String.valueOf(min);
    }

    /** What an order call chose (vid, packid, startday, adult, child, additem), looked up and priced. */
    private static class Booking {
        String refusal;
        JsonObject product;
        JsonObject pack;
        int adult;
        int child;
        int personPrice;
        int childPrice;
        int additemPrice;
        List<Map<String, Object>> additems = new ArrayList<>();

        int total() {
            return adult * personPrice + child * childPrice + additemPrice;
        }
    }

    private static Booking booking(StandInServer s, StandInServer.Call call) {
        Booking b = new Booking();
        b.product = product(s, call.param("vid"));
        if (b.product == null) {
            b.refusal = "没有这条线路";
            return b;
        }
        JsonArray packages = b.product.getAsJsonArray("packages");
        for (JsonElement e : packages) {
            if (e.getAsJsonObject().get("packid").getAsString().equals(call.param("packid"))) {
                b.pack = e.getAsJsonObject();
            }
        }
        JsonObject departure = null;
        for (JsonElement e : b.product.getAsJsonArray("departures")) {
            JsonObject d = e.getAsJsonObject();
            if (date(d).equals(call.param("startday")) && d.get("packid").getAsString().equals(call.param("packid"))) {
                departure = d;
            }
        }
        if (b.pack == null || departure == null || departure.get("person_price").getAsInt() == 0) {
            b.refusal = "该团期不可预订";
            return b;
        }
        b.personPrice = departure.get("person_price").getAsInt();
        b.childPrice = departure.get("child_price").getAsInt();
        b.adult = call.intParam("adult", 0);
        b.child = call.intParam("child", 0);
        int min = packages.get(0).getAsJsonObject().get("person").getAsInt();
        int max = packages.get(packages.size() - 1).getAsJsonObject().get("person").getAsInt();
        if (b.adult < min || b.adult > max || b.child < 0) {
            b.refusal = "成人人数须在 " + min + " 到 " + max + " 之间";
            return b;
        }
        JsonArray chosen;
        try {
            chosen = JsonParser.parseString(call.param("additem", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            b.refusal = "附加项目有误";
            return b;
        }
        for (JsonElement e : chosen) {
            String id = e.getAsJsonObject().get("key").getAsString();
            int num = e.getAsJsonObject().get("value").getAsInt();
            JsonObject item = null;
            for (JsonElement a : b.product.getAsJsonArray("additems")) {
                if (a.getAsJsonObject().get("id").getAsString().equals(id)) {
                    item = a.getAsJsonObject();
                }
            }
            if (item == null || num < 0 || num > item.get("max_num").getAsInt()) {
                b.refusal = "附加项目有误";
                return b;
            }
            if (num > 0) {
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("title", item.get("title").getAsString());
                line.put("price", item.get("price").getAsString());
                line.put("num", num);
                b.additems.add(line);
                b.additemPrice += num * item.get("price").getAsInt();
            }
        }
        return b;
    }
}
