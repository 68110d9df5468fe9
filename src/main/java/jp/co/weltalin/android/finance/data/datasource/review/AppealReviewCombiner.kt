/*
 * Builds an AppealReviewRepository.Response in the shape RxJava's Function3 needs. The values must
 * be a Boolean, then two Numbers. R is cast without a runtime check.
 */
package jp.co.weltalin.android.finance.data.datasource.review

import jp.co.weltalin.android.finance.domain.entity.portfolio.NumberOfSavePortfolio
import jp.co.weltalin.android.finance.domain.entity.review.AppealReviewPortfolio
import jp.co.weltalin.android.finance.domain.entity.review.IsAlreadyAppeal
import jp.co.weltalin.android.finance.domain.repository.review.AppealReviewRepository
import io.reactivex.rxjava3.functions.Function3

// Zips the appeal flag, the saved portfolio count and the appeal value into one response
internal class AppealReviewCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any> : Function3<T1, T2, T3, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3
    ): R {
        // t3 is converted before t1 is tested, so a t3 that is not a Number throws
        // ClassCastException even when the flag is false.
        val alreadyAppealValue = (t3 as Number).toLong()
        val portfolioNumber = (t2 as Number).toInt()
        // For example, (true, 2, 5L) gives Already(5) with NumberOfSavePortfolio(2), while (false,
        // 2, 5L) gives NotAlready and drops the 5.
        val appeal =
            if (t1 as Boolean) IsAlreadyAppeal.Already(alreadyAppealValue) else IsAlreadyAppeal.NotAlready
        return AppealReviewRepository.Response(
            AppealReviewPortfolio(
                appeal,
                NumberOfSavePortfolio(
                    portfolioNumber
                )
            )
        ) as R
    }
}
