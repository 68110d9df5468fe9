/*
 * Holds two on/off flags for a USD/JPY push dialog, both starting true, toggled by two view
 * callbacks while the push check shows whether either is on. openSettings writes the flags into
 * the repository's subscription map under the dialog title and message keys. It then asks
 * YFinTopActivity.AlertStore to update the push topics, and the second callback saves the earlier
 * states back. The enablePush toggle decides whether the repository's dismissDialog runs first in
 * showDialog and openSettings.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import android.content.Context
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.repository.YFinPushUsdJpyDialogRepository
import jp.co.weltalin.android.finance.data.repository.pushsetting.PushSettingRepository
import jp.co.weltalin.android.finance.presentation.contract.YFinPushUsdJpyDialogContact
import pushsdk.core.PushManager

/**
 * YFinPushUsdJpyDialogPresenter Presenter class
 *
 * @property view YFinPushUsdJpyDialogContact.View
 * @property pushUsdJpyDialogRepository YFinPushUsdJpyDialogRepository
 * @property pushSettingRepository PushSettingRepository
 * @property usdOn Boolean
 * @property jpyOn Boolean
 * @property enablePush Boolean
 */
class YFinPushUsdJpyDialogPresenter(
    private val view: YFinPushUsdJpyDialogContact.View,
    private val pushUsdJpyDialogRepository: YFinPushUsdJpyDialogRepository,
    private val pushSettingRepository: PushSettingRepository
) : YFinPushUsdJpyDialogContact.Presenter {

    init {
        // Kotlin runs initializers in source order, so this runs before usdOn, jpyOn and
        // enablePush are assigned, and a call back into the presenter from setPresenter would read
        // them as false.
        view.setPresenter(this)
    }

    /** 初回からチェックが付いたかのフラグ */
    private var usdOn = true // デフォルトtrue
    private var jpyOn = true // デフォルトtrue

    private var enablePush: Boolean = false

    override fun showDialog() {
        if (enablePush) {
            pushUsdJpyDialogRepository.dismissDialog()
        }
        view.showConfirm()
    }

    /**
     * 保存ボタンチェックの表示変更メソッド
     */
    private fun refreshSaveButton() {
        view.setPushChecked(usdOn || jpyOn)
    }

    override fun disableUsdJpyPush() {
        // From both on, one call leaves setPushChecked(true) because usdOn is still on, and a
        // further enableUsdJpyPush gives false.
        jpyOn = !jpyOn
        refreshSaveButton()
    }

    override fun enableUsdJpyPush() {
        usdOn = !usdOn
        refreshSaveButton()
    }

    override fun openSettings(context: Context) {
        view.showProgress()

        if (enablePush) {
            pushUsdJpyDialogRepository.dismissDialog()
        }

        val originalState =
            pushUsdJpyDialogRepository.getSubscriptionStates()

        pushUsdJpyDialogRepository.getSubscriptionStates().apply {
            this[pushUsdJpyDialogRepository.getPushDialogTitle()] = usdOn
            this[pushUsdJpyDialogRepository.getPushDialogMessage()] = jpyOn
        }.also {
            pushUsdJpyDialogRepository.setSubscriptionStates(it)
        }

        // 失敗時は元の購読状態に戻す
        YFinTopActivity.AlertStore.updateNewsPushTopics(
            PushManager.instance, context, {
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
                pushSettingRepository.saveTopicStates(originalState)
            }
        )
    }

    override fun loadPushState() {
        // Flips rather than sets, so an even number of calls leaves it false.
        enablePush = !enablePush
    }

    override fun start() {
        view.hideProgress()
        view.dismissView()
        view.showError()
        pushUsdJpyDialogRepository.saveSubscription()
    }
}
