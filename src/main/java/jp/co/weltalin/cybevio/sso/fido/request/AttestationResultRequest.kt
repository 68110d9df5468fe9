/*
 * Request body that pairs a newly created credential with client details for submitting an
 * attestation result.
 */
package jp.co.weltalin.cybevio.sso.fido.request

import kotlinx.serialization.Serializable

/**
 * Callers must pass credentialInfo, dispName and ckey; every other property has a default.
 */
@Serializable
internal data class AttestationResultRequest(
    val credentialInfo: CredentialInfo,
    val redirectUrl: String = "https://login.example/cybevio/v2/authorization",
    val dispName: String,
    val `from`: String = "app_cushion",
    val os: String = "Android",
    val type: String = "cybevio",
    val ckey: String,
    val src: String = "yconnectv2",
)
