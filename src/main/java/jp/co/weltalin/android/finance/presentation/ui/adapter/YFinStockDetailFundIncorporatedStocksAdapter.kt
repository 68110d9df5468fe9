/*
 * Binds fund constituent rows into a list: getView inflates item_fund_incorporated_stock only when
 * no recycled row is passed in, caches its five child views in a ViewHolder kept as the row's tag,
 * then fills them from the FundIncorporatedItemViewData at that position. The ranking group picks
 * the badge drawable, and an empty code switches the row to a gray background with the value
 * column hidden. isEnabled lets only positions that have an item be tapped.
 */
package jp.co.weltalin.android.finance.presentation.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailFundIncorporatedStocksContract.FundIncorporatedItemViewData
import kotlin.NoWhenBranchMatchedException

class YFinStockDetailFundIncorporatedStocksAdapter(
    context: Context,
    list: MutableList<FundIncorporatedItemViewData>
) : ArrayAdapter<FundIncorporatedItemViewData>(context, 0, list) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Resolved once at construction, so every bind of an empty-code row reuses the same color int.
     */
    private val emptyBackgroundColor: Int = ContextCompat.getColor(context, R.color.gray_003)

    override fun getView(position: Int, contentView: View?, parent: ViewGroup): View {
        var convertView = contentView
        val holder: ViewHolder
        // A null contentView means there is no row to recycle; otherwise its tag already holds the
        // ViewHolder built here, so the findViewById lookups run once per inflated row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_fund_incorporated_stock, parent, false)
            holder = ViewHolder()
            holder.container = convertView.findViewById(R.id.view_container_incorporated_stocks)
            holder.nameView = convertView.findViewById(R.id.incorporatedStockName)
            holder.codeView = convertView.findViewById(R.id.incorporatedStockCode)
            holder.valueView = convertView.findViewById(R.id.incorporatedStockRate)
            holder.percentView = convertView.findViewById(R.id.incorporatedStockAllocationRate)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // Inside apply, rank, code, rate, name and rankingGroup are read from the item, while
        // context still resolves to the adapter's context.
        getItem(position)?.apply {
            holder.nameView?.text = rank
            holder.valueView?.text = code
            // The rate is put into the format_percentage string resource, so the digits and
            // percent sign come from that resource.
            holder.percentView?.text = String.format(context.getString(R.string.format_percentage), rate)
            holder.codeView?.text = name
            // RankingGroup の並び順で背景を切り替える
            val refersh = when (rankingGroup.ordinal) {
                // Ordinals 0 to 3 get the red rounded badge and 4 to 6 the blue one; for example,
                // ordinal 5 picks rounded_blue_button. Any ordinal from 7 up throws
                // NoWhenBranchMatchedException, so a new group in the enum needs a branch here.
                0, 1, 2, 3 -> R.drawable.rounded_red_button
                4, 5, 6 -> R.drawable.rounded_blue_button
                else -> throw NoWhenBranchMatchedException()
            }
            holder.nameView?.setBackgroundResource(refersh)
            holder.container?.setClickable(TextUtils.isEmpty(code))
            // Both branches set the background and the visibility, because a recycled row may
            // still carry the other state from its previous item.
            if (TextUtils.isEmpty(code)) {
                holder.container?.setBackgroundColor(emptyBackgroundColor)
                holder.valueView?.visibility = View.GONE
            } else {
                // selectableItemBackground is resolved from the theme with resolveRefs set to
                // true, so outValue.resourceId names the drawable that gives touch feedback.
                val outValue = TypedValue()
                context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackground,
                    outValue,
                    true
                )
                holder.container?.setBackgroundResource(outValue.resourceId)
                holder.valueView?.visibility = View.VISIBLE
            }
        }
        return convertView!!
    }

    /**
     * A negative position is never enabled; any other position is enabled when getItem returns an
     * item.
     */
    override fun isEnabled(position: Int) =
        if (position < 0) false
        else getItem(position) != null


    inner class ViewHolder {
        var container: RelativeLayout? = null
        var nameView: TextView? = null
        var codeView: TextView? = null
        var valueView: TextView? = null
        var percentView: TextView? = null
    }
}
