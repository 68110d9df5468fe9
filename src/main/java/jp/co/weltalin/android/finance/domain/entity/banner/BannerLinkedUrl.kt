/*
 * Wraps the URL string that a banner links to, which is never null.
 */
package jp.co.weltalin.android.finance.domain.entity.banner

data class BannerLinkedUrl(
    val value: String
)
