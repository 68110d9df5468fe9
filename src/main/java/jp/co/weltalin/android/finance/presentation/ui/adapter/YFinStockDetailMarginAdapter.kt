/*
 * Renders margin trading rows from MarginTableRow into item_stock_detail_margin views, reusing
 * tagged ViewHolders as the other list adapters do. Long and short balances go through
 * formatDouble. The balance and ratio changes use formatNumberWithZeroOption and fall back to the
 * blank string when null. Each change column is then tinted by its sign with colors read once at
 * construction: the settings' secondary color for increases, its theme color for decreases and
 * gray otherwise.
 */
package jp.co.weltalin.android.finance.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.analytics.pagelog.DateFormatter
import app.analytics.pagelog.SettingsStore
import app.model.MarginTableRow
import androidx.core.content.ContextCompat
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity

class YFinStockDetailMarginAdapter(context: Context, list: List<MarginTableRow>) : ArrayAdapter<MarginTableRow>(context, 0, list) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * gray_001 is used for a zero change and also for a null change, which shows the blank string.
     */
    private val neutralColor: Int = ContextCompat.getColor(context, R.color.gray_001)
    /**
     * Both colors are read from SettingsStore only when the adapter is created, so this instance
     * does not pick up later changes to those settings.
     */
    private var risingColor: Int = SettingsStore.getSecondaryColor(context)
    private var fallingColor: Int = SettingsStore.getThemeColor(context)

    override fun getView(position: Int, contentView: View?, parent: ViewGroup): View {
        var convertView = contentView
        val holder: ViewHolder
        if (convertView == null) {
            convertView = inflater.inflate(
                R.layout.item_stock_detail_margin, parent,
                false
            )

            // 後のアクセス用に子ビューのセットを格納するホルダーを作る
            holder = ViewHolder()
            holder.dateView = convertView.findViewById(R.id.financial_margin_item__dateTextView)
            holder.longBalanceView = convertView.findViewById(R.id.financial_margin_item__longTextView)
            holder.shortBalanceView = convertView.findViewById(R.id.financial_margin_item__shortTextView)
            holder.balanceChangeView = convertView.findViewById(R.id.financial_margin_item__balanceChangeTextView)
            holder.ratioChangeView = convertView.findViewById(R.id.financial_margin_item__ratioChangeTextView)

            // ホルダーをタグとして保存
            convertView.setTag(holder)
        } else {
            holder = convertView.getTag() as ViewHolder
        }
        // When getItem returns null, the recycled row is returned as it is and none of the
        // formatting below runs.
        val item = getItem(position) ?: return convertView!!

        holder.dateView?.setText(DateFormatter.format(item.date, 6))
        holder.longBalanceView?.text = YFinTopActivity.Utils.formatDouble(item.longBalance)
        holder.shortBalanceView?.text = YFinTopActivity.Utils.formatDouble(item.shortBalance)
        // Both change columns pass the same flags and zero digit counts; a null change shows
        // R.string.blank instead of a number.
        holder.balanceChangeView?.text =
            item.balanceChange?.let { YFinTopActivity.Utils.formatNumberWithZeroOption(it, true, 0, 0, false) } ?: context.getString(R.string.blank)
        holder.ratioChangeView?.text =
            item.ratioChange?.let { YFinTopActivity.Utils.formatNumberWithZeroOption(it, true, 0, 0, false) } ?: context.getString(R.string.blank)
        // A null change counts as 0 here, so its blank text gets the neutral color. For example,
        // balanceChange -1200 takes fallingColor, and 0 or null takes neutralColor. Every branch
        // sets a color, so a recycled row never keeps its old tint.
        if ((item.balanceChange ?: 0) > 0) {
            holder.balanceChangeView?.setTextColor(risingColor)
        } else if ((item.balanceChange ?: 0) < 0) {
            holder.balanceChangeView?.setTextColor(fallingColor)
        } else {
            holder.balanceChangeView?.setTextColor(neutralColor)
        }
        if ((item.ratioChange ?: 0) > 0) {
            holder.ratioChangeView?.setTextColor(risingColor)
        } else if ((item.ratioChange ?: 0) < 0) {
            holder.ratioChangeView?.setTextColor(fallingColor)
        } else {
            holder.ratioChangeView?.setTextColor(neutralColor)
        }
        return convertView!!
    }

    override fun isEnabled(position: Int): Boolean {
        // 取得できたItemDataならタップ可能
        return position >= 0 && getItem(position) != null
    }

    // 表示用ビューのセットを格納するホルダー
    inner class ViewHolder {
        var dateView: TextView? = null
        var longBalanceView: TextView? = null
        var shortBalanceView: TextView? = null
        var balanceChangeView: TextView? = null
        var ratioChangeView: TextView? = null
    }
}
