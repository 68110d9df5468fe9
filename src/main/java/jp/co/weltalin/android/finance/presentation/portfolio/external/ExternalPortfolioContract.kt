/*
 * Declares the view and presenter roles for the external portfolio screen and the row data, in
 * which every value except secId is already display text or a resource id.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.external

import jp.co.weltalin.android.finance.domain.entity.assets.SecId

interface ExternalPortfolioContract {

    interface View

    interface Presenter {
        fun load()
        fun dispose()
    }

    data class ExternalPortfolioViewData(
        val secId: SecId,
        val title: String,
        val updateDateTime: String,
        val totalAssets: String,
        val profitLossAll: String,
        val profitLossColorRes: Int,
        val statusIconRes: Int
    )
}
