package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.AcquisitionUnitPrice
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.NullableCode
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.NullableMarketName
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.AttachImage
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.Comment
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.QuantityTotal
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeCategory
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeDate
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeNumber
import jp.co.weltalin.android.finance.domain.entity.items.ItemName

/**
 * 編集する約定履歴アイテムEntity
 */
data class TradeHistoryItemEditContent(
    /** 銘柄コード */
    val code: NullableCode,
    /** 銘柄名 */
    val name: ItemName,
    /** 市場名 */
    val marketName: NullableMarketName,
    /** 約定日 */
    val tradeDate: TradeDate,
    /** 取得単価 */
    val acquisitionUnitPrice: AcquisitionUnitPrice,
    /** 取引区分 */
    val tradeCategory: TradeCategory,
    /** 数量合計 */
    val quantityTotal: QuantityTotal,
    /** 約定通し番号 */
    val tradeNumber: TradeNumber,
    /** 添付画像 */
    val attachImages: List<AttachImage>?,
    /** コメント */
    val comment: Comment
)
