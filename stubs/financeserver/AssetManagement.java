// Finance stand-in server, fund trading area: the fund account's holdings, orders, recurring purchases and trades, valued at the funds' closes in data.json.
package financeserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import financeserver.Data.Inst;
import financeserver.FinanceServer.Req;

import static financeserver.FinanceServer.obj;

final class AssetManagement {

    private static final int PAGE = 10;

    private final Data data;
    private final JsonObject am;

    AssetManagement(FinanceServer s, Data data) {
        this.data = data;
        am = data.root.getAsJsonObject("assetManagement");
        s.on("GET", "v1/assetmanagement/fund/retention", r -> ok(retention()));
        s.on("GET", "v1/assetmanagement/fund/retention/history", this::history);
        s.on("GET", "v1/assetmanagement/fund/order/history", r -> ok(page(r, rows("orders", this::order), null)));
        s.on("GET", "v1/assetmanagement/fund/periodic", r -> ok(page(r, rows("periodic", this::periodic), data.base.toString().replace("-", ""))));
        s.on("GET", "v1/assetmanagement/fund/trade/history", this::trades);
    }

    /** The service's envelope: code 0000, no redirect. */
    private static JsonObject ok(JsonObject response) {
        return obj("code", "0000", "redirectURL", null, "response", response);
    }

    private interface Row {
        JsonObject of(JsonObject src, Inst fund);
    }

