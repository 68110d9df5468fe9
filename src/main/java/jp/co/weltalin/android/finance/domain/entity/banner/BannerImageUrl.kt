/*
 * Holds a banner's high and low image URL strings, neither of which is null.
 */
package jp.co.weltalin.android.finance.domain.entity.banner

data class BannerImageUrl(
    val highImageUrl: String,
    val lowImageUrl: String
)
