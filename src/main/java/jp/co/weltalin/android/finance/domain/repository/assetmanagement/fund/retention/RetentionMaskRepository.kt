package jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.retention

interface RetentionMaskRepository {
    /**
     * isMask is non-null, so there is no unknown state, only true or false.
     */
    data class Response(val isMask: Boolean)
}
