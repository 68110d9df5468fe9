/*
 * Builds, but does not show, an indefinite Snackbar on the activity's content view with the
 * login-or-signup message and a close action that dismisses it. The caller must call show(), and
 * the bar stays until closed or dismissed.
 */
package jp.co.weltalin.android.finance.presentation.ui.view

import android.app.Activity
import android.view.View

import com.google.android.material.snackbar.Snackbar

import jp.co.weltalin.android.finance.R

/**
 * ログインアラート用のSnackBar
 *
 */
class LoginAlertSnackBar {
    companion object {
        fun createLoginSnackBar(activity: Activity): Snackbar {
            val contentView = activity.findViewById<View>(android.R.id.content)
            val snackbar =
                Snackbar.make(contentView, activity.getString(R.string.yfin_common_login_or_signup_to_stock), Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction(
                activity.getString(R.string.yfin_common_close)
            ) { snackbar.dismiss() }
            return snackbar
        }
    }
}
