/*
 * Holds a fund's maturity date as a DateEither in its own type.
 */
package jp.co.weltalin.android.finance.domain.entity.fund.overview

import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

data class MaturityDate(val value: DateEither)
