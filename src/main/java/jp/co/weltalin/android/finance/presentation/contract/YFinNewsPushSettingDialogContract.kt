/*
 * Declares the presenter and view interfaces for a news push notification setting dialog. The
 * Presenter loads the current state, toggles it, saves it, opens system notification settings
 * through a Context and dismisses the dialog. The View reflects the state through
 * setNewsPushChecked and reads it back with isChecked, so the checked flag is shared through the
 * View.
 */
package jp.co.weltalin.android.finance.presentation.contract

import android.content.Context

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

interface YFinNewsPushSettingDialogContract {
    interface Presenter : YFinBasePresenter {
        fun sendPageView(pageView: SendPageViewLog.PageView)

        fun sendClickLog(clickLog: ClickLog)

        fun loadNewsPushState()

        fun showDialog()

        fun enableNewsPush()

        fun disableNewsPush()

        fun saveNewsPushSetting()

        /**
         * Is the only Presenter method that needs a Context.
         */
        fun openNotificationSettings(context: Context)

        fun dismissDialog()
    }

    interface View : YFinBaseView<Presenter> {
        fun showProgress()

        fun setNewsPushChecked(checked: Boolean)

        fun showConfirm()

        fun dismissView()

        fun hideProgress()

        fun showError()

        /**
         * Returns the current checkbox state, so a save can read it back from the View.
         */
        fun isChecked(): Boolean

        fun showNotificationDisabled()

        fun showSaved()
    }
}
