package jp.co.weltalin.android.finance.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore when the last visible item comes within visibleThreshold of the end, and waits
 * for the item count to grow before it can fire again.
 */
abstract class RecyclerViewEndlessScrollListener constructor(
    var mLinearLayoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private val visibleThreshold = 10
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var lastVisibleItemPosition = 0

    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0
    // True if we are still waiting for the last set of data to load.
    private var loading = true

    // Current page index, starting at 1
    private var currentPage = 1
    // True if user scrolled current page.
    private var isScrolled: Boolean = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        isScrolled = true
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        visibleItemCount = recyclerView.childCount
        totalItemCount = mLinearLayoutManager.itemCount
        lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition()

        // the layout manager returns -1 when there is no visible item
        if (lastVisibleItemPosition == -1) {
            return
        }

        // the last load has finished once the item count has grown
        if (loading) {
            // An empty list never clears loading, so no load fires. A load that adds no items
            // keeps loading true until resetState.
            if (totalItemCount > previousTotalItemCount) {
                loading = false
                previousTotalItemCount = totalItemCount
            }
        }

        // event for load next page data
        if (!loading && totalItemCount - visibleItemCount <= lastVisibleItemPosition + visibleThreshold && isScrolled) {
            // Incremented before the callback, so the first onLoadMore gets page 2.
            currentPage++
            onLoadMore(currentPage)
            loading = true
        }
    }

    // Resets the paging state to the first page
    fun resetState() {
        // Zero lets the next non-empty count end the initial load.
        previousTotalItemCount = 0
        loading = true
        currentPage = 1
        isScrolled = false
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(page: Int)

    companion object
}
