/*
 * Starts the deferred deeplink lookup in one of two ways. requestDeferred submits a
 * DeferredFetchTask to the shared executor and gives DeferredResponseHandler the listener for the
 * reply, while openDeferredLink opens a redirect URL in an activity. Both read their hosts from
 * the current ApproachConfig and use fixed hosts chosen by mode when none is configured.
 */
package app.tracking.deferred;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import jp.co.weltalin.android.finance.YFinTopActivity;

import app.approach.ApproachCallback;
import app.approach.ApproachConfig;
import app.approach.ApproachManager;
import app.approach.fetch.DeferredFetchTask;
import app.util.AppHelpers;

public class DeferredRequestClient extends DeferredRequestBase {

    public Context context = null;
    public ExecutorService executor = null;

    public DeferredRequestClient(final Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    /**
     * Marker interface with no methods; DeferredResponseHandler implements it.
     */
    public static interface Callback {
    }

    /**
     * expire must be non-null because toString is called on it; without idfa the plain endpoint
     * gets appid in its parameters, and with idfa the auth endpoint is used and idfa goes to the
     * fetch task rather than the map.
     */
    public void requestDeferred(final String fallback, final Integer expire, final String idfa, final ApproachCallback listener) {
        final ApproachConfig config = ApproachManager.instance.config;
        String requestUrl = null;
        HashMap<String, String> params = AppHelpers.newHashMapSingle("app_identifier", fallback);
        params.put("expire", expire.toString());
        if (idfa == null) {
            requestUrl = this.buildUrl("/v1/deferred");
            params.put("appid", config.appId);
        }
        else {
            requestUrl = this.buildUrl("/v1/deferredAuth");
        }
        DeferredFetchTask fetch = new DeferredFetchTask(requestUrl, params, idfa, new DeferredResponseHandler(this, listener));
        // Runs the fetch on the executor instead of the calling thread, so this method returns
        // before any reply arrives.
        this.executor.submit(fetch);
    }

    /**
     * firebaseDeeplink becomes the fallback query parameter and fallback becomes app_identifier;
     * expire and package_name must be non-null because both are dereferenced.
     */
    public void openDeferredLink(final String firebaseDeeplink, final String fallback, final Integer expire, final String package_name) {
        ApproachConfig config = ApproachManager.instance.config;
        Objects.requireNonNull(config);
        String host = config.redirectHost;
        if (host == null) {
            // When redirectHost is null, mode TEST picks the staging host, while DEV and every
            // other mode share one host.
            if (config.getMode().equals("TEST")) {
                host = "stg-redirect.example";
            } else if (config.getMode().equals("DEV")) {
                host = "redirect.example";
            } else {
                host = "redirect.example";
            }
        }
        final String redirect = AppHelpers.concatThree(
            "https://",
            host,
            "/rd/get_deferred"
        );
        HashMap<String, String> params = AppHelpers.newHashMapPair("fallback", firebaseDeeplink, "app_identifier", fallback);
        params.put("expire", expire.toString());
        final String separator = "?";
        final Uri uri = Uri.parse(redirect + separator + YFinTopActivity.Utils.buildQueryString(params));

        try {
            if (uri == null) throw new IllegalArgumentException("Invalid uri has given!");
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            if (!package_name.equals("")){
                intent.setPackage(package_name);
            }

            // The context may be an application context, and starting an activity from a
            // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        }
        catch (ActivityNotFoundException ex) {
            if (uri == null) throw new IllegalArgumentException("Invalid uri has given!");
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        }
    }

    /**
     * Passes the https scheme, the API host and path to AppHelpers.concatThree, with the same
     * mode-based host fallback as the redirect host.
     */
    public String buildUrl(String path) {
        ApproachConfig config = ApproachManager.instance.config;
        Objects.requireNonNull(config);
        String host = config.apiHost;
        if (host == null) {
            if (config.getMode().equals("TEST")) {
                host = "stg-api.example";
            } else if (config.getMode().equals("DEV")) {
                host = "api.example";
            } else {
                host = "api.example";
            }
        }
        return AppHelpers.concatThree("https://", host, path);
    }
}
