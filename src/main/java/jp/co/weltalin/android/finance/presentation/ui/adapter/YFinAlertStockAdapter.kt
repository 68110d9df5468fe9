/*
 * Shows stocks as rows of the view_item_stock layout with name, code and market name, and hides
 * the change, change-rate and extra fields. getView reuses a convertView whose tag is a
 * ViewHolder. Otherwise it inflates the layout, caches its child views in a new ViewHolder and
 * stores that holder as the tag, so later binds skip findViewById. isEnabled marks rows with a
 * null item as not selectable.
 */
package jp.co.weltalin.android.finance.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.presentation.contract.YFinAlertStockListContract.StockViewData

class YFinAlertStockAdapter(context: Context, list: ArrayList<StockViewData>) : ArrayAdapter<StockViewData>(context, 0, list) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Checking the tag's type sends a convertView with any other tag to a fresh inflation rather
     * than a failed cast. A null item leaves the row unbound, so it keeps the layout defaults or a
     * recycled row's old text.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        // 再利用可能なビューがあるか
        if (convertView != null && convertView.tag is ViewHolder) {
            // 再利用可能なビューからビューホルダーを取得
            holder = convertView.tag as ViewHolder
            view = convertView
        } else {
            // ビューがない、または取得に失敗した場合は新しくビュー/ビューホルダーを作成

            // レイアウトをインフレート
            view = inflater.inflate(R.layout.view_item_stock, parent, false)

            // ビューホルダーを作成し、リソースを取得
            holder = ViewHolder().apply {
                icon = view.findViewById(R.id.alert_manage_item_us_stock_icon)
                nameView = view.findViewById(R.id.alert_manage_item_name)
                codeView = view.findViewById(R.id.alert_manage_item_code)
                priceView = view.findViewById(R.id.alert_manage_item_market)
                changeView = view.findViewById(R.id.alert_manage_item_change)
                changeRateView = view.findViewById(R.id.alert_manage_item_change_rate)
                extraView = view.findViewById(R.id.alert_manage_item_extra)
            }

            // ビューにビューホルダーを設定
            view.tag = holder
        }

        // 表示する要素データを取得
        val item = this.getItem(position)
        if (item != null) {
            // 銘柄名を設定
            holder.nameView?.text = item.name

            // コードを設定
            holder.codeView?.text = item.code

            // 市場名を設定
            holder.priceView?.text = item.marketName

            // This is set both ways on every bind, so a recycled row never keeps another stock's
            // icon state.
            holder.icon?.visibility = if (YFinTopActivity.Companion.isUsStock(item.type)) View.VISIBLE else View.GONE

            // 余ったフィールドを非表示
            holder.changeView?.visibility = View.GONE
            holder.changeRateView?.visibility = View.GONE
            holder.extraView?.visibility = View.GONE
        }

        return view
    }

    override fun isEnabled(position: Int): Boolean {
        return position >= 0 && getItem(position) != null
    }

    /**
     * priceView holds the market view and receives marketName.
     */
    inner class ViewHolder{
        var icon: ImageView? = null
        var nameView: TextView? = null
        var codeView: TextView? = null
        var priceView: TextView? = null
        var changeView: TextView? = null
        var changeRateView: TextView? = null
        var extraView: TextView? = null
    }
}
