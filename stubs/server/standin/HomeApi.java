// Part of the stand-in backend (see StandInServer): the home screen's banner and the product
// catalogue's paged list (data/home.json, data/catalogue.json).
package standin;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class HomeApi {

    void register(StandInServer s) {
        s.route("/v1/Carousel", call -> StandInServer.ok(s.data("home").get("carousel")));
        s.route("/v1/product/filterlist_new", call -> {
            // The tour list sends its filters to this path too (see ToursApi.select).
            List<JsonElement> all = ToursApi.select(s, ToursApi.filterlistNew(call));
            List<JsonElement> list = StandInServer.page(all, call.intParam("page", 1), call.intParam("page_size", 10));
            if (list.isEmpty()) {
                return StandInServer.noMore();
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("total", String.valueOf(all.size()));
            return StandInServer.ok(data);
        });
    }
}
