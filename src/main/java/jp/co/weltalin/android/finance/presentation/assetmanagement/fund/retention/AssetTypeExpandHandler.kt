/*
 * Expands one asset-type group of the fund list: it logs a click from the fragment's moreLog, adds
 * the type to the adapter's assetTypes, then rebuilds the adapter's whole item list.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.AssetType

internal class AssetTypeExpandHandler(
    private val fragment: FundRetentionFragment
) : (AssetType) -> Unit {

    override fun invoke(assetType: AssetType) {
        val adapter = fragment.binding.recyclerView.adapter
        // Nothing happens, not even the click log, when the list is not backed by a
        // FundRetentionAdapter.
        if (adapter !is FundRetentionAdapter) return

        val (id, action, subAction) = fragment.moreLog(assetType)
        fragment.customLogSender.logClick("", id, action, subAction)
        adapter.assetTypes.add(assetType)
        adapter.items = buildList {
            add(adapter.assets)
            add(adapter.summaryChart)
            // The type is added before this fold so that its group keeps every content; groups not
            // in assetTypes go through trimAssetContents.
            addAll(
                adapter.contents.fold(mutableListOf<FundRetentionAdapter.Content>()) { acc, group ->
                    if (adapter.assetTypes.contains(group.first)) {
                        acc.addAll(group.second)
                        acc
                    } else {
                        acc.addAll(adapter.trimAssetContents(group))
                        acc
                    }
                }
            )
            add(FundRetentionAdapter.Content.CompleteFooter)
        }.toList()
        adapter.notifyDataSetChanged()
    }
}
