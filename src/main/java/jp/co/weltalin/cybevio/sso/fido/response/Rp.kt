/*
 * Serializable record holding two string fields, id and name.
 */
package jp.co.weltalin.cybevio.sso.fido.response

import kotlinx.serialization.Serializable

@Serializable
data class Rp (
    val id: String,
    val name: String
)
