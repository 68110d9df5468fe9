// Finance stand-in server, market area: price boards, overviews, profiles, charts with technical indicators and price histories of stocks, US stocks, funds, FX pairs and indices.
package financeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import financeserver.Data.Inst;
import financeserver.FinanceServer.Req;

import static financeserver.FinanceServer.code;
import static financeserver.FinanceServer.el;
import static financeserver.FinanceServer.num;
import static financeserver.FinanceServer.obj;

final class Market {

    /** One chart bar. */
    static final class Bar {
        final String time;
        final double o, h, l, c;
        final long v;

        Bar(String time, double o, double h, double l, double c, long v) {
            this.time = time;
            this.o = o;
            this.h = h;
            this.l = l;
            this.c = c;
            this.v = v;
        }
    }

    private final Data data;

    Market(FinanceServer s, Data data) {
        this.data = data;
        // stocks (Tokyo)
        s.on("GET", "v1/stock/{code}/chart/minutely", r -> obj("stockMinutelyChart", minutely(stock(r), r, "stockCode")));
        s.on("GET", "v1/stock/{code}/chart/{timeFrame}", r -> obj("stockChart", chart(stock(r), r, "stockCode")));
        s.on("GET", "v1/stock/{code}/overview", r -> obj("profile", overview(stock(r))));
        s.on("GET", "v1/stock/{code}/settlement", r -> obj("settlement", settlement(stock(r))));
        s.on("GET", "v1/stock/{code}/board", r -> obj("board", board(stock(r))));
        s.on("GET", "v1/stock/{code}/profile", r -> obj("profile", profile(stock(r))));
        s.on("GET", "v1/stock/{code}/incentive", r -> obj("stockIncentive", incentive(stock(r))));
        s.on("GET", "v1/stock/{code}/disclosure", r -> obj("stockDisclosure", disclosures(stock(r), r)));
        s.on("GET", "v1/stock/{code}/history/price", r -> histories(stock(r), r, "stockCode"));
        s.on("GET", "v1/stock/{code}/history/margin", r -> margin(stock(r), r));
        s.on("GET", "v1/stock/etf/{code}/overview", r -> obj("profile", etf(stock(r))));
        s.on("GET", "v1/stock/{code}/price-board", r -> obj("priceBoard", priceBoard(stock(r))));
        // US stocks
        s.on("GET", "v1/us-stock/{code}/chart/minutely", r -> obj("stockMinutelyChart", minutely(us(r), r, "stockCode")));
        s.on("GET", "v1/us-stock/{code}/chart/{timeFrame}", r -> obj("stockChart", chart(us(r), r, "stockCode")));
        s.on("GET", "v1/us-stock/{code}/settlement", r -> obj("settlement", settlement(us(r))));
        s.on("GET", "v1/us-stock/{code}/price-board", r -> obj("priceBoard", usPriceBoard(us(r))));
        s.on("GET", "v1/us-stock/{code}/overview", r -> obj("profile", usOverview(us(r))));
        s.on("GET", "v1/us-stock/{code}/history/price", r -> histories(us(r), r, "usStockCode"));
        s.on("GET", "v1/us-stock/{code}/profile", r -> obj("profile", usProfile(us(r))));
        // funds
        s.on("GET", "v1/fund/asset-management-company/list", r -> companies());
        s.on("GET", "v1/fund/{code}/incorporated-items", r -> incorporated(fund(r)));
        s.on("GET", "v1/fund/{code}/chart/daily", r -> obj("fundChart", fundDaily(fund(r), r)));
        s.on("GET", "v1/fund/{code}/chart/{timeFrame}", r -> obj("fundChart", chart(fund(r), r, "fundCode")));
        s.on("GET", "v1/fund/{code}/price-board", r -> obj("priceBoard", fundPriceBoard(fund(r))));
        s.on("GET", "v1/fund/{code}/overview", r -> obj("profile", fundOverview(fund(r))));
        s.on("GET", "v1/fund/{code}/history/price", r -> fundHistories(fund(r), r));
        s.on("GET", "v1/fund/{code}/sales-company", r -> salesCompanies(fund(r)));
        s.on("GET", "v1/fund/{code}/operation-policy", r -> operationPolicy(fund(r)));
        // FX pairs (FX board) and currency pairs (exchange rates): the same pairs
        s.on("GET", "v1/fx/{code}/chart/{timeFrame}", r -> obj("stockChart", chart(fx(r), r, "currencyPairCode")));
        s.on("GET", "v1/fx/{code}/price-board", r -> obj("priceBoard", fxPriceBoard(fx(r))));
        s.on("GET", "v1/fx/{code}/overview", r -> obj("profile", fxOverview(fx(r))));
        s.on("GET", "v1/currency/{code}/price-board", r -> obj("priceBoard", currencyPriceBoard(fx(r))));
        s.on("GET", "v1/currency/{code}/overview", r -> obj("profile", fxOverview(fx(r))));
        s.on("GET", "v1/currency/{code}/chart/{timeFrame}", r -> obj("currencyPairChart", chart(fx(r), r, "currencyPairCode")));
        // indices
        s.on("GET", "v1/index/{code}/chart/minutely", r -> obj("indexMinutelyChart", minutely(index(r), r, "indexCode")));
        s.on("GET", "v1/index/{code}/price-board", r -> obj("priceBoard", indexPriceBoard(index(r))));
        s.on("GET", "v1/index/{code}/overview", r -> obj("profile", indexOverview(index(r))));
        s.on("GET", "v1/index/{code}/chart/{timeFrame}", r -> obj("indexChart", chart(index(r), r, "indexCode")));
        s.on("GET", "v1/index/{code}/history/price", r -> histories(index(r), r, "indexCode"));
    }

