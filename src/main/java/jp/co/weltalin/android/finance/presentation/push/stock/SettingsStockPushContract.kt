package jp.co.weltalin.android.finance.presentation.push.stock

/**
 * The stock push settings screen: its presenter is started when the screen ends, to cancel pending
 * work.
 */
interface SettingsStockPushContract {
    interface Presenter {
        fun start()
    }
}
