/*
 * Shows daily price history rows. The constructor fixes two digit counts from the stock type
 * string, and getView uses them to format the four price fields of each PriceRecord into
 * item_stock_detail_history rows. Child views are looked up once per inflated row and kept in a
 * HistoricalStockViewHolder tagged on that row. isEnabled lets only positions that have a record
 * be tapped.
 */
package jp.co.weltalin.android.finance.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.analytics.pagelog.DateFormatter
import app.model.PriceRecord
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity

/**
 * The base ArrayAdapter gets resource 0 because getView inflates its own layout, so the base class
 * never creates a view from that resource.
 */
class YFinStockDetailHistoricalAdapter : ArrayAdapter<PriceRecord> {
    private val inflater: LayoutInflater
    private val priceDigits: Int
    private val percentDigits: Int

    constructor(context: Context, list: List<PriceRecord>, stockType: String) : super(
        context,
        0,
        list
    ) {
        inflater = LayoutInflater.from(context)
        // The digit counts stay fixed for the adapter's lifetime. "STOCK-IDX" gives 2 and 2,
        // "STOCK-US" gives 1 and 2, and any other type gives 1 and 0.
        priceDigits = if (stockType == "STOCK-IDX") {
            2
        } else {
            1
        }
        percentDigits = if (stockType == "STOCK-IDX" || stockType == "STOCK-US") {
            2
        } else {
            0
        }
    }

    override fun getView(position: Int, contentView: View?, parent: ViewGroup): View {
        var convertView = contentView
        val holder: HistoricalStockViewHolder
        if (convertView == null) {
            convertView = inflater.inflate(
                R.layout.item_stock_detail_history, parent,
                false
            )

            // 後のアクセス用に子ビューのセットを格納するホルダーを作る
            holder = HistoricalStockViewHolder()
            holder.dateView = convertView.findViewById(R.id.stock_list_item__dateTextView)
            holder.openView = convertView.findViewById(R.id.stock_list_item__openTextView)
            holder.highView = convertView.findViewById(R.id.stock_list_item__highTextView)
            holder.lowView = convertView.findViewById(R.id.stock_list_item__lowTextView)
            holder.closeView = convertView.findViewById(R.id.stockdetail_historicalclose_textView)

            // ホルダーをタグとして保存
            convertView.setTag(holder)
        } else {
            holder = convertView.getTag() as HistoricalStockViewHolder
        }
        val item: PriceRecord? = getItem(position)
        if (item != null) {
            // The date goes through DateFormatter with format code 6, the same code the margin
            // list uses for its date column.
            holder.dateView?.setText(DateFormatter.format(item.date, 6))

            // Open, high, low and close share one digit setting, so columns in a row format alike.
            // Like the chart records, close holds the low and previousClose the close.
            holder.openView?.text = YFinTopActivity.Utils.formatNumber(item.open, false, priceDigits, percentDigits)
            holder.highView?.text = YFinTopActivity.Utils.formatNumber(item.high, false, priceDigits, percentDigits)
            holder.lowView?.text = YFinTopActivity.Utils.formatNumber(item.close, false, priceDigits, percentDigits)
            holder.closeView?.setText(YFinTopActivity.Utils.formatNumber(item.previousClose, false, priceDigits, percentDigits))
        }
        return convertView!!
    }

    /**
     * As in the other list adapters, a negative position or a null record disables the row.
     */
    override fun isEnabled(position: Int): Boolean {
        // 取得できたPriceRecordならタップ可能
        return position >= 0 && getItem(position) != null
    }

    // 表示用ビューのセットを格納するホルダー
    inner class HistoricalStockViewHolder {
        var dateView: TextView? = null
        var openView: TextView? = null
        var highView: TextView? = null
        var lowView: TextView? = null
        var closeView: TextView? = null
    }
}
