package analytics.logging;

import android.content.Context;

import com.sdk.mobile.android.analytics.core.LogStore;
import com.sdk.mobile.android.analytics.core.LogStoreHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The logger of one logging ID. Each hit is a JSON object; it gets the logging ID, the token, the
 * current screen (sessionId) and the app user ID, and goes to the core log store, which buffers it
 * and sends it in the background.
 */
public class EventLogger {
    public final String token;
    public final String loggingId;
    public final Context context;
    public String sessionId;

    /** The logger for an unknown logging ID: its hits carry no ID or token. */
    public EventLogger(Context context) {
        this(null, null, context);
    }

    public EventLogger(String token, String loggingId, Context context) {
        this.token = token;
        this.loggingId = loggingId;
        this.context = context;
        LogStoreHolder.getInstance();
        LogStoreHolder.logDao.init(context);
    }

    /**
     * Sends a screen view. A null screenName keeps the screen already set in sessionId; ini tells
     * a view sent at launch.
     */
    public void sendScreenView(String screenName, boolean ini) {
        if (screenName != null) {
            sessionId = screenName;
        }
        try {
            JSONObject hit = new JSONObject();
            hit.put("ht", "screenview");
            hit.put("ini", ini);
            sendLog(hit);
        } catch (JSONException e) {
            android.util.Log.e("EventLogger", "screen view not sent", e);
        }
    }

    public void sendLog(JSONObject hit) throws JSONException {
        hit.put("lid", loggingId);
        hit.put("tk", token);
        hit.put("sid", sessionId);
        hit.put("aui", DeviceInfo2.appUserId);
        hit.put("exo", DeviceInfo2.userAdIdEnabled);
        LogStoreHolder.getInstance();
        LogStore store = LogStoreHolder.logDao;
        store.log(loggingId, hit.optString("ht"), sessionId, hit.toString());
        store.scheduleFlush();
    }
}
