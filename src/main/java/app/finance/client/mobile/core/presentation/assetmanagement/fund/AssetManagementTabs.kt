/*
 * Two small helpers for the fund asset-management screen, each holding the fragment:
 * TabLayoutMediator calls the tab strategy for each pager position, which reads strings from the
 * fragment, and the retry listener drives the fragment and its presenter.
 */
package app.finance.client.mobile.core.presentation.assetmanagement.fund

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.AssetManagementFragment
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.AssetManagementFragment.AssetManagementTab

/**
 * Names each tab of the asset-management pager after the page at its position.
 */
class AssetManagementTabStrategy(private val fragment: AssetManagementFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The when has no else branch, so each tab value that fromKey can return needs its own
        // string here.
        tab.text = fragment.getString(
            when (AssetManagementTab.fromKey(position)) {
                AssetManagementTab.RETENTION -> R.string.asset_management_tab_retention
                AssetManagementTab.ORDER_HISTORY -> R.string.asset_management_tab_order_history
                AssetManagementTab.TRADE_HISTORY -> R.string.asset_management_tab_trade_history
                AssetManagementTab.PERIODIC_STATE -> R.string.asset_management_tab_periodic_state
            }
        )
    }
}

/**
 * Loads the holdings again after an error.
 */
class AssetManagementRetryClickListener(private val fragment: AssetManagementFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The loading cover goes up before loadRetention is asked.
        fragment.showLoading()
        fragment.presenter.loadRetention(true)
    }
}
