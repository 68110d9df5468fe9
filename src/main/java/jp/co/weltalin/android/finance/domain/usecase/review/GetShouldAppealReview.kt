/*
 * Contract for the use case that tells whether the in-app review dialog should be shown, carried
 * in Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.review

import jp.co.weltalin.android.finance.domain.entity.review.ShouldAppealReviewDialog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetShouldAppealReview : IUseCase {
    data class Response(
        val shouldAppealReviewDialog: ShouldAppealReviewDialog
    ) : IUseCase.ResponseValue
}
