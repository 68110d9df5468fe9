/*
 * Converts between JSON array text and a list of LogEntry objects. It reads each array object's
 * keys into an entry and writes each entry back with its toJson.
 */
package app.analytics.internal;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends ArrayList&lt;LogEntry&gt; to add static Json build method
 */
public class LogEntryList extends ArrayList<LogEntry>
{
    static public LogEntryList fromJson(String json)
    {
        LogEntryList entries = new LogEntryList();
        try
        {
            // An empty string, or text that fails to parse, yields an empty list. An element that
            // is not an object stops the loop, and the entries read before it are kept.
            if (CustomLogHelper.isNonEmpty(json))
            {
                JSONArray array = new JSONArray(json);
                JSONObject obj;
                for (int i = 0; i < array.length(); i++)
                {
                    obj = array.getJSONObject(i);
                    String jsonStr = obj.toString();
                    LogEntry entry = new LogEntry();
                    try
                    {
                        if (CustomLogHelper.isNonEmpty(jsonStr))
                        {
                            // Each object is parsed again from its own text; if that fails, the
                            // entry is still added with the keys it already got. For
                            // [{"a":1},{"b":"x"}] the list gets two entries.
                            JSONObject jsonObj = new JSONObject(jsonStr);
                            Iterator keys=jsonObj.keys();
                            while (keys.hasNext())
                            {
                                String key = (String)keys.next();
                                entry.putParam(key, jsonObj.get(key));
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        CustomLogHelper.logError(CustomLogHelper.stackTraceToString(e));
                    }
                    entries.add(entry);
                }
            }
        }
        catch (Exception e)
        {
            CustomLogHelper.logError(CustomLogHelper.stackTraceToString(e));
        }
        return entries;
    }

    public JSONArray toJsonArray()
    {
        JSONArray array = new JSONArray();
        for (Integer i = 0, len = this.size(); i < len; i++)
        {
            array.put(this.get(i).toJson());
        }
        return array;
    }
}
