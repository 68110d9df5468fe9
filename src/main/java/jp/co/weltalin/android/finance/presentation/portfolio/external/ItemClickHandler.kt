/*
 * Handles a row tap in the adapter's (SecId, Int) callback shape. Only a SecId whose ordinal is 1
 * is acted on: it logs the click, sends a timed click log and replaces the screen with
 * AssetsSBIFragment's Retention page.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.external

import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.AssetsSBIFragment

internal class ItemClickHandler(
    private val fragment: ExternalPortfolioFragment
) : (SecId, Int) -> Unit {

    override fun invoke(type: SecId, position: Int) {
        if (type.ordinal == 1) {
            // The position is logged 1-based, so adapter position 0 is sent as "1".
            fragment.customLogSender.logClick(
                "",
                "secaggre",
                "sbiprt",
                (position + 1).toString()
            )
            fragment.sendClick("-financeSummury-android")
            AssetsSBIFragment.newInstance(AssetsSBIFragment.PageType.Retention).let {
                fragment.replaceFragment(it, false)
            }
        }
    }
}
