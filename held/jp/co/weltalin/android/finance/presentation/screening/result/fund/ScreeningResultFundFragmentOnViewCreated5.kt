/*
 * Loads further pages of fund screening results as the list nears its end: each page request goes
 * to the fragment's presenter, a success replaces the adapter's items and redraws the whole list,
 * and a failure shows a short toast and switches the footer to its complete state.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.listener.RecyclerViewEndlessScrollListener
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAdapter

/**
 * The cast requires the RecyclerView to use a LinearLayoutManager; any other manager, or null,
 * throws a ClassCastException at construction.
 */
internal class ScreeningResultFundFragmentOnViewCreated5(
    private val fragment: ScreeningResultFundFragment,
    layoutManager: RecyclerView.LayoutManager?
) : RecyclerViewEndlessScrollListener(layoutManager as LinearLayoutManager) {

    override fun onLoadMore(page: Int) {
        fragment.presenter.load(
            page,
            onSuccess = { _, viewDataList ->
                fragment.binding.recyclerView.apply {
                    (adapter as ScreeningResultFundAdapter).apply {
                        setItems(viewDataList)
                        notifyDataSetChanged()
                    }
                }
            },
            onError = {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getErrorMessage(it),
                    Toast.LENGTH_SHORT
                ).show()
                fragment.showCompleteFooter()
            }
        )
        // This runs on every load-more call, after the request is issued and regardless of its
        // outcome.
        fragment.sendPageViewLog()
    }
}
