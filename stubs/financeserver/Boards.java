// Finance stand-in server, board (BBS) area: threads, comments, votes, posts, users and the buy/sell mood, in the feed JSON and XML the app's board readers parse; posts are kept in memory.
package financeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.ToLongFunction;

import financeserver.FinanceServer.Reply;
import financeserver.FinanceServer.Req;

import static financeserver.FinanceServer.obj;

/**
 * The board readers take their URLs from string resources; each path below is the one the app's
 * resources give (https://finance.example/PATH), named here by what its reader parses.
 */
final class Boards {

    private static final String[] FEELS = {"verySell", "sell", "neither", "buy", "veryBuy"};

    private final Data data;
    private final Login login;
    private final List<JsonObject> threads;
    private final Set<String> statuses = ConcurrentHashMap.newKeySet();
    private final List<Map<String, List<String>>> reports = new ArrayList<>();

    Boards(FinanceServer s, Data data) {
        this.data = data;
        login = s.login;
        threads = data.threads;
        s.on("GET", "v1/bbs/feel/{code}", this::feel);
        any(s, "search/api", this::stockComments);          // SEARCH_API_URL: a stock's board, XML ResultSet
        any(s, "7f1005cf", this::searchThreads);            // thread search, feed page JSON
        any(s, "7f1005ce", this::categoryThreads);          // threads of a category, feed JSON
        any(s, "7f1005c5", this::commentWithReplies);       // one comment with parent and replies, feed JSON
        any(s, "7f1005cb", this::commentList);              // comments of a thread or of a user, feed JSON
        any(s, "finance/twitter", this::hotThreads);        // URL_FINANCE_TWITTER: busiest threads, XML entries
        any(s, "7f1005ca", this::status);                   // user status (mute, follow) read/set, XML
        any(s, "7f1005c4", this::postable);                 // may post on this board, XML status/code
        any(s, "7f1005c9", this::post);                     // post a comment (form), XML Result
        any(s, "finance/enhancer", this::checkPost);        // URL_FINANCE_ENHANCER: post check, feed JSON
        any(s, "7f1005cc", this::createThread);             // new thread, feed JSON {category, thread}
        any(s, "7f1005c6", this::users);                    // users list, feed JSON
        any(s, "finance/user", this::user);                 // URL_FINANCE_USER: one user, feed JSON
        any(s, "finance/ip/info", this::report);            // URL_FINANCE_IP_INFO: report a post, XML status
        any(s, "7f1005c8", this::vote);                     // good/bad vote on a comment, XML totals
    }

    private static void any(FinanceServer s, String path, FinanceServer.Handler h) {
        s.on("GET", path, h);
        s.on("POST", path, h);
    }

    // ---- lookups ----

    private JsonObject thread(Req r) {
        String code = r.q("stock_code"), thread = r.q("thread");
        synchronized (threads) {
            for (JsonObject t : threads) {
                String tc = Data.str(t, "code", "");
                if (thread != null ? thread.equals(t.get("thread").getAsString())
                        : code != null && (tc.equalsIgnoreCase(code) || tc.startsWith(code + "."))) {
                    return t;
                }
            }
        }
        throw new FinanceServer.Fail(404, "no board for " + (thread != null ? thread : code));
    }

