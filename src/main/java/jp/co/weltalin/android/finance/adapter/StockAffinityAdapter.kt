/*
 * Shows up to five related stocks in a RecyclerView, one row per entry of stockPriceViewDataList
 * in list order. onCreateViewHolder inflates the row layout into a StockAffinityViewHolder.
 * onBindViewHolder then fills that row's code, name, market, price and change texts, colors the
 * change fields when priceColor is set, and attaches two click listeners. Both listeners receive
 * the adapter itself along with the row's values. The adapter exposes its item-click,
 * add-portfolio and click-log callbacks as public properties.
 */
package jp.co.weltalin.android.finance.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.listener.AddStockClickListener
import app.listener.StockAffinityClickListener
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.price.PriceColor
import jp.co.weltalin.android.finance.presentation.news.detail.pager.NewsDetailPagerContract.SelvoZoPriceViewData

class StockAffinityAdapter(
    val stockPriceViewDataList: List<SelvoZoPriceViewData>,
    val priceColor: PriceColor?,
    val itemClickStockAffinity: (Bundle, Int) -> Unit,
    val itemClickAddPortfolio: (Bundle, Int) -> Unit,
    val sendClickLog: (Int, String, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Caps the row count at RELATED_STOCK_MAX: a list of 8 entries shows 5 rows, a list of 3 shows
     * 3, and an empty list shows none. Because onBindViewHolder indexes the list by position, this
     * cap also keeps every position inside the list.
     */
    override fun getItemCount(): Int {
        return if (this.stockPriceViewDataList.size < RELATED_STOCK_MAX) {
            this.stockPriceViewDataList.size
        } else {
            RELATED_STOCK_MAX
        }
    }

    @Suppress("MagicNumber")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder is the only place this adapter creates
        // holders, and it always returns a StockAffinityViewHolder.
        val itemHolder = holder as StockAffinityViewHolder
        val viewData = this.stockPriceViewDataList[position]

        val context = itemHolder.itemView.context

        val stockCode = viewData.code
        val stockName = viewData.welnoVanName
        val marketName = viewData.marketName
        // stockType is the raw value of legacyStockDetailType, and it is passed to both click
        // listeners below.
        val stockType = viewData.legacyStockDetailType.value

        itemHolder.itemView.findViewById<TextView>(R.id.textViewStockCode).text = stockCode
        itemHolder.itemView.findViewById<TextView>(R.id.textViewStockName).text = stockName
        // The market name is inserted into the format_market_name string resource rather than
        // shown on its own.
        itemHolder.itemView.findViewById<TextView>(R.id.textViewMarketName).text = String.format(
            itemHolder.itemView.context.getString(R.string.format_market_name),
            marketName
        )
        itemHolder.itemView.findViewById<TextView>(R.id.textViewStockPrice).text = viewData.price
        itemHolder.itemView.findViewById<TextView>(R.id.textViewStockChangePrice).text =
            viewData.priceChange
        itemHolder.itemView.findViewById<TextView>(R.id.textViewStockChangeRate).text =
            viewData.priceChangeRate

        // Text colors are set only when priceColor is non-null. The color is chosen from the raw
        // values in welnoVan, not from the formatted strings shown.
        this.priceColor?.let { nonNullPriceColor ->
            itemHolder.itemView.findViewById<TextView>(R.id.textViewStockChangePrice)
                .setTextColor(
                    ContextCompat.getColor(
                        context,
                        YFinTopActivity.Utils.colorForPriceEither(
                            nonNullPriceColor.colorState,
                            viewData.welnoVan.priceChange.value
                        )
                    )
                )
            // The rate field is colored from the same raw priceChange value as the change-price
            // field, so both fields always get the same color.
            itemHolder.itemView.findViewById<TextView>(R.id.textViewStockChangeRate)
                .setTextColor(
                    ContextCompat.getColor(
                        context,
                        YFinTopActivity.Utils.colorForPriceEither(
                            nonNullPriceColor.colorState,
                            viewData.welnoVan.priceChange.value
                        )
                    )
                )
        }

        // Listeners are replaced on every bind, so a recycled row never keeps the previous stock's
        // code, name or type in its click handling.
        itemHolder.itemView.setOnClickListener(
            StockAffinityClickListener(
                this@StockAffinityAdapter,
                itemHolder,
                stockCode,
                stockName,
                stockType
            )
        )

        // Unlike the row listener, AddStockClickListener also receives the market name and the
        // whole view data object.
        itemHolder.itemView.findViewById<ImageView>(R.id.imageViewStockAffinityAddPortfolio)
            .setOnClickListener(
                AddStockClickListener(
                    this@StockAffinityAdapter,
                    itemHolder,
                    stockCode,
                    stockName,
                    stockType,
                    marketName,
                    viewData
                )
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.stock_detail_head_stock_affinity_row, parent, false)
        return StockAffinityViewHolder(view)
    }

    inner class StockAffinityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        // Maximum number of related stocks shown
        private const val RELATED_STOCK_MAX = 5
    }
}
