/*
 * Shows a flat RecyclerView list that mixes economic indicator rows with date headers, spacers,
 * two kinds of divider, an empty marker and a footer. The caller assigns items. getItemViewType
 * maps each sealed Content subtype to a ViewType key. onCreateViewHolder maps that key back to the
 * enum and inflates a data-binding layout for it. onBindViewHolder casts the holder to the inner
 * ViewHolder base and calls bind. Only indicator and date rows write data into their views; every
 * other holder shows its inflated layout unchanged.
 */
package jp.co.weltalin.android.finance.presentation.economic

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ChartInfoBinding
import app.ui.binding.ItemDateSpacerBinding
import app.ui.binding.AbstractSimpleBinding
import app.ui.binding.ItemDividerBinding
import app.ui.binding.AbstractLayoutBinding
import app.ui.binding.ConstraintBindingBase
import app.ui.binding.EmptyBinding

import java.util.ArrayList

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class EconomicIndicatorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A plain property with no custom setter, so assigning a new list does not notify the adapter;
     * a notify call has to follow for the list to redraw. It starts empty, which gives an item
     * count of 0.
     */
    var items: List<Content> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * The when is used as an expression, so it must be exhaustive over the sealed Content tree; a
     * new subtype will not compile until it is mapped here. For example, Content.Footer yields key
     * 6.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Content.EconomicIndicator -> ViewType.ECONOMIC_INDICATOR
            is Content.Spacer.Date -> ViewType.DATE
            is Content.Spacer.Space -> ViewType.SPACER
            is Content.Divider.Line -> ViewType.LINE
            is Content.Divider.WithMargin -> ViewType.MARGIN
            is Content.Empty -> ViewType.EMPTY
            is Content.Footer -> ViewType.FOOTER
        }.key
    }

    /**
     * The cast holds because onCreateViewHolder creates only subclasses of the inner ViewHolder.
     * The position is passed on, but no bind override here reads it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // first throws NoSuchElementException if viewType matches no key, so it relies on keys
        // coming from getItemViewType. Each branch passes a layout resource id with attachToRoot
        // set to false, leaving RecyclerView to attach the inflated view.
        return ViewType.values().first { it.key == viewType }.let { value ->
            when (value) {
                ViewType.ECONOMIC_INDICATOR -> EconomicIndicatorViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        2131492933,
                        parent,
                        false
                    )
                )
                ViewType.DATE -> DateSpacerViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        2131493067,
                        parent,
                        false
                    )
                )
                ViewType.SPACER -> SpacerViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131493066, parent, false)
                )
                ViewType.LINE -> LineDividerViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        2131493015,
                        parent,
                        false
                    )
                )
                ViewType.MARGIN -> MarginDividerViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        2131493017,
                        parent,
                        false
                    )
                )
                ViewType.EMPTY -> EmptyViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        2131493018,
                        parent,
                        false
                    )
                )
                ViewType.FOOTER -> FooterViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        2131493019,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Keys must stay unique, since onCreateViewHolder takes the first enum value whose key
     * matches; the enum ordinal is never used.
     */
    enum class ViewType(
        val key: Int
    ) {
        ECONOMIC_INDICATOR(0),
        DATE(1),
        SPACER(2),
        LINE(3),
        MARGIN(4),
        EMPTY(5),
        FOOTER(6);

        companion object
    }

    /**
     * Data classes compare by value and objects are singletons, so two Date entries with the same
     * date are equal, and so are any two Footer entries.
     */
    sealed class Content {
        data class EconomicIndicator(val value: EconomicIndicatorContract.EconomicIndicatorViewData) : Content()
        sealed class Spacer : Content() {
            data class Date(val date: LocalDate) : Spacer()
            object Space : Spacer()
        }

        sealed class Divider : Content() {
            object Line : Divider()
            object WithMargin : Divider()
        }

        object Empty : Content()
        object Footer : Content()
    }

    /**
     * Base for every holder in this adapter; bind receives the item at the position being bound,
     * and each subclass expects only the Content kind that its view type was created for.
     */
    abstract inner class ViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(content: Content, position: Int)
    }

    inner class EconomicIndicatorViewHolder(private val binding: ChartInfoBinding) : ViewHolder(binding) {
        override fun bind(content: Content, position: Int) {
            // require throws IllegalArgumentException if a different Content kind is bound here,
            // and it smart-casts content for the lines below.
            require(content is Content.EconomicIndicator)

            val context = binding.root.context

            // The binding field names do not follow the data: closeText shows the country name,
            // valueText the last value, highText the prediction and lowText the result.
            binding.openText.text = content.value.economicTime.format(context)
            // A null id skips setImageResource, so the view keeps whatever image it already holds;
            // the same applies to countryIcon below.
            content.value.importantLevelImage?.let { imageId -> binding.rightIcon.setImageResource(imageId) }
            binding.labelText.text = content.value.title
            // countryName is a string resource id, resolved here through the view's context.
            binding.closeText.text = context.getString(content.value.countryName)
            content.value.countryIcon?.let { imageId -> binding.leftIcon.setImageResource(imageId) }
            binding.valueText.text = content.value.lastValue
            binding.highText.text = content.value.predictionValue
            binding.lowText.text = content.value.resultValue
        }
    }

    /**
     * An empty bind, because the spacer row carries no data and only its inflated layout is shown.
     */
    inner class SpacerViewHolder(binding: AbstractSimpleBinding) : ViewHolder(binding) {
        override fun bind(content: Content, position: Int) {
            // Nothing to do.
        }
    }

    inner class DateSpacerViewHolder(private val binding: ItemDateSpacerBinding) : ViewHolder(binding) {
        override fun bind(content: Content, position: Int) {
            require(content is Content.Spacer.Date)

            val dateStringBuilder = StringBuilder()
            // The pattern M/d has no zero padding, so month 3, day 5 gives 3/5. If that day is a
            // Tuesday, the branch below appends " (火)", and the text becomes "3/5 (火)".
            dateStringBuilder.append(DateTimeFormatter.ofPattern("M/d").format(content.date))
            when (content.date.dayOfWeek) {
                DayOfWeek.MONDAY -> dateStringBuilder.append(" (月)")
                DayOfWeek.TUESDAY -> dateStringBuilder.append(" (火)")
                DayOfWeek.WEDNESDAY -> dateStringBuilder.append(" (水)")
                DayOfWeek.THURSDAY -> dateStringBuilder.append(" (木)")
                DayOfWeek.FRIDAY -> dateStringBuilder.append(" (金)")
                DayOfWeek.SATURDAY -> dateStringBuilder.append(" (土)")
                DayOfWeek.SUNDAY -> dateStringBuilder.append(" (日)")
                else -> { }
            }
            binding.dateText.text = dateStringBuilder.toString()
        }
    }

    /**
     * Like the other data-less holders below, it leaves bind empty, and its layout alone forms the
     * row.
     */
    inner class LineDividerViewHolder(binding: ItemDividerBinding) : ViewHolder(binding) {
        override fun bind(content: Content, position: Int) {
            // Nothing to do.
        }
    }

    inner class MarginDividerViewHolder(binding: AbstractLayoutBinding) : ViewHolder(binding) {
        override fun bind(content: Content, position: Int) {
            // Nothing to do.
        }
    }

    inner class EmptyViewHolder(binding: ConstraintBindingBase) : ViewHolder(binding) {
        override fun bind(content: Content, position: Int) {
            // Nothing to do.
        }
    }

    inner class FooterViewHolder(binding: EmptyBinding) : ViewHolder(binding) {
        override fun bind(content: Content, position: Int) {
            // Nothing to do.
        }
    }

    companion object
}
