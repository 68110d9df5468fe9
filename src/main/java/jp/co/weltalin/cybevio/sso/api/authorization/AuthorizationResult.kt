package jp.co.weltalin.cybevio.sso.api.authorization

import java.io.Serializable

/**
 * 認可リクエストの結果を表します。
 *
 * @property code 認可リクエストのレスポンスから取得した認可コードが格納されています。
 * @property idToken 認可リクエストのレスポンスから取得したIDトークンが格納されています。
 * @property serviceUrl 指定したサービスのURLが格納されています。指定しなかった場合は`null`となります。
 */
data class AuthorizationResult(
    val code: String,
    val idToken: String,
    val serviceUrl: String?
) : Serializable
