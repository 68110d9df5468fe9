/*
 * Declares the presenter and view interfaces for the price colour setting. Every method takes no
 * arguments, so the chosen colour must live in state held by the implementations, not in these
 * calls. The Presenter can apply, change, cancel and save a colour, and the View can show the
 * default or the chosen colours, hide the dialog and confirm a save.
 */
package jp.co.weltalin.android.finance.presentation.contract

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

interface YFinMenuSettingColorContract {
    interface Presenter : YFinBasePresenter {
        fun sendPageView(pageView: SendPageViewLog.PageView)

        fun sendClickLog(clickLog: ClickLog)

        /**
         * This and the next three methods take no parameters and return nothing.
         */
        fun applyColor()

        fun onColorChanged()

        fun cancelColor()

        fun saveColor()
    }

    interface View : YFinBaseView<Presenter> {
        /**
         * デフォルトカラーの表示にする
         */
        fun showDefaultColor()

        /**
         * 上と下のカラーを表示にする
         */
        fun showColorSettings()

        /**
         * ダイアログを非表示にする
         */
        fun hideColorDialog()

        /**
         * 色の保存完了を表示する
         */
        fun showColorSaved()
    }
}
