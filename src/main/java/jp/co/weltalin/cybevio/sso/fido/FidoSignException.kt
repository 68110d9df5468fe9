package jp.co.weltalin.cybevio.sso.fido

/**
 * Being a data class, two exceptions with the same error compare equal.
 */
data class FidoSignException(val error: FidoSignError) : Exception(error.message)
