/*
 * Credential part of the attestation request; type defaults to the WebAuthn public-key value.
 */
package jp.co.weltalin.cybevio.sso.fido.request

import kotlinx.serialization.Serializable

@Serializable
internal data class CredentialInfo(
    val id: String,
    val rawId: String,
    val response: CredentialInfoResponse,
    val type: String = "public-key",
)
