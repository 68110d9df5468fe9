/*
 * Handles a tap on one portfolio row of the add screen by adding the fragment's current stock code
 * to that row's portfolio. onClick logs the tap, stops if offline, shows a loading view and
 * disables the visible rows, then builds a holding item with empty count, price and memo and
 * passes it to the presenter's add use case. That use case's success and error handlers both
 * receive the fragment and its activity. When the row name or the code is empty, it instead
 * removes the loading view and posts a PortfolioAddRunnable after a configured delay.
 */
package app.bbs.post

import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.portfolio.Memo
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionItem
import jp.co.weltalin.android.finance.domain.entity.portfolio.PurchasePrice
import jp.co.weltalin.android.finance.domain.entity.portfolio.RetentionNumber
import jp.co.weltalin.android.finance.domain.usecase.portfolio.AddPortfolioDetail
import jp.co.weltalin.android.finance.domain.usecase.portfolio.AddPortfolioDetailImpl
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.fragment.AddPortfolioErrorHandler
import jp.co.weltalin.android.finance.fragment.AddPortfolioSuccessAction
import jp.co.weltalin.android.finance.fragment.YFinPortfolioAddFragment
import jp.co.weltalin.android.finance.presentation.portfolio.add.AddPortfolioDetailOnError
import jp.co.weltalin.android.finance.presentation.portfolio.add.AddPortfolioDetailOnSuccess
import jp.co.weltalin.android.finance.presentation.portfolio.add.PortfolioAddPresenter

class AddPortfolioClickListener(
    val fragment: YFinPortfolioAddFragment,
    val holder: YFinPortfolioAddFragment.PortfolioAdapter.PortfolioViewHolder,
    val adapter: YFinPortfolioAddFragment.PortfolioAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        // ログ
        val clickLogInfoPortfolioName = "-portfolio${holder.adapterPosition + 1}List-android".format()
        fragment.sendClickLog(clickLogInfoPortfolioName)

        // The row is read at the holder's current adapter position, and the cast throws if that
        // list entry is not portfolio item data.
        val listData = adapter.portfolioList[holder.adapterPosition] as YFinGetPortfolioItemData
        // The offline return happens before the loading view is shown, so there is nothing to undo
        // in that case.
        if (!YFinTopActivity.isNetworkConnected(fragment.requireContext())) {
            return
        }
        val rootView = fragment.requireView().findViewById<RelativeLayout>(R.id.rootViewPortfolio)
        fragment.showLoadingView(rootView)
        val recyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewPortfolio)
        // Only the rows the RecyclerView currently holds as children are disabled, which blocks
        // further taps on them while the request runs.
        for (index in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(index).isEnabled = false
        }

        val activity = fragment.activity ?: return

        // A request is sent only when both the portfolio name from the row and the code of the
        // content being added are non-empty.
        if (listData.name.isNotEmpty() && fragment.portfolioContentData.code.isNotEmpty()) {
            val presenter = fragment.presenter
            val portfolioId = PortfolioId.HasValue(listData.name)
            val code = Code.UnIdentified(fragment.portfolioContentData.code)
            val next = AddPortfolioSuccessAction(fragment, activity)
            val error = AddPortfolioErrorHandler(fragment, activity)
            val portfolioAddPresenter = presenter as PortfolioAddPresenter
            // Only the code is set; count, purchase price and memo stay empty, so the stock is
            // added without any holding details.
            val retentionItem = PortfolioRetentionItem(
                code = code,
                retentionNumber = RetentionNumber.Empty,
                purchasePrice = PurchasePrice.Empty,
                memo = Memo.Empty.empty
            )
            val useCase = portfolioAddPresenter.addPortfolioDetail
            val request = AddPortfolioDetail.Request(portfolioId, retentionItem)
            // Routes the use case result to AddPortfolioSuccessAction on success or to
            // AddPortfolioErrorHandler on error.
            val subscriber = IUseCase.DelegateSubscriber(
                AddPortfolioDetailOnSuccess(next),
                AddPortfolioDetailOnError(error)
            )
            (useCase as AddPortfolioDetailImpl).execute(request, subscriber)
        } else if (fragment.isAdded) {
            // The delay comes from an integer resource and is used as the millisecond delay for
            // postDelayed.
            val delay: Long = fragment.resources.getInteger(R.integer.delay_time).toLong()
            fragment.removeLoadingView(fragment.requireView().findViewById(R.id.rootViewPortfolio))
            // A Handler created without arguments binds to the current thread's looper, which is
            // the main thread during a click.
            val handler = Handler()
            handler.postDelayed(PortfolioAddRunnable(fragment), delay)
        }
    }
}
