/*
 * Gives a BigDecimalEither its own type, so it is not mixed up with TotalAssets.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.shared

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class ProfitLossAll(val value: BigDecimalEither)
