/*
 * Marks articles already in the news detail list as read once a lookup of read content ids
 * returns, then redraws the list. The handler is a function object: its caller passes the lookup
 * result as Any, which is cast to GetAlreadyReadContentIds.Response, and the presenter supplies
 * the fragment whose items and adapter change.
 */
package jp.co.weltalin.android.finance.presentation.news.detail.pager

import app.news.detail.view.NewsDetailFragment
import jp.co.weltalin.android.finance.domain.usecase.news.alreadyread.GetAlreadyReadContentIds

class AlreadyReadContentIdsHandler(private val presenter: NewsDetailPagerPresenter) : (Any) -> Unit {
    override fun invoke(result: Any) {
        // A result of any other type throws ClassCastException here.
        val response = result as GetAlreadyReadContentIds.Response
        val alreadyReadContentIds: List<String> = response.alreadyReadContentIds
        val view = presenter.view as NewsDetailFragment
        // Nothing changes unless the view has an activity, is added and has an adapter.
        if (view.activity != null && view.isAdded && view.listAdapter != null) {
            val listAdapterItems = view.articleItems
            if (listAdapterItems != null) {
                for (item in listAdapterItems) {
                    // Ad rows are skipped. This loop only ever sets the flag to true and never
                    // clears it, so items missing from the id list keep their earlier value.
                    if (item.hasAd() ||
                        !item.article.contentId.isContentIdAlreadyRead(alreadyReadContentIds)
                    ) {
                        continue
                    }
                    item.article.isAlreadyRead = true
                }
                view.listAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Matches by exact string equality. A null contentId never matches, because the list holds
     * only non-null Strings.
     */
    private fun String?.isContentIdAlreadyRead(alreadyReadContentIds: List<String>): Boolean =
        alreadyReadContentIds.contains(this)
}
