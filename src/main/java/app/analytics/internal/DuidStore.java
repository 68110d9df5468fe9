/*
 * Reads one stored string, key yssens_duid, from the app's private preferences; a null Context
 * leaves prefs null, so getDuid returns an empty string.
 */
package app.analytics.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class DuidStore {
	
	public SharedPreferences prefs = null;
	
	public DuidStore(Context context) {
		if (context == null) {
			return;
		}
		this.prefs = context.getSharedPreferences("yssens_preferences", Context.MODE_PRIVATE);
	}

	public String getDuid() {
		if (this.prefs == null) {
			return "";
		}
		return this.prefs.getString("yssens_duid", "");
	}
}
