/*
 * A callback pair in which onPushResult opens this app's page in the system app-details settings,
 * while onPushError does nothing.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.bbs.post.ResultCallback as FragmentCallbacks

class `StockDetailOverviewFragment$showOsNotificationSettingDialog$1`(
    val fragment: StockDetailOverviewFragment,
    val activity: FragmentActivity
) : FragmentCallbacks {
    override fun onPushError(requestCode: Int, extras: Bundle?) {
    }

    override fun onPushResult(requestCode: Int, extras: Bundle?) {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.addCategory("android.intent.category.DEFAULT")
        // The URI is "package:" plus activity.packageName, so settings opens on this app.
        intent.data = Uri.parse("package:" + activity.packageName)
        // The settings screen runs in a new task, leaves no history entry and stays out of
        // recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        fragment.startActivity(intent)
    }
}
