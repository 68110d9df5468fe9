/*
 * Renders the trade-history screen as one scrolling list built from a flat list of Content rows.
 * getItemViewType maps each row's subtype to a ViewType code, onCreateViewHolder turns that code
 * back into a ViewType and inflates the matching holder, and onBindViewHolder hands the row to
 * that holder's bind. Each holder accepts only its own Content subtype and throws on any other, so
 * these three mappings must stay in step. Taps and visibility events are not handled here but
 * forwarded to the constructor's lambdas. Holders that implement ViewAttachedToWindowListener
 * report through onViewAttachedToWindow each time their view is attached.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

import app.sbi.tradehistory.listeners.ItemClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BaseEmptyBinding
import app.ui.binding.DetailGridBaseBinding
import androidx.databinding.DataBindingUtil
import app.ui.binding.DividerBindingBase
import app.ui.binding.LabelTextBinding
import app.ui.binding.OptionButtonBinding
import app.ui.binding.SingleTextBinding
import app.ui.binding.StockButtonsBinding
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.AttachImage
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.Comment
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeNumber

/**
 * The onClick lambdas receive taps, the viewable lambdas fire when rows attach to the window, and
 * loginError and coordinateError are wired to the buttons of the three error rows.
 * onClickHistoryItem is the only public callback and this class never calls it directly; the
 * adapter instead passes itself to ItemClickListener on each history row.
 */
