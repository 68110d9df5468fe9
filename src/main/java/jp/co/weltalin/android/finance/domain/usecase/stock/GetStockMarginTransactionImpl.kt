/*
 * Fetches a stock's margin balance history through the shared UseCaseHelper runner, which is
 * constructed with executionThreads. fetchMarginTransaction passes the request, the subscriber and
 * a new ProcessImpl to executeWithDefaults. ProcessImpl forwards the request's range setting to
 * the repository and wraps the returned stockMarginTransactionHistories in
 * GetStockMarginTransaction.Response, so callers never see the repository's own result type.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.repository.stock.StockMarginTransactionRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i

/**
 * 個別銘柄の信用残情報を取得する
 * @property stockMarginTransactionRepository 個別銘柄の信用残 提供元の[StockMarginTransactionRepository]
 */
class GetStockMarginTransactionImpl(
    private val stockMarginTransactionRepository: StockMarginTransactionRepository,
    executionThreads: ExecutionThreads
) :
    UseCaseHelper<GetStockMarginTransaction.Request, GetStockMarginTransaction.Response, GetStockMarginTransactionImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetStockMarginTransaction.Response>>(
        executionThreads
    ), GetStockMarginTransaction {

    /**
     * 個別銘柄の信用残データを取得する
     */
    override fun fetchMarginTransaction(
        request: GetStockMarginTransaction.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetStockMarginTransaction.Response>
    ): i<GetStockMarginTransaction.Response> {
        // A new ProcessImpl is built for each call. As an inner class it reads this instance's
        // stockMarginTransactionRepository.
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    /**
     * 個別銘柄の信用残データを取得する
     */
    inner class ProcessImpl : UseCaseProcess {
        /**
         * Only a GetStockMarginTransaction.Request is valid here. A RequestValue of another use
         * case throws ClassCastException at the cast, and no repository call is made.
         */
        override fun process(requestValue: IUseCase.RequestValue): i<*> {
            (requestValue as GetStockMarginTransaction.Request).run {
                // The range setting passes through unchanged. The lambda given to k keeps only the
                // result's stockMarginTransactionHistories property and wraps it as the Response
                // payload.
                return stockMarginTransactionRepository
                    .fetchStockMarginTransactions(requestValue.stockRangeSetting)
                    .k { transactionHistories ->
                        GetStockMarginTransaction.Response(transactionHistories.stockMarginTransactionHistories)
                    }
            }
        }
    }

}
