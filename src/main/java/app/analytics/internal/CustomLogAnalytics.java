/*
 * Counts widget users by running, for each widget id, a WidgetCountTask on the static
 * SessionManager with category widget, the given subtype and a __cntid parameter.
 */
package app.analytics.internal;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CustomLogAnalytics
{
    public static SessionManager instance;

    static
    {
        instance = new SessionManager();
    }

    public static void countWidgetUser(String subtype, int[] widgetIds)
    {
        try
        {
            final SessionManager sessionManager = instance;
            Objects.requireNonNull(sessionManager);
            for (int id : widgetIds)
            {
                HashMap params = new HashMap();
                params.put("__cntid", Integer.toString(id));
                // Each id gets its own single-thread executor, and shutdown right after execute
                // lets that one task finish before the thread ends. For ids {3, 7}, two tasks run,
                // with __cntid "3" and "7".
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(
                        new WidgetCountTask(sessionManager, "widget", subtype, params)
                );
                executor.shutdown();
            }
        }
        catch (Exception e)
        {
            // Any failure, a null array included, is logged rather than thrown, and the ids after
            // the failing one are skipped.
            CustomLogHelper.logException("CustomLogAnalytics.countWidgetUser(String subtype, int[] widgetIds)", e);
        }
    }


}
