// Finance stand-in server, list area: rankings, stock and fund screening, search, industries, news, announcements, economic calendar, banners, emergency notices, type and price lookups.
package financeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import financeserver.Data.Inst;
import financeserver.FinanceServer.Req;

import static financeserver.FinanceServer.camel;
import static financeserver.FinanceServer.code;
import static financeserver.FinanceServer.el;
import static financeserver.FinanceServer.lowerFirst;
import static financeserver.FinanceServer.num;
import static financeserver.FinanceServer.obj;
import static financeserver.FinanceServer.paging;
import static financeserver.FinanceServer.slice;
import static financeserver.Market.px;
import static java.time.temporal.ChronoUnit.DAYS;
import static java.time.temporal.ChronoUnit.YEARS;

final class Lists {

    private final Data data;

    Lists(FinanceServer s, Data data) {
        this.data = data;
        s.on("GET", "v1/ranking/jp/market/daily", r -> stockRanking(r, "rankingDailyMarket", 1));
        s.on("GET", "v1/ranking/jp/market/weekly", r -> stockRanking(r, "rankingWeeklyMarket", 5));
        s.on("GET", "v1/ranking/jp/market/monthly", r -> stockRanking(r, "rankingMonthlyMarket", 20));
        s.on("GET", "v1/ranking/jp/profile", r -> stockRanking(r, "rankingCompanyProfile", 0));
        s.on("GET", "v1/ranking/jp/margin", r -> stockRanking(r, "rankingMarginTrading", -1));
        s.on("GET", "v1/ranking/us/market/daily", this::usRanking);
        s.on("GET", "v1/ranking/fund/list", this::fundRanking);
        s.on("GET", "v1/ranking/jp/incentive", this::incentiveRanking);
        s.on("GET", "v1/screening/stock/list", this::stockScreening);
        s.on("POST", "v1/screening/fund/list", this::fundScreening);
        s.on("GET", "v1/search/stocks", this::search);
        s.on("GET", "v1/search/related", this::related);
        s.on("GET", "v1/search/no-market-code", r -> prices(r.ql("codes")));
        s.on("GET", "v1/stocks/price/limit/list", r -> prices(r.ql("codes")));
        s.on("GET", "v1/stocks/type", this::types);
        s.on("GET", "v1/industry/summary/list", r -> industries());
        s.on("GET", "v1/industry/{industryCode}/stocks", this::industryStocks);
        s.on("GET", "v1/news/article/list", this::articles);
        s.on("GET", "v1/news/item-related-article/list", this::relatedArticles);
        s.on("GET", "v1/news/headline/list", this::headlines);
        s.on("GET", "v1/news/{contentId}/detail", this::newsDetail);
        s.on("GET", "v1/announce", this::announces);
        s.on("GET", "v1/economic/list", this::economic);
        s.on("GET", "finance/banner", this::banners); // URL_FINANCE_BANNER
        s.on("GET", "v1/emg", this::emergency); // FinanceApplication.EMG_URL
    }

    /** A quote row (WelnoVanLimit) of any instrument. */
    static JsonObject quote(Inst i) {
        return obj("code", i.code, "name", i.name, "shortName", i.shortName, "marketName", i.market, "decimals", i.decimals,
                "price", px(i, i.price()), "priceChange", px(i, i.change()), "priceChangeRate", num(i.rate(), 2),
                "priceTime", i.time(i.n() - 1), "typeDetail", i.type);
    }

    JsonObject prices(List<String> codes) {
        List<JsonElement> out = new ArrayList<>();
        for (String c : codes) {
            Inst i = data.lookup(c);
            if (i != null) {
                out.add(quote(i));
            }
        }
        return obj("prices", out);
    }

    JsonObject types(Req r) {
        List<JsonElement> out = new ArrayList<>();
        for (String c : r.ql("codes")) {
            Inst i = data.lookup(c);
            if (i != null) {
                out.add(obj("code", c, "typeDetail", i.type));
            }
        }
        return obj("typeDetails", out);
    }

    // ---- rankings ----

    /** Comments on the stock's board. */
    private int bbsCount(Inst i) {
        int n = 0;
        synchronized (data.threads) {
            for (JsonObject t : data.threads) {
                if (i.code.equals(Data.str(t, "code", ""))) {
                    synchronized (data.comments) {
                        for (JsonObject c : data.comments) {
                            n += c.get("thread").equals(t.get("thread")) ? 1 : 0;
                        }
                    }
                }
            }
        }
        return n;
    }

