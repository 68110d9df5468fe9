package jp.co.weltalin.android.finance.domain.usecase.stock

import app.data.datasource.stock.StockDisclosureMapper
import app.data.datasource.stock.StockDisclosureRequest
import app.domain.usecase.stock.StockDisclosureAlreadyReadMapper
import jp.co.weltalin.android.finance.data.datasource.stock.StockDisclosureAlreadyReadDataStore
import jp.co.weltalin.android.finance.data.datasource.stock.StockDisclosureDataStore
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

/**
 * Gets the disclosures of a stock.
 */
class GetStockDisclosureImpl(
    val stockDisclosureRepository: StockDisclosureDataStore,
    val stockDisclosureAlreadyReadRepository: StockDisclosureAlreadyReadDataStore,
    executionThreads: ExecutionThreads) : GetStockDisclosure, UseCaseHelper<
        GetStockDisclosure.Request,
        GetStockDisclosure.Response,
        GetStockDisclosureImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in GetStockDisclosure.Response>>(executionThreads) {

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<GetStockDisclosure.Response> {
            // Any request type other than GetStockDisclosure.Request fails here with
            // ClassCastException.
            val req = value as GetStockDisclosure.Request
            // Order matters: runSystemTask must succeed before the request is sent, the raw result is
            // mapped, and only then is the already-read lookup chained. An error at any step ends
            // the Single and skips the rest.
            return stockDisclosureRepository.systemInfrastructure.runSystemTask().g(
                StockDisclosureRequest(
                    stockDisclosureRepository,
                    req.stockCode,
                    req.page,
                    req.disclosureViewDateTime
                )
            ).k(StockDisclosureMapper)
            .g(StockDisclosureAlreadyReadMapper(this@GetStockDisclosureImpl))
        }
    }
}
