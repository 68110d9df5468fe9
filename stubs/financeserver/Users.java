// Finance stand-in server, user area: each signed-in user's portfolios (kept in memory), push registrations, paid membership (always unpaid); the linked broker account is Sbi's.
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

    private final Data data;
    private final Login login;

    Users(FinanceServer s, Data data) {
        this.data = data;
        login = s.login;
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

    /** The app sends its whole alert list each time: it replaces the consumer's alerts. */
    JsonElement registerPush(Req r) {
        JsonArray alerts = r.json().has("alerts") ? r.json().getAsJsonArray("alerts") : new JsonArray();
        Map<String, JsonObject> stocks = data.pushStocks.computeIfAbsent(Data.str(r.json(), "consumeruri", ""),
                k -> Collections.synchronizedMap(new LinkedHashMap<>()));
        stocks.clear();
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
}
