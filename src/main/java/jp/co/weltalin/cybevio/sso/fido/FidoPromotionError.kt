package jp.co.weltalin.cybevio.sso.fido

/**
 * Failure kinds of the FIDO promotion flow. Each message becomes the FidoPromotionException
 * message.
 */
internal enum class FidoPromotionError(val message: String) {
    FETCH_SERVICE_URL_ERROR("fetch service url error")
}
