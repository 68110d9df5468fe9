/*
 * Handles the outcome of one deferred deeplink request for a given ApproachCallback.
 * handleResponse checks the HTTP status, reads the deeplink from the JSON body and requires a
 * scheme. It then asks the listener whether to open the link before starting a VIEW activity
 * through the client's context. onDeferredError maps transport failures to onComplete or onError,
 * and attachIdfa adds the advertising ID to a parameter map.
 */
package app.tracking.deferred;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import jp.co.weltalin.approach.exception.ApproachException;

import app.approach.ApproachCallback;
import app.approach.ApproachLogger;
import app.approach.fetch.ResponseData;

import org.json.JSONObject;

public class DeferredResponseHandler implements DeferredRequestClient.Callback {

    public final DeferredRequestClient client;
    public final ApproachCallback listener;

    public DeferredResponseHandler(DeferredRequestClient client, ApproachCallback listener) {
        this.client = client;
        this.listener = listener;
    }

    /**
     * Returns true only after putting the advertising ID under "idfa"; each caught failure leaves
     * the map unchanged and returns false. getAdvertisingIdInfo blocks and throws
     * IllegalStateException on the main thread, so call this from a worker thread.
     */
    public boolean attachIdfa(Map<String, String> params) {
        DeferredRequestClient client = this.client;
        Objects.requireNonNull(client);
        String idfa;
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(client.context);
            // 取得できない、または全て0のIDは無効とする
            if (advertisingIdInfo == null
                    || (idfa = advertisingIdInfo.getId()).equals("00000000-0000-0000-0000-000000000000")) {
                idfa = null;
            }
        } catch (IOException e) {
            ApproachLogger.logWarningWithException("DeferredDataAccesssor", "failed to get IDFA.", e);
            idfa = null;
        } catch (GooglePlayServicesNotAvailableException e) {
            ApproachLogger.logWarningWithException("DeferredDataAccesssor", "failed to get IDFA.", e);
            idfa = null;
        } catch (GooglePlayServicesRepairableException e) {
            ApproachLogger.logWarningWithException("DeferredDataAccesssor", "failed to get IDFA.", e);
            idfa = null;
        } catch (IllegalStateException e) {
            ApproachLogger.logWarningWithException("DeferredDataAccesssor", "This method cannot be called in main thread!.", e);
            idfa = null;
        }
        if (idfa != null) {
            params.put("idfa", idfa);
            return true;
        }
        ApproachLogger.logError("DeferredDataAccesssor", "Getting IDFA failed!");
        return false;
    }

    public void handleResponse(ResponseData response) {
        DeferredRequestClient client = this.client;
        ApproachCallback listener = this.listener;
        Objects.requireNonNull(client);
        try {
            // Any status other than 200 counts as no deferred link and ends with onComplete, not
            // onError.
            if (response.statusCode != 200) {
                ApproachLogger.logWarning("DeferredDataAccesssor", "Deferred DeepLink not found.");
                listener.onComplete();
            } else {
                String body = new String(response.body);
                // getString throws JSONException when the key is missing, which the outer catch
                // turns into onError.
                String deeplink = new JSONObject(body).getString("deeplink");
                boolean valid = false;
                try {
                    if (Uri.parse(deeplink).getScheme() != null) {
                        valid = true;
                    }
                } catch (NullPointerException e) {
                    // 解析できないリンクは壊れているものとして扱う
                }
                if (!valid) {
                    ApproachLogger.logError("DeferredDataAccesssor", "Deferred DeepLink is broken!!");
                    // Thrown so that the outer catch reports it, giving the listener onError with
                    // this exception.
                    throw new ApproachException();
                }
                Uri uri = Uri.parse(deeplink);
                // Neither onComplete nor onError is called when the link opens or the listener
                // declines it.
                if (listener.shouldOpenDeeplink(uri)) {
                    ApproachLogger.logDebug("DeferredDataAccesssor", "Deferred DeepLinking -> " + uri.toString());
                    Context context = client.context;
                    Intent intent = new Intent();
                    intent.setData(uri);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // FLAG_ACTIVITY_NEW_TASK is set because the client's context need not be an
                    // activity; a failure to start is reported through onError.
                    context.startActivity(intent);
                } else {
                    ApproachLogger.logDebug("DeferredDataAccesssor", "Deferred DeepLinking canceled!!");
                }
            }
        } catch (Exception e) {
            ApproachLogger.logErrorWithException("DeferredDataAccesssor", "Deferred DeepLinking failed!!", e);
            listener.onError(e);
        }
    }

    /**
     * A FileNotFoundException counts as no deferred link, like a non-200 status in handleResponse;
     * every other exception goes to onError.
     */
    public void onDeferredError(Exception e) {
        ApproachLogger.logErrorWithException("DeferredDataAccesssor", "Deferred DeepLinking request failed!!", e);
        if (e instanceof FileNotFoundException) {
            this.listener.onComplete();
        }
        else {
            this.listener.onError(e);
        }
    }
}
