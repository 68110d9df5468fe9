package jp.co.weltalin.android.finance.presentation.push.news

/**
 * Marker interfaces only; neither declares any members.
 */
interface SettingsNewsPushContract {
    interface Presenter
    interface View
}
