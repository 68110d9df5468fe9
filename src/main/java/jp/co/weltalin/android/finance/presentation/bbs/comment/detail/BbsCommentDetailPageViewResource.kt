/*
 * Holds a screen-name resource together with separate VIP and non-VIP hierarchy IDs.
 */
package jp.co.weltalin.android.finance.presentation.bbs.comment.detail

data class BbsCommentDetailPageViewResource(
  val screenNameRes: Int,
  val vipHierarchyId: Int,
  val nonVipHierarchyId: Int
)
