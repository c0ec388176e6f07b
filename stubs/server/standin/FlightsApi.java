// Part of the stand-in backend (see StandInServer): the routes of the app's flights area.
// Fares are computed from the timetable in data/flights.json: for the cities and date asked, the
// direct flights and the one-stop connections of one carrier (a change of at least
// min_connection_minutes at the hub); each carrier with a connection each way is one fare,
// priced from the flights' fares, the cabin, the weekday and the passengers. Bookings go into the
// shared "orders" table (kind "flight"), which the orders area lists.
//
// Tokens carry what they stand for, so no fare needs keeping: a fare token is
// CARRIER-FROM-TO-yyyyMMdd-(yyyyMMdd|0)-CABIN, a connection token yyyyMMdd-CABIN-FLIGHT[-FLIGHT].
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class FlightsApi {

    /** Codes of the answers: 100 ok; the others name what was wrong with the request. */
    static final int BAD_TOKEN = 101, UNKNOWN_AIRPORT = 102, BAD_DATE = 103, BAD_PASSENGERS = 104,
            UNKNOWN_CONNECTION = 105, NOT_LOGGED_IN = 106, MISSING_FIELD = 107;

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    private StandInServer s;
    private JsonObject d;

    void register(StandInServer s) {
        this.s = s;
        s.route("/api/airports/hot", call -> hot());
        s.route("/api/fares/get-fare", this::fares);
        s.route("/api/fares/get-fare-details", this::fareDetails);
        s.route("/api/flight/get-flight-details", this::flightDetails);
        s.route("/api/book/get-rule-information-text", this::rules);
        s.route("/api/book", this::book);
    }

    private JsonObject data() {
        if (d == null) {
            d = s.data("flights");
        }
        return d;
    }

    // ---- routes -----------------------------------------------------------------------------

    /** The hot airports, a bare array of airport records. */
    private Object hot() {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement code : data().getAsJsonArray("hot")) {
            list.add(airport(code.getAsString()));
        }
        return list;
    }

    private Object fares(StandInServer.Call call) throws Exception {
        String from = call.param("departure", ""), to = call.param("arrival", "");
        if (!md5(from + "flight").equals(call.param("token", ""))) {
            return noFares(BAD_TOKEN, "token does not match the departure");
        }
        if (airports(from).isEmpty() || airports(to).isEmpty()) {
            return noFares(UNKNOWN_AIRPORT, "unknown airport");
        }
        LocalDate out = date(call.param("departure_date"), "-");
        boolean roundtrip = "roundtrip".equals(call.param("faretype"));
        LocalDate back = roundtrip ? date(call.param("arrival_date"), "-") : null;
        if (out == null || out.isBefore(LocalDate.now()) || (roundtrip && (back == null || back.isBefore(out)))) {
            return noFares(BAD_DATE, "no such day to fly");
        }
        int adult = call.intParam("adult", 1), child = call.intParam("child", 0), infant = call.intParam("infant", 0);
        if (adult < 1 || child < 0 || infant < 0 || infant > adult) {
            return noFares(BAD_PASSENGERS, "at least one adult, and one adult for each infant");
        }
        String cabin = cabin(call.param("cabinclass"));
        Map<String, List<List<Leg>>> outs = byCarrier(connections(from, to, out));
        Map<String, List<List<Leg>>> backs = roundtrip ? byCarrier(connections(to, from, back)) : null;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<List<Leg>>> e : outs.entrySet()) {
            String carrier = e.getKey();
            if (roundtrip && !backs.containsKey(carrier)) {
                continue;
            }
            List<Leg> o = cheapest(e.getValue(), cabin);
            List<Leg> b = roundtrip ? cheapest(backs.get(carrier), cabin) : null;
            double unit = price(o, cabin) + (b == null ? 0 : price(b, cabin));
            Map<String, Object> legs = new LinkedHashMap<>();
            legs.put("Outbound", leg(carrier, o, cabin, null));
            if (b != null) {
                legs.put("Inbound", leg(carrier, b, cabin, null));
            }
            Map<String, Object> flight = new LinkedHashMap<>();
            flight.put("token", String.join("-", carrier, from, to, out.format(DAY), back == null ? "0" : back.format(DAY), cabin));
            flight.put("legs", legs);
            flight.put("Passengers", passengers(unit, adult, child, infant));
            flight.put("LegFareInfo", one("LegCabinClass", cabin));
            Map<String, Object> fare = new LinkedHashMap<>();
            fare.put("PlatingCarrier", carrier);
            fare.put("PlatingCarrierChinese", carrier(carrier).get("name").getAsString());
            fare.put("Flight", flight);
            fare.put("_price", unit);
            list.add(fare);
        }
        list.sort(Comparator.comparingDouble(f -> (Double) f.get("_price")));
        list.forEach(f -> f.remove("_price"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", 100);
        answer.put("NumberOfFares", list.size());
        answer.put("Fares", one("list", list));
        return answer;
    }

    /** Every connection of the fare's carrier each way, the cheapest shown first. */
    private Object fareDetails(StandInServer.Call call) {
        String[] t = call.param("token", "").split("-");
        LocalDate out = t.length == 6 ? date(t[3], "") : null;
        if (out == null || carrier(t[0]) == null) {
            return StandInServer.fail(BAD_TOKEN, "no such fare");
        }
        LocalDate back = "0".equals(t[4]) ? null : date(t[4], "");
        String carrier = t[0], cabin = cabin(t[5]);
        List<List<Leg>> outs = byCarrier(connections(t[1], t[2], out)).get(carrier);
        List<List<Leg>> backs = back == null ? null : byCarrier(connections(t[2], t[1], back)).get(carrier);
        if (outs == null || (back != null && backs == null)) {
            return StandInServer.fail(BAD_TOKEN, "the fare is gone");
        }
        Map<String, Object> legs = new LinkedHashMap<>();
        legs.put("Outbound", leg(carrier, cheapest(outs, cabin), cabin, outs));
        if (backs != null) {
            legs.put("Inbound", leg(carrier, cheapest(backs, cabin), cabin, backs));
        }
        Map<String, Object> flight = new LinkedHashMap<>();
        flight.put("token", call.param("token"));
        flight.put("CorporateCodeString", carrier(carrier).get("corporate").getAsString());
        flight.put("LegFareInfo", one("LegCabinClass", cabin));
        flight.put("legs", legs);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", 100);
        answer.put("PlatingCarrier", carrier);
        answer.put("PlatingCarrierChinese", carrier(carrier).get("name").getAsString());
        answer.put("Flight", flight);
        return answer;
    }

    /** The chosen connections (connectiontoken[]: outbound, then return), segment by segment. */
    private Object flightDetails(StandInServer.Call call) {
        List<Map<String, Object>> connections = new ArrayList<>();
        for (String token : call.param("connectiontoken[]", "").split(",")) {
            List<Leg> c = connection(token);
            if (c == null) {
                return StandInServer.fail(UNKNOWN_CONNECTION, "no such connection: " + token);
            }
            connections.add(connection(c, token.split("-")[1]));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", 100);
        answer.put("connections", connections);
        return answer;
    }

    /** The fare rules page (HTML) of the chosen connections, for the cabin and passengers. */
    private Object rules(StandInServer.Call call) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>票价规则</h3>");
        double unit = 0;
        for (String token : call.param("connectiontoken[]", "").split(",")) {
            if (token.equals("null")) {
                continue;
            }
            List<Leg> c = connection(token);
            if (c == null) {
                return "<html><body>没有找到该航班</body></html>";
            }
            String cabin = cabin(token.split("-")[1]);
            String cabinName = data().getAsJsonObject("cabins").getAsJsonObject(cabin).get("name").getAsString();
            html.append("<h4>").append(airport(c.get(0).f.from).get("city").getAsString()).append(" - ")
                    .append(airport(c.get(c.size() - 1).f.to).get("city").getAsString()).append(" ").append(c.get(0).day)
                    .append(" ").append(cabinName).append("</h4><ul>");
            for (JsonElement rule : data().getAsJsonObject("rules").getAsJsonArray(cabinName)) {
                html.append("<li>").append(rule.getAsString()).append("</li>");
            }
            html.append("<li>行李：").append(carrier(c.get(0).f.carrier).get("baggage").getAsString()).append("</li></ul>");
            unit += price(c, cabin);
        }
        html.append("<h4>价格</h4><ul>");
        for (String type : Arrays.asList("adult", "child", "infant")) {
            int n = call.intParam(type, 0);
            if (n > 0) {
                html.append("<li>").append(type).append(" x").append(n).append(": €")
                        .append(money(unit * factor(type) * n)).append("</li>");
            }
        }
        return html.append("</ul></body></html>").toString();
    }

    /** Books the connections for the passengers and keeps the order, unpaid. */
    private Object book(StandInServer.Call call) {
        String memberId = call.param("member_id", "");
        Map<String, Object> member = AccountApi.find(s, "member_id", memberId);
        if (member == null) {
            return StandInServer.fail(NOT_LOGGED_IN, "请您先登录");
        }
        for (String field : Arrays.asList("member_surname", "member_firstname", "countrycode", "mobilenum", "email")) {
            if (call.param(field, "").trim().isEmpty()) {
                return StandInServer.fail(MISSING_FIELD, "missing " + field);
            }
        }
        List<List<Leg>> legs = new ArrayList<>();
        List<String> cabins = new ArrayList<>();
        for (String token : call.param("connectiontokens", "").split(",")) {
            List<Leg> c = connection(token);
            if (c == null) {
                return StandInServer.fail(UNKNOWN_CONNECTION, "no such connection: " + token);
            }
            legs.add(c);
            cabins.add(cabin(token.split("-")[1]));
        }
        Map<String, JsonObject> people = new LinkedHashMap<>();
        for (String field : Arrays.asList("surname", "firstname", "passport", "gender", "birth", "peopletype", "nationality")) {
            people.put(field, JsonParser.parseString(call.param(field, "{}")).getAsJsonObject());
        }
        int count = call.intParam("allnum", 0);
        int adults = 0;
        double unit = 0;
        for (int i = 0; i < legs.size(); i++) {
            unit += price(legs.get(i), cabins.get(i));
        }
        double total = 0;
        List<Map<String, Object>> travellers = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String key = String.valueOf(i);
            for (Map.Entry<String, JsonObject> field : people.entrySet()) {
                if (!field.getValue().has(key) || field.getValue().get(key).getAsString().isEmpty()) {
                    return StandInServer.fail(BAD_PASSENGERS, "passenger " + i + " has no " + field.getKey());
                }
            }
            String type = people.get("peopletype").get(key).getAsString();
            if (!type.equals("adult") && !type.equals("child")) {
                return StandInServer.fail(BAD_PASSENGERS, "passenger " + i + " is neither adult nor child");
            }
            adults += type.equals("adult") ? 1 : 0;
            total += unit * factor(type);
            Map<String, Object> man = new LinkedHashMap<>();
            man.put("name", people.get("surname").get(key).getAsString() + " " + people.get("firstname").get(key).getAsString());
            man.put("gender", people.get("gender").get(key).getAsString());
            man.put("passport", people.get("passport").get(key).getAsString().trim());
            man.put("birth", people.get("birth").get(key).getAsString());
            man.put("peopletype", type);
            man.put("nationality", people.get("nationality").get(key).getAsString());
            man.put("luggage", carrier(legs.get(0).get(0).f.carrier).get("baggage").getAsString());
            man.put("eticket", "");
            travellers.add(man);
        }
        if (count < 1 || people.get("surname").size() != count || adults < 1) {
            return StandInServer.fail(BAD_PASSENGERS, "allnum must count the passengers sent, at least one adult");
        }
        double rate = data().get("cny_rate").getAsDouble();
        List<List<Map<String, Object>>> shown = new ArrayList<>();
        StringBuilder flyinfo = new StringBuilder();
        for (List<Leg> c : legs) {
            List<Map<String, Object>> flights = new ArrayList<>();
            for (Leg leg : c) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("DepartureMonth", String.format("%02d", leg.day.getMonthValue()));
                f.put("DepartureDate", String.format("%02d", leg.day.getDayOfMonth()));
                f.put("ArrivalDate", String.format("%02d", leg.arrival().getDayOfMonth()));
                f.put("DepartureCity", airport(leg.f.from).get("city").getAsString());
                f.put("ArrivalCity", airport(leg.f.to).get("city").getAsString());
                f.put("FlightNumber", leg.f.number);
                f.put("Carrier", leg.f.carrier);
                flights.add(f);
                flyinfo.append(flyinfo.length() == 0 ? "" : "; ").append(leg.day).append(" ").append(leg.f.number)
                        .append(" ").append(f.get("DepartureCity")).append(leg.f.from).append("-").append(f.get("ArrivalCity"))
                        .append(leg.f.to).append(" ").append(leg.f.dep.format(TIME)).append("-").append(leg.f.arr.format(TIME));
            }
            shown.add(flights);
        }
        List<Map<String, Object>> orders = s.table("orders");
        Map<String, Object> order = new LinkedHashMap<>();
        synchronized (orders) {
            int id = 20001;
            for (Map<String, Object> o : orders) {
                if ("flight".equals(o.get("kind"))) {
                    id++;
                }
            }
            order.put("kind", "flight");
            order.put("member_id", memberId);
            order.put("id", String.valueOf(id));
            order.put("order_id", id);
            order.put("price_all", money(total));
            order.put("total_cny", money(total * rate));
            order.put("daozhang", "未支付");
            order.put("seatnum", String.valueOf(count));
            order.put("flyinfo", flyinfo.toString());
            order.put("aircom", carrier(legs.get(0).get(0).f.carrier).get("name").getAsString());
            order.put("luggage", carrier(legs.get(0).get(0).f.carrier).get("baggage").getAsString());
            order.put("man_info", travellers);
            order.put("name", call.param("member_surname") + " " + call.param("member_firstname"));
            order.put("mobilenum", call.param("countrycode") + " " + call.param("mobilenum"));
            order.put("email", call.param("email"));
            order.put("remark", call.param("remark", ""));
            order.put("connectiontokens", call.param("connectiontokens"));
            order.put("order_source", call.param("order_source", ""));
            order.put("jointime", LocalDate.now().toString());
            orders.add(order);
        }
        Map<String, Object> legsShown = new LinkedHashMap<>();
        legsShown.put("Outbound", shown.get(0));
        legsShown.put("Inbound", shown.size() > 1 ? shown.get(1) : null);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", 100);
        answer.put("order_id", order.get("order_id"));
        answer.put("legs", legsShown);
        answer.put("EquivalentTotalPrice", one("Value", order.get("price_all")));
        answer.put("TotalCNY", order.get("total_cny"));
        answer.put("Rate", money(rate));
        return answer;
    }

    // ---- the timetable ----------------------------------------------------------------------

    /** One flight of the timetable. */
    private static class Flight {
        String number, carrier, from, to, equipment, depTerminal, arrTerminal;
        LocalTime dep, arr;
        int arrDay, minutes;
        double fare;
        Set<Integer> days = new HashSet<>();

        boolean flies(LocalDate day) {
            return days.isEmpty() || days.contains(day.getDayOfWeek().getValue());
        }
    }

    /** A flight on one day. */
    private static class Leg {
        final Flight f;
        final LocalDate day;

        Leg(Flight f, LocalDate day) {
            this.f = f;
            this.day = day;
        }

        LocalDateTime departure() {
            return day.atTime(f.dep);
        }

        LocalDate arrival() {
            return day.plusDays(f.arrDay);
        }
    }

    private List<Flight> timetable() {
        List<Flight> all = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("flights")) {
            JsonObject o = e.getAsJsonObject();
            Flight f = new Flight();
            f.number = o.get("number").getAsString();
            f.carrier = o.get("carrier").getAsString();
            f.from = o.get("from").getAsString();
            f.to = o.get("to").getAsString();
            f.dep = LocalTime.parse(o.get("dep").getAsString());
            f.arr = LocalTime.parse(o.get("arr").getAsString());
            f.arrDay = o.get("arr_day").getAsInt();
            f.minutes = o.get("minutes").getAsInt();
            f.equipment = o.get("equipment").getAsString();
            f.fare = o.get("fare").getAsDouble();
            f.depTerminal = o.get("dep_terminal").getAsString();
            f.arrTerminal = o.get("arr_terminal").getAsString();
            if (o.has("days")) {
                o.getAsJsonArray("days").forEach(day -> f.days.add(day.getAsInt()));
            }
            all.add(f);
        }
        return all;
    }

    /** The airports a code stands for: itself, or every German airport for the any-city code. */
    private Set<String> airports(String code) {
        Set<String> set = new HashSet<>();
        boolean any = code.equals(data().get("any_german_city").getAsString());
        for (JsonElement e : data().getAsJsonArray("airports")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("three_letter").getAsString().equals(code) || (any && a.get("country").getAsString().equals("DE"))) {
                set.add(a.get("three_letter").getAsString());
            }
        }
        return set;
    }

    private JsonObject airport(String code) {
        for (JsonElement e : data().getAsJsonArray("airports")) {
            if (e.getAsJsonObject().get("three_letter").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject carrier(String code) {
        return data().getAsJsonObject("carriers").getAsJsonObject(code);
    }

    /** Direct flights and one-stop connections on one carrier, by departure time. */
    private List<List<Leg>> connections(String fromCode, String toCode, LocalDate day) {
        Set<String> from = airports(fromCode), to = airports(toCode);
        List<Flight> all = timetable();
        List<List<Leg>> found = new ArrayList<>();
        for (Flight first : all) {
            if (!from.contains(first.from) || !first.flies(day)) {
                continue;
            }
            Leg one = new Leg(first, day);
            if (to.contains(first.to)) {
                found.add(Collections.singletonList(one));
                continue;
            }
            if (from.contains(first.to)) {
                continue;
            }
            for (Flight second : all) {
                if (second.from.equals(first.to) && to.contains(second.to) && second.carrier.equals(first.carrier)) {
                    Leg two = next(one, second);
                    if (two != null) {
                        found.add(Arrays.asList(one, two));
                    }
                }
            }
        }
        found.sort(Comparator.comparing(c -> c.get(0).departure()));
        return found;
    }

    /** The flight taken after the leg at its arrival airport: the first day it leaves in time. */
    private Leg next(Leg before, Flight after) {
        LocalDateTime landed = before.arrival().atTime(before.f.arr);
        int min = data().get("min_connection_minutes").getAsInt(), max = data().get("max_connection_minutes").getAsInt();
        for (LocalDate day = before.arrival(); !day.isAfter(before.arrival().plusDays(1)); day = day.plusDays(1)) {
            long wait = ChronoUnit.MINUTES.between(landed, day.atTime(after.dep));
            if (wait >= min && wait <= max && after.flies(day)) {
                return new Leg(after, day);
            }
        }
        return null;
    }

    /** The connection a token names, or null when the flights do not join up that day. */
    private List<Leg> connection(String token) {
        String[] t = token.split("-");
        LocalDate day = t.length >= 3 ? date(t[0], "") : null;
        if (day == null || !data().getAsJsonObject("cabins").has(t[1])) {
            return null;
        }
        List<Leg> legs = new ArrayList<>();
        for (int i = 2; i < t.length; i++) {
            Flight f = null;
            for (Flight candidate : timetable()) {
                if (candidate.number.equals(t[i])) {
                    f = candidate;
                }
            }
            if (f == null) {
                return null;
            }
            Leg leg = legs.isEmpty() ? (f.flies(day) ? new Leg(f, day) : null) : next(legs.get(legs.size() - 1), f);
            if (leg == null || (!legs.isEmpty() && !legs.get(legs.size() - 1).f.to.equals(f.from))) {
                return null;
            }
            legs.add(leg);
        }
        return legs;
    }

    private Map<String, List<List<Leg>>> byCarrier(List<List<Leg>> connections) {
        Map<String, List<List<Leg>>> map = new LinkedHashMap<>();
        for (List<Leg> c : connections) {
            map.computeIfAbsent(c.get(0).f.carrier, k -> new ArrayList<>()).add(c);
        }
        return map;
    }

    private List<Leg> cheapest(List<List<Leg>> connections, String cabin) {
        return Collections.min(connections, Comparator.comparingDouble(c -> price(c, cabin)));
    }

    /** One adult's price of a connection: its flights' fares, by cabin, dearer from Friday to Sunday. */
    private double price(List<Leg> c, String cabin) {
        double sum = 0;
        for (Leg leg : c) {
            sum += leg.f.fare;
        }
        DayOfWeek day = c.get(0).day.getDayOfWeek();
        boolean weekend = day == DayOfWeek.FRIDAY || day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY;
        double factor = data().getAsJsonObject("cabins").getAsJsonObject(cabin).get("factor").getAsDouble();
        return Math.round(sum * factor * (weekend ? data().get("weekend_factor").getAsDouble() : 1) * 100) / 100.0;
    }

    private double factor(String type) {
        return data().getAsJsonObject("passenger_factor").get(type).getAsDouble();
    }

    /** Each passenger type asked for, with the total of its passengers. */
    private Map<String, Object> passengers(double unit, int adult, int child, int infant) {
        Map<String, Object> map = new LinkedHashMap<>();
        String[] names = {"Adult", "Child", "Infant"};
        int[] counts = {adult, child, infant};
        for (int i = 0; i < 3; i++) {
            if (counts[i] > 0) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("EquivalentCurrencyCode", "EUR");
                p.put("PassengerEquivalentTotalPrice", Math.round(unit * factor(names[i].toLowerCase()) * counts[i] * 100) / 100.0);
                p.put("PassengerTypeName", names[i].toLowerCase());
                map.put(names[i], p);
            }
        }
        return map;
    }

    /** A leg of a fare: the connection shown, and all of them, cheapest first, when the list is asked for. */
    private Map<String, Object> leg(String carrier, List<Leg> shown, String cabin, List<List<Leg>> all) {
        Map<String, Object> leg = new LinkedHashMap<>();
        leg.put("CarrierCode", carrier);
        leg.put("ConnectionsDisplay", connection(shown, cabin));
        if (all != null) {
            all.sort(Comparator.comparingDouble(c -> price(c, cabin)));
            List<Map<String, Object>> list = new ArrayList<>();
            for (List<Leg> c : all) {
                list.add(connection(c, cabin));
            }
            leg.put("Connections", list);
        }
        return leg;
    }

    /** A connection in the shape all three flight beans read (they differ in a few key names). */
    private Map<String, Object> connection(List<Leg> c, String cabin) {
        StringBuilder token = new StringBuilder(c.get(0).day.format(DAY)).append("-").append(cabin);
        List<Map<String, Object>> segments = new ArrayList<>();
        for (Leg leg : c) {
            token.append("-").append(leg.f.number);
            segments.add(segment(leg, cabin));
        }
        Leg last = c.get(c.size() - 1);
        // Time in the air plus the waits at the hubs (both ends of a wait are in the hub's time).
        long minutes = 0;
        for (int i = 0; i < c.size(); i++) {
            minutes += c.get(i).f.minutes + (i == 0 ? 0 : ChronoUnit.MINUTES.between(
                    c.get(i - 1).arrival().atTime(c.get(i - 1).f.arr), c.get(i).departure()));
        }
        String time = duration(minutes);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("connectiontoken", token.toString());
        map.put("AvailString", "9");
        map.put("CarrierCode", c.get(0).f.carrier);
        map.put("LegTravelTime", time);
        map.put("LegtravelTime", time);
        map.put("LegTravelHours", String.valueOf(minutes / 60));
        map.put("LegTravelMinutes", String.valueOf(minutes));
        map.put("FlightTime", time);
        map.put("LegtravelTimeMoreThanOneDay", last.arrival().isAfter(c.get(0).day));
        map.put("ETicketting", true);
        map.put("GroundTime", null);
        map.put("NumberOfStopsInLeg", c.size() - 1);
        map.put("SegmentsAmount", c.size());
        map.put("SegmentsDepartureDisplay", segments.get(0));
        map.put("SegmentsArrivalDisplay", segments.get(segments.size() - 1));
        map.put("Segments", segments);
        return map;
    }

    private Map<String, Object> segment(Leg leg, String cabin) {
        JsonObject from = airport(leg.f.from), to = airport(leg.f.to);
        String cabinName = data().getAsJsonObject("cabins").getAsJsonObject(cabin).get("name").getAsString();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Departure", leg.f.from);
        m.put("DepartureCity", from.get("city").getAsString());
        m.put("DepartureAirport", from.get("airport").getAsString());
        m.put("DepartureDateTime", leg.departure() + ":00");
        m.put("DepartureTime", leg.f.dep.format(TIME));
        m.put("DepartureMonth", String.format("%02d", leg.day.getMonthValue()));
        m.put("DepartureDate", String.format("%02d", leg.day.getDayOfMonth()));
        m.put("DepartureTerminal", leg.f.depTerminal);
        m.put("Arrival", leg.f.to);
        m.put("ArrivalCity", to.get("city").getAsString());
        m.put("ArrivalAirport", to.get("airport").getAsString());
        m.put("ArrivalDateTime", leg.arrival().atTime(leg.f.arr) + ":00");
        m.put("ArrivalTime", leg.f.arr.format(TIME));
        m.put("ArrivalTerminal", leg.f.arrTerminal);
        m.put("CarrierCode", leg.f.carrier);
        m.put("CarrierCodeChinese", carrier(leg.f.carrier).get("name").getAsString());
        m.put("FlightNumber", leg.f.number);
        m.put("EquipmentCode", leg.f.equipment);
        m.put("EquipmentName", null);
        m.put("CabinClass", cabin);
        m.put("CabinClassName", cabinName);
        m.put("BookingClass", cabin.substring(0, 1));
        m.put("FareBase", cabin.substring(0, 1) + "EU" + leg.f.carrier);
        m.put("FreeBaggageAllowance", carrier(leg.f.carrier).get("baggage").getAsString());
        m.put("NumberOfStops", 0);
        m.put("CodeShare", null);
        m.put("MealCode", "M");
        m.put("SegmentTravelTime", duration(leg.f.minutes));
        m.put("SegmentTravelTimeShort", duration(leg.f.minutes));
        return m;
    }

    // ---- small helpers ----------------------------------------------------------------------

    private String cabin(String code) {
        return code != null && data().getAsJsonObject("cabins").has(code) ? code : "All";
    }

    private static LocalDate date(String text, String separator) {
        try {
            return LocalDate.parse(text, DateTimeFormatter.ofPattern(separator.isEmpty() ? "yyyyMMdd" : "yyyy-MM-dd"));
        } catch (DateTimeParseException | NullPointerException e) {
            return null;
        }
    }

    private static String duration(long minutes) {
        return (minutes / 60) + "h" + String.format("%02d", minutes % 60) + "m";
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    private static Map<String, Object> noFares(int status, String msg) {
        Map<String, Object> answer = StandInServer.fail(status, msg);
        answer.put("NumberOfFares", 0);
        answer.put("Fares", one("list", new ArrayList<>()));
        return answer;
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
