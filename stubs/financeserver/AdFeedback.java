// Finance stand-in server, ad feedback area: the ad service's feedback API that an ad's i-icon popup calls (the user's options, hiding an ad, a survey answer); what is sent is kept in memory per ad.
package financeserver;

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

    AdFeedback(FinanceServer s) {
        s.on("POST", "ads/feedback/status", this::status);
        s.on("POST", "ads/feedback/block", this::block);
        s.on("POST", "ads/feedback/enquete", this::enquete);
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
