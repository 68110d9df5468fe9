package jp.co.weltalin.android.finance.presentation.push.stock

/**
 * Marker interface; neither it nor its Presenter declares any members.
 */
interface SettingsStockPushContract {
    interface Presenter
}
