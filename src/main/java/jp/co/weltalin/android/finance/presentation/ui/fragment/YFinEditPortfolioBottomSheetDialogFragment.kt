/*
 * Bottom sheet of actions on one portfolio: reorder, rename and delete rows. onCreateView always
 * wires the reorder row. It wires the rename and delete rows only when the arguments carry
 * portfolio_item_data, and their click listeners get this fragment and a shared holder of that
 * item. sendTapLog records taps as click logs, timed by the ClickLogTimer that onCreateView
 * creates.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.listeners.PortfolioDeleteClickListener
import app.ui.listeners.PortfolioEditClickListener
import app.ui.listeners.PortfolioSortClickListener
import javax.inject.Inject
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.ui.listener.YFinEditPortfolioListener
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import kotlin.jvm.internal.Ref

class YFinEditPortfolioBottomSheetDialogFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment(), Injectable {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Injected; onDestroy cancels its pending send.
     */
    @Inject
    lateinit var sendClickLog: SendClickLog

    /**
     * Created in onCreateView. While it is null, sendTapLog sends nothing.
     */
    var clickLogTimer: ClickLogTimer? = null

    var listener: YFinEditPortfolioListener? = null
    private var viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(2131492949, container, false)
        // A shared mutable holder. The rename and delete listeners receive this same object, so
        // both see the item stored below.
        val answer = Ref.ObjectRef<YFinGetPortfolioItemData>()

        view.findViewById<LinearLayout>(R.id.linearLayoutReorderPortfolio).setOnClickListener(PortfolioSortClickListener(this))

        arguments?.let { bundle ->
            if (bundle.containsKey("portfolio_item_data")) {
                // The cast throws if the stored value is not a YFinGetPortfolioItemData. The name
                // shown is the item's currency field.
                answer.element = bundle.getSerializable("portfolio_item_data") as YFinGetPortfolioItemData
                view.findViewById<TextView>(R.id.textViewPortfolioName).text = answer.element.currency
                // Without this argument the rename and delete rows get no click listener and the
                // holder stays empty.
                view.findViewById<LinearLayout>(R.id.linearLayoutRenamePortfolio).setOnClickListener(PortfolioEditClickListener(this, answer))
                view.findViewById<LinearLayout>(R.id.linearLayoutDeletePortfolio).setOnClickListener(PortfolioDeleteClickListener(this, answer))
            }
        }

        /*Initialize for Click Log*/
        clickLogTimer = ClickLogTimer()

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        sendClickLog.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * タップ時の処理をする
     * @param category String タップ先のカテゴリ
     */
    fun sendTapLog(category: String) {
        /**
         * Click Log
         */
        clickLogTimer?.let {
            // The log carries the portfolio-list screen name, the given category, the PORTFOLIO
            // category, a TAP action and the elapsed milliseconds from the timer. It is sent with
            // a new IUseCase.DelegateSubscriber.
            val clickLog = ClickLog(getString(R.string.screen_name_list_portfolio),
                    category,
                    ClickLog.Category.PORTFOLIO,
                    ClickLog.Action.TAP,
                    it.elapsedMillis())
            sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
        }
    }
}
