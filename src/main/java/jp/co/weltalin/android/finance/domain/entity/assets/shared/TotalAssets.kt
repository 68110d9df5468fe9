/*
 * Gives a BigDecimalEither its own type, distinct from ProfitLossAll though built the same way.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.shared

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class TotalAssets(val value: BigDecimalEither)
