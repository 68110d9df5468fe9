package jp.co.weltalin.android.finance.domain.entity.fund.operationpolicy

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

/**
 * 運用方針
 *
 * @property value 運用方針
 */
data class OperationPolicy(val value: StringEither)
