/*
 * Feeds a RecyclerView with a fund's sales companies: a header showing the company count, one
 * table row per company and a footer row. buildContents builds that order from a company list, and
 * getItemViewType maps each Content to 0, 2 or 3. onCreateViewHolder then inflates the matching
 * layout and holder. Rows whose salesCompanySpUrl is non-empty are drawn as links. Clicks on rows
 * and on the header's alert area go to the constructor callbacks. Footer state is kept on the
 * Footer object and written through the last created FooterViewHolder, which
 * setFooterProgressVisible also uses.
 */
package jp.co.weltalin.android.finance.presentation.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.StockHeaderTitleBinding

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.contract.StockDetailFundSalesCompanyContract.FundSalesCompanyViewData
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel

class StockDetailFundSalesCompanyAdapter(
    internal val contents: MutableList<Content>,
    private val viewModel: SmallHeaderViewModel,
    val onClickAlertDialog: () -> Unit,
    private val onClickItemSalesCompanyLink: (fundSalesCompanyViewData: FundSalesCompanyViewData, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var salesCompanyHeaderViewHolder: SalesCompanyHeaderViewHolder? = null
    /**
     * Null until a footer holder is inflated; each new one replaces the previous reference.
     */
    internal var footerViewHolder: FooterViewHolder? = null

    companion object {
        /**
         * E.g. two companies give [SalesCompanyHeader(2), row, row, Footer], and an empty list
         * gives [SalesCompanyHeader(0), Footer]. toList returns a read-only List, so it must be
         * made mutable before being passed as contents.
         */
        fun buildContents(companyList: List<FundSalesCompanyViewData>): List<Content> = mutableListOf<Content>().apply {
            add(Content.SalesCompanyHeader(companyList.size))
            val contents = companyList.map { Content.SalesCompanyTableContent(it) }
            addAll(contents)
            add(Content.Footer)
        }.toList()
    }

    sealed class Content {
        data class SalesCompanyHeader(val fundSalesCompaniesCount: Int) : Content()
        data class SalesCompanyTableContent(val fundSalesCompanyViewData: FundSalesCompanyViewData) : Content()
        object Footer : Content() {
            var isEnd = false
            var isLoading = false
        }
    }

    abstract inner class FundSalesCompanyViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(content: Content)
    }

    override fun getItemCount(): Int = contents.size

    /**
     * Type 1 is not produced here. Each number must have a branch in onCreateViewHolder, where any
     * other number throws.
     */
    override fun getItemViewType(position: Int): Int =
        when (contents[position]) {
            is Content.SalesCompanyHeader -> 0
            is Content.SalesCompanyTableContent -> 2
            is Content.Footer -> 3
        }

    /**
     * The cast holds because onCreateViewHolder returns only FundSalesCompanyViewHolder
     * subclasses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FundSalesCompanyViewHolder).bind(contents[position])
    }

    // Layout resources are referenced by their compiled ids
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding: StockHeaderTitleBinding = DataBindingUtil.inflate(inflater, 2131493076, parent, false)
                SalesCompanyHeaderViewHolder(binding).apply {
                    salesCompanyHeaderViewHolder = this
                }
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131493077, parent, false)
                SalesCompanyTableContentViewHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131493093, parent, false)
                FooterViewHolder(view).apply {
                    footerViewHolder = this
                }
            }
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }

    inner class SalesCompanyHeaderViewHolder(private val binding: StockHeaderTitleBinding) : FundSalesCompanyViewHolder(binding.root) {

        /**
         * fundSalesCompaniesCount is the only argument given to the title format string, and
         * String.format uses the default locale.
         */
        override fun bind(content: Content) {
            when (content) {
                is Content.SalesCompanyHeader -> {
                    itemView.findViewById<LinearLayout>(R.id.linearLayoutFundSalesAlert).setOnClickListener {
                        onClickAlertDialog()
                    }
                    // Title format string resource, filled with the company count
                    val format = binding.root.context.getString(2131755698)
                    binding.titleText.text = String.format(format, content.fundSalesCompaniesCount)
                    binding.headerType = viewModel.getViewType()
                    if (viewModel is SmallHeaderViewModel.Fund) {
                        binding.fundHeader.setViewModel(viewModel)
                    }
                }
                else -> Unit
            }
        }
    }

    inner class SalesCompanyTableContentViewHolder(itemView: View) : FundSalesCompanyViewHolder(itemView) {

        /**
         * Both colors are resolved once per holder in init and reused each time the holder is
         * rebound.
         */
        private val defaultTextColor: Int
        private val linkTextColor: Int

        init {
            val context = itemView.context
            defaultTextColor = ContextCompat.getColor(context, 2131100208)
            linkTextColor = ContextCompat.getColor(itemView.context, 2131100383)
        }

        /**
         * TextUtils.isEmpty treats both null and "" as empty, so either one means the row has no
         * link.
         */
        private fun hasLink(data: FundSalesCompanyViewData): Boolean =
            !TextUtils.isEmpty(data.salesCompanySpUrl)

        override fun bind(content: Content) {
            when (content) {
                is Content.SalesCompanyTableContent -> {
                    val data = content.fundSalesCompanyViewData
                    itemView.findViewById<TextView>(R.id.textViewSalesCompanyName).apply {
                        text = data.salesCompanyName
                        setTextColor(if (hasLink(data)) linkTextColor else defaultTextColor)
                    }

                    // A linked row gets the theme's selectableItemBackground as its foreground,
                    // and the TypedArray is recycled right after use. Other rows get a fixed
                    // drawable, so a recycled holder does not keep the foreground from an earlier
                    // linked row.
                    with(itemView.context) {
                        if (hasLink(data)) {
                            obtainStyledAttributes(intArrayOf(R.attr.selectableItemBackground)).let {
                                itemView.findViewById<LinearLayout>(R.id.linearLayoutSalesCompany).apply {
                                    foreground = it.getDrawable(0)
                                }
                                it.recycle()
                            }
                        } else {
                            itemView.findViewById<LinearLayout>(R.id.linearLayoutSalesCompany).apply {
                                foreground = ResourcesCompat.getDrawable(resources, 2131100444, null)
                            }
                        }
                        // The listener is set on every row, linked or not. It reports
                        // adapterPosition at click time, not the bind position; this is
                        // NO_POSITION (-1) while the row is being removed.
                        itemView.findViewById<LinearLayout>(R.id.linearLayoutSalesCompany).setOnClickListener {
                            onClickItemSalesCompanyLink(data, adapterPosition)
                        }
                    }

                    // The external-link icon uses the same hasLink test as the text color and the
                    // foreground.
                    itemView.findViewById<ImageView>(R.id.imageViewExternalLink).visibility =
                        if (hasLink(data)) View.VISIBLE else View.GONE
                }
                else -> Unit
            }
        }
    }

    inner class FooterViewHolder(itemView: View) :
        FundSalesCompanyViewHolder(itemView) {

        fun setEndVisible(isVisible: Boolean) {
            // The flag is stored on the Footer object first, so bind can restore it after
            // recycling. Without a Footer in contents, only the view changes.
            contents.find { it is Content.Footer }?.let { (it as Content.Footer).isEnd = isVisible }
            itemView.findViewById<LinearLayout>(R.id.linearLayoutStreamFooterEnd).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        fun setLoadingVisible(isVisible: Boolean) {
            contents.find { it is Content.Footer }?.let { (it as Content.Footer).isLoading = isVisible }
            itemView.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarStreamFooter).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        override fun bind(content: Content) {
            // Throws IllegalArgumentException if a non-footer item reaches this holder.
            require(content is Content.Footer)
            setEndVisible(content.isEnd)
            setLoadingVisible(content.isLoading)
        }
    }

    /**
     * Does nothing until a footer holder has been created.
     */
    fun setFooterProgressVisible(isVisible: Boolean) {
        footerViewHolder?.setLoadingVisible(isVisible)
    }
}
