/*
 * Serializable assertion fields; property names become the JSON keys, so renaming changes the
 * payload.
 */
package jp.co.weltalin.cybevio.sso.fido.request

import kotlinx.serialization.Serializable

@Serializable
data class AssertionInfoResponse (
    val clientDataJSON: String,
    val authenticatorData: String,
    val signature: String
)
