/*
 * Binds each incentive content entry to one list row, showing its title, its HTML-parsed detail
 * and remarks, an image loaded through Picasso, and a nested list built from its items. Each text
 * or image field is shown only when its string is non-empty and hidden otherwise. The nested list
 * gets a fresh table adapter on every bind.
 */
package jp.co.weltalin.android.finance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailHolderContract
import kotlinx.android.synthetic.main.holder_stock_holder_item.view.*

class YFinStockDetailHolderContentAdapter(
    val contentList: List<YFinStockDetailHolderContract.IncentiveContentViewData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Keeps no view fields. onBindViewHolder reaches each child view through the synthetic
    // accessors on itemView.
    class YFinContentItemViewHolder(item: View) : RecyclerView.ViewHolder(item)

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is passed only so the layout params are resolved.
        return YFinContentItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.holder_stock_holder_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast always holds because onCreateViewHolder ignores viewType and only creates this
        // holder type.
        val holder = holder as YFinContentItemViewHolder
        val context = holder.itemView.context
        with(contentList[position]) {
            // Each branch sets visibility in both directions because rows are recycled. For
            // example, a row bound first with a title and then reused for an entry with an empty
            // title must hide the title view again.
            if (title.isNotEmpty()) {
                holder.itemView.textViewStockHolderContentTitle.visibility = View.VISIBLE
                holder.itemView.textViewStockHolderContentTitle.text  = title
            } else {
                holder.itemView.textViewStockHolderContentTitle.visibility = View.GONE
            }

            if (detail.isNotEmpty()) {
                holder.itemView.textViewStockHolderContentDetail.visibility = View.VISIBLE
                holder.itemView.textViewStockHolderContentDetail.text = YFinTopActivity.Utils.parseHtml(detail)
            } else {
                holder.itemView.textViewStockHolderContentDetail.visibility = View.GONE
            }

            if (remarks.isNotEmpty()) {
                holder.itemView.textViewStockHolderContentRemarks.visibility = View.VISIBLE
                holder.itemView.textViewStockHolderContentRemarks.text = YFinTopActivity.Utils.parseHtml(remarks)
            } else {
                holder.itemView.textViewStockHolderContentRemarks.visibility = View.GONE
            }

            if (image.isNotEmpty()) {
                holder.itemView.imageViewStockHolderContentImage.visibility = View.VISIBLE
                // The null callback means load success or failure is not reported. The view is
                // simply left in whatever state Picasso sets.
                Picasso.get().load(image).into(holder.itemView.imageViewStockHolderContentImage, null)
            } else {
                holder.itemView.imageViewStockHolderContentImage.visibility = View.GONE
                // Clearing the bitmap removes any image left in this row by an earlier binding,
                // even though the view is hidden.
                holder.itemView.imageViewStockHolderContentImage.setImageBitmap(null)
            }

            with(holder.itemView.recyclerViewStockDetailHolderContentTableView) {
                // The nested adapter and layout manager are replaced on every bind, so the table
                // is rebuilt from this entry's items. Here context is the row view's context,
                // taken from the local val above.
                this.adapter = StockDetailHolderContentShareHoldingsTableAdapter(items)
                this.layoutManager = LinearLayoutManager(context)
            }
        }
    }
}
