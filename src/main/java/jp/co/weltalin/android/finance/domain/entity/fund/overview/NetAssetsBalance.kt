/*
 * Holds a fund's net assets balance as a BigDecimalEither in its own type.
 */
package jp.co.weltalin.android.finance.domain.entity.fund.overview

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class NetAssetsBalance(val value: BigDecimalEither)
