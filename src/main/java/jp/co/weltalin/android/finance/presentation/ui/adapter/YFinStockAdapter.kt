/*
 * Shows stock price rows on the view_item_stock layout from prebuilt StockPriceItemViewData, whose
 * price texts are already strings and whose colors are ViewColorData values. getView reuses a
 * convertView whose tag is a ViewHolder; otherwise it inflates the layout and stores a new holder
 * as the tag. ViewColorData is a sealed type: ColorCode carries a resource id resolved through
 * ContextCompat, while ColorIntResourceId sets the text color to the raw int 0.
 */
package jp.co.weltalin.android.finance.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData

class YFinStockAdapter(context: Context, list: List<StockPriceItemViewData>) :
    ArrayAdapter<YFinStockAdapter.StockPriceItemViewData>(context, 0, list) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        // ビューホルダー

        if (convertView != null && convertView.tag is ViewHolder) {
            view = convertView
            holder = view.tag as ViewHolder
        } else {
            // レイアウトをインフレート
            view = inflater.inflate(R.layout.view_item_stock, parent, false)
            // ビューホルダーを作成し、リソースを取得
            holder = ViewHolder().apply {
                // The holder's names differ from the layout ids. priceView binds
                // alert_manage_item_change, priceChangeView binds the change-rate view, and
                // priceChangeRateView binds the extra view.
                icon = view.findViewById(R.id.alert_manage_item_us_stock_icon)
                nameView = view.findViewById(R.id.alert_manage_item_name)
                codeView = view.findViewById(R.id.alert_manage_item_code)
                marketNameView = view.findViewById(R.id.alert_manage_item_market)
                priceView = view.findViewById(R.id.alert_manage_item_change)
                priceChangeView = view.findViewById(R.id.alert_manage_item_change_rate)
                priceChangeRateView = view.findViewById(R.id.alert_manage_item_extra)
            }
            // ビューにビューホルダーを設定
            view.tag = holder
        }

        // 表示する要素データを取得
        val item = this.getItem(position)
        if (item != null) {
            holder.nameView?.text = item.name
            holder.codeView?.text = item.code
            holder.marketNameView?.text = item.marketName
            holder.priceView?.text = item.price
            holder.priceChangeView?.text = item.priceChange
            holder.priceChangeRateView?.text = item.priceChangeRate
            // This is set both ways on each bind, so a recycled row does not keep another stock's
            // icon.
            holder.icon?.visibility = if (YFinTopActivity.Companion.isUsStock(item.type)) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Each color field picks a branch by subtype. A ColorCode value is resolved as a color
            // resource through ContextCompat before it reaches setTextColor.
            when(val colorData = item.priceChangeColor) {
                is ViewColorData.ColorCode -> {
                    holder.priceChangeView?.setTextColor(ContextCompat.getColor(context, colorData.value))
                }
                is ViewColorData.ColorIntResourceId -> {
                    // setTextColor receives 0 directly, with no resource lookup.
                    holder.priceChangeView?.setTextColor(0)
                }
            }

            when(val colorData = item.priceChangeRateColor) {
                is ViewColorData.ColorCode -> {
                    holder.priceChangeRateView?.setTextColor(ContextCompat.getColor(context, colorData.value))
                }
                is ViewColorData.ColorIntResourceId -> {
                    holder.priceChangeRateView?.setTextColor(0)
                }
            }
        }

        return view
    }

    /**
     * Negative positions and null entries are disabled.
     */
    override fun isEnabled(position: Int): Boolean {
        return position >= 0 && getItem(position) != null
    }

    inner class ViewHolder {
        var icon: ImageView? = null
        var nameView: TextView? = null
        var codeView: TextView? = null
        var marketNameView: TextView? = null
        var priceView: TextView? = null
        var priceChangeView: TextView? = null
        var priceChangeRateView: TextView? = null
    }

    /**
     * getView reads the name, code, marketName, price, change and rate strings, type for the icon,
     * and the two color values.
     */
    data class StockPriceItemViewData(
        val code: String,
        val price: String,
        val priceChange: String,
        val priceChangeRate: String,
        val priceChangeColor: ViewColorData,
        val priceChangeRateColor: ViewColorData,
        val name: String,
        val shortName: String,
        val priceTime: String,
        val marketName: String,
        val type: String,
        val itemPriceData: YFinStockPriceItemData
    )

    sealed class ViewColorData {
        /**
         * value is passed to ContextCompat.getColor, so it must be a color resource id, not an
         * ARGB value.
         */
        data class ColorCode(val value: Int) : ViewColorData()

        // Always stands for the color value 0
        class ColorIntResourceId : ViewColorData() {
            /**
             * Every ColorIntResourceId equals every other, so instances behave as one value in
             * comparisons and in data-class equality.
             */
            override fun equals(other: Any?): Boolean {
                return this === other || other is ColorIntResourceId
            }

            /**
             * The hash is the constant 0 for all instances, which matches equals.
             */
            override fun hashCode(): Int = 0.hashCode()

            override fun toString(): String = "ColorIntResourceId(value=0)"
        }
    }
}
