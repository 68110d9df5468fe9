/*
 * Records that the in-app review dialog has been shown by storing both the time and a shown flag
 * on the review infrastructure. ProcessImpl reaches that infrastructure through the repository and
 * runs the two writes as sources of one merged stream.
 */
package jp.co.weltalin.android.finance.domain.usecase.review

import jp.co.weltalin.android.finance.data.datasource.review.AppealReviewDataStore
import jp.co.weltalin.android.finance.data.infrastructure.review.AppealReviewInfrastructureImpl
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import io.reactivex.rxjava3.core.Observable

class SetAlreadyAppealReviewImpl(
    executionThreads: jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads,
    private val appealReviewRepository: jp.co.weltalin.android.finance.domain.repository.review.AppealReviewRepository
) : jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper<IUseCase.NoRequestValue, IUseCase.NoResponseValue, SetAlreadyAppealReviewImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>>(executionThreads),
    SetAlreadyAppealReview {
    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): Observable<*> {
            // Both casts must hold. The repository must be an AppealReviewDataStore and its
            // infrastructure an AppealReviewInfrastructureImpl, or ClassCastException is thrown.
            val appealReviewInfrastructure =
                (appealReviewRepository as AppealReviewDataStore).appealReviewInfrastructure as AppealReviewInfrastructureImpl
            // The time is taken when process runs, not when the stream is subscribed.
            val currentTimeMillis = System.currentTimeMillis()
            // Neither source emits an item, so the merged stream only completes once both writes
            // complete, and the map below never runs.
            return Observable.merge(
                Observable.create<Unit> { emitter ->
                    appealReviewInfrastructure.lastAppealTime = currentTimeMillis // 最後のアプリ内レビュー表示時間を記録
                    emitter.onComplete()
                },
                Observable.create<Unit> { emitter ->
                    appealReviewInfrastructure.isAlreadyAppeal = true // アプリ内レビュー表示済みのフラグを記録
                    emitter.onComplete()
                }
            )
                .map { IUseCase.NoResponseValue }
        }
    }
}