    private Inst of(Req r, String kind) {
        String code = r.var("code");
        Inst inst = data.lookup(code);
        if (inst == null && code.toUpperCase().endsWith("=X")) {
            inst = data.lookup(code.substring(0, code.length() - 2) + "=FX");
        }
        if (inst == null || !inst.kind.equals(kind)) {
            throw new FinanceServer.Fail(404, "no " + kind + " " + code);
        }
        return inst;
    }

    private Inst stock(Req r) {
        return of(r, "stock");
    }

    private Inst us(Req r) {
        return of(r, "us");
    }

    private Inst fund(Req r) {
        return of(r, "fund");
    }

    private Inst fx(Req r) {
        return of(r, "fx");
    }

    private Inst index(Req r) {
        return of(r, "index");
    }

    /** A price rounded to the instrument's precision. */
    static Object px(Inst i, double v) {
        int scale = i.kind.equals("fx") ? (i.price() < 10 ? 4 : 3) : i.kind.equals("fund") ? 0 : i.kind.equals("stock") ? i.decimals : 2;
        return num(v, scale);
    }

    static double per(Inst i) {
        return i.price() / Data.dbl(i.raw, "eps");
    }

    static double pbr(Inst i) {
        return i.price() / Data.dbl(i.raw, "bps");
    }

    static double dividendYield(Inst i) {
        return Data.dbl(i.raw, "dps") / i.price() * 100;
    }

    /** Market value in millions of yen. */
    static double totalPrice(Inst i) {
        return i.price() * Data.dbl(i.raw, "sharesIssued") / 1e6;
    }

    /** Daily price limit width by the previous close, as on Tokyo's table (simplified). */
    static double limitWidth(double prev) {
        return prev < 500 ? 80 : prev < 1000 ? 150 : prev < 3000 ? 500 : prev < 5000 ? 700 : prev < 10000 ? 1500 : prev < 50000 ? 7000 : 10000;
    }

    /** The basis of the figures (SettleType): the profile's company segment, consolidated when it has none. */
    static String settleType(Inst i) {
        return Data.str(i.o("profile"), "companySeg", "連結").equals("単独") ? "SINGLE" : "CONSOLIDATED";
    }

    static boolean stopHigh(Inst i) {
        return i.price() >= i.prev() + limitWidth(i.prev());
    }

    static boolean stopLow(Inst i) {
        return i.price() <= i.prev() - limitWidth(i.prev());
    }

    static boolean yearHigh(Inst i) {
        return i.high(i.n() - 1) >= i.yearHigh();
    }

    static boolean yearLow(Inst i) {
        return i.low(i.n() - 1) <= i.yearLow();
    }

    /** 5-day SMA crossing the 25-day SMA upwards (golden) or downwards (dead) on the last day. */
    static int cross(Inst i) {
        int t = i.n() - 1;
        double before = i.sma(t - 1, 5) - i.sma(t - 1, 25);
        double now = i.sma(t, 5) - i.sma(t, 25);
        return before <= 0 && now > 0 ? 1 : before >= 0 && now < 0 ? -1 : 0;
    }

    static String crossStatus(Inst i) {
        int c = cross(i);
        return c > 0 ? "GOLDEN_CROSS" : c < 0 ? "DEAD_CROSS" : "NONE";
    }

    JsonObject priceBoard(Inst i) {
        int t = i.n() - 1;
        return obj("stockCode", code(i.code), "stockName", i.name, "shortName", i.shortName, "marketName", i.market,
                "price", px(i, i.price()), "priceChange", px(i, i.change()), "priceChangeRate", num(i.rate(), 2),
                "previousPrice", px(i, i.prev()), "priceTime", i.time(t), "isReal", false,
                "isYearHighPrice", yearHigh(i), "isYearLowPrice", yearLow(i), "isStopHighPrice", stopHigh(i),
                "isStopLowPrice", stopLow(i), "crossStatus", crossStatus(i));
    }

    JsonObject overview(Inst i) {
        int t = i.n() - 1;
        double w = limitWidth(i.prev());
        return obj("stockCode", code(i.code), "decimals", i.decimals, "dps", Data.dbl(i.raw, "dps"),
                "previousPrice", px(i, i.prev()), "previousDate", i.time(t - 1),
                "openPrice", px(i, i.open(t)), "openPriceDatetime", time(i, t, 9, 0),
                "highPrice", px(i, i.high(t)), "highPriceDatetime", time(i, t, 10, 30),
                "lowPrice", px(i, i.low(t)), "lowPriceDatetime", time(i, t, 13, 15),
                "highPriceLimit", px(i, i.prev() + w), "lowPriceLimit", px(i, Math.max(1, i.prev() - w)),
                "isStopHighPrice", stopHigh(i), "isStopLowPrice", stopLow(i), "isYearHighPrice", yearHigh(i), "isYearLowPrice", yearLow(i),
                "volume", i.vol(t), "volumeDateTime", i.time(t), "tradingValue", Math.round(i.vol(t) * i.price() / 1000), "tradingValueDateTime", i.time(t),
                "per", num(per(i), 2), "perPrefix", settleType(i), "pbr", num(pbr(i), 2), "pbrPrefix", settleType(i),
                "shareDividendYield", num(dividendYield(i), 2), "roundLot", i.raw.get("unit"), "totalPrice", Math.round(totalPrice(i)),
                "yearHighPrice", px(i, i.yearHigh()), "yearLowPrice", px(i, i.yearLow()));
    }

