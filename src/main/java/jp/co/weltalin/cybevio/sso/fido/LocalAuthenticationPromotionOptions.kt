/*
 * Promotion settings read by FidoUtil.shouldDisplayPromotion; a non-positive interval counts as
 * zero.
 */
package jp.co.weltalin.cybevio.sso.fido

data class LocalAuthenticationPromotionOptions(
    val promotionEnabled: Boolean,
    val displayInterval: Long
)
