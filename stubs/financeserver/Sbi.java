// Finance stand-in server, linked broker area: per signed-in user, the link to the broker account (a consent page that gives the app's callback a code), the account's assets, trades, monthly targets and trade notes, valued at data.json's closes.
package financeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import financeserver.Data.Inst;
import financeserver.FinanceServer.Req;

import static financeserver.FinanceServer.num;
import static financeserver.FinanceServer.obj;
import static financeserver.Market.px;

final class Sbi {

    private static final String SEC = "SBI";

    private final Data data;
    private final Login login;
    private final JsonObject sbi;
    private final String base;
    /** Consent states issued, by user; codes given on consent, with their state. */
    private final Map<String, String> states = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, String> codes = Collections.synchronizedMap(new HashMap<>());

    Sbi(FinanceServer s, Data data) {
        this.data = data;
        login = s.login;
        base = s.url();
        sbi = data.root.getAsJsonObject("sbi");
        s.on("GET", "v1/environment", r -> bff(null));
        s.on("GET", "v1/user/status", this::status);
        s.on("GET", "v1/user/auth/{secId}", this::auth);
        s.on("GET", "sbi/oauth/authorize", this::consent);
        s.on("POST", "sbi/oauth/authorize", this::consent);
        s.on("POST", "v1/user/link/{secId}", this::link);
        s.on("POST", "v1/user/unlink/{secId}", r -> linked(r, u -> {
            data.linked.remove(u + "/" + r.var("secId"));
            return bff(null);
        }));
        s.on("GET", "v2/home", r -> linkedOr(r, u -> home()));
        s.on("GET", "v2/portfolio", r -> linkedOr(r, u -> List.of(home())));
        s.on("GET", "v2/sbi/balance", r -> linkedOr(r, u -> balance()));
        s.on("GET", "v1/sbi/history", r -> linkedOr(r, u -> history(u, r.q("targetYm", ym()))));
        s.on("GET", "v1/sbi/target/return", r -> linkedOr(r, u -> target(u, r.q("targetYm", ym()))));
        s.on("POST", "v1/sbi/target/return", r -> linked(r, u -> postTarget(u, r)));
        s.on("GET", "v1/sbi/history/comment", r -> linkedOr(r, u -> tradeComments(u, r.q("targetYm", ym()), r.q("tradeNo"))));
        s.on("POST", "v1/sbi/history/comment", r -> linked(r, u -> postTradeComments(u, r)));
        s.on("GET", "v1/sbi/history/image", r -> linked(r, u -> image(u, r)));
    }

    /** The broker back-end's envelope: code (0000 ok, 3002 not linked), message, environment, response. */
    private JsonObject bff(Object response) {
        JsonObject env = obj("whitelist", obj("browse", List.of("^" + base + "/sbi/"), "auth", List.of("^" + base + "/link/callback/"),
                "authWithYJLogin", List.of()), "bannerUrl", null);
        return obj("code", "0000", "message", "", "environment", env, "response", response);
    }

    interface UserBody {
        Object get(String user);
    }

    /** For the signed-in user (3001 without a valid token) whose account is linked (else 3002). */
    private JsonObject linkedOr(Req r, UserBody body) {
        return linked(r, u -> bff(body.get(u)));
    }

    /** The envelope the body gives for a linked user. */
    private JsonObject linked(Req r, UserBody body) {
        String u = login.signedIn(r);
        if (u == null) {
            return fail("3001", "login required");
        }
        if (!data.linked.getOrDefault(u + "/" + SEC, false)) {
            return fail("3002", "account not linked");
        }
        return (JsonObject) body.get(u);
    }

