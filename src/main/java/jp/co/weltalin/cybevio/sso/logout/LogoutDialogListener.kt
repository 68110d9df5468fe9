package jp.co.weltalin.cybevio.sso.logout

import java.util.EventListener

/**
 * ログアウトダイアログの出来事を、ダイアログを表示しているActivityなどで知るためのリスナー
 */
internal interface LogoutDialogListener : EventListener {
    /**
     * ダイアログを閉じた時のイベントリスナー
     */
    fun onDialogClosed()

    /**
     * ダイアログをキャンセルした時のイベントリスナー
     */
    fun onDialogCancelled()

    /**
     * ログアウトボタンを選択した時のイベントリスナー
     */
    fun onLogoutSelected()

    /**
     * 別のIDでログインボタンを選択した時のイベントリスナー
     */
    fun onAnotherAccountSelected()
}
