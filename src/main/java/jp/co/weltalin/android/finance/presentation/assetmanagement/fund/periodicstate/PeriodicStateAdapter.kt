/*
 * Feeds a RecyclerView with a list made of one header row, any number of periodic-state rows and
 * one trailing footer that is either a loading or a complete footer. The constructor's mutable
 * contents list is the only store: init puts the header at index 0 and appends a loading footer,
 * and updateFooter later swaps that footer. getItemViewType maps each Content subtype to a
 * ViewType key, onCreateViewHolder inflates the matching holder, and onBindViewHolder hands the
 * entry at that position to the holder's bind. Clicks and attach events leave the adapter through
 * the constructor's function parameters, with the row and footer click listeners receiving this
 * adapter.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.periodicstate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.SecuritiesAccountType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.DividendType
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode

import jp.co.weltalin.android.finance.databinding.OrderHistoryCompleteFooterBinding as CompleteFooterBinding
import jp.co.weltalin.android.finance.databinding.OrderHistoryLoadingFooterBinding as LoadingFooterBinding
import app.finance.client.ui.common.assetmanagement.fund.periodicstate.listener.CancelClickListener
import app.finance.client.ui.common.assetmanagement.fund.periodicstate.listener.ChangeClickListener
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.orderhistory.EolAnnouncementClickListener
import app.finance.client.ui.common.assetmanagement.fund.periodicstate.listener.FooterGuideClickListener
import app.finance.client.ui.common.assetmanagement.fund.periodicstate.listener.FooterPriceClickListener
import app.finance.client.ui.common.assetmanagement.fund.periodicstate.listener.FundItemClickListener

/**
 * contents is changed in place: the caller's list gains the header at the front and a footer at
 * the end, so positions seen by callbacks count the header as position 0.
 */
