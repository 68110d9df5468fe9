/*
 * Triggers the next page of comments while the list is scrolled downward. Each onScrolled call
 * checks the fragment's loading flag, its footer state and its page size, and asks the fragment to
 * load once the end of the list is within one page.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * コメントリスト取得のためのスクロールリスナ
 * @param layoutManager LinearLayoutManager
 * @param fragment YFinBbsProfileFragment
 */
class CommentScrollListener(private val layoutManager: LinearLayoutManager, private val fragment: YFinBbsProfileFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstVisibleItemPosition = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // The value named firstVisibleItemPosition holds the total item count. With 20 results per
        // page, 40 items and last visible position 20, the check 40 <= 40 passes and a load
        // starts; upward or sideways scrolls (dy <= 0) never load.
        if (!fragment.isLoading && dy > 0 && fragment.adapter.showFooter && firstVisibleItemPosition <= lastVisibleItemPosition + fragment.resultsPerPage) {
            fragment.loadComments()
        }
    }
}
