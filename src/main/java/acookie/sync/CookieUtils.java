/*
 * Converts between the JSON-array text kept under COOKIES and a list of cookie strings. It also
 * pulls the name, Domain and Path out of a cookie string so entries can be matched. ACookieManager
 * reads and rewrites the list with parseCookies and joinCookies, and uses indexOfCookie to replace
 * an entry with the same name, domain and path. Parsing failures are logged and become an empty
 * list or a null string instead of exceptions.
 */
package acookie.sync;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import org.json.JSONArray;
import org.json.JSONException;

public final class CookieUtils {
    public static final CookieUtils INSTANCE = null;
    /**
     * Captures the text after Domain= up to the next ; or $ character. The match is
     * case-sensitive, so domain= is not found. Example: a=1; Domain=.x.com; Path=/ yields .x.com.
     */
    public static final Regex domainRegex = new Regex("Domain=(.[^;$]*)");
    public static final Regex pathRegex = new Regex("Path=(.[^;$]*)");

    /**
     * Returns text such as ["a=1","b=2"]. On JSONException it logs and returns null, and
     * storeCookie then writes nothing.
     */
    public static final String joinCookies(List<String> cookieList) {
        Intrinsics.checkParameterIsNotNull(cookieList, "cookieList");

        String cookies;
        try {
            // keeps the JSONException handler valid for the compiler
            if (false) {
                throw (JSONException) null;
            }
            JSONArray array = new JSONArray();
            for (String cookie : cookieList) {
                array.put(cookie);
            }

            cookies = array.toString();
        } catch (JSONException e) {
            Intrinsics.checkParameterIsNotNull("Failed to create cookies string from cookie list.", "msg");
            Log.w("YJACookieLibrary", "Failed to create cookies string from cookie list.");
            cookies = null;
        }

        return cookies;
    }

    /** Returns the first capture group of the first match, or null. */
    public static final String matchGroup(Regex regex, String input) {
        MatchResult result = regex.find(input, 0);
        if (result != null) {
            MatchResult matcherResult = result;
            // A regex with one capture group gives two group values, the whole match and the
            // group, so index 1 is the captured text.
            if (matcherResult.getGroupValues().size() == 2) {
                return (String) matcherResult.getGroupValues().get(1);
            }
        }
        return null;
    }

    /**
     * Returns a new mutable ArrayList on every path, and storeCookie edits that list in place.
     */
    public static final List<String> parseCookies(String cookies) {
        if (cookies == null || cookies.length() == 0) {
            return new ArrayList<>();
        }
        ArrayList<String> cookieList;
        try {
            cookieList = new ArrayList<>();
            JSONArray array = new JSONArray(cookies);
            int end = array.length();
            for (int i = 0; i < end; ++i) {
                String cookie = array.getString(i);
                Intrinsics.checkExpressionValueIsNotNull(cookie, "cookie");
                cookieList.add(cookie);
            }
        } catch (JSONException e) {
            Intrinsics.checkParameterIsNotNull("Failed to create cookie list from cookies.", "msg");
            Log.w("YJACookieLibrary", "Failed to create cookie list from cookies.");
            // Entries read before the failure are dropped, so a malformed list counts as empty.
            cookieList = new ArrayList<>();
        }

        return cookieList;
    }

    public static final Map<String, String> parseCookieAttributes(String cookie) {
        Intrinsics.checkParameterIsNotNull(cookie, "cookie");
        // The name is the text before the first =, or empty when there is none. Example: a=1;
        // Path=/ gives name a, domain "" and path /.
        int separatorIndex = cookie.indexOf("=");
        String name;
        if (separatorIndex != -1) {
            name = cookie.substring(0, separatorIndex);
            Intrinsics.checkExpressionValueIsNotNull(name, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        } else {
            name = "";
        }

        String domain = matchGroup(domainRegex, cookie);
        if (domain == null) {
            domain = "";
        }

        String path = matchGroup(pathRegex, cookie);
        if (path == null) {
            path = "";
        }

        return MapsKt.mapOf(new Pair<>("name", name), new Pair<>("domain", domain), new Pair<>("path", path));
    }

    /**
     * Returns the index of the first entry with the same name, domain and path, ignoring the
     * value, or -1 if none matches. Every entry is re-parsed on each call, so the cost grows with
     * the list length.
     */
    public static final int indexOfCookie(List<String> cookieList, String cookie) {
        Intrinsics.checkParameterIsNotNull(cookieList, "cookieList");
        Intrinsics.checkParameterIsNotNull(cookie, "cookie");
        Map<String, String> attrs = parseCookieAttributes(cookie);
        String name = attrs.get("name");
        String path = "";
        if (name == null) {
            name = "";
        }

        String domain = attrs.get("domain");
        if (domain == null) {
            domain = "";
        }

        String storedPath = attrs.get("path");
        if (storedPath != null) {
            path = storedPath;
        }

        int index = 0;
        Iterator<String> iterator = cookieList.iterator();

        while (iterator.hasNext()) {
            Map<String, String> otherAttrs = parseCookieAttributes(iterator.next());
            if (Intrinsics.areEqual(otherAttrs.get("name"), name) && Intrinsics.areEqual(otherAttrs.get("domain"), domain) && Intrinsics.areEqual(otherAttrs.get("path"), path)) {
                return index;
            }

            ++index;
        }

        return -1;
    }
}
