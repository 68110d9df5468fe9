/*
 * Query for banners, identified only by the SpaceId of the space.
 */
package jp.co.weltalin.android.finance.domain.entity.banner

data class BannerQuery(val spaceId: SpaceId)