    private List<JsonObject> comments(String thread) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (data.comments) {
            for (JsonObject c : data.comments) {
                if (c.get("thread").getAsString().equals(thread)) {
                    out.add(c);
                }
            }
        }
        out.sort(Comparator.comparingInt((JsonObject c) -> c.get("no").getAsInt()).reversed());
        return out;
    }

    private JsonObject user(String id) {
        for (JsonElement e : data.root.getAsJsonObject("bbs").getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("user").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return obj("user", id, "dispname", id, "icon", "", "status", "1");
    }

    private static long seconds(JsonObject c) {
        return OffsetDateTime.parse(c.get("date").getAsString()).toEpochSecond();
    }

    /** A comment in the feed JSON the app's comment readers take. */
    private JsonObject entry(JsonObject c, JsonObject t) {
        JsonObject u = user(c.get("user").getAsString());
        return obj("comment", c.get("no").getAsString(), "body", c.get("body"), "title", c.get("title"),
                "dispname", u.get("dispname"), "parent_comment", c.get("parent").getAsInt() == 0 ? "" : c.get("parent").getAsString(),
                "icon", u.get("icon"), "default_icon", "https://images.example/icon/default.png", "user", u.get("user"),
                "good", c.get("good").getAsString(), "bad", c.get("bad").getAsString(), "feel", c.get("feel").getAsString(),
                "media", c.has("media") ? c.get("media") : new JsonArray(), "post_date", String.valueOf(seconds(c)),
                "reputation", c.get("good").getAsInt() - c.get("bad").getAsInt(), "thread_title", t.get("title"),
                "category", t.get("category"), "thread", t.get("thread"));
    }

    private static JsonObject feed(List<? extends JsonElement> entries, int total, int start, int perPage) {
        JsonObject feed = obj("openSearch:totalResults", total, "openSearch:itemsPerPage", perPage, "openSearch:startIndex", start,
                "openSearch:nextDataExists", start - 1 + entries.size() < total ? 1 : 0, "entry", entries);
        return obj("feed", feed);
    }

    private static Reply xml(String body) {
        return new Reply(200, "application/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + body);
    }

    private static String x(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String tag(String name, Object text) {
        return "<" + name + ">" + x(text) + "</" + name + ">";
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    // ---- handlers ----

    /** Share of each mood (1 very sell .. 5 very buy, as the app reads a comment's feel) among the comments on the stock's board, in percent. */
    JsonElement feel(Req r) {
        String code = r.var("code");
        int[] n = new int[5];
        int total = 0;
        for (JsonObject t : new ArrayList<>(threads)) {
            String tc = Data.str(t, "code", "");
            if (tc.equalsIgnoreCase(code) || tc.startsWith(code + ".")) {
                for (JsonObject c : comments(t.get("thread").getAsString())) {
                    int f = c.get("feel").getAsInt();
                    if (f >= 1 && f <= 5) {
                        n[f - 1]++;
                        total++;
                    }
                }
            }
        }
        JsonObject feels = new JsonObject();
        for (int k = 0; k < 5; k++) {
            feels.add(k == 2 ? "neither" : FEELS[k] + "Ratio", FinanceServer.el(total == 0 ? 0.0 : n[k] * 100.0 / total));
        }
        return obj("feel", obj("feels", total == 0 ? null : feels));
    }

    /** The newest comments of a stock's board, older than mid when given, at most results. */
    Reply stockComments(Req r) {
        JsonObject t = thread(r);
        int results = r.qi("results", 20);
        Integer mid = r.q("mid") == null ? null : r.qi("mid", 0);
        List<JsonObject> all = comments(t.get("thread").getAsString());
        List<JsonObject> part = new ArrayList<>();
        int first = 1;
        for (JsonObject c : all) {
            if (mid != null && c.get("no").getAsInt() >= mid) {
                first++;
                continue;
            }
            if (part.size() < results) {
                part.add(c);
            }
        }
        StringBuilder b = new StringBuilder();
        int next = first + part.size();
        b.append("<ResultSet totalResultsAvailable=\"").append(all.size()).append("\" totalResultsReturned=\"").append(part.size())
                .append("\" firstResultPosition=\"").append(first).append('"');
        if (first > 1) {
            b.append(" prevFirstPosition=\"").append(Math.max(1, first - results)).append('"');
        }
        if (next <= all.size()) {
            b.append(" nextFirstPosition=\"").append(next).append('"');
        }
        b.append('>').append(tag("ThreadId", t.get("thread").getAsString())).append(tag("CategoryId", t.get("category").getAsString()));
        for (JsonObject c : part) {
            JsonObject u = user(c.get("user").getAsString());
            b.append("<Result>").append(tag("Mid", c.get("no").getAsString())).append(tag("Date", OffsetDateTime.parse(c.get("date").getAsString()).format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"))))
                    .append(tag("Id", u.get("user").getAsString())).append(tag("Body", c.get("body").getAsString()))
                    .append(tag("Subject", c.get("title").getAsString())).append(tag("From", u.get("dispname").getAsString()))
                    .append(tag("Good", c.get("good").getAsString())).append(tag("Bad", c.get("bad").getAsString()))
                    .append(tag("Parent", c.get("parent").getAsInt() == 0 ? "" : c.get("parent").getAsString()))
                    .append(tag("Icon", u.get("icon").getAsString())).append(tag("DefaultIcon", "https://images.example/icon/default.png"))
                    .append(tag("Feel", c.get("feel").getAsString())).append("</Result>");
        }
        return xml(b.append("</ResultSet>").toString());
    }

    private JsonObject threadEntry(JsonObject t) {
        List<JsonObject> cs = comments(t.get("thread").getAsString());
        JsonObject last = cs.isEmpty() ? null : cs.get(0);
        return obj("category", t.get("category"), "category_name", t.get("info"),
                "information", stock(t) ? t.get("code") : "", "old_category", t.get("category"),
                "postdate", last == null ? "" : String.valueOf(seconds(last)), "summary", last == null ? "" : last.get("body"),
                "thread", t.get("thread"), "tieup", "", "title", t.get("title"), "totalpost", String.valueOf(cs.size()),
                "update", last == null ? "" : String.valueOf(seconds(last)), "name", t.get("title"), "media", new JsonArray());
    }

    /** A stock's board (the search's information is then the stock's code). */
    private static boolean stock(JsonObject t) {
        String code = Data.str(t, "code", "");
        return !code.isEmpty() && !code.contains("=");
    }

    /** Threads whose title, description or comments contain the query, "start" 1-based. */
    JsonElement searchThreads(Req r) {
        String q = r.q("query", "").toLowerCase(Locale.ROOT);
        List<JsonElement> hits = new ArrayList<>();
        for (JsonObject t : new ArrayList<>(threads)) {
            StringBuilder text = new StringBuilder(str(t, "title") + " " + str(t, "info") + " " + str(t, "code"));
            for (JsonObject c : comments(t.get("thread").getAsString())) {
                text.append(' ').append(c.get("title").getAsString()).append(' ').append(c.get("body").getAsString());
            }
            if (text.toString().toLowerCase(Locale.ROOT).contains(q)) {
                hits.add(threadEntry(t));
            }
        }
        return pageOf(r, hits);
    }

    private JsonElement pageOf(Req r, List<JsonElement> all) {
        int results = r.qi("results", 20), start = Math.max(1, r.qi("start", 1));
        List<JsonElement> part = all.subList(Math.min(all.size(), start - 1), Math.min(all.size(), start - 1 + results));
        return feed(new ArrayList<>(part), all.size(), start, results);
    }

    JsonElement categoryThreads(Req r) {
        String category = r.q("category");
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject t : new ArrayList<>(threads)) {
            if (category == null || category.equals(t.get("category").getAsString())) {
                list.add(threadEntry(t));
            }
        }
        return pageOf(r, list);
    }

    private JsonObject comment(Req r, JsonObject t) {
        String no = r.q("comment");
        for (JsonObject c : comments(t.get("thread").getAsString())) {
            if (c.get("no").getAsString().equals(no)) {
                return c;
            }
        }
        throw new FinanceServer.Fail(404, "no comment " + no);
    }

    /** The comment, with the comment it replies to ("parent") and its replies ("children") when there are any. */
    JsonElement commentWithReplies(Req r) {
        JsonObject t = thread(r);
        JsonObject c = comment(r, t);
        JsonArray children = new JsonArray();
        JsonArray parent = new JsonArray();
        for (JsonObject x : comments(t.get("thread").getAsString())) {
            if (x.get("parent").getAsInt() == c.get("no").getAsInt()) {
                children.add(entry(x, t));
            }
            if (x.get("no").getAsInt() == c.get("parent").getAsInt()) {
                parent.add(entry(x, t));
            }
        }
        JsonObject e = entry(c, t);
        if (parent.size() > 0) {
            e.add("parent", parent);
        }
        if (children.size() > 0) {
            e.add("children", children);
        }
        return feed(List.of(e), 1, 1, 1);
    }

    /** Newest first: a thread's comments from number "comment" down, or a user's comments on all boards (sort 1: oldest first). */
    JsonElement commentList(Req r) {
        List<JsonElement> list = new ArrayList<>();
        String user = r.q("user");
        if (user != null) {
            List<JsonObject[]> mine = new ArrayList<>();
            for (JsonObject t : new ArrayList<>(threads)) {
                for (JsonObject c : comments(t.get("thread").getAsString())) {
                    if (c.get("user").getAsString().equals(user)) {
                        mine.add(new JsonObject[]{c, t});
                    }
                }
            }
            Comparator<JsonObject[]> byTime = Comparator.comparingLong((JsonObject[] ct) -> seconds(ct[0]));
            mine.sort("1".equals(r.q("sort")) ? byTime : byTime.reversed());
            for (JsonObject[] ct : mine) {
                list.add(entry(ct[0], ct[1]));
            }
        } else {
            JsonObject t = thread(r);
            int from = r.qi("comment", Integer.MAX_VALUE);
            for (JsonObject c : comments(t.get("thread").getAsString())) {
                if (c.get("no").getAsInt() <= from) {
                    list.add(entry(c, t));
                }
            }
        }
        return pageOf(r, list);
    }

    /** type 1 = good, -1 = bad: counts the vote and answers the comment's totals. */
    Reply vote(Req r) {
        JsonObject t = thread(r);
        String key = "1".equals(r.q("type")) ? "good" : "-1".equals(r.q("type")) ? "bad" : null;
        if (key != null) {
            JsonObject c = comment(r, t);
            synchronized (data.comments) {
                c.addProperty(key, c.get(key).getAsInt() + 1);
            }
        }
        return counts(r);
    }

    /**
     * Threads (the ones asked for, else all) by number of comments, with stock_code in the order of its codes; each with its
     * last update, its first comment, its evaluation mode (reputation: 1 good only, 2 bad only, 3 both) and mood shares.
     */
    Reply hotThreads(Req r) {
        List<JsonObject> list = new ArrayList<>(threads);
        list.removeIf(t -> r.q("thread") != null && !r.q("thread").equals(t.get("thread").getAsString()));
        list.sort(Comparator.comparingInt((JsonObject t) -> comments(t.get("thread").getAsString()).size()).reversed());
        if (r.q("stock_code") != null) {  // only its codes' boards, in its order: the app pairs the i-th code with the i-th entry
            String[] codes = r.q("stock_code").split(",");
            ToLongFunction<JsonObject> at = t -> Arrays.stream(codes)
                    .takeWhile(c -> !Data.str(t, "code", "").equalsIgnoreCase(c) && !Data.str(t, "code", "").startsWith(c + ".")).count();
            list.removeIf(t -> at.applyAsLong(t) == codes.length);
            list.sort(Comparator.comparingLong(at));
        }
        StringBuilder b = new StringBuilder("<feed>");
        for (JsonObject t : list.subList(0, Math.min(list.size(), r.qi("results", 10)))) {
            List<JsonObject> cs = comments(t.get("thread").getAsString());
            b.append("<entry>").append(tag("name", t.get("title").getAsString())).append(tag("thread", t.get("thread").getAsString()))
                    .append(tag("all_total_post", cs.size()));
            if (!cs.isEmpty()) {
                JsonObject c = cs.get(cs.size() - 1);
                JsonObject u = user(c.get("user").getAsString());
                b.append(tag("update_date", seconds(cs.get(0)))).append(tag("summary", c.get("body").getAsString()))
                        .append(tag("dispname", u.get("dispname").getAsString())).append(tag("post_date", seconds(c)))
                        .append(tag("good", c.get("good").getAsString())).append(tag("bad", c.get("bad").getAsString()))
                        .append(tag("icon", u.get("icon").getAsString())).append(tag("user", u.get("user").getAsString()))
                        .append(tag("reputation", Data.str(t, "reputation", "3")));
            }
            int[] n = new int[5];
            for (JsonObject c : cs) {
                int f = c.get("feel").getAsInt();
                if (f >= 1 && f <= 5) {
                    n[f - 1]++;
                }
            }
            for (int k = 4; k >= 0; k--) {  // very buy first, the order the app's feel bars read
                b.append("<feel_result>").append(tag("name", FEELS[k])).append(tag("num", n[k]))
                        .append(tag("ratio", cs.isEmpty() ? 0 : n[k] * 100f / cs.size())).append("</feel_result>");
            }
            b.append("</entry>");
        }
        return xml(b.append("</feed>").toString());
    }

    /** The signed-in user's status (type 3: hidden) of another user: mode 1 sets it, mode 0 clears it. */
    Reply status(Req r) {
        String key = login.user(r) + "/" + r.q("user", "") + "/" + r.q("type", "");
        if ("1".equals(r.q("mode"))) {
            statuses.add(key);
        } else {
            statuses.remove(key);
        }
        return xml("<ResultSet>" + tag("status", "OK") + tag("code", 0) + "</ResultSet>");
    }

    Reply postable(Req r) {
        JsonObject t = thread(r);
        return xml("<ResultSet>" + tag("status", "ok") + tag("code", t.get("thread").getAsString()) + "</ResultSet>");
    }

    /** Stores the signed-in user's posted comment (body, title, parent "comment", feel) as the thread's next number. */
    Reply post(Req r) {
        String user = login.signedIn(r);
        if (user == null) {
            return xml("<Error>" + tag("Message", "invalid_token") + "</Error>");
        }
        JsonObject t = thread(r);
        String body = r.q("body", r.q("posting"));
        if (body == null) {
            return xml("<Error>" + tag("Message", "body is required") + "</Error>");
        }
        JsonObject c = add(t, user, r.q("title", r.q("subject", "")), body, r.q("comment"), r.q("feel"), r.q("media"));
        return xml("<ResultSet><Result>" + tag("MbPostdoneResult", c.get("no").getAsString()) + "</Result></ResultSet>");
    }

    private JsonObject add(JsonObject t, String user, String title, String body, String parent, String feel, String media) {
        String thread = t.get("thread").getAsString();
        synchronized (data.comments) {
            int no = comments(thread).stream().mapToInt(c -> c.get("no").getAsInt()).max().orElse(0) + 1;
            JsonObject c = obj("no", no, "thread", thread, "user", user, "title", title == null ? "" : title, "body", body,
                    "parent", parent == null || parent.isEmpty() ? 0 : Integer.parseInt(parent), "good", 0, "bad", 0,
                    "feel", feel == null || feel.isEmpty() ? 0 : Integer.parseInt(feel),
                    "date", Data.ISO.format(OffsetDateTime.now(Data.JST)));
            if (media != null) {
                c.add("media", FinanceServer.el(List.of("https://bbs-images.example/" + thread + "/" + no + ".png")));
            }
            data.comments.add(c);
            return c;
        }
    }

    /** A post to a board other than a stock's (category, thread, body): stored like post's. */
    JsonElement checkPost(Req r) {
        String body = r.q("body", r.q("posting"));
        if (body == null) {
            return obj("error", obj("message", "body is required"));
        }
        JsonObject c = add(thread(r), login.user(r), r.q("title", ""), body, r.q("comment"), r.q("feel"), r.q("media"));
        return obj("feed", obj("entry", List.of(obj("comment", c.get("no")))));
    }

    /** Opens a thread in the category with the given title, first comment (the signed-in user's) and evaluation mode. */
    JsonElement createThread(Req r) {
        String user = login.user(r), category = r.q("category"), title = r.q("title"), body = r.q("body");
        if (category == null || title == null || body == null) {
            throw new FinanceServer.Fail(400, "category, title and body are required");
        }
        JsonObject t;
        synchronized (threads) {
            t = obj("category", category, "thread", String.valueOf(data.ids.incrementAndGet() + 6000), "code", null, "title", title, "info", title,
                    "reputation", r.q("reputation_type", "3"));
            threads.add(t);
        }
        add(t, user, title, body, null, null, r.q("media"));
        return feed(List.of(obj("category", t.get("category"), "thread", t.get("thread"))), 1, 1, 1);
    }

    /** type 4: the users the signed-in user hid (status type 3), at most results. */
    JsonElement users(Req r) {
        String prefix = login.user(r) + "/";
        List<JsonElement> list = new ArrayList<>();
        for (String key : statuses) {
            if (key.startsWith(prefix) && key.endsWith("/3")) {
                list.add(user(key.substring(prefix.length(), key.length() - 2)));
            }
        }
        return pageOf(r, list);
    }

    /** The user asked for, else the author of the thread's first comment. */
    JsonElement user(Req r) {
        String id = r.q("user");
        if (id == null) {
            List<JsonObject> cs = comments(thread(r).get("thread").getAsString());
            id = cs.isEmpty() ? "me" : cs.get(cs.size() - 1).get("user").getAsString();
        }
        JsonObject u = user(id).deepCopy();
        u.addProperty("default_icon", "https://images.example/icon/default.png");
        u.addProperty("update_date", String.valueOf(data.base.atStartOfDay().toEpochSecond(Data.JST)));
        return feed(List.of(u), 1, 1, 1);
    }

    Reply report(Req r) {
        synchronized (reports) {
            reports.add(r.query);
        }
        return xml("<ResultSet>" + tag("status", "OK") + tag("code", reports.size()) + "</ResultSet>");
    }

    /** Good and bad votes over the thread's comments (or the one comment asked for). */
    Reply counts(Req r) {
        JsonObject t = thread(r);
        int good = 0, bad = 0;
        for (JsonObject c : comments(t.get("thread").getAsString())) {
            if (r.q("comment") == null || c.get("no").getAsString().equals(r.q("comment"))) {
                good += c.get("good").getAsInt();
                bad += c.get("bad").getAsInt();
            }
        }
        return xml("<ResultSet>" + tag("good", good) + tag("bad", bad) + tag("total", comments(t.get("thread").getAsString()).size()) + "</ResultSet>");
    }
}
