/*
 * Fills a table of rows from a fixed list of IncentiveContentItemViewData, where each row holds a
 * label/value pair and an optional image. onCreateViewHolder inflates one custom table-row layout
 * per holder. onBindViewHolder then decides, for each item, which of the two parts are visible.
 */
package jp.co.weltalin.android.finance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailHolderContract.IncentiveContentItemViewData

class StockDetailHolderContentShareHoldingsTableAdapter(
    private val items: List<IncentiveContentItemViewData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates a
        // StockDetailHolderContentTableViewHolder.
        val itemHolder = holder as StockDetailHolderContentTableViewHolder
        val item = this.items[position]
        // A row is shown only when both its number and detail are present, and the detail is rendered as HTML.
        if (item.number.isNotEmpty() && item.detail.isNotEmpty()) {
            itemHolder.itemView.findViewById<LinearLayout>(R.id.tableRowItem).visibility = View.VISIBLE
            itemHolder.itemView.findViewById<TextView>(R.id.textViewItemLabel).text = item.number
            itemHolder.itemView.findViewById<TextView>(R.id.textViewItemValue).text =
                YFinTopActivity.Utils.parseHtml(item.detail)
        } else {
            // Both branches set visibility on every bind because RecyclerView reuses row views;
            // without the GONE branch, a recycled row could still show the previous item's label
            // and value. For example, an item with number "1" but an empty detail hides the text
            // row.
            itemHolder.itemView.findViewById<LinearLayout>(R.id.tableRowItem).visibility = View.GONE
        }

        // The image is handled separately from the text row, so an item with an image but an empty
        // number or detail still shows the image alone.
        if (item.image.isNotEmpty()) {
            itemHolder.itemView.findViewById<ImageView>(R.id.imageViewItemImage).visibility = View.VISIBLE
            // Picasso loads the image address into the view asynchronously, and no completion
            // callback is given.
            Picasso.get().load(item.image)
                .into(itemHolder.itemView.findViewById<ImageView>(R.id.imageViewItemImage), null)
        } else {
            itemHolder.itemView.findViewById<ImageView>(R.id.imageViewItemImage).visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.stock_detail_holder_content_fragment_table_custom_view, parent, false)
        return StockDetailHolderContentTableViewHolder(view)
    }

    inner class StockDetailHolderContentTableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
