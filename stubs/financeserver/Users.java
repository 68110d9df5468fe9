// Finance stand-in server, user area: each signed-in user's portfolios (kept in memory), push registrations, paid membership (always unpaid) and the linked broker account's assets, trades and notes.
package financeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import financeserver.Data.Inst;
import financeserver.FinanceServer.Req;

import static financeserver.FinanceServer.el;
import static financeserver.FinanceServer.num;
import static financeserver.FinanceServer.obj;
import static financeserver.Market.px;

final class Users {

    private static final String SEC = "sbi";

    private final Data data;
    private final Login login;
    private final JsonObject sbi;

    Users(FinanceServer s, Data data) {
        this.data = data;
        login = s.login;
        sbi = data.root.getAsJsonObject("sbi");
        s.on("GET", "v1/portfolios", r -> obj("portfolios", portfolios(login.user(r))));
        s.on("POST", "v1/portfolios", this::register);
        s.on("PUT", "v1/portfolios", this::updateList);
        s.on("GET", "v1/portfolios/detail", this::details);
        s.on("GET", "v1/portfolios/detail/{id}", r -> obj("portfolioDetail", detail(portfolio(login.user(r), r.var("id")))));
        s.on("PUT", "v1/portfolios/detail/{id}", this::updateDetail);
        s.on("POST", "v1/push/stock/register", this::registerPush);
        // the push platform's subscription server (auth, noauth, otherauth alike): topics by consumer URI
        s.on("PUT", "push/v1/subUpdateTopics/{auth}", this::updateTopics);
        s.on("PUT", "push/v1/subUpdateToken/{auth}", this::updateToken);
        s.on("GET", "v1/vip", r -> obj("vip", false));
        // linked broker account ("secId" sbi)
        s.on("GET", "v1/environment", r -> bff(null));
        s.on("GET", "v1/user/status", r -> bff(obj("linkedSecIdList", linkedIds())));
        s.on("GET", "v1/user/auth/{secId}", r -> bff(obj("requestUri", "https://connect.example/oauth/authorize?client=finance&sec_id=" + r.var("secId"))));
        s.on("POST", "v1/user/link/{secId}", this::link);
        s.on("POST", "v1/user/unlink/{secId}", r -> {
            data.linked.remove(r.var("secId"));
            return bff(null);
        });
        s.on("GET", "v2/home", r -> linkedOr(() -> home()));
        s.on("GET", "v2/portfolio", r -> linkedOr(() -> el(List.of(home()))));
        s.on("GET", "v2/sbi/balance", r -> linkedOr(this::balance));
        s.on("GET", "v1/sbi/history", r -> linkedOr(() -> history(r.q("targetYm", ym()))));
        s.on("GET", "v1/sbi/target/return", r -> linkedOr(() -> target(r.q("targetYm", ym()))));
        s.on("POST", "v1/sbi/target/return", this::postTarget);
        s.on("GET", "v1/sbi/history/comment", r -> linkedOr(() -> tradeComments(r.q("targetYm", ym()), r.q("tradeNo"))));
        s.on("POST", "v1/sbi/history/comment", this::postTradeComments);
        s.on("GET", "v1/sbi/history/image", this::image);
    }

    // ---- portfolios ----

