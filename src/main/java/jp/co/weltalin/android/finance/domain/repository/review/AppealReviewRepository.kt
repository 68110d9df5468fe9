/*
 * Declares no methods, only a Response wrapper that holds an AppealReviewPortfolio.
 */
package jp.co.weltalin.android.finance.domain.repository.review

import jp.co.weltalin.android.finance.domain.entity.review.AppealReviewPortfolio

interface AppealReviewRepository {
        data class Response(
            val appealReviewPortfolio: AppealReviewPortfolio
        )
}
