/*
 * Defines the contract for loading a price board by code. A caller passes a RequestValue holding a
 * raw code string and a DelegateResponse of callbacks, and receives an Observable of some
 * ResponseValue subclass. Each subclass pairs one kind of board with the Code and StocksType kept
 * in the shared base class, so consumers tell results apart by their concrete class. dispose and
 * clear are lifecycle calls separate from fetching.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock.detail

import io.reactivex.rxjava3.core.Observable
import jp.co.weltalin.android.finance.domain.entity.currency.priceboard.CurrencyPriceBoard
import jp.co.weltalin.android.finance.domain.entity.fund.priceboard.FundPriceBoard
import jp.co.weltalin.android.finance.domain.entity.fx.priceboard.FxPriceBoard
import jp.co.weltalin.android.finance.domain.entity.index.priceboard.IndexPriceBoard
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.stock.priceboard.StockPriceBoard
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.entity.us.priceboard.UsStockPriceBoard

interface GetPriceBoard {
    fun dispose()
    fun clear()

    /**
     * Both fetch methods share one signature, so a caller can switch between them without changing
     * how it handles results.
     */
    fun fetchWelnoVan(
        requestValue: RequestValue,
        delegateResponse: DelegateResponse
    ): Observable<out ResponseValue>

    fun fetchWelnoVanBoard(
        requestValue: RequestValue,
        delegateResponse: DelegateResponse
    ): Observable<out ResponseValue>

    /**
     * The code is a plain string; GetPriceBoardUseCase wraps it as Code.NoExtension before any
     * lookup.
     */
    data class RequestValue(val code: String)

    /**
     * Every callback defaults to a no-op, so a caller need supply only the ones it cares about;
     * the use case passes all three straight to subscribe.
     */
    data class DelegateResponse(
        val next: (ResponseValue) -> Unit = {},
        val error: (Exception) -> Unit = {},
        val complete: () -> Unit = {}
    )

    /**
     * Abstract base holding the code and type common to every result; the board itself lives only
     * in each subclass.
     */
    abstract class ResponseValue(val code: Code, val type: StocksType)

    class StockResponseValue(
        val stockPriceBoard: StockPriceBoard,
        code: Code,
        type: StocksType
    ) : ResponseValue(code, type)

    /**
     * Carries the same StockPriceBoard type as StockResponseValue and StockEtfResponseValue, so
     * these three differ only by class.
     */
    class StockPfdResponseValue(
        val stockPriceBoard: StockPriceBoard,
        code: Code,
        type: StocksType
    ) : ResponseValue(code, type)

    class StockEtfResponseValue(
        val stockPriceBoard: StockPriceBoard,
        code: Code,
        type: StocksType
    ) : ResponseValue(code, type)

    class FundResponseValue(
        val fundPriceBoard: FundPriceBoard,
        code: Code,
        type: StocksType
    ) : ResponseValue(code, type)

    class IndexResponseValue(
        val indexPriceBoard: IndexPriceBoard,
        code: Code,
        type: StocksType
    ) : ResponseValue(code, type)

    /**
     * The index variants below all carry an IndexPriceBoard and are distinguished solely by their
     * class.
     */
    class IndexResponseValueFuture(
        val indexPriceBoard: IndexPriceBoard,
        code: Code,
        type: StocksType
    ) : ResponseValue(code, type)

    class IndexResponseValueForeignIndex(
        val indexPriceBoard: IndexPriceBoard,
        code: Code,
        type: StocksType
    ) : ResponseValue(code, type)

    class IndexResponseValueForeignBond(
        val indexPriceBoard: IndexPriceBoard,
        code: Code,
        type: StocksType
    ) : ResponseValue(code, type)

    class CurrencyResponseValue(
        val currencyPriceBoard: CurrencyPriceBoard,
        code: Code,
        type: StocksType
    ) : ResponseValue(code, type)

    class UsStockResponseValue(
        val usStockPriceBoard: UsStockPriceBoard,
        code: Code,
        type: StocksType
    ) : ResponseValue(code, type)

    /**
     * Same shape as the others, with an FxPriceBoard as its board.
     */
    class FxResponseValue(val fxPriceBoard: FxPriceBoard, code: Code, type: StocksType) : ResponseValue(code, type)
}
