/*
 * Sets the holder's expand icon to the image that bind shows for a non-expanded item, then clears
 * any running animation on it.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory

/**
 * @param holder 操作対象のViewHolder
 */
class SetCollapsedIcon(
    private val holder: TradeHistoryAdapter.TradeHistoryItemViewHolder
) : () -> Unit {
    override fun invoke() {
        holder.binding.imageViewExpandIcon.setImageResource(2131231005)
        holder.binding.imageViewExpandIcon.clearAnimation()
    }
}
