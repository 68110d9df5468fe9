/*
 * Serializable request body carrying assertionInfo and ckey; type, redirectUrl and src fall back
 * to fixed defaults when callers don't pass them.
 */
package jp.co.weltalin.cybevio.sso.fido.request

import kotlinx.serialization.Serializable

@Serializable
internal data class AssertionResultRequest(
    val type: String = "cybevio",
    val assertionInfo: AssertionInfo,
    val redirectUrl: String = "https://auth.login.example/connect/v2/authorization",
    val ckey: String,
    val src: String = "yconnectv2"
)
