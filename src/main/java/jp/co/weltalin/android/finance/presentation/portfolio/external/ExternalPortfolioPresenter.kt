/*
 * Fetches the linked external securities accounts and renders the result into the fragment. The
 * view is always cast to ExternalPortfolioFragment and the list use case to
 * GetExternalPortfolioListImpl, so the presenter only works with those two classes. A successful
 * response either shows the linking terms or builds one adapter row per account with formatted
 * amounts, colour and logo. A failure either shows the terms or an error message picked by
 * exception type. dispose cancels both the list use case and the page view log use case.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.external

import android.view.View
import java.text.DecimalFormat
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException
import jp.co.weltalin.android.finance.domain.entity.exception.NetworkOfflineException
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.portfolio.external.GetExternalPortfolioList
import jp.co.weltalin.android.finance.domain.usecase.portfolio.external.GetExternalPortfolioListImpl
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import org.threeten.bp.format.DateTimeFormatter

/**
 * Loads the linked securities accounts: none linked (an empty list, or the server's not-linked
 * answer) shows the terms to start linking, otherwise one row per account.
 */
class ExternalPortfolioPresenter(
    private val view: ExternalPortfolioContract.View,
    private val getExternalPortfolioList: GetExternalPortfolioList,
    val pageViewUseCase: SendPageViewLog
) : ExternalPortfolioContract.Presenter {

    override fun load() {
        // Cast to the implementation to reach ProcessImpl. Any other GetExternalPortfolioList
        // throws ClassCastException here.
        val useCase = getExternalPortfolioList as GetExternalPortfolioListImpl
        useCase.execute(
            IUseCase.NoRequestValue,
            IUseCase.DelegateSubscriber({ show(it) }, { showError(it) }),
            useCase.ProcessImpl()
        )
    }

    override fun dispose() {
        // Cancels the account fetch and the page view log together, so neither delivers to the
        // fragment afterwards.
        getExternalPortfolioList.cancel()
        pageViewUseCase.cancel()
    }

    private fun show(response: GetExternalPortfolioList.Response) {
        // Every rendering path needs the concrete fragment for its binding and helpers.
        val fragment = view as ExternalPortfolioFragment
        if (response.externalPortfolioList.isEmpty()) {
            fragment.showTerms()
            return
        }
        // The blank text is used as the title when an account has none, and it is also passed as
        // the fallback to both amount formatters.
        val blank = fragment.getBlankText()
        // Groups thousands with no decimals; for example, 1234567.8 formats as 1,234,568.
        val format = DecimalFormat("#,##0")
        // Each account becomes one row. The update time uses "M/d H:mm", so 5 March at 9:07 shows
        // as 3/5 9:07. Profit and loss uses "+#,##0;-#,##0", so 1500 shows +1,500, -1500 shows
        // -1,500 and 0 shows +0. The colour comes from the user's colour setting and the sign of
        // that value. Only SecId.SBI gets its square logo; every other id gets the other drawable.
        val contents = response.externalPortfolioList.map {
            ExternalPortfolioAdapter.Content.Item(
                ExternalPortfolioContract.ExternalPortfolioViewData(
                    it.secId,
                    it.title ?: blank,
                    DateTimeFormatter.ofPattern("M/d H:mm").format(it.updateTime),
                    YFinTopActivity.Utils.formatDecimal(it.totalAssets.value, format, blank),
                    YFinTopActivity.Utils.formatDecimal(it.profitLossAll.value, DecimalFormat("+#,##0;-#,##0"), blank),
                    YFinTopActivity.Utils.colorForPriceEither(response.settingColorState, it.profitLossAll.value),
                    if (it.secId == SecId.SBI) R.drawable.logo_square_sbi_sec else R.drawable.assets_sbi_preview_load_failed_image
                )
            )
        }
        // Switches the screen to the list state. The refresh spinner stops, the loading bar,
        // constraint layout and scroll view are hidden, and the recycler view is shown inside the
        // visible swipe layout.
        with(fragment.binding) {
            swipeRefreshLayout.visibility = View.VISIBLE
            swipeRefreshLayout.isRefreshing = false
            loadingBar.visibility = View.GONE
            constraintLayout.visibility = View.GONE
            scrollView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            // A new adapter is set on each load, so a reload replaces all the previous rows.
            recyclerView.adapter = ExternalPortfolioAdapter(contents, ItemClickHandler(fragment), ItemViewableHandler(fragment))
        }
    }

    /**
     * UnLinkException shows the terms, the same as an empty list. Every other error shows a
     * message: maintenance and offline have their own strings, and anything else gets the general
     * one.
     */
    private fun showError(e: Throwable) = if (e is UnLinkException) (view as ExternalPortfolioFragment).showTerms() else (view as ExternalPortfolioFragment).showError(
        when (e) {
            is MaintenanceModeException -> R.string.aggregation_error_maintenance
            is NetworkOfflineException -> R.string.aggregation_error_network
            else -> R.string.aggregation_error_other
        }
    )
}
