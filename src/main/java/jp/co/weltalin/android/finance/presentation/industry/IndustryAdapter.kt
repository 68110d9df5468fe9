/*
 * Feeds a RecyclerView from a fixed list of IndustryViewData, mapping each subtype to a view type,
 * a holder and a layout. Binding goes through the shared IndustryListViewHolder base, and only
 * industry holders fill in name, image and count and wire taps to onClick. Right after each bind,
 * holders that implement ViewAttachedToWindowListener are notified, and for industry rows this
 * reports a position through onViewable. Both callbacks receive adapterPosition + 1, not the raw
 * index.
 */
package jp.co.weltalin.android.finance.presentation.industry

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.R

class IndustryAdapter(
    private val industryViews: List<IndustryViewData>,
    private val emptyString: String,
    val onClick: (IndustryViewData, Int) -> Unit,
    private val onViewable: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Marks holders that want a callback right after onBindViewHolder binds them; only
     * IndustryViewHolder implements it here.
     */
    interface ViewAttachedToWindowListener {
        fun onViewAttachedToWindow()
    }

    /**
     * key is the int RecyclerView hands back to onCreateViewHolder; keys must stay unique because
     * that lookup takes the first match.
     */
    enum class ViewType(val key: Int) {
        VIEW_TYPE_INDUSTRY(0),
        VIEW_TYPE_EMPTY(1),
        VIEW_TYPE_FOOTER(2)
    }

    override fun getItemCount() = industryViews.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so adding a subtype of IndustryViewData forces a new case
        // here.
        return when (industryViews[position]) {
            is IndustryViewData.Industry -> ViewType.VIEW_TYPE_INDUSTRY.key
            is IndustryViewData.Empty -> ViewType.VIEW_TYPE_EMPTY.key
            is IndustryViewData.Footer -> ViewType.VIEW_TYPE_FOOTER.key
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Maps the int back to the enum; first throws NoSuchElementException for a key no entry
        // has.
        return when (ViewType.values().first { it.key == viewType }) {
            ViewType.VIEW_TYPE_INDUSTRY -> IndustryViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_industry, parent, false)
            )
            // Empty cells reuse the industry layout but their bind does nothing, so they show the
            // layout as inflated.
            ViewType.VIEW_TYPE_EMPTY -> EmptyViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_industry, parent, false)
            )
            ViewType.VIEW_TYPE_FOOTER -> FooterViewHolder(
                LayoutInflater.from(parent.context).inflate(2131492939, parent, false)
            )
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Every holder built in onCreateViewHolder extends IndustryListViewHolder, so this cast
        // holds for all view types this adapter produces.
        viewHolder as IndustryListViewHolder
        viewHolder.bind(industryViews[position])
        if (viewHolder is ViewAttachedToWindowListener) {
            viewHolder.onViewAttachedToWindow()
        }
    }

    abstract inner class IndustryListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(industryViewData: IndustryViewData)
    }

    inner class EmptyViewHolder(itemView: View) : IndustryListViewHolder(itemView) {
        override fun bind(industryViewData: IndustryViewData) {
            // No-op
        }
    }

    inner class FooterViewHolder(itemView: View) : IndustryListViewHolder(itemView) {
        override fun bind(industryViewData: IndustryViewData) {
            // No-op
        }
    }

    inner class IndustryViewHolder(itemView: View) :
        IndustryListViewHolder(itemView),
        ViewAttachedToWindowListener {

        override fun onViewAttachedToWindow() {
            // Reports a one-based position: the row at adapter position 0 reports 1.
            onViewable(adapterPosition + 1)
        }

        override fun bind(industryViewData: IndustryViewData) {
            // Data that is not an Industry leaves the holder as it was.
            val industry = industryViewData as? IndustryViewData.Industry ?: return
            with(itemView) {
                findViewById<TextView>(R.id.text_view_industry_name).text = industry.name
                findViewById<ImageView>(R.id.image_view_industry_image)
                    .setImageResource(industry.resId)

                // Rows with a count are clickable; e.g. countStr "12" is formatted through
                // industry_number_format, and a tap on position 3 calls onClick with 4.
                if (industry.countStr != emptyString) {
                    findViewById<TextView>(R.id.text_view_industry_count).text =
                        String.format(context.getString(R.string.industry_number_format), industry.countStr)
                    setOnClickListener { onClick(industryViewData, adapterPosition + 1) }
                } else {
                    findViewById<TextView>(R.id.text_view_industry_count).text = emptyString
                    // Clears any listener left from an earlier bind, since RecyclerView reuses
                    // holders across rows.
                    setOnClickListener(null)
                }
            }
        }
    }
}
