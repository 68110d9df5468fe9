/*
 * Decides whether the in-app review dialog should be shown, and counts one more portfolio save
 * each time it runs. ProcessImpl reads the stored save count and writes it back raised by one. It
 * hands the result of that write to AppealReviewRepository.getShouldAppealReview and wraps the
 * answer in GetShouldAppealReview.Response. Every subscription to the returned stream raises the
 * count held by NumberOfSavePortfolioDataStore once.
 */
package jp.co.weltalin.android.finance.domain.usecase.review

import jp.co.weltalin.android.finance.data.datasource.portfolio.NumberOfSavePortfolioDataStore
import jp.co.weltalin.android.finance.data.infrastructure.portfolio.NumberOfSavePortfolioInfrastructureImpl
import jp.co.weltalin.android.finance.domain.repository.review.AppealReviewRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import io.reactivex.rxjava3.core.Observable

class GetShouldAppealReviewImpl(
    executionThreads: ExecutionThreads,
    private val appealReviewRepository: AppealReviewRepository,
    private val numberOfSavePortfolioRepository: NumberOfSavePortfolioDataStore
) : UseCaseHelper<IUseCase.NoRequestValue, GetShouldAppealReview.Response, GetShouldAppealReviewImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in GetShouldAppealReview.Response>>(executionThreads),
    GetShouldAppealReview {
    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): Observable<*> {
            // The cast needs the store's infrastructure to be
            // NumberOfSavePortfolioInfrastructureImpl. Any other type throws ClassCastException as
            // soon as process is called, before any stream exists.
            val numberOfSavePortfolioInfrastructure =
                numberOfSavePortfolioRepository.numberOfSavePortfolioInfrastructure as NumberOfSavePortfolioInfrastructureImpl
            // Reads the saved count, stores it incremented by one, then decides whether to show the review dialog
            return Observable.create<Int> { emitter ->
                val number = numberOfSavePortfolioInfrastructure.numberOfSavePortfolio
                // The count is read inside create, so it is read when the stream is subscribed,
                // not when process runs.
                emitter.onNext(number)
            }
                .flatMap {
                    // A stored count of 4 is saved as 5.
                    numberOfSavePortfolioRepository.numberOfSavePortfolioInfrastructure.saveNumberOfSavePortfolio(it + 1)
                }
                .flatMap { appealReviewRepository.getShouldAppealReview(it) }
                .map { GetShouldAppealReview.Response(it) }
        }
    }

    companion object
}
