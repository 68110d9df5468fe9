/*
 * Static accessors that keep app settings and cached lists in one YSimpleSharedPreferences store,
 * with each key name read from string resources. Lists and maps are stored as JSON written by
 * Gson. Most loaders turn a missing key or a JSON syntax error into an empty list or a default
 * value instead of failing. Watched ids are stored differently, as one comma-separated string per
 * category, which addWatchedId and removeWatchedId rebuild from loadWatchedIds. Storage methods
 * reach the store through getPreferences, which creates it on first use and keeps it in a static
 * field.
 */
package app.analytics.pagelog;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.util.AppHelpers;
import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.YFinBbsRecentlyBrowsedThreadData;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData;
import jp.co.weltalin.android.finance.data.YFinRecentlyBrowsedBbsData;
import jp.co.weltalin.android.finance.data.YFinScreeningConditionData;
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.data.YFinStockRankingItemData;
import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticle;
import jp.co.weltalin.android.finance.util.ThemeColorUtil;

@Deprecated
public class SettingsStore {
    /**
     * Shared store filled lazily by getPreferences; it stays null until the first call and is then
     * reused on later calls, whichever Context they pass.
     */
    public static YSimpleSharedPreferences preferences;

    public static int getCachedVersion(Context context) {
        // Returns -1 for a null context, checked before any Context method is called, and 0 when
        // no version has been stored, so callers can tell the two cases apart.
        return null == context ? -1 : getPreferences(context).readInt(context.getString(R.string.yfinance_preferences_key_cached_version), 0);
    }

    /**
     * Reads the recently browsed boards list from JSON and keeps only entries that are non-null
     * and have a non-empty stock code, in stored order; a missing key or a JSON syntax error
     * yields an empty list.
     */
    public static ArrayList<YFinRecentlyBrowsedBbsData> loadRecentlyBrowsedBbs(Context context) {
        Type type = new TypeToken<List<YFinRecentlyBrowsedBbsData>>() {
        }.getType();
        ArrayList<YFinRecentlyBrowsedBbsData> recentlyBrowsedBbsArray = new ArrayList<>();
        ArrayList<YFinRecentlyBrowsedBbsData> resultArray = new ArrayList<>();
        String json = getPreferences(context).readString(context.getString(R.string.yfinance_preferences_key_bbs_recently_browsed), "");
        if (json.length() > 0) {
            Gson gson = new Gson();
            try {
                // On JsonSyntaxException resultArray keeps its empty initial value, so the filter
                // loop below runs over nothing.
                resultArray = gson.fromJson(json, type);
            } catch (JsonSyntaxException exception) {
                exception.printStackTrace();
            }
        }
        for (YFinRecentlyBrowsedBbsData con : resultArray) {
            if (null != con) {
                if (con.getStockCode().isEmpty()) {
                    continue;
                }
                recentlyBrowsedBbsArray.add(con);
            }
        }
        return recentlyBrowsedBbsArray;
    }

    /**
     * Same JSON loading as loadRecentlyBrowsedBbs but for threads, and the parsed list is returned
     * without filtering out null or empty entries.
     */
    public static ArrayList<YFinBbsRecentlyBrowsedThreadData> loadRecentlyBrowsedThreads(Context context) {

        Type type = new TypeToken<List<YFinBbsRecentlyBrowsedThreadData>>() {
        }.getType();
        ArrayList<YFinBbsRecentlyBrowsedThreadData> mThreadsArray = new ArrayList<>();

        String json = getPreferences(context).readString(context.getString(R.string.yfinance_preferences_key_bbs_thread_recently_browsed), "");
        if (json.length() > 0) {
            Gson gson = new Gson();
            try {
                mThreadsArray = gson.fromJson(json, type);
            } catch (JsonSyntaxException exception) {
                exception.printStackTrace();
            }
        }
        return mThreadsArray;
    }

