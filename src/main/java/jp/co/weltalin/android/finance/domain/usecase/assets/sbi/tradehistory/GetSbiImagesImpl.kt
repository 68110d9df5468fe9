/*
 * Fetches images for several queries at once. ProcessImpl starts one repository fetch per query,
 * maps each result and zips them all into one value through ImageArrayMapper.
 * AttachImageErrorHandler turns a failing query into a value instead of ending the stream. execute
 * passes a new ProcessImpl to UseCaseHelper.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory

import k.b.a.b.i_2

import app.assets.sbi.tradehistory.mapping.AttachImageErrorHandler
import app.assets.sbi.tradehistory.mapping.ImageArrayMapper
import app.assets.sbi.tradehistory.mapping.TradeHistoryImagesResponseMapper
import io.reactivex.rxjava3.core.Observable
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryImageRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

class GetSbiImagesImpl(
    private val sbiTradeHistoryImageRepository: SbiTradeHistoryImageRepository,
    executionThreads: ExecutionThreads
) : GetSbiImages,
    UseCaseHelper<GetSbiImages.Request, GetSbiImages.Response, GetSbiImagesImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetSbiImages.Response>>(
        executionThreads
    ) {

    inner class ProcessImpl : UseCaseProcess {
        override fun process(requestValue: IUseCase.RequestValue): Observable<*> {
            val req = requestValue as GetSbiImages.Request

            // zip waits for one item from every source before combining. With two queries it emits
            // once both fetches have emitted; with an empty list it completes without emitting.
            return Observable.zip(
                req.queries.map {
                    // onErrorReturn is applied per query, so one failed fetch still yields an item
                    // and the other results are still zipped.
                    sbiTradeHistoryImageRepository
                        .fetchImages(it)
                        .map(TradeHistoryImagesResponseMapper.INSTANCE)
                        .onErrorReturn(AttachImageErrorHandler(it))
                },
                ImageArrayMapper.INSTANCE
            )
        }
    }

    override fun execute(
        request: GetSbiImages.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetSbiImages.Response>
    ): i_2<GetSbiImages.Response> = executeWithDefaults(request, delegateSubscriber, ProcessImpl())
}
