/*
 * Ignores the news list content item and position it receives, for callers that need a handler.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.news

import jp.co.weltalin.android.finance.adapter.NewsListAdapter

internal object NewsContentNoOp : (NewsListAdapter.Content, Int) -> Unit {
    override fun invoke(p1: NewsListAdapter.Content, p2: Int) {
        // NO-OP
    }
}
