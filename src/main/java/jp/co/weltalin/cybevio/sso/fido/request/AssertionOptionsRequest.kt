/*
 * Serializable options request; type and os have defaults, so callers supply only session and
 * ckey.
 */
package jp.co.weltalin.cybevio.sso.fido.request

import kotlinx.serialization.Serializable

@Serializable
data class AssertionOptionsRequest (
    val type: String = "cybevio",
    val session: String,
    val ckey: String,
    val os: String = "Android"
)
