// The finance stand-in server's data: instruments, news, boards and portfolios from data.json, plus what clients post (kept in memory).
package financeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

final class Data {

    static final ZoneOffset JST = ZoneOffset.ofHours(9);
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    /** One priced instrument: a stock, US stock, fund, FX pair or index with its daily closes. */
    static final class Inst {
        final String kind;
        final String code;
        final String name;
        final String shortName;
        final String market;
        final String type;
        final int decimals;
        final double[] closes;
        final long volume;
        final JsonObject raw;
        final LocalDate[] dates;

        Inst(String kind, JsonObject o, LocalDate base) {
            this.kind = kind;
            raw = o;
            code = o.get("code").getAsString();
            name = o.get("name").getAsString();
            shortName = str(o, "shortName", o.has("nickname") ? str(o, "nickname", name) : name);
            market = str(o, "market", kind.equals("fx") ? "FX" : kind.equals("fund") ? "投資信託" : "");
            type = str(o, "type", kind.equals("fx") ? "FX" : kind.equals("fund") ? "FUND" : "STOCK");
            decimals = o.has("decimals") ? o.get("decimals").getAsInt() : kind.equals("fx") ? 3 : 0;
            JsonArray a = o.getAsJsonArray("closes");
            closes = new double[a.size()];
            for (int i = 0; i < closes.length; i++) {
                closes[i] = a.get(i).getAsDouble();
            }
            volume = o.has("volume") ? o.get("volume").getAsLong() : 0;
            dates = weekdays(base, closes.length);
        }

        int n() {
            return closes.length;
        }

        double close(int i) {
            return closes[i];
        }

        double price() {
            return closes[n() - 1];
        }

        double prev() {
            return closes[n() - 2];
        }

        double change() {
            return price() - prev();
        }

        double rate() {
            return change() / prev() * 100;
        }

        /** Opens a quarter of the way from the previous close to the day's close. */
        double open(int i) {
            return i == 0 ? closes[0] : closes[i - 1] + (closes[i] - closes[i - 1]) * 0.25;
        }

        double high(int i) {
            return Math.max(open(i), closes[i]) * (1 + 0.002 + 0.001 * (i % 4));
        }

        double low(int i) {
            return Math.min(open(i), closes[i]) * (1 - 0.002 - 0.001 * ((i + 2) % 4));
        }

        long vol(int i) {
            double f = Math.abs(Math.sin((i + 1) * 12.9898 + code.hashCode() % 1000) * 43758.5453) % 1;
            return Math.round(volume * (0.7 + 0.6 * f));
        }

        double yearHigh() {
            double m = Double.MIN_VALUE;
            for (int i = 0; i < n(); i++) {
                m = Math.max(m, high(i));
            }
            return m;
        }

        double yearLow() {
            double m = Double.MAX_VALUE;
            for (int i = 0; i < n(); i++) {
                m = Math.min(m, low(i));
            }
            return m;
        }

        /** Mean of the closes over the n days ending at day end. */
        double sma(int end, int days) {
            double s = 0;
            int from = Math.max(0, end - days + 1);
            for (int i = from; i <= end; i++) {
                s += closes[i];
            }
            return s / (end - from + 1);
        }

        /** The day's date and time (15:00 JST close) as ISO text. */
        String time(int i) {
            return ISO.format(dates[i].atTime(15, 0).atOffset(JST));
        }

        String day(int i) {
            return dates[i].toString();
        }

        JsonObject o(String key) {
            return raw.has(key) ? raw.getAsJsonObject(key) : new JsonObject();
        }
    }

    final JsonObject root;
    final LocalDate base;
    final List<Inst> stocks = new ArrayList<>();
    final List<Inst> usStocks = new ArrayList<>();
    final List<Inst> funds = new ArrayList<>();
    final List<Inst> fx = new ArrayList<>();
    final List<Inst> indices = new ArrayList<>();
    final Map<String, Inst> byCode = new LinkedHashMap<>();

    /** Board threads and comments (from the file, then posted ones), portfolios and posted records: all mutable. */
    final List<JsonObject> threads = Collections.synchronizedList(new ArrayList<>());
    final List<JsonObject> comments = Collections.synchronizedList(new ArrayList<>());
    final List<JsonObject> portfolios = Collections.synchronizedList(new ArrayList<>());
    final Map<String, JsonObject> tradeComments = Collections.synchronizedMap(new LinkedHashMap<>());
    final Map<String, String> targetReturns = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The stock alerts registered for push, by consumer URI, then stock code. */
    final Map<String, Map<String, JsonObject>> pushStocks = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The push platform's topic subscriptions, by consumer URI (the device's FCM token). */
    final Map<String, Set<String>> pushTopics = Collections.synchronizedMap(new LinkedHashMap<>());
    final Map<String, Boolean> linked = Collections.synchronizedMap(new LinkedHashMap<>());
    final AtomicInteger ids = new AtomicInteger(100);

    private Data(JsonObject root) {
        this.root = root;
        base = LocalDate.parse(root.get("baseDate").getAsString());
        add("stock", "stocks", stocks);
        add("us", "usStocks", usStocks);
        add("fund", "funds", funds);
        add("fx", "fx", fx);
        add("index", "indices", indices);
        for (JsonElement e : root.getAsJsonObject("bbs").getAsJsonArray("threads")) {
            threads.add(e.getAsJsonObject());
        }
        for (JsonElement e : root.getAsJsonObject("bbs").getAsJsonArray("comments")) {
            comments.add(e.getAsJsonObject());
        }
        for (JsonElement e : root.getAsJsonArray("portfolios")) {
            portfolios.add(e.getAsJsonObject());
        }
    }

    static Data load() throws IOException {
        return new Data(JsonParser.parseString(FinanceServer.readData()).getAsJsonObject());
    }

    private void add(String kind, String key, List<Inst> list) {
        for (JsonElement e : root.getAsJsonArray(key)) {
            Inst inst = new Inst(kind, e.getAsJsonObject(), base);
            list.add(inst);
            byCode.put(inst.code.toUpperCase(), inst);
        }
    }

    /** The instrument for a code; "7001" also finds "7001.T". Unknown codes fail with 404. */
    Inst find(String code) {
        Inst inst = lookup(code);
        if (inst == null) {
            throw new FinanceServer.Fail(404, "unknown code " + code);
        }
        return inst;
    }

    Inst lookup(String code) {
        if (code == null) {
            return null;
        }
        String c = code.toUpperCase();
        Inst inst = byCode.get(c);
        return inst != null ? inst : byCode.get(c + ".T");
    }

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = key.contains(".") ? root.getAsJsonObject(key.split("\\.")[0]).get(key.split("\\.")[1]) : root.get(key);
        for (JsonElement x : e.getAsJsonArray()) {
            out.add(x.getAsJsonObject());
        }
        return out;
    }

    /** n weekdays ending at base (oldest first). */
    static LocalDate[] weekdays(LocalDate base, int n) {
        LocalDate[] out = new LocalDate[n];
        LocalDate d = base;
        for (int i = n - 1; i >= 0; i--) {
            while (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) {
                d = d.minusDays(1);
            }
            out[i] = d;
            d = d.minusDays(1);
        }
        return out;
    }

    static String str(JsonObject o, String key, String def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }
}