    /**
     * One ranking row of a stock over the last {@code days} sessions (1 daily, 5 weekly, 20
     * monthly; 0 company profile, -1 margin). Keys starting with "_" only serve sorting and
     * filtering and are dropped before sending.
     */
    JsonObject rankingRow(Inst i, int days) {
        int t = i.n() - 1;
        JsonObject shared = obj("stockCode", code(i.code), "stockName", i.name, "shortName", i.shortName, "marketName", i.market);
        JsonObject row = obj("shared", shared);
        if (days == 0) {
            JsonObject p = i.o("profile");
            JsonObject s = i.raw.getAsJsonArray("settlement").get(2).getAsJsonObject();
            double equity = Data.dbl(i.raw, "bps") * Data.dbl(i.raw, "sharesIssued");
            for (String k : new String[]{"capitalStocks", "totalAssets", "borrowings", "singleEmployees", "consolidatedEmployees"}) {
                row.add(k, p.get(k));
            }
            row.add("averageAge", el(Double.valueOf(Data.str(p, "avgAge", "0"))));
            row.add("averageAnnualIncome", p.get("avgAnnualIncome"));
            row.add("sales", s.get("sales"));
            row.add("operatingProfit", s.get("operatingProfit"));
            row.add("currentProfit", s.get("currentProfit"));
            row.add("netProfitbenefit", s.get("netProfit"));
            row.add("deps", el(Data.dbl(i.raw, "eps")));
            row.add("roe", el(num(s.get("netProfit").getAsDouble() / equity * 100, 2)));
            row.add("roa", el(num(s.get("netProfit").getAsDouble() / p.get("totalAssets").getAsDouble() * 100, 2)));
            row.addProperty("establishedInDate", Data.str(p, "establishedInDate", "").replace('/', '-') + "-01T00:00:00+09:00");
            row.addProperty("listedDate", Data.str(p, "listingDate", "").replace('/', '-') + "T00:00:00+09:00");
            row.addProperty("settleTypeForCompanyInfo", Market.settleType(i));
            row.add("dailySavePrice", el(px(i, i.price())));
            row.add("dailyChangePrice", el(px(i, i.change())));
            return row;
        }
        if (days < 0) {
            JsonObject m = i.o("margin");
            double buy = Data.dbl(m, "buy"), sell = Data.dbl(m, "sell");
            row.add("creditMagnification", el(num(buy / sell, 2)));
            row.add("transactionBuyFluctuation", el(Math.round(buy * 0.05 * Math.sin(t) - buy * 0.05 * Math.sin(t - 5))));
            row.add("transactionSellFluctuation", el(Math.round(sell * 0.05 * Math.cos(t) - sell * 0.05 * Math.cos(t - 5))));
            row.add("weeklyClosePrice", el(px(i, i.price())));
            return row;
        }
        double base = i.close(Math.max(0, t - days));
        double change = i.price() - base;
        long volumeTotal = 0;
        for (int d = Math.max(0, t - days + 1); d <= t; d++) {
            volumeTotal += i.vol(d);
        }
        row.add(days == 1 ? "savePrice" : "closePrice", el(px(i, i.price())));
        row.add("changePrice", el(px(i, change)));
        row.add("changePriceRate", el(num(change / base * 100, 2)));
        row.add("minPurchasePrice", el(Math.round(i.price() * i.raw.get("unit").getAsInt())));
        row.add("totalPrice", el(Math.round(Market.totalPrice(i))));
        row.add("shareDividendYield", el(num(Market.dividendYield(i), 2)));
        row.add("per", el(num(Market.per(i), 2)));
        row.add("pbr", el(num(Market.pbr(i), 2)));
        row.addProperty("settleTypeForPer", Market.settleType(i));
        row.addProperty("settleTypeForPbr", Market.settleType(i));
        row.add("movingAverageDeviationRate25", el(num((i.price() / i.sma(t, 25) - 1) * 100, 2)));
        row.add("movingAverageDeviationRate75", el(num((i.price() / i.sma(t, 75) - 1) * 100, 2)));
        if (days == 1) {
            row.add("volume", el(i.vol(t)));
            row.add("previousVolumeRate", el(num((double) i.vol(t) / i.vol(t - 1) * 100, 2)));
            row.add("movingAverageVolume5Rate", el(num(i.vol(t) / avgVol(i, t, 5) * 100, 2)));
            row.add("movingAverageVolume10Rate", el(num(i.vol(t) / avgVol(i, t, 10) * 100, 2)));
            row.add("volumePerShareUnit", el(i.vol(t) / i.raw.get("unit").getAsInt()));
            row.add("highPrice", el(px(i, i.high(t))));
            row.add("lowPrice", el(px(i, i.low(t))));
            row.add("tradingValue", el(Math.round(i.vol(t) * i.price() / 1000)));
            row.addProperty("_stopHighPrice", Market.stopHigh(i));
            row.addProperty("_stopLowPrice", Market.stopLow(i));
            row.addProperty("_yearHighPrice", Market.yearHigh(i));
            row.addProperty("_yearLowPrice", Market.yearLow(i));
            row.addProperty("_goldenCross", Market.cross(i) > 0);
            row.addProperty("_deadCross", Market.cross(i) < 0);
        } else {
            row.add("volumeTotal", el(volumeTotal));
        }
        row.addProperty("_bbsContents", bbsCount(i));
        row.addProperty("_marketCode", Data.str(i.raw, "marketCode", ""));
        return row;
    }

