/*
 * Holds the net assets balance ranking as an IntEither in its own type.
 */
package jp.co.weltalin.android.finance.domain.entity.fund.overview

import jp.co.weltalin.android.finance.domain.entity.utils.IntEither

data class NetAssetsBalanceRanking(val value: IntEither)
