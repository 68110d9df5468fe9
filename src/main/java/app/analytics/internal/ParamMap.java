/*
 * Stores log fields in a concurrent string-keyed map and turns them into JSON. putChecked
 * validates the key and the value's string form and stores that string. putParam only requires a
 * non-empty key and value and stores the object itself, so nested values such as a LogEntryList or
 * another ParamMap stay intact for toJsonObject to expand. equals and hashCode work from the map's
 * contents or their string form.
 */
package app.analytics.internal;

import app.util.AppHelpers;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public abstract class ParamMap {

    /**
     * Holds strings from putChecked or raw objects from putParam; ConcurrentHashMap rejects null
     * keys and values.
     */
    public ConcurrentHashMap<String, Object> params = new ConcurrentHashMap<String, Object>();

    /**
     * Returns the original value when it is stored and null when it is rejected. The key
     * "cs_unixtime_ms" skips DeviceInfo2.isValidKey. The value must be non-empty, at most 300
     * characters long (300 passes, 301 fails) and free of control characters. A rejected value
     * logs a usage warning and leaves the map unchanged.
     */
    public Object putChecked(String key, Object value) {
        if(!"cs_unixtime_ms".equals(key)) if(!DeviceInfo2.isValidKey(key)) return null;

        String strVal = "";
        if(value != null) {
            strVal = value.toString();
        }

        // ログ項目の検証フラグ
        boolean accept = true;
        String warning = "";

        if(strVal == null || strVal.equals("")) {
            // NULLもしくは空文字はInvalid
            accept = false;
            warning = "ULTバリューとしてnullまたは空文字は設定できません。";

        } else if (strVal.length() > 300) {
            accept = false;
            warning = AppHelpers.appendThreeStrings(new StringBuilder(), "ULTバリューとして300文字より大きい文字列（", strVal, "）" + "は設定できません。");
        } else {
            accept = !DeviceInfo2.hasControlChars(strVal);
            if (!accept)
                warning = AppHelpers.appendThreeStrings(new StringBuilder(), "ULTバリューとして制御文字（", strVal, "）" + "は設定できません。");
        }

        if(accept == false){
            // 無効な値は保存せずに警告を出力する
            CustomLogHelper.logCategorized(CustomLogHelper.UsageErrorCategory.USAGE, CustomLogHelper.LogCategory.PRMCONTEXT,warning);
        }

        if (accept == false) return null;

        // The string form is stored, not the object, so a nested object passed here is flattened
        // to its toString.
        params.put(key, strVal);
        return value;
    }


    /**
     * Returns a JSONObject unchanged, reads LogParams, LogEntry and ClickAttributes through their
     * params, and uses a ConcurrentHashMap or LinkedHashMap directly; any other type yields an
     * empty object. LogEntryList values become arrays and ParamMap values are converted
     * recursively. If any entry throws, the whole result is replaced by an empty object rather
     * than a partial one.
     */
    public JSONObject toJsonObject(Object obj) {
        JSONObject root = new JSONObject();

        if (obj instanceof JSONObject) return (JSONObject) obj;

        try {
            // paramsからJSONObjectに変換
            Map map = null;
            if (obj instanceof LogParams || obj instanceof LogEntry || obj instanceof ClickAttributes) {
                map = ((ParamMap) obj).params;
            } else if (obj instanceof ConcurrentHashMap || obj instanceof LinkedHashMap) {
                map = (Map) obj;
            }
            if (map != null) {
                Iterator iter = map.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    Object valueObj = map.get(entry.getKey());

                    String key = null;
                    if (valueObj instanceof String) {
                        key = (String) entry.getKey();
                        valueObj = ((String) valueObj).toString();
                    } else if (valueObj instanceof LogEntryList) {
                        key = (String) entry.getKey();
                        valueObj = ((LogEntryList) valueObj).toJsonArray();
                    } else if (valueObj instanceof ParamMap) {
                        key = (String) entry.getKey();
                        valueObj = toJsonObject(valueObj);
                    } else {
                        key = (String) entry.getKey();
                    }
                    root.put(key, valueObj);
                }
            }
        } catch (Exception ex) {
            CustomLogHelper.logError(CustomLogHelper.stackTraceToString(ex));
            root = new JSONObject();
        }
        return root;
    }

    public Object putParam(String key, Object value) {
        if (CustomLogHelper.isNonEmpty(key) == false) return null;

        String strVal = "";
        if(value != null) {
            strVal = value.toString();
        }
        if (CustomLogHelper.isNonEmpty(strVal) == false) return null;

        params.put(key, value);
        return value;
    }

    public int size() {
        return params.size();
    }

    public JSONObject toJson() {
        return toJsonObject(params);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ParamMap other = (ParamMap) obj;
        // Two maps are equal when their entries are equal or, failing that, when their string
        // forms match.
        if (params == null) {
            if (other.params != null)
                return false;
        } else if (!params.equals(other.params) && !this.toString().equals(other.toString()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Order-independent over the string form, so maps equal by entries or by string form agree.
        int chars = 0;
        if (params != null) for (char c : params.toString().toCharArray()) chars += c;
        // For params {a=1}, the string "{a=1}" sums to 455, giving 31 * 1 + 455 = 486.
        result = prime * result + chars;
        return result;
    }

    @Override
    public String toString() {
        return params.toString();
    }


}
