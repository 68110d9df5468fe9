/*
 * Fetches a trade history image by casting the repository to SbiTradeHistoryImageDataStore,
 * calling fetchImages with the request's ImageQuery, and passing that result to k with
 * TradeHistoryImageResponseMapper.INSTANCE. Unlike the other use cases here, it does not go
 * through systemInfrastructure. execute builds a new ProcessImpl on every call and hands it, with
 * the request and subscriber, to the inherited three-argument execute of UseCaseHelper, which the
 * constructor supplied with the ExecutionThreads.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory

import app.assets.sbi.tradehistory.mapping.TradeHistoryImageResponseMapper
import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.SbiTradeHistoryImageDataStore
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryImageRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

/**
 * 取引履歴に付随する画像を取得するユースケース
 */
class GetSbiTradeHistoryImageImpl(
    private val sbiTradeHistoryImageRepository: SbiTradeHistoryImageRepository,
    executionThreads: ExecutionThreads
) :
    UseCaseHelper<GetSbiTradeHistoryImage.Request,
            GetSbiTradeHistoryImage.Response,
            GetSbiTradeHistoryImageImpl.ProcessImpl,
            IUseCase.DelegateSubscriber<in GetSbiTradeHistoryImage.Response>>(executionThreads),
    GetSbiTradeHistoryImage {

    inner class ProcessImpl : UseCaseProcess {

        override fun process(requestValue: IUseCase.RequestValue): i_2<*> {
            // Both casts are preconditions. A RequestValue of another type, or a repository that
            // is not an SbiTradeHistoryImageDataStore, throws ClassCastException here before any
            // fetch starts.
            return (requestValue as GetSbiTradeHistoryImage.Request).query.let {
                (sbiTradeHistoryImageRepository as SbiTradeHistoryImageDataStore).fetchImages(it)
                    .k(TradeHistoryImageResponseMapper.INSTANCE)
            }
        }
    }

    override fun execute(
        request: GetSbiTradeHistoryImage.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetSbiTradeHistoryImage.Response>
    ): i_2<GetSbiTradeHistoryImage.Response> = execute(request, delegateSubscriber, ProcessImpl())
}
