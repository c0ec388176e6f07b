// Part of the stand-in backend (see StandInServer): the routes of the app's guides area
// (data/guides.json): the guide home, the areas with their countries, the paged guide lists, likes
// and the article. Likes and views that the app adds are kept in memory and counted in.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class GuidesApi {

    void register(StandInServer s) {
        s.route("/v1/raiders/get_index", call -> {
            List<Object> areas = new ArrayList<>();
            List<Object> hot = new ArrayList<>();
            for (JsonElement a : s.data("guides").getAsJsonArray("areas")) {
                JsonObject area = a.getAsJsonObject();
                areas.add(brief(area, "image"));
                for (JsonElement c : area.getAsJsonArray("countries")) {
                    if (c.getAsJsonObject().get("hot").getAsBoolean()) {
                        hot.add(brief(c.getAsJsonObject(), "image"));
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("area", areas);
            data.put("country", hot);
            return StandInServer.ok(data);
        });
        s.route("/v1/raiders/filter", call -> {
            List<Object> data = new ArrayList<>();
            for (JsonElement a : s.data("guides").getAsJsonArray("areas")) {
                JsonObject area = a.getAsJsonObject();
                List<Object> countries = new ArrayList<>();
                // get_country=0 asks for the whole area
                Map<String, Object> all = new LinkedHashMap<>();
                all.put("val", "0");
                all.put("name", "全部");
                countries.add(all);
                for (JsonElement c : area.getAsJsonArray("countries")) {
                    countries.add(brief(c.getAsJsonObject()));
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("area", brief(area, "image"));
                item.put("country", countries);
                data.add(item);
            }
            return StandInServer.ok(data);
        });
        s.route("/v1/raiders/get_list", call -> {
            String area = call.param("get_area", "");
            String country = call.param("get_country", "0");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement g : s.data("guides").getAsJsonArray("guides")) {
                JsonObject guide = g.getAsJsonObject();
                if (guide.get("area").getAsString().equals(area)
                        && (country.equals("0") || guide.get("country").getAsString().equals(country))) {
                    found.add(guide);
                }
            }
            found.sort(Comparator.comparing((JsonObject g) -> g.get("published_date").getAsString()).reversed());
            List<Object> list = new ArrayList<>();
            for (JsonObject guide : StandInServer.page(found, call.intParam("page", 1), call.intParam("page_size", 10))) {
                Map<String, Object> item = article(s, guide);
                // the list shows the text of the article, without its markup
                item.put("content", guide.get("content").getAsString().replaceAll("<[^>]*>", ""));
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", String.valueOf(found.size()));
            data.put("list", list);
            return StandInServer.ok(data);
        });
        s.route("/v1/raiders/do_like", call -> {
            JsonObject guide = find(s, call.param("id"));
            if (guide == null) {
                return StandInServer.fail(40004, "no such guide");
            }
            Map<String, Object> like = new LinkedHashMap<>();
            like.put("id", call.param("id"));
            s.table("guide_likes").add(like);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("like_count", String.valueOf(count(s, guide, "like_count", "guide_likes")));
            return StandInServer.ok(data);
        });
        s.route("/v1/raiders/detail", call -> {
            JsonObject guide = find(s, call.param("id"));
            if (guide == null) {
                return StandInServer.fail(40004, "no such guide");
            }
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("id", call.param("id"));
            s.table("guide_views").add(view);
            Map<String, Object> data = article(s, guide);
            data.put("country", countryName(s, guide.get("country").getAsString()));
            return StandInServer.ok(data);
        });
    }

    /** val and name of an area or a country, with the given extra fields. */
    private static Map<String, Object> brief(JsonObject o, String... extra) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("val", o.get("val").getAsString());
        map.put("name", o.get("name").getAsString());
        for (String key : extra) {
            map.put(key, o.get(key).getAsString());
        }
        return map;
    }

    private static Map<String, Object> article(StandInServer s, JsonObject guide) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : new String[]{"id", "title", "content", "author", "thumb_image", "banner", "published_date"}) {
            map.put(key, guide.get(key).getAsString());
        }
        map.put("like_count", String.valueOf(count(s, guide, "like_count", "guide_likes")));
        map.put("view_count", String.valueOf(count(s, guide, "view_count", "guide_views")));
        return map;
    }

    /** The data file's count plus the records the app added for this guide. */
    private static int count(StandInServer s, JsonObject guide, String field, String table) {
        int n = guide.get(field).getAsInt();
        synchronized (s.table(table)) {
            for (Map<String, Object> record : s.table(table)) {
                if (guide.get("id").getAsString().equals(record.get("id"))) {
                    n++;
                }
            }
        }
        return n;
    }

    private static JsonObject find(StandInServer s, String id) {
        for (JsonElement g : s.data("guides").getAsJsonArray("guides")) {
            if (g.getAsJsonObject().get("id").getAsString().equals(id)) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    private static String countryName(StandInServer s, String val) {
        for (JsonElement a : s.data("guides").getAsJsonArray("areas")) {
            for (JsonElement c : a.getAsJsonObject().getAsJsonArray("countries")) {
                if (c.getAsJsonObject().get("val").getAsString().equals(val)) {
                    return c.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return "";
    }
}
