// Part of the stand-in backend (see StandInServer): the routes of the app's tickets area.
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

class TicketsApi {

    void register(StandInServer s) {
        // The filter choices: type and product names by id, and the countries and cities that have tickets.
        s.route("/v1/ticket/filter", call -> {
            JsonObject d = s.data("tickets");
            List<Map<String, Object>> countries = new ArrayList<>();
            for (JsonElement c : d.getAsJsonArray("countries")) {
                JsonObject country = c.getAsJsonObject();
                List<Map<String, Object>> cities = new ArrayList<>();
                for (JsonElement ci : country.getAsJsonArray("cities")) {
                    if (!tickets(d, null, str(ci, "city_id"), null, null).isEmpty()) {
                        Map<String, Object> city = new LinkedHashMap<>();
                        city.put("city_id", str(ci, "city_id"));
                        city.put("city_cn", str(ci, "city_cn"));
                        cities.add(city);
                    }
                }
                if (!cities.isEmpty()) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("country_id", str(country, "country_id"));
                    entry.put("country_cn", str(country, "country_cn"));
                    entry.put("citylist", cities);
                    countries.add(entry);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("type_ids", d.get("types"));
            data.put("product_ids", d.get("products"));
            data.put("hasSightCountryAndCity", countries);
            return StandInServer.ok(data);
        });

        // One page of tickets matching every filter given (comma-separated ids; type ids match any),
        // ordered by price ("pricea" low to high, "priceb" high to low); data is null past the last page.
        s.route("/v1/ticket/index", call -> {
            JsonObject d = s.data("tickets");
            List<JsonObject> found = tickets(d, call.param("country_ids"), call.param("city_ids"),
                    call.param("product_ids"), call.param("type_ids"));
            String order = call.param("order", "");
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(t -> Double.parseDouble(str(t, "price_base")));
            if (order.equals("pricea")) {
                found.sort(byPrice);
            } else if (order.equals("priceb")) {
                found.sort(byPrice.reversed());
            }
            int size = call.intParam("page_size", 8);
            int from = (call.intParam("page", 1) - 1) * size;
            if (from < 0 || from >= found.size()) {
                return StandInServer.ok(null);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject t : found.subList(from, Math.min(found.size(), from + size))) {
                JsonObject country = country(d, str(t, "country_id"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", str(t, "id"));
                item.put("name_cn", str(t, "name_cn"));
                item.put("thumb", str(t, "thumb"));
                item.put("country_cn", str(country, "country_cn"));
                item.put("city_cn", cityName(country, str(t, "city_id")));
                item.put("price_base", str(t, "price_base"));
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return StandInServer.ok(data);
        });
    }

    private static List<JsonObject> tickets(JsonObject d, String countries, String cities, String products, String types) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray("tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (matches(countries, str(t, "country_id")) && matches(cities, str(t, "city_id"))
                    && matches(products, str(t, "product_id")) && anyType(types, t.getAsJsonArray("type_ids"))) {
                found.add(t);
            }
        }
        return found;
    }

    private static boolean matches(String ids, String id) {
        return ids == null || ids.trim().isEmpty() || Arrays.asList(ids.split("\\s*,\\s*")).contains(id);
    }

    private static boolean anyType(String ids, JsonArray types) {
        if (ids == null || ids.trim().isEmpty()) {
            return true;
        }
        for (JsonElement type : types) {
            if (matches(ids, type.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject country(JsonObject d, String id) {
        for (JsonElement c : d.getAsJsonArray("countries")) {
            if (str(c, "country_id").equals(id)) {
                return c.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no country " + id);
    }

    private static String cityName(JsonObject country, String id) {
        for (JsonElement c : country.getAsJsonArray("cities")) {
            if (str(c, "city_id").equals(id)) {
                return str(c, "city_cn");
            }
        }
        throw new IllegalStateException("no city " + id);
    }

    private static String str(JsonElement o, String key) {
        return o.getAsJsonObject().get(key).getAsString();
    }
}
