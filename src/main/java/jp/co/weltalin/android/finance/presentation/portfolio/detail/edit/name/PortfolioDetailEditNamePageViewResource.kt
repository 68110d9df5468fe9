/*
 * Bundles three integers for the edit-name page: a screen name resource, vipHierarchyId and
 * nonVipHierarchyId.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.name

data class PortfolioDetailEditNamePageViewResource(
    val screenNameRes: Int,
    val vipHierarchyId: Int,
    val nonVipHierarchyId: Int
)
