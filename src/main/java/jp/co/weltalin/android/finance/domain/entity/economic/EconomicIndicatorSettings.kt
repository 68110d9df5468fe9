/*
 * Holds the query for an indicator list: page, date range, the wanted importance levels and the
 * country codes. The codes are plain strings, not CountryCode values.
 */
package jp.co.weltalin.android.finance.domain.entity.economic

import jp.co.weltalin.android.finance.domain.entity.utils.RangeSetting

data class EconomicIndicatorSettings(
    val page: Int,
    val rangeSetting: RangeSetting,
    val importantLevel: List<ImportantLevel>,
    val countryCodes: List<String>
)
