package jp.co.weltalin.android.finance.domain.entity.items.stocks.jp

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 値幅制限
 * @property Low 制限値幅(安値)
 * @property High 制限値幅(高値)
 */
data class PriceLimit(val High: BigDecimalEither, val Low: BigDecimalEither)
