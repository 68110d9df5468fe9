/*
 * Drives MainActivityPresenter with java.lang.reflect.Proxy fakes for the view and the ten other
 * constructor dependencies, then compares the ordered view calls it records. One shared answers
 * map supplies return values by method name for every fake. The forceUpdate field decides how a
 * checkForceUpdate call answers its subscriber, synchronously inside that call.
 */
package jp.co.weltalin.android.finance.presentation

import java.lang.reflect.Proxy
import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdate
import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdateCheckFailedException
import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdateModule
import jp.co.weltalin.android.finance.domain.usecase.utility.CheckForceUpdate
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.FragmentParams
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.FragmentParams.FragmentType
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.NavigationItem
import jp.co.weltalin.android.finance.presentation.presenter.MainActivityPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main screen's presenter: which screen a push, a link or a tab opens, and what the
 * start checks show. The view and the repositories are recording proxies; the repositories'
 * yes/no answers come from [answers].
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityPresenterTest {

    private val calls = mutableListOf<String>()
    private val answers = mutableMapOf<String, Any>()
    private var forceUpdate: (IUseCase.DelegateSubscriber<CheckForceUpdate.Response>) -> Unit = {}

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> fake(record: Boolean = false): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name == "checkForceUpdate") forceUpdate(args!![1] as IUseCase.DelegateSubscriber<CheckForceUpdate.Response>)
            // Only the recording fake logs, and methods named is… are left out, so isFreshInstall
            // and isVisible queries never appear in calls. Arguments are logged as (a,b).
            if (record && !method.name.startsWith("is")) calls += method.name + (args?.joinToString(",", "(", ")") ?: "")
            // A Proxy handler that returns null for a primitive return type makes the call throw
            // NullPointerException. Boolean, long and int methods therefore fall back to false, 0L
            // and 0 when answers has no entry.
            answers[method.name] ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                java.lang.Long.TYPE -> 0L
                Integer.TYPE -> 0
                else -> null
            }
        } as T

    /**
     * The View is the only recording fake. calls is cleared after construction so that work done
     * in the constructor is not compared.
     */
    private fun presenter() = MainActivityPresenter(
        fake<MainActivityContract.View>(record = true), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake()
    ).also { calls.clear() }

    @Test
    fun pushesAndTabsOpenTheirScreensWhenTheirDataIsComplete() {
        val presenter = presenter()
        presenter.showFragment(FragmentParams(FragmentType.STOCK_DETAIL, stockCode = "7001.T"))
        presenter.showFragment(FragmentParams(FragmentType.STOCK_DETAIL))
        presenter.showFragment(FragmentParams(FragmentType.PORTFOLIO, portfolioId = "1"))
        presenter.showFragment(FragmentParams(FragmentType.PORTFOLIO, portfolioId = "1", portfolioName = "Main"))
        presenter.showFragment(FragmentParams(FragmentType.NEWS, contentId = "n0001"))
        presenter.showFragment(FragmentParams(FragmentType.NEWS, newsCategory = "market"))
        presenter.showFragment(FragmentParams(FragmentType.NEWS, contentId = "n0001", newsCategory = "market", topicId = "t1"))
        presenter.showFragment(FragmentParams(FragmentType.BBS_CREATE_THREAD))
        presenter.selectNavigationItem(NavigationItem.PORTFOLIO)
        presenter.selectNavigationItem(NavigationItem.MENU)
        // Steps with incomplete data record nothing: a stock detail without a code, a portfolio
        // without a name, and a news push with only a content id. The last three calls come from
        // the thread-creation push and the two tab selections.
        assertEquals(
            listOf("showUrl(7001.T)", "showDialog(1,Main)", "showStockCode(market)", "showPushNotification(n0001,market,false)",
                "showLoading", "showScreening", "dismissLoading"),
            calls
        )
    }

    @Test
    fun onlyHttpsLinksToTheOwnHostsOpenAndBackFromThemGoesHomeOnce() {
        val presenter = presenter()
        for (url in listOf("http://portal.example/a", "https://xportal.example/a", "https://news.portal-short.example/a", "https://news.portal.example/a")) {
            presenter.showFragment(FragmentParams(url = url))
        }
        presenter.onBbsClicked()
        presenter.onBbsClicked()
        // Of the four links only the https one on news.portal.example records a call; plain http,
        // xportal and the look-alike host record none. Two onBbsClicked calls record showStockList
        // only once.
        assertEquals(listOf("showSubtitle(https://news.portal.example/a)", "showStockList"), calls)
    }

    /**
     * Builds a fresh presenter each time, so calls holds only this start check, while answers
     * carries over between calls within a test.
     */
    private fun startChecks(needUpdate: Boolean = false, checkFails: Boolean = false): List<String> {
        forceUpdate = {
            if (checkFails) it.error(ForceUpdateCheckFailedException("isRemote == false"))
            else it.next(CheckForceUpdate.Response(ForceUpdate(needUpdate, ForceUpdateModule.GLOBAL)))
        }
        presenter().checkForDialogOrMoving()
        return calls.toList()
    }

    @Test
    fun startChecksShowTheUpdateTheGuideOrThePromotion() {
        // A fresh install that needs an update only hides the navigation, and without an update it
        // shows favorites. For a non-fresh install with isVisible true, a successful check shows
        // search and a failed check shows settings.
        answers["isFreshInstall"] = true
        assertEquals(listOf("hideNavigation"), startChecks(needUpdate = true))
        assertEquals(listOf("showFavorite"), startChecks())
        answers["isFreshInstall"] = false
        answers["isVisible"] = true
        assertEquals(listOf("showSearch"), startChecks())
        assertEquals(listOf("showSettings"), startChecks(checkFails = true))
    }
}
