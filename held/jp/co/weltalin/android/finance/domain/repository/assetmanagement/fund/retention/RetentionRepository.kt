package jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention.RetentionFunds

interface RetentionRepository {
    /**
     * Unpaged, unlike the history responses; all funds come in one RetentionFunds.
     */
    data class Response(
        val retentionFunds: RetentionFunds
    )
}
