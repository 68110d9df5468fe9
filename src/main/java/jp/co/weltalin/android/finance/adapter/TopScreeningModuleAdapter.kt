/*
 * Shows screening entries as tappable rows in a RecyclerView, each with an icon and a title taken
 * from resources. All rows use one layout, and the click listener set on each bind passes the
 * entry and its position to onClickItem.
 */
package jp.co.weltalin.android.finance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.presentation.contract.YFinTopContract

/**
 * スクリーニングモジュールAdapter
 *
 */
class TopScreeningModuleAdapter(
    private val contents: List<YFinTopContract.ITopScreeningViewData>,
    @JvmField val onClickItem: (YFinTopContract.ITopScreeningViewData, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = contents.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The entry is captured here so the listener below reports the entry and position of this
        // bind, and a recycled row reports the ones it was last bound to.
        val viewData = contents[position]
        (holder as ItemViewHolder).bind(viewData)

        // クリックリスナーセット
        holder.itemView.setOnClickListener {
            onClickItem(viewData, position)
        }
    }

    /**
     * There is only one kind of row, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(2131493096, parent, false)
    )

    inner class ItemViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        // imageIconId and titleId are resource ids, resolved against the row's own context; the
        // title string goes through YFinTopActivity.parseHtml before it is shown.
        fun bind(viewData: YFinTopContract.ITopScreeningViewData) = with(itemView) {
            findViewById<ImageView>(R.id.imageViewTopScreeningConditionAdapterIcon)
                .setImageResource(viewData.imageIconId)
            findViewById<TextView>(R.id.textViewScreeningAdapterTitle).text =
                YFinTopActivity.parseHtml(context.getString(viewData.titleId))
        }
    }
}
