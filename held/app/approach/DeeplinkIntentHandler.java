/*
 * Turns an incoming deeplink Intent into one event sent through SdkBridge.sendEvent. It reads the
 * JSON from getMdlJsonFromIntent and uses its history field to choose a revisit path or a
 * first-visit path. It then builds the parameter map with DlidRequestParams or LoginRequestParams.
 */
package app.approach;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import app.approach.params.DlidRequestParams;
import app.approach.params.LoginRequestParams;

import java.util.HashMap;

import jp.co.weltalin.android.finance.YFinTopActivity;

import org.json.JSONObject;

public class DeeplinkIntentHandler extends SdkBridge {

	public DeeplinkIntentHandler(Context context) {
		super(context);
	}
	
	/**
	 * manager is used only for its context, to read four stored values from default
	 * SharedPreferences, so it must be non-null on the first-visit path.
	 */
	public void handleIntent(final Intent intent, InstallDeeplinkIdManager manager){
		if (intent == null){
			return;
		}

		// history有無判定 ("0"または空の場合は履歴なし)
		final JSONObject historyParams = YFinTopActivity.Utils.getMdlJsonFromIntent(intent);
		boolean hasHistory;
		// Any other history value, such as "2", selects the revisit path, and so does an exception
		// while reading it.
		if (historyParams != null) {
			try {
				if (historyParams.optString("history").isEmpty()) {
					hasHistory = false;
				} else if (historyParams.optString("history").equals("0")) {
					hasHistory = false;
				} else {
					hasHistory = true;
				}
			} catch (Exception e) {
				ApproachLogger.logDebug("IntentUtil", "hasHistory() failed.");
				hasHistory = true;
			}
		} else {
			// With no JSON at all, hasHistory is false, but the first-visit branch then finds
			// mdlParams null and sends nothing.
			hasHistory = false;
		}

		if (hasHistory) {
			/// On Open DeepLink
			final JSONObject mdlParams = YFinTopActivity.Utils.getMdlJsonFromIntent(intent);
			if (mdlParams != null) {
				// optString yields an empty string when dlid is absent, so the event is still
				// sent.
				final String dlid = mdlParams.optString("dlid");


				final HashMap<String, String> paramsMap = new DlidRequestParams(dlid).toMap();
				this.sendEvent(paramsMap);
			}
		}
		else {
			/// On First DeepLink
			final JSONObject mdlParams = YFinTopActivity.Utils.getMdlJsonFromIntent(intent);
			if (mdlParams != null) {
				// dlid取得
				String dlid = mdlParams.optString("dlid");
				
				// dltokens有無判定
				boolean dltokens = false;
				
				// 超リファ判定用dltoken, snonceの引数
				Uri uri;
				String telvovan;
				String snonce;
				
				// 超リファ判定
				Bundle extras = intent.getExtras();
				// Only the presence of the tokens matters. Both telvovan and snonce must come
				// together, either as extras or as query parameters of the data URI, and their
				// values are not forwarded.
				if (extras != null) {
					Object _telvovan = extras.get("telvovan");
					Object _snonce = extras.get("snonce");
					if ( _telvovan != null && _snonce != null ) {
						dltokens = true;
					}
				}
				if ( !dltokens ) {
					uri = intent.getData();
					if ( uri != null ) {
						telvovan = uri.getQueryParameter("telvovan");
						snonce = uri.getQueryParameter("snonce");
						if ( telvovan != null && snonce != null ) {
							dltokens = true;
						}
					}
				}
				
				// is_deferred is passed through as read, without parsing.
				String is_deferred = mdlParams.optString("is_deferred");
				
				// dlidi, tsi, dlido, tso
				String dlidi	= PreferenceManager.getDefaultSharedPreferences(manager.context).getString("ap_dlidi", "");
				String tsi		= PreferenceManager.getDefaultSharedPreferences(manager.context).getString("ap_tsi", "");
				String dlido	= PreferenceManager.getDefaultSharedPreferences(manager.context).getString("ap_dlido", "");
				String tso		= PreferenceManager.getDefaultSharedPreferences(manager.context).getString("ap_tso", "");
				
				final HashMap<String, String> paramsMap = new LoginRequestParams(dlid, dltokens, is_deferred, dlidi, tsi, dlido, tso).toMap();
				this.sendEvent(paramsMap);
			}
		}
			
	}
}