    JsonObject etf(Inst i) {
        JsonObject o = overview(i);
        o.add("buyingUnit", el(i.raw.get("unit")));
        o.add("netAssetsBalance", el(Math.round(totalPrice(i))));
        o.addProperty("managementCompany", "Sakura AM");
        o.addProperty("investmentTargetAssets", "株式");
        o.addProperty("investmentTargetZone", "日本");
        o.addProperty("etfLinkTarget", "日経平均株価");
        o.addProperty("etfSettlementFrequency", 1);
        o.add("etfAccountClosingMonth", el(List.of("7")));
        o.addProperty("etfPayRateTotal", "0.11%");
        return o;
    }

    JsonObject profile(Inst i) {
        JsonObject o = i.o("profile").deepCopy();
        o.add("stockCode", code(i.code));
        o.addProperty("industryCode", Data.str(i.raw, "industry", null));
        o.addProperty("shareUnit", i.raw.get("unit").getAsInt());
        o.addProperty("listingMarketName", i.market);
        return o;
    }

    JsonObject usProfile(Inst i) {
        JsonObject o = i.o("profile").deepCopy();
        o.add("usStockCode", code(i.code));
        return o;
    }

    /** Sales, profits and dividends per fiscal year from the data's settlement records. */
    JsonObject settlement(Inst i) {
        boolean us = i.kind.equals("us");
        String profitKey = us ? "incomeBeforeTax" : "currentProfit"; // the data's currentProfit: pre-tax income for US stocks
        List<JsonElement> sales = new ArrayList<>(), op = new ArrayList<>(), cur = new ArrayList<>(), net = new ArrayList<>(), dps = new ArrayList<>();
        for (JsonElement e : i.raw.getAsJsonArray("settlement")) {
            JsonObject s = e.getAsJsonObject();
            LocalDate period = LocalDate.parse(s.get("period").getAsString());
            String p = Data.ISO.format(period.atStartOfDay().atOffset(Data.JST));
            String d = Data.ISO.format(period.plusDays(45).atStartOfDay().atOffset(Data.JST));
            String method = us ? "US GAAP" : "日本基準";
            sales.add(obj("sales", s.get("sales"), "settlementPeriod", p, "settlementDate", d, "settleMonthNumber", 12, "accountMethod", method));
            op.add(obj("operatingProfit", s.get("operatingProfit"), "settlementPeriod", p, "settlementDate", d, "settleMonthNumber", 12, "accountMethod", method));
            cur.add(obj(profitKey, s.get("currentProfit"), "settlementPeriod", p, "settlementDate", d, "settleMonthNumber", 12, "accountMethod", method));
            net.add(obj("netProfit", s.get("netProfit"), "settlementPeriod", p, "settlementDate", d, "settleMonthNumber", 12, "accountMethod", method));
            dps.add(obj("dps", s.get("dps"), "settlementPeriod", p));
        }
        JsonObject o = obj(us ? "usStockCode" : "stockCode", code(i.code), "settlementSale", sales, "operationProfit", op, profitKey, cur, "netProfit", net, "dps", dps);
        if (us) {
            o.addProperty("currency", "USD");
        }
        return o;
    }

    /** Order book: five price steps above (asks) and below (bids) the last price. */
    JsonObject board(Inst i) {
        double p = i.price();
        double tick = p < 3000 ? 1 : p < 5000 ? 5 : p < 30000 ? 10 : 50;
        double mid = Math.floor(p / tick) * tick;
        List<JsonElement> asks = new ArrayList<>(), bids = new ArrayList<>();
        int seed = Math.abs(i.code.hashCode());
        for (int k = 5; k >= 1; k--) {
            asks.add(obj("price", px(i, mid + k * tick), "order", (100 + (seed >> k) % 50) * 100, "status", "QUOTES"));
        }
        for (int k = 0; k < 5; k++) {
            bids.add(obj("price", px(i, mid - k * tick), "order", (100 + (seed >> (k + 6)) % 50) * 100, "status", "QUOTES"));
        }
        int t = i.n() - 1;
        return obj("stockCode", code(i.code), "volume", i.vol(t), "vwap", px(i, (i.high(t) + i.low(t) + i.close(t)) / 3),
                "quotationDetail", obj("asks", asks, "bids", bids));
    }

