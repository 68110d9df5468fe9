/*
 * Holds the server's reply to a FIDO2 registration options request and turns it into Play Services
 * creation options. Only status and errorMessage are required when decoding, and every other field
 * is null when absent. Call toCreationOptions only when those fields are present: it force-unwraps
 * all of them except attestation and throws NullPointerException if any is missing.
 */
package jp.co.weltalin.cybevio.sso.fido.response

import android.util.Base64
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity
import kotlinx.serialization.Serializable

@Serializable
data class AttestationOptionsResponse(
    val status: String,
    val errorMessage: String,
    val rp: Rp? = null,
    val user: User? = null,
    val challenge: String? = null,
    val pubKeyCredParams: List<PubKeyCredParam>? = null,
    val timeout: Double? = null,
    val excludeCredentials: List<ExcludeCredential>? = null,
    val authenticatorSelection: AuthenticatorSelection? = null,
    @Serializable(with = AttestationConveyancePreferenceSerializer::class)
    val attestation: AttestationConveyancePreference? = null
) {

    /**
     * Builds the options field by field, giving the relying party a null icon and the user an
     * empty icon.
     */
    fun toCreationOptions(): PublicKeyCredentialCreationOptions {
        // User id and challenge become the UTF-8 bytes of their text, while exclude-list ids are
        // decoded as unpadded URL-safe Base64. For example, a timeout of 60000.0 gives 60.0
        // seconds.
        return PublicKeyCredentialCreationOptions.Builder()
            .setRp(PublicKeyCredentialRpEntity(rp!!.id, rp.name, null))
            .setUser(PublicKeyCredentialUserEntity(user!!.id.toByteArray(), user.name, "", user.displayName))
            .setChallenge(challenge!!.toByteArray())
            .setParameters(pubKeyCredParams!!.map { PublicKeyCredentialParameters(it.type, it.alg) })
            // The server sends the timeout in milliseconds
            .setTimeoutSeconds(timeout!! / 1000)
            .setExcludeList(excludeCredentials!!.map { PublicKeyCredentialDescriptor(it.type, Base64.decode(it.id, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE), it.transports) })
            .setAuthenticatorSelection(AuthenticatorSelectionCriteria.Builder().setAttachment(authenticatorSelection!!.authenticatorAttachment).build())
            .setAttestationConveyancePreference(attestation)
            .build()
    }
}
