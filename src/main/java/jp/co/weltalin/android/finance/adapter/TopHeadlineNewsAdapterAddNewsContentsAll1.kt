/*
 * Turns one chunk of the headline list into a copy that may have one ad appended. Held ads are
 * reused by chunk index, and a new ad is taken from the client only when none is held.
 */
package jp.co.weltalin.android.finance.adapter

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class TopHeadlineNewsAdapterAddNewsContentsAll1(val state: Ref.IntRef, val adapter: TopHeadlineNewsAdapter) : Lambda<List<TopHeadlineNewsAdapter.Content>>(2), Function2<Int, List<TopHeadlineNewsAdapter.Content>, List<TopHeadlineNewsAdapter.Content>> {
    override fun invoke(index: Int, chunkedList: List<TopHeadlineNewsAdapter.Content>): List<TopHeadlineNewsAdapter.Content> {
        val contents = chunkedList.toMutableList()
        // state is shared across calls and grows once per call below 40, even when no ad is added,
        // so only the first 40 calls can append an ad.
        if (state.element < 40) {
            if (adapter.ads.size > index) {
                contents += TopHeadlineNewsAdapter.Content.Ad(adapter.ads[index])
            } else if (adapter.client?.hasNextAd() == true) {
                // 保持している広告が足りなければクライアントから次の広告を取得する
                adapter.ads += adapter.client.nextAd()!!
                contents += TopHeadlineNewsAdapter.Content.Ad(adapter.ads.last())
            }
            state.element++
        }
        return contents
    }
}
