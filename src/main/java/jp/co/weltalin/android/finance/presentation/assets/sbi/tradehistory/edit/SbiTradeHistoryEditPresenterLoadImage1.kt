/*
 * Success callback for one ImageQuery: it finds the adapter items whose trade number matches the
 * query, then their attachments whose file name matches the response's attachImage. It copies the
 * image into each of those attachments, marks them LOADED, and redraws the list.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageQuery
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageStatus
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.GetSbiTradeHistoryImage
import kotlin.jvm.internal.Lambda

class SbiTradeHistoryEditPresenterLoadImage1(val presenter: SbiTradeHistoryEditPresenter, val query: ImageQuery) : Lambda<Unit>(1), Function1<GetSbiTradeHistoryImage.Response, Unit> {
    override fun invoke(response: GetSbiTradeHistoryImage.Response) {
        val attachImage = response.attachImage
        val tradeNumber = query.tradeNumber

        // 対象取引の該当画像に読み込んだ画像を設定して再描画する
        (presenter.view as SbiTradeHistoryEditFragment).let {
            // With no adapter yet, nothing is updated or redrawn.
            it.adapter?.let {
                // Every adapter item must be an EditItem, otherwise the cast throws
                // ClassCastException.
                it.items.filter {
                    (it as SbiTradeHistoryEditAdapter.Content.EditItem).item.tradeNumber == tradeNumber
                }.forEach {
                    (it as SbiTradeHistoryEditAdapter.Content.EditItem).item.attachImages?.filter {
                        // Trades with null attachImages are skipped, and every attachment sharing
                        // this file name is updated, not just the first.
                        it.fileName == attachImage.fileName
                    }?.forEach {
                        it.image = attachImage.image
                        it.imageStatus = ImageStatus.LOADED
                    }
                }
                // The whole list is redrawn, even when no attachment matched.
                it.notifyDataSetChanged()
            }
        }
    }
}
