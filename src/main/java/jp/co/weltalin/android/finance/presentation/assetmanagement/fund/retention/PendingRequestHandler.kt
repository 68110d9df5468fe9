/*
 * Keeps the data and row position in the fragment's pendingRequest, replacing any earlier pair,
 * then calls the navigator's startForResult with 1001.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

internal class PendingRequestHandler(
    private val fragment: FundRetentionFragment
) : (FundRetentionContract.FundViewData, Int) -> Unit {

    override fun invoke(data: FundRetentionContract.FundViewData, position: Int) {
        fragment.pendingRequest = Pair(data, position)
        fragment.navigator.startForResult(fragment, 1001)
    }
}