    private static double avgVol(Inst i, int t, int n) {
        double s = 0;
        for (int d = t - n; d < t; d++) {
            s += i.vol(Math.max(0, d));
        }
        return s / n;
    }

    /**
     * Ranks by the type parameter "[+|-]{Daily|Weekly|Monthly|Profile|Margin}Key": "-" from the
     * largest. Flag keys (StopHighPrice, YearLowPrice, GoldenCross, ...) keep only flagged stocks,
     * ranked by change rate. The marketCode (T, T1, TM, ...) keeps stocks whose market code starts
     * with it; ALL keeps all.
     */
    JsonObject stockRanking(Req r, String typeParam, int days) {
        String market = r.q(days < 0 ? "marginMarketCode" : "marketCode", "ALL");
        List<JsonObject> rows = new ArrayList<>();
        for (Inst i : data.stocks) {
            if (i.type.equals("STOCK") && (market.equalsIgnoreCase("ALL") || Data.str(i.raw, "marketCode", "").startsWith(market.toUpperCase()))) {
                rows.add(rankingRow(i, days));
            }
        }
        String type = r.q(typeParam, "-DailyChangePriceRate");
        boolean desc = type.startsWith("-");
        String key = lowerFirst(type.replaceAll("^[+-]", "").replaceFirst("^(Daily|Weekly|Monthly|Profile|Margin)", ""));
        key = key.replace("previousVolumeRate5", "movingAverageVolume5Rate").replace("previousVolumeRate10", "movingAverageVolume10Rate");
        if (key.equals("changePrice") && days == 0) {
            key = "dailyChangePrice";
        }
        JsonElement flag = rows.isEmpty() ? null : rows.get(0).get("_" + key);
        if (flag != null && flag.getAsJsonPrimitive().isBoolean()) {
            String f = "_" + key;
            rows.removeIf(row -> !row.get(f).getAsBoolean());
            desc = !key.contains("Low") && !key.contains("dead");
            key = "changePriceRate";
        } else if (rows.size() > 0 && rows.get(0).has("_" + key)) {
            key = "_" + key;
        }
        if (r.qb("isReverseSort")) {
            desc = !desc;
        }
        FinanceServer.sort(rows, key, desc);
        return page(r, rows, "rankings", 20);
    }

    /**
     * Shareholder-perk ranking of the stocks with a perk (data.json "incentive"), of the category and
     * fixed month asked for (none: all): by dividend yield (type yields) or by how many portfolios
     * hold them (popular). Minimum investment: one unit at the last close.
     */
    JsonObject incentiveRanking(Req r) {
        String category = r.q("category", "").replace("_", ""), month = r.q("fixedMonth", "");
        List<JsonObject> rows = new ArrayList<>();
        for (Inst i : data.stocks) {
            JsonObject in = i.raw.getAsJsonObject("incentive");
            String fixed = in == null ? "" : Data.str(in, "fixedMonth", "").replaceAll("\\D", "");
            if (in == null || !category.isEmpty() && !category.equalsIgnoreCase(Data.str(in, "category", ""))
                    || !month.isEmpty() && !month.equals(fixed)) {
                continue;
            }
            int unit = in.get("stockUnit").getAsInt();
            long holders = data.portfolios.stream().filter(p -> p.getAsJsonArray("retentionItems").toString().contains("\"" + i.code + "\"")).count();
            rows.add(obj("stockCode", code(i.code), "stockName", i.name, "marketName", i.market, "categories", List.of(Data.str(in, "category", "")),
                    "minInvestmentAmount", String.format(Locale.ROOT, "%,d", Math.round(unit * i.price())), "buyNum", String.valueOf(unit),
                    "dividendYield", num(Market.dividendYield(i), 2).toPlainString(), "rightAllotmentDays", List.of(fixed), "thumbnail", "",
                    "_yield", Market.dividendYield(i), "_holders", holders));
        }
        FinanceServer.sort(rows, "popular".equalsIgnoreCase(r.q("type")) ? "_holders" : "_yield", true);
        for (int k = 0; k < rows.size(); k++) {
            rows.get(k).addProperty("ranking", k + 1);
        }
        JsonObject out = page(r, rows, "items", 30);
        out.addProperty("lastUpdateTime", Data.ISO.format(data.base.atTime(15, 0).atOffset(Data.JST)));
        return obj("rankingStockIncentive", out);
    }

    /** Sends the requested page of rows under listKey, dropping the "_" helper keys. */
    static JsonObject page(Req r, List<JsonObject> rows, String listKey, int defaultSize) {
        int page = r.page(), size = r.size(defaultSize);
        List<JsonObject> part = slice(rows, page, size);
        for (JsonObject o : part) {
            o.keySet().removeIf(k -> k.startsWith("_"));
        }
        return obj(listKey, part, "paging", paging(page, size, rows.size(), true));
    }

