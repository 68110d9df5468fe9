/*
 * Serializable request body carrying session and ckey, with type defaulting to a fixed value.
 */
package jp.co.weltalin.cybevio.sso.fido.request

import kotlinx.serialization.Serializable

@Serializable
internal data class AttestationOptionsRequest(
    val type: String = "cybevio",
    val session: String,
    val ckey: String
)
