/*
 * Logs a newly issued shared id with its timestamp. Then, under a lock on CustomLogHelper's class,
 * it syncs the shared id with packages that have the same signature; the id string itself is not
 * passed to that sync.
 */
package app.analytics.internal;

import android.content.Context;

public final class AppSharedIdStore
{
    public final Context context;

    public AppSharedIdStore(Context context)
    {
        this.context = context;
    }

    public final void issueSharedId(String appSharedId, long timestamp)
    {
        CustomLogHelper.logDebug("Issued a new AppSharedId: "+ appSharedId + " Timestamp: " + timestamp);
        synchronized (CustomLogHelper.class)
        {
            CustomLogHelper.syncAppSharedId(this.context, CustomLogHelper.getSameSignaturePackages(this.context));
        }
    }
}
