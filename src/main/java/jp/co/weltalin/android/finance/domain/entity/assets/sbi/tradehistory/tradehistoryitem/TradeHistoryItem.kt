package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.AcquisitionUnitPrice
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.NullableCode
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.NullableMarketName
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.ProfitLoss
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.ProfitLossRatio
import jp.co.weltalin.android.finance.domain.entity.items.ItemName

/**
 * トレード履歴一覧取得レスポンスの各行要素
 *
 * @property code ティッカーコード
 * @property name 銘柄名
 * @property marketName 市場名
 * @property tradeNumber 取引番号
 * @property tradeDate 取引日
 * @property acquisitionUnitPrice 取得単価
 * @property tradeCategory 取引区分
 * @property quantityTotal 数量
 * @property profitLoss 損益
 * @property profitLossRatio 損益率
 * @property attachImages 添付画像
 * @property comment メモ
 *
 */
data class TradeHistoryItem(
  val code: NullableCode,
  val name: ItemName,
  val marketName: NullableMarketName,
  val tradeNumber: TradeNumber,
  val tradeDate: TradeDate,
  val acquisitionUnitPrice: AcquisitionUnitPrice,
  val tradeCategory: TradeCategory,
  val quantityTotal: QuantityTotal,
  val profitLoss: ProfitLoss,
  val profitLossRatio: ProfitLossRatio,
  val attachImages: List<AttachImage>?,
  val comment: Comment,
)
