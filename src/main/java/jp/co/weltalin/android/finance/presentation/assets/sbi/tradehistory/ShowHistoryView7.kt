/*
 * Opens a preview dialog for one trade's images and logs the tap. Each image becomes an SbiQuery
 * of month, trade number and file name. The bundle carries those queries, the start index and a
 * scroll setting, and the new MultiPreviewDialogFragment is passed to j8 together with the parent
 * fragment manager.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

import android.os.Bundle
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.AttachImage
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TargetYearAndMonth
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeNumber
import jp.co.weltalin.android.finance.presentation.assets.sbi.preview.MultiPreviewContract
import jp.co.weltalin.android.finance.presentation.assets.sbi.preview.MultiPreviewDialogFragment

class ShowHistoryView7(
    private val fragment: SbiTradeHistoryFragment,
    private val month: TargetYearAndMonth
) : (TradeNumber, List<AttachImage>, Int, Int, String) -> Unit {
    override fun invoke(tradeNumber: TradeNumber, images: List<AttachImage>, position: Int, position2: Int, marketName: String) {
        val scrollSetting = if (images.size > 1) MultiPreviewDialogFragment.ScrollSetting.NO_SCROLL
        else MultiPreviewDialogFragment.ScrollSetting.ENABLED
        // Images whose fileName is null are dropped, so the query list can be shorter than images;
        // map is used only for the side effect of adding. Example: three images, one with a null
        // file name, give two queries.
        val query: ArrayList<MultiPreviewContract.SbiQuery> = ArrayList<MultiPreviewContract.SbiQuery>().also { destination ->
            images.map { item ->
                item.fileName?.let { itemNotNull -> destination.add(MultiPreviewContract.SbiQuery(month, tradeNumber, itemNotNull)) }
            }
        }
        val bundle = Bundle().apply {
            putSerializable("key_query", query)
            // position is the start index passed to the preview; position2 is used only as the
            // custom-log position.
            putInt("bundle_key_viewpager_index", position)
            putSerializable("key_scroll_setting", scrollSetting)
        }
        MultiPreviewDialogFragment().apply {
            arguments = bundle
        }.j8(fragment.parentFragmentManager, null)
        // firstWord keeps the text before the first space, or all of it.
        val clickTargetWithoutScreenName = "-tradeHistory${fragment.firstWord(marketName)}Image-android"
        fragment.sendClickLog(clickTargetWithoutScreenName)
        fragment.customLogSender.logClick("", "trdhis", "imgdis", position2.toString())
    }
}
