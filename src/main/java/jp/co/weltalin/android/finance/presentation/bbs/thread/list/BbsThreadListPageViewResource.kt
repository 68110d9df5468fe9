/*
 * Immutable holder for a screen-name string resource ID plus separate VIP and non-VIP hierarchy
 * IDs.
 */
package jp.co.weltalin.android.finance.presentation.bbs.thread.list

import androidx.annotation.StringRes

data class BbsThreadListPageViewResource(
    @StringRes val screenNameRes: Int,
    val vipHierarchyId: Int,
    val nonVipHierarchyId: Int
)
