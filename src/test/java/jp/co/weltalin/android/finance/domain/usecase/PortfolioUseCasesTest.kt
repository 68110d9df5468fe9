/*
 * Exercises two portfolio use cases against an in-memory repository. AddPortfolioDetailImpl reads
 * a portfolio's detail and writes back its held items plus the new one; RemovePortfolioImpl reads
 * the portfolio list and saves it without the removed entry. The fake repository records what
 * updatePortfolio and savePortfolios receive, so each test asserts on those recordings. Trampoline
 * schedulers let the use cases finish before the asserts run.
 */
package jp.co.weltalin.android.finance.domain.usecase

import io.reactivex.rxjava3.schedulers.Schedulers
import jp.co.weltalin.android.finance.domain.entity.assets.UpdatePolicy
import jp.co.weltalin.android.finance.domain.entity.exception.PortfolioStockLimitException
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.portfolio.Memo
import jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioDetail
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionItem
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionStocks
import jp.co.weltalin.android.finance.domain.entity.portfolio.PriceChangeGrandTotal
import jp.co.weltalin.android.finance.domain.entity.portfolio.PriceChangeRateGrandTotal
import jp.co.weltalin.android.finance.domain.entity.portfolio.PriceGrandTotal
import jp.co.weltalin.android.finance.domain.entity.portfolio.ProfitAndLossGrandTotal
import jp.co.weltalin.android.finance.domain.entity.portfolio.ProfitAndLossRateGrandTotal
import jp.co.weltalin.android.finance.domain.entity.portfolio.PurchasePrice
import jp.co.weltalin.android.finance.domain.entity.portfolio.RetentionNumber
import jp.co.weltalin.android.finance.domain.entity.portfolio.external.ExternalPortfolio
import jp.co.weltalin.android.finance.domain.repository.portfolio.PortfolioRepository
import jp.co.weltalin.android.finance.domain.usecase.portfolio.AddPortfolioDetail
import jp.co.weltalin.android.finance.domain.usecase.portfolio.AddPortfolioDetailImpl
import jp.co.weltalin.android.finance.domain.usecase.portfolio.RemovePortfolio
import jp.co.weltalin.android.finance.domain.usecase.portfolio.RemovePortfolioImpl
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PortfolioUseCasesTest {

    private val threads = object : ExecutionThreads {
        override fun getMainThread() = Schedulers.trampoline()
        override fun getBackgroundThread() = Schedulers.trampoline()
    }

    /**
     * The id that every test detail carries and that the add and remove requests target.
     */
    private val id = PortfolioId.HasValue("p1")

    /**
     * A held item with only a code; retention number, purchase price and memo are left empty.
     */
    private fun item(code: String) =
        PortfolioRetentionItem(Code.UnIdentified(code), RetentionNumber.Empty, PurchasePrice.Empty, Memo.Empty.empty)

    /**
     * A detail for the shared id holding count items coded 1 up to count: detail(2) holds 1 and 2,
     * and detail(0) holds none because 1..0 is an empty range. All totals are empty.
     */
    private fun detail(count: Int) = PortfolioDetail(
        Portfolio(id, PortfolioName.HasValue("main")), PriceGrandTotal.Empty, PriceChangeGrandTotal.Empty.empty,
        PriceChangeRateGrandTotal.Empty, ProfitAndLossGrandTotal.Empty, ProfitAndLossRateGrandTotal.Empty,
        (1..count).map { PortfolioRetentionStocks(item("$it")) }
    )

    /** Holds one portfolio detail and the lists written back. */
    private class Repository(val detail: PortfolioDetail, val portfolios: List<Portfolio>) : PortfolioRepository {
        // Set inside updatePortfolio itself, at call time, so it stays null unless the use case
        // actually called the update.
        var updated: List<PortfolioRetentionItem>? = null
        // Set the same way, when savePortfolios is called.
        var saved: List<Portfolio>? = null
        override fun fetchPortfolios() = i_2.j(portfolios)
        override fun fetchPortfolioDetail(portfolioId: PortfolioId.HasValue) = i_2.j(detail)
        override fun updatePortfolio(
            portfolioId: PortfolioId.HasValue, portfolioName: PortfolioName.HasValue, retentionItems: List<PortfolioRetentionItem>
        ): i_2<Unit> = i_2.j(Unit).also { updated = retentionItems }
        override fun savePortfolios(portfolios: List<Portfolio>): i_2<Unit> = i_2.j(Unit).also { saved = portfolios }
        // The repository calls these tests do not use throw instead of answering.
        override fun fetchPortfolioDetails(page: Int, size: Int): i_2<PortfolioRepository.PortfolioListDetailResponse> = throw UnsupportedOperationException()
        override fun createPortfolio(portfolioName: PortfolioName.HasValue, retentionItems: List<PortfolioRetentionItem>): i_2<Portfolio> = throw UnsupportedOperationException()
        override fun fetchExternalPortfolios(updatePolicy: UpdatePolicy): i_2<List<ExternalPortfolio>> = throw UnsupportedOperationException()
    }

    @Test
    fun addingAppendsTheItemAfterTheHeldOnes() {
        val repository = Repository(detail(2), emptyList())
        var done = false
        AddPortfolioDetailImpl(repository, threads)
            .execute(AddPortfolioDetail.Request(id, item("7203")), IUseCase.DelegateSubscriber(next = { done = true }))
        assertTrue(done)
        // The two held items keep their order and the new code is appended last.
        assertEquals(listOf("1", "2", "7203"), repository.updated!!.map { it.code.value })
    }

    @Test
    fun aPortfolioTakesAtMostFiftyItems() {
        // Fifty held items already, so adding a 51st must fail.
        val repository = Repository(detail(50), emptyList())
        var error: Throwable? = null
        AddPortfolioDetailImpl(repository, threads)
            .execute(AddPortfolioDetail.Request(id, item("7203")), IUseCase.DelegateSubscriber(error = { error = it }))
        // The error must be PortfolioStockLimitException. Because updated is set on call, its
        // staying null shows updatePortfolio was never called at all.
        assertTrue(error is PortfolioStockLimitException)
        assertEquals(null, repository.updated)
    }

    @Test
    fun removingKeepsEveryOtherPortfolio() {
        val other = Portfolio(PortfolioId.HasValue("p2"), PortfolioName.HasValue("sub"))
        // The portfolio list holds the target p1 first and another portfolio p2 after it; only p2
        // may be saved back.
        val repository = Repository(detail(0), listOf(Portfolio(id, PortfolioName.HasValue("main")), other))
        val useCase = RemovePortfolioImpl(repository, threads)
        // No callbacks are given, so the outcome is judged only by what savePortfolios recorded.
        useCase.execute(RemovePortfolio.Request(id), IUseCase.DelegateSubscriber(), useCase.ProcessImpl())
        assertEquals(listOf(other), repository.saved)
    }
}
