/*
 * Holds the latest settlement date as a DateEither in its own type.
 */
package jp.co.weltalin.android.finance.domain.entity.fund.overview

import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

data class SettlementLatestDate(val value: DateEither)