class PeriodicStateAdapter(
    val header: Content.Header,
    val contents: MutableList<Content>,
    val onClickFundItem: (FundCode, String, Int) -> Unit,
    val onClickCancel: (FundCode, DividendType, Int, Int) -> Unit,
    val onClickChange: (FundCode, SecuritiesAccountType, DividendType, Int, Int) -> Unit,
    val onViewable: (Int) -> Unit,
    val onViewableFooter: () -> Unit,
    val onClickFooterLinkGuide: () -> Unit,
    val onClickFooterLinkPrice: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * The footer variants are singleton objects, so updateFooter can find and drop any footer by its
   * type alone.
   */
  sealed class Content {
    class PeriodicState(val viewData: PeriodicStateContract.PeriodicStateViewData) : Content()
    class Header(val viewData: PeriodicStateContract.PeriodicStateHeaderViewData) : Content()
    sealed class Footer : Content() {
      object Loading : Footer()
      object Complete : Footer()
    }
  }

  /**
   * key is the integer passed between getItemViewType and onCreateViewHolder; keys must stay
   * distinct because onCreateViewHolder takes the first entry whose key matches.
   */
  enum class ViewType(
      val key: Int,
  ) {
    PERIODIC_STATE(0),
    HEADER(1),
    LOADING_FOOTER(2),
    COMPLETE_FOOTER(3);

    companion object
  }

  /**
   * onViewAttachedToWindow checks for this interface, so only holders that implement it report
   * when they appear.
   */
  interface ViewAttachedToWindowListener {
    fun onViewAttached()
  }

  /**
   * A shared base lets onBindViewHolder and onViewAttachedToWindow cast any holder and call bind
   * without knowing its concrete type.
   */
  abstract inner class AbstractPeriodicStateViewHolder(
      itemView: View,
  ) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(content: Content)
  }

  inner class PeriodicStateViewHolder(
      itemView: View,
  ) : AbstractPeriodicStateViewHolder(itemView),
          ViewAttachedToWindowListener {
    override fun onViewAttached() {

      // adapterPosition counts the header at index 0, so the first periodic-state row reports 1.
      onViewable(adapterPosition)
    }

    override fun bind(content: Content) {
      // A holder given another Content subtype fails here with IllegalArgumentException;
      // getItemViewType and onCreateViewHolder keep each entry paired with its holder type.
      require(content is Content.PeriodicState)

      // Inside run the view data is the receiver, so bare names such as fundName read its
      // properties, and this below is the view data handed to the listeners.
      content.viewData.run {

        val context: Context = itemView.context

        val constraintLayoutPeriodicStateItem: ConstraintLayout =
            itemView.findViewById(R.id.constraintLayoutPeriodicStateItem)

        // Listeners are created anew on every bind, so a recycled row never keeps the previous
        // item's data; each one gets the adapter, the row's view data and this holder.
        constraintLayoutPeriodicStateItem.setOnClickListener(
            FundItemClickListener(
                this@PeriodicStateAdapter,
                this,
                this@PeriodicStateViewHolder,
            ),
        )

        itemView.findViewById<TextView>(R.id.textViewPeriodicStateItemFundName).text = fundName

        itemView.findViewById<TextView>(R.id.textViewPeriodicStateDividendType).text =
            context.getString(dividendTypeResId)

        itemView.findViewById<TextView>(R.id.textViewPeriodicStateAccountType).text =
            context.getString(accountTypeResId)

        itemView.findViewById<TextView>(R.id.textViewPeriodicStateDebitDayValue).text = context.getString(
            2131755206,
            this.count,
        )

        itemView.findViewById<TextView>(R.id.textViewPeriodicStateDebitPriceValue).text = formattedAmount

        itemView.findViewById<TextView>(R.id.textViewPeriodicStateAddingMonth1Value).text =
            context.getString(
                2131755203,
                firstQuantity,
            )

        itemView.findViewById<TextView>(R.id.textViewPeriodicStateAddingPrice1Value).text = firstAmount

        // GONE rather than INVISIBLE removes the second adding-state block from the layout when
        // there is only one state; its month and price texts below are still filled either way.
        itemView.findViewById<ConstraintLayout>(R.id.constraintLayoutPeriodicStateAddingState2).visibility =
            if (hasMultipleStates) View.VISIBLE else View.GONE

        itemView.findViewById<TextView>(R.id.textViewPeriodicStateAddingMonth2Value).text =
            context.getString(
                2131755203,
                secondQuantity,
            )

        itemView.findViewById<TextView>(R.id.textViewPeriodicStateAddingPrice2Value).text = secondAmount

        itemView.findViewById<TextView>(R.id.textViewPeriodicStateNextDebitDayValue).text = formattedDate

        // Built from the same three values as the row click listener.
        itemView.findViewById<Button>(R.id.buttonPeriodicStatePeriodicCancel).setOnClickListener(
            CancelClickListener(
                this@PeriodicStateAdapter,
                this,
                this@PeriodicStateViewHolder,
            ),
        )

        itemView.findViewById<Button>(R.id.buttonPeriodicStatePeriodicChange).setOnClickListener(
            ChangeClickListener(
                this@PeriodicStateAdapter,
                this,
                this@PeriodicStateViewHolder,
            ),
        )
      }
    }
  }

  inner class HeaderViewHolder(
      itemView: View,
  ) : AbstractPeriodicStateViewHolder(itemView) {
    override fun bind(content: Content) {
      // Only the Header entry inserted by init reaches this holder.
      require(content is Content.Header)

      content.viewData.run {

        itemView.findViewById<TextView>(R.id.textViewPeriodicStateHeaderTotalCount).text = itemView.context.getString(
            2131755209,
            fundCount,
        )

        itemView.findViewById<TextView>(R.id.textViewPeriodicStateHeaderBaseDateValue).text = formattedDate

        val context: Context = itemView.context

        val textViewPeriodicStateHeaderEolAnnounce: TextView =
            itemView.findViewById(R.id.textViewEolAnnouncement)

        // This listener is given only the context, unlike the row and footer listeners, which take
        // the adapter.
        textViewPeriodicStateHeaderEolAnnounce.setOnClickListener(
            EolAnnouncementClickListener(
                context,
            ),
        )
      }
    }
  }

  /**
   * It has no attach callback, so showing the loading footer triggers neither onViewable nor
   * onViewableFooter.
   */
  inner class LoadingFooterViewHolder(
      binding: LoadingFooterBinding,
  ) : AbstractPeriodicStateViewHolder(binding.root) {
    override fun bind(content: Content) {
      // 処理なし
    }
  }

  inner class CompleteFooterViewHolder(
      binding: CompleteFooterBinding,
  ) : AbstractPeriodicStateViewHolder(binding.root),
          ViewAttachedToWindowListener {
    /**
     * Runs each time the complete footer is attached to the window, which can happen again after
     * it scrolls out and back in.
     */
    override fun onViewAttached() {
      onViewableFooter()
    }

    override fun bind(content: Content) {
      require(content is Content.Footer.Complete)

      content.run {

        itemView.findViewById<TextView>(R.id.textViewFooterLinkGuideAssetManagement).setOnClickListener(
            FooterGuideClickListener(
                this@PeriodicStateAdapter,
            ),
        )

        itemView.findViewById<TextView>(R.id.textViewFooterLinkPriceAssetManagement).setOnClickListener(
            FooterPriceClickListener(
                this@PeriodicStateAdapter,
            ),
        )
      }
    }
  }

  init {

    // Inserting before any supplied rows keeps the header at index 0.
    contents.add(0, header)

    // Leaves exactly one loading footer at the end, even if the supplied list already held
    // footers.
    updateFooter(Content.Footer.Loading)
  }

  override fun getItemCount(): Int {
    return contents.size
  }

  override fun getItemViewType(position: Int): Int {
    val item: Content = contents[position]

    return when (item) {
      is Content.PeriodicState -> ViewType.PERIODIC_STATE
      is Content.Header -> ViewType.HEADER
      is Content.Footer.Loading -> ViewType.LOADING_FOOTER
      is Content.Footer.Complete -> ViewType.COMPLETE_FOOTER
    }.key
  }

  override fun onBindViewHolder(
      holder: RecyclerView.ViewHolder,
      position: Int,
  ) {
    (holder as AbstractPeriodicStateViewHolder).bind(contents[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // first throws NoSuchElementException for a key with no ViewType; only keys produced by
    // getItemViewType arrive here.
    return when (ViewType.values().first { it.key == viewType }) {
      ViewType.PERIODIC_STATE -> PeriodicStateViewHolder(
          LayoutInflater.from(parent.context).inflate(2131493243, parent, false),
      )
      ViewType.HEADER -> HeaderViewHolder(
          LayoutInflater.from(parent.context).inflate(2131493242, parent, false),
      )
      ViewType.LOADING_FOOTER -> LoadingFooterViewHolder(
          LoadingFooterBinding.inflate(
              LayoutInflater.from(parent.context),
              parent,
              false,
          ),
      )
      ViewType.COMPLETE_FOOTER -> CompleteFooterViewHolder(
          CompleteFooterBinding.inflate(
              LayoutInflater.from(parent.context),
              parent,
              false,
          ),
      )
    }
  }

  /**
   * The cast relies on onCreateViewHolder creating only AbstractPeriodicStateViewHolder
   * subclasses.
   */
  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    (holder as AbstractPeriodicStateViewHolder).apply {
      // The periodic-state row and the complete footer implement the interface; the header and
      // loading footer are skipped.
      if (this is ViewAttachedToWindowListener) {
        this.onViewAttached()
      }
    }
  }

  fun updateFooter(newFooter: Content.Footer) {

    // Removes every footer so the list never holds more than one; replaced records whether any
    // existed.
    val replaced = contents.removeAll { it is Content.Footer }

    contents.add(newFooter)

    // The new footer was just appended, so this is contents.size - 1; for example [Header, A, B,
    // Loading] becomes [Header, A, B, Complete] with position 3.
    val position: Int = contents.indexOfLast { it is Content.Footer }

    // When a footer existed, the last slot is reported as changed so RecyclerView rebinds it with
    // the new footer type; when none existed, an insertion is reported so the item count stays in
    // step.
    if (replaced) notifyItemChanged(position) else notifyItemInserted(position)
  }
}
