/*
 * Runs two data paths end to end against an in-process FinanceServer: the stock price history and
 * the US change-rate ranking. Each test builds a Retrofit service through RetrofitClient with the
 * StandInRedirect interceptor, wraps it in the real infrastructure, data store and use case, and
 * runs the use case on trampoline schedulers. The HTTP answer still comes back on OkHttp's thread,
 * so await blocks on a latch until next or error fires. The server and its finance.server system
 * property live for the whole class, set in start and removed in stop.
 */
package jp.co.weltalin.android.finance.data

import api.RankingApi
import api.StockApi
import app.di.RetrofitClient
import financeserver.FinanceServer
import financeserver.StandInRedirect
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import jp.co.weltalin.android.finance.data.datasource.ranking.RankingUsStockDataStore
import jp.co.weltalin.android.finance.data.datasource.stock.StockHistoryDataStore
import jp.co.weltalin.android.finance.data.infrastructure.ranking.RankingUsStockInfrastructureImpl
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockHistoryInfrastructureImpl
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.history.DateSettingObject
import jp.co.weltalin.android.finance.domain.entity.history.FromDateSetting
import jp.co.weltalin.android.finance.domain.entity.history.StockQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.history.ToDateSetting
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.ranking.us.RankingUsStock
import jp.co.weltalin.android.finance.domain.entity.ranking.us.RankingUsStockType
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingUsStock
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingUsStockImpl
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockHistory
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockHistoryImpl
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatChangeRate
import org.threeten.bp.format.DateTimeFormatter
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/**
 * Market data fetched from the stand-in server through the app's RetrofitClient, its data stores
 * and use cases, as the price-history tab and the US ranking get it.
 */
class MarketDataServerTest {

    companion object {
        private lateinit var server: FinanceServer

        @BeforeClass @JvmStatic
        fun start() {
            server = FinanceServer.start(0)
            System.setProperty("finance.server", server.url())
        }

        @AfterClass @JvmStatic
        fun stop() {
            server.stop()
            // Clearing the property keeps this class's server address from reaching later test
            // classes in the same JVM.
            System.clearProperty("finance.server")
        }
    }

    /**
     * Trampoline runs each scheduled task on the calling thread, so the use cases add no threads
     * of their own.
     */
    private val threads = object : ExecutionThreads {
        override fun getMainThread() = Schedulers.trampoline()
        override fun getBackgroundThread() = Schedulers.trampoline()
    }

    private val system = object : SystemInfrastructure {
        override fun getSystemTime() = i_2.j(0L)
        override fun runSystemTask() = i_2.j(Unit)
    }

    private fun <S> service(type: Class<S>): S {
        val client = RetrofitClient()
        client.interceptors["stand-in"] = StandInRedirect.INSTANCE
        client.applyClient(OkHttpClient())
        return client.createService(type)
    }

    /** Runs the use case and waits for its answer, which arrives on OkHttp's thread. */
    private fun <R> await(run: (IUseCase.DelegateSubscriber<R>) -> Unit): R where R : IUseCase.ResponseValue {
        // The latch counts down on either callback. If neither fires within 10 seconds, await
        // returns anyway, error is still null so the assertion passes, and result!! throws
        // instead.
        var result: R? = null
        var error: Throwable? = null
        val done = CountDownLatch(1)
        run(IUseCase.DelegateSubscriber(next = { result = it; done.countDown() }, error = { error = it; done.countDown() }))
        done.await(10, TimeUnit.SECONDS)
        assertEquals(null, error)
        return result!!
    }

    private fun date(day: String) = DateSettingObject.fromString(day, DateTimeFormatter.ofPattern("yyyyMMdd"))

    /** The price-history tab: the asked days only, newest first, each price in its own column. */
    @Test
    fun aWeekOfHistoryComesNewestFirstWithEachPriceInItsColumn() {
        val repository = StockHistoryDataStore(StockHistoryInfrastructureImpl(service(StockApi::class.java)), system)
        val rows = await<GetStockHistory.Response> {
            GetStockHistoryImpl(repository, threads).fetchHistory(
                GetStockHistory.Request(
                    StockQueryRangeSetting(Code.Stock("7001.T"), FromDateSetting(date("20261207")), ToDateSetting(date("20261211")), Page(300))
                ), it
            )
        }
        val values = rows.response.values
        assertEquals(5, values.size)
        // Casting to Success makes a failed value throw ClassCastException, which fails the test.
        fun price(e: BigDecimalEither) = (e as BigDecimalEither.Success).value
        val newest = values[0]
        // data.json: the last close of 7001.T is 2810.8, a stock with 0 decimals
        assertEquals(0, BigDecimal("2811").compareTo(price(newest.getClosePrice().value)))
        // For every day, high must be at least open and close and low at most both, which would
        // fail if the columns were mixed up.
        for (row in values) {
            val high = price(row.getHighPrice().value)
            val low = price(row.getLowPrice().value)
            assertTrue(high >= price(row.getOpenPrice().value) && high >= price(row.getClosePrice().value))
            assertTrue(low <= price(row.getOpenPrice().value) && low <= price(row.getClosePrice().value))
        }
    }

    /**
     * The US ranking (US mode): rising and falling sort the server's three stocks in
     * opposite orders, and the rate reads with its sign. data.json's last two closes: GRNB
     * 107.42 -> 107.5 (+0.07%), SKYW 253.58 -> 252.79, ORCH 229.58 -> 227.9.
     */
    @Test
    fun usRankingRisesAndFallsByChangeRate() {
        // Unlike StockHistoryDataStore, this store takes the system infrastructure first.
        val repository = RankingUsStockDataStore(system, RankingUsStockInfrastructureImpl(service(RankingApi::class.java)))
        fun ranking(type: RankingUsStockType) = await<GetRankingUsStock.Response> {
            val useCase = GetRankingUsStockImpl(repository, threads)
            // ProcessImpl is created on the same use case instance, so that instance is built
            // before execute is called.
            useCase.execute(GetRankingUsStock.Request(type, 1, 20), it, useCase.ProcessImpl())
        }.rankingUsStock.map { it as RankingUsStock.UsRankingDaily }
        val rising = ranking(RankingUsStockType.RisingChangePriceRate)
        // Rates from the comment's closes: GRNB +0.0745%, SKYW -0.79/253.58 = -0.31%, ORCH
        // -1.68/229.58 = -0.73%, so rising sorts by rate from highest to lowest even among falls.
        assertEquals(listOf("GRNB", "SKYW", "ORCH"), rising.map { it.code.value })
        // 0.0745% is shown with two decimals and an explicit plus sign.
        assertEquals("+0.07%", rising[0].priceChangeRate.formatChangeRate("---"))
        assertEquals(listOf("ORCH", "SKYW", "GRNB"), ranking(RankingUsStockType.FallingChangePriceRate).map { it.code.value })
    }
}
