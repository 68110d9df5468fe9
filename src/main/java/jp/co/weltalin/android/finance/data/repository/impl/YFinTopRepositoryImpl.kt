/*
 * Serves the top screen's data by delegating to the context, the login repository and static
 * helpers on YFinTopActivity and SettingsStore. It also builds a fixed six-entry quote list and
 * measures adapter item views to find the widest one. It wraps a TopStockListSubscriber built from
 * a caller's disposable and this repository. Apart from the injected context and login repository,
 * it keeps no state, so its methods can be called in any order.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ListAdapter
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData
import jp.co.weltalin.android.finance.data.repository.YFinTopRepository
import jp.co.weltalin.android.finance.domain.repository.login.LoginRepository
import k.b.a.b.o_2
import io.reactivex.rxjava3.disposables.Disposable
import k.b.a.e.e.d.a
import app.analytics.pagelog.SettingsStore
import app.di.repository.TopStockListSubscriber

class YFinTopRepositoryImpl(
    @JvmField val context: Context,
    val loginRepository: LoginRepository
) : YFinTopRepository {

    /**
     * Reports network connectivity through the YFinTopActivity helper and does not check login
     * state.
     */
    override fun isTopEnabled(): Boolean =
        YFinTopActivity.isNetworkConnected(context)

    /**
     * Mirrors the login repository's logged-in flag.
     */
    override fun isTopLoaded(): Boolean =
        loginRepository.isLoggedIn()

    override fun setTopPageKey(id: String) {
        // Passes the id straight to the YFinTopActivity helper together with this repository's
        // context.
        YFinTopActivity.markAlreadyRead(context, id)
    }

    // Returns the widest measured width among the adapter's item views
    override fun indexOfAdapterItem(listAdapter: ListAdapter): Int {
        // A zero size with UNSPECIFIED lets each item view report its natural size, unconstrained
        // by any parent.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        var maxWidth = 0
        var itemView: View? = null
        var lastType = 0
        var parent: FrameLayout? = null
        val count = listAdapter.count
        for (i in 0 until count) {
            val type = listAdapter.getItemViewType(i)
            // A recycled view may only be handed back for the same view type, so a type change
            // drops it and the adapter must create a fresh one. With lastType starting at 0, a
            // first item of type 0 still gets null because nothing has been built yet.
            if (type != lastType) {
                itemView = null
                lastType = type
            }

            // One throwaway FrameLayout is created lazily and reused as the parent for every item.
            // An empty adapter never creates it and returns 0.
            if (parent == null) {
                parent = FrameLayout(context)
            }
            // Passing the previous view lets the adapter rebind it instead of inflating a new one
            // for each position.
            itemView = listAdapter.getView(i, itemView, parent)
            itemView.measure(widthSpec, heightSpec)
            val width = itemView.measuredWidth
            if (width > maxWidth) {
                maxWidth = width
            }
        }
        // For example, item widths of 120, 340 and 200 give 340.
        return maxWidth
    }

    /**
     * Each call builds a new list in a fixed order: two stock indices, a foreign index, two FX
     * pairs and a US entry. Type strings such as STOCK-IDX and FX-CAFX mark the kind of quote, and
     * the display names come from string resources.
     */
    override fun getStockPriceList(): ArrayList<YFinStockPriceItemData> {
        val list = ArrayList<YFinStockPriceItemData>()
        val one = YFinStockPriceItemData().apply {
            code = "998407.O"
            name = context.getString(R.string.stocks_symbol_nikkei225)
            shortName10 = context.getString(R.string.stocks_symbol_nikkei225)
            marketName = context.getString(R.string.portfolio_rate_chart_other_than_a_brand)
            type = "STOCK-IDX"
        }
        list.add(one)

        val two = YFinStockPriceItemData().apply {
            code = "^DJI"
            name = context.getString(R.string.stocks_symbol_dowjones)
            shortName10 = context.getString(R.string.stocks_symbol_dowjones)
            marketName = context.getString(R.string.us_title_name)
            type = "STOCK-FOREIGN-IDX"
        }
        list.add(two)

        val three = YFinStockPriceItemData().apply {
            code = "USDJPY=FX"
            name = context.getString(R.string.stocks_symbol_es)
            shortName10 = context.getString(R.string.stocks_symbol_es)
            marketName = context.getString(R.string.stocks_sector_name)
            type = "FX-CAFX"
        }
        list.add(three)

        val four = YFinStockPriceItemData().apply {
            code = "998405.T"
            name = context.getString(R.string.market_info_index_topix_title)
            shortName10 = context.getString(R.string.market_info_index_topix_title)
            marketName = context.getString(R.string.market_info_index_topix_quote)
            type = "STOCK-IDX"
        }
        list.add(four)

        val five = YFinStockPriceItemData().apply {
            code = "EURJPY=FX"
            name = context.getString(R.string.heading_euro_yen)
            shortName10 = context.getString(R.string.heading_euro_yen)
            marketName = context.getString(R.string.stocks_sector_name)
            type = "FX-CAFX"
        }
        list.add(five)

        val six = YFinStockPriceItemData().apply {
            code = "^IXIC"
            name = context.getString(R.string.search_header_us)
            shortName10 = context.getString(R.string.search_header_nikkei225)
            marketName = context.getString(R.string.us_title_name)
            type = "STOCK-US"
        }
        list.add(six)

        return list
    }

    /**
     * The value comes from the quote refresh seconds stored in SettingsStore.
     */
    override fun getStockCount(): Int {
        return SettingsStore.getQuoteRefreshSeconds(context)
    }

    override fun fetchStockPrices(disposable: Disposable): o_2<ArrayList<YFinStockPriceItemData>> {
        // The caller's disposable and this repository are both handed to the subscriber, and the
        // result of a is returned unchanged.
        return a(TopStockListSubscriber(disposable, this))
    }
}
