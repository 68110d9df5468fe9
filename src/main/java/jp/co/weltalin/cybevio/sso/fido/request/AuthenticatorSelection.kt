/*
 * Serializable authenticator options, defaulting to a platform authenticator, no resident key and
 * required user verification.
 */
package jp.co.weltalin.cybevio.sso.fido.request

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticatorSelection(
    val residentKey: Boolean = false,
    val authenticatorAttachment: String = "platform",
    val userVerification: String = "required"
)
