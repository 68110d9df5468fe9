/*
 * Holds the server's reply for assertion options and converts it into Play Services FIDO2 request
 * options. Call toRequestOptions only when every optional field is present, because each one is
 * forced non-null and a missing one throws.
 */
package jp.co.weltalin.cybevio.sso.fido.response

import android.util.Base64
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions
import kotlinx.serialization.Serializable

@Serializable
data class AssertionOptionsResponse(
    val status: String,
    val errorMessage: String,
    val challenge: String? = null,
    val timeout: Double? = null,
    val rpId: String? = null,
    val allowCredentials: List<AllowCredential>? = null,
) {
    fun toRequestOptions(): PublicKeyCredentialRequestOptions {
        val descList = allowCredentials!!.map { it ->
            val type = it.type
            // Each credential id arrives as unpadded URL-safe Base64 and is decoded to raw bytes
            // for its descriptor.
            val id = Base64.decode(it.id, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            val transports = it.transports
            PublicKeyCredentialDescriptor(type, id, transports)
        }
        val challenge = challenge!!.toByteArray()
        // The timeout is given in milliseconds, so 60000 becomes 60.0 seconds.
        val timeoutSeconds = timeout!! / 1000
        val rpId = rpId!!
        return PublicKeyCredentialRequestOptions.Builder()
            .setChallenge(challenge)
            .setTimeoutSeconds(timeoutSeconds)
            .setRpId(rpId)
            .setAllowList(descList)
            .build()
    }
}
