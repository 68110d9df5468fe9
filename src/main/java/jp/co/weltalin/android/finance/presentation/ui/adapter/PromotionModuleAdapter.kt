/*
 * Shows at most one Screening row and one Notification row. The constructor list is reduced lazily
 * to the first item of each runtime class, keeping input order, and the item count is capped at 2.
 * The view type comes from the Content subclass, and each holder's bind sets click listeners only
 * when it gets its own subclass.
 */
package jp.co.weltalin.android.finance.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.R

class PromotionModuleAdapter constructor(
    contents: List<Content>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Keeps only the first content of each type
    private val contents: List<Content> by lazy {
        // Inside this lambda, contents means the constructor parameter. add returns false for a
        // class name already seen, so [Notification a, Screening, Notification b] becomes [a,
        // Screening].
        val uniqKeys = HashSet<String>()
        ArrayList<Content>().apply {
            contents.forEach { content ->
                if (uniqKeys.add(content::class.java.name)) add(content)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SCREENING -> {
                ScreeningViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_screening, parent, false))
            }
            VIEW_TYPE_NOTIFICATION -> NotificationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_notification, parent, false))
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PromotionModuleViewHolder).bind(contents[position])
    }

    /**
     * Caps the count at 2; with two Content subclasses the deduplicated list is never longer than
     * that.
     */
    override fun getItemCount(): Int = if (contents.size < 2) contents.size else 2

    /**
     * Exhaustive over sealed Content; onCreateViewHolder inflates view_screening or
     * view_notification for these values.
     */
    override fun getItemViewType(position: Int): Int = when (contents[position]) {
        is Content.Screening -> VIEW_TYPE_SCREENING
        is Content.Notification -> VIEW_TYPE_NOTIFICATION
    }

    companion object {
        private const val VIEW_TYPE_SCREENING = 0
        private const val VIEW_TYPE_NOTIFICATION = 1
    }

    sealed class Content {
        class Screening :
            Content()

        /**
         * Carries its own callbacks, so the adapter stores none; NotificationViewHolder attaches
         * them at bind time.
         */
        class Notification constructor(
            val onClickItemClose: () -> Unit,
            val onClickItemScreeningModule: () -> Unit
        ) : Content()
    }

    abstract inner class PromotionModuleViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(content: Content)
    }

    inner class ScreeningViewHolder(itemView: View) : PromotionModuleViewHolder(itemView) {
        override fun bind(content: Content): Unit = with(itemView) {
            // Returns early on any non-Screening content, leaving listeners from an earlier bind
            // in place.
            if (content !is Content.Screening) return
            findViewById<ImageView>(R.id.imageViewClose).setOnClickListener { }
            setOnClickListener { }
            findViewById<TextView>(R.id.textViewScreening).setOnClickListener { }
            Unit
        }
    }

    inner class NotificationViewHolder(itemView: View) : PromotionModuleViewHolder(itemView) {
        override fun bind(content: Content): Unit = with(itemView) {
            if (content !is Content.Notification) return
            // The close icon calls onClickItemClose, while both the whole row and
            // textViewScreening call onClickItemScreeningModule.
            findViewById<ImageView>(R.id.imageViewClose).setOnClickListener { content.onClickItemClose() }
            setOnClickListener { content.onClickItemScreeningModule() }
            findViewById<TextView>(R.id.textViewScreening).setOnClickListener { content.onClickItemScreeningModule() }
            Unit
        }
    }
}
