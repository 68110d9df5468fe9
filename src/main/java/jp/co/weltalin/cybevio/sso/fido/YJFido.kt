/*
 * Wraps the Google Play services FIDO2 API: it creates the client, then reads the Intent that a
 * FIDO2 operation returns. Callers first call getResponseType, then call getAssertion or
 * getAttestation on RESPONSE, or getErrorResponse on ERROR. Each of those reads its extra with !!,
 * so calling it out of order throws NullPointerException. The object holds no state.
 */
package jp.co.weltalin.cybevio.sso.fido

import android.content.Context
import android.content.Intent
import android.util.Base64
import com.google.android.gms.fido.Fido
import com.google.android.gms.fido.fido2.Fido2ApiClient
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse

object YJFido {
    /**
     * Produces URL-safe Base64 ('-' and '_' instead of '+' and '/') on one line with no '='
     * padding, so a 1-byte input becomes 2 characters rather than 4.
     */
    fun encodeBase64(byteArray: ByteArray): String {
        return Base64.encodeToString(byteArray, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    fun createFido2Client(context: Context): Fido2ApiClient {
        val fido2Api: Fido2ApiClient = Fido.getFido2ApiClient(context)
        return fido2Api
    }

    /**
     * The response extra is checked first, so an Intent carrying both extras counts as RESPONSE;
     * an Intent with neither extra gives UNDEFINED.
     */
    fun getResponseType(data: Intent): AuthenticatorResponseType {
        if (data.hasExtra(Fido.FIDO2_KEY_RESPONSE_EXTRA)) {
            return AuthenticatorResponseType.RESPONSE
        }
        if (data.hasExtra(Fido.FIDO2_KEY_ERROR_EXTRA)) {
            return AuthenticatorResponseType.ERROR
        }
        return AuthenticatorResponseType.UNDEFINED
    }

    /**
     * Each byte field is turned into a Base64 string so it can go into a text request; keyHandle
     * becomes keyId.
     */
    fun getAssertion(data: Intent): AuthenticatorAssertion {
        val response = AuthenticatorAssertionResponse.deserializeFromBytes(
            data.getByteArrayExtra(Fido.FIDO2_KEY_RESPONSE_EXTRA)!!
        )
        val keyId = encodeBase64(response.keyHandle)
        val signature = encodeBase64(response.signature)
        val authenticatorData = encodeBase64(response.authenticatorData)
        val clientDataJSON = encodeBase64(response.clientDataJSON)
        return AuthenticatorAssertion(
            keyId = keyId,
            signature = signature,
            authenticatorData = authenticatorData,
            clientDataJSON = clientDataJSON,
        )
    }

    /**
     * The caller must know the operation was a registration, since the same response extra is
     * parsed here as an attestation.
     */
    fun getAttestation(data: Intent): AuthenticatorAttestation {
        val response = AuthenticatorAttestationResponse.deserializeFromBytes(
            data.getByteArrayExtra(Fido.FIDO2_KEY_RESPONSE_EXTRA)!!
        )
        val keyId = encodeBase64(response.keyHandle)
        val clientDataJSON = encodeBase64(response.clientDataJSON)
        val attestationObject = encodeBase64(response.attestationObject)
        return AuthenticatorAttestation(
            keyId = keyId,
            clientDataJSON = clientDataJSON,
            attestationObject = attestationObject,
        )
    }

    /**
     * The error object is returned without conversion, so the caller reads its code and message
     * directly.
     */
    fun getErrorResponse(data: Intent): AuthenticatorErrorResponse {
        val response = AuthenticatorErrorResponse.deserializeFromBytes(
            data.getByteArrayExtra(Fido.FIDO2_KEY_ERROR_EXTRA)!!
        )
        return response
    }
}
