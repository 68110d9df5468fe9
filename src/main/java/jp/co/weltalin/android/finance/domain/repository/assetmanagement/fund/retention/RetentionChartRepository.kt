package jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention.RetentionFundHistory

interface RetentionChartRepository {
    /**
     * Wraps a single RetentionFundHistory and carries no paging fields.
     */
    data class Response(val retentionFundHistory: RetentionFundHistory)
}
