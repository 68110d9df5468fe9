/*
 * Turns response strings from the comment service into model objects, in two styles. The JSON
 * parsers read an object whose "feed" holds an "entry" array and copy named keys into fields,
 * mostly only when a key is present. The XML parsers walk a pull parser event by event and keep
 * flags such as inError or inResult, which tell them which enclosing element a child tag belongs
 * to. Several XML parsers throw YFinInvalidTokenException when YFinTopActivity.Utils judges a
 * Message inside an Error element to be an invalid token. Every method is static and builds its
 * own parser and result, so nothing is shared between calls, and the last group pairs a fetcher
 * class with request parameters and the integer from YFinTopActivity.Utils.getConfigInteger.
 */
package app.finance.comment.parse;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import io.reactivex.rxjava3.disposables.Disposable;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.exception.YFinInvalidTokenException;

import app.model.Balance2;
import app.model.CandidateList;
import app.model.CategoryEntry;
import app.model.Comment2;
import app.model.EventList;
import app.model.FeelItem;
import app.model.Info;
import app.model.Item;
import app.model.ItemList;
import app.model.Label;
import app.model.Note;
import app.model.Page2;
import app.model.Remark;
import app.model.RemarkList;
import app.model.Selection2;
import app.model.Settings2;
import app.model.StockDataResponse;
import app.model.StockEntry;
import app.model.Token;
import app.model.Range;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FeedParser extends LegacyStub {

    /**
     * Builds one comment from a single feed entry object. Every key read with getString here,
     * except media, must exist, or JSONException propagates to the caller.
     */
    public static Comment2 parseComment(JSONObject jSONObject) throws JSONException {
        Comment2 comment = new Comment2();
        comment.commentId = jSONObject.getString("comment");
        comment.body = jSONObject.getString("body");
        comment.title = jSONObject.getString("title");
        comment.dispName = jSONObject.getString("dispname");
        // parent_comment and icon are copied only when Utils.isNullString rejects the value;
        // otherwise the fields keep whatever Comment2 starts with.
        String parentComment = jSONObject.getString("parent_comment");
        if (!YFinTopActivity.Utils.isNullString(parentComment)) {
            comment.parentComment = parentComment;
        }
        String icon = jSONObject.getString("icon");
        if (!YFinTopActivity.Utils.isNullString(icon)) {
            comment.icon = icon;
        }
        comment.defaultIcon = jSONObject.getString("default_icon");
        comment.user = jSONObject.getString("user");
        String good = jSONObject.getString("good");
        // A good, bad or feel value that is not an integer is swallowed, so the field keeps its
        // initial value and the comment still parses. For example, "12" gives 12, while "" leaves
        // the field untouched.
        try {
            comment.good = Integer.parseInt(good);
        } catch (NumberFormatException unused) {
        }
        String bad = jSONObject.getString("bad");
        try {
            comment.bad = Integer.parseInt(bad);
        } catch (NumberFormatException unused) {
        }
        String feel = jSONObject.getString("feel");
        try {
            comment.feel = Integer.parseInt(feel);
        } catch (NumberFormatException unused) {
        }
        JSONArray mediaArray = null;
        // has() is also true for a key holding JSON null, so the isNull check is needed before
        // getJSONArray is called.
        if (jSONObject.has("media") && !jSONObject.isNull("media")) {
            mediaArray = jSONObject.getJSONArray("media");
        }
        if (mediaArray != null && mediaArray.length() > 0) {
            // Only the first media element is kept, and it must be a JSON string, because any
            // other type makes this cast throw ClassCastException.
            comment.media = (String) mediaArray.get(0);
        }
        String postDate = jSONObject.getString("post_date");
        // post_date is given in seconds
        Date date = new Date(Long.valueOf(postDate).longValue() * 1000);
        // Month, day and hour are not zero-padded. The time zone is the device default, because
        // none is set on the formatter.
        comment.postDate = new SimpleDateFormat("yyyy'/'M'/'d H:mm", Locale.JAPAN).format(date);
        return comment;
    }

    /**
     * Reads the text of the status element into a Remark. Pull-parser event codes 1, 2 and 3 are
     * XmlPullParser END_DOCUMENT, START_TAG and END_TAG, so the loop reacts to start and end tags
     * until the document ends.
     */
    public static Remark parseStatus(String str) throws IOException, YFinInvalidTokenException, XmlPullParserException {
        XmlPullParser newPullParser = Xml.newPullParser();
        Remark status = new Remark();
        // The string is encoded with the platform default charset. The null encoding lets the
        // parser detect the encoding from the input itself.
        newPullParser.setInput(new ByteArrayInputStream(str.getBytes()), null);
        boolean inError = false;
        for (int eventType = newPullParser.getEventType(); eventType != 1; eventType = newPullParser.next()) {
            if (eventType == 2) {
                String name = newPullParser.getName();
                if ("Error".equals(name)) {
                    // inError stays true from an Error start tag until its end tag, so only
                    // Message elements nested in Error are tested as tokens.
                    inError = true;
                }
                // The order of the checks matters. nextText consumes the element's text and moves
                // to its end tag, and it is only called here for a Message inside Error, so status
                // and code tags still reach the branches below.
                if (inError && name.equals("Message") && YFinTopActivity.Utils.isInvalidToken(newPullParser.nextText())) {
                    throw new YFinInvalidTokenException();
                } else if (name.equals("status")) {
                    // When several status elements appear, each one overwrites the previous value,
                    // so the last one wins.
                    status.text = newPullParser.nextText();
                } else if (name.equals("code")) {
                    try {
                        Integer.parseInt(newPullParser.nextText());
                    } catch (NumberFormatException unused) {
                    }
                }
            } else if (eventType == 3 && newPullParser.getName().equals("Error")) {
                inError = false;
            }
        }
        return status;
    }

    /**
     * Builds a flat list from the first entry: its first parent, then the entry itself, then its
     * first child. The result therefore holds one to three comments in that order.
     */
    public static CandidateList parseCommentList(String str) throws JSONException {
        CandidateList commentList = new CandidateList();
        ArrayList children = new ArrayList();
        ArrayList parents = new ArrayList();
        ArrayList current = new ArrayList();
        // Only entry index 0 is used. A missing feed or entry key, or an empty entry array, throws
        // JSONException.
        JSONObject jSONObject = (JSONObject) new JSONObject(str).getJSONObject("feed").getJSONArray("entry").get(0);
        current.add(parseComment(jSONObject));
        // thread and category are read without being stored, which still makes them required,
        // because getString throws JSONException when either one is missing.
        jSONObject.getString("thread");
        jSONObject.getString("category");
        if (jSONObject.has("parent")) {
            parents.add(parseComment((JSONObject) jSONObject.getJSONArray("parent").get(0)));
        }
        if (jSONObject.has("children")) {
            children.add(parseComment((JSONObject) jSONObject.getJSONArray("children").get(0)));
        }
        // parents becomes the backing list, so current and children are appended after the parent
        // comment.
        commentList.candidates = parents;
        commentList.candidates.addAll(current);
        commentList.candidates.addAll(children);
        return commentList;
    }

    /**
     * Runs the same event loop as parseStatus, but stores the status text as label and the code as
     * quantity.
     */
    public static Selection2 parseCodeResult(String str) throws IOException, YFinInvalidTokenException, XmlPullParserException {
        XmlPullParser newPullParser = Xml.newPullParser();
        Selection2 codeResult = new Selection2();
        newPullParser.setInput(new ByteArrayInputStream(str.getBytes()), null);
        boolean inError = false;
        for (int eventType = newPullParser.getEventType(); eventType != 1; eventType = newPullParser.next()) {
            if (eventType == 2) {
                String name = newPullParser.getName();
                if ("Error".equals(name)) {
                    inError = true;
                }
                if (inError && name.equals("Message") && YFinTopActivity.Utils.isInvalidToken(newPullParser.nextText())) {
                    throw new YFinInvalidTokenException();
                } else if (name.equals("status")) {
                    codeResult.label = newPullParser.nextText();
                } else if (name.equals("code")) {
                    try {
                        // A non-integer code leaves quantity at its initial value instead of
                        // aborting the parse.
                        codeResult.quantity = Integer.parseInt(newPullParser.nextText());
                    } catch (NumberFormatException unused) {
                    }
                }
            } else if (eventType == 3 && newPullParser.getName().equals("Error")) {
                inError = false;
            }
        }
        return codeResult;
    }

    /**
     * Reads good and bad counts from anywhere in the document, storing good in min and bad in max.
     * For example, <good>3</good><bad>5</bad> gives min 3 and max 5. The method has no Error
     * handling, so it never throws the token exception.
     */
    public static Range parseFeelCounts(String str) throws IOException, XmlPullParserException {
        XmlPullParser newPullParser = Xml.newPullParser();
        Range feelCounts = new Range();
        newPullParser.setInput(new ByteArrayInputStream(str.getBytes()), null);
        for (int eventType = newPullParser.getEventType(); eventType != 1; eventType = newPullParser.next()) {
            if (eventType == 2) {
                String name = newPullParser.getName();
                // One try covers both branches, so a non-numeric good or bad only skips that value
                // and the loop continues with the next event.
                try {
                    if (name.equals("good")) {
                        feelCounts.min = Integer.parseInt(newPullParser.nextText());
                    } else if (name.equals("bad")) {
                        feelCounts.max = Integer.parseInt(newPullParser.nextText());
                    }
                } catch (NumberFormatException unused) {
                }
            }
        }
        return feelCounts;
    }

    /**
     * Fills the user fields from the first entry only. A response without feed, or with an empty
     * entry array, returns an untouched StockDataResponse instead of throwing.
     */
    public static StockDataResponse parseUserInfo(String str) throws JSONException {
        StockDataResponse stockDataResponse = new StockDataResponse();
        JSONObject jSONObject = new JSONObject(str);
        if (!jSONObject.has("feed")) {
            return stockDataResponse;
        }
        JSONArray entries = jSONObject.getJSONObject("feed").getJSONArray("entry");
        if (entries.length() == 0) {
            return stockDataResponse;
        }
        JSONObject entry = (JSONObject) entries.get(0);
        // Each field is optional. It is set only when its key exists and, except for default_icon,
        // only when Utils.isNullString rejects the value.
        if (entry.has("user")) {
            String user = entry.getString("user");
            if (!YFinTopActivity.Utils.isNullString(user)) {
                stockDataResponse.uid = user;
            }
        }
        if (entry.has("dispname")) {
            String dispName = entry.getString("dispname");
            if (!YFinTopActivity.Utils.isNullString(dispName)) {
                stockDataResponse.uname = dispName;
            }
        }
        if (entry.has("icon")) {
            String icon = entry.getString("icon");
            if (!YFinTopActivity.Utils.isNullString(icon)) {
                stockDataResponse.iconUrl = icon;
            }
        }
        if (entry.has("default_icon")) {
            stockDataResponse.defaultIcon = entry.getString("default_icon");
        }
        if (entry.has("status")) {
            String status = entry.getString("status");
            if (!YFinTopActivity.Utils.isNullString(status)) {
                stockDataResponse.status = status;
            }
        }
        if (entry.has("update_date")) {
            YFinTopActivity.Utils.isNullString(entry.getString("update_date"));
        }
        return stockDataResponse;
    }

    /**
     * Reads the paging numbers and builds one CategoryEntry per element of entry. The three
     * openSearch values are required integers, and a missing or non-numeric one throws
     * JSONException.
     */
    public static Page2 parseFeedPage(String str) throws JSONException {
        Page2 feedPage = new Page2();
        JSONObject jSONObject = new JSONObject(str).getJSONObject("feed");
        feedPage.total = jSONObject.getInt("openSearch:totalResults");
        feedPage.size = jSONObject.getInt("openSearch:itemsPerPage");
        feedPage.index = jSONObject.getInt("openSearch:startIndex");
        ArrayList entryList = new ArrayList();
        JSONArray entries = jSONObject.getJSONArray("entry");
        // Every element yields an entry in the list, even when none of its keys are present, so
        // the list keeps the same size and order as the JSON array.
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            CategoryEntry categoryEntry = new CategoryEntry();
            // Each key is checked with both has and isNull, so a JSON null leaves the field at its
            // initial value.
            if (entry.has("category") && !entry.isNull("category")) {
                categoryEntry.category = entry.getString("category");
            }
            if (entry.has("category_name") && !entry.isNull("category_name")) {
                entry.getString("category_name");
            }
            if (entry.has("information") && !entry.isNull("information")) {
                categoryEntry.information = entry.getString("information");
            }
            if (entry.has("old_category") && !entry.isNull("old_category")) {
                categoryEntry.oldCategory = entry.getString("old_category");
            }
            if (entry.has("parent_category_id")) {
                entry.isNull("parent_category_id");
            }
            if (entry.has("parent_category_name")) {
                entry.isNull("parent_category_name");
            }
            if (entry.has("postdate") && !entry.isNull("postdate")) {
                entry.getString("postdate");
            }
            if (entry.has("summary") && !entry.isNull("summary")) {
                entry.getString("summary");
            }
            if (entry.has("thread") && !entry.isNull("thread")) {
                categoryEntry.thread = entry.getString("thread");
            }
            if (entry.has("tieup") && !entry.isNull("tieup")) {
                entry.getString("tieup");
            }
            if (entry.has("title") && !entry.isNull("title")) {
                categoryEntry.title = entry.getString("title");
            }
            if (entry.has("totalpost") && !entry.isNull("totalpost")) {
                String totalPost = entry.getString("totalpost");
                // Any exception from the parse, not only NumberFormatException, leaves totalPost
                // unchanged.
                try {
                    categoryEntry.totalPost = Integer.parseInt(totalPost);
                } catch (Exception unused) {
                }
            }
            if (entry.has("update") && !entry.isNull("update")) {
                categoryEntry.update = entry.getString("update");
            }
            entryList.add(categoryEntry);
        }
        feedPage.entries = entryList;
        return feedPage;
    }

    /**
     * Streams entry elements into FeelItem objects, each with its own list of Balance2 results
     * built from nested feel_result elements. The state carried across events is the current item,
     * the current feelResult, the current entry's list, and the inEntry and inFeelResult flags.
     */
    public static EventList parseThreadList(String str) throws IOException, XmlPullParserException {
        XmlPullParser newPullParser = Xml.newPullParser();
        EventList threadList = new EventList();
        ArrayList items = new ArrayList();
        ArrayList feelResults = new ArrayList();
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(str.getBytes());
        FeelItem item = null;
        Balance2 feelResult = null;
        newPullParser.setInput(byteArrayInputStream, null);
        int eventType = newPullParser.getEventType();
        boolean inEntry = false;
        boolean inFeelResult = false;
        while (eventType != 1) {
            if (eventType != 2) {
                if (eventType == 3) {
                    String name = newPullParser.getName();
                    // Closing an entry attaches the list collected since that entry opened and
                    // then appends the item.
                    if (name.equals("entry")) {
                        item.feelResults = feelResults;
                        items.add(item);
                        inEntry = false;
                    } else if (name.equals("feel_result")) {
                        // The finished feel_result is added to the current entry's list on its end
                        // tag, so its num and ratio must appear before that tag.
                        feelResults.add(feelResult);
                        inFeelResult = false;
                    }
                }
            } else {
                String tagName = newPullParser.getName();
                if (tagName.equals("entry")) {
                    item = new FeelItem();
                    // A new list is made at each entry start, so feel results from one entry never
                    // reach the next entry and items do not share lists.
                    feelResults = new ArrayList();
                    inEntry = true;
                } else if (tagName.equals("feel_result")) {
                    feelResult = new Balance2();
                    inFeelResult = true;
                } else {
                    // Tags inside a feel_result are also inside an entry, so both blocks below can
                    // run for the same tag.
                    if (inEntry) {
                        if (tagName.equals("all_total_post")) {
                            String text = newPullParser.nextText();
                            Objects.requireNonNull(item);
                            // Empty text first sets 0, then the parse of "" fails and is ignored,
                            // so the count stays 0. Text such as "abc" keeps the earlier value
                            // instead, and "42" gives 42.
                            if (TextUtils.isEmpty(text)) {
                                item.messageCount = 0;
                            }
                            try {
                                item.messageCount = Integer.valueOf(text);
                            } catch (NumberFormatException unused) {
                            }
                        }
                        // Each tag's text is stored on the current item under a field that may be
                        // named differently: summary goes to time, post_date to subtitle, good to
                        // count, bad to total, icon to note, user to date and dispname to
                        // sourceName.
                        if (tagName.equals("media")) {
                            item.imageUrlSuffix = newPullParser.nextText();
                        }
                        if (tagName.equals("thread")) {
                            item.threadId = newPullParser.nextText();
                        }
                        if (tagName.equals("update_date")) {
                            item.updateTime = newPullParser.nextText();
                        }
                        if (tagName.equals("reputation")) {
                            // Unlike the other numbers, reputation is parsed without a catch, so a
                            // non-integer value throws NumberFormatException out of the method.
                            item.hideMode = Integer.parseInt(newPullParser.nextText());
                        }
                        if (tagName.equals("dispname")) {
                            item.sourceName = newPullParser.nextText();
                        }
                        if (tagName.equals("summary")) {
                            item.time = newPullParser.nextText();
                        }
                        if (tagName.equals("post_date")) {
                            item.subtitle = newPullParser.nextText();
                        }
                        if (tagName.equals("good")) {
                            item.count = newPullParser.nextText();
                        }
                        if (tagName.equals("bad")) {
                            item.total = newPullParser.nextText();
                        }
                        if (tagName.equals("icon")) {
                            item.note = newPullParser.nextText();
                        }
                        if (tagName.equals("user")) {
                            item.date = newPullParser.nextText();
                        }
                        // The !inFeelResult check keeps a name nested in feel_result from
                        // overwriting the thread name.
                        if (tagName.equals("name") && !inFeelResult) {
                            item.threadName = newPullParser.nextText();
                        }
                    }
                    if (inFeelResult) {
                        if (tagName.equals("num")) {
                            String text = newPullParser.nextText();
                            Objects.requireNonNull(feelResult);
                            // num follows the same empty-text rule as all_total_post. For ratio,
                            // "" ends at 0.0F, "0.25" gives 0.25, and unparsable text keeps the
                            // prior ratio.
                            if (TextUtils.isEmpty(text)) {
                                feelResult.count = 0;
                            }
                            try {
                                feelResult.count = Integer.valueOf(text);
                            } catch (NumberFormatException unused) {
                            }
                        } else if (tagName.equals("ratio")) {
                            String text = newPullParser.nextText();
                            Objects.requireNonNull(feelResult);
                            if (TextUtils.isEmpty(text)) {
                                feelResult.ratio = 0.0F;
                            }
                            try {
                                feelResult.ratio = Float.valueOf(text);
                            } catch (NumberFormatException unused) {
                            }
                        }
                    }
                }
            }
            eventType = newPullParser.next();
        }
        threadList.events = items;
        return threadList;
    }

    /**
     * Returns one Info per entry, copying name to title, thread to value, old_category to unit and
     * the first media string to note. An empty entry array yields an empty list, while a missing
     * feed or entry key throws JSONException.
     */
    public static ArrayList<Info> parseCategoryEntries(String str) throws JSONException {
        ArrayList<Info> arrayList = new ArrayList<>();
        JSONArray entries = new JSONObject(str).getJSONObject("feed").getJSONArray("entry");
        if (entries.length() == 0) {
            return arrayList;
        }
        for (int i = 0; i < entries.length(); i++) {
            JSONObject jSONObject = (JSONObject) entries.get(i);
            Info info = new Info();
            if (jSONObject.has("name")) {
                info.title = jSONObject.getString("name");
            }
            if (jSONObject.has("thread")) {
                info.value = jSONObject.getString("thread");
            }
            if (jSONObject.has("old_category")) {
                info.unit = jSONObject.getString("old_category");
            }
            JSONArray mediaArray = null;
            if (jSONObject.has("media") && !jSONObject.isNull("media")) {
                mediaArray = jSONObject.getJSONArray("media");
            }
            if (mediaArray != null && mediaArray.length() > 0) {
                info.note = (String) mediaArray.get(0);
            }
            arrayList.add(info);
        }
        return arrayList;
    }

    /**
     * Returns true whenever the top-level object has a feed key, even if its value is JSON null.
     * Invalid JSON throws JSONException.
     */
    public static Boolean hasFeed(String str) throws JSONException {
        return Boolean.valueOf(new JSONObject(str).has("feed"));
    }

    /**
     * Makes one Note per entry holding only the user id. Without a feed key, the RemarkList is
     * returned without remarks being assigned.
     */
    public static RemarkList parseUserList(String str) throws JSONException {
        RemarkList list = new RemarkList();
        ArrayList arrayList = new ArrayList();
        JSONObject jSONObject = new JSONObject(str);
        if (!jSONObject.has("feed")) {
            return list;
        }
        JSONArray entries = jSONObject.getJSONObject("feed").getJSONArray("entry");
        int length = entries.length();
        for (int i = 0; i < length; i++) {
            Note note = new Note();
            JSONObject entry = entries.getJSONObject(i);
            // user is stored only when it is present and Utils.isNullString rejects it. The Note
            // is added either way, so the list length equals the entry count.
            if (entry.has("user")) {
                String user = entry.getString("user");
                if (!YFinTopActivity.Utils.isNullString(user)) {
                    note.text = user;
                }
            }
            if (entry.has("dispname")) {
                YFinTopActivity.Utils.isNullString(entry.getString("dispname"));
            }
            if (entry.has("icon")) {
                YFinTopActivity.Utils.isNullString(entry.getString("icon"));
            }
            if (entry.has("status")) {
                YFinTopActivity.Utils.isNullString(entry.getString("status"));
            }
            arrayList.add(note);
        }
        list.remarks = arrayList;
        return list;
    }

    /**
     * Parses a search ResultSet document. Paging attributes on the ResultSet element go into
     * Settings2 fields, ThreadId and CategoryId go into theme and locale, and each Result element
     * becomes a StockEntry.
     */
    public static Settings2 parseSearchResultSet(String str) throws IOException, XmlPullParserException {
        XmlPullParser newPullParser = Xml.newPullParser();
        Settings2 settings = new Settings2();
        ArrayList arrayList = new ArrayList();
        newPullParser.setInput(new ByteArrayInputStream(str.getBytes()), null);
        StockEntry entry = null;
        boolean inResult = false;
        for (int eventType = newPullParser.getEventType(); eventType != 1; eventType = newPullParser.next()) {
            if (eventType == 2) {
                String name = newPullParser.getName();
                if ("ResultSet".equals(name)) {
                    // enabled is set once a ResultSet element is seen; without one, it stays at
                    // its initial value.
                    settings.enabled = true;
                    String prevFirstPosition = newPullParser.getAttributeValue(null, "prevFirstPosition");
                    // prevFirstPosition is optional and is stored as level only when it is
                    // non-empty.
                    if (!TextUtils.isEmpty(prevFirstPosition)) {
                        settings.level = Integer.valueOf(prevFirstPosition);
                    }
                    String nextFirstPosition = newPullParser.getAttributeValue(null, "nextFirstPosition");
                    if (!TextUtils.isEmpty(nextFirstPosition)) {
                        Integer.valueOf(nextFirstPosition).intValue();
                    }
                    // firstResultPosition, totalResultsReturned and totalResultsAvailable are
                    // required. getAttributeValue returns null for a missing attribute, and
                    // Integer.valueOf then throws NumberFormatException, just as it does for
                    // non-numeric text.
                    Integer.valueOf(newPullParser.getAttributeValue(null, "firstResultPosition")).intValue();
                    // totalResultsReturned is stored as limit and totalResultsAvailable as order.
                    // For example, 20 and 135 give limit 20 and order 135.
                    settings.limit = Integer.valueOf(newPullParser.getAttributeValue(null, "totalResultsReturned"));
                    settings.order = Integer.valueOf(newPullParser.getAttributeValue(null, "totalResultsAvailable"));
                } else if (name.equals("ThreadId")) {
                    settings.theme = newPullParser.nextText();
                } else if (name.equals("CategoryId")) {
                    settings.locale = newPullParser.nextText();
                } else if (name.equals("Result")) {
                    entry = new StockEntry();
                    inResult = true;
                } else if (inResult) {
                    if (name.equals("Mid")) {
                        entry.title = newPullParser.nextText();
                    } else if (name.equals("Date")) {
                        entry.subtitle = newPullParser.nextText();
                    } else if (name.equals("Id")) {
                        entry.date = newPullParser.nextText();
                    } else if (name.equals("Body")) {
                        entry.time = newPullParser.nextText();
                    } else if (name.equals("Subject")) {
                        entry.subject = newPullParser.nextText();
                    } else if (name.equals("From")) {
                        entry.sourceName = newPullParser.nextText();
                    } else if (name.equals("Good")) {
                        entry.setCount(newPullParser.nextText());
                    } else if (name.equals("Bad")) {
                        entry.setTotal(newPullParser.nextText());
                    } else if (name.equals("Parent")) {
                        entry.colorCode = newPullParser.nextText();
                    } else if (name.equals("Icon")) {
                        entry.note = newPullParser.nextText();
                    } else if (name.equals("DefaultIcon")) {
                        entry.defaultIcon = newPullParser.nextText();
                    } else if (name.equals("Feel")) {
                        // A non-integer Feel is ignored, so entry.feel keeps its initial value.
                        String feel = newPullParser.nextText();
                        Objects.requireNonNull(entry);
                        try {
                            entry.feel = Integer.parseInt(feel);
                        } catch (NumberFormatException unused) {
                        }
                    } else if (name.equals("Media")) {
                        entry.iconUrl = newPullParser.nextText();
                    }
                }
            } else if (eventType == 3 && newPullParser.getName().equals("Result")) {
                // Each Result end tag appends the current entry, so entries follows document
                // order.
                arrayList.add(entry);
                inResult = false;
            }
        }
        settings.entries = arrayList;
        return settings;
    }

    /**
     * Collects one Item per Result element of a post response. It throws YFinInvalidTokenException
     * when a Message inside Error is an invalid token.
     */
    public static ItemList parsePostResponse(String str) throws IOException, YFinInvalidTokenException, XmlPullParserException {
        XmlPullParser newPullParser = Xml.newPullParser();
        ItemList postResponse = new ItemList();
        ArrayList arrayList = new ArrayList();
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(str.getBytes());
        Item result = null;
        newPullParser.setInput(byteArrayInputStream, null);
        boolean inError = false;
        boolean inResult = false;
        for (int eventType = newPullParser.getEventType(); eventType != 1; eventType = newPullParser.next()) {
            if (eventType != 2) {
                if (eventType == 3) {
                    String name = newPullParser.getName();
                    if (name.equals("Error")) {
                        inError = false;
                    } else if (name.equals("Result")) {
                        // Each Result end tag appends the Item created at the most recent Result
                        // start tag.
                        arrayList.add(result);
                        inResult = false;
                    }
                }
            } else {
                String tagName = newPullParser.getName();
                if ("Error".equals(tagName)) {
                    inError = true;
                } else if (tagName.equals("Result")) {
                    result = new Item();
                    inResult = true;
                    // continue skips the Message and MbPostdoneResult checks for the Result tag
                    // itself. The for-loop update still calls next, so the parser keeps advancing.
                    continue;
                }
                if (inError && tagName.equals("Message") && YFinTopActivity.Utils.isInvalidToken(newPullParser.nextText())) {
                    throw new YFinInvalidTokenException();
                }
                if (inResult && tagName.equals("MbPostdoneResult")) {
                    newPullParser.nextText();
                    Objects.requireNonNull(result);
                }
            }
        }
        postResponse.items = arrayList;
        return postResponse;
    }

    /**
     * JSON counterpart of parseSearchResultSet. Each entry becomes a StockEntry, the first entry's
     * category and thread go into locale and theme, and a feed flag sets muted. Without a feed
     * key, or with an empty entry array, settings is returned without entries.
     */
    public static Settings2 parseSearchResults(String str) throws JSONException {
        Settings2 settings = new Settings2();
        ArrayList arrayList = new ArrayList();
        JSONObject jSONObject = new JSONObject(str);
        if (!jSONObject.has("feed")) {
            return settings;
        }
        JSONObject feed = jSONObject.getJSONObject("feed");
        JSONArray entries = feed.getJSONArray("entry");
        if (entries.length() == 0) {
            return settings;
        }
        for (int i = 0; i < entries.length(); i++) {
            // Most keys are copied whenever present; only icon and media also skip JSON null.
            // Fields follow the same mapping as the XML version, for example comment to title,
            // post_date to subtitle, user to date and body to time.
            JSONObject entry = (JSONObject) entries.get(i);
            StockEntry stockEntry = new StockEntry();
            if (entry.has("comment")) {
                stockEntry.title = entry.getString("comment");
            }
            if (entry.has("post_date")) {
                stockEntry.subtitle = entry.getString("post_date");
            }
            if (entry.has("user")) {
                stockEntry.date = entry.getString("user");
            }
            if (entry.has("body")) {
                stockEntry.time = entry.getString("body");
            }
            if (entry.has("title")) {
                stockEntry.subject = entry.getString("title");
            }
            if (entry.has("dispname")) {
                stockEntry.sourceName = entry.getString("dispname");
            }
            if (entry.has("good")) {
                stockEntry.setCount(entry.getString("good"));
            }
            if (entry.has("bad")) {
                stockEntry.setTotal(entry.getString("bad"));
            }
            if (entry.has("parent_comment")) {
                stockEntry.colorCode = entry.getString("parent_comment");
            }
            if (entry.has("icon") && !entry.isNull("icon")) {
                stockEntry.note = entry.getString("icon");
            }
            if (entry.has("default_icon")) {
                stockEntry.defaultIcon = entry.getString("default_icon");
            }
            if (entry.has("feel")) {
                String feel = entry.getString("feel");
                try {
                    stockEntry.feel = Integer.parseInt(feel);
                } catch (NumberFormatException unused) {
                }
            }
            if (entry.has("reputation")) {
                // reputation is read with getInt, which throws JSONException when the value is not
                // numeric.
                stockEntry.reputation = entry.getInt("reputation");
            }
            if (entry.has("thread_title")) {
                stockEntry.threadTitle = entry.getString("thread_title");
            }
            if (entry.has("category")) {
                stockEntry.category = entry.getString("category");
            }
            if (entry.has("thread")) {
                stockEntry.thread = entry.getString("thread");
            }
            JSONArray mediaArray = null;
            if (entry.has("media") && !entry.isNull("media")) {
                mediaArray = entry.getJSONArray("media");
            }
            if (mediaArray != null && mediaArray.length() > 0) {
                stockEntry.iconUrl = (String) mediaArray.get(0);
            }
            arrayList.add(stockEntry);
        }
        // The thread and category for the whole result come only from entry 0. The earlier empty
        // check guarantees that this entry exists.
        JSONObject firstEntry = (JSONObject) entries.get(0);
        if (firstEntry.has("category")) {
            settings.locale = firstEntry.getString("category");
        }
        if (firstEntry.has("thread")) {
            settings.theme = firstEntry.getString("thread");
        }
        // muted is true only when openSearch:nextDataExists is present and equals 1. A value of 0,
        // or a missing key, gives false.
        if (feed.has("openSearch:nextDataExists") && feed.getInt("openSearch:nextDataExists") == 1) {
            settings.muted = true;
        } else {
            settings.muted = false;
        }
        settings.entries = arrayList;
        return settings;
    }

    /**
     * Reads category and thread from the first entry into id and key, and each stays unset when
     * its key is missing or JSON null. A missing feed, entry or first element throws
     * JSONException.
     */
    public static Token parseCategoryThread(String str) throws JSONException {
        Token token = new Token();
        JSONObject jSONObject = new JSONObject(str).getJSONObject("feed").getJSONArray("entry").getJSONObject(0);
        if (jSONObject.has("category") && !jSONObject.isNull("category")) {
            token.id = jSONObject.getString("category");
        }
        if (jSONObject.has("thread") && !jSONObject.isNull("thread")) {
            token.key = jSONObject.getString("thread");
        }
        return token;
    }

    /**
     * Runs the same loop as parseStatus and returns the last status text as a Label. A Message in
     * Error holding an invalid token throws YFinInvalidTokenException.
     */
    public static Label parseErrorResult(String str) throws IOException, YFinInvalidTokenException, XmlPullParserException {
        XmlPullParser newPullParser = Xml.newPullParser();
        Label errorResult = new Label();
        newPullParser.setInput(new ByteArrayInputStream(str.getBytes()), null);
        boolean inError = false;
        for (int eventType = newPullParser.getEventType(); eventType != 1; eventType = newPullParser.next()) {
            if (eventType == 2) {
                String name = newPullParser.getName();
                if ("Error".equals(name)) {
                    inError = true;
                }
                if (inError && name.equals("Message") && YFinTopActivity.Utils.isInvalidToken(newPullParser.nextText())) {
                    throw new YFinInvalidTokenException();
                } else if (name.equals("status")) {
                    errorResult.text = newPullParser.nextText();
                } else if (name.equals("code")) {
                    try {
                        Integer.parseInt(newPullParser.nextText());
                    } catch (NumberFormatException unused) {
                    }
                }
            } else if (eventType == 3 && newPullParser.getName().equals("Error")) {
                inError = false;
            }
        }
        return errorResult;
    }

    /**
     * Builds a UserAgentFetcher from the context, params and handler and wraps it. It then passes
     * the integer from YFinTopActivity.Utils.getConfigInteger for this context to the wrapper's c
     * call.
     */
    public static k.b.a.b.o_2<Range> fetchFeelCounts(Context context, HashMap<String, String> hashMap, Disposable handler) {
        return new k.b.a.e.e.d.a<>(new UserAgentFetcher(context, hashMap, handler)).c(YFinTopActivity.Utils.getConfigInteger(context));
    }

    /**
     * Builds an XmlRequestAlt from the params, context and handler, with the map before the
     * context, unlike UserAgentFetcher. It hands this source and the caller's i to the wrapper,
     * then applies the getConfigInteger value. Before that, i is passed to g.h.a.g_2.n with the
     * message "mode is null".
     */
    public static k.b.a.b.c createCountRequest(Context context, HashMap hashMap, int i, Disposable handler) {
        XmlRequestAlt source = new XmlRequestAlt(hashMap, context, handler);
        int bufferSize = k.b.a.b.c.a_4;
        g.h.a.g_2.n(i, "mode is null");
        return new k.b.a.e.e.a.c<>(source, i).b(YFinTopActivity.Utils.getConfigInteger(context));
    }

    /**
     * Uses the same construction as createCountRequest, with a StatusCheckedJsonFetcher as the
     * source.
     */
    public static k.b.a.b.c createPostRequest(Context context, HashMap hashMap, int i, Disposable handler) {
        StatusCheckedJsonFetcher source = new StatusCheckedJsonFetcher(hashMap, context, handler);
        int bufferSize = k.b.a.b.c.a_4;
        g.h.a.g_2.n(i, "mode is null");
        return new k.b.a.e.e.a.c<>(source, i).b(YFinTopActivity.Utils.getConfigInteger(context));
    }

    /**
     * Uses the same construction as createCountRequest, with a JsonRequest as the source.
     */
    public static k.b.a.b.c createThreadRequest(Context context, HashMap hashMap, int i, Disposable handler) {
        JsonRequest source = new JsonRequest(hashMap, context, handler);
        int bufferSize = k.b.a.b.c.a_4;
        g.h.a.g_2.n(i, "mode is null");
        return new k.b.a.e.e.a.c<>(source, i).b(YFinTopActivity.Utils.getConfigInteger(context));
    }

    /**
     * Has the same shape as fetchFeelCounts, but wraps a LoginAwareXmlFetcher built from the
     * context, params and handler.
     */
    public static k.b.a.b.o_2<Remark> fetchStatus(Context context, HashMap<String, String> hashMap, Disposable handler) {
        return new k.b.a.e.e.d.a<>(new LoginAwareXmlFetcher(context, hashMap, handler)).c(YFinTopActivity.Utils.getConfigInteger(context));
    }

    /**
     * Uses the same construction as createCountRequest, with a QuoteDetailFetcher as the source.
     */
    public static k.b.a.b.c createListRequest(Context context, HashMap hashMap, int i, Disposable handler) {
        QuoteDetailFetcher source = new QuoteDetailFetcher(hashMap, context, handler);
        int bufferSize = k.b.a.b.c.a_4;
        g.h.a.g_2.n(i, "mode is null");
        return new k.b.a.e.e.a.c<>(source, i).b(YFinTopActivity.Utils.getConfigInteger(context));
    }
}
