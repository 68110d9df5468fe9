/*
 * Keeps three on/off flags for a news push dialog, all starting true, which three view callbacks
 * toggle one at a time while the save check shows whether any is still on. Saving writes the flags
 * into the repository's subscription-state map under three dialog text keys. It then asks
 * YFinTopActivity.AlertStore to update the push topics, and the second callback saves the earlier
 * states back through PushSettingRepository. A separate toggle, fromPushResetButton, decides
 * whether applySubscriptions runs first on save or on disable.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import android.content.Context
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.repository.YFinNewsPushSettingDialogRepository
import jp.co.weltalin.android.finance.data.repository.pushsetting.PushSettingRepository
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase.DelegateSubscriber
import jp.co.weltalin.android.finance.presentation.contract.YFinNewsPushSettingDialogContract
import pushsdk.core.PushManager

/**
 * YFinNewsPushSettingDialog Presenter class
 *
 * @property view YFinNewsPushSettingDialogContract.View
 * @property newsPushSettingDialogRepository YFinNewsPushSettingDialogRepository
 * @property pushSettingRepository PushSettingRepository
 * @property sendPageViewLog SendPageViewLog
 * @property newsOn Boolean
 * @property alertOn Boolean
 * @property summaryOn Boolean
 * @property fromPushResetButton Boolean
 */
class YFinNewsPushSettingDialogPresenter(
    private val view: YFinNewsPushSettingDialogContract.View,
    private val newsPushSettingDialogRepository: YFinNewsPushSettingDialogRepository,
    private val pushSettingRepository: PushSettingRepository,
    private val sendPageViewLog: SendPageViewLog,
    private val sendClickLog: SendClickLog
) : YFinNewsPushSettingDialogContract.Presenter {

    /** 初回からチェックが付いたかのフラグ */
    private var newsOn = true // デフォルトtrue
    private var alertOn = true // デフォルトtrue
    private var summaryOn = true // デフォルトtrue

    /**
     * Flipped by loadNewsPushState rather than set, so two calls leave it false again.
     */
    private var fromPushResetButton: Boolean = false

    init {
        view.setPresenter(this)
    }

    override fun showDialog() {
        // Each toggle recomputes the check from all three flags: from all true, turning news,
        // alert and summary off in turn gives true, true, then false.
        newsOn = !newsOn
        refreshSaveButton()
    }

    /**
     * 保存ボタンチェックの表示変更メソッド
     */
    private fun refreshSaveButton() {
        view.setNewsPushChecked(newsOn || alertOn || summaryOn)
    }

    override fun enableNewsPush() {
        alertOn = !alertOn
        refreshSaveButton()
    }

    override fun saveNewsPushSetting() {
        summaryOn = !summaryOn
        refreshSaveButton()
    }

    override fun openNotificationSettings(context: Context) {
        // Both callbacks hide this progress only when view.isChecked() is false, so otherwise it
        // stays on screen.
        view.showProgress()

        if (fromPushResetButton) {
            newsPushSettingDialogRepository.applySubscriptions()
        }

        // The restore in the second callback depends on this call returning its own map, since the
        // second call below is the one edited and saved.
        val originalState =
            newsPushSettingDialogRepository.getNewsPushSubscriptionStateMap()

        newsPushSettingDialogRepository.getNewsPushSubscriptionStateMap().apply {
            // Keys and flags pair as written: title with newsOn, button label with summaryOn,
            // message with alertOn.
            this[newsPushSettingDialogRepository.getDialogTitle()] = newsOn
            this[newsPushSettingDialogRepository.getDialogButtonLabel()] = summaryOn
            this[newsPushSettingDialogRepository.getDialogMessage()] = alertOn
        }.also {
            newsPushSettingDialogRepository.setNewsPushSubscriptionStates(it)
        }

        // 失敗時は元の購読状態に戻す
        YFinTopActivity.AlertStore.updateNewsPushTopics(
            PushManager.instance,
            context,
            {
                if (!view.isChecked()) {
                    view.hideProgress()
                    view.showConfirm()
                }
            },
            {
                if (!view.isChecked()) {
                    view.hideProgress()
                    view.showNotificationDisabled()
                }
                // Runs whatever isChecked returns, so the earlier states are saved back even when
                // the view is left untouched.
                pushSettingRepository.saveTopicStates(originalState)
            }
        )
    }

    override fun disableNewsPush() {
        if (fromPushResetButton) {
            newsPushSettingDialogRepository.applySubscriptions()
        }

        // Unlike saving, disabling writes no flag values and starts no topic update.
        view.showConfirm()
    }

    override fun dismissDialog() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }

    /**
     * 表示ViewのPageView Log送信
     */
    override fun sendPageView(page: SendPageViewLog.PageView) {
        sendPageViewLog.sendPageViewLog(SendPageViewLog.Request(page), DelegateSubscriber())
    }

    /**
     * クリック Click Log送信
     */
    override fun sendClickLog(clickLog: ClickLog) {
        sendClickLog.sendClickLog(SendClickLog.Request(clickLog), DelegateSubscriber())
    }

    override fun start() {
        view.hideProgress()
        view.dismissView()
        view.showError()
        newsPushSettingDialogRepository.cancelSubscriptions()
    }

    override fun loadNewsPushState() {
        fromPushResetButton = !fromPushResetButton
    }
}