    /**
     * The stock's timely disclosures, newest first: the results of each settled period (data.json
     * "settlement"), published 45 days after its end at 15:00; only those out by viewDateTime
     * (yyyyMMddHHmm, the time the list was opened) count, so later pages stay in step.
     */
    JsonObject disclosures(Inst i, Req r) {
        String until = r.q("viewDateTime", "999999999999");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : i.raw.getAsJsonArray("settlement")) {
            JsonObject s = e.getAsJsonObject();
            LocalDateTime published = LocalDate.parse(s.get("period").getAsString()).plusDays(45).atTime(15, 0);
            String number = i.code.replace(".", "") + published.toLocalDate().toString().replace("-", "");
            if (published.format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmm")).compareTo(until) <= 0) {
                rows.add(0, obj("name", "Financial results for the period ended " + s.get("period").getAsString(), "number", number,
                        "filePath", "https://disclosure.example/" + number + ".pdf", "dateTime", Data.ISO.format(published.atOffset(Data.JST)),
                        "fileSize", (100 + s.get("netProfit").getAsLong() % 900) + "KB"));
            }
        }
        JsonObject out = Lists.page(r, rows, "disclosures", 20);
        out.add("stockCode", code(i.code));
        return out;
    }

    JsonObject incentive(Inst i) {
        if (!i.raw.has("incentive")) {
            return null;
        }
        JsonObject in = i.raw.getAsJsonObject("incentive");
        JsonObject category = new JsonObject();
        for (String c : new String[]{"amusement", "dailyUse", "fashion", "food", "original", "other", "restaurant", "shopping", "sports", "stay", "traffic"}) {
            category.addProperty(c, c.equals(Data.str(in, "category", "")));
        }
        int unit = in.get("stockUnit").getAsInt();
        List<JsonElement> amounts = new ArrayList<>(), rows = new ArrayList<>(), contents = new ArrayList<>();
        for (JsonElement e : in.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            int shares = Integer.parseInt(it.get("number").getAsString().replaceAll("\\D", ""));
            amounts.add(obj("number", shares, "sumPurchasePrice", Math.round(shares * i.price())));
            rows.add(obj("number", it.get("number"), "incentive", it.get("incentive"), "incentiveHalf", "", "dividend", it.get("dividend")));
        }
        for (JsonElement e : in.getAsJsonArray("contents")) {
            JsonObject c = e.getAsJsonObject();
            contents.add(obj("title", c.get("title"), "detail", c.get("detail"), "image", "", "remarks", c.get("remarks"), "items", List.of()));
        }
        return obj("stockCode", code(i.code),
                "basicInfo", obj("fixedMonth", in.get("fixedMonth"), "stockUnit", unit, "pointExplain", in.get("pointExplain")),
                "category", category,
                "investmentAmount", obj("price", px(i, i.price()), "items", amounts),
                "incentiveAndDividend", obj("settlement", obj("endOfPeriod", in.get("fixedMonth"), "halfOfPeriod", ""), "items", rows, "remarks", ""),
                "contents", contents,
                "companyDescription", obj("logo", "", "text", in.get("companyText")),
                "companyComment", null);
    }

    JsonObject usPriceBoard(Inst i) {
        return obj("usStockCode", code(i.code), "stockName", i.name, "shortName", i.shortName, "marketName", i.market,
                "price", px(i, i.price()), "priceChange", px(i, i.change()), "priceChangeRate", num(i.rate(), 2),
                "previousPrice", px(i, i.prev()), "priceTime", usTime(i, i.n() - 1, 16, 0), "isAdrJapan", false,
                "isYearHighPrice", yearHigh(i), "isYearLowPrice", yearLow(i), "typeDetail", i.type, "crossStatus", crossStatus(i));
    }

    JsonObject usOverview(Inst i) {
        int t = i.n() - 1;
        return obj("usStockCode", code(i.code), "typeDetail", i.type,
                "openPrice", px(i, i.open(t)), "openPriceDatetime", usTime(i, t, 9, 30),
                "highPrice", px(i, i.high(t)), "highPriceDatetime", usTime(i, t, 11, 0),
                "lowPrice", px(i, i.low(t)), "lowPriceDatetime", usTime(i, t, 14, 0),
                "previousPrice", px(i, i.prev()), "previousDate", usTime(i, t - 1, 16, 0),
                "volume", i.vol(t), "volumeDateTime", usTime(i, t, 16, 0),
                "tradingValue", Math.round(i.vol(t) * i.price()), "tradingValueDateTime", usTime(i, t, 16, 0),
                "isYearHighPrice", yearHigh(i), "isYearLowPrice", yearLow(i),
                "totalPrice", Math.round(i.price() * i.volume * 40 / 1e6), "perPrefix", settleType(i), "per", num(i.price() / lastEps(i), 2),
                "pbrPrefix", settleType(i), "pbr", num(i.price() / lastEps(i) / 4, 2),
                "yearHighPrice", px(i, i.yearHigh()), "yearLowPrice", px(i, i.yearLow()));
    }

    private static double lastEps(Inst i) {
        JsonArray s = i.raw.getAsJsonArray("settlement");
        return s.get(s.size() - 1).getAsJsonObject().get("eps").getAsDouble();
    }

    JsonObject fundPriceBoard(Inst i) {
        return obj("fundCode", code(i.code), "fundNameOfficial", i.name, "fundName", i.name, "fundNickname", Data.str(i.raw, "nickname", null),
                "price", px(i, i.price()), "baseDate", i.time(i.n() - 1), "priceChange", px(i, i.change()),
                "priceChangeRate", num(i.rate(), 2), "netAssetsBalance", i.raw.get("netAssets"), "typeDetail", "FUND");
    }

    JsonObject fundOverview(Inst i) {
        JsonObject r = i.raw;
        String[] key = {"totalReturn1y", "netAssets", "payRateTotal", "inOutFlow"};
        int[] rank = new int[key.length];
        for (int k = 0; k < key.length; k++) {
            for (Inst f : data.funds) {
                // payRateTotal ranks low cost first; the others high value first
                double a = Data.dbl(f.raw, key[k]), b = Data.dbl(r, key[k]);
                rank[k] += (k == 2 ? a < b : a > b) ? 1 : 0;
            }
        }
        int t = i.n() - 1;
        // net assets and flows in millions of yen, as fundHistories gives them
        return obj("fundCode", code(i.code), "assetManagementCompanyNameOfficial", r.get("company"), "awards", List.of(), "latestAwards", List.of(),
                "canBuyAtJnb", true, "dividendYield", r.get("dividendYield"),
                "highPrice", px(i, i.yearHigh()), "highPriceDate", i.time(argExt(i, true)), "lowPrice", px(i, i.yearLow()), "lowPriceDate", i.time(argExt(i, false)),
                "inceptionDate", r.get("inception").getAsString() + "T00:00:00+09:00", "maturityDate", r.has("maturity") ? r.get("maturity").getAsString() + "T00:00:00+09:00" : null,
                "inOutFlowAmount", Math.round(Data.dbl(r, "inOutFlow") / 1e6), "inOutFlowAmountRanking", rank[3] + 1,
                "morningStarCategoryName", r.get("category"), "morningstarCategoryDetailName", r.get("categoryDetail"), "morningstarRating", r.get("rating"),
                "netAssetsBalance", Math.round(Data.dbl(r, "netAssets") / 1e6), "netAssetsBalanceRanking", rank[1] + 1,
                "payRateTotal", r.get("payRateTotal"), "payRateTotalRanking", rank[2] + 1, "recentDividend", Math.round(i.price() * Data.dbl(r, "dividendYield") / 100),
                "riskMeasure", r.get("risk"), "settlementFrequency", r.get("settleFreq"), "settlementLatestDate", i.time(t),
                "sharpeRatio", r.get("sharpe"), "standardDeviation", r.get("stdDev"), "suspensionDivision", Data.dbl(r, "suspension") > 0 ? "rate" : "none",
                "suspensionForBuy", 0, "suspensionForSell", Data.dbl(r, "suspension"), "totalReturn", r.get("totalReturn1y"), "totalReturnRanking", rank[0] + 1);
    }

    private static int argExt(Inst i, boolean high) {
        int best = 0;
        for (int k = 1; k < i.n(); k++) {
            if (high ? i.high(k) > i.high(best) : i.low(k) < i.low(best)) {
                best = k;
            }
        }
        return best;
    }

    JsonObject companies() {
        Map<String, JsonObject> seen = new LinkedHashMap<>();
        for (Inst f : data.funds) {
            String c = f.raw.get("company").getAsString();
            seen.computeIfAbsent(c, k -> obj("assetManagementCompanyNameShort", k, "assetManagementCompanyNameOfficial", k.replace(" AM", " Asset Management Co., Ltd."), "fundCount", 0));
            JsonObject o = seen.get(c);
            o.addProperty("fundCount", o.get("fundCount").getAsInt() + 1);
        }
        return obj("items", obj("fundAssetManagementCompanies", new ArrayList<>(seen.values())));
    }

    JsonObject incorporated(Inst i) {
        List<JsonElement> items = new ArrayList<>();
        int rank = 1;
        for (JsonElement e : i.raw.getAsJsonArray("holdings")) {
            JsonArray h = e.getAsJsonArray();
            items.add(obj("rank", rank++, "code", h.get(0), "name", h.get(1), "rate", h.get(2)));
        }
        return obj("fundCode", i.code, "incorporatedDate", Data.ISO.format(data.base.withDayOfMonth(1).minusDays(1).atStartOfDay().atOffset(Data.JST)), "items", items);
    }

    JsonObject salesCompanies(Inst i) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : i.raw.getAsJsonArray("sales")) {
            JsonArray s = e.getAsJsonArray();
            list.add(obj("salesCompanyName", s.get(0), "salesCompanySpUrl", s.get(1), "commission", s.get(2)));
        }
        return obj("salesCompanies", obj("fundCode", code(i.code), "salesCompanies", list));
    }

    JsonObject operationPolicy(Inst i) {
        return obj("operationPolicy", obj("fundCode", code(i.code), "operationPolicy", i.raw.get("policy"),
                "morningstarCategoryName", i.raw.get("category"), "morningstarCategoryDetailName", i.raw.get("categoryDetail")));
    }

    JsonObject fundHistories(Inst i, Req r) {
        List<Integer> days = daysIn(i, r);
        List<JsonElement> rows = new ArrayList<>();
        for (int k = days.size() - 1; k >= 0; k--) {
            int d = days.get(k);
            double assets = Data.dbl(i.raw, "netAssets") * i.close(d) / i.price() / 1e6;
            rows.add(obj("baseDate", i.day(d), "price", px(i, i.close(d)), "priceChange", d == 0 ? null : px(i, i.close(d) - i.close(d - 1)),
                    "netAssetsBalance", Math.round(assets)));
        }
        int page = r.page(), size = r.size(20);
        return obj("histories", obj("fundCode", code(i.code), "histories", FinanceServer.slice(rows, page, size)),
                "paging", FinanceServer.paging(page, size, rows.size(), true));
    }

    JsonObject fxPriceBoard(Inst i) {
        double spread = Data.dbl(i.raw, "spread");
        return obj("currencyPairCode", code(i.code), "currencyPairCodeName", i.name, "marketName", "FX",
                "bid", px(i, i.price()), "ask", px(i, i.price() + spread), "changePrice", px(i, i.change()),
                "changePriceRate", num(i.rate(), 2), "priceTime", time(i, i.n() - 1, 23, 59));
    }

    JsonObject currencyPriceBoard(Inst i) {
        return obj("currencyPairCode", code(i.code), "currencyPairName", i.name, "marketName", "外国為替",
                "bid", px(i, i.price()), "priceUpdateDatetime", time(i, i.n() - 1, 23, 59));
    }

    JsonObject fxOverview(Inst i) {
        int t = i.n() - 1;
        return obj("currencyPairCode", code(i.code), "bid", px(i, i.price()), "ask", px(i, i.price() + Data.dbl(i.raw, "spread")),
                "openPrice", px(i, i.open(t)), "highPrice", px(i, i.high(t)), "lowPrice", px(i, i.low(t)),
                "previousPrice", px(i, i.prev()), "yearHighPrice", px(i, i.yearHigh()), "yearLowPrice", px(i, i.yearLow()));
    }

    JsonObject indexPriceBoard(Inst i) {
        boolean domestic = i.type.equals("DOMESTIC_INDEX");
        return obj("indexCode", code(i.code), "indexName", i.name, "shortName", i.shortName, "marketName", i.market, "typeDetail", i.type,
                "price", px(i, i.price()), "priceChange", px(i, i.change()), "priceChangeRate", num(i.rate(), 2),
                "previousPrice", px(i, i.prev()), "delayTime", domestic ? 0 : 20,
                "jstBaseDateTime", domestic ? i.time(i.n() - 1) : usTime(i, i.n() - 1, 16, 0),
                "isHighPrice52Day", yearHigh(i), "isLowPrice52Day", yearLow(i), "crossStatus", crossStatus(i));
    }

    JsonObject indexOverview(Inst i) {
        int t = i.n() - 1;
        return obj("indexCode", code(i.code), "previousPrice", px(i, i.prev()), "previousPriceDate", i.time(t - 1),
                "openPrice", px(i, i.open(t)), "openPriceDatetime", time(i, t, 9, 0), "highPrice", px(i, i.high(t)), "highPriceDatetime", time(i, t, 10, 0),
                "lowPrice", px(i, i.low(t)), "lowPriceDatetime", time(i, t, 14, 0), "volume", i.vol(t), "volumeDateTime", i.time(t),
                "highPrice52", px(i, i.yearHigh()), "highPriceDatetime52", i.time(argExt(i, true)),
                "lowPrice52", px(i, i.yearLow()), "lowPriceDatetime52", i.time(argExt(i, false)),
                "isHighPrice52Day", yearHigh(i), "isLowPrice52Day", yearLow(i));
    }

    /** OHLC histories, newest first, within fromDate..toDate and at most size rows. */
    JsonObject histories(Inst i, Req r, String codeKey) {
        List<Integer> days = daysIn(i, r);
        List<JsonElement> rows = new ArrayList<>();
        for (int k = days.size() - 1; k >= 0; k--) {
            int d = days.get(k);
            rows.add(obj("baseDate", i.time(d), "openPrice", px(i, i.open(d)), "highPrice", px(i, i.high(d)), "lowPrice", px(i, i.low(d)),
                    "closePrice", px(i, i.close(d)), "volume", i.vol(d)));
        }
        int page = r.page(), size = r.size(rows.size() == 0 ? 1 : rows.size());
        return obj("histories", obj(codeKey, code(i.code), "histories", FinanceServer.slice(rows, page, size)),
                "paging", FinanceServer.paging(page, size, rows.size(), true));
    }

    /** Weekly margin balances derived from the data's base buy/sell balances. */
    JsonObject margin(Inst i, Req r) {
        List<Integer> days = daysIn(i, r);
        JsonObject m = i.o("margin");
        List<JsonElement> rows = new ArrayList<>();
        double prevBuy = 0, prevSell = 0;
        List<JsonElement> asc = new ArrayList<>();
        for (int d : days) {
            if (i.dates[d].getDayOfWeek() != java.time.DayOfWeek.FRIDAY) {
                continue;
            }
            double buy = Math.round(Data.dbl(m, "buy") * (1 + 0.05 * Math.sin(d)));
            double sell = Math.round(Data.dbl(m, "sell") * (1 + 0.05 * Math.cos(d)));
            asc.add(obj("marginTransactionDate", i.time(d), "marginTransactionBuy", (long) buy, "marginTransactionBuyFluctuation", prevBuy == 0 ? null : (long) (buy - prevBuy),
                    "marginTransactionSell", (long) sell, "marginTransactionSellFluctuation", prevSell == 0 ? null : (long) (sell - prevSell),
                    "creditMagnification", num(buy / sell, 2)));
            prevBuy = buy;
            prevSell = sell;
        }
        for (int k = asc.size() - 1; k >= 0; k--) {
            rows.add(asc.get(k));
        }
        int size = r.size(Math.max(1, rows.size()));
        return obj("histories", obj("stockCode", code(i.code), "histories", FinanceServer.slice(rows, 1, size)),
                "paging", FinanceServer.paging(1, size, rows.size(), true));
    }

    /** Indices of the days within the request's fromDate..toDate (any date format with digits). */
    static List<Integer> daysIn(Inst i, Req r) {
        String from = digits(r.q("fromDate")), to = digits(r.q("toDate"));
        List<Integer> out = new ArrayList<>();
        for (int d = 0; d < i.n(); d++) {
            String day = i.day(d).replace("-", "");
            if ((from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0)) {
                out.add(d);
            }
        }
        return out;
    }

    static String digits(String s) {
        if (s == null) {
            return null;
        }
        String d = s.replaceAll("\\D", "");
        return d.length() >= 8 ? d.substring(0, 8) : null;
    }

    static String time(Inst i, int day, int h, int m) {
        return Data.ISO.format(i.dates[day].atTime(h, m).atOffset(Data.JST));
    }

    static String usTime(Inst i, int day, int h, int m) {
        return Data.ISO.format(i.dates[day].atTime(h, m).atOffset(ZoneOffset.ofHours(-5)));
    }

    // ---- charts ----

    /** Bars for a time frame: daily/1d, weekly/1w, monthly/1M, or intraday 1m..60m (FX). */
    List<Bar> bars(Inst i, Req r, String frame) {
        List<Bar> out = new ArrayList<>();
        if (frame.endsWith("m") && !frame.equals("1M")) {
            int step = Integer.parseInt(frame.replaceAll("\\D", ""));
            int count = step == 1 ? 60 : 48;
            int t = i.n() - 1;
            LocalDateTime start = i.dates[t].atTime(23, 0).minusMinutes((long) step * count);
            double prev = i.open(t);
            for (int k = 1; k <= count; k++) {
                double c = intraday(i, t, (double) k / count);
                double spread = Math.abs(c - prev) * 0.5 + i.price() * 0.0004;
                out.add(new Bar(Data.ISO.format(start.plusMinutes((long) step * k).atOffset(Data.JST)), prev, Math.max(prev, c) + spread * 0.3,
                        Math.min(prev, c) - spread * 0.3, c, i.vol(k) / count));
                prev = c;
            }
            return out;
        }
        List<Integer> days = new ArrayList<>();
        for (int d = 0; d < i.n(); d++) {
            days.add(d);
        }
        String group = frame.equals("weekly") || frame.equals("1w") ? "w" : frame.equals("monthly") || frame.equals("1M") ? "m" : "d";
        Map<String, List<Integer>> groups = new LinkedHashMap<>();
        for (int d : days) {
            LocalDate date = i.dates[d];
            String key = group.equals("d") ? date.toString() : group.equals("w")
                    ? date.get(IsoFields.WEEK_BASED_YEAR) + "-" + date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) : date.getYear() + "-" + date.getMonthValue();
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(d);
        }
        for (List<Integer> g : groups.values()) {
            int first = g.get(0), last = g.get(g.size() - 1);
            double h = Double.MIN_VALUE, l = Double.MAX_VALUE;
            long v = 0;
            for (int d : g) {
                h = Math.max(h, i.high(d));
                l = Math.min(l, i.low(d));
                v += i.vol(d);
            }
            out.add(new Bar(i.time(first), i.open(first), h, l, i.close(last), v));
        }
        return out;
    }

    /** The price at fraction f of day t's session, from open to close with a small swing. */
    static double intraday(Inst i, int t, double f) {
        double o = i.open(t), c = i.close(t);
        double swing = (i.high(t) - i.low(t)) * 0.35 * Math.sin(f * Math.PI * 3);
        return Math.min(i.high(t), Math.max(i.low(t), o + (c - o) * f + swing));
    }

    JsonObject chart(Inst i, Req r, String codeKey) {
        String frame = r.var("timeFrame") == null ? "daily" : r.var("timeFrame");
        return obj(codeKey, code(i.code), "chart", technical(i, bars(i, r, frame), r));
    }

    /** The fund's daily base prices as a price line (no OHLC), with the same indicators. */
    JsonObject fundDaily(Inst i, Req r) {
        JsonObject chart = technical(i, bars(i, r, "daily"), r);
        JsonArray prices = new JsonArray();
        for (JsonElement o : chart.getAsJsonArray("ohlcs")) {
            prices.add(obj("price", o.getAsJsonObject().get("closePrice")));
        }
        chart.add("prices", prices); // FundPriceChart reads prices; FundChart (same URL) reads ohlcs
        return obj("fundCode", code(i.code), "chart", chart);
    }

    /** Minutely line: oneDay = the last session every 5 minutes, oneWeek = five sessions every 30. */
    JsonObject minutely(Inst i, Req r, String codeKey) {
        boolean week = "oneWeek".equals(r.q("term"));
        boolean us = i.kind.equals("us") || i.type.equals("FOREIGN_INDEX");
        int step = week ? 30 : 5;
        List<String> times = new ArrayList<>();
        List<Object> prices = new ArrayList<>();
        for (int t = week ? Math.max(1, i.n() - 5) : i.n() - 1; t < i.n(); t++) {
            LocalDateTime open = i.dates[t].atTime(us ? 9 : 9, us ? 30 : 0);
            int minutes = us ? 390 : 360;
            for (int m = 0; m <= minutes; m += step) {
                if (!us && m > 150 && m < 210) {
                    continue; // Tokyo lunch break 11:30-12:30
                }
                LocalDateTime at = open.plusMinutes(m);
                times.add(Data.ISO.format(at.atOffset(us ? ZoneOffset.ofHours(-5) : Data.JST)));
                prices.add(px(i, intraday(i, t, (double) m / minutes)));
            }
        }
        return obj(codeKey, code(i.code), "chart", obj("dateTimes", times, "prices", prices));
    }

    /**
     * TechnicalChart: bars plus the SMA, RSI, MACD and Bollinger bands the query asks for, worked
     * out over the whole history and then cut to fromDate..toDate, newest first (the app's chart
     * draws the first bar at its right edge).
     */
    static JsonObject technical(Inst i, List<Bar> bars, Req r) {
        JsonObject all = indicators(i, bars, r);
        String from = digits(r.q("fromDate")), to = digits(r.q("toDate"));
        List<Integer> keep = new ArrayList<>();
        for (int k = bars.size() - 1; k >= 0; k--) {
            String day = bars.get(k).time.substring(0, 10).replace("-", "");
            if ((from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0)) {
                keep.add(k);
            }
        }
        JsonObject out = new JsonObject();
        for (String key : all.keySet()) {
            JsonArray a = all.getAsJsonArray(key);
            if (key.endsWith("Infos")) {
                JsonArray infos = new JsonArray();
                for (JsonElement info : a) {
                    JsonObject copy = info.getAsJsonObject().deepCopy();
                    String list = key.equals("smaInfos") ? "sma" : "bollingerBands";
                    copy.add(list, cut(copy.getAsJsonArray(list), keep));
                    infos.add(copy);
                }
                out.add(key, infos);
            } else {
                out.add(key, a.size() == bars.size() ? cut(a, keep) : a);
            }
        }
        return out;
    }

    private static JsonArray cut(JsonArray a, List<Integer> keep) {
        JsonArray out = new JsonArray();
        for (int k : keep) {
            out.add(a.get(k));
        }
        return out;
    }

    private static JsonObject indicators(Inst i, List<Bar> bars, Req r) {
        int n = bars.size();
        double[] c = new double[n];
        List<String> times = new ArrayList<>();
        List<JsonElement> ohlcs = new ArrayList<>(), volumes = new ArrayList<>();
        for (int k = 0; k < n; k++) {
            Bar b = bars.get(k);
            c[k] = b.c;
            times.add(b.time);
            ohlcs.add(obj("openPrice", px(i, b.o), "highPrice", px(i, b.h), "lowPrice", px(i, b.l), "closePrice", px(i, b.c)));
            volumes.add(obj("volume", b.v));
        }
        List<JsonElement> smaInfos = new ArrayList<>();
        for (String s : r.ql("sma")) {
            int days = Integer.parseInt(s);
            List<JsonElement> values = new ArrayList<>();
            for (int k = 0; k < n; k++) {
                values.add(obj("sma", k + 1 < days ? null : px(i, mean(c, k, days))));
            }
            smaInfos.add(obj("settings", obj("number", days), "sma", values));
        }
        List<JsonElement> rsis = new ArrayList<>(), macds = new ArrayList<>(), signals = new ArrayList<>(), bands = new ArrayList<>();
        if (r.qb("rsi")) {
            for (int k = 0; k < n; k++) {
                rsis.add(obj("rsi", k < 14 ? null : num(rsi(c, k, 14), 2)));
            }
        }
        if (r.qb("macd")) {
            double[] macd = new double[n];
            double e12 = c.length > 0 ? c[0] : 0, e26 = e12, sig = 0;
            for (int k = 0; k < n; k++) {
                e12 += (c[k] - e12) * 2 / 13;
                e26 += (c[k] - e26) * 2 / 27;
                macd[k] = e12 - e26;
                sig = k == 0 ? macd[k] : sig + (macd[k] - sig) * 2 / 10;
                macds.add(obj("macd", num(macd[k], 4)));
                signals.add(obj("signal", num(sig, 4)));
            }
        }
        List<String> sigmas = r.ql("sigma");
        List<String> numbers = r.ql("bollingerband");
        for (int b = 0; b < numbers.size(); b++) {
            int days = Integer.parseInt(numbers.get(b));
            String sigma = sigmas.isEmpty() ? "2" : sigmas.get(Math.min(b, sigmas.size() - 1));
            double k2 = sigmaValue(sigma);
            List<JsonElement> values = new ArrayList<>();
            for (int k = 0; k < n; k++) {
                if (k + 1 < days) {
                    values.add(obj("upper", null, "lower", null));
                    continue;
                }
                double m = mean(c, k, days), sd = 0;
                for (int j = k - days + 1; j <= k; j++) {
                    sd += (c[j] - m) * (c[j] - m);
                }
                sd = Math.sqrt(sd / days);
                values.add(obj("upper", px(i, m + k2 * sd), "lower", px(i, m - k2 * sd)));
            }
            bands.add(obj("settings", obj("number", days, "sigma", sigma), "bollingerBands", values));
        }
        return obj("dateTimes", times, "ohlcs", ohlcs, "volumes", volumes, "smaInfos", smaInfos, "rsis", rsis,
                "macds", macds, "signals", signals, "bollingerBandsInfos", bands);
    }

    /** "1", "2.5", "ONE", "SIGMA_2" and the like: the first number in it, or the number word. */
    static double sigmaValue(String s) {
        String d = s.replaceAll("[^0-9.]", "");
        if (!d.isEmpty()) {
            return Double.parseDouble(d);
        }
        String u = s.toUpperCase();
        return u.contains("THREE") ? 3 : u.contains("ONE") ? 1 : 2;
    }

    static double mean(double[] c, int end, int days) {
        double s = 0;
        for (int j = end - days + 1; j <= end; j++) {
            s += c[j];
        }
        return s / days;
    }

    static double rsi(double[] c, int end, int days) {
        double up = 0, down = 0;
        for (int j = end - days + 1; j <= end; j++) {
            double d = c[j] - c[j - 1];
            if (d > 0) {
                up += d;
            } else {
                down -= d;
            }
        }
        return up + down == 0 ? 50 : up / (up + down) * 100;
    }
}
