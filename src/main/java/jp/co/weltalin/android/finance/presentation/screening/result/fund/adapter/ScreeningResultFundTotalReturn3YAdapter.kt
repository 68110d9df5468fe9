/*
 * Backs a list of fund screening results ranked by 3-year total return, kept as one list of a
 * Header, the result rows and one trailing footer. getItemViewType maps each Content subclass to a
 * ViewType key, onCreateViewHolder turns that key back into the matching binding and holder, and
 * onBindViewHolder hands the item to the holder's bind. setFooter swaps only the last element,
 * while updateResults keeps the header and earlier results, appends new ones and ends with a
 * LoadingFooter. Result rows color the return by a shared-preference color pattern and report
 * their position through onViewable when attached.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.ItemPairBinding
import app.ui.binding.ListItemBinding
import app.ui.binding.ScreeningResultItemBinding
import java.math.BigDecimal
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultHeaderViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultTotalReturn3YViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAdapter.Content

class ScreeningResultFundTotalReturn3YAdapter(
    headerViewData: PelleNorResultHeaderViewData,
    contents: List<Content>,
    val onClick: (PelleNorResultViewData, Int) -> Unit,
    val onViewable: (Int) -> Unit
) : ScreeningResultFundAdapter() {

    /**
     * After init the first element is always the Header and the last is a footer, which setFooter
     * and updateResults rely on; the private setter keeps changes inside this adapter.
     */
    var items: List<Content> = contents
        private set

    init {
        // With three results in contents this gives five items: Header at 0, results at 1 to 3 and
        // LoadingFooter at 4.
        items = (listOf(Content.Header(totalCount = headerViewData.totalCount)) + items) + Content.LoadingFooter
    }

    /**
     * Sign of a row's total return, used only to choose its text color.
     */
    enum class ChangeStatus {
        POSITIVE,
        STAY,
        NEGATIVE
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].let {
        when (it) {
            is Content.ScreeningResult -> ViewType.SCREENING_RESULT
            is Content.Header -> ViewType.HEADER
            is Content.LoadingFooter -> ViewType.LOADING_FOOTER
            is Content.CompleteFooter -> ViewType.COMPLETE_FOOTER
        }.key
    }

    override fun onBindViewHolder(holder: PelleNorResultViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PelleNorResultViewHolder {
        // fromKey reverses the key produced in getItemViewType, so each view type gets a holder
        // built on its own binding.
        return when (ViewType.fromKey(viewType)) {
            ViewType.HEADER -> {
                HeaderViewHolder(binding = ItemPairBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.SCREENING_RESULT -> {
                ScreeningResultViewHolder(binding = ScreeningResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.LOADING_FOOTER -> {
                LoadingFooterViewHolder(binding = ContentLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ViewType.COMPLETE_FOOTER -> {
                CompleteFooterViewHolder(binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun onViewAttachedToWindow(holder: PelleNorResultViewHolder) {
        // Only ScreeningResultViewHolder implements this listener, so only result rows trigger
        // onViewable.
        if (holder is ViewAttachedToWindowListener) {
            holder.onViewAttachedToWindow()
        }
    }

    override fun setFooter(footer: Footer) {
        // dropLast(1) assumes the last item is the footer, which holds since init and
        // updateResults both end the list with one.
        val content = when (footer) {
            Footer.Complete -> Content.CompleteFooter
            Footer.Loading -> Content.LoadingFooter
        }
        // replace the trailing footer
        items = (items.dropLast(1)) + content
    }

    override fun setItems(items: List<Content>) = updateResults(items)

    /**
     * Filtering drops whichever footer is present, so the list ends with LoadingFooter even after
     * a Complete footer: [H, R1, R2, CompleteFooter] plus [R3] becomes [H, R1, R2, R3,
     * LoadingFooter]. Rows repeated in list are kept as is.
     */
    fun updateResults(list: List<Content>) {
        val oldItems = items
            .filter { it is Content.Header || it is Content.ScreeningResult }
        items = (oldItems + list) + Content.LoadingFooter
    }

    inner class HeaderViewHolder(private val binding: ItemPairBinding) :
        PelleNorResultViewHolder(binding.root) {

        override fun bind(content: Content) {
            when (content) {
                is Content.Header -> {
                    binding.secondText.text = binding.root.context.getString(R.string.format_number_of_items)
                        .format(content.totalCount)
                }
                else -> {}
            }
        }
    }

    inner class ScreeningResultViewHolder(
        private val binding: ScreeningResultItemBinding
    ) : PelleNorResultViewHolder(binding.root), ViewAttachedToWindowListener {

        override fun bind(content: Content) {
            when (content) {
                is Content.ScreeningResult -> {
                    val context = binding.root.context

                    val preferences = context.getSharedPreferences(
                        context.getString(R.string.preference_name_common),
                        Context.MODE_PRIVATE
                    )
                    // A stored 0, or no value because the default is 0, keeps positive_change for
                    // gains; any other value swaps the two colors.
                    val isPositiveUpPreference = preferences.getInt(
                        context.getString(R.string.preference_key_change_color_pattern),
                        0
                    ) == 0
                    val masterColor = if (isPositiveUpPreference) R.color.positive_change else R.color.negative_change
                    val slaveColor = if (isPositiveUpPreference) R.color.negative_change else R.color.positive_change
                    val positiveAndNegativeRed = ContextCompat.getColor(context, masterColor)
                    val positiveAndNegativeBlue = ContextCompat.getColor(context, slaveColor)
                    val neutralColor = ContextCompat.getColor(context, R.color.neutral)

                    // Results passed to this adapter must be PelleNorResultTotalReturn3YViewData,
                    // otherwise this cast throws ClassCastException.
                    val viewData = content.screeningResult as PelleNorResultTotalReturn3YViewData

                    binding.rootLayout.setOnClickListener {
                        // adapterPosition is read when the click happens and counts the header, so
                        // the first result reports 1.
                        onClick(viewData, adapterPosition)
                    }

                    binding.firstTextView.text = viewData.fundName

                    binding.secondTextView.text = viewData.price

                    // The text uses the preformatted string, while the color below uses the
                    // BigDecimal value.
                    binding.thirdTextView.text = context.getString(R.string.format_percentage).format(viewData.totalReturn3YStr)
                    binding.thirdTextView.setTextColor(when (
                        when (viewData.totalReturn3Y.compareTo(BigDecimal.ZERO)) { // 3Y通算騰落率
                            -1 -> ChangeStatus.NEGATIVE
                            // BigDecimal.compareTo ignores scale, so 0.00 gives 0 and shows
                            // neutralColor, and it returns only -1, 0 or 1.
                            0 -> ChangeStatus.STAY
                            1 -> ChangeStatus.POSITIVE
                            else -> ChangeStatus.STAY
                        }) {
                        // Despite the variable names, the actual colors follow the preference read
                        // above.
                        ChangeStatus.POSITIVE -> positiveAndNegativeRed
                        ChangeStatus.STAY -> neutralColor
                        ChangeStatus.NEGATIVE -> positiveAndNegativeBlue
                    })
                }
                else -> {}
            }
        }

        override fun onViewAttachedToWindow() {
            // Fires each time a row is attached, including when it scrolls back into view, so
            // onViewable can see the same position more than once.
            onViewable(adapterPosition)
        }
    }

    inner class LoadingFooterViewHolder(
        binding: ContentLoadingBinding
    ) : PelleNorResultViewHolder(binding.root) {

        /**
         * Footers show fixed layouts, so binding sets nothing.
         */
        override fun bind(content: Content) {
        }
    }

    inner class CompleteFooterViewHolder(binding: ListItemBinding) : PelleNorResultViewHolder(binding.root) {
        override fun bind(content: Content) {
        }
    }
}
