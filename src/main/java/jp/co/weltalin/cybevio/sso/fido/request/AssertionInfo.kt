/*
 * Serializable request body holding a credential id and its nested assertion response.
 */
package jp.co.weltalin.cybevio.sso.fido.request

import kotlinx.serialization.Serializable

@Serializable
data class AssertionInfo (
    val id: String,
    val response: AssertionInfoResponse
)
