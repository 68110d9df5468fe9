/*
 * Feeds the top screen's market cards to a RecyclerView. onCreateViewHolder inflates
 * y_fin_item_top_market, the ViewHolder looks up its five views once, and onBindViewHolder copies
 * the StockPriceItemViewData at each position into them. The name is written only for an Update
 * module name, and the change text takes its background resource and color straight from the item.
 * A fixed set of code strings chooses the circle icon, and each card's click goes to a
 * StockPriceItemClickListener built from this adapter and the item.
 */
package jp.co.weltalin.android.finance.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.di.portfolio.click.StockPriceItemClickListener
import androidx.core.content.ContextCompat
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.contract.YFinTopContract
import jp.co.weltalin.android.finance.presentation.ui.listener.OnRecyclerStockPriceItemListener

class YFinTopMarketAdapter(
    private val context: Context,
    var items: List<YFinTopContract.StockPriceItemViewData>,
    val listener: OnRecyclerStockPriceItemListener
) : RecyclerView.Adapter<YFinTopMarketAdapter.ViewHolder>() {
    private val noDataColor = ContextCompat.getColor(context, R.color.white)
    private val increasedDataColor = ContextCompat.getColor(context, R.color.bright_red)
    private val decreasedDataColor = ContextCompat.getColor(context, R.color.gray_001)
    private val nixDataColor = ContextCompat.getColor(context, R.color.bright_green)
    private val blankText = context.getString(R.string.blank)

    /**
     * Inflates with parent.context and attachToRoot false, because the RecyclerView attaches the
     * item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.y_fin_item_top_market, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The itemCount check skips binding when the list is empty; otherwise the position is used
        // to index items as given.
        if (itemCount > 0) {
            val item = items[position]
            // For NonUpdate the name view is not touched, so it keeps whatever text this holder
            // showed before.
            if (item.marketModuleName is YFinTopContract.MarketModuleName.Update) {
                holder.nameView.text = item.marketModuleName.value
            } else if (item.marketModuleName == YFinTopContract.MarketModuleName.NonUpdate) {
                // Do nothing
            }
            holder.priceView.text = item.price
            holder.changeView.text = item.priceChange
            // changePriceBackgroundColor is passed as a drawable resource id, while
            // changePriceColor is passed as a color int.
            holder.changeView.setBackgroundResource(item.changePriceBackgroundColor)
            holder.changeView.setTextColor(item.changePriceColor)

            // Codes are matched as exact strings. Two of them share the yellow circle and two
            // share the red one, and a code outside this list gets no setImageResource call.
            if (item.code == "998407.O") {
                holder.iconView.setImageResource(
                    R.drawable.top_circle_yellow
                )
            } else if (item.code == "USDJPY=FX") {
                holder.iconView.setImageResource(
                    R.drawable.top_circle_green
                )
            } else if (item.code == "^DJI") {
                holder.iconView.setImageResource(
                    R.drawable.top_circle_red
                )
            } else if (item.code == "998405.T") {
                holder.iconView.setImageResource(
                    R.drawable.top_circle_yellow
                )
            } else if (item.code == "EURJPY=FX") {
                holder.iconView.setImageResource(
                    R.drawable.top_circle_blue
                )
            } else if (item.code == "^IXIC") {
                holder.iconView.setImageResource(
                    R.drawable.top_circle_red
                )
            }
            // A new listener is set on every bind, so a click carries the item currently shown in
            // this recycled card.
            holder.cardView.setOnClickListener(StockPriceItemClickListener(this, item))
        }
    }

    /**
     * The views are looked up once per created holder rather than on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cardView: CardView
        var nameView: TextView
        var priceView: TextView
        var changeView: TextView
        var iconView: ImageView

        init {
            cardView = itemView.findViewById(R.id.cardViewMarket)
            nameView = itemView.findViewById(R.id.textViewMarketItemName)
            priceView = itemView.findViewById(R.id.textViewMarketItemPrice)
            changeView = itemView.findViewById(R.id.textViewMarketItemChangePrice)
            iconView = itemView.findViewById(R.id.imageViewMarketItemIcon)
        }
    }

}
