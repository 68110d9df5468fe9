package jp.co.weltalin.cybevio.sso.fido

/**
 * FIDO2 APIの署名結果(各値はbase64url)
 */
data class AuthenticatorAssertion(
    val keyId: String,
    val signature: String,
    val authenticatorData: String,
    val clientDataJSON: String
)
