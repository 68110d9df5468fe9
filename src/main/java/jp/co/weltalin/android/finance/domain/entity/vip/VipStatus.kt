package jp.co.weltalin.android.finance.domain.entity.vip

import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither

/**
 *
 * VIPステータス情報
 */
data class VipStatus(
    val isVip: BooleanEither
)
