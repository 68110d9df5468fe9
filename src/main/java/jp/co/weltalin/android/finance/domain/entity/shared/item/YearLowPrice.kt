package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither

/** 1年安値 */
data class YearLowPrice(val price: BigDecimalEither)
