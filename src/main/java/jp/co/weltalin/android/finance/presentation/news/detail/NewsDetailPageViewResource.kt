/*
 * Holds a screen name value plus VIP and non-VIP hierarchy ids.
 */
package jp.co.weltalin.android.finance.presentation.news.detail

data class NewsDetailPageViewResource(
    val screenNameRes: Int,
    val vipHierarchyId: Int,
    val nonVipHierarchyId: Int
)
