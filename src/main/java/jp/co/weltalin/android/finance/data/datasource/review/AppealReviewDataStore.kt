/*
 * Declares an AppealReviewRepository implementation with no body. It holds the appeal review and
 * saved portfolio count infrastructures as private constructor properties, and nothing in the
 * class reads them.
 */
package jp.co.weltalin.android.finance.data.datasource.review

import jp.co.weltalin.android.finance.data.infrastructure.portfolio.NumberOfSavePortfolioInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.review.AppealReviewInfrastructure
import jp.co.weltalin.android.finance.domain.repository.review.AppealReviewRepository

internal class AppealReviewDataStore(
    private val appealReviewInfrastructure: AppealReviewInfrastructure,
    private val numberOfSavePortfolioInfrastructure: NumberOfSavePortfolioInfrastructure
) : AppealReviewRepository
