/*
 * Wraps a string that identifies a banner space; BannerQuery carries it.
 */
package jp.co.weltalin.android.finance.domain.entity.banner

data class SpaceId(val value: String)
