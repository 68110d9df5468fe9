/*
 * A content provider used only for its startup hooks, since the system creates providers while the
 * application starts. attachInfo registers a LifecycleTracker on the Application, and onCreate
 * stamps a launch time. The data methods are stubs that return null or zero.
 */
package jp.co.weltalin.android.customlog;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import app.analytics.sdk.log.internal.LifecycleTracker;
import app.analytics.sdk.log.internal.LaunchState;

public class CustomLogActivityLifecycleContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // The class lock guards this check-then-set against writers that lock on the same class.
        // The time is stamped only when tracking is enabled and none has been recorded yet.
        synchronized (LaunchState.class) {
            if (LaunchState.enabled && LaunchState.launchTime == 0)
                LaunchState.launchTime = System.currentTimeMillis();
        }

        return false;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        // The cast assumes the context is the Application; if it is not, or registration throws,
        // the error is swallowed and the provider still attaches.
        try {
            ((Application)context).registerActivityLifecycleCallbacks(new LifecycleTracker());
        } catch (Throwable ignore) {
        }

        super.attachInfo(context, info);
    }

    // region Required stubs

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    // endregion
}
