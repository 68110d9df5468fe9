/*
 * Declares marker interfaces for the edit screen's view and presenter, plus the data passed into
 * the screen and shown in each of its rows.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.AttachImage
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.EditTradeHistoryType
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TargetYearAndMonth
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeNumber

import java.io.Serializable

interface SbiTradeHistoryEditContract {
    interface View
    interface Presenter
    /**
     * Serializable, so it can be put into an Android Bundle or Intent extras.
     */
    data class EditBundle(
        val targetYearAndMonth: TargetYearAndMonth,
        val editType: EditTradeHistoryType
    ) : Serializable

    /**
     * Per-entry display data: the adapter shows the string fields as given and compares input text
     * against comment. attachImages is a var, and a null value makes the row show rootLayout
     * instead of image rows.
     */
    data class TradeHistoryEditViewData(
        val name: String,
        val marketName: String,
        val tradeDate: String,
        val acquisitionUnitPrice: String,
        val tradeCategory: String,
        val tradeNumber: TradeNumber,
        val quantityTotal: String,
        var attachImages: List<AttachImage>?,
        val comment: String
    )
}