    private List<JsonObject> rows(String key, Row row) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : am.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            out.add(row.of(o, data.find(o.get("code").getAsString())));
        }
        return out;
    }

    private static JsonObject fund(JsonObject o, Inst f) {
        return obj("fundCode", f.code, "fundName", f.name, "accountType", o.get("account"), "dividendType", o.get("dividend"));
    }

    /** Units are counted per 10,000 as fund prices are quoted. */
    private JsonObject holding(JsonObject o, Inst f) {
        double units = Data.dbl(o, "units");
        JsonObject h = fund(o, f);
        h.add("price", FinanceServer.el(f.price()));
        h.add("amount", FinanceServer.el(units));
        h.add("appraisalValue", FinanceServer.el(Math.floor(f.price() * units / 10000)));
        h.add("appraisalProfitLoss", FinanceServer.el(Math.floor((f.price() - Data.dbl(o, "cost")) * units / 10000)));
        return h;
    }

    /** The holdings now, and their values and cost on each fund day that all their funds have. */
    private JsonObject retention() {
        List<JsonObject> holdings = rows("holdings", this::holding);
        List<JsonObject> categories = new ArrayList<>();
        double value = 0;
        double profit = 0;
        int days = Integer.MAX_VALUE;
        for (JsonObject h : holdings) {
            days = Math.min(days, data.find(h.get("fundCode").getAsString()).n());
        }
        List<Double> principal = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (JsonObject h : holdings) {
            double v = h.get("appraisalValue").getAsDouble();
            double p = h.get("appraisalProfitLoss").getAsDouble();
            value += v;
            profit += p;
            Inst f = data.find(h.get("fundCode").getAsString());
            double units = h.get("amount").getAsDouble();
            List<Double> history = new ArrayList<>();
            for (int i = f.n() - days; i < f.n(); i++) {
                history.add(Math.floor(f.close(i) * units / 10000));
            }
            categories.add(obj("categoryId", category(h), "appraisalValue", v, "profitLoss", p, "fundList", List.of(h), "appraisalHistory", history));
        }
        for (int k = 0; k < days && !holdings.isEmpty(); k++) {
            principal.add(value - profit);
            Inst f = data.find(holdings.get(0).get("fundCode").getAsString());
            labels.add(f.dates[f.n() - days + k].toString().replace("-", ""));
        }
        double balance = am.get("balance").getAsDouble();
        String day = data.base.toString().replace("-", "");
        return obj("balance", balance, "totalBalance", balance + value, "totalAppraisalValue", value, "totalProfitLoss", profit,
                "assetBaseDay", day, "categoryList", categories, "principalHistory", principal, "chartLabelList", labels);
    }

    private int category(JsonObject holding) {
        for (JsonElement e : am.getAsJsonArray("holdings")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(holding.get("fundCode").getAsString())) {
                return e.getAsJsonObject().get("category").getAsInt();
            }
        }
        return 9;
    }

    /** A holding's value on each fund day from fromDate on, against its cost. */
    private JsonElement history(Req r) {
        String from = r.q("fromDate", "00000000");
        for (JsonElement e : am.getAsJsonArray("holdings")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("code").getAsString().equals(r.q("fundCode"))) {
                continue;
            }
            Inst f = data.find(r.q("fundCode"));
            double units = Data.dbl(o, "units");
            List<Double> value = new ArrayList<>();
            List<Double> principal = new ArrayList<>();
            List<String> labels = new ArrayList<>();
            for (int i = 0; i < f.n(); i++) {
                String d = f.dates[i].toString().replace("-", "");
                if (d.compareTo(from) >= 0) {
                    value.add(Math.floor(f.close(i) * units / 10000));
                    principal.add(Math.floor(Data.dbl(o, "cost") * units / 10000));
                    labels.add(d);
                }
            }
            return ok(obj("appraisalHistory", value, "principalHistory", principal, "chartLabelList", labels));
        }
        throw new FinanceServer.Fail(404, "no holding " + r.q("fundCode"));
    }

    /** unit 0: everything held, 1: an amount in yen, 2: a number of units. */
    private JsonObject order(JsonObject o, Inst f) {
        JsonObject h = fund(o, f);
        h.addProperty("tradeId", o.get("tradeId").getAsString());
        h.add("orderType", o.get("type"));
        h.add("orderUnitDivision", o.get("unit"));
        boolean canceled = o.get("canceled").getAsBoolean();
        h.addProperty("isCanceled", canceled);
        h.addProperty("isCancelable", !canceled && !o.get("done").getAsBoolean());
        h.add(o.get("unit").getAsInt() == 2 ? "amount" : "price", o.get("value"));
        h.add("orderDate", o.get("date"));
        return h;
    }

    private JsonObject periodic(JsonObject o, Inst f) {
        JsonObject h = fund(o, f);
        int day = o.get("debitDay").getAsInt();
        java.time.LocalDate next = data.base.withDayOfMonth(day).isAfter(data.base) ? data.base.withDayOfMonth(day) : data.base.plusMonths(1).withDayOfMonth(day);
        h.addProperty("debitDay", day);
        h.add("price", o.get("price"));
        h.addProperty("nextDebitDay", next.toString().replace("-", ""));
        h.add("bonusList", o.get("bonus"));
        return h;
    }

    private JsonObject trade(JsonObject o, Inst f) {
        JsonObject h = fund(o, f);
        h.add("orderType", o.get("type"));
        for (String k : new String[] {"amount", "price", "orderDate", "contractDate", "deliveryDate"}) {
            h.add(k, o.get(k));
        }
        return h;
    }

    /** Trades contracted from fromDate to toDate (yyyyMMdd), of the asked kind (ALL, BUY, SELL, ...). */
    private JsonElement trades(Req r) {
        String type = r.q("orderType", "ALL");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : rows("trades", this::trade)) {
            String d = t.get("contractDate").getAsString();
            int kind = t.get("orderType").getAsInt();
            boolean match = type.equals("ALL") || type.equals("SELL") && kind == 1 || type.equals("BUY") && kind == 2;
            if (match && d.compareTo(r.q("fromDate", "00000000")) >= 0 && d.compareTo(r.q("toDate", "99999999")) <= 0) {
                out.add(t);
            }
        }
        return ok(page(r, out, null));
    }

    private static JsonObject page(Req r, List<JsonObject> rows, String baseDay) {
        int page = r.qi("page", 1);
        int total = Math.max(1, (rows.size() + PAGE - 1) / PAGE);
        List<JsonObject> part = rows.subList(Math.min(rows.size(), (page - 1) * PAGE), Math.min(rows.size(), page * PAGE));
        return obj("fundList", part, "currentPageNumber", page, "totalPageNumber", total, "totalDataNumber", rows.size(), "baseDay", baseDay);
    }
}