    /**
     * Loads the quote watchlist items and gives the JSON parse two tries when memory runs out: the
     * first OutOfMemoryError triggers System.gc() and a retry, and the second is rethrown as a new
     * OutOfMemoryError.
     */
    public static ArrayList<YFinStockPriceItemData> loadStockPriceItems(Context context) {
        Type type = new TypeToken<List<YFinStockPriceItemData>>() {
        }.getType();
        ArrayList<YFinStockPriceItemData> itemsArray = new ArrayList<>();

        String json = getPreferences(context).readString(context.getString(R.string.yfinance_preferences_key_quote_watchlist), "");
        if (json.length() > 0) {
            Gson gson = new Gson();
            // The loop runs at most twice; the break after a successful parse stops it at the
            // first try.
            for (int i = 0; i < 2; i++) {
                try {
                    itemsArray = gson.fromJson(json, type);
                    break;
                } catch (OutOfMemoryError outOfMemoryError) {
                    if (i == 1) {
                        throw new OutOfMemoryError();
                    }
                    System.gc();
                } catch (JsonSyntaxException e) {
                    // A syntax error ends the attempts at once and returns the empty list, since a
                    // retry would parse the same string.
                    break;
                }
            }
        }
        return itemsArray;
    }

    /**
     * Loads the single saved screening condition; when the key is unset or the JSON is malformed,
     * a freshly constructed YFinScreeningConditionData is returned rather than null.
     */
    public static YFinScreeningConditionData loadScreeningCondition(Context context) {
        Type type = new TypeToken<YFinScreeningConditionData>() {
        }.getType();
        YFinScreeningConditionData data = new YFinScreeningConditionData();
        String json = getPreferences(context).readString(context.getString(R.string.yfinance_preferences_key_screening_condition), "");
        if (json.length() > 0) {
            Gson gson = new Gson();
            try {
                data = gson.fromJson(json, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * Reads the key that saveScreeningConditions writes; unset or malformed JSON gives an empty
     * list.
     */
    public static ArrayList<YFinScreeningConditionData> loadScreeningConditions(Context context) {
        Type type = new TypeToken<List<YFinScreeningConditionData>>() {
        }.getType();
        ArrayList<YFinScreeningConditionData> dataArray = new ArrayList<>();
        String json = getPreferences(context).readString(context.getString(R.string.yfinance_preferences_key_screening_condition_all), "");
        if (json.length() > 0) {
            Gson gson = new Gson();
            try {
                dataArray = gson.fromJson(json, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return dataArray;
    }

    /**
     * Creates the store on the first call, named by a string resource, and returns the cached
     * instance afterwards; only the context of that first call reaches the
     * YSimpleSharedPreferences constructor.
     */
    public static YSimpleSharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = new YSimpleSharedPreferences(context, context.getString(R.string.yfinance_preferences_name));
        }
        return preferences;
    }

    /**
     * Cached ranking items for one index. The preferences key is built from a resource string and
     * the index through AppHelpers.appendResourceString, so the index selects the entry read.
     * Unset or malformed data yields an empty list.
     */
    public static ArrayList<YFinStockRankingItemData> loadStockRankingItems(Context context, int index) {
        String key = AppHelpers.appendResourceString(context, R.string.yfinance_preferences_key_ranking_stock_cache_index, new StringBuilder(), index);
        String data = getPreferences(context).readString(key, "");
        ArrayList<YFinStockRankingItemData> dataArray = new ArrayList<>();

        Type type = new TypeToken<List<YFinStockRankingItemData>>() {
        }.getType();
        if (data.length() > 0) {
            Gson gson = new Gson();
            try {
                dataArray = gson.fromJson(data, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return dataArray;
    }

    /**
     * Maps a category name to its preferences key and parses the stored comma-separated ids. An
     * unknown category or an unset key gives an empty list. Parsing stops at the first bad token
     * and keeps the ids read before it, so "12,x,7" gives [12]. The empty string that
     * removeWatchedId stores after removing the last id splits into one empty token, which fails
     * to parse and also gives an empty list.
     */
    public static ArrayList<Integer> loadWatchedIds(Context context, String key) {
        String result = null;
        ArrayList<Integer> ids = new ArrayList<>();
        YSimpleSharedPreferences preferences = getPreferences(context);
        // The six category strings here are the ones addWatchedId, removeWatchedId and
        // clearWatchlist also compare against; a new category needs a branch in each of them.
        if (key.equals("quote")) {
            result = preferences.readString(context.getString(R.string.yfinance_preferences_key_watch_list), null);
        } else if (key.equals("stock_ranking")) {
            result = preferences.readString(context.getString(R.string.yfinance_preferences_key_ranking), null);
        } else if (key.equals("portfolio")) {
            result = preferences.readString(context.getString(R.string.yfinance_preferences_key_portfolio), null);
        } else if (key.equals("news_portfolio")) {
            result = preferences.readString(context.getString(R.string.yfinance_preferences_key_news_portfolio), null);
        } else if (key.equals("category_news")) {
            result = preferences.readString(context.getString(R.string.yfinance_preferences_key_category), null);
        } else if (key.equals("news_individual")) {
            result = preferences.readString(context.getString(R.string.yfinance_preferences_key_news_individual), null);
        }
        try {
            if (result != null) {
                List<String> strings = new ArrayList<>(Arrays.asList(result.split(",")));
                for (int i = 0; i < strings.size(); i++) {
                    int id = Integer.valueOf(strings.get(i));
                    ids.add(id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ids;
    }

    /**
     * Adds one to the stored launch count, counting from 0 when unset.
     */
    public static void incrementLaunchCount(Context context) {
        int count = getPreferences(context).readInt(context.getString(R.string.yfinance_preferences_key_launch_count), 0);
        // Once the count reaches Integer.MAX_VALUE it is left there, because incrementing would
        // wrap it to Integer.MIN_VALUE.
        if (count == Integer.MAX_VALUE) {
            return;
        }
        ++count;
        getPreferences(context).writeInt(context.getString(R.string.yfinance_preferences_key_launch_count), count);
    }

    /**
     * Check if the user has viewed the coach mark pages
     *
     * @param context any non-null context
     * @return Whether or not the user has completed the coach mark pages.
     */
    public static boolean isCoachMarkShown(Context context) {
        return getPreferences(context).readBoolean(context.getString(R.string.yfinance_preferences_key_has_viewed_coach_mark), false);
    }

    public static boolean isRatingPrompted(Context context) {
        return getPreferences(context).readBoolean(context.getString(R.string.yfinance_preferences_key_rating_prompted), false);
    }

    /**
     * After removal, getSearchKeyword falls back to its empty-string default.
     */
    public static void clearSearchKeyword(Context context) {
        getPreferences(context).remove(context.getString(R.string.yfinance_preferences_key_search_keyword));
    }

    /**
     * Removes both keys that savePortfolioContents writes: the portfolio code and its serialized
     * contents.
     */
    public static void clearPortfolioKeys(Context context) {
        YSimpleSharedPreferences preferences = getPreferences(context);
        String contentKey = context.getString(R.string.yfinance_portfolio_key_content);
        String codeKey = context.getString(R.string.yfinance_portfolio_key_code);
        preferences.remove(contentKey);
        preferences.remove(codeKey);
    }

    /**
     * Writes the full screening condition list that loadScreeningConditions reads. On
     * OutOfMemoryError it calls System.gc() and tries once more; only a second OutOfMemoryError
     * makes it return false, and other exceptions propagate.
     */
    public static boolean saveScreeningConditions(Context context, ArrayList<YFinScreeningConditionData> dataArray) {
        YSimpleSharedPreferences preferences = getPreferences(context);
        String key = context.getString(R.string.yfinance_preferences_key_screening_condition_all);
        boolean success = true;
        Gson gson = new Gson();
        try {
            preferences.writeString(key, gson.toJson(dataArray));
        } catch (OutOfMemoryError outOfMemoryError) {
            try {
                System.gc();
                preferences.writeString(key, gson.toJson(dataArray));
            } catch (OutOfMemoryError e) {
                success = false;
            }
        }
        return success;
    }

    /**
     * Overwrites the whole history as one JSON array; addHistoryEntry and removeHistoryEntry call
     * it after editing the list returned by loadHistoryEntries.
     */
    public static void saveHistoryMaps(Context context, ArrayList<HashMap<String, Integer>> historyEntries) {
        YSimpleSharedPreferences preferences = getPreferences(context);
        String key = context.getString(R.string.yfinance_preferences_key_history);
        Gson gson = new Gson();
        preferences.writeString(key, gson.toJson(historyEntries));
    }

    /**
     * Stores the codes as given; loadCountryCodes converts known currency codes to country codes
     * only when reading.
     */
    public static void saveCountryCodes(Context context, ArrayList<String> codes) {
        YSimpleSharedPreferences preferences = getPreferences(context);
        String key = context.getString(R.string.yfinance_preferences_key_currencies);
        Gson gson = new Gson();
        preferences.writeString(key, gson.toJson(codes));
    }

    /**
     * Stores the category list as JSON; on read, loadNewsCategories replaces it with defaults when
     * it holds no entries or more than five.
     */
    public static void saveNewsCategories(Context context, ArrayList<String> merger) {
        YSimpleSharedPreferences preferences = getPreferences(context);
        String key = context.getString(R.string.yfinance_preferences_key_news_category);
        Gson gson = new Gson();
        preferences.writeString(key, gson.toJson(merger));
    }

    public static void setCoachMarkShown(Context context, boolean shown) {
        getPreferences(context).writeBoolean(context.getString(R.string.yfinance_preferences_key_has_viewed_coach_mark), shown);
    }

    /**
     * Writes the portfolio code and then its contents as JSON, with no retry. The code is stored
     * before the contents are serialized, so when serialization throws OutOfMemoryError and false
     * is returned, the code key already holds the new code while the content key keeps its
     * previous value.
     */
    public static boolean savePortfolioContents(Context context,
                                                String code,
                                                ArrayList<YFinGetPortfolioContentData> contents) {
        boolean success = true;
        YSimpleSharedPreferences preferences = getPreferences(context);
        String contentKey = context.getString(R.string.yfinance_portfolio_key_content);
        String codeKey = context.getString(R.string.yfinance_portfolio_key_code);
        Gson gson = new Gson();

        try {
            preferences.writeString(codeKey, code);
            preferences.writeString(contentKey, gson.toJson(contents));
        } catch (OutOfMemoryError e) {
            success = false;
        }
        return success;
    }

    /**
     * Replaces the stored card toggle map; loadToggleStates parses it back, and resetToggleStates
     * also writes through here.
     */
    public static void saveToggleStates(Context context,
                                        HashMap<String, Boolean> states) {
        YSimpleSharedPreferences preferences = getPreferences(context);
        String key = context.getString(R.string.yfinance_preferences_key_toggle);
        Gson gson = new Gson();
        preferences.writeString(key, gson.toJson(states));
    }

    /**
     * Writes the quote watchlist items that loadStockPriceItems reads, using the same single
     * gc-and-retry on OutOfMemoryError as saveScreeningConditions; it returns false only when the
     * retry also runs out of memory.
     */
    public static boolean savePriceItems(Context context, ArrayList<YFinStockPriceItemData> dataArray) {
        boolean success = true;
        YSimpleSharedPreferences preferences = getPreferences(context);
        String key = context.getString(R.string.yfinance_preferences_key_quote_watchlist);
        Gson gson = new Gson();
        try {
            preferences.writeString(key, gson.toJson(dataArray));
        } catch (OutOfMemoryError outOfMemoryError) {
            try {
                System.gc();
                preferences.writeString(key, gson.toJson(dataArray));
            } catch (OutOfMemoryError e) {
                success = false;
            }
        }
        return success;
    }

    /**
     * Inserts the id at the front of the category's list, or moves it there, dropping any earlier
     * copy, so the list runs newest first without duplicates. With "5,7,3" stored, adding 7 writes
     * "7,5,3" and adding 9 writes "9,5,7,3". It returns true in every case, including an unknown
     * category, for which nothing is written.
     */
    public static boolean addWatchedId(Context context, String category, int add) {
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(add);
        try {
            ArrayList<Integer> old = loadWatchedIds(context, category);
            for (int i = 0; i < old.size(); i++) {
                int id = old.get(i);
                if (id != add) {
                    ids.add(id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder builder = new StringBuilder();
        for (Integer id : ids) {
            builder.append(id);
            builder.append(",");
        }
        // The builder always holds at least the new id, so cutting the last character removes only
        // the trailing comma.
        String result = builder.substring(0, builder.length() - 1);
        YSimpleSharedPreferences preferences = getPreferences(context);
        if (category.equals("quote")) {
            preferences.writeString(context.getString(R.string.yfinance_preferences_key_watch_list), result);
        } else if (category.equals("stock_ranking")) {
            preferences.writeString(context.getString(R.string.yfinance_preferences_key_ranking), result);
        } else if (category.equals("portfolio")) {
            preferences.writeString(context.getString(R.string.yfinance_preferences_key_portfolio), result);
        } else if (category.equals("news_portfolio")) {
            preferences.writeString(context.getString(R.string.yfinance_preferences_key_news_portfolio), result);
        } else if (category.equals("category_news")) {
            preferences.writeString(context.getString(R.string.yfinance_preferences_key_category), result);
        } else if (category.equals("news_individual")) {
            preferences.writeString(context.getString(R.string.yfinance_preferences_key_news_individual), result);
        }
        return true;
    }

    /**
     * Rewrites the category's ids without the removed one and keeps their order, so "5,7,3" minus
     * 7 gives "5,3". Removing an absent id rewrites the same list. Removing the last id writes an
     * empty string rather than deleting the key. The method returns true regardless.
     */
    public static boolean removeWatchedId(Context context, String category, int removal) {
        ArrayList<Integer> ids = new ArrayList<>();
        try {
            ArrayList<Integer> old = loadWatchedIds(context, category);
            for (int i = 0; i < old.size(); i++) {
                int id = old.get(i);
                if (id != removal) {
                    ids.add(id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder builder = new StringBuilder();
        for (Integer id : ids) {
            builder.append(id);
            builder.append(",");
        }
        // With no ids left the builder is empty, and substring(0, -1) would throw, so the empty
        // string is kept.
        String result = "";
        if (builder.length() > 0) {
            result = builder.substring(0, builder.length() - 1);
        }
        YSimpleSharedPreferences preferences = getPreferences(context);
        if (category.equals("quote")) {
            preferences.writeString(context.getString(R.string.yfinance_preferences_key_watch_list), result);
        } else if (category.equals("stock_ranking")) {
            preferences.writeString(context.getString(R.string.yfinance_preferences_key_ranking), result);
        } else if (category.equals("portfolio")) {
            preferences.writeString(context.getString(R.string.yfinance_preferences_key_portfolio), result);
        } else if (category.equals("news_portfolio")) {
            preferences.writeString(context.getString(R.string.yfinance_preferences_key_news_portfolio), result);
        } else if (category.equals("category_news")) {
            preferences.writeString(context.getString(R.string.yfinance_preferences_key_category), result);
        } else if (category.equals("news_individual")) {
            preferences.writeString(context.getString(R.string.yfinance_preferences_key_news_individual), result);
        }
        return true;
    }

    /**
     * Appends entry to the history unless some stored map already has value as a key; in that case
     * nothing is saved and false is returned. Only value is checked, not the keys of entry itself.
     */
    public static boolean addHistoryEntry(Context context, HashMap<String, Integer> entry, String value) {
        ArrayList<HashMap<String, Integer>> historyEntries = loadHistoryEntries(context);
        int n = historyEntries.size();
        int threshold = context.getResources().getInteger(R.integer.yfinance_history_threshold_maximum);
        for (HashMap<String, Integer> map : historyEntries) {
            if (map.containsKey(value)) {
                return false;
            }
        }
        // When the list is at or over the resource limit, the oldest entry at index 0 is dropped
        // before appending. With a limit of 3 and 3 stored entries, the first goes and the new one
        // brings the count back to 3. Only one entry is dropped per call, so a list already longer
        // than the limit stays that long.
        if (n >= threshold) {
            historyEntries.remove(0);
        }
        historyEntries.add(entry);
        saveHistoryMaps(context, historyEntries);
        return true;
    }

    /**
     * Removes only the first map that contains value as a key and saves immediately; it returns
     * false and writes nothing when no map matches.
     */
    public static boolean removeHistoryEntry(Context context, String value) {
        ArrayList<HashMap<String, Integer>> historyEntries = loadHistoryEntries(context);
        int n = historyEntries.size();
        for (int i = 0; i < n; i++) {
            if (historyEntries.get(i).containsKey(value)) {
                // Returning right after the removal keeps the loop from reading past the shortened
                // list, whose size no longer matches n.
                historyEntries.remove(i);
                saveHistoryMaps(context, historyEntries);
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes the key of one of the six watched-id categories, after which loadWatchedIds returns
     * an empty list for it; an unknown category changes nothing.
     */
    public static void clearWatchlist(Context context, String category) {
        YSimpleSharedPreferences preferences = getPreferences(context);
        if (category.equals("quote")) {
            preferences.remove(context.getString(R.string.yfinance_preferences_key_watch_list));
        } else if (category.equals("stock_ranking")) {
            preferences.remove(context.getString(R.string.yfinance_preferences_key_ranking));
        } else if (category.equals("portfolio")) {
            preferences.remove(context.getString(R.string.yfinance_preferences_key_portfolio));
        } else if (category.equals("category_news")) {
            preferences.remove(context.getString(R.string.yfinance_preferences_key_category));
        } else if (category.equals("news_portfolio")) {
            preferences.remove(context.getString(R.string.yfinance_preferences_key_news_portfolio));
        } else if (category.equals("news_individual")) {
            preferences.remove(context.getString(R.string.yfinance_preferences_key_news_individual));
        }
    }

    public static int getQuoteRefreshSeconds(Context context) {
        // Default 300 seconds (5 minutes) when unset, one of the auto-refresh screen's choices.
        return getPreferences(context).readInt(context.getString(R.string.yfinance_preferences_key_quote_refresh_seconds), 5 * 60);
    }

    public static int getNewsRefreshSeconds(Context context) {
        // Default 300 seconds (5 minutes) when unset, the first of the screen's news choices. The
        // ranking, portfolio and alert intervals below default to 180 seconds.
        return getPreferences(context).readInt(context.getString(R.string.yfinance_preferences_key_news_refresh_seconds), 5 * 60);
    }

    public static int getRankingRefreshSeconds(Context context) {
        return getPreferences(context).readInt(context.getString(R.string.yfinance_preferences_key_ranking_refresh_seconds), 3 * 60);
    }

    public static int getPortfolioRefreshSeconds(Context context) {
        return getPreferences(context).readInt(context.getString(R.string.yfinance_preferences_key_portfolio_refresh_seconds), 3 * 60);
    }

    public static int getAlertRefreshSeconds(Context context) {
        return getPreferences(context).readInt(context.getString(R.string.yfinance_preferences_key_alert_refresh_seconds), 3 * 60);
    }

    /** The stock (quote) widget's interval, which the auto-refresh screen sets; unset, 3 minutes, one of its choices. */
    public static int getQuoteWidgetRefreshSeconds(Context context) {
        return getPreferences(context).readInt(context.getString(R.string.auto_refresh_quote_widget_key), 3 * 60);
    }

    /**
     * Loads the history written by saveHistoryMaps. Gson returns null for the empty string
     * supplied when the key is unset, and the last line turns that into an empty list. A syntax
     * error in stored JSON reaches the caller as JsonSyntaxException, because this loader does not
     * catch it.
     */
    public static ArrayList<HashMap<String, Integer>> loadHistoryEntries(Context context) {
        YSimpleSharedPreferences preferences = getPreferences(context);
        String key = context.getString(R.string.yfinance_preferences_key_history);
        String json = preferences.readString(key, "");
        ArrayList<HashMap<String, Integer>> historyMaps = null;
        Gson gson = new Gson();
        Type type = new TypeToken<List<HashMap<String, Integer>>>() {
        }
                .getType();
        historyMaps = gson.fromJson(json, type);
        return historyMaps == null ? new ArrayList<HashMap<String, Integer>>() : historyMaps;
    }

    /**
     * Notification defaults differ: price alerts and vibration are off when unset, while sound and
     * badge default to on.
     */
    public static boolean isPriceAlertEnabled(Context context) {
        return getPreferences(context).readBoolean(context.getString(R.string.yfinance_preferences_key_notification_price), false);
    }

    public static boolean isVibrationEnabled(Context context) {
        return getPreferences(context).readBoolean(context.getString(R.string.yfinance_preferences_key_notification_vibration), false);
    }

    public static boolean isSoundEnabled(Context context) {
        return getPreferences(context).readBoolean(context.getString(R.string.yfinance_preferences_key_notification_sound), true);
    }

    public static boolean isBadgeEnabled(Context context) {
        return getPreferences(context).readBoolean(context.getString(R.string.yfinance_preferences_key_notification_badge), true);
    }

    /**
     * Returns an empty string when no keyword is stored.
     */
    public static String getSearchKeyword(Context context) {
        String key = context.getString(R.string.yfinance_preferences_key_search_keyword);
        return getPreferences(context).readString(key, "");
    }

    /**
     * Reads the stored codes, replaces known currency codes with country codes in place, and falls
     * back to resource defaults when the result is empty or too long. An unset key or malformed
     * JSON leaves the list empty, which also selects the defaults.
     */
    public static ArrayList<String> loadCountryCodes(Context context) {
        Type stringsToken = new TypeToken<List<String>>() {
        }.getType();
        ArrayList<String> countryCodes = null;
        String key = context.getString(R.string.yfinance_preferences_key_currencies);
        String jsonCodes = getPreferences(context).readString(key, "");
        countryCodes = new ArrayList<>();
        if (jsonCodes.length() > 0) {
            Gson gson = new Gson();
            try {
                countryCodes = gson.fromJson(jsonCodes, stringsToken);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        // Stored currency codes are mapped to their country codes
        for (int i = 0; i < countryCodes.size(); i++) {
            String c = countryCodes.get(i);
            // Codes the switch doesn't list pass through unchanged, so ["USD", "JPY", "XYZ"]
            // becomes ["US", "JP", "XYZ"].
            switch (c) {
                case "AUD":
                    c = "AU";
                    break;
                case "CAD":
                    c = "CA";
                    break;
                case "CHF":
                    c = "CH";
                    break;
                case "CNY":
                    c = "CN";
                    break;
                case "DEM":
                    c = "DE";
                    break;
                case "EUR":
                    c = "EU";
                    break;
                case "FRF":
                    c = "FR";
                    break;
                case "GBP":
                    c = "GB";
                    break;
                case "HKD":
                    c = "HK";
                    break;
                case "JPY":
                    c = "JP";
                    break;
                case "NZD":
                    c = "NZ";
                    break;
                case "SGD":
                    c = "SG";
                    break;
                case "USD":
                    c = "US";
                    break;
                case "ZAR":
                    c = "ZA";
                    break;
            }
            countryCodes.set(i, c);
        }
        // An empty list is rejected, and so is one with more than 14 entries, the number of
        // currencies the switch maps. Either case returns a new list built from the resource
        // defaults, which is not written back.
        if (countryCodes.size() <= 0 || countryCodes.size() > 14) {
            String[] defaultCodes = context.getResources().getStringArray(R.array.yfinance_default_country_codes);
            countryCodes = new ArrayList<>(Arrays.asList(defaultCodes));
        }
        return countryCodes;
    }

    /**
     * Loads the saved news category list; an unset key or malformed JSON leaves it empty.
     */
    public static ArrayList<String> loadNewsCategories(Context context) {
        Type stringsToken = new TypeToken<List<String>>() {
        }.getType();
        ArrayList<String> newsCategories = null;
        String key = context.getString(R.string.yfinance_preferences_key_news_category);
        String jsonCategories = getPreferences(context).readString(key, "");
        newsCategories = new ArrayList<>();
        if (jsonCategories.length() > 0) {
            Gson gson = new Gson();
            try {
                newsCategories = gson.fromJson(jsonCategories, stringsToken);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        // A list with no entries or more than five is replaced by the resource defaults, without
        // saving them.
        if (newsCategories.size() <= 0 || newsCategories.size() > 5) {
            String[] defaultCategories = context.getResources().getStringArray(R.array.yfinance_default_news_categories);
            newsCategories = new ArrayList<>(Arrays.asList(defaultCategories));
        }
        return newsCategories;
    }

    /**
     * Builds a toggle map from the card identifiers in resources, with only the major indices card
     * and the news card switched on, then saves it and returns it. An identifier listed twice
     * collapses into one map key.
     */
    public static HashMap<String, Boolean> resetToggleStates(Context context) {
        HashMap<String, Boolean> states = new HashMap<>();
        String[] cards = context.getResources().getStringArray(R.array.yfinance_card_identifiers);
        String major = context.getString(R.string.yfinance_card_identifier_major_indices);
        String news = context.getString(R.string.yfinance_card_identifier_news);
        for (String card : cards) {
            states.put(card, card.equals(major) || card.equals(news));
        }
        saveToggleStates(context, states);
        return states;
    }

    public static int getThemeColor(Context context) {
        // The fall colour under the user's up/down colour setting, as the stock detail reads it.
        // getSecondaryColor is the rise colour.
        int color = ThemeColorUtil.getDownColor(context);
        return color;
    }

    /**
     * A stored appearance value of 0, or no stored value, selects the white branding drawable, and
     * any other value selects the regular one; getSecondaryIcon returns the opposite drawable for
     * the same setting.
     */
    public static int getThemeIcon(Context context) {
        return getPreferences(context).readInt(context.getString(R.string.yfinance_appearances_key_preference), 0) == 0 ? R.drawable.yfinance_branding_white : R.drawable.yfinance_branding;
    }

    /**
     * General news cache for one index, keyed through AppHelpers.appendResourceString; unset or
     * malformed data gives an empty list. The quote and portfolio news loaders below work the same
     * way with their own key resources.
     */
    public static List<NewsArticle> loadGeneralNewsArticles(Context context, int index) {
        String key = AppHelpers.appendResourceString(context, R.string.yfinance_preferences_key_news_general, new StringBuilder(), index);
        String data = getPreferences(context).readString(key, "");
        List<NewsArticle> articles = new ArrayList<>();
        Type type = new TypeToken<List<NewsArticle>>() {
        }.getType();
        if (data.length() > 0) {
            Gson gson = new Gson();
            try {
                articles = gson.fromJson(data, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return articles;
    }

    public static List<NewsArticle> loadQuoteNewsArticles(Context context, int index) {
        String key = AppHelpers.appendResourceString(context, R.string.yfinance_preferences_key_news_quote, new StringBuilder(), index);
        String data = getPreferences(context).readString(key, "");
        List<NewsArticle> articles = new ArrayList<>();
        Type type = new TypeToken<List<NewsArticle>>() {
        }.getType();
        if (data.length() > 0) {
            Gson gson = new Gson();
            try {
                articles = gson.fromJson(data, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return articles;
    }

    public static List<NewsArticle> loadPortfolioNewsArticles(Context context, int index) {
        String key = AppHelpers.appendResourceString(context, R.string.yfinance_preferences_key_news_portfolio_index, new StringBuilder(), index);
        String data = getPreferences(context).readString(key, "");
        List<NewsArticle> articles = new ArrayList<>();
        Type type = new TypeToken<List<NewsArticle>>() {
        }.getType();
        if (data.length() > 0) {
            Gson gson = new Gson();
            try {
                articles = gson.fromJson(data, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return articles;
    }

    /**
     * Returns the stored card toggle map, or a freshly reset and saved map when the key is empty
     * or its JSON can't be parsed.
     */
    public static HashMap<String, Boolean> loadToggleStates(Context context) {
        Type type = new TypeToken<HashMap<String, Boolean>>() {
        }.getType();
        String json = getPreferences(context).readString(context.getString(R.string.yfinance_preferences_key_toggle), "");
        HashMap<String, Boolean> states = null;
        if (TextUtils.isEmpty(json)) {
            states = resetToggleStates(context);
        } else {
            try {
                Gson gson = new Gson();
                try {
                    states = gson.fromJson(json, type);
                } catch (JsonSyntaxException e) {
                    // Syntax and parse errors are rethrown as RuntimeException for the outer
                    // catch. That catch also receives any other RuntimeException raised while
                    // parsing, and in each case the toggles are reset.
                    throw new RuntimeException(e.getMessage());
                } catch (JsonParseException e) {
                    throw new RuntimeException(e.getMessage());
                }
            } catch (RuntimeException runtimeException) {
                states = resetToggleStates(context);
            }
        }
        return states;
    }

    /**
     * Portfolio contents cached per index, keyed through AppHelpers.appendResourceString like the
     * ranking and news caches; unset or malformed data gives an empty list.
     */
    public static ArrayList<YFinGetPortfolioContentData> loadPortfolioContents(Context context, int index) {
        String key = AppHelpers.appendResourceString(context, R.string.yfinance_preferences_key_portfolio_contents_index, new StringBuilder(), index);
        String data = getPreferences(context).readString(key, "");
        ArrayList<YFinGetPortfolioContentData> dataArray = new ArrayList<>();
        Type type = new TypeToken<List<YFinGetPortfolioContentData>>() {
        }.getType();
        if (data.length() > 0) {
            Gson gson = new Gson();
            try {
                dataArray = gson.fromJson(data, type);
            } catch (JsonSyntaxException exception) {
                exception.printStackTrace();
            }
        }
        return dataArray;
    }

    public static int getSecondaryColor(Context context) {
        // The rise colour under the same setting.
        int color = ThemeColorUtil.getUpColor(context);
        return color;
    }

    public static int getSecondaryIcon(Context context) {
        return getPreferences(context).readInt(context.getString(R.string.yfinance_appearances_key_preference), 0) == 0 ? R.drawable.yfinance_branding : R.drawable.yfinance_branding_white;
    }
}
