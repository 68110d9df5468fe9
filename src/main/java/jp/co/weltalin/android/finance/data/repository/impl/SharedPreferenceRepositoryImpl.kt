/*
 * Stores recently browsed stocks as a single JSON list in preferences. Each add reads the whole
 * saved list from SettingsStore, rebuilds it with the new item at the front, serializes it with
 * Gson, and writes it back under browsed_stock_pref_key. The return value tells whether a write
 * finished.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context
import app.analytics.pagelog.SettingsStore
import com.google.gson.Gson
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData
import jp.co.weltalin.android.finance.data.repository.recently.RecentlyBrowsedStockRepository

class SharedPreferenceRepositoryImpl(
    private val context: Context
) : RecentlyBrowsedStockRepository {

    override fun addRecentlyBrowsed(data: YFinStockPriceItemData): Boolean {
        val stockDataList = SettingsStore.loadStockPriceItems(context)
        // The new list starts from the given item, so that item is first whether or not it was
        // saved before.
        val list = java.util.ArrayList<YFinStockPriceItemData>()
        list.add(data)

        // Newest item first, older entries with other codes follow up to 50 in total
        for (stockData in stockDataList) {
            // Dropping entries with the same code moves a re-browsed stock to the front. For
            // example, saved [A, B, C] plus B gives [B, A, C]. The cap of 50 includes the new
            // item.
            if (stockData.code != data.code && list.size < 50) {
                list.add(stockData)
            }
        }
        val pref = SettingsStore.getPreferences(context)
        val gson = Gson()
        try {
            // toJson runs inside the try, so running out of memory while serializing also takes
            // the retry path, not only the write.
            pref.writeString(context.getString(R.string.browsed_stock_pref_key), gson.toJson(list))
        } catch (e: OutOfMemoryError) {
            // Retry once after a garbage collection
            try {
                System.gc()
                pref.writeString(context.getString(R.string.browsed_stock_pref_key), gson.toJson(list))
            } catch (e2: OutOfMemoryError) {
                // false means neither attempt finished; the caller gets no exception.
                return false
            }
        }

        return true
    }
}
