/*
 * Callbacks for a stock profile screen: separate hooks for profile, detail, section and stats
 * results, each stock possibly null, plus one for failure and one taking a possibly null bitmap
 * with its target ImageView.
 */
package jp.co.weltalin.android.finance.listener

import android.graphics.Bitmap
import android.widget.ImageView
import app.analytics.pagelog.SortOrder
import app.model.StockEntry

interface YFinProfileListener {
    fun onProfileLoaded(stock: StockEntry?)

    fun onDetailLoaded(stock: StockEntry?)

    fun onSectionLoaded(sortOrder: SortOrder)

    fun onStatsLoaded(stock: StockEntry?)

    fun onLoadFailed()

    fun showImage(bitmap: Bitmap?, imageView: ImageView)
}