    JsonObject usRanking(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (Inst i : data.usStocks) {
            int t = i.n() - 1;
            rows.add(obj("shared", obj("usStockCode", code(i.code), "usStockName", i.name, "shortName", i.shortName, "marketName", i.market),
                    "savePrice", px(i, i.price()), "changePrice", px(i, i.change()), "changePriceRate", num(i.rate(), 2), "volume", i.vol(t)));
        }
        sortSpec(rows, r.q("usRankingDailyMarket", "-changePriceRate"));
        return page(r, rows, "rankings", 20);
    }

    static void sortSpec(List<JsonObject> rows, String spec) {
        FinanceServer.sort(rows, lowerFirst(spec.replaceAll("^[+-]", "")), spec.startsWith("-"));
    }

    JsonObject fundRanking(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (Inst f : data.funds) {
            rows.add(obj("fundCode", code(f.code), "fundName", f.name, "morningstarCategoryName", f.raw.get("category"),
                    "totalReturn1y", f.raw.get("totalReturn1y"), "netAssetsBalance", Math.round(Data.dbl(f.raw, "netAssets") / 1e6), "inOutFlowAmount", Math.round(Data.dbl(f.raw, "inOutFlow") / 1e6),
                    "priceChange", px(f, f.change()), "priceChangeRate", num(f.rate(), 2)));
        }
        sortSpec(rows, r.q("sort", "-totalReturn1y"));
        for (int k = 0; k < rows.size(); k++) {
            rows.get(k).addProperty("ranking", k + 1);
        }
        JsonObject out = page(r, rows, "funds", 20);
        return obj("items", obj("funds", out.get("funds")), "paging", out.get("paging"));
    }

    // ---- screening ----

    /** Stocks within every given range; sort by STOCK_CODE, CHANGE_PRICE_RATE, PER, ... */
    JsonObject stockScreening(Req r) {
        List<String> markets = r.ql("marketCategories");
        // the app sends an industry's key (foods), the stocks hold its code (3050)
        String industry = r.q("industry") == null ? null : data.list("industries").stream().filter(ind -> r.q("industry").equals(Data.str(ind, "key", "")))
                .map(ind -> ind.get("code").getAsString()).findFirst().orElse("");
        List<JsonObject> rows = new ArrayList<>();
        for (Inst i : data.stocks) {
            if (!i.type.equals("STOCK")) {
                continue;
            }
            double minPurchase = i.price() * i.raw.get("unit").getAsInt();
            boolean ok = (markets.isEmpty() || markets.contains(Data.str(i.raw, "marketCode", "")))
                    && in(Market.per(i), r.qd("perLow"), r.qd("perHigh")) && in(Market.pbr(i), r.qd("pbrLow"), r.qd("pbrHigh"))
                    && in(Market.dividendYield(i), r.qd("shareDividendYield"), null)
                    && in(minPurchase, r.qd("minPurchasePriceLow"), r.qd("minPurchasePriceHigh"))
                    && in(i.rate(), r.qd("changePriceRateLow"), r.qd("changePriceRateHigh"))
                    && in(Market.totalPrice(i), r.qd("totalLow"), r.qd("totalHigh"))
                    && (industry == null || industry.equals(Data.str(i.raw, "industry", "")))
                    && (!r.qb("isStockholder") || i.raw.has("incentive"))
                    && (r.q("settleMonth") == null || Data.str(i.o("profile"), "settlementDate", "").startsWith(r.q("settleMonth") + "月"))
                    && priceLimit(i, r.q("priceLimitType"));
            if (ok) {
                rows.add(obj("stockCode", i.code, "displayName", i.name, "marketName", i.market, "price", px(i, i.price()),
                        "changePrice", px(i, i.change()), "priceChangeRate", num(i.rate(), 2), "per", num(Market.per(i), 2),
                        "pbr", num(Market.pbr(i), 2), "dividendYield", num(Market.dividendYield(i), 2), "minPurchaseAmount", Math.round(minPurchase),
                        "totalPrice", Math.round(Market.totalPrice(i))));
            }
        }
        String sort = r.q("sort"), order = r.q("order");
        // either parameter may carry the direction; the other names the column
        boolean orderIsDirection = order != null && order.matches("(?i)asc|desc");
        String column = orderIsDirection ? sort : order != null ? order : sort;
        String direction = orderIsDirection ? order : sort != null && sort.matches("(?i)asc|desc") ? sort : "asc";
        String key = camel(column == null || column.matches("(?i)asc|desc") ? "STOCK_CODE" : column);
        key = key.equals("changePriceRate") ? "priceChangeRate" : key.equals("minPurchasePrice") ? "minPurchaseAmount" : key;
        FinanceServer.sort(rows, key, direction.equalsIgnoreCase("desc"));
        return page(r, rows, "screenings", 20);
    }

    private static boolean in(double v, Double low, Double high) {
        return (low == null || v >= low) && (high == null || v <= high);
    }

