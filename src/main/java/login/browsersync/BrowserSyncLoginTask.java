/*
 * Fetches a browser sync token with BsTokenClient on a background thread. On the main thread it
 * then either finishes the activity with code -1 or builds the slogin URL and hands it to
 * ChromeCustomTabs.bindAndLaunch. Both branches cast the listener to BrowserSyncActivity, so the
 * listener must be that activity, and both send message 2 to its handler. The listener and context
 * are cleared at the end, so the finished task no longer references them.
 */
package login.browsersync;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.tracking.util.LogLevel2;
import jp.co.weltalin.cybevio.YJLoginManager;
import jp.co.weltalin.cybevio.sso.browsersync.BrowserSyncActivity;
import jp.co.weltalin.cybevio.sso.browsersync.BsTokenClientException;
import login.customtabs.ChromeCustomTabs;

public class BrowserSyncLoginTask extends AsyncTask<Integer, Void, String> {

    public static final String TAG = BrowserSyncLoginTask.class.getSimpleName();
    public BrowserSyncTaskListener listener;
    /**
     * Holds the application context rather than the caller's context, so the background work does
     * not keep an activity alive.
     */
    public @SuppressLint("StaticFieldLeak") Context appContext;
    public String nonce;

    public BrowserSyncLoginTask(final Context context, final String nonce, final BrowserSyncTaskListener listener) {
        this.listener = listener;
        this.appContext = context.getApplicationContext();
        this.nonce = nonce;
    }

    @Override
    public String doInBackground(final Integer... params) {
        // Stays null on any BsTokenClientException, and onPostExecute treats that as failure.
        String token = null;
        try {
            BsTokenClient client = new BsTokenClient(appContext, nonce);
            client.fetchToken();
            token = client.token;
        } catch (BsTokenClientException e) {
            // if fail to get token, return null.
            LogLevel2.warn(TAG, "Failed to get BsToken. Error Message is \"" + e.getMessage() + "\"");
        }
        return token;
    }

    @Override
    public void onPostExecute(final String token) {
        // TextUtils.isEmpty catches both null and "", so a 200 response with an empty token also
        // takes the failure path.
        if (TextUtils.isEmpty(token)) {
            // callback fail
            BrowserSyncActivity _activity = (BrowserSyncActivity) listener;
            _activity.handler.sendMessage(_activity.handler.obtainMessage(2));
            _activity.finishWithCode(-1);
        } else {
            final BrowserSyncActivity _activity = (BrowserSyncActivity) listener;
            final String uriScheme = _activity.uriScheme;
            final YJLoginManager manager = YJLoginManager.getInstance();

            final Uri.Builder builder = new Uri.Builder();

            final Uri baseUri = Uri.parse("https://yjapp.auth.login.weltalin.co.jp/cybevio/v2/slogin");
            // Copies the scheme, authority and path from the parsed base string. The query is then
            // built with appendQueryParameter, which encodes each value.
            builder.scheme(baseUri.getScheme());
            builder.authority(baseUri.getAuthority());
            builder.path(baseUri.getPath());
            builder.appendQueryParameter("token", token);
            builder.appendQueryParameter("login_type", "browsersync");
            // The app returns through the activity's uriScheme.
            builder.appendQueryParameter("redirect_uri", uriScheme);
            builder.appendQueryParameter("client_id", manager.getClientId());
            builder.appendQueryParameter("login_type_detail", "app_browsersync");
            builder.appendQueryParameter("sdk", "6.8.0a");

            final Uri loginUri = builder.build();

            _activity.handler.sendMessage(_activity.handler.obtainMessage(2));
            // The same loginUri also goes to the callback, which opens it once warm-up succeeds or
            // fails.
            ChromeCustomTabs.getInstance().bindAndLaunch(_activity.getApplicationContext(), loginUri, new BrowserSyncChromeCallback(_activity, loginUri));
        }

        // Runs after either branch, so the activity and context are released whatever the result.
        listener = null;
        appContext = null;
    }
}
