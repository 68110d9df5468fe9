/*
 * Reads and writes a single stored boolean through the preference infrastructure. Reads are
 * wrapped in RetentionMaskRepository.Response, and writes pass straight through.
 */
package jp.co.weltalin.android.finance.data.datasource.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.retention.RetentionMaskPreferenceInfrastructure
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.retention.RetentionMaskRepository

class RetentionMaskDataStore(
    private val retentionMaskPreferenceInfrastructure: RetentionMaskPreferenceInfrastructure
) : RetentionMaskRepository {

    /**
     * The stored flag is passed unchanged into the response.
     */
    override fun fetchRetentionMask() =
        retentionMaskPreferenceInfrastructure.fetchRetentionMask()
            .k { isMask -> RetentionMaskRepository.Response(isMask) }

    override fun setRetentionMask(isMask: Boolean) = retentionMaskPreferenceInfrastructure.setRetentionMask(isMask)
}
