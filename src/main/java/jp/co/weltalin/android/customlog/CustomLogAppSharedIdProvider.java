/*
 * Returns one row of app_shared_id and timestamp to another app, but only when the caller's first
 * signing certificate matches this app's. onCreate adds the authority
 * "<package>.appsharedidprovider" with path "appsharedid" as match code 0. query checks the
 * signature first, then fills a MatrixCursor from the BCookie store and a stored timestamp.
 * Insert, update, delete and getType all throw UnsupportedOperationException.
 */
package jp.co.weltalin.android.customlog;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;

import java.util.Objects;

import app.analytics.internal.CustomLogHelper;
import app.approach.webview.WebSessionManager;
import app.approach.webview.cookie.BCookieStore;

public class CustomLogAppSharedIdProvider extends ContentProvider {

    /**
     * Static, so every instance of this provider in the process shares one matcher; each onCreate
     * adds its authority to it.
     */
    public static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    @Override
    public boolean onCreate() {
        uriMatcher.addURI(getContext().getPackageName() + ".appsharedidprovider", "appsharedid", 0);
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        MatrixCursor matrixCursor = new MatrixCursor(new String[]{"app_shared_id", "timestamp"});

        PackageManager packageManager = getContext().getPackageManager();
        // Starts false, so any lookup failure below leaves access denied, since the exception is
        // caught. An example is a NameNotFoundException for the calling package.
        boolean hasValidSignature = false;
        try {
            // API 28 added GET_SIGNING_CERTIFICATES and SigningInfo, and older releases only offer
            // GET_SIGNATURES. Both branches compare the string form of the first certificate of
            // each package.
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo callingPackageInfo = packageManager.getPackageInfo(getCallingPackage(),
                        PackageManager.GET_SIGNING_CERTIFICATES);
                PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(),
                        PackageManager.GET_SIGNING_CERTIFICATES);
                if (callingPackageInfo != null && packageInfo != null) {
                    hasValidSignature = callingPackageInfo.signingInfo.getApkContentsSigners()[0].toCharsString()
                            .equals(packageInfo.signingInfo.getApkContentsSigners()[0].toCharsString());
                }
            } else {
                PackageInfo callingPackageInfo = packageManager.getPackageInfo(getCallingPackage(),
                        PackageManager.GET_SIGNATURES);
                PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(),
                        PackageManager.GET_SIGNATURES);
                if (callingPackageInfo != null && packageInfo != null) {
                    hasValidSignature = callingPackageInfo.signatures[0].toCharsString()
                            .equals(packageInfo.signatures[0].toCharsString());
                }
            }
        } catch (Exception e) {
            // do nothing
        }

        // A mismatch or a failed lookup reaches the caller as a SecurityException, not as an empty
        // cursor.
        if (!hasValidSignature) {
            throw new SecurityException("Accessed another app with invalid signature.");
        }

        // An unmatched URI still returns a cursor with the two column names but no rows; only
        // match code 0 adds a row.
        switch (uriMatcher.match(uri)) {
            case 0:
                Object[] row = new Object[2];
                // These checks throw only if the session manager singleton is null; the values
                // themselves come from static reads on the context.
                Objects.requireNonNull(WebSessionManager.getInstance());
                row[0] = BCookieStore.getBCookie(getContext());
                Objects.requireNonNull(WebSessionManager.getInstance());
                // The timestamp defaults to 0 when it was never stored, so the row still has two
                // values.
                row[1] = getContext().getSharedPreferences("YJADSDK", 0).getLong("SHAREDBCOOKIETIMESTAMP", 0L);
                matrixCursor.addRow(row);
                break;
            case UriMatcher.NO_MATCH:
                CustomLogHelper.logDebug("Not found the URI that matches the definition.");
                break;
            default:
                CustomLogHelper.logDebug("Invalid URI.");
        }
        return matrixCursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

}
