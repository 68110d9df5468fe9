package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.StringEither

// 銘柄名
data class StockName(val value: StringEither)
