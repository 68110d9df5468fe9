package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem

/**
 * 画像取得のためのクエリ
 *
 * @property targetYearAndMonth 取得対象月
 * @property tradeNumber 取引番号
 * @property imageId 画像ID
 *
 */
data class ImageQuery(
  val targetYearAndMonth: TargetYearAndMonth,
  val tradeNumber: TradeNumber,
  val imageId: ImageId,
)
