/*
 * The two outcomes a login can end with.
 */
package jp.co.weltalin.cybevio.sso

/**
 * ログイン処理の結果の種類
 */
enum class LoginResultType {
    SUCCESS,
    FAILURE
}
