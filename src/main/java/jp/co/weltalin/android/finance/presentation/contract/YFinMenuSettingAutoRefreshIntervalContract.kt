/*
 * Declares the presenter and view interfaces for the automatic refresh interval setting, which is
 * chosen through a dialog. The Presenter takes an interval as a menu id, an index or an interval
 * value, and it can save the choice or cancel. The View shows and closes the dialog and its
 * progress, and it exposes five handler methods with the same requestCode and grantResults
 * signature.
 */
package jp.co.weltalin.android.finance.presentation.contract

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

interface YFinMenuSettingAutoRefreshIntervalContract {
    interface Presenter : YFinBasePresenter {
        fun sendPageView(pageView: SendPageViewLog.PageView)

        fun sendClickLog(clickLog: ClickLog)

        /**
         * Identifies the interval by a menu id Int, while the methods below use an index or an
         * interval value.
         */
        fun setRefreshInterval(menuId: Int)

        fun saveInterval(interval: Int)

        fun onIntervalChanged(interval: Int)

        /**
         * Takes a position, not an interval value, so callers must map between the two.
         */
        fun selectInterval(index: Int)

        /**
         * Takes the index to show as selected when the dialog opens.
         */
        fun showIntervalDialog(selectIndex: Int)

        fun onCancel()
    }

    interface View : YFinBaseView<Presenter> {
        fun showRefreshDialog()

        /**
         * 進捗レポートを表示する
         */
        fun showProgress()

        /**
         * "自動更新"設定オプションを表示する
         */
        fun showAutoRefresh()

        /**
         * ダイアログを表示する
         */
        fun showDialog()

        /**
         * ダイアログを閉じる
         */
        fun closeDialog()

        fun showError()

        /**
         * プログレスを非表示にする
         */
        fun hideProgress()

        /**
         * This handler and the four after it all take a requestCode and an IntArray named
         * grantResults, the parameter names of Android's permission-result callback, but without
         * its permissions array.
         */
        fun handleSelection(
            requestCode: Int,
            grantResults: IntArray
        )

        fun handleConfirm(
            requestCode: Int,
            grantResults: IntArray
        )

        fun handleDialogResult(
            requestCode: Int,
            grantResults: IntArray
        )

        fun handleGrant(
            requestCode: Int,
            grantResults: IntArray
        )

        fun handleResult(
            requestCode: Int,
            grantResults: IntArray
        )
    }
}
