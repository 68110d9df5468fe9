/*
 * Groups one currency pair's opening, high and low prices into an immutable value that compares,
 * hashes and copies by all four fields.
 */
package jp.co.weltalin.android.finance.domain.entity.fx.overview

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.HighPrice
import jp.co.weltalin.android.finance.domain.entity.items.LowPrice
import jp.co.weltalin.android.finance.domain.entity.items.OpenPrice

data class FxOverview(
        val currencyPairCode: Code.FxCurrencyPairCode,
        val openPrice: OpenPrice,
        val highPrice: HighPrice,
        val lowPrice: LowPrice
)
