package jp.co.weltalin.cybevio.sso

/**
 * アカウント変更処理のエラー概要を表します。
 *
 * @property message エラーのメッセージ
 */
enum class SwitchAccountError(val message: String) {

    /** 通信エラー */
    NETWORK_ERROR("network error"),

    /** 再ログインエラー */
    NEED_RELOGIN_ERROR("need relogin error"),

    /** システム / サーバーエラー */
    SYSTEM_SERVER_ERROR("system server error")
}
