/*
 * Declares the presenter and view interfaces for a USD/JPY push notification dialog. The View side
 * matches the news push dialog contract in this package almost method for method. This Presenter
 * declares no page-view or click-log methods and no save or dismiss calls. It loads the state,
 * toggles it and opens settings through a Context.
 */
package jp.co.weltalin.android.finance.presentation.contract

import android.content.Context

import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

interface YFinPushUsdJpyDialogContact {
    interface Presenter : YFinBasePresenter {
        fun loadPushState()

        fun showDialog()

        fun enableUsdJpyPush()

        fun disableUsdJpyPush()

        /**
         * Takes a Context, like openNotificationSettings in the news push contract.
         */
        fun openSettings(context: Context)
    }

    interface View : YFinBaseView<Presenter> {
        fun showProgress()

        fun setPushChecked(checked: Boolean)

        fun showConfirm()

        fun dismissView()

        fun hideProgress()

        fun showError()

        /**
         * Returns the checked state, which the presenter can read back from the View.
         */
        fun isChecked(): Boolean

        fun showNotificationDisabled()

        fun showSaved()
    }
}
