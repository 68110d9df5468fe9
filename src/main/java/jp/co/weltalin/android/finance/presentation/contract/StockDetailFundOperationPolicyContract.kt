/*
 * Declares the fund operation policy screen's contract and the view data it shows.
 * FundOperationPolicyViewData wraps one FundOperationPolicy and derives display strings from it
 * lazily: each is computed on first access and then kept for the life of the object.
 */
package jp.co.weltalin.android.finance.presentation.contract

import jp.co.weltalin.android.finance.domain.entity.fund.operationpolicy.FundOperationPolicy
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView
import jp.co.weltalin.android.finance.stringOrBlank

object StockDetailFundOperationPolicyContract {
    interface View : YFinBaseView<YFinBasePresenter> {
        fun showFundOperationPolicy(fundOperationPolicyViewData: FundOperationPolicyViewData)
        fun showLoading()
        fun showContent()
    }

    interface Presenter : YFinBasePresenter {
        fun onCodeSelected(code: String)
        fun sendPageView(pageView: SendPageViewLog.PageView)
        fun onCreate()
    }

    data class FundOperationPolicyViewData(
        val fundOperationPolicy: FundOperationPolicy
    ) {

        /**
         * Joins the category name and the detail name with an ideographic (full-width) space. The
         * separator is always added, even when either part comes back blank from stringOrBlank.
         */
        val categoryName: String by lazy {
            morningstarCategoryName + "　" + morningstarCategoryDetailName
        }

        /**
         * Reads the entity field's value and passes "" as the fallback argument to stringOrBlank;
         * the detail name and operationPolicy below follow the same pattern.
         */
        val morningstarCategoryName: String by lazy {
            fundOperationPolicy.morningstarCategoryName.value.stringOrBlank("")
        }

        val morningstarCategoryDetailName: String by lazy {
            fundOperationPolicy.morningstarCategoryDetailName.value.stringOrBlank("")
        }

        val operationPolicy: String by lazy {
            fundOperationPolicy.operationPolicy.value.stringOrBlank("")
        }

        /**
         * An empty companion, allowing extension functions such as factories to be declared on the
         * type elsewhere.
         */
        companion object
    }
}
