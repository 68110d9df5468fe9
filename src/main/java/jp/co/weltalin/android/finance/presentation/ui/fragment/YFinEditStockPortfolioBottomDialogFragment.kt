/*
 * Shows a bottom sheet of actions for one stock in a portfolio. When the view is created, it
 * displays the portfolio name from the arguments, reads the optional serialized portfolio content,
 * and wires the delete, edit and sort rows to listeners that each receive this fragment. Views are
 * found through findCachedViewById, whose cache is emptied when the view is destroyed. A
 * ClickLogTimer is created at the same point, and sendTapClickLog sends nothing until it exists.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.listeners.EditPortfolioClickListener
import app.ui.listeners.EditPortfolioDeleteClickListener
import app.ui.listeners.SortStockClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.ui.listener.YFinEditStockPortfolioListener
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer

@SuppressLint("ValidFragment")
class YFinEditStockPortfolioBottomDialogFragment(
        val clickEditListener: YFinEditStockPortfolioListener,
        var stockPosition: Int) : BottomSheetDialogFragment(), Injectable {
    /**
     * Set only when the arguments contain "portfolio_content_data"; otherwise it stays null.
     */
    var portfolioContentData: YFinGetPortfolioContentData? = null
    /**
     * Created at the end of onViewCreated, and its elapsedMillis value goes into every tap log.
     */
    var clickLogTimer: ClickLogTimer? = null

    // Views looked up once and kept until the view is destroyed
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Assigned from outside this class, since it has no initializer; reading it before then
     * throws.
     */
    lateinit var sendClickLog: SendClickLog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131492950, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bundle = arguments
        if(bundle != null) {
            (findCachedViewById(R.id.bsDialogPortfolioEditStockTitle) as TextView).text = bundle.getString("portfolio_name")
            if(bundle.containsKey("portfolio_content_data")) {
                portfolioContentData = bundle.getSerializable("portfolio_content_data") as YFinGetPortfolioContentData
            }
        }
        (findCachedViewById(R.id.linearLayoutDialogDeletePortfolioStock) as LinearLayout).setOnClickListener(
                EditPortfolioDeleteClickListener(this))
        (findCachedViewById(R.id.linearLayoutDialogEditPortfolioStock) as LinearLayout).setOnClickListener(
                EditPortfolioClickListener(this))
        (findCachedViewById(R.id.linearLayoutDialogSortPortfolioStock) as LinearLayout).setOnClickListener(
                SortStockClickListener(this))
        clickLogTimer = ClickLogTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment itself is destroyed, which comes after onDestroyView.
        sendClickLog.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the old hierarchy, so clearing them stops a recreated view
        // from getting stale references.
        viewCache.clear()
    }

    /**
     * Returns null when there is no view yet or the id is not found. Misses are not cached, so a
     * lookup for id 5 that fails now is tried again on the next call.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if(view == null) {
            val root = this.view ?: return null
            view = root.findViewById<View>(id)
            if(view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Builds a PORTFOLIO TAP ClickLog carrying the given label and the timer's elapsed time.
     */
    fun sendTapClickLog(label: String) {
        val timer = clickLogTimer
        if(timer != null) {
            sendClickLog.sendClickLog(SendClickLog.Request(ClickLog(
                    getString(2131756678),
                    label, ClickLog.Category.PORTFOLIO, ClickLog.Action.TAP, timer.elapsedMillis())),
                    IUseCase.DelegateSubscriber())
        }
    }

    companion object

}
