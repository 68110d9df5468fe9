/*
 * Checks the click log that SendClickLogImpl hands to the analytics repository. The purchaser
 * repository's VIP answer is woven into the log name, while category and event value pass through
 * unchanged. The fake analytics repository records the click it receives, and its screen-view path
 * throws instead of answering.
 */
package jp.co.weltalin.android.finance.domain.usecase

import io.reactivex.rxjava3.schedulers.Schedulers
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.logging.ya.YAClick
import jp.co.weltalin.android.finance.domain.entity.logging.ya.YAScreenView
import jp.co.weltalin.android.finance.domain.repository.user.VipPurchaserRepository
import jp.co.weltalin.android.finance.domain.repository.ya.YahooAnalyticsRepository
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLogImpl
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2
import org.junit.Assert.assertEquals
import org.junit.Test

class SendClickLogImplTest {

    private val threads = object : ExecutionThreads {
        override fun getMainThread() = Schedulers.trampoline()
        override fun getBackgroundThread() = Schedulers.trampoline()
    }

    /**
     * Sends one tap on the stock screen with event value 3 for the given VIP answer and returns
     * the recorded click. The !! fails the test if sendClick was not called before sendClickLog
     * returned.
     */
    private fun send(vip: Boolean): YAClick {
        var sent: YAClick? = null
        val analytics = object : YahooAnalyticsRepository {
            override fun sendScreenView(screenView: YAScreenView): i_2<Unit> = throw UnsupportedOperationException()
            override fun sendClick(click: YAClick): i_2<Unit> = i_2.j(Unit).also { sent = click }
        }
        val purchaser = object : VipPurchaserRepository {
            override fun fetchVipPurchaser(): i_2<Boolean> = i_2.j(vip)
        }
        SendClickLogImpl(purchaser, analytics, threads).sendClickLog(
            SendClickLog.Request(ClickLog("stock", "-chartButton-android", ClickLog.Category.STOCK, ClickLog.Action.TAP, eventValue = 3)),
            IUseCase.DelegateSubscriber()
        )
        return sent!!
    }

    @Test
    fun theClickIsNamedForTheScreenAndTheUsersVipState() {
        // The VIP state goes between the screen and the rest of the name. Stock plus
        // -chartButton-android becomes stock-vip-chartButton-android for a VIP, or
        // stock-nonvip-chartButton-android otherwise.
        assertEquals("stock-vip-chartButton-android", send(true).logName.fullName)
        val click = send(false)
        assertEquals("stock-nonvip-chartButton-android", click.logName.fullName)
        assertEquals(ClickLog.Category.STOCK, click.category)
        assertEquals(3, click.eventValue)
    }
}
