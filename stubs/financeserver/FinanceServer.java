// Stand-in for the finance app's back-end servers: one local HTTP server (127.0.0.1) that answers the app's API paths from data.json and the request.
package financeserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Routes each request by method and path (after dropping a leading "bff-app..." segment, so every
 * base URL the app uses lands here) to the handler of its area: {@link Market} for quotes, charts
 * and histories, {@link Lists} for rankings, screening, search, news and calendars, {@link Users}
 * for portfolios, push and membership, {@link Sbi} for the linked broker account, {@link Boards} for the boards, {@link Login} for the sign-in. Start it with {@link #start(int)} or main.
 */
public final class FinanceServer {

    /** A handler returns a JsonElement (sent as JSON) or a Reply (any body). */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A body with its own content type and status, for the XML and plain answers. */
    static final class Reply {
        final int status;
        final String type;
        final String body;
        /** The cookies the browser keeps (Set-Cookie, one a line), or null. */
        String cookie;

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** Thrown by handlers for an unknown code or a bad request; becomes a 404/400 JSON error. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Data data;
    final Login login;
    private final AdFeedback adFeedback;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    /** The area the service places the caller in, sent with every answer (X-Z-Chihaya): 0 available, 1 GDPR. */
    private volatile int area;

    private FinanceServer(int port, Data data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        try {
            login = new Login(this, data);
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        new Market(this, data);
        new Lists(this, data);
        new Users(this, data);
        new Boards(this, data);
        new Sbi(this, data);
        new AssetManagement(this, data);
        adFeedback = new AdFeedback(this);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port (see {@link #port()}). */
    public static FinanceServer start(int port) throws IOException {
        FinanceServer server = new FinanceServer(port, Data.load());
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The root the app's base URLs are pointed at, e.g. http://127.0.0.1:43123 */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The push topics the subscription server holds for a consumer URI (a device's FCM token). */
    public java.util.Set<String> pushTopics(String consumerUri) {
        return data.pushTopics.getOrDefault(consumerUri, java.util.Set.of());
    }

    /** The stock codes whose alerts are registered for push for a consumer URI. */
    public java.util.Set<String> pushStocks(String consumerUri) {
        return data.pushStocks.getOrDefault(consumerUri, Map.of()).keySet();
    }

    /** The alert registered for push for a consumer URI and a stock code, as the app sent it (or null). */
    public com.google.gson.JsonObject pushAlert(String consumerUri, String code) {
        return data.pushStocks.getOrDefault(consumerUri, Map.of()).get(code);
    }

    /** Ends all of the user's sessions (as signing out everywhere does): tokens issued so far are refused. */
    public void signOutEverywhere(String user) {
        login.signOutEverywhere(user);
    }

    /** Unlinks the user's broker accounts (as leaving the service does). */
    public void unlink(String user) {
        synchronized (data.linked) {
            data.linked.keySet().removeIf(key -> key.startsWith(user + "/"));
        }
    }

    /** Adds a portfolio with no stocks to the user's (as one made on the web is); answers its id. */
    public String addPortfolio(String user, String name) {
        String id = String.valueOf(data.ids.incrementAndGet());
        data.portfolios.add(obj("id", id, "user", user, "name", name, "retentionItems", new JsonArray()));
        return id;
    }

    /** The survey answers the ad feedback API received for an ad (its "m" parameter), in order. */
    public List<Integer> adSurveyAnswers(String ad) {
        return adFeedback.answers.getOrDefault(ad, List.of());
    }

    /** Places the caller in an area, as the service's lookup of the caller's address would (0 available, 1 GDPR). */
    public void placeCallerIn(int area) {
        this.area = area;
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** Usage: FinanceServer [port]; prints the URL and serves until killed. */
    public static void main(String[] args) throws IOException {
        FinanceServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("financeserver listening on " + server.url());
    }

    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req(ex);
            reply = dispatch(req);
        } catch (Fail f) {
            reply = json(f.status, error(f.getMessage()));
        } catch (NumberFormatException | com.google.gson.JsonParseException | IllegalStateException e) {
            reply = json(400, error("bad request: " + e.getMessage()));
        } catch (Exception e) {
            reply = json(500, error(String.valueOf(e)));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.getResponseHeaders().set("X-Z-Chihaya", "r=" + area);
        if (reply.status == 302) {
            ex.getResponseHeaders().set("Location", reply.body);
        }
        if (reply.cookie != null) {
            ex.getResponseHeaders().put("Set-Cookie", List.of(reply.cookie.split("\n")));
        }
        ex.getResponseHeaders().set("Date", java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME
                .format(java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC)));
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(Req req) throws Exception {
        String[] parts = req.path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(req.method) || route.parts.length != parts.length) {
                continue;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                String p = route.parts[i];
                if (p.startsWith("{")) {
                    vars.put(p.substring(1, p.length() - 1), parts[i]);
                } else {
                    match = p.equals(parts[i]);
                }
            }
            if (match) {
                req.vars = vars;
                Object out = route.handler.handle(req);
                return out instanceof Reply ? (Reply) out : json(200, (JsonElement) out);
            }
        }
        throw new Fail(404, "no endpoint " + req.method + " /" + req.path);
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body));
    }

    private static JsonObject error(String message) {
        return obj("code", "error", "message", message);
    }

    // ---- generic helpers shared by the area handlers ----

    /** Builds an object from key/value pairs; values go through {@link #el}. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    /** A code as the app's code models (StockCode, IndexCode, FundCode, ...) read it: {"value": code}. */
    static JsonObject code(String code) {
        return obj("value", code);
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            return Double.isNaN(d) || Double.isInfinite(d) ? JsonNull.INSTANCE : new JsonPrimitive(num(d, 4));
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) {
                a.add(el(x));
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** A number rounded half-up to scale digits, without trailing zeros. */
    static BigDecimal num(double d, int scale) {
        BigDecimal b = BigDecimal.valueOf(d).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros();
        return b.scale() < 0 ? b.setScale(0) : b;
    }

    static <T> List<JsonElement> map(List<T> list, Function<T, JsonElement> f) {
        List<JsonElement> out = new ArrayList<>();
        for (T t : list) {
            out.add(f.apply(t));
        }
        return out;
    }

    /** The requested page (1-based "page", "size" items, default size given) of list. */
    static <T> List<T> slice(List<T> list, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** Paging object {hasNext, page[, totalSize]} for page/size over total items. */
    static JsonObject paging(int page, int size, int total, boolean withTotal) {
        JsonObject p = obj("hasNext", (long) page * size < total, "page", page);
        if (withTotal) {
            p.addProperty("totalSize", (long) total);
        }
        return p;
    }

    /** Sorts rows by key; rows without it go last. Numbers compare as numbers, anything else as text. */
    static void sort(List<JsonObject> rows, String key, boolean descending) {
        Comparator<JsonObject> c = (a, b) -> {
            JsonElement x = a.get(key);
            JsonElement y = b.get(key);
            boolean nx = x == null || x.isJsonNull();
            boolean ny = y == null || y.isJsonNull();
            if (nx || ny) {
                return nx == ny ? 0 : nx ? 1 : -1;
            }
            int r = x.getAsJsonPrimitive().isNumber() && y.getAsJsonPrimitive().isNumber()
                    ? x.getAsBigDecimal().compareTo(y.getAsBigDecimal())
                    : x.getAsString().compareTo(y.getAsString());
            return descending ? -r : r;
        };
        rows.sort(c);
    }

    static String lowerFirst(String s) {
        return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    /** UPPER_SNAKE or Upper camel to lower camel: CHANGE_PRICE_RATE and ChangePriceRate give changePriceRate. */
    static String camel(String s) {
        if (!s.contains("_") && !s.equals(s.toUpperCase())) {
            return lowerFirst(s);
        }
        StringBuilder b = new StringBuilder();
        for (String w : s.toLowerCase().split("_")) {
            b.append(b.length() == 0 ? w : w.isEmpty() ? "" : Character.toUpperCase(w.charAt(0)) + w.substring(1));
        }
        return b.toString();
    }

    /** One request: method, path below the base segment, query, body and path variables. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, List<String>> query;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();
        Map<String, String> vars = new LinkedHashMap<>();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            // drop the base URL's own segment (bff-app, bff-app-prices, bff-app-bbs, ...)
            if (p.startsWith("bff-app")) {
                int slash = p.indexOf('/');
                p = slash < 0 ? "" : p.substring(slash + 1);
            }
            String[] parts = p.split("/");
            for (int i = 0; i < parts.length; i++) {
                parts[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
            }
            path = String.join("/", parts);
            query = parseForm(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            if (body.contains("=") && !body.trim().startsWith("{") && !body.trim().startsWith("[")) {
                parseForm(body).forEach((k, v) -> query.computeIfAbsent(k, x -> new ArrayList<>()).addAll(v));
            }
        }

        static Map<String, List<String>> parseForm(String raw) {
            Map<String, List<String>> out = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) {
                return out;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
            return out;
        }

        String var(String name) {
            return vars.get(name);
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
        }

        String q(String name, String def) {
            String v = q(name);
            return v == null ? def : v;
        }

        int qi(String name, int def) {
            String v = q(name);
            return v == null ? def : Integer.parseInt(v.trim());
        }

        Double qd(String name) {
            String v = q(name);
            return v == null ? null : Double.valueOf(v.trim());
        }

        boolean qb(String name) {
            return Boolean.parseBoolean(q(name, "false"));
        }

        /** Repeated parameters (a=1&a=2) and comma lists (a=1,2) alike. */
        List<String> ql(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, new ArrayList<>())) {
                for (String s : v.split(",")) {
                    if (!s.trim().isEmpty()) {
                        out.add(s.trim());
                    }
                }
            }
            return out;
        }

        int page() {
            return Math.max(1, qi("page", 1));
        }

        int size(int def) {
            return Math.max(1, qi("size", def));
        }

        JsonObject json() {
            if (body.trim().isEmpty()) {
                return new JsonObject();
            }
            JsonElement e = JsonParser.parseString(body);
            if (!e.isJsonObject()) {
                throw new Fail(400, "body is not a JSON object");
            }
            return e.getAsJsonObject();
        }
    }

    /** Reads data.json: system property financeserver.data, else next to this source, else the class path. */
    static String readData() throws IOException {
        String prop = System.getProperty("financeserver.data");
        for (String candidate : new String[]{prop, "stubs/financeserver/data.json"}) {
            if (candidate != null && Files.exists(Paths.get(candidate))) {
                return Files.readString(Paths.get(candidate), StandardCharsets.UTF_8);
            }
        }
        try (InputStream in = FinanceServer.class.getResourceAsStream("data.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        throw new IOException("data.json not found (set -Dfinanceserver.data); cwd " + Paths.get("").toAbsolutePath());
    }
}
