/*
 * Presents an alert with a login title, an error message and an OK button that runs the
 * caller-supplied onClickLogin. Callers go through the companion's showIfNotShown. It creates the
 * fragment only when YJLoginManager.isLoggedIn returns true and no dialog is already attached
 * under LOGIN_DIALOG_TAG. The instance show override repeats the duplicate check. Once the
 * activity is created and the same login check holds, one-tap login is also started on that
 * activity.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.cybevio.YJLoginManager

class LoginAlertDialogFragment : DialogFragment() {

    private lateinit var dialog: AlertDialog
    /**
     * Defaults to a no-op. A fragment the framework recreates through the empty constructor keeps
     * this default, because the lambda is not saved in any state.
     */
    var onClickLogin: () -> Unit = {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.apply {
            if (YJLoginManager.isLoggedIn(this@apply)) {
                YFinTopActivity.Utils.startOneTapLoginForActivity(this@apply)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context: Context? = this.context
        context?.apply {
            val builder = AlertDialog.Builder(this)
                    .setTitle(getString(R.string.login_alert_title))
                    .setMessage(getString(R.string.error_login))
                    .setPositiveButton(getString(R.string.ok)) { _, _ -> onClickLogin() }

            dialog = builder.create()
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The passed tag is ignored and the fragment is always added under LOGIN_DIALOG_TAG. This lets
     * isLoginDialogShowing find it and makes a second call while one is showing do nothing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (!isLoginDialogShowing(manager)) {
            super.show(manager, LOGIN_DIALOG_TAG)
        }
    }

    companion object {

        private const val LOGIN_DIALOG_TAG: String = "LOGIN_DIALOG"

        /**
         * True only when a fragment under the tag exists, is a DialogFragment and still holds its
         * dialog. A tag match whose dialog is null counts as not showing.
         */
        fun isLoginDialogShowing(manager: FragmentManager): Boolean {
            val fragment: Fragment? = manager.findFragmentByTag(LOGIN_DIALOG_TAG)
            return fragment != null && fragment is DialogFragment && fragment.dialog != null
        }

        /**
         * Java callers see this function under the name show.
         */
        @JvmName("show")
        fun showIfNotShown(activity: Activity, manager: FragmentManager, onClickLogin: () -> Unit) {
            if (!isLoginDialogShowing(manager) && YJLoginManager.isLoggedIn(activity)) {
                LoginAlertDialogFragment().apply {
                    this.onClickLogin = onClickLogin
                }.show(manager, LOGIN_DIALOG_TAG)
            }
        }
    }

}
