/*
 * Function object that, when invoked while the fragment has an activity, shows the login alert
 * snack bar.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import jp.co.weltalin.android.finance.presentation.ui.view.LoginAlertSnackBar

class MenuTopLoginSnackBarAction(private val fragment: YFinMenuTopFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let {
            LoginAlertSnackBar.createLoginSnackBar(it).show()
        }
    }
}
