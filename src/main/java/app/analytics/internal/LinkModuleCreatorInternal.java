/*
 * Builds link entries and a module entry for internal logging. addInternalLinks turns a link name
 * plus optional params into a LogEntry of string values and appends it to entries.
 * setInternalModule writes the module name and the raw params into defaultEntry. Both methods
 * return false on an empty name or a caught exception.
 */
package app.analytics.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LinkModuleCreatorInternal
{
    public LogEntryList entries;
    public LogEntry defaultEntry;

    /**
     * Creates a new instance of the class without initializing module.
     *
     */
    public LinkModuleCreatorInternal()
    {
        this.defaultEntry = new LogEntry();
        this.entries = new LogEntryList();
    }


    public boolean addInternalLinks(final String linkname, LogParams params)
    {
        boolean result = false;
        try
        {
            if (CustomLogHelper.isNonEmpty(linkname))
            {
                // ConcurrentHashMap rejects null keys and values, so params holding a null make
                // putAll throw; the outer catch then logs it and returns false.
                ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<String, Object>();

                if (null != params)
                {
                    map.putAll(params.params);
                }

                if (CustomLogHelper.isNonEmpty("_cl_link") && CustomLogHelper.isNonEmpty(null == linkname ? "" : linkname))
                    map.put("_cl_link", linkname);

                LogEntry entry = new LogEntry();

                // convert the page data values to strings
                HashMap<String, String> objParams = new HashMap<String, String>();
                // Values become strings: params {pos: 2} with name top give an entry holding pos
                // "2" and _cl_link "top".
                try
                {
                    for (Map.Entry<String, Object> param : map.entrySet())
                    {
                        objParams.put(param.getKey(), param.getValue() != null ? param.getValue().toString() : "");
                    }
                }
                catch (Exception e)
                {
                    CustomLogHelper.logException("CustomLogLinkModuleCreatorInternal.convertPageDataToHashMap", e);
                }

                entry.params.putAll(objParams);
                this.entries.add(entry);
                result = true;
            }
        }
        catch (Exception e)
        {
            CustomLogHelper.logException("CustomLogLinkModuleCreatorInternal.addInternalLinks", e);
        }

        return result;
    }


    public final boolean setInternalModule(String linkname, LogParams pageData)
    {

        try
        {
            if (!CustomLogHelper.isNonEmpty(linkname)) return false;

            // pageData is stored as the object itself, not converted to strings, and each call
            // overwrites the earlier _cl_module on the single default entry.
            if (null != pageData) this.defaultEntry.putParam("params", pageData);

            this.defaultEntry.putParam("_cl_module", linkname);

            return true;
        }
        catch (Exception e)
        {
            CustomLogHelper.logException("CustomLogLinkModuleCreatorInternal.setInternalMod", e);
        }

        return false;
    }

}
