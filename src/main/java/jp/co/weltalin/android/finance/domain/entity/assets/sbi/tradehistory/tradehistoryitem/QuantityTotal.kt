package jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 数量
 * 
 * @property value 数量
 * 
 */
data class QuantityTotal (
  val value: BigDecimalEither
)
