package jp.co.weltalin.android.finance.domain.entity.review

/**
 * アプリレビュー促進ダイアログ表示有無
 * @property value ダイアログ表示有無
 */
data class ShouldAppealReviewDialog(
    val value: Boolean
)