    private static boolean priceLimit(Inst i, String type) {
        if (type == null) {
            return true;
        }
        switch (type) {
            case "STOP_HIGH": return Market.stopHigh(i);
            case "STOP_LOW": return Market.stopLow(i);
            case "YEAR_HIGH": return Market.yearHigh(i);
            case "YEAR_LOW": return Market.yearLow(i);
            case "GOLDEN_CROSS": return Market.cross(i) > 0;
            case "DEAD_CROSS": return Market.cross(i) < 0;
            default: return true;
        }
    }

    /**
     * Fund screening: each condition group (an object of flags such as morningstarRating3,
     * over10AndLessThan20, lessThan025) with any flag set keeps the funds matching one of its set
     * flags; a single-choice net assets or net inflow condition (over1000, over30: hundreds of
     * millions of yen, the unit both columns are sent in), or dividend yield, years of operation or to
     * maturity (indefinite: none set) or suspension (exists: a fee on sale) keeps the funds within it; the asset
     * management company and region must match when given, and the set category,
     * investment style and award flags must name the fund's own (fundCategory, operationStyle, award).
     */
    JsonObject fundScreening(Req r) {
        JsonObject body = r.json();
        JsonObject screening = body.has("screening") && body.get("screening").isJsonObject() ? body.getAsJsonObject("screening") : new JsonObject();
        List<JsonObject> rows = new ArrayList<>();
        for (Inst f : data.funds) {
            JsonObject d = f.raw;
            boolean ok = group(screening, "morningstarRating", Data.dbl(d, "rating"))
                    && group(screening, "riskMeasure", Data.dbl(d, "risk"))
                    && group(screening, "totalReturn1y", Data.dbl(d, "totalReturn1y"))
                    && group(screening, "totalReturn3y", Data.dbl(d, "totalReturn3y"))
                    && group(screening, "sharpeRatio1y", Data.dbl(d, "sharpe"))
                    && group(screening, "standardDeviation1y", Data.dbl(d, "stdDev"))
                    && group(screening, "payRateTotal", Data.dbl(d, "payRateTotal") * 100) // flags in hundredths: over100AndLessThan150
                    && group(screening, "settlementFrequency", Data.dbl(d, "settleFreq"))
                    && one(screening, "netAssetsBalance", Data.dbl(d, "netAssets") / 1e8) // in hundreds of millions: over1000
                    && one(screening, "inOutFlowAmount", Data.dbl(d, "inOutFlow") / 1e8) // over30: 3 billion yen
                    && one(screening, "dividendYield", Data.dbl(d, "dividendYield")) // over3: 3% or more
                    && one(screening, "yearsOfOperation", YEARS.between(LocalDate.parse(d.get("inception").getAsString()), data.base)) // whole years: over10, lessThan1
                    && one(screening, "yearsToMaturity", d.has("maturity") ? YEARS.between(data.base, LocalDate.parse(d.get("maturity").getAsString())) : Double.POSITIVE_INFINITY)
                    && one(screening, "suspensionDivision", Data.dbl(d, "suspension")) // exists / none: the fee kept on a sale, in percent
                    && region(screening, Data.str(d, "region", ""))
                    && flagged(screening, "fundCategory", Data.str(d, "fundCategory", ""))
                    && flagged(screening, "operationStyle", Data.str(d, "operationStyle", ""))
                    && flagged(screening, "award", Data.str(d, "award", ""))
                    && (!screening.has("assetManagementCompany") || screening.get("assetManagementCompany").isJsonNull()
                    || d.get("company").getAsString().contains(screening.get("assetManagementCompany").getAsString()));
            if (ok) {
                rows.add(obj("fundCode", code(f.code), "fundName", f.name, "price", px(f, f.price()), "morningstarCategoryName", d.get("category"),
                        "morningstarCategoryDetailName", d.get("categoryDetail"), "netAssetsBalance", Math.round(Data.dbl(d, "netAssets") / 1e8),
                        "totalReturn1y", d.get("totalReturn1y"), "totalReturn3y", d.get("totalReturn3y"), "suspensionDivision", Data.dbl(d, "suspension") > 0 ? "rate" : "none",
                        "suspensionForSell", Data.dbl(d, "suspension"), "payRateTotal", d.get("payRateTotal"), "recentDividend", Math.round(f.price() * Data.dbl(d, "dividendYield") / 100),
                        "dividendYield", d.get("dividendYield"), "settlementFrequency", d.get("settleFreq"), "standardDeviation1y", d.get("stdDev"),
                        "sharpeRatio1y", d.get("sharpe"), "riskMeasure", d.get("risk"), "inOutFlowAmount", Math.round(Data.dbl(d, "inOutFlow") / 1e8),
                        "morningstarRating", d.get("rating"), "fundOfTheYearAwardType", null, "fundOfTheYearAwardYear", null,
                        "operationPolicy", d.get("policy"), "assetManagementCompanyName", d.get("company")));
            }
        }
        sortSpec(rows, body.has("sort") && !body.get("sort").isJsonNull() ? body.get("sort").getAsString() : "-netAssetsBalance");
        int page = body.has("page") ? body.get("page").getAsInt() : 1, size = body.has("size") ? body.get("size").getAsInt() : 20;
        return obj("items", obj("funds", slice(rows, page, size)), "paging", paging(page, size, rows.size(), true));
    }

