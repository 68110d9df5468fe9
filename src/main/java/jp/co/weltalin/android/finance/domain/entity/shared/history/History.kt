/*
 * Declares the read-only shape shared by every history entry: open, high, low and close prices
 * plus a base date, each kept in its own wrapper type.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.history

import jp.co.weltalin.android.finance.domain.entity.shared.ClosePrice
import jp.co.weltalin.android.finance.domain.entity.shared.HighPrice
import jp.co.weltalin.android.finance.domain.entity.shared.LowPrice
import jp.co.weltalin.android.finance.domain.entity.shared.OpenPrice
import jp.co.weltalin.android.finance.domain.entity.shared.item.BaseDate

/**
 * Tickerドメイン ヒストリ項目のinterface
 *
 */
interface History {
    val closePrice: ClosePrice
    val highPrice: HighPrice
    val lowPrice: LowPrice
    val openPrice: OpenPrice
    val baseDate: BaseDate
}
