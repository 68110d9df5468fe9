/*
 * Shows industry search results as rows with name, code, market, price, price change and change
 * rate, all taken from each item's itemData. For a null convertView, getView inflates
 * view_item_industry_result with a cached ViewHolder; otherwise it reads the holder from the
 * recycled view's tag. Numbers go through YFinTopActivity.formatNumber, and both change fields
 * take the item's priceChangeColor resource.
 */
package jp.co.weltalin.android.finance.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.presentation.contract.YFinIndustrySearchResultContract.IndustryDetailViewData

class YFinIndustrySearchResultAdapter(context: Context, list: ArrayList<IndustryDetailViewData>) : ArrayAdapter<IndustryDetailViewData>(context, 0, list) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The format strings are read once at construction. marketNameFormat wraps the market name,
     * and changeRateFormat wraps the already formatted rate.
     */
    private val marketNameFormat: String = context.getString(R.string.format_market_name)
    private val changeRateFormat: String = context.getString(R.string.format_change_rate)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // ビューホルダー
        val view: View
        val holder: ViewHolder

        // 再利用可能なビューがあるか
        if (convertView == null) {
            // ビューがない、または取得に失敗した場合は新しくビュー/ビューホルダーを作成

            // レイアウトをインフレート
            view = inflater.inflate(R.layout.view_item_industry_result, parent, false)

            // ビューホルダーを作成し、リソースを取得
            holder = ViewHolder().apply {
                nameView = view.findViewById(R.id.industry_detail_item_name)
                codeView = view.findViewById(R.id.industry_detail_item_code)
                marketNameView = view.findViewById(R.id.industry_detail_item_market)
                priceView = view.findViewById(R.id.industry_detail_item_price)
                changePriceView = view.findViewById(R.id.industry_detail_item_price_change)
                changeRateView = view.findViewById(R.id.industry_detail_item_price_change_rate)
            }
            // ビューにビューホルダーを設定
            view.tag = holder
        } else {
            // 再利用可能なビューからビューホルダーを取得
            view = convertView
            holder = view.tag as ViewHolder
        }

        // 表示する要素データを取得
        val item = this.getItem(position)
        if (item != null) {
            // セット
            holder.nameView?.text = item.itemData.name
            holder.codeView?.text = item.itemData.code
            holder.marketNameView?.text = String.format(marketNameFormat, item.itemData.marketName)
            // Price and change price both use the item's own decimals with the same last argument
            // 0. They differ only in the boolean, which is true for the change value.
            holder.priceView?.text = YFinTopActivity.Companion.formatNumber(item.itemData.price, false, item.itemData.decimals, 0)
            holder.changePriceView?.text = YFinTopActivity.Companion.formatNumber(item.itemData.changePrice, true, item.itemData.decimals, 0)
            // The rate is formatted with the fixed arguments 2 and 2, independent of
            // itemData.decimals, and then placed into changeRateFormat.
            holder.changeRateView?.text = String.format(changeRateFormat, YFinTopActivity.Companion.formatNumber(item.itemData.changeRate, true, 2, 2))

            // Change color of price change text color
            holder.changePriceView?.setTextColor(ContextCompat.getColor(context, item.priceChangeColor))
            // Change color of price change rate text color
            holder.changeRateView?.setTextColor(ContextCompat.getColor(context, item.priceChangeColor))
        }

        return view
    }

    /**
     * Negative positions and null entries are disabled.
     */
    override fun isEnabled(position: Int): Boolean {
        return position >= 0 && getItem(position) != null
    }

    inner class ViewHolder{
        var nameView: TextView? = null
        var codeView: TextView? = null
        var marketNameView: TextView? = null
        var priceView: TextView? = null
        var changePriceView: TextView? = null
        var changeRateView: TextView? = null
    }
}
