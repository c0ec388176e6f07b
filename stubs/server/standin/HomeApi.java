// Part of the stand-in backend (see StandInServer): the home screen's banner and the product
// catalogue's paged list (data/home.json, data/catalogue.json).
package standin;

class HomeApi {

    void register(StandInServer s) {
        s.route("/v1/Carousel", call -> StandInServer.ok(s.data("home").get("carousel")));
        // The tour list sends its filters to this path too (see ToursApi.select).
        s.route("/v1/product/filterlist_new", call -> ToursApi.page(ToursApi.select(s, ToursApi.filterlistNew(call)), call));
    }
}
