/*
 * Sends the user to the system's app details settings page for this app when a push result
 * arrives; push errors are ignored.
 */
package jp.co.weltalin.android.finance.presentation.push.stock

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.bbs.post.ResultCallback

internal class OsNotificationSettingCallback(
    private val fragment: SettingsStockPushFragment,
    private val activity: FragmentActivity
) : ResultCallback {

    /**
     * state and data are not read, so every result opens the same page.
     */
    override fun onPushResult(state: Int, data: Bundle?) {
        val intent = Intent().apply {
            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            addCategory("android.intent.category.DEFAULT")
            // The package: URI picks this app's own details page, built from the host activity's
            // package name.
            this.data = Uri.parse("package:" + activity.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        fragment.startActivity(intent)
    }

    override fun onPushError(state: Int, data: Bundle?) {
        // no-op
    }
}
