/*
 * Answers the login check through YJLoginManager and keeps the account flags in shared
 * preferences. The prompt flag is read through SettingsStore.getPreferences, but it is written to
 * the preferences file named by user_yid_status_pref_key. Both paths use the yaccount_alert_enable
 * key.
 */
package jp.co.weltalin.android.finance.data.repository.account

import android.content.Context
import app.analytics.pagelog.DateFormatter
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.common.YSimpleSharedPreferences
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.cybevio.YJLoginManager

class YIDAccountRepositoryImpl(
    private val context: Context
) : YIDAccountRepository {

    override fun isLoggedIn(): Boolean {
        return YJLoginManager.isLoggedIn(context)
    }

    override fun isAccountPromptShown(): Boolean {
        val pref = SettingsStore.getPreferences(context)
        // If the key has never been written, this returns true.
        return pref.readBoolean(context.getString(R.string.yaccount_alert_enable), true)
    }

    override fun setAccountPromptShown(value: Boolean) {
        val editor = context.getSharedPreferences(
            context.getString(R.string.user_yid_status_pref_key),
            Context.MODE_PRIVATE
        ).edit()
        editor.putBoolean(context.getString(R.string.yaccount_alert_enable), value)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later read from this same file sees the new value straight away.
        editor.apply()
    }

    override fun setYIDLoginState(value: Boolean) {
        val pref = YSimpleSharedPreferences(
            context,
            context.getString(R.string.user_yid_status_pref_key)
        )
        // The state flag and the value below go into the same file, the one opened by name above.
        pref.writeBoolean(
            context.getString(R.string.user_yid_status_key),
            value
        )
        // This stores the result of DateFormatter.currentTimestamp() as an Int under the login
        // count key; nothing is read or incremented first.
        pref.writeInt(
            context.getString(R.string.user_yid_login_count_key),
            DateFormatter.currentTimestamp()
        )
    }
}
