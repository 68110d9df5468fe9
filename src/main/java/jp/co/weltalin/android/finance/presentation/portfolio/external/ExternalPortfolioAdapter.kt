/*
 * Shows a fixed list of external portfolio rows in summary-layout views and reports row events
 * through two callbacks that take the row's SecId and adapter position. Binding copies
 * ready-formatted text and resource ids from each row's view data into its views and sets a click
 * listener built from the adapter, the row and the holder. Attaching a row's view to the window
 * fires the viewable callback.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.external

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SummaryBinding
import app.portfolio.external.listeners.ExternalPortfolioItemClickListener
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assets.SecId

class ExternalPortfolioAdapter(
    contents: List<Content>,
    val onClickItem: (SecId, Int) -> Unit,
    private val onViewable: (SecId, Int) -> Unit
) : RecyclerView.Adapter<ExternalPortfolioAdapter.ExternalPortfolioViewHolder>() {

    /**
     * Holds the rows; getItemCount and both position lookups index into this list.
     */
    private var contents: List<Content> = contents

    override fun getItemCount() = contents.size

    override fun onBindViewHolder(holder: ExternalPortfolioViewHolder, position: Int) {
        val content = contents[position]
        // require smart-casts content to Item so its data can be read; Item is the only Content
        // subtype declared, and any other row would throw IllegalArgumentException.
        require(content is Content.Item)
        holder.binding.apply {
            val context = root.context
            priceView.text = content.data.title
            changeView.text = content.data.profitLossAll
            timeView.text = context.getString(R.string.external_portfolio_update_time, content.data.updateDateTime)
            rateView.text = content.data.totalAssets
            changeView.setTextColor(ContextCompat.getColor(context, content.data.profitLossColorRes))
            iconView.setImageDrawable(ContextCompat.getDrawable(context, content.data.statusIconRes))
            root.setOnClickListener(ExternalPortfolioItemClickListener(this@ExternalPortfolioAdapter, content, holder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExternalPortfolioViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SummaryBinding.inflate(inflater, parent, false)
        return ExternalPortfolioViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: ExternalPortfolioViewHolder) {
        val content = contents[holder.adapterPosition]
        require(content is Content.Item)
        // This runs on every attach, so a row scrolled out of view and back reports again with its
        // current adapter position.
        onViewable(content.data.secId, holder.adapterPosition)
    }

    sealed class Content {

        data class Item(
            val data: ExternalPortfolioContract.ExternalPortfolioViewData
        ) : Content()
    }

    inner class ExternalPortfolioViewHolder(
        val binding: SummaryBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
    }
}
