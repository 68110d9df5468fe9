/*
 * Empty marker interfaces that tie ConnectionCheckPresenter to its view.
 */
package jp.co.weltalin.android.finance.presentation.assets.connection

/**
 * 疎通チェック画面インターフェース
 */
interface ConnectionCheckContract {
    interface Presenter
    /***
     * View interface.
     */
    interface View
}
