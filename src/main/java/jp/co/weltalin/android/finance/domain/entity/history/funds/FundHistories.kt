/*
 * Bundles one page of fund history rows with its Page and a more-rows flag.
 */
package jp.co.weltalin.android.finance.domain.entity.history.funds

import jp.co.weltalin.android.finance.domain.entity.utils.Page

data class FundHistories(
    val values: List<FundHistory>,
    val page: Page,
    val hasNext: Boolean
)
