/*
 * Wraps a fund's net assets balance in a BigDecimalEither value.
 */
package jp.co.weltalin.android.finance.domain.entity.history.funds

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class NetAssetsBalance(val value: BigDecimalEither)
