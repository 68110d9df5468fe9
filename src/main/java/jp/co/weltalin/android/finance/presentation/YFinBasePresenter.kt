/*
 * Presenter contract whose only member is a start() entry point.
 */
package jp.co.weltalin.android.finance.presentation

interface YFinBasePresenter {
    fun start()
}
