/*
 * An exception whose message and equality come from its FidoPromotionError.
 */
package jp.co.weltalin.cybevio.sso.fido

internal data class FidoPromotionException(val error: FidoPromotionError) : Exception(error.message)