    private JsonObject fail(String code, String message) {
        JsonObject o = bff(null);
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    /** The user's linked brokers; none linked answers 3002, so the app asks for the broker's consent page. */
    private JsonObject status(Req r) {
        String u = login.signedIn(r);
        if (u == null) {
            return fail("3001", "login required");
        }
        List<String> out = new ArrayList<>();
        data.linked.forEach((k, v) -> {
            if (v && k.startsWith(u + "/")) {
                out.add(k.substring(u.length() + 1));
            }
        });
        return out.isEmpty() ? fail("3002", "account not linked") : bff(obj("linkedSecIdList", out));
    }

    /** The broker's consent page for a state issued to the user. */
    private JsonObject auth(Req r) {
        String u = login.signedIn(r);
        if (u == null) {
            return fail("3001", "login required");
        }
        String state = "s" + data.ids.incrementAndGet();
        states.put(state, u);
        return bff(obj("requestUri", base + "/sbi/oauth/authorize?sec_id=" + r.var("secId") + "&state=" + state));
    }

    /** The consent page; the user's consent (a post) sends the app's callback a code for the state. */
    private Object consent(Req r) {
        String state = r.q("state", "");
        if (!states.containsKey(state)) {
            throw new FinanceServer.Fail(400, "unknown state");
        }
        if (r.method.equals("GET")) {
            return new FinanceServer.Reply(200, "text/html; charset=utf-8", "<html><body><form method=\"post\">"
                    + "Link your account with the app? <button>Agree</button> <button name=\"decline\" value=\"1\">Decline</button></form></body></html>");
        }
        if (r.q("decline") != null) {
            return new FinanceServer.Reply(302, "text/plain", base + "/link/callback/" + r.q("sec_id", SEC) + "?error=access_denied&state=" + state);
        }
        // Codes here never expire, and the page asks for no client_id, response_type or
        // redirect_uri; an OAuth 2.0 authorization endpoint requires client_id and response_type
        // and issues codes that expire shortly after they are given.
        String code = "c" + data.ids.incrementAndGet();
        codes.put(code, state);
        return new FinanceServer.Reply(302, "text/plain", base + "/link/callback/" + r.q("sec_id", SEC) + "?code=" + code + "&state=" + state);
    }

    /** Links the broker for the user the code's state was issued to; a code is used once. */
    JsonElement link(Req r) {
        String u = login.signedIn(r);
        if (u == null) {
            return fail("3001", "login required");
        }
        JsonObject body = r.json();
        String state = codes.remove(Data.str(body, "code", ""));
        if (state == null || !state.equals(Data.str(body, "state", null)) || !u.equals(states.remove(state))) {
            return fail("1000", "the authorization code is not valid");
        }
        data.linked.put(u + "/" + r.var("secId"), true);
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
                "totalProfitLoss", s(profit()), "lastDateTime", data.stocks.get(0).day(t).replace("-", "") + "150000");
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
            chart.add(obj("asOfDate", clock.day(d).replace("-", ""), "assetsAll", s(cash + spotValue(d) + fundValue(d)), "cashAll", s(cash),
                    "appraisalValueAll", s(spotValue(d)), "contPositionProfitlossSum", "0", "fundValueAll", s(fundValue(d))));
        }
        JsonObject summary = obj("assetsAll", s(cash + spotValue(t) + fundValue(t)), "profitlossAll", s(spotPl + fundPl), "cashAll", s(cash),
                "appraisalValueAll", s(spotValue(t)), "spotPositionProfitlossAll", s(spotPl), "contPositionProfitlossAll", "0",
                "fundValueAll", s(fundValue(t)), "fundProfitlossAll", s(fundPl));
        return obj("summery", summary, "chartData", chart, "spotList", spot, "contList", List.of(), "fundList", funds);
    }

    /** The month's trades; a sale realises (price - average cost) x quantity. */
    JsonObject history(String u, String targetYm) {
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
            JsonObject note = data.tradeComments.get(u + "/" + targetYm + "/" + h.get("tradeNo").getAsString());
            rows.add(obj("tradeNo", h.get("tradeNo"), "stockCode", i.code, "financeCode", i.code.split("\\.")[0], "financeName", i.name,
                    "financeShortName", i.shortName, "financeDisplayName", i.shortName, "tradeDate", h.get("date").getAsString().replace("-", ""), "tradeType", h.get("type"),
                    "tradeTypeName", h.get("typeName"), "quantityTotal", h.get("qty"), "price", h.get("price"), "tradeMarket", "1",
                    "tradeMarketName", "東証", "financeMarketName", i.market, "realizationProfitloss", realised == null ? null : s(realised),
                    "profitLossRatio", realised == null ? null : num(realised / (costOf(i.code) * qty) * 100, 2).toPlainString(),
                    "imageIdList", note == null ? List.of() : new ArrayList<>(note.getAsJsonObject("images").keySet()),
                    "comment", note == null ? null : note.get("comment")));
        }
        JsonObject target = target(u, targetYm);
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
    JsonObject target(String u, String targetYm) {
        String amount = data.targetReturns.get(u + "/" + targetYm);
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

    JsonElement postTarget(String u, Req r) {
        JsonObject body = r.json();
        String amount = Data.str(body, "targetReturnAmount", null);
        if (amount == null || !amount.matches("-?\\d+(\\.\\d+)?")) {
            JsonObject o = bff(null);
            o.addProperty("code", "1000");
            return o;
        }
        data.targetReturns.put(u + "/" + Data.str(body, "targetYm", ym()), amount);
        return bff(null);
    }

    JsonObject tradeComments(String u, String targetYm, String tradeNo) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : sbi.getAsJsonArray("history")) {
            JsonObject h = e.getAsJsonObject();
            String no = h.get("tradeNo").getAsString();
            if ((tradeNo == null || tradeNo.equals(no)) && h.get("date").getAsString().replace("-", "").startsWith(targetYm)) {
                Inst i = data.find(h.get("code").getAsString());
                JsonObject note = data.tradeComments.getOrDefault(u + "/" + targetYm + "/" + no, new JsonObject());
                List<String> ids = new ArrayList<>();
                if (note.has("images")) {
                    ids.addAll(note.getAsJsonObject("images").keySet());
                }
                list.add(obj("tradeNo", no, "tradeDate", h.get("date").getAsString().replace("-", ""), "financeName", i.name, "financeShortName", i.shortName,
                        "financeDisplayName", i.shortName, "financeCode", i.code.split("\\.")[0], "financeMarketName", i.market,
                        "tradeType", h.get("type"), "tradeTypeName", h.get("typeName"), "quantityTotal", h.get("qty"), "price", h.get("price"),
                        "imageIdList", ids, "comment", note.get("comment")));
            }
        }
        return obj("historyCommentList", list);
    }

    /** Saves each trade's comment and images; deleteImageList drops images. */
    JsonElement postTradeComments(String u, Req r) {
        JsonObject body = r.json();
        String ym = Data.str(body, "targetYm", ym());
        JsonArray list = body.has("historyCommentList") ? body.getAsJsonArray("historyCommentList") : new JsonArray();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            String key = u + "/" + ym + "/" + Data.str(c, "tradeNo", "");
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

    JsonElement image(String u, Req r) {
        JsonObject note = data.tradeComments.get(u + "/" + r.q("targetYm", ym()) + "/" + r.q("tradeNo", ""));
        JsonElement img = note == null ? null : note.getAsJsonObject("images").get(r.q("imageId", ""));
        if (img == null) {
            throw new FinanceServer.Fail(404, "no image " + r.q("imageId"));
        }
        return bff(obj("imageId", r.q("imageId"), "base64BinaryData", img));
    }
}
