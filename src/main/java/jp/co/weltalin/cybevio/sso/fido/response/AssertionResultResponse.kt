package jp.co.weltalin.cybevio.sso.fido.response

import kotlinx.serialization.Serializable

/**
 * Fido錠でのアサーション登録のレスポンス
 * サーバとの通信結果を表す
 *
 * @property status レスポンスステータス
 * @property errorMessage レスポンスメッセージ
 * @property url リダイレクトURL
 *
 */
@Serializable
data class AssertionResultResponse(
    val status: String,
    val errorMessage: String,
    val url: String? = null,
)