    /** True when the group has no set flag, or one set flag's range or value holds v. */
    static boolean group(JsonObject screening, String name, double v) {
        JsonElement g = screening.get(name);
        if (g == null || !g.isJsonObject()) {
            return true;
        }
        boolean any = false;
        for (String flag : g.getAsJsonObject().keySet()) {
            JsonElement on = g.getAsJsonObject().get(flag);
            if (on.isJsonPrimitive() && on.getAsBoolean()) {
                any = true;
                if (bucket(flag, name, v)) {
                    return true;
                }
            }
        }
        return !any;
    }

    /** True when the single-choice condition is unset, or its overX / lessThanX holds v. */
    static boolean one(JsonObject screening, String name, double v) {
        JsonElement c = screening.get(name);
        return c == null || !c.isJsonPrimitive() || bucket(c.getAsString(), name, v);
    }

    /** overXAndLessThanY / overX / lessThanX (Minus = negative), or nameN = N. */
    static boolean bucket(String flag, String name, double v) {
        if (flag.matches("indefinite|exists|none")) { // no maturity date (endless years); a fee kept on a sale or not
            return flag.equals("indefinite") ? Double.isInfinite(v) : flag.equals("exists") == v > 0;
        }
        if (flag.startsWith(name)) {
            return v == Double.parseDouble(flag.substring(name.length()));
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(?:over(Minus)?(\\d+))?(?:And)?(?:[lL]essThan(Minus)?(\\d+))?$").matcher(flag);
        if (!m.matches()) {
            return false;
        }
        Double low = m.group(2) == null ? null : figure(m.group(2), m.group(1) != null);
        Double high = m.group(4) == null ? null : figure(m.group(4), m.group(3) != null);
        return (low == null || v >= low) && (high == null || v < high);
    }

    private static double figure(String digits, boolean minus) {
        return minus ? -Double.parseDouble(digits) : Double.parseDouble(digits);
    }

    static boolean region(JsonObject screening, String region) {
        JsonElement g = screening.get("investmentRegion");
        if (g == null || !g.isJsonObject()) {
            return true;
        }
        Set<String> set = new HashSet<>();
        for (String k : g.getAsJsonObject().keySet()) {
            JsonElement v = g.getAsJsonObject().get(k);
            if (v.isJsonObject()) {
                for (String sub : v.getAsJsonObject().keySet()) {
                    if (v.getAsJsonObject().get(sub).getAsBoolean()) {
                        set.add(k);
                    }
                }
            } else if (v.isJsonPrimitive() && v.getAsBoolean()) {
                set.add(k);
            }
        }
        return set.isEmpty() || set.contains(region);
    }

    /** True when the group sets no flag, or sets the fund's own one (a path such as globalStock.northAmerica). */
    static boolean flagged(JsonObject screening, String name, String own) {
        Set<String> set = new HashSet<>();
        flags(screening.get(name), "", set);
        return set.isEmpty() || set.contains(own);
    }

    private static void flags(JsonElement g, String path, Set<String> out) {
        if (g != null && g.isJsonObject()) {
            for (String k : g.getAsJsonObject().keySet()) {
                flags(g.getAsJsonObject().get(k), path.isEmpty() ? k : path + "." + k, out);
            }
        } else if (g != null && g.isJsonPrimitive() && g.getAsBoolean()) {
            out.add(path);
        }
    }

    // ---- search and industries ----

    /** Stocks, US stocks, funds, indices and pairs whose code or name contains every query word. */
    JsonObject search(Req r) {
        String[] words = r.q("query", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<JsonObject> rows = new ArrayList<>();
        for (Inst i : data.byCode.values()) {
            String text = (i.code + " " + i.name + " " + i.shortName).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) {
                all &= text.contains(w);
            }
            if (all) {
                rows.add(quote(i));
            }
        }
        return page(r, rows, "stocks", 20);
    }

    /** Other instruments of the code's industry (stocks; else of its market) or of its kind, by change rate. */
    JsonObject related(Req r) {
        Inst of = data.find(r.q("code"));
        List<JsonObject> rows = new ArrayList<>();
        for (Inst i : data.byCode.values()) {
            boolean same = of.kind.equals("stock") ? Data.str(i.raw, "industry", "").equals(Data.str(of.raw, "industry", "")) : i.kind.equals(of.kind);
            if (i != of && same && i.kind.equals(of.kind)) {
                rows.add(quote(i));
            }
        }
        if (rows.isEmpty()) {
            for (Inst i : data.byCode.values()) {
                if (i != of && i.kind.equals(of.kind) && i.market.equals(of.market)) {
                    rows.add(quote(i));
                }
            }
        }
        sortSpec(rows, "-priceChangeRate");
        return obj("stocks", rows);
    }

    JsonObject industries() {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject ind : data.list("industries")) {
            long n = data.stocks.stream().filter(i -> Data.str(i.raw, "industry", "").equals(ind.get("code").getAsString())).count();
            out.add(obj("industryCode", ind.get("code"), "industryName", ind.get("name"), "count", n));
        }
        return obj("industries", out);
    }

