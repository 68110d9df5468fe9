/*
 * Callable that starts the one-tap login from the profile fragment with
 * REQUEST_FROM_UNBLOCK_LIST_LOGIN, so that fragment's onActivityResult reloads its comments
 * afterwards.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import jp.co.weltalin.android.finance.YFinTopActivity

class UnblockUserAction(private val fragment: YFinBbsProfileFragment) : () -> Unit {
    override fun invoke() {
        YFinTopActivity.Utils.startOneTapLoginFromFragment(fragment, YFinBbsProfileFragment.REQUEST_FROM_UNBLOCK_LIST_LOGIN)
    }
}
