/*
 * Hands the fund data and row position to the fragment's refreshRetentionAdapter, together with
 * the list's current adapter, which may be null.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

internal class FundRetentionUpdateHandler(
    private val fragment: FundRetentionFragment
) : (FundRetentionContract.FundViewData, Int) -> Unit {

    override fun invoke(data: FundRetentionContract.FundViewData, position: Int) {
        fragment.refreshRetentionAdapter(data, position, fragment.binding.recyclerView.adapter)
    }
}
