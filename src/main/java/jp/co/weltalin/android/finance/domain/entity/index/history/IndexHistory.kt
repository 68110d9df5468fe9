/*
 * Holds one dated index price bar: a base date plus open, high, low and close, each in its own
 * wrapper type. Implementing History lets code written against that contract read index bars the
 * same way as other histories.
 */
package jp.co.weltalin.android.finance.domain.entity.index.history

import jp.co.weltalin.android.finance.domain.entity.shared.ClosePrice
import jp.co.weltalin.android.finance.domain.entity.shared.HighPrice
import jp.co.weltalin.android.finance.domain.entity.shared.LowPrice
import jp.co.weltalin.android.finance.domain.entity.shared.OpenPrice
import jp.co.weltalin.android.finance.domain.entity.shared.history.History
import jp.co.weltalin.android.finance.domain.entity.shared.item.BaseDate

data class IndexHistory(
        override val baseDate: BaseDate,
        override val openPrice: OpenPrice,
        override val highPrice: HighPrice,
        override val lowPrice: LowPrice,
        override val closePrice: ClosePrice
) : History
