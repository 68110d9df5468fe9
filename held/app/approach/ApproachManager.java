package app.approach;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import jp.co.weltalin.android.finance.YFinTopActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.approach.db.MapCacheDbHelper;
import app.tracking.deferred.RequestExecutor;

/**
 * Class used for performing operations with the Approach SDK.
 */

public final class ApproachManager {

    /**
     * A static instance of the {@link ApproachManager} class to be used throughout the app.
     */
    public static final ApproachManager instance = new ApproachManager();

    public Context context;
    public ApproachConfig config;

    public ApproachHistory history;

    public DeeplinkIntentHandler tracker;

    public InstallDeeplinkIdManager installDeeplinkIdManager;

    public ContextHolder provider;

    static {
        instance.getClass().getName();
    }

    /**
     * All fields stay null until initialize runs; canHandleDeeplink and consumeHistory return
     * early on the null history.
     */
    public ApproachManager() {
        this.context = null;
        this.config = null;
        this.history = null;
        this.tracker = null;
        this.installDeeplinkIdManager = null;
        this.provider = null;
    }

    /**
     * Initialize without configuration.
     *
     * @param context Context
     *
     * @return ApproachManager instance
     */
    public static ApproachManager getInstance(final Context context) {
        // Passes null properties. If the instance is already set up, this call changes nothing.
        ApproachManager.initialize(context, null);

        return ApproachManager.instance;
    }

    /**
     * Initialize the Approach SDK.
     *
     * @param context    Context
     * @param properties Properties
     *
     * @return The initialized Approach Manager instance.
     *
     * @throws IllegalArgumentException if context is null
     */
    public static ApproachManager initialize(final Context context, final Properties properties) {
        if (context == null) {
            throw new IllegalArgumentException("context cannot be null.");
        }

        // Only the application context is kept, so the singleton never holds the caller's
        // Activity.
        final Context approachApplicationContext = context.getApplicationContext();

        // Only the first call initializes. Properties passed on later calls are ignored.
        if (instance.context == null) {
            instance.context = approachApplicationContext;
            instance.config = new ApproachConfig(properties);
            final ExecutorService executor = ApproachInitializer.executor;

            // Initialize tracker
            instance.tracker = new DeeplinkIntentHandler(approachApplicationContext);

            // Initialize manager
            instance.installDeeplinkIdManager = new InstallDeeplinkIdManager(approachApplicationContext);

            ApproachInitializer.initialize(approachApplicationContext);

            instance.provider = ContextHolder.INSTANCE;

            final Context databaseContext = approachApplicationContext.getApplicationContext();
            final MapCacheDbHelper mapCacheDbHelper;
            // The shared lock makes every caller end up with the same single MapCacheDbHelper.
            synchronized (MapCacheDbHelper.lock) {
                if (MapCacheDbHelper.instance == null) {
                    MapCacheDbHelper.instance = new MapCacheDbHelper(databaseContext);
                }
                mapCacheDbHelper = MapCacheDbHelper.instance;
            }
            final RequestExecutor requestExecutor = new RequestExecutor(ApproachInitializer.executor);
            // An existing scheduler is kept, along with the helper and executor it was built with.
            if (TaskScheduler.instance == null) {
                TaskScheduler.instance = new TaskScheduler(mapCacheDbHelper, requestExecutor);
            }

            ApproachInitializer.initialize(approachApplicationContext);

            final ContextHolder contextHolder = ContextHolder.INSTANCE;
            final ExecutorService taskExecutor = ApproachInitializer.executor;
            approachApplicationContext.getApplicationContext();
        }
        return ApproachManager.instance;
    }

