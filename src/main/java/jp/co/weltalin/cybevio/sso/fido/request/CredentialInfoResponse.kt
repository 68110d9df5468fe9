/*
 * Attestation response strings nested in CredentialInfo; their property names become the
 * serialized keys.
 */
package jp.co.weltalin.cybevio.sso.fido.request

import kotlinx.serialization.Serializable

@Serializable
internal data class CredentialInfoResponse(
    val clientDataJSON: String,
    val attestationObject: String,
)
