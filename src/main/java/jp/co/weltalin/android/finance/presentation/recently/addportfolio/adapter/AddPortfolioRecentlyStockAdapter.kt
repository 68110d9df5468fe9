/*
 * Shows a header, a row for each recently browsed stock and a footer in a RecyclerView, picking a
 * layout by each entry's Content subtype. getItemViewType turns an entry into a ViewType key, and
 * onCreateViewHolder turns that key back into a holder with its inflated layout. onBindViewHolder
 * then passes the entry and its position to that holder's bind. Stock rows report taps on the
 * whole row and on the add button through the two callbacks given to the constructor. The holders
 * are inner classes, so they read the same contents list the adapter serves.
 */
package jp.co.weltalin.android.finance.presentation.recently.addportfolio.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.recently.RecentlyBrowsedStock
import jp.co.weltalin.android.finance.presentation.recently.addportfolio.AddPortfolioRecentlyStocksContract.RecentlyStockViewData

/**
 * contents is mutable and visible inside the module. Each row's callbacks capture the position
 * from its last bind, so inserting or removing entries without notifying the adapter leaves those
 * positions out of date.
 */
class AddPortfolioRecentlyStockAdapter(
    internal val contents: MutableList<Content>,
    val onClickItemStock: (tag: RecentlyStockViewData, position: Int) -> Unit,
    val onClickAddPortfolio: (code: String, name: String, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = contents.size

    override fun getItemViewType(position: Int): Int {
        return when (contents[position]) {
            is Content.Header -> ViewType.HEADER.key
            is Content.Stock -> ViewType.STOCK.key
            is Content.Footer -> ViewType.FOOTER.key
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // first throws NoSuchElementException when no key matches. RecyclerView passes only the
        // keys that getItemViewType returns, so every viewType it sends has a match.
        return when (ViewType.values().first { it.key == viewType }) {
            ViewType.HEADER -> HeaderViewHolderAddPortfolio(
                LayoutInflater.from(parent.context).inflate(R.layout.item_header, parent, false)
            )
            ViewType.STOCK -> StockViewHolderAddPortfolio(
                LayoutInflater.from(parent.context).inflate(R.layout.item_add_portfolio_recently_stocks, parent, false)
            )
            ViewType.FOOTER -> FooterViewHolderAddPortfolio(
                LayoutInflater.from(parent.context).inflate(R.layout.item_footer_8dp, parent, false)
            )
        }
    }

    /**
     * The cast holds because onCreateViewHolder only creates subclasses of
     * AddPortfolioRecentlyStockViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AddPortfolioRecentlyStockViewHolder).bind(contents[position], position)
    }

    /**
     * Keys must stay distinct, because onCreateViewHolder takes the first enum constant whose key
     * matches.
     */
    enum class ViewType(val key: Int) {
        HEADER(0x00),
        STOCK(0x01),
        FOOTER(0x02)
    }

    /**
     * The when in getItemViewType covers the subtypes exhaustively, so a new subtype also needs a
     * ViewType and a holder.
     */
    sealed class Content {
        object Header : Content()

        data class Stock(val recentlyBrowsed: RecentlyBrowsedStock) : Content()

        /**
         * Footer is an object, so footerEndVisible is a single flag shared by every footer entry
         * and every adapter instance in the process.
         */
        object Footer : Content() {
            var footerEndVisible: Boolean = true
        }
    }

    abstract inner class AddPortfolioRecentlyStockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(content: Content, position: Int)
    }

    inner class HeaderViewHolderAddPortfolio(itemView: View) : AddPortfolioRecentlyStockViewHolder(itemView) {
        override fun bind(content: Content, position: Int) {
            // NOP
        }
    }

    inner class StockViewHolderAddPortfolio(itemView: View) : AddPortfolioRecentlyStockViewHolder(itemView) {
        /**
         * The safe cast makes this holder ignore any entry that is not a Stock. The view data is
         * rebuilt from the browsed stock and the blank placeholder on every bind. Both listeners
         * are replaced so they capture this bind's data and position.
         */
        override fun bind(content: Content, position: Int) {
            (content as? Content.Stock?)?.let {
                val viewData = RecentlyStockViewData(
                    it.recentlyBrowsed,
                    itemView.resources.getString(R.string.blank)
                )
                itemView.findViewById<ImageButton>(R.id.imageButtonAddPortfolio)
                    .setOnClickListener {
                        onClickAddPortfolio(viewData.code, viewData.shortName, position)
                    }
                itemView.findViewById<RelativeLayout>(R.id.layoutAddPortfolioRecentlyStocks)
                    .setOnClickListener {
                        onClickItemStock(viewData, position)
                    }
                itemView.findViewById<TextView>(R.id.textViewAddPortfolioRecentlyStockName)
                    .text = viewData.shortName
                itemView.findViewById<TextView>(R.id.textViewAddPortfolioRecentlyStockCode)
                    .text = viewData.code
                // The market name is inserted into the format_market_name string.
                itemView.findViewById<TextView>(R.id.textViewAddPortfolioRecentlyStockMarket)
                    .text = itemView.context.getString(R.string.format_market_name)
                    .format(viewData.marketName)
                // GONE removes the flag from the layout entirely for stocks that are not US
                // stocks.
                itemView.findViewById<ImageView>(R.id.imageViewNationalFlag)
                    .visibility = if (viewData.isUsStock) View.VISIBLE else View.GONE
                itemView.findViewById<TextView>(R.id.textViewAddPortfolioRecentlyStockPreviousPrice)
                    .text = viewData.browsedPrice
                itemView.findViewById<TextView>(R.id.textViewAddPortfolioRecentlyStockPreviousTime)
                    .text = viewData.browsedTime
                itemView.findViewById<TextView>(R.id.textViewAddPortfolioRecentlyStockNowPrice)
                    .text = viewData.nowPrice
                itemView.findViewById<TextView>(R.id.textViewAddPortfolioRecentlyStockNowTime)
                    .text = viewData.nowTime
            }
        }
    }

    inner class FooterViewHolderAddPortfolio(itemView: View) : AddPortfolioRecentlyStockViewHolder(itemView) {
        override fun bind(content: Content, position: Int) {
            // require throws IllegalArgumentException for any other entry. After it, content is
            // smart-cast to Footer.
            require(content is Content.Footer)
            contents.find {
                it is Content.Footer
            }?.let {
                require(it is Content.Footer)
                it.footerEndVisible = content.footerEndVisible
            }
            // The end layout is shown or hidden from the shared footerEndVisible flag. To change
            // it, set the flag and have the footer bound again.
            val layoutFooterEnd = itemView.findViewById<LinearLayout>(R.id.layoutStreamFooterEnd)
            layoutFooterEnd.visibility = if (Content.Footer.footerEndVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
