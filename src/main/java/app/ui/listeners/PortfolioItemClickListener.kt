package app.ui.listeners

import android.view.View
import android.widget.AdapterView
import android.widget.ListPopupWindow
import app.model.PortfolioData
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopPortfolioPanelFragment

class PortfolioItemClickListener(
    private val popup: ListPopupWindow,
    private val names: ArrayList<String>,
    private val fragment: YFinTopPortfolioPanelFragment,
    private val portfolios: PortfolioData
    ) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        popup.dismiss()
        // The last entry in names is the list/settings entry, not a portfolio. Every other
        // position indexes portfolios.items directly, so both lists must stay aligned.
        if (position == names.size-1) {
            fragment.logTapEvent("-portfolioListButton-android")
            fragment.presenter.onPanelRefresh()
            fragment.listener?.onSettingsClicked()
        } else {
            // The logged title number is 1-based.
            fragment.logTapEvent(String.format("-portfolioTitle%sButton-android", position+1))
            fragment.presenter.onPortfolioItemClick(portfolios.items[position])
            fragment.listener?.onPageSelected(position)
        }
    }

}
