package jp.co.weltalin.android.finance.domain.entity.review

import jp.co.weltalin.android.finance.domain.entity.portfolio.NumberOfSavePortfolio

/**
 * アプリレビュー促進ポートフォリオ
 * @property isAlreadyAppeal レビュー依頼済みか否か
 * @property numberOfSavePortfolio ポートフォリオ保存数
 */
data class AppealReviewPortfolio(
    val isAlreadyAppeal: IsAlreadyAppeal,
    val numberOfSavePortfolio: NumberOfSavePortfolio
)
