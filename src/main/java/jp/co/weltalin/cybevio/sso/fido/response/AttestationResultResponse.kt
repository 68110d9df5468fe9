/*
 * Decoded result of a registration submission, where url is null when absent.
 */
package jp.co.weltalin.cybevio.sso.fido.response

import kotlinx.serialization.Serializable

@Serializable
data class AttestationResultResponse(
    val status: String,
    val errorMessage: String,
    val url: String? = null
)
