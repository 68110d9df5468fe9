/*
 * Keeps the price color setting as an integer theme in its repository and mirrors it in the view.
 * applyColor stores 1 and onColorChanged stores 0, each then showing the matching view and a saved
 * message. saveColor reads the stored value back and shows the matching view. Logging goes through
 * the two log use cases, which cancelColor cancels.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.finance.data.repository.YFinMenuSettingColorRepository
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.contract.YFinMenuSettingColorContract

/**
 * Presenter for the price color settings
 */
class YFinMenuSettingColorPresenter(val view: YFinMenuSettingColorContract.View,
                                    private val repository: YFinMenuSettingColorRepository,
                                    private val sendPageViewLog: SendPageViewLog,
                                    private val sendClickLog: SendClickLog)
    : YFinMenuSettingColorContract.Presenter {

    init {
        // add presenter to view
        this.view.setPresenter(this)
    }

    /**
     * start only hides the color dialog and does not read the stored theme.
     */
    override fun start() {
        view.hideColorDialog()
    }

    override fun applyColor() {
        repository.setColorTheme(1)
        view.showColorSettings()
        view.showColorSaved()
    }

    override fun onColorChanged() {
        repository.setColorTheme(0)
        view.showDefaultColor()
        view.showColorSaved()
    }

    override fun saveColor() {
        val status = repository.getColorTheme()
        // Only 0 and 1 map to a view, so any other stored value leads to no view call.
        when (status) {
            0 -> view.showDefaultColor()
            1 -> view.showColorSettings()
        }
    }

    override fun cancelColor() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }

    /**
     * Log results are ignored through an empty DelegateSubscriber.
     */
    override fun sendPageView(pageView: SendPageViewLog.PageView) {
        sendPageViewLog.sendPageViewLog(
                SendPageViewLog.Request(pageView),
                IUseCase.DelegateSubscriber()
        )
    }

    override fun sendClickLog(clickLog: ClickLog) {
        sendClickLog.sendClickLog(
                SendClickLog.Request(clickLog),
                IUseCase.DelegateSubscriber()
        )
    }
}
