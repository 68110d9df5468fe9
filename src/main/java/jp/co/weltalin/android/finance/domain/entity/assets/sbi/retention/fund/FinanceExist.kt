/*
 * Wraps one BooleanEither value, which FundItem holds as its financeExist field.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.fund

import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither

data class FinanceExist(val value: BooleanEither)
