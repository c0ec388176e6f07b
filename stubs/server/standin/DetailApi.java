// Part of the stand-in backend (see StandInServer): the routes of the app's detail area: a tour's
// detail (info, itinerary, departures, fees, overview), its FAQ, reviews, guides, and the about and
// booking-notice pages. Tours are the catalogue's products (data/catalogue.json); what only the
// detail shows is in data/detail.json, keyed by the product id.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class DetailApi {

    /** The answer for an id that names no product: short, so the detail screen hides its header. */
    static final int NO_PRODUCT = 40004;

    void register(StandInServer s) {
        s.route("/v1/product/detail", call -> {
            JsonObject product = product(s, call.param("id"));
            if (product == null) {
                return StandInServer.fail(NO_PRODUCT, "no product");
            }
            JsonObject tour = tour(s, call.param("id"));
            // the count and the stars are those of the tour's reviews, as the reviews page gives them
            Map<String, Object> rating = rating(of(s, "ratings", call.param("id"), product.get("linecode").getAsString()));
            Map<String, Object> info = new LinkedHashMap<>();
            for (String key : new String[]{"id", "linecode", "ifround", "uid", "ssid"}) {
                info.put(key, product.get(key).getAsString());
            }
            info.put("evpeople", rating.get("total"));
            info.put("caption", tour.get("caption").getAsString());
            info.put("summary", tour.get("summary").getAsString());
            info.put("travelpeople", tour.get("travelpeople").getAsString());
            info.put("currency_code", tour.get("currency_code").getAsString());
            info.put("thumbimg", tour.get("thumbimg").getAsString());
            info.put("star", rating.get("star"));
            Map<String, Object> travelDetail = new LinkedHashMap<>();
            travelDetail.put("travelDetail", product.get("travelDetail"));
            travelDetail.put("sights", product.get("sights"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("basePrice", product.get("basePrice").getAsString());
            data.put("info", info);
            data.put("travelDetail", travelDetail);
            data.put("city_count", product.get("city_count"));
            data.put("gaikuang", product.get("gaikuang"));
            data.put("timetable", product.get("timetable"));
            data.put("fee", product.get("fee"));
            return StandInServer.ok(data);
        });
        s.route("/v1/product/about", call -> page(s, call.param("id"), "about"));
        s.route("/v1/product/notice", call -> page(s, call.param("id"), "notice"));
        s.route("/v1/product/faq", call -> {
            List<JsonElement> all = of(s, "faq", call.param("id"), null);
            int page = call.intParam("page", 1);
            int size = call.intParam("page_size", 10);
            List<JsonElement> list = StandInServer.page(all, page, size);
            // the first page answers even with no questions, so that the detail shows their count, 0
            if (list.isEmpty() && page > 1) {
                return StandInServer.noMore();
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", String.valueOf(all.size()));
            data.put("limit", size);
            data.put("count", list.size());
            data.put("pos", Math.max(0, (page - 1) * size));
            data.put("list", list);
            return StandInServer.ok(data);
        });
        s.route("/v1/product/rating", call -> {
            List<JsonElement> all = of(s, "ratings", call.param("id"), call.param("line"));
            if (all.isEmpty()) {
                return StandInServer.fail(StandInServer.NO_MORE, "暂无点评");
            }
            Map<String, Object> data = rating(all);
            data.put("list", StandInServer.page(all, call.intParam("page", 1), call.intParam("page_size", 10)));
            // The app reads any msg as "no reviews", so a list goes out without one.
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", 100);
            answer.put("data", data);
            return answer;
        });
        s.route("/v1/product/tourguide", call -> {
            List<JsonElement> list = StandInServer.page(of(s, "guides", call.param("id"), null),
                    call.intParam("page", 1), call.intParam("page_size", 10));
            if (list.isEmpty()) {
                return StandInServer.ok(null);
            }
            List<JsonElement> evaluate = new ArrayList<>();
            for (JsonElement guide : list) {
                evaluate.add(guide.getAsJsonObject().get("evaluate"));
            }
            Map<String, Object> productGuide = new LinkedHashMap<>();
            productGuide.put("list", list);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("productGuide", productGuide);
            data.put("evaluateGuide", evaluate);
            return StandInServer.ok(data);
        });
    }

    /** The count and the average grade of a tour's reviews (none: 0 and 0). */
    private static Map<String, Object> rating(List<JsonElement> all) {
        int grades = 0;
        for (JsonElement rating : all) {
            grades += rating.getAsJsonObject().get("grade").getAsInt();
        }
        double average = all.isEmpty() ? 0 : (double) grades / all.size();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", String.valueOf(all.size()));
        data.put("evgrade", Math.round(average * 10) / 10.0);
        data.put("star", (int) Math.round(average));
        return data;
    }

    private static JsonObject product(StandInServer s, String id) {
        JsonObject products = s.data("detail").getAsJsonObject("products");
        return id != null && products.has(id) ? products.getAsJsonObject(id) : null;
    }

    /** The product as the catalogue lists it (caption, picture, stars, ...). */
    private static JsonObject tour(StandInServer s, String id) {
        for (JsonElement tour : s.data("catalogue").getAsJsonArray("products")) {
            if (tour.getAsJsonObject().get("pid").getAsString().equals(id)) {
                return tour.getAsJsonObject();
            }
        }
        throw new IllegalStateException("product " + id + " is not in the catalogue");
    }

    private static Object page(StandInServer s, String id, String key) {
        JsonObject product = product(s, id);
        if (product == null) {
            return StandInServer.fail(NO_PRODUCT, "no product");
        }
        return StandInServer.ok(product.get(key).getAsString());
    }

    /** The records of a table in data/detail.json that belong to the product (and line, if given). */
    private static List<JsonElement> of(StandInServer s, String table, String id, String line) {
        List<JsonElement> found = new ArrayList<>();
        JsonArray all = s.data("detail").getAsJsonArray(table);
        for (JsonElement record : all) {
            JsonObject r = record.getAsJsonObject();
            if (r.get("pid").getAsString().equals(id) && (line == null || line.isEmpty() || line.equals(r.get("line").getAsString()))) {
                found.add(record);
            }
        }
        return found;
    }
}
