/*
 * Failure callback for one ImageQuery: it walks the adapter the same way as the success path,
 * marks the matching attachments ERROR, and redraws the list. Their image field is left untouched.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageQuery
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageStatus
import kotlin.jvm.internal.Lambda

class SbiTradeHistoryEditPresenterLoadImage2(val presenter: SbiTradeHistoryEditPresenter, val query: ImageQuery) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        val imageId = query.imageId
        val tradeNumber = query.tradeNumber

        // 対象取引の該当画像を読み込み失敗として再描画する
        (presenter.view as SbiTradeHistoryEditFragment).let {
            it.adapter?.let {
                it.items.filter {
                    (it as SbiTradeHistoryEditAdapter.Content.EditItem).item.tradeNumber == tradeNumber
                }.forEach {
                    (it as SbiTradeHistoryEditAdapter.Content.EditItem).item.attachImages?.filter {
                        // The name comes from query.imageId rather than a response, so only
                        // attachments whose fileName equals imageId.name change.
                        it.fileName == imageId.name
                    }?.forEach {
                        // The status is set on every match across all trades with this number.
                        it.imageStatus = ImageStatus.ERROR
                    }
                }
                // The list is redrawn even when nothing matched, and not at all when the adapter
                // is null.
                it.notifyDataSetChanged()
            }
        }
    }
}