    /**
     * Determines whether or not the app can handle the Approach deeplink URI.
     *
     * @return True if the app can handle the URI, false otherwise.
     */
    public boolean canHandleDeeplink() {

        // No history
        if (this.history == null) {
            return false;
        }

        boolean deeplinkValidated = false;

        Intent intent = null;
        String referrer2 = this.history.referrer;

        // An empty referrer leaves the intent null, so the method returns false.
        if (!TextUtils.isEmpty(referrer2)) {
            // http(s) links are opened as they are, other deeplinks get the "mdl" parameter
            boolean deeplinkIsHttpScheme = false;
            if (referrer2 != null) {
                final String scheme = Uri.parse(referrer2).getScheme();
                deeplinkIsHttpScheme = scheme.equals("http") || scheme.equals("https");
            }

            // Non-http deeplinks are rebuilt with a fresh "mdl" parameter; http(s) ones are
            // resolved unchanged.
            if (!deeplinkIsHttpScheme) {
                Uri deeplink = Uri.parse(this.history.referrer);

                final Context context = this.history.context;
                String currentAppPackageName = context.getPackageName();

                String fromName = currentAppPackageName;

                final String deeplinkScheme = deeplink.getScheme();
                if (TextUtils.isEmpty(deeplinkScheme)) {
                    // A deeplink without a scheme throws here instead of returning false.
                    throw new IllegalArgumentException("deeplink is invalid.");
                }
                final String host = deeplink.getHost();
                final String path = deeplink.getPath();
                final HashMap<String, String> params = new HashMap<>();
                final HashMap<String, String> queryParams = new HashMap<>();
                final String encodedQuery = deeplink.getEncodedQuery();
                if (!TextUtils.isEmpty(encodedQuery)) {
                    // "x=1&flag" gives {x:"1", flag:null}. Bare keys are not URL-decoded. In
                    // "a=b=c" the value of "a" is "b=c".
                    for (final String pair : encodedQuery.split("&")) {
                        final String[] keyValue = pair.split("=", 2);
                        if (keyValue.length == 1) {
                            queryParams.put(keyValue[0], null);
                        } else {
                            try {
                                queryParams.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
                            } catch (UnsupportedEncodingException exception) {
                                ApproachLogger.logErrorWithException("URLUtil", "Error parsing query!", exception);
                            }
                        }
                    }
                }
                // HashMap does not keep the original parameter order. An incoming "mdl" key is
                // overwritten below.
                params.putAll(queryParams);

                // src and done are always null here, so both are written as "".
                final String src = null;
                final String done = null;
                final JSONObject mdlJson = new JSONObject();
                try {
                    if (!TextUtils.isEmpty(fromName)) {
                        mdlJson.put("identifier", fromName);
                    } else {
                        mdlJson.put("identifier", "");
                    }
                    if (!TextUtils.isEmpty(src)) {
                        mdlJson.put("src", src);
                    } else {
                        mdlJson.put("src", "");
                    }
                    if (!TextUtils.isEmpty(done)) {
                        mdlJson.put("done", done);
                    } else {
                        mdlJson.put("done", "");
                    }
                    mdlJson.put("history", 1);
                    mdlJson.put("referer", currentAppPackageName);
                    // Each call makes a new dlid, so the rebuilt URI differs from call to call.
                    mdlJson.put("dlid", UUID.randomUUID().toString());
                } catch (JSONException exception) {
                    ApproachLogger.logErrorWithException("URLUtil", "Error creating JSON!", exception);
                }
                params.put("mdl", mdlJson.toString());
                final String query = YFinTopActivity.Utils.toQueryString(params);

                referrer2 = deeplinkScheme + "://" + (host != null ? host : "") + (path != null ? path : "") + "?" + query;
            }
            intent = new Intent();
            intent.setData(Uri.parse(referrer2));
            intent.setAction(Intent.ACTION_VIEW);
            intent.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }

        // Validate the intent can be consumed
        if (intent != null) {
            // This uses the manager's application context. The deeplink counts as valid only when
            // at least one activity resolves.
            List<ResolveInfo> resolveInfo = this.context.getPackageManager().queryIntentActivities(intent, 0);
            deeplinkValidated = ((resolveInfo != null) && (resolveInfo.size() > 0));
        }

        return deeplinkValidated;
    }

    /**
     * Clears Approach Deeplink URI from the intent created by the app.
     * <p>
     * This removes only the "mdl" parameter and then drops the history.
     */
    public void consumeHistory() {
        // No history
        if (this.history == null) {
            return;
        }

        if (this.history.intent != null) {
            Uri uri = this.history.intent.getData();

            // Without data only the "mdl" extra is removed
            if (uri == null) {
                // With no data URI, only the "mdl" extra is removed.
                this.history.intent.removeExtra("mdl");
            } else {
                // Sanitize uri by removing the 'mdl' query parameter
                try {
                    String sanitizedQuery = "";
                    // Repeated names collapse to their first value, and values come back decoded.
                    // Names and values are encoded again when the query is rebuilt, e.g. "x y"
                    // becomes "x%20y".
                    for (final String param : uri.getQueryParameterNames()) {
                        if (!param.equals("mdl")) {
                            sanitizedQuery += (sanitizedQuery.isEmpty() ? "" : "&") + Uri.encode(param) + "=" + Uri.encode(uri.getQueryParameter(param));
                        }
                    }
                    // getPort returns -1 when there is no port, and URI treats -1 as none. User
                    // info and fragment are not carried over.
                    final URI url = new URI(uri.getScheme(), null, uri.getHost(), uri.getPort(), uri
                            .getPath(), null, null);
                    this.history.intent.setData(Uri.parse(url.toString() + "?" + sanitizedQuery));
                } catch (URISyntaxException syntaxException) {
                    Log.d("ApproachHistory", "Invalid uri: " + uri.toString(), syntaxException);
                }
            }
        }
        // History is dropped even when the URI could not be rebuilt.
        this.history = null;
    }

    /**
     * Saves the deeplink id of the given {@link Intent}, passes it to the intent handler and sets the
     * {@link ApproachHistory} for this session.
     *
     * @param intent the deeplink {@link Intent}.
     * @return boolean Returns whether the intent carried Approach data and was handled.
     */
    public boolean setApproach2(final Intent intent) {
        boolean success =  false;
        boolean isAppApproach = false;
        try {
            // Intents whose "mdl" data cannot be read count as non-Approach and return false.
            isAppApproach = YFinTopActivity.Utils.getMdlJsonFromIntent(intent) != null;
        } catch (Exception e) {

            return false;
        }

        if(!isAppApproach) {
            return false;
        }

        try {
            // Save the deeplink id if able
            if (installDeeplinkIdManager != null) {
                // The deeplink id is saved before the intent handler receives the manager.
                installDeeplinkIdManager.saveDeeplinkId(intent);
            }

            // Call the intent handler
            if (this.tracker != null) {
                tracker.handleIntent(intent, this.installDeeplinkIdManager);
            }

            boolean historyResult = false;
            try {
                // Save the history if able
                if (YFinTopActivity.Utils.getMdlJsonFromIntent(intent) != null) {
                    // Without "mdl" data the previous history stays in place, yet the step still
                    // counts as successful.
                    this.history = new ApproachHistory(this.context, intent);
                }
                historyResult = true;
            } catch (Exception e) {
                ApproachLogger.logErrorWithException("Approach", "Failed to set history!", e);
            }

            // False only when building the history threw.
            success = true & historyResult;
        } catch (Exception e) {
            ApproachLogger.logDebug("Approach", "unexpected error on setApproach().");
            return false;
        }

        return success;
    }
}
