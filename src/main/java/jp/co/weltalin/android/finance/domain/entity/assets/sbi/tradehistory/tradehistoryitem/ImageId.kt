package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem

/**
 * 画像データID
 *
 * @property name 画像データID
 *
 */
data class ImageId(
  val name: String
)
