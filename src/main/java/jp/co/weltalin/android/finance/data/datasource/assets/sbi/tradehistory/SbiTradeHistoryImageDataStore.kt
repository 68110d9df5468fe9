/*
 * Implements SbiTradeHistoryImageRepository with a single fetch: the system task runs, then
 * ImageLoader gets this store and the ImageQuery, and its result is the repository Response.
 */
package jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory

import jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.tradehistory.SbiTradeHistoryImageInfrastructureImpl
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageQuery
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryImageRepository

import k.b.a.b.i_2

import org.threeten.bp.format.DateTimeFormatter
import app.assets.sbi.tradehistory.fetch.ImageLoader

class SbiTradeHistoryImageDataStore(
    @JvmField val sbiTradeHistoryImageInfrastructure: SbiTradeHistoryImageInfrastructureImpl,
    private val systemInfrastructure: SystemInfrastructure,
) : SbiTradeHistoryImageRepository {
    companion object {
        /**
         * The pattern yyyyMM gives a four-digit year followed by a two-digit month, six characters
         * with no separator.
         */
        @JvmField val monthFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMM")
    }

    /**
     * No mapper follows ImageLoader, so ImageLoader's output has to be the repository Response
     * itself.
     */
    override fun fetchImages(imageQuery: ImageQuery): i_2<SbiTradeHistoryImageRepository.Response> =
        systemInfrastructure.runSystemTask()
            .g(ImageLoader(this, imageQuery))
}
