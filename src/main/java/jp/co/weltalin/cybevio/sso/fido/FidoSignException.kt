/*
 * Wraps a FidoSignError, using its text as the exception message.
 */
package jp.co.weltalin.cybevio.sso.fido

data class FidoSignException(val error: FidoSignError) : Exception(error.message) {
    /** 認証に使えるキーが登録されていない */
    val isNotRegistered get() = error == FidoSignError.NOT_FOUND_KEYID_ERROR
}
