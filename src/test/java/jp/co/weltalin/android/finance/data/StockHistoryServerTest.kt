package jp.co.weltalin.android.finance.data

import api.StockApi
import app.di.RetrofitClient
import financeserver.FinanceServer
import financeserver.StandInRedirect
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import jp.co.weltalin.android.finance.data.datasource.stock.StockHistoryDataStore
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockHistoryInfrastructureImpl
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.history.DateSettingObject
import jp.co.weltalin.android.finance.domain.entity.history.FromDateSetting
import jp.co.weltalin.android.finance.domain.entity.history.StockQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.history.ToDateSetting
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockHistory
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockHistoryImpl
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2
import k.b.a.b.n_2
import o.c.a.u.b
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/**
 * The price-history tab's rows, fetched from the stand-in server through the app's RetrofitClient:
 * the asked days only, newest first, each price in its own column.
 */
class StockHistoryServerTest {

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
            System.clearProperty("finance.server")
        }
    }

    private val threads = object : ExecutionThreads {
        override fun getMainThread() = n_2(Schedulers.trampoline())
        override fun getBackgroundThread() = n_2(Schedulers.trampoline())
    }

    private val system = object : SystemInfrastructure {
        override fun getSystemTime() = i_2.j(0L)
        override fun runSystemTask() = i_2.j(Unit)
    }

    private fun date(day: String) = DateSettingObject.fromString(day, b.b("yyyyMMdd"))

    @Test
    fun aWeekOfHistoryComesNewestFirstWithEachPriceInItsColumn() {
        val client = RetrofitClient()
        client.interceptors["stand-in"] = StandInRedirect.INSTANCE
        client.applyClient(OkHttpClient())
        val repository = StockHistoryDataStore(StockHistoryInfrastructureImpl(client.createService(StockApi::class.java)), system)
        var rows: GetStockHistory.Response? = null
        var error: Throwable? = null
        val done = CountDownLatch(1)
        GetStockHistoryImpl(repository, threads).fetchHistory(
            GetStockHistory.Request(
                StockQueryRangeSetting(Code.Stock("7001.T"), FromDateSetting(date("20261207")), ToDateSetting(date("20261211")), Page(300))
            ),
            IUseCase.DelegateSubscriber(next = { rows = it; done.countDown() }, error = { error = it; done.countDown() })
        )
        done.await(10, TimeUnit.SECONDS)
        assertEquals(null, error)
        val values = rows!!.response.values
        assertEquals(5, values.size)
        fun price(e: BigDecimalEither) = (e as BigDecimalEither.Success).value
        val newest = values[0]
        // data.json: the last close of 7001.T is 2810.8, a stock with 0 decimals
        assertEquals(0, BigDecimal("2811").compareTo(price(newest.getClosePrice().value)))
        for (row in values) {
            val high = price(row.getHighPrice().value)
            val low = price(row.getLowPrice().value)
            assertTrue(high >= price(row.getOpenPrice().value) && high >= price(row.getClosePrice().value))
            assertTrue(low <= price(row.getOpenPrice().value) && low <= price(row.getClosePrice().value))
        }
    }
}
