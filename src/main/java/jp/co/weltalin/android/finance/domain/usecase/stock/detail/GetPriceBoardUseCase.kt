/*
 * Implements GetPriceBoard by resolving a code's stock type through welnoVanRepository and
 * flatMapping that type, via a router given this use case, into a stream of typed ResponseValue
 * results. Both fetch methods run the chain on the background thread from executionThreads and
 * deliver on the main thread. They subscribe at once with the caller's DelegateResponse callbacks
 * and keep that subscription in one shared CompositeDisposable. The same Observable is also
 * returned, so the caller can attach further subscribers. clear resets the repositories, while
 * dispose ends the subscriptions.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock.detail

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.co.weltalin.android.finance.data.repository.recently.RecentlyBrowsedStockRepository
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.repository.currency.CurrencyPriceBoardRepository
import jp.co.weltalin.android.finance.domain.repository.fund.FundPriceBoardRepository
import jp.co.weltalin.android.finance.domain.repository.fx.FxPriceBoardRepository
import jp.co.weltalin.android.finance.domain.repository.index.IndexPriceBoardRepository
import jp.co.weltalin.android.finance.domain.repository.stock.StockPriceBoardRepository
import jp.co.weltalin.android.finance.domain.repository.welnovan.WelnoVanRepository
import jp.co.weltalin.android.finance.domain.repository.us.UsStockPriceBoardRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard.DelegateResponse
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard.RequestValue
import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard.ResponseValue
import app.stock.priceboard.PriceBoardRouter
import app.stock.priceboard.StocksTypeRouter

class GetPriceBoardUseCase(
    val fundPriceBoardRepository: FundPriceBoardRepository,
    val stockPriceBoardRepository: StockPriceBoardRepository,
    val indexPriceBoardRepository: IndexPriceBoardRepository,
    val currencyPriceBoardRepository: CurrencyPriceBoardRepository,
    val recentlyBrowsedStockRepository: RecentlyBrowsedStockRepository,
    val usStockPriceBoardRepository: UsStockPriceBoardRepository,
    val fxPriceBoardRepository: FxPriceBoardRepository,
    val welnoVanRepository: WelnoVanRepository,
    val executionThreads: ExecutionThreads
) : GetPriceBoard {

    /**
     * Holds every subscription made by the two fetch methods. Once it is disposed, RxJava disposes
     * any subscription added later at once, so a fetch after dispose delivers no callbacks.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    override fun dispose() {
        // The check skips a second dispose when this is called repeatedly.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Each repository is reset through its own call (refresh, clear or stop).
     * recentlyBrowsedStockRepository is not touched, and disposables is left alone, so
     * subscriptions already made stay live.
     */
    override fun clear() {
        fundPriceBoardRepository.refresh()
        indexPriceBoardRepository.clear()
        stockPriceBoardRepository.stop()
        currencyPriceBoardRepository.refresh()
        usStockPriceBoardRepository.stop()
        fxPriceBoardRepository.clear()
        welnoVanRepository.stop()
    }

    /**
     * Subscribes internally before returning, so the request runs even if the caller ignores the
     * returned Observable.
     */
    override fun fetchWelnoVan(
        requestValue: RequestValue,
        delegateResponse: DelegateResponse
    ): Observable<out ResponseValue> {
        // The same Code instance is used both for the type lookup and to build the router.
        val code = Code.NoExtension(requestValue.code)
        // subscribeOn moves the type lookup and the routed board fetch off the main thread, and
        // observeOn ensures that the next, error and complete callbacks run on the main thread.
        return welnoVanRepository
            .identifyStocksTypeFallback(code)
            .flatMap(PriceBoardRouter(this, code))
            .subscribeOn(executionThreads.getBackgroundThread())
            .observeOn(executionThreads.getMainThread())
            .also { observable ->
                disposables.add(
                    observable.subscribe(
                        delegateResponse.next,
                        delegateResponse.error as (Throwable) -> Unit,
                        delegateResponse.complete
                    )
                )
            }
    }

    /**
     * Threading, subscription and disposal handling match fetchWelnoVan, so dispose and clear
     * apply to both methods alike.
     */
    override fun fetchWelnoVanBoard(
        requestValue: RequestValue,
        delegateResponse: DelegateResponse
    ): Observable<out ResponseValue> {
        val code = Code.NoExtension(requestValue.code)
        // Unlike fetchWelnoVan, this uses identifyStocksType without the fallback, and the
        // router receives no code.
        return welnoVanRepository.identifyStocksType(code)
            .flatMap(StocksTypeRouter(this))
            .subscribeOn(executionThreads.getBackgroundThread())
            .observeOn(executionThreads.getMainThread())
            .also { observable ->
                disposables.add(
                    observable.subscribe(
                        delegateResponse.next,
                        delegateResponse.error as (Throwable) -> Unit,
                        delegateResponse.complete
                    )
                )
            }
    }
}
