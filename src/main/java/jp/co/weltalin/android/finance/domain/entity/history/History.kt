/*
 * Declares read access to one history entry's open, high, low and close prices and its base date.
 * Every getter may return null, so callers must handle absent values.
 */
package jp.co.weltalin.android.finance.domain.entity.history

import jp.co.weltalin.android.finance.domain.entity.items.BaseDate
import jp.co.weltalin.android.finance.domain.entity.items.ClosePrice
import jp.co.weltalin.android.finance.domain.entity.items.HighPrice
import jp.co.weltalin.android.finance.domain.entity.items.LowPrice
import jp.co.weltalin.android.finance.domain.entity.items.OpenPrice

interface History {
    fun getOpenPrice(): OpenPrice?

    fun getHighPrice(): HighPrice?

    fun getLowPrice(): LowPrice?

    fun getClosePrice(): ClosePrice?

    fun getBaseDate(): BaseDate?
}
