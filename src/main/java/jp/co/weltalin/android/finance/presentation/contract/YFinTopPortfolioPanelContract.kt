/*
 * Declares the contract between a portfolio panel's view and its presenter as two nested
 * interfaces, with no behavior of its own. The Presenter takes clicks, refreshes, loaded content,
 * code changes and expand state. The View takes portfolios, items and code lists to show, progress
 * and dialog calls, and a Bundle to restore.
 */
package jp.co.weltalin.android.finance.presentation.contract

import android.os.Bundle
import android.widget.ListAdapter

import java.util.ArrayList

import app.model.PortfolioData
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

class YFinTopPortfolioPanelContract {

    /**
     * Typed with this contract's own Presenter through YFinBaseView, which ties an implementation
     * to the interface declared below.
     */
    interface View : YFinBaseView<Presenter> {
        /**
         * Code lists here and in the Presenter are typed as java.util.ArrayList, so callers must
         * pass that class and not just any List.
         */
        fun showPortfolioItem(
            portfolio: PortfolioData,
            portfolioItemData: YFinGetPortfolioItemData,
            jointCodes: ArrayList<String>
        )

        fun updateExpanded(
            portfolio: PortfolioData,
            expanded: Boolean
        )

        fun showPortfolioCodes(
            portfolio: PortfolioData,
            portfolioCodes: ArrayList<String>
        )

        fun hideProgress()

        fun showProgress()

        fun showNoData()

        fun showDialog(
            title: String,
            message: String
        )

        /**
         * Takes a non-null Bundle, so a caller holding a nullable saved state must check it first.
         */
        fun restoreState(savedInstanceState: Bundle)
    }

    /**
     * Only getItemIndex returns a value; every other method here returns Unit.
     */
    interface Presenter : YFinBasePresenter {
        fun logClick(clickLog: ClickLog)

        fun onPanelRefresh()

        fun onPortfolioItemClick(item: YFinGetPortfolioItemData)

        /**
         * 渡された[ListAdapter]が、画面に表示されるポートフォリオの何番目のアイテムなのかを返す
         *
         * @param listAdapter 目的のポートフォリオのアイテムを保持している[ListAdapter]
         * @return ポートフォリオの中でのアイテムのインデックス
         */
        fun getItemIndex(listAdapter: ListAdapter): Int

        /**
         * 渡されたポートフォリオに対して、アコーディオンの展開状態を渡す。
         *
         * @param portfolioData 展開状態を更新するポートフォリオ
         * @param expanded 展開状態
         */
        fun setExpanded(portfolioData: PortfolioData, expanded: Boolean)

        fun onContentLoaded(content: YFinGetPortfolioContentData)

        fun onCodesChanged(
            portfolioData: PortfolioData,
            jointCodes: ArrayList<String>
        )

        fun onItemMenuSelected(
            portfolioData: PortfolioData,
            item: YFinGetPortfolioItemData,
            jointCodes: ArrayList<String>
        )

        fun loadPortfolio()

        fun onPanelHidden()
    }
}
