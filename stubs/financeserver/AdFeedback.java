// Finance stand-in server, ad area: the ad server's answer to an ad request (one ad of data.json per placement), and the ad service's feedback API that an ad's i-icon popup calls (the user's options, hiding an ad, a survey answer); what is sent is kept in memory per ad.
package financeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import financeserver.FinanceServer.Reply;
import financeserver.FinanceServer.Req;

import static financeserver.FinanceServer.obj;

final class AdFeedback {

    /** Per ad (its "m" parameter): the survey answers sent, in order. */
    final Map<String, List<Integer>> answers = new ConcurrentHashMap<>();
    /** The ads hidden for good. */
    final Set<String> blocked = ConcurrentHashMap.newKeySet();

    private final Data data;

    AdFeedback(FinanceServer s) {
        this.data = s.data;
        s.on("GET", "v1/ad", this::ad); // AdRequestTask.AD_URL
        s.on("POST", "ads/feedback/status", this::status);
        s.on("POST", "ads/feedback/block", this::block);
        s.on("POST", "ads/feedback/enquete", this::enquete);
    }

    /**
     * The ad of a placement (adunit_id): data.json's ad for it (else the one for every placement, "*"), as the
     * placement's own ad, its feedback naming this server's feedback API; the ads go as a JSON text.
     */
    private JsonElement ad(Req r) {
        String unit = r.q("adunit_id", "");
        JsonObject ad = null;
        for (JsonObject a : data.list("ads")) {
            String placement = Data.str(a, "placement", "*");
            if (placement.equals(unit) || placement.equals("*") && ad == null) {
                ad = a.deepCopy();
            }
        }
        if (ad == null) {
            return obj("adunit_id", unit, "response_code", 1, "message", "no ad");
        }
        ad.remove("placement");
        ad.addProperty("ad_id", unit + "-1");
        String api = "http://" + r.headers.get("host") + "/ads/feedback/";
        JsonObject feedback = ad.getAsJsonObject("feedback");
        feedback.addProperty("status_api_url", api + "status");
        feedback.addProperty("block_api_url", api + "block");
        feedback.addProperty("enquete_api_url", api + "enquete");
        feedback.add("params", obj("m", unit + "-1", "o", "o"));
        JsonArray ads = new JsonArray();
        ads.add(ad);
        return obj("adunit_id", unit, "adtype", "native", "response_code", 0, "message", "OK", "request_id", unit + "-" + System.nanoTime(),
                "ad_num", 1, "ads", ads.toString(), "mimps", new JsonArray());
    }

    /** bl: the ad can be hidden for good, which needs an ad account's login cookie; en: the survey, for anyone. */
    private JsonElement status(Req r) {
        return obj("bl", r.headers.getOrDefault("cookie", "").contains("login="), "en", true);
    }

    private Reply block(Req r) {
        blocked.add(Data.str(body(r), "m", ""));
        return new Reply(204, "application/json", "");
    }

    private Reply enquete(Req r) {
        JsonObject b = body(r);
        if (!b.has("qn")) {
            throw new FinanceServer.Fail(400, "qn is required");
        }
        answers.computeIfAbsent(Data.str(b, "m", ""), k -> java.util.Collections.synchronizedList(new ArrayList<>())).add(b.get("qn").getAsInt());
        return new Reply(204, "application/json", "");
    }

    private static JsonObject body(Req r) {
        return r.body.isBlank() ? new JsonObject() : JsonParser.parseString(r.body).getAsJsonObject();
    }
}
