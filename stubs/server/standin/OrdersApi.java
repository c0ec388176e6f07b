// Part of the stand-in backend (see StandInServer): the routes of the app's orders area ("my
// orders"). It answers from the shared table "orders", seeded from data/orders.json and added to by
// the booking areas. A record has "kind" and "member_id" plus the fields of the order beans:
//   tour:      id, _travel_name, _boarding, _exit, _boarding_date, _boarding_date_show, _exit_date,
//              price, cny_price, rate, _boarding_confirm ("Y"/"N"), daozhang ("0" unpaid, "1", "2" paid),
//              _mobile, _mail, joinDate, hotel [{city_cn, city_name, startday}], order_man_names [..]
//   flight:    id, flyinfo, aircom, luggage, price_all, seatnum, daozhang (text), jointime, name,
//              mobilenum, email, man_info [{name, gender, luggage, passport, eticket}]
//   sight:     id, sname_cn, sname_eu, startdate, total, real_pay, is_pay ("1" paid, "0" unpaid),
//              is_confirm ("Y"/"N"), numadult, numchild, meal_name, adult, child, msg, linkman,
//              mobile, email, created
// VipApi keeps its orders under its own names (order_id, title, startday, total, travellers, ...);
// they are read as tour orders. The caller is the account whose verify is the user_verify sent;
// the newest orders come first.
package standin;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OrdersApi {

    void register(StandInServer s) {
        for (JsonElement o : s.data("orders").getAsJsonArray("orders")) {
            s.table("orders").add(StandInServer.GSON.fromJson(o, Map.class));
        }

        s.route("/v1/Order/get-line-order", call -> list(s, call, Arrays.asList("tour", "vip"),
                "id", "_travel_name", "_boarding", "_exit", "_boarding_date_show", "price", "confirm_show", "daozhang"));
        s.route("/v1/Order/get-air-order", call -> list(s, call, Arrays.asList("flight"),
                "id", "flyinfo", "jointime", "price_all", "seatnum", "daozhang"));
        s.route("/v1/order/get-ticket-order", call -> list(s, call, Arrays.asList("sight"),
                "id", "sname_cn", "startdate", "total", "is_pay"));

        s.route("/v1/order/info", call -> {
            Map<String, Object> order = find(s, call, "tour", "vip");
            if (order == null) {
                return StandInServer.fail(40002, "订单不存在");
            }
            boolean paid = !"0".equals(order.get("daozhang"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("if_feedback", paid ? 1 : 0);
            data.put("feedback_url", paid ? "https://m.travel-app.example/feedback?order_id=" + order.get("id") : "");
            data.put("order_info", pick(order, "id", "_boarding_confirm", "price", "cny_price", "rate", "_travel_name",
                    "_boarding_date", "_boarding", "_exit_date", "_exit", "_mobile", "_mail", "joinDate"));
            List<?> hotels = (List<?>) order.get("hotel");
            Map<String, Object> hotelInfo = new LinkedHashMap<>();
            hotelInfo.put("hotel", hotels);
            data.put("hotel_info", hotels == null || hotels.isEmpty() ? null : hotelInfo);
            data.put("order_man_names", order.get("order_man_names"));
            return StandInServer.ok(data);
        });

        s.route("/v1/order/ticket", call -> {
            Map<String, Object> order = find(s, call, "flight");
            if (order == null) {
                return StandInServer.fail(40002, "订单不存在");
            }
            return StandInServer.ok(pick(order, "id", "price_all", "flyinfo", "aircom", "luggage", "man_info",
                    "name", "mobilenum", "email", "jointime"));
        });

        s.route("/v1/order/sight", call -> {
            Map<String, Object> order = find(s, call, "sight");
            if (order == null) {
                return StandInServer.fail(40002, "订单不存在");
            }
            Map<String, Object> sight = new LinkedHashMap<>();
            sight.put("name_cn", order.get("sname_cn"));
            sight.put("name_eu", order.get("sname_eu"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("OrderInfo", pick(order, "id", "is_confirm", "is_pay", "real_pay", "total", "startdate", "numadult",
                    "numchild", "meal_name", "adult", "child", "msg", "linkman", "mobile", "email", "created"));
            data.put("OrderSight", sight);
            return StandInServer.ok(data);
        });

        // WeChat unified order for an unpaid tour or ticket order: the parameters of a PayReq. The
        // order stays unpaid; only WeChat's answer could change that, and there is none here.
        s.route("/v1/order/unifiedorder", call -> {
            Map<String, Object> order = find(s, call, "tour", "vip", "sight");
            if (order == null || !"0".equals(order.containsKey("is_pay") ? order.get("is_pay") : order.get("daozhang"))) {
                return StandInServer.fail(40003, "订单不存在或已支付");
            }
            return StandInServer.ok(ShopApi.payRequest(s.data("orders").get("mch_id").getAsString(), order.get("id")));
        });
    }

    /** One page of the caller's orders of the kinds, newest first; "list" is left out when the page is empty. */
    private static Object list(StandInServer s, StandInServer.Call call, List<String> kinds, String... fields) {
        Map<String, Object> account = AccountApi.byVerify(s, call.param("user_verify"));
        if (account == null) {
            return StandInServer.fail(40001, "未登录");
        }
        List<Map<String, Object>> mine = new ArrayList<>();
        synchronized (s.table("orders")) {
            for (Map<String, Object> order : s.table("orders")) {
                if (kinds.contains(order.get("kind")) && mine(account, order)) {
                    mine.add(0, asTour(order));
                }
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : StandInServer.page(mine, call.intParam("page", 1), call.intParam("page_size", 10))) {
            Map<String, Object> row = pick(order, fields);
            if (row.containsKey("confirm_show")) {
                row.put("confirm_show", "Y".equalsIgnoreCase(String.valueOf(order.get("_boarding_confirm"))) ? "已确认" : "待确认");
            }
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", String.valueOf(mine.size()));
        if (!rows.isEmpty()) {
            data.put("list", rows);
        }
        return StandInServer.ok(data);
    }

    /** The caller's order of one of the kinds with the id sent, or null. */
    private static Map<String, Object> find(StandInServer s, StandInServer.Call call, String... kinds) {
        Map<String, Object> account = AccountApi.byVerify(s, call.param("user_verify"));
        if (account == null) {
            return null;
        }
        synchronized (s.table("orders")) {
            for (Map<String, Object> each : s.table("orders")) {
                Map<String, Object> order = asTour(each);
                if (Arrays.asList(kinds).contains(order.get("kind")) && String.valueOf(order.get("id")).equals(call.param("id"))
                        && mine(account, order)) {
                    return order;
                }
            }
        }
        return null;
    }

    /** A VIP tour order as VipApi keeps it, under the tour order's names; it is unpaid (nothing here pays). */
    private static Map<String, Object> asTour(Map<String, Object> order) {
        if (!"vip".equals(order.get("kind")) || order.containsKey("id")) {
            return order;
        }
        Map<String, Object> tour = new LinkedHashMap<>(order);
        tour.put("id", String.valueOf(order.get("order_id")));
        tour.put("_travel_name", order.get("title"));
        tour.put("_boarding_date", order.get("startday"));
        tour.put("_boarding_date_show", order.get("startday"));
        tour.put("price", String.valueOf(order.get("total")));
        tour.put("_mobile", order.get("mobilenum"));
        tour.put("_mail", order.get("email"));
        tour.put("daozhang", "0");
        List<String> names = new ArrayList<>();
        for (Object traveller : (List<?>) order.get("travellers")) {
            names.add(((Map<?, ?>) traveller).get("surname") + " " + ((Map<?, ?>) traveller).get("firstname"));
        }
        tour.put("order_man_names", names);
        return tour;
    }

    private static boolean mine(Map<String, Object> account, Map<String, Object> order) {
        return String.valueOf(account.get("member_id")).equals(String.valueOf(order.get("member_id")));
    }

    /** The named fields of the record, "" for those it lacks. */
    private static Map<String, Object> pick(Map<String, Object> order, String... fields) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String field : fields) {
            Object value = order.get(field);
            out.put(field, value == null ? "" : value);
        }
        return out;
    }
}