class TradeHistoryAdapter(
    private var displayContents: List<Content>,
    private val onClickEditHeader: () -> Unit,
    @JvmField val onClickHistoryItem: (TradeNumber, Int, String) -> Unit,
    private val onClickReturnTarget: () -> Unit,
    private val onClickLastMonth: () -> Unit,
    private val onClickNextMonth: () -> Unit,
    private val onClickViewImage: (tradeNumber: TradeNumber, imageList: List<AttachImage>, index: Int, title: Int, trading: String) -> Unit,
    private val viewableEditHeader: () -> Unit,
    private val viewableNextMonth: () -> Unit,
    private val viewableLastMonth: () -> Unit,
    private val viewableImage: (index: Int) -> Unit,
    private val viewableReturnTarget: () -> Unit,
    private val loginError: () -> Unit,
    private val coordinateError: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Implemented only by the target, history-item and edit-header holders; onViewAttachedToWindow
     * checks for this type and calls onAttachedToWindow, and all other holders are skipped.
     */
    interface ViewAttachedToWindowListener {
        fun onAttachedToWindow()
    }

    /**
     * One subtype per kind of row. getItemViewType matches on these with no else branch, so a new
     * subtype will not compile until it is given a ViewType there.
     */
    sealed class Content {
        data class EditHeader(
            val isActiveButton: Boolean
        ) : Content()

        data class DateHeader(
            val header: String
        ) : Content()

        data class Target(
            val value: TradeHistoryContract.TargetViewData.Success
        ) : Content()

        data class Summary(
            val summary: TradeHistoryContract.HistoryViewSummary.Success
        ) : Content()

        data class HistoryItem(
            val value: TradeHistoryContract.HistoryViewItem.Item
        ) : Content()

        data class NoHistoryItem(
            val message: String
        ) : Content()

        data class ErrorTarget(
            val value: TradeHistoryContract.ErrorTargetViewData
        ) : Content()

        data class ErrorSummary(
            val value: TradeHistoryContract.ErrorViewData
        ) : Content()

        data class ErrorItem(
            val value: TradeHistoryContract.ErrorViewData
        ) : Content()

        /**
         * Carries no data, so it is a single object; its holder binds nothing.
         */
        object Footer : Content()
    }

    /**
     * Common base so that onBindViewHolder can bind any row through a single cast. It is inner so
     * subclasses can reach the adapter's callbacks and displayContents.
     */
    abstract inner class TradeHistoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(content: Content)
    }

    inner class TradeHistoryTargetViewHolder(
        private val binding: DetailGridBaseBinding
    ) : TradeHistoryViewHolder(binding.root), ViewAttachedToWindowListener {

        /**
         * Fills the month title, wires the month navigation and the return-target link, and
         * chooses the target-return text from the goal-set type.
         */
        override fun bind(content: Content) {
            val context = binding.root.context
            when (content) {
                is Content.Target -> {
                    binding.itemTitle.text = content.value.targetYearAndMonth

                    // Listeners are attached on every bind; whether each one can fire is decided
                    // by isEnabled below. layout1, the previous-month control, is never disabled
                    // here.
                    binding.layout1.setOnClickListener { onClickLastMonth() }
                    binding.layout3.setOnClickListener { onClickNextMonth() }
                    binding.text3.setOnClickListener { onClickReturnTarget() }

                    // Exactly one of layout3 and text3 is enabled. When the flag is true, layout3
                    // is enabled and text3 is greyed; when it is false, the reverse applies. text1
                    // turns blue in the same case that enables layout3.
                    if (content.value.isShowNextMonth) {
                        // 来月以降の表示
                        binding.layout3.isEnabled = true
                        binding.text3.isEnabled = false
                        binding.text3.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.black_12
                            )
                        )
                        binding.text1.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.blue_A
                            )
                        )
                    } else {
                        binding.layout3.isEnabled = false
                        binding.text3.isEnabled = true
                        binding.text3.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.blue_A
                            )
                        )
                        binding.text1.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.black_12
                            )
                        )
                    }

                    // Only SET_TARGET shows the supplied target return; NOT_TARGET shows one of two
                    // placeholder strings chosen by the same next-month flag.
                    when (content.value.returnGoalSetType) {
                        TradeHistoryContract.ReturnGoalSetType.SET_TARGET -> {
                            binding.text2.text = content.value.targetReturn
                        }
                        TradeHistoryContract.ReturnGoalSetType.NOT_TARGET -> {
                            if (content.value.isShowNextMonth) {
                                binding.text2.text =
                                    context.getString(R.string.label_trade_history_target_return_empty_2)
                            } else {
                                binding.text2.text =
                                    context.getString(R.string.label_trade_history_target_return_empty)
                            }
                        }
                        else -> {
                            // nothing to show
                        }
                    }
                }
                else -> {
                    // Reached only if this holder is given a row of another type, which cannot
                    // happen while getItemViewType and onCreateViewHolder agree.
                    throw IllegalArgumentException("Failed requirement.")
                }
            }
        }

        /**
         * Always fires viewableLastMonth once. It then scans the whole displayContents, not only
         * this holder's row, and fires one event per Target found, so a list with one Target
         * yields exactly one next-month or return-target event.
         */
        override fun onAttachedToWindow() {
            viewableLastMonth()
            // map is used only for its side effects; the list it returns is discarded.
            displayContents.filterIsInstance<Content.Target>().map {
                if (it.value.isShowNextMonth) {
                    viewableNextMonth()
                } else {
                    viewableReturnTarget()
                }
            }
        }
    }

    inner class TradeHistorySummaryViewHolder(
        private val binding: OptionButtonBinding
    ) : TradeHistoryViewHolder(binding.root) {
        /**
         * Copies the summary's text values into the views. The income colour is a resource id that
         * comes with the data, not a fixed colour chosen here.
         */
        override fun bind(content: Content) {
            when (content) {
                is Content.Summary -> {
                    binding.textView4.text = content.summary.profit
                    binding.textView7.text = content.summary.loss
                    binding.textView13.text = content.summary.income
                    binding.textView13.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            content.summary.incomeColorRes
                        )
                    )
                    binding.textView14.text = content.summary.targetReturnMargin
                    // Each branch changes one view: GOAL_REACH shows appCompatTextView,
                    // GOAL_NOT_REACH hides it, and NOT_SET hides titleText and leaves
                    // appCompatTextView as it is.
                    when (content.summary.returnGoalReachType) {
                        TradeHistoryContract.ReturnGoalReachType.GOAL_REACH -> {
                            binding.appCompatTextView.visibility = View.VISIBLE
                        }
                        TradeHistoryContract.ReturnGoalReachType.GOAL_NOT_REACH -> {
                            binding.appCompatTextView.visibility = View.GONE
                        }
                        TradeHistoryContract.ReturnGoalReachType.NOT_SET -> {
                            binding.titleText.visibility = View.GONE
                        }
                    }
                }
                else -> {
                    throw IllegalArgumentException("Failed requirement.")
                }
            }
        }
    }

    inner class TradeHistoryItemViewHolder(
        private val binding: StockButtonsBinding
    ) : TradeHistoryViewHolder(binding.root), ViewAttachedToWindowListener {

        /**
         * Binds the comment footer, the image button, the text fields, the click handler and the
         * profit and loss colours for one trade.
         */
        override fun bind(content: Content) {
            val context = binding.root.context
            when (content) {
                is Content.HistoryItem -> {

                    val comment = content.value.comment
                    when (comment) {
                        is Comment.Success -> {
                            // A successful but empty comment is treated like a failure, so the
                            // footer is hidden in both cases.
                            if (comment.value.isEmpty()) {
                                binding.footer.visibility = View.GONE
                            } else {
                                binding.footer.visibility = View.VISIBLE
                                binding.rate.text = comment.value
                            }
                        }
                        is Comment.Failure -> {
                            binding.footer.visibility = View.GONE
                        }
                    }

                    val imageList = content.value.imageList
                    if (imageList != null) {
                        // A non-empty list shows the image button with its count inserted into the
                        // label, so three attachments format the label with 3. An empty list hides
                        // the button.
                        if (imageList.isNotEmpty()) {
                            binding.name.visibility = View.VISIBLE
                            val label = context.getString(R.string.trade_history_image_button_text)
                            val message = String.format(label, imageList.size)
                            binding.name.text = message
                            // The lambda reads adapterPosition when the button is tapped, not when
                            // the row is bound, so it reflects the row's current place. A row at
                            // position 7 passes 4 as the title argument, and viewing always starts
                            // at image index 0.
                            binding.name.setOnClickListener {
                                onClickViewImage(
                                    content.value.tradeNumber,
                                    imageList,
                                    0,
                                    adapterPosition - 3,
                                    content.value.name
                                )
                            }
                        } else {
                            binding.name.visibility = View.GONE
                        }
                    }
                    binding.name.text
                    // The remaining fields are plain text copies from the item; the existing
                    // labels above each one name the values.
                    binding.high.text = content.value.name
                    /** 取得単価 */
                    binding.price.text = content.value.acquisitionUnitPrice
                    /** 数量 */
                    binding.open.text = content.value.quantityTotal
                    /** 売買区分 */
                    binding.volume.text = content.value.tradeType
                    /** 市場名 */
                    binding.up.text = content.value.marketName
                    /** 実現損益 */
                    binding.close.text =
                        content.value.realizationProfitLoss
                    /** 実現損益率 */
                    binding.down.text =
                        content.value.realizationProfitLossRate
                    // Taps on the middle area go through ItemClickListener, which is built from
                    // this adapter, the bound row and this holder.
                    binding.middle.setOnClickListener(ItemClickListener(this@TradeHistoryAdapter, content, this@TradeHistoryItemViewHolder))
                    // close uses profitLossColorRes, while down and low both use
                    // profitLossRateColorRes.
                    binding.close.setTextColor(
                        ContextCompat.getColor(
                            context,
                            content.value.profitLossColorRes
                        )
                    )
                    binding.down.setTextColor(
                        ContextCompat.getColor(
                            context,
                            content.value.profitLossRateColorRes
                        )
                    )
                    binding.low.setTextColor(
                        ContextCompat.getColor(
                            context,
                            content.value.profitLossRateColorRes
                        )
                    )
                }
                else -> {
                    throw IllegalArgumentException("Failed requirement.")
                }
            }
        }

        override fun onAttachedToWindow() {
            // Reports the same adapterPosition minus 3 that the image button passes on a tap. For
            // example, a row attached at position 5 reports 2.
            viewableImage(adapterPosition - 3)
        }
    }

    inner class TradeHistoryTargetErrorViewHolder(
        private val binding: DetailGridBaseBinding
    ) : TradeHistoryViewHolder(binding.root) {
        /**
         * Uses the same layout as the normal target row. Because RecyclerView pools holders by
         * view type, the layout4 and layout2 visibility changes made here never reach a normal
         * target row.
         */
        override fun bind(content: Content) {
            val context = binding.root.context
            when (content) {
                is Content.ErrorTarget -> {
                    binding.itemTitle.text = content.value.targetYearAndMonth
                    binding.layout4.visibility = View.GONE
                    binding.layout2.visibility = View.VISIBLE

                    // The message is a string resource id carried by the error data, resolved here
                    // against the row's context.
                    binding.text4.text =
                        binding.root.context.getString(content.value.stringRes)
                    // Each button is shown only when its flag is set. Both listeners are attached
                    // regardless of the flags, but a button set to GONE cannot be tapped.
                    if (content.value.visibleYidButton) {
                        binding.button1.visibility = View.VISIBLE
                    } else {
                        binding.button1.visibility = View.GONE
                    }
                    if (content.value.visibleCoordinateButton) {
                        binding.button2.visibility = View.VISIBLE
                    } else {
                        binding.button2.visibility = View.GONE
                    }

                    binding.button1.setOnClickListener { loginError() }
                    binding.button2.setOnClickListener { coordinateError() }

                    binding.layout1.setOnClickListener { onClickLastMonth() }
                    binding.layout3.setOnClickListener { onClickNextMonth() }
                    // Only the next-month control and the text1 colour follow the flag here. The
                    // disabled colour is black_18, where the normal target row uses black_12.
                    if (content.value.isShowNextMonth) {
                        // 来月以降の表示
                        binding.layout3.isEnabled = true
                        binding.text1.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.blue_A
                            )
                        )
                    } else {
                        binding.layout3.isEnabled = false
                        binding.text1.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.black_18
                            )
                        )
                    }
                }
                else -> {
                    throw IllegalArgumentException("Failed requirement.")
                }
            }
        }
    }

    inner class TradeHistorySummaryErrorViewHolder(
        private val binding: OptionButtonBinding
    ) : TradeHistoryViewHolder(binding.root) {
        /**
         * Hides the normal summary block in optionLayout, shows the error message in titleText,
         * and shows linearLayout holding the two recovery buttons.
         */
        override fun bind(content: Content) {
            when (content) {
                is Content.ErrorSummary -> {
                    binding.optionLayout.visibility = View.GONE
                    binding.titleText.text =
                        binding.root.context.getString(content.value.stringRes)
                    binding.linearLayout.visibility = View.VISIBLE
                    // firstButton leads to loginError and secondButton to coordinateError; each
                    // appears only when its flag is set.
                    if (content.value.visibleYidButton) {
                        binding.firstButton.visibility = View.VISIBLE
                    } else {
                        binding.firstButton.visibility = View.GONE
                    }
                    if (content.value.visibleCoordinateButton) {
                        binding.secondButton.visibility = View.VISIBLE
                    } else {
                        binding.secondButton.visibility = View.GONE
                    }
                    binding.firstButton.setOnClickListener { loginError() }
                    binding.secondButton.setOnClickListener { coordinateError() }
                }
                else -> {
                    throw IllegalArgumentException("Failed requirement.")
                }
            }
        }
    }

    inner class TradeHistoryItemErrorViewHolder(
        private val binding: StockButtonsBinding
    ) : TradeHistoryViewHolder(binding.root) {
        /**
         * Reuses the history-item layout. The comment footer is hidden, the message goes into
         * value, and buy and sell become the login and coordinate buttons.
         */
        override fun bind(content: Content) {
            when (content) {
                is Content.ErrorItem -> {
                    binding.footer.visibility = View.GONE
                    binding.value.text =
                        binding.root.context.getString(content.value.stringRes)
                    binding.middle.visibility = View.VISIBLE
                    if (content.value.visibleYidButton) {
                        binding.buy.visibility = View.VISIBLE
                    } else {
                        binding.buy.visibility = View.GONE
                    }
                    if (content.value.visibleCoordinateButton) {
                        binding.sell.visibility = View.VISIBLE
                    } else {
                        binding.sell.visibility = View.GONE
                    }
                    binding.buy.setOnClickListener { loginError() }
                    binding.sell.setOnClickListener { coordinateError() }
                }
                else -> {
                    throw IllegalArgumentException("Failed requirement.")
                }
            }
        }
    }

    inner class NoItemViewHolder(
        private val binding: LabelTextBinding
    ) : TradeHistoryViewHolder(binding.root) {
        /**
         * Shows the message supplied with the row as it is; the text is not built here.
         */
        override fun bind(content: Content) {
            when (content) {
                is Content.NoHistoryItem -> {
                    binding.labelText.text = content.message
                }
                else -> {
                    throw IllegalArgumentException("Failed requirement.")
                }
            }
        }
    }

    inner class FooterViewHolder(
        binding: BaseEmptyBinding
    ) : TradeHistoryViewHolder(binding.root) {
        /**
         * The footer layout needs no data, so binding does nothing.
         */
        override fun bind(content: Content) = Unit
    }

    inner class DateHeaderViewHolder(
        private val binding: SingleTextBinding
    ) : TradeHistoryViewHolder(binding.root) {
        /**
         * Shows the header string as it is; any date formatting happens before it reaches this
         * row.
         */
        override fun bind(content: Content) {
            when (content) {
                is Content.DateHeader -> {
                    binding.textView.text = content.header
                }
                else -> {
                    throw IllegalArgumentException("Failed requirement.")
                }
            }
        }
    }

    inner class EditHeaderViewHolder(
        private val binding: DividerBindingBase
    ) : TradeHistoryViewHolder(binding.root), ViewAttachedToWindowListener {
        /**
         * Enabled state, colour and listener all follow isActiveButton. An inactive header adds no
         * listener. A disabled view does not run its click listener, so a listener left by an
         * earlier bind of this recycled holder cannot fire.
         */
        override fun bind(content: Content) {
            when (content) {
                is Content.EditHeader -> {
                    val textView = binding.text
                    if (content.isActiveButton) {
                        textView.isEnabled = true
                        textView.setTextColor(
                            ContextCompat.getColor(
                                textView.context,
                                R.color.blue_A
                            )
                        )
                        textView.setOnClickListener { onClickEditHeader() }
                    } else {
                        textView.isEnabled = false
                        textView.setTextColor(
                            ContextCompat.getColor(
                                textView.context,
                                R.color.black_18
                            )
                        )
                    }
                }
                else -> {
                    throw IllegalArgumentException("Failed requirement.")
                }
            }
        }

        override fun onAttachedToWindow() {
            // Fires on every attach, so it can fire again each time the header scrolls back into
            // view.
            viewableEditHeader()
        }
    }

    /**
     * The row count is just the size of the content list; there are no extra header or footer
     * positions beyond what the list holds.
     */
    override fun getItemCount(): Int = displayContents.size

    override fun getItemViewType(position: Int): Int {
        // The listing order here does not matter; only each ViewType's code is used, and it must
        // match what onCreateViewHolder looks up.
        return when (displayContents[position]) {
            is Content.EditHeader -> ViewType.EDIT_HEADER.code
            is Content.DateHeader -> ViewType.DATE_HEADER.code
            is Content.Summary -> ViewType.SUMMARY.code
            is Content.HistoryItem -> ViewType.HISTORY_ITEM.code
            is Content.NoHistoryItem -> ViewType.NO_HISTORY_ITEM.code
            is Content.Footer -> ViewType.FOOTER.code
            is Content.Target -> ViewType.TARGET.code
            is Content.ErrorItem -> ViewType.ERROR_ITEM.code
            is Content.ErrorSummary -> ViewType.ERROR_SUMMARY.code
            is Content.ErrorTarget -> ViewType.ERROR_TARGET.code
        }
    }

    /**
     * The cast holds because onCreateViewHolder creates only TradeHistoryViewHolder subclasses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TradeHistoryViewHolder).bind(displayContents[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Looks up the enum entry whose code equals viewType. first throws NoSuchElementException
        // if no entry matches, so every code returned by getItemViewType must exist in ViewType.
        return when (ViewType.values().first { it.code == viewType }) {
            ViewType.EDIT_HEADER -> {
                EditHeaderViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_sbi_tradehistory_edit_header,
                        parent,
                        false
                    )
                )
            }
            ViewType.DATE_HEADER -> {
                DateHeaderViewHolder(
                    SingleTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ViewType.SUMMARY -> {
                TradeHistorySummaryViewHolder(
                    OptionButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ViewType.HISTORY_ITEM -> {
                TradeHistoryItemViewHolder(
                    StockButtonsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ViewType.NO_HISTORY_ITEM -> {
                NoItemViewHolder(
                    LabelTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ViewType.FOOTER -> {
                FooterViewHolder(
                    BaseEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ViewType.TARGET -> {
                TradeHistoryTargetViewHolder(
                    DetailGridBaseBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ViewType.ERROR_TARGET -> {
                TradeHistoryTargetErrorViewHolder(
                    DetailGridBaseBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ViewType.ERROR_SUMMARY -> {
                TradeHistorySummaryErrorViewHolder(
                    OptionButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ViewType.ERROR_ITEM -> {
                TradeHistoryItemErrorViewHolder(
                    StockButtonsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Called by RecyclerView each time a holder's view is attached, including when a row scrolls
     * back into view, so the viewable callbacks can fire more than once per row.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (val viewHolder = holder as TradeHistoryViewHolder) {
            is ViewAttachedToWindowListener -> {
                viewHolder.onAttachedToWindow()
            }
        }
    }

    /**
     * Codes must be unique, because onCreateViewHolder takes the first entry with a matching code.
     * TARGET is 5 and FOOTER is 9, so the codes do not follow the order used in getItemViewType.
     */
    enum class ViewType(val code: Int) {
        EDIT_HEADER(0),
        DATE_HEADER(1),
        SUMMARY(2),
        HISTORY_ITEM(3),
        NO_HISTORY_ITEM(4),
        TARGET(5),
        ERROR_TARGET(6),
        ERROR_SUMMARY(7),
        ERROR_ITEM(8),
        FOOTER(9)
    }
}
