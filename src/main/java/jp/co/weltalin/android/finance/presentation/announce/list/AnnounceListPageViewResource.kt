/*
 * Holds two Android resource ids for a page: screen name and hierarchy.
 */
package jp.co.weltalin.android.finance.presentation.announce.list

data class AnnounceListPageViewResource(
    val screenNameRes: Int,
    val hierarchyId: Int
)
