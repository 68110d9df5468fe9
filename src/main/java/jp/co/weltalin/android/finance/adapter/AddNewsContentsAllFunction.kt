package jp.co.weltalin.android.finance.adapter

// Appends the ad for the chunk index to a chunk of news, taking a new ad from the client if none is cached yet.
class AddNewsContentsAllFunction(
    private val adapter: StockDetailNewsAdapter
) : (Int, List<StockDetailNewsAdapter.Content>) -> List<StockDetailNewsAdapter.Content> {
    override fun invoke(
        index: Int,
        chunkedList: List<StockDetailNewsAdapter.Content>
    ) = with(adapter) {
        chunkedList.toMutableList().apply {
            // Chunks must arrive as index 0, 1, 2 and so on. The add appends at adDataList.size,
            // which is below index when an earlier chunk got none, so the ad just added is shown.
            if (adapter.adDataList.size > index) {
                add(
                    StockDetailNewsAdapter.Content.Ad(
                        value = adapter.adDataList[index]
                    )
                )
            } else if (adapter.adClient != null && adapter.adClient.hasNextAd()) {
                // !! throws if the client returns null.
                adapter.adDataList.add(element = adapter.adClient.nextAd()!!)
                add(
                    StockDetailNewsAdapter.Content.Ad(
                        value = adapter.adDataList.last()
                    )
                )
            }
        }
    }
}
