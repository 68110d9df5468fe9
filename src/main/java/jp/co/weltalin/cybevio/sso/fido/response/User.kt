/*
 * Serializable user record with an id, a name and a display name.
 */
package jp.co.weltalin.cybevio.sso.fido.response

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val id: String,
    val name: String,
    val displayName: String
)
