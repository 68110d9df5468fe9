package jp.co.weltalin.cybevio.sso

/**
 * アカウント変更処理のエラーを表します。
 *
 * @property error アカウント変更処理のエラー概要
 */
internal class SwitchAccountException(
    val error: SwitchAccountError
) : Exception(error.message)