    JsonObject industryStocks(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (Inst i : data.stocks) {
            if (Data.str(i.raw, "industry", "").equals(r.var("industryCode"))) {
                rows.add(quote(i));
            }
        }
        return page(r, rows, "stocks", 20);
    }

    // ---- news ----

    private List<JsonObject> news() {
        List<JsonObject> list = data.list("news");
        list.sort((a, b) -> OffsetDateTime.parse(b.get("createTime").getAsString()).compareTo(OffsetDateTime.parse(a.get("createTime").getAsString())));
        return list;
    }

    static JsonObject article(JsonObject n) {
        return obj("contentId", n.get("contentId"), "categoryId", n.get("categoryId"), "mediaName", n.get("mediaName"),
                "headline", n.get("headline"), "createTime", n.get("createTime"), "isPaidArticle", n.get("paid"),
                "thumbnailUrl", "https://images.example/news/" + n.get("contentId").getAsString() + ".jpg");
    }

    /** Articles in the categories given whose headline or body has any orQuery word (space or OR separated). */
    JsonObject articles(Req r) {
        List<String> cats = r.ql("categoryIds");
        String query = r.q("orQuery");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : news()) {
            boolean ok = cats.isEmpty() || cats.contains(n.get("categoryId").getAsString());
            if (ok && query != null) {
                String text = (n.get("headline").getAsString() + " " + n.get("paragraphs") + " " + n.get("codes")).toLowerCase(Locale.ROOT);
                ok = false;
                for (String w : query.toLowerCase(Locale.ROOT).split("\\s+(or\\s+)?|\\|")) {
                    ok |= !w.isEmpty() && text.contains(w);
                }
            }
            if (ok) {
                rows.add(article(n));
            }
        }
        JsonObject out = page(r, rows, "articles", 20);
        return obj("items", obj("articles", out.get("articles")), "paging", out.get("paging"));
    }

    JsonObject relatedArticles(Req r) {
        List<String> codes = r.ql("codes");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : news()) {
            for (JsonElement c : n.getAsJsonArray("codes")) {
                String code = c.getAsString();
                if (codes.stream().anyMatch(x -> x.equalsIgnoreCase(code) || code.startsWith(x + "."))) {
                    rows.add(article(n));
                    break;
                }
            }
        }
        JsonObject out = page(r, rows, "articles", 20);
        return obj("items", obj("articles", out.get("articles")), "paging", out.get("paging"));
    }

    JsonObject headlines(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : news()) {
            rows.add(obj("contentId", n.get("contentId"), "categoryId", n.get("categoryId"), "mediaName", n.get("mediaName"),
                    "headline", n.get("headline"), "createTime", n.get("createTime")));
        }
        JsonObject out = page(r, rows, "articles", 20);
        return obj("items", obj("articles", out.get("articles")), "paging", out.get("paging"));
    }

    /** The article with its paragraphs and, as related articles, the others about the same codes. */
    JsonObject newsDetail(Req r) {
        String id = r.var("contentId");
        JsonObject n = news().stream().filter(x -> x.get("contentId").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> new FinanceServer.Fail(404, "no article " + id));
        List<JsonElement> paragraphs = new ArrayList<>(), related = new ArrayList<>();
        for (JsonElement p : n.getAsJsonArray("paragraphs")) {
            paragraphs.add(obj("headline", p.getAsJsonObject().get("headline"), "body", p.getAsJsonObject().get("body"), "images", List.of()));
        }
        for (JsonObject o : news()) {
            if (o != n && !o.get("contentId").equals(n.get("contentId")) && o.getAsJsonArray("codes").get(0).equals(n.getAsJsonArray("codes").get(0))) {
                related.add(obj("title", o.get("headline"), "url", "https://finance.example/news/" + o.get("contentId").getAsString()));
            }
        }
        return obj("article", obj("contentId", id, "media", obj("name", n.get("mediaName"), "imageUrl",
                "https://images.example/media/" + n.get("mediaName").getAsString().toLowerCase(Locale.ROOT).replace(' ', '-') + ".png"),
                "category", obj("id", n.get("categoryId"), "name", n.get("categoryName")), "headline", n.get("headline"),
                "paragraphs", paragraphs, "createTime", n.get("createTime"), "isPaidArticle", n.get("paid"),
                "relatedArticles", related, "codes", n.get("codes")));
    }

    // ---- announcements and calendar ----

    JsonObject announces(Req r) {
        String category = r.q("category"), os = r.q("os"), from = r.q("fromDate");
        List<String> levels = r.ql("level");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : data.list("announces")) {
            String aos = a.get("os").getAsString();
            boolean ok = (category == null || category.equalsIgnoreCase(a.get("category").getAsString()))
                    && (os == null || aos.equals("all") || aos.equalsIgnoreCase(os))
                    && (levels.isEmpty() || levels.contains(a.get("level").getAsString()))
                    && (from == null || a.get("startDateTime").getAsString().replaceAll("\\D", "").compareTo(from.replaceAll("\\D", "")) >= 0);
            if (ok) {
                JsonObject row = a.deepCopy();
                row.remove("os");
                rows.add(row);
            }
        }
        FinanceServer.sort(rows, "startDateTime", true);
        return page(r, rows, "announces", 20);
    }

    /**
     * The calendar's events, moved by whole days so that data.json's 2026-12-16 is today in Japan (the app asks
     * for the days around today), then kept to fromDate-toDate (days), the importance levels and the countries asked for.
     */
    JsonObject economic(Req r) {
        String from = r.q("fromDate"), to = r.q("toDate");
        List<String> important = r.ql("important"), countries = r.ql("countries");
        long days = DAYS.between(LocalDate.of(2026, 12, 16), LocalDate.now(ZoneId.of("Asia/Tokyo")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : data.list("economic")) {
            OffsetDateTime at = OffsetDateTime.parse(e.get("dateTime").getAsString()).plusDays(days);
            String day = at.toLocalDate().toString().replace("-", "");
            boolean ok = (from == null || day.compareTo(from.replaceAll("\\D", "")) >= 0) && (to == null || day.compareTo(to.replaceAll("\\D", "")) <= 0)
                    && (important.isEmpty() || important.contains(e.get("important").getAsString()))
                    && (countries.isEmpty() || countries.stream().anyMatch(c -> c.equalsIgnoreCase(e.get("countryCode").getAsString())));
            if (ok) {
                JsonObject row = e.deepCopy();
                // an empty field (no ratio, no result yet) is left out, as a row reads it
                row.entrySet().removeIf(f -> f.getValue().isJsonPrimitive() && f.getValue().getAsString().isEmpty());
                row.addProperty("dateTime", at.toLocalDate() + e.get("dateTime").getAsString().substring(10));
                row.addProperty("weekday", at.getDayOfWeek().name().substring(0, 3));
                rows.add(row);
            }
        }
        FinanceServer.sort(rows, "dateTime", false);
        JsonObject out = page(r, rows, "items", 20);
        return obj("economicIndicators", obj("items", out.get("items")), "paging", out.get("paging"));
    }

    /** Banners of the requested space plus those shown in every space ("*"). */
    JsonObject banners(Req r) {
        String space = r.q("spaceId", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : data.list("banners")) {
            String sp = b.get("spaceId").getAsString();
            if (sp.equals("*") || sp.equals(space)) {
                JsonObject row = b.deepCopy();
                row.addProperty("spaceId", space);
                rows.add(row);
            }
        }
        return obj("banners", rows);
    }

    /**
     * The emergency notice feed: the newest notice of each kind in data.json, in the feed's sections (EMG an
     * earthquake, EMG2 a tsunami warning, EMG3 any other notice, whose time goes as epoch milliseconds).
     */
    JsonObject emergency(Req r) {
        Map<String, JsonObject> newest = new LinkedHashMap<>();
        for (JsonObject n : data.list("emergency")) {
            JsonObject kept = newest.get(n.get("kind").getAsString());
            if (kept == null || OffsetDateTime.parse(n.get("time").getAsString()).isAfter(OffsetDateTime.parse(kept.get("time").getAsString()))) {
                newest.put(n.get("kind").getAsString(), n);
            }
        }
        JsonObject out = new JsonObject();
        newest.forEach((kind, n) -> {
            String time = n.get("time").getAsString();
            if (kind.equals("earthquake")) {
                out.add("EMG", obj("Result", obj("DataMode", 0, "ProdRefTime", time, "RefTime", time, "ObservationTime", time,
                        "Category", n.get("category"), "MaxSeismicIntensity", n.get("intensity"), "EpicenterAreaName", n.get("area"),
                        "UrlSmartphone", n.get("url"), "Text", n.get("text"), "Image", new JsonArray())));
            } else if (kind.equals("tsunami")) {
                out.add("EMG2", obj("Result", obj("DataMode", 0, "ProdRefTime", time, "RefTime", time, "Level", n.get("level"),
                        "UrlSmartphone", n.get("url"), "Image", new JsonArray())));
            } else {
                out.add("EMG3", obj("Result", obj("ProdRefTime", String.valueOf(OffsetDateTime.parse(time).toInstant().toEpochMilli()),
                        "Template", 1, "Title", n.get("title"), "Heading", n.get("heading"), "Article", n.get("article"), "Url", n.get("url"))));
            }
        });
        return out;
    }
}