    private List<JsonElement> portfolios(String user) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject p : owned(user)) {
            out.add(obj("id", p.get("id"), "name", p.get("name")));
        }
        return out;
    }

    /** The user's portfolios, in order. */
    private List<JsonObject> owned(String user) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (data.portfolios) {
            for (JsonObject p : data.portfolios) {
                if (p.get("user").getAsString().equals(user)) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    private JsonObject portfolio(String user, String id) {
        for (JsonObject p : owned(user)) {
            if (p.get("id").getAsString().equals(id)) {
                return p;
            }
        }
        throw new FinanceServer.Fail(404, "no portfolio " + id);
    }

    /** Each holding valued at the current price, with day change and profit against the purchase price. */
    JsonObject detail(JsonObject p) {
        List<JsonElement> items = new ArrayList<>();
        double value = 0, prevValue = 0, cost = 0, costedValue = 0;
        for (JsonElement e : p.getAsJsonArray("retentionItems")) {
            JsonObject item = e.getAsJsonObject();
            Inst i = data.lookup(Data.str(item, "code", null));
            JsonObject row = obj("retentionItem", item);
            if (i != null) {
                double n = Data.dbl(item, "retention"), buy = Data.dbl(item, "purchasePrice");
                row.addProperty("shortName", i.shortName);
                row.addProperty("marketName", i.market);
                row.addProperty("typeDetail", i.type);
                row.add("price", el(px(i, i.price())));
                row.add("previousPrice", el(px(i, i.prev())));
                row.add("priceChange", el(px(i, i.change())));
                row.add("priceChangeRate", el(num(i.rate(), 2)));
                row.add("priceTime", el(i.time(i.n() - 1)));
                if (n > 0) {
                    row.add("priceTotal", el(num(i.price() * n, 2)));
                    row.add("priceChangeTotal", el(num(i.change() * n, 2)));
                    value += i.price() * n;
                    prevValue += i.prev() * n;
                    if (buy > 0) {
                        row.add("profitAndLoss", el(num((i.price() - buy) * n, 2)));
                        cost += buy * n;
                        costedValue += i.price() * n;
                    }
                }
            }
            items.add(row);
        }
        return obj("portfolio", obj("id", p.get("id"), "name", p.get("name")), "retentionDetailItems", items,
                "priceGrandTotal", num(value, 2), "priceChangeGrandTotal", num(value - prevValue, 2),
                "priceChangeRateGrandTotal", prevValue == 0 ? null : num((value - prevValue) / prevValue * 100, 2),
                "profitAndLossGrandTotal", num(costedValue - cost, 2),
                "profitAndLossRateGrandTotal", cost == 0 ? null : num((costedValue - cost) / cost * 100, 2));
    }

    JsonElement details(Req r) {
        List<JsonObject> all = owned(login.user(r));
        int page = r.page(), size = r.size(20);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject p : FinanceServer.slice(all, page, size)) {
            out.add(detail(p));
        }
        return obj("portfolios", out, "paging", FinanceServer.paging(page, size, all.size(), true));
    }

    private static JsonArray items(JsonObject body) {
        JsonElement e = body.get("retentionItems");
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    JsonElement register(Req r) {
        String user = login.user(r);
        JsonObject body = r.json();
        JsonObject given = body.has("portfolio") && body.get("portfolio").isJsonObject() ? body.getAsJsonObject("portfolio") : new JsonObject();
        String name = Data.str(given, "name", "");
        if (name.isEmpty()) {
            throw new FinanceServer.Fail(400, "portfolio.name is required");
        }
        JsonObject p = obj("id", String.valueOf(data.ids.incrementAndGet()), "user", user, "name", name, "retentionItems", items(body));
        data.portfolios.add(p);
        return obj("portfolio", obj("id", p.get("id"), "name", p.get("name")));
    }

    /** The list as sent gives the order and names of the user's portfolios; those left out are deleted. */
    JsonElement updateList(Req r) {
        String user = login.user(r);
        JsonArray sent = r.json().getAsJsonArray("portfolios");
        if (sent == null) {
            throw new FinanceServer.Fail(400, "portfolios is required");
        }
        List<JsonObject> next = new ArrayList<>();
        for (JsonElement e : sent) {
            JsonObject p = portfolio(user, e.getAsJsonObject().get("id").getAsString());
            String name = Data.str(e.getAsJsonObject(), "name", null);
            if (name != null) {
                p.addProperty("name", name);
            }
            next.add(p);
        }
        synchronized (data.portfolios) {
            data.portfolios.removeAll(owned(user));
            data.portfolios.addAll(next);
        }
        return new JsonObject();
    }

    JsonElement updateDetail(Req r) {
        JsonObject p = portfolio(login.user(r), r.var("id"));
        JsonObject body = r.json();
        synchronized (data.portfolios) {
            if (body.has("name") && !body.get("name").isJsonNull()) {
                p.add("name", body.get("name"));
            }
            if (body.has("retentionItems")) {
                p.add("retentionItems", items(body));
            }
        }
        return new JsonObject();
    }

    JsonElement registerPush(Req r) {
        JsonArray alerts = r.json().has("alerts") ? r.json().getAsJsonArray("alerts") : new JsonArray();
        Map<String, JsonObject> stocks = data.pushStocks.computeIfAbsent(Data.str(r.json(), "consumeruri", ""),
                k -> Collections.synchronizedMap(new LinkedHashMap<>()));
        for (JsonElement e : alerts) {
            stocks.put(Data.str(e.getAsJsonObject(), "stockCode", "_"), e.getAsJsonObject());
        }
        return new JsonObject();
    }

    /** subflag 1 subscribes the consumer to topic_id, 0 unsubscribes it; answers the consumer's topics. */
    private JsonElement updateTopics(Req r) {
        String consumer = need(r, "consumeruri");
        Set<String> topics = data.pushTopics.computeIfAbsent(consumer, k -> new TreeSet<>());
        if ("1".equals(r.q("subflag"))) {
            topics.add(need(r, "topic_id"));
        } else {
            topics.remove(need(r, "topic_id"));
        }
        return obj("consumeruri", consumer, "topics", topics);
    }

    /** A new token for the device: its topics move from old_consumeruri to consumeruri. */
    private JsonElement updateToken(Req r) {
        String consumer = need(r, "consumeruri");
        Set<String> topics = data.pushTopics.remove(need(r, "old_consumeruri"));
        data.pushTopics.put(consumer, topics == null ? new TreeSet<>() : topics);
        return obj("consumeruri", consumer, "topics", data.pushTopics.get(consumer));
    }

    private static String need(Req r, String name) {
        if (r.q(name) == null) {
            throw new FinanceServer.Fail(400, "no " + name);
        }
        return r.q(name);
    }

    // ---- linked broker ----

    /** The broker back-end's envelope: code (0000 ok, 3002 not linked), message, environment, response. */
    private JsonObject bff(Object response) {
        JsonObject env = obj("whitelist", obj("browse", List.of("https://connect.example/"), "auth", List.of("https://connect.example/oauth/"),
                "authWithYJLogin", List.of()), "bannerUrl", null);
        return obj("code", "0000", "message", "", "environment", env, "response", response);
    }

    interface Body {
        Object get();
    }

    private JsonObject linkedOr(Body body) {
        if (!data.linked.getOrDefault(SEC, false)) {
            JsonObject o = bff(null);
            o.addProperty("code", "3002");
            o.addProperty("message", "account not linked");
            return o;
        }
        return bff(body.get());
    }

    private List<String> linkedIds() {
        List<String> out = new ArrayList<>();
        data.linked.forEach((k, v) -> {
            if (v) {
                out.add(k);
            }
        });
        return out;
    }

    JsonElement link(Req r) {
        JsonObject body = r.json();
        if (Data.str(body, "code", "").isEmpty()) {
            JsonObject o = bff(null);
            o.addProperty("code", "1000");
            o.addProperty("message", "authorization code is required");
            return o;
        }
        data.linked.put(r.var("secId"), true);
        return bff(null);
    }

    private String ym() {
        return data.base.toString().substring(0, 7).replace("-", "");
    }

    private double spotValue(int day) {
        double v = 0;
        for (JsonElement e : sbi.getAsJsonArray("spot")) {
            Inst i = data.find(e.getAsJsonObject().get("code").getAsString());
            v += i.close(day) * Data.dbl(e.getAsJsonObject(), "shares");
        }
        return v;
    }

    private double fundValue(int day) {
        double v = 0;
        for (JsonElement e : sbi.getAsJsonArray("funds")) {
            Inst i = data.find(e.getAsJsonObject().get("code").getAsString());
            v += i.close(day) * Data.dbl(e.getAsJsonObject(), "units") / 10000;
        }
        return v;
    }

    private static String s(double v) {
        return num(v, 0).toPlainString();
    }

    JsonObject home() {
        int t = data.stocks.get(0).n() - 1;
        double assets = Data.dbl(sbi, "cash") + spotValue(t) + fundValue(t);
        return obj("secId", SEC, "titleImageUrl", sbi.get("titleImageUrl"), "title", "SBI", "totalAssets", s(assets),
                "totalProfitLoss", s(profit()), "lastDateTime", data.stocks.get(0).time(t));
    }

    private double profit() {
        double p = 0;
        for (JsonElement e : sbi.getAsJsonArray("spot")) {
            JsonObject h = e.getAsJsonObject();
            p += (data.find(h.get("code").getAsString()).price() - Data.dbl(h, "cost")) * Data.dbl(h, "shares");
        }
        for (JsonElement e : sbi.getAsJsonArray("funds")) {
            JsonObject h = e.getAsJsonObject();
            p += (data.find(h.get("code").getAsString()).price() - Data.dbl(h, "cost")) * Data.dbl(h, "units") / 10000;
        }
        return p;
    }

    JsonObject balance() {
        int t = data.stocks.get(0).n() - 1;
        double cash = Data.dbl(sbi, "cash");
        List<JsonElement> spot = new ArrayList<>(), funds = new ArrayList<>(), chart = new ArrayList<>();
        double spotPl = 0, fundPl = 0;
        for (JsonElement e : sbi.getAsJsonArray("spot")) {
            JsonObject h = e.getAsJsonObject();
            Inst i = data.find(h.get("code").getAsString());
            double n = Data.dbl(h, "shares"), cost = Data.dbl(h, "cost"), pl = (i.price() - cost) * n;
            spotPl += pl;
            spot.add(obj("financeName", i.name, "financeShortName", i.shortName, "financeDisplayName", i.shortName, "financeCode", i.code.split("\\.")[0],
                    "financeMarketName", i.market, "stockCode", i.code, "price", s(i.price()), "changePrice", px(i, i.change()).toString(),
                    "changeRate", num(i.rate(), 2).toPlainString(), "acquisitionPrice", s(cost), "holdNumber", s(n), "tradeCategoryName", "特定",
                    "tradeCategory", "1", "appraisalValue", s(i.price() * n), "profitloss", s(pl), "profitlossRate", num(pl / (cost * n) * 100, 2).toPlainString()));
        }
        for (JsonElement e : sbi.getAsJsonArray("funds")) {
            JsonObject h = e.getAsJsonObject();
            Inst i = data.find(h.get("code").getAsString());
            double units = Data.dbl(h, "units"), cost = Data.dbl(h, "cost"), pl = (i.price() - cost) * units / 10000;
            fundPl += pl;
            funds.add(obj("financeName", i.name, "financeShortName", i.shortName, "financeDisplayName", i.shortName, "fundCode", i.code,
                    "price", s(i.price()), "changePrice", s(i.change()), "changeRate", num(i.rate(), 2).toPlainString(), "holdNumber", s(units),
                    "acquisitionPrice", s(cost), "tradeCategoryName", "NISA", "tradeCategory", "3", "reinvestTypeName", "再投資", "reinvestType", "1",
                    "appraisalValue", s(i.price() * units / 10000), "profitloss", s(pl), "profitlossRate", num(pl / (cost * units / 10000) * 100, 2).toPlainString(),
                    "financeExist", "1"));
        }
        Inst clock = data.stocks.get(0);
        for (int d = Math.max(0, t - 20); d <= t; d += 5) {
            chart.add(obj("asOfDate", clock.day(d), "assetsAll", s(cash + spotValue(d) + fundValue(d)), "cashAll", s(cash),
                    "appraisalValueAll", s(spotValue(d)), "contPositionProfitlossSum", "0", "fundValueAll", s(fundValue(d))));
        }
        JsonObject summary = obj("assetsAll", s(cash + spotValue(t) + fundValue(t)), "profitlossAll", s(spotPl + fundPl), "cashAll", s(cash),
                "appraisalValueAll", s(spotValue(t)), "spotPositionProfitlossAll", s(spotPl), "contPositionProfitlossAll", "0",
                "fundValueAll", s(fundValue(t)), "fundProfitlossAll", s(fundPl));
        return obj("summery", summary, "chartData", chart, "spotList", spot, "contList", List.of(), "fundList", funds);
    }

    /** The month's trades; a sale realises (price - average cost) x quantity. */
    JsonObject history(String targetYm) {
        List<JsonElement> rows = new ArrayList<>();
        double profit = 0, loss = 0;
        for (JsonElement e : sbi.getAsJsonArray("history")) {
            JsonObject h = e.getAsJsonObject();
            if (!h.get("date").getAsString().replace("-", "").startsWith(targetYm)) {
                continue;
            }
            Inst i = data.find(h.get("code").getAsString());
            double qty = Data.dbl(h, "qty"), price = Data.dbl(h, "price");
            Double realised = null;
            if (h.get("type").getAsString().equals("2")) {
                realised = (price - costOf(i.code)) * qty;
                profit += Math.max(0, realised);
                loss += Math.min(0, realised);
            }
            JsonObject note = data.tradeComments.get(targetYm + "/" + h.get("tradeNo").getAsString());
            rows.add(obj("tradeNo", h.get("tradeNo"), "stockCode", i.code, "financeCode", i.code.split("\\.")[0], "financeName", i.name,
                    "financeShortName", i.shortName, "financeDisplayName", i.shortName, "tradeDate", h.get("date"), "tradeType", h.get("type"),
                    "tradeTypeName", h.get("typeName"), "quantityTotal", h.get("qty"), "price", h.get("price"), "tradeMarket", "1",
                    "tradeMarketName", "東証", "financeMarketName", i.market, "realizationProfitloss", realised == null ? null : s(realised),
                    "profitLossRatio", realised == null ? null : num(realised / (costOf(i.code) * qty) * 100, 2).toPlainString(),
                    "imageIdList", note == null ? List.of() : new ArrayList<>(note.getAsJsonObject("images").keySet()),
                    "comment", note == null ? null : note.get("comment")));
        }
        JsonObject target = target(targetYm);
        return obj("profit", s(profit), "loss", s(loss), "balance", s(profit + loss), "tradeHistoryList", rows,
                "targetReturnAmount", target.get("targetReturnAmount"), "targetReturnMargin", target.get("targetReturnMargin"));
    }

    private double costOf(String code) {
        for (JsonElement e : sbi.getAsJsonArray("spot")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                return Data.dbl(e.getAsJsonObject(), "cost");
            }
        }
        return data.find(code).close(0);
    }

    /** The saved monthly target and how far the month's realised result is from it. */
    JsonObject target(String targetYm) {
        String amount = data.targetReturns.get(targetYm);
        if (amount == null) {
            return obj("targetReturnAmount", null, "targetReturnMargin", null);
        }
        double realised = 0;
        for (JsonElement e : sbi.getAsJsonArray("history")) {
            JsonObject h = e.getAsJsonObject();
            if (h.get("date").getAsString().replace("-", "").startsWith(targetYm) && h.get("type").getAsString().equals("2")) {
                realised += (Data.dbl(h, "price") - costOf(h.get("code").getAsString())) * Data.dbl(h, "qty");
            }
        }
        return obj("targetReturnAmount", amount, "targetReturnMargin", s(Double.parseDouble(amount) - realised));
    }

    JsonElement postTarget(Req r) {
        JsonObject body = r.json();
        String amount = Data.str(body, "targetReturnAmount", null);
        if (amount == null || !amount.matches("-?\\d+(\\.\\d+)?")) {
            JsonObject o = bff(null);
            o.addProperty("code", "1000");
            return o;
        }
        data.targetReturns.put(Data.str(body, "targetYm", ym()), amount);
        return bff(null);
    }

    JsonObject tradeComments(String targetYm, String tradeNo) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : sbi.getAsJsonArray("history")) {
            JsonObject h = e.getAsJsonObject();
            String no = h.get("tradeNo").getAsString();
            if ((tradeNo == null || tradeNo.equals(no)) && h.get("date").getAsString().replace("-", "").startsWith(targetYm)) {
                Inst i = data.find(h.get("code").getAsString());
                JsonObject note = data.tradeComments.getOrDefault(targetYm + "/" + no, new JsonObject());
                List<String> ids = new ArrayList<>();
                if (note.has("images")) {
                    ids.addAll(note.getAsJsonObject("images").keySet());
                }
                list.add(obj("tradeNo", no, "tradeDate", h.get("date"), "financeName", i.name, "financeShortName", i.shortName,
                        "financeDisplayName", i.shortName, "financeCode", i.code.split("\\.")[0], "financeMarketName", i.market,
                        "tradeType", h.get("type"), "tradeTypeName", h.get("typeName"), "quantityTotal", h.get("qty"), "price", h.get("price"),
                        "imageIdList", ids, "comment", note.get("comment")));
            }
        }
        return obj("historyCommentList", list);
    }

    /** Saves each trade's comment and images; deleteImageList drops images. */
    JsonElement postTradeComments(Req r) {
        JsonObject body = r.json();
        String ym = Data.str(body, "targetYm", ym());
        JsonArray list = body.has("historyCommentList") ? body.getAsJsonArray("historyCommentList") : new JsonArray();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            String key = ym + "/" + Data.str(c, "tradeNo", "");
            JsonObject note = data.tradeComments.computeIfAbsent(key, k -> obj("comment", null, "images", new JsonObject()));
            synchronized (note) {
                note.add("comment", c.get("comment"));
                JsonObject images = note.getAsJsonObject("images");
                if (c.has("imageList") && c.get("imageList").isJsonArray()) {
                    for (JsonElement img : c.getAsJsonArray("imageList")) {
                        JsonObject o = img.getAsJsonObject();
                        String id = Data.str(o, "imageId", "");
                        images.add(id.isEmpty() ? "img" + data.ids.incrementAndGet() : id, o.get("base64BinaryData"));
                    }
                }
                if (c.has("deleteImageList") && c.get("deleteImageList").isJsonArray()) {
                    for (JsonElement id : c.getAsJsonArray("deleteImageList")) {
                        images.remove(id.getAsString());
                    }
                }
            }
        }
        return bff(null);
    }

    JsonElement image(Req r) {
        JsonObject note = data.tradeComments.get(r.q("targetYm", ym()) + "/" + r.q("tradeNo", ""));
        JsonElement img = note == null ? null : note.getAsJsonObject("images").get(r.q("imageId", ""));
        if (img == null) {
            throw new FinanceServer.Fail(404, "no image " + r.q("imageId"));
        }
        return bff(obj("imageId", r.q("imageId"), "base64BinaryData", img));
    }
}
