package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither

/** 1年高値 */
data class YearHighPrice(val price: BigDecimalEither)
