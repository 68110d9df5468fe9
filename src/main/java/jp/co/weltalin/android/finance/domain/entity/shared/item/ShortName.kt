package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.StringEither

// 短縮銘柄名
data class ShortName(val value: StringEither)
