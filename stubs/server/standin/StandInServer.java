// Stand-in for the app's backend, which cannot be reached here. It routes on the path alone (the
// app names the one backend under many placeholder hosts), answers from its data files
// (stubs/server/data/*.json) and from what the app sent before, kept in memory, in the JSON
// shapes the app's beans parse. Each area of the app registers its routes in its own *Api class.
// The pictures the answers name on placeholder hosts are named at the server's own /pictures/ and
// served there as small PNGs of one colour.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StandInServer {

    /** Answers one call: a Map, List or JsonElement is sent as JSON, a String as it is. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** One request as it reached the server: the path, and the query and form parameters merged. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;

        Call(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final File DATA = new File("stubs/server/data");
    /** The status of an answer that has nothing (more) to list. */
    static final int NO_MORE = 40010;
    /** An answer's string that is a picture's address on a placeholder host: its path (group 1) ends in an image extension. */
    private static final Pattern PICTURE = Pattern.compile("(?<=\")https?://[\\w.-]+\\.example(/[^\"?#]*\\.(?:jpe?g|png|gif))(?=\")", Pattern.CASE_INSENSITIVE);

    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> data = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();
    /** Every call received, oldest first. */
    public final List<Call> calls = Collections.synchronizedList(new ArrayList<Call>());

    public StandInServer(int port) throws IOException {
        new HomeApi().register(this);
        new ToursApi().register(this);
        new DetailApi().register(this);
        new AccountApi().register(this);
        new OrdersApi().register(this);
        new FlightsApi().register(this);
        new TicketsApi().register(this);
        new ShopApi().register(this);
        new VipApi().register(this);
        new GuidesApi().register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.createContext("/pictures/", this::picture);
        // answers calls side by side, as a real backend does: a slow route holds up no other
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers the answer for a path; a path has one owner, so a second registration is refused. */
    public void route(String path, Handler handler) {
        if (routes.putIfAbsent(normalise(path), handler) != null) {
            throw new IllegalStateException("route registered twice: " + path);
        }
    }

    /** Items from..from+size of the list (page numbers start at 1). */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** The area's data file, stubs/server/data/{area}.json, read once. */
    public JsonObject data(String area) {
        return data.computeIfAbsent(area, a -> {
            try {
                return JsonParser.parseString(new String(Files.readAllBytes(new File(DATA, a + ".json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("no data file for " + a, e);
            }
        });
    }

    /** A named table of records that the app's calls build up (accounts, orders, ...). */
    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, n -> Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
    }

    /** The last call that reached the path, or null. */
    public Call last(String path) {
        String p = normalise(path);
        synchronized (calls) {
            for (int i = calls.size() - 1; i >= 0; i--) {
                if (calls.get(i).path.equals(p)) {
                    return calls.get(i);
                }
            }
        }
        return null;
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", 100);
        map.put("msg", "success");
        map.put("data", data);
        return map;
    }

    public static Map<String, Object> fail(int status, String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", status);
        map.put("msg", msg);
        return map;
    }

    /** The answer to a list page past the last one, or to a search that matches nothing. */
    public static Map<String, Object> noMore() {
        return fail(NO_MORE, "暂无更多数据");
    }

    private static String normalise(String path) {
        String p = path.trim();
        while (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = normalise(exchange.getRequestURI().getRawPath());
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String body = read(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json")) {
            params.put("_body", body);
        } else {
            parse(body, params);
        }
        Call call = new Call(exchange.getRequestMethod(), decode(path), params);
        calls.add(call);
        int code = 200;
        String answer;
        Handler handler = routes.get(call.path);
        if (handler == null) {
            code = 404;
            answer = GSON.toJson(fail(404, "no route " + call.path));
        } else {
            try {
                Object result = handler.handle(call);
                answer = result instanceof String ? (String) result : GSON.toJson(result);
            } catch (Exception e) {
                code = 500;
                answer = GSON.toJson(fail(500, String.valueOf(e)));
            }
        }
        // https://img.tourapp.example/banner/alps.jpg is named as <url()>/pictures/banner/alps.jpg
        byte[] bytes = PICTURE.matcher(answer).replaceAll(url() + "/pictures$1").getBytes(StandardCharsets.UTF_8);
        send(exchange, code, "application/json; charset=utf-8", bytes);
    }

    /** Answers any path under /pictures/ with a 16x16 PNG of one colour, its hue taken from the path. */
    private void picture(HttpExchange exchange) throws IOException {
        // the path's hash, spread over the hues (degrees)
        int hue = Math.floorMod(exchange.getRequestURI().getPath().hashCode() * 0x9E3779B1, 360);
        int rgb = Color.HSBtoRGB(hue / 360f, 0.5f, 0.85f);
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (key.endsWith("[]") && into.containsKey(key)) {
                // A repeated array parameter (a[]=x&a[]=y) keeps every value: "x,y".
                into.put(key, into.get(key) + "," + value);
            } else if (!key.isEmpty()) {
                into.put(key, value);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Runs the stand-in on its own: java standin.StandInServer [port] */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + server.url());
    }
}
