package jp.co.weltalin.cybevio.sso.fido

/**
 * FIDO2 APIの登録結果(各値はbase64url)
 */
data class AuthenticatorAttestation(
    val keyId: String,
    val clientDataJSON: String,
    val attestationObject: String
)
