// Part of the stand-in backend (see StandInServer): the routes of the app's shop area.
// Shop orders go into the shared "orders" table (kind "shop", member_id of the account whose
// user_verify token came with the call); they stay unpaid: payment itself is a WeChat stand-in.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

class ShopApi {

    /** Status for a call whose user_verify matches no account. */
    static final int NOT_LOGGED_IN = 101;
    /** Status for an unknown product or order, or a request the data does not allow. */
    static final int REFUSED = 102;

    private final AtomicInteger orderNumber = new AtomicInteger(1);

    void register(StandInServer s) {
        s.route("/v1/shop/banner", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement id : s.data("shop").getAsJsonArray("banner")) {
                Map<String, Object> ad = new LinkedHashMap<>();
                ad.put("id", id.getAsString());
                ad.put("image", "http://m.travel-shop.example/images/banner/" + id.getAsString() + ".jpg");
                list.add(ad);
            }
            return StandInServer.ok(list);
        });
        s.route("/v1/shop/hot", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement id : s.data("shop").getAsJsonArray("hot")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", id.getAsString());
                item.put("photo", str(product(s, id.getAsString()), "photo"));
                list.add(item);
            }
            return StandInServer.ok(list);
        });
        s.route("/v1/common/goods-cate", call -> StandInServer.ok(s.data("shop").get("cates")));
        s.route("/v1/shop/hot-keyword", call -> StandInServer.ok(s.data("shop").get("hot_keywords")));

        // One page of products of a category (0 is every category) whose name or tags hold the
        // keywords; past the last page there is no more.
        s.route("/v1/shop/product-list", call -> {
            String cate = call.param("cate", "0");
            String keywords = call.param("keywords", "").trim();
            List<Map<String, Object>> found = new ArrayList<>();
            for (JsonElement e : s.data("shop").getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if ((cate.equals("0") || str(p, "cate").equals(cate))
                        && (keywords.isEmpty() || str(p, "name").contains(keywords) || p.getAsJsonArray("tags").contains(new JsonPrimitive(keywords)))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", str(p, "id"));
                    item.put("name", str(p, "name"));
                    item.put("photo", str(p, "photo"));
                    item.put("value", str(p, "value"));
                    found.add(item);
                }
            }
            List<Map<String, Object>> list = page(found, call, 8);
            if (list == null) {
                return StandInServer.noMore();
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return StandInServer.ok(data);
        });

        s.route("/v1/shop/product-detail", call -> {
            JsonObject p = product(s, call.param("id", ""));
            if (p == null) {
                return StandInServer.fail(REFUSED, "商品不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            for (String key : new String[]{"name", "photo", "value", "mvalue", "number", "descri"}) {
                data.put(key, str(p, key));
            }
            return StandInServer.ok(data);
        });

        s.route("/v1/shop/create-order", call -> {
            String member = member(s, call);
            JsonObject p = product(s, call.param("id", ""));
            if (member == null) {
                return StandInServer.fail(NOT_LOGGED_IN, "请先登录");
            }
            int number = call.intParam("number", 0);
            if (p == null || number < 1 || number > Integer.parseInt(str(p, "number"))) {
                return StandInServer.fail(REFUSED, "商品不存在或库存不足");
            }
            String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("kind", "shop");
            order.put("member_id", member);
            order.put("bid", "S" + date + String.format("%04d", orderNumber.getAndIncrement()));
            order.put("product_id", str(p, "id"));
            order.put("name", str(p, "name"));
            order.put("photo", str(p, "photo"));
            order.put("value", str(p, "value"));
            order.put("number", String.valueOf(number));
            order.put("price", new BigDecimal(str(p, "value")).multiply(BigDecimal.valueOf(number)).toPlainString());
            order.put("firstname", call.param("firstname", "").trim());
            order.put("surname", "");
            order.put("phonenum", call.param("phonenum", "").trim());
            order.put("country", call.param("country", ""));
            order.put("city", call.param("city", ""));
            order.put("address", call.param("address", ""));
            order.put("request", call.param("request", "").trim());
            order.put("payway", s.data("shop").get("payway").getAsString());
            order.put("joindate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            order.put("pay_state", 0);
            s.table("orders").add(order);
            return StandInServer.ok(null);
        });

        // The member's shop orders, newest first; the list is null past the last page.
        s.route("/v1/order/shopping-order-list", call -> {
            String member = member(s, call);
            if (member == null) {
                return StandInServer.fail(NOT_LOGGED_IN, "请先登录");
            }
            List<Map<String, Object>> mine = new ArrayList<>();
            synchronized (s.table("orders")) {
                for (Map<String, Object> o : s.table("orders")) {
                    if ("shop".equals(o.get("kind")) && member.equals(o.get("member_id"))) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        for (String key : new String[]{"bid", "joindate", "name", "photo", "value", "number"}) {
                            row.put(key, o.get(key));
                        }
                        row.put("pay_state", String.valueOf(o.get("pay_state")));
                        mine.add(0, row);
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", String.valueOf(mine.size()));
            data.put("list", page(mine, call, 6));
            return StandInServer.ok(data);
        });

        s.route("/v1/order/shopping-order-detail", call -> {
            Map<String, Object> o = order(s, call);
            if (o == null) {
                return StandInServer.fail(REFUSED, "订单不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", o.get("bid"));
            for (String key : new String[]{"joindate", "photo", "name", "number", "value", "price", "payway", "address", "firstname", "surname", "phonenum", "pay_state"}) {
                data.put(key, o.get(key));
            }
            return StandInServer.ok(data);
        });

        // Only an unpaid order can be deleted.
        s.route("/v1/order/shopping-order-del", call -> {
            Map<String, Object> o = order(s, call);
            if (o == null || !Integer.valueOf(0).equals(o.get("pay_state"))) {
                return StandInServer.fail(REFUSED, "无法删除此订单");
            }
            s.table("orders").remove(o);
            return StandInServer.ok(null);
        });

        // WeChat unified order for an unpaid shop order, or with order_type 2 an unpaid flight
        // order (its id, daozhang "未支付"): the signed parameters of a PayReq.
        s.route("/v1/shop/unifiedorder", call -> {
            boolean flight = "2".equals(call.param("order_type"));
            String id = flight ? "id" : "bid";
            Map<String, Object> o = null;
            synchronized (s.table("orders")) {
                for (Map<String, Object> each : s.table("orders")) {
                    if ((flight ? "flight" : "shop").equals(each.get("kind")) && call.param("order_id", "").equals(each.get(id))) {
                        o = each;
                    }
                }
            }
            if (o == null || !(flight ? "未支付".equals(o.get("daozhang")) : Integer.valueOf(0).equals(o.get("pay_state")))) {
                return StandInServer.fail(REFUSED, "订单不存在或已支付");
            }
            return StandInServer.ok(payRequest(s.data("shop").get("mch_id").getAsString(), o.get(id)));
        });
    }

    /** WeChat's signed parameters of a PayReq for the order (the shop's and the other orders' unified order). */
    static Map<String, Object> payRequest(String mchId, Object orderId) throws Exception {
        Map<String, Object> data = new LinkedHashMap<>();
        // The prepay_id is made up here from the order id and the clock, where a real backend gets
        // it from WeChat's unified order API, so WeChat has no prepayment under this id.
        data.put("prepay_id", "wx" + orderId + Long.toHexString(System.nanoTime()));
        data.put("mch_id", mchId);
        data.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        data.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        // The sign is an MD5 of these fields in the order they were put, joined as key=value& and
        // followed by package=Sign=WXPay, with no merchant key; WeChat's own signing sorts the
        // fields by name and appends the merchant's key before hashing.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.append("package=Sign=WXPay").toString().getBytes(StandardCharsets.UTF_8));
        data.put("sign", String.format("%032X", new BigInteger(1, md5)));
        return data;
    }

    /** The member_id of the account whose verify token the call carries, or null. */
    static String member(StandInServer s, StandInServer.Call call) {
        Map<String, Object> account = AccountApi.byVerify(s, call.param("user_verify"));
        return account == null ? null : String.valueOf(account.get("member_id"));
    }

    /** The page the call asks for, or null past the last page. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> all, StandInServer.Call call, int size) {
        List<Map<String, Object>> page = StandInServer.page(all, call.intParam("page", 1), call.intParam("page_size", size));
        return page.isEmpty() ? null : page;
    }

    /** The caller's shop order whose bid is the "id" parameter, or null. */
    private static Map<String, Object> order(StandInServer s, StandInServer.Call call) {
        String member = member(s, call);
        synchronized (s.table("orders")) {
            for (Map<String, Object> o : s.table("orders")) {
                if ("shop".equals(o.get("kind")) && o.get("member_id").equals(member) && call.param("id", "").equals(o.get("bid"))) {
                    return o;
                }
            }
        }
        return null;
    }

    private static JsonObject product(StandInServer s, String id) {
        for (JsonElement e : s.data("shop").getAsJsonArray("products")) {
            if (str(e, "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonElement o, String key) {
        return o.getAsJsonObject().get(key).getAsString();
    }
}
