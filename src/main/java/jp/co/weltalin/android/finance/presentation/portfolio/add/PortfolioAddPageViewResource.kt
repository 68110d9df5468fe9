/*
 * Groups three Int fields, with data class equality, hashing and copy.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.add

data class PortfolioAddPageViewResource(
    val screenNameRes: Int,
    val vipHierarchyId: Int,
    val nonVipHierarchyId: Int
)
