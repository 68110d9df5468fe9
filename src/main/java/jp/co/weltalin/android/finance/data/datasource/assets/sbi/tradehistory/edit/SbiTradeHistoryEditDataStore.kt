/*
 * Implements SbiTradeHistoryEditRepository: editContents runs the system task, then
 * EditTradeHistoryFetcher with this store and the query. The store also offers a helper that turns
 * a Bitmap into a single-line Base64 string, and it shares month and day formatters.
 */
package jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.edit

import android.graphics.Bitmap
import android.util.Base64

import java.io.ByteArrayOutputStream

import jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.tradehistory.edit.SbiTradeHistoryEditInfrastructureImpl
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryEditRepository
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.TradeHistoryEditQuery
import app.sbi.tradehistory.edit.EditTradeHistoryFetcher
import k.b.a.b.i_2

import org.threeten.bp.format.DateTimeFormatter

class SbiTradeHistoryEditDataStore(
    @JvmField val sbiTradeHistoryEditInfrastructure: SbiTradeHistoryEditInfrastructureImpl,
    internal val systemInfrastructure: SystemInfrastructure,
) : SbiTradeHistoryEditRepository {
    companion object {
        @JvmField val monthFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMM")
        /**
         * monthFormat gives six characters and dayFormat gives eight, both as digits with no
         * separators.
         */
        @JvmField val dayFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    }

    /**
     * Fetches the stored comments of the query's month (one trade, or all of them) as edit contents.
     */
    override fun editContents(query: TradeHistoryEditQuery): i_2<SbiTradeHistoryEditRepository.Response> =
        systemInfrastructure.runSystemTask()
            .g(EditTradeHistoryFetcher(this, query))

    /**
     * Compresses the bitmap to JPEG in an in-memory stream and Base64-encodes those bytes.
     * Base64.DEFAULT breaks its output into lines ending in "\n", and the replace joins them so
     * the result is one unbroken string.
     */
    fun encodeBitmapToBase64(bitmap: Bitmap): String =
        ByteArrayOutputStream().run {
            // Quality 100 is the highest JPEG quality, which keeps the most detail and gives the
            // largest output.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)

            Base64.encodeToString(toByteArray(), Base64.DEFAULT).replace("\n", "")
        }
}
