/*
 * Bundles a fund's code with its operation policy and its Morningstar category and detail names
 * into one value.
 */
package jp.co.weltalin.android.finance.domain.entity.fund.operationpolicy

import jp.co.weltalin.android.finance.domain.entity.fund.MorningStarCategoryName
import jp.co.weltalin.android.finance.domain.entity.fund.MorningstarCategoryDetailName
import jp.co.weltalin.android.finance.domain.entity.items.Code

/**
 * As a data class, equals and hashCode compare all four fields, so two instances are equal only
 * when every field is equal.
 */
data class FundOperationPolicy(
    val code: Code.Fund,
    val operationPolicy: OperationPolicy,
    val morningstarCategoryName: MorningStarCategoryName,
    val morningstarCategoryDetailName: MorningstarCategoryDetailName
)
