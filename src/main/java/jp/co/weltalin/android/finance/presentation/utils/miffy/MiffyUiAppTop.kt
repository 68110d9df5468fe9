/*
 * Resolves the bucket of experiment mfn_44987 by mapping the id from loadMFNBucketId onto a
 * BucketType.
 */
package jp.co.weltalin.android.finance.presentation.utils.miffy

import android.content.Context

object MiffyUiAppTop : MiffyObject<MiffyUiAppTop.BucketType>() {

    enum class BucketType(
        val bucketId: BucketId
    ) {
        Previous(BucketId("mfn_44987_A")),
        NewUi(BucketId("mfn_44987_B"));

        companion object {
            /**
             * Here a null or unmatched id yields NewUi, so Previous is chosen only by an exact
             * "mfn_44987_A".
             */
            fun parse(bucketId: String?): BucketType {
                return BucketType.values()
                    .find { it.bucketId.id == bucketId }
                    ?: NewUi
            }
        }
    }

    override val experimentId = ExperimentId("mfn_44987")

    override fun loadBucketType(context: Context): BucketType {
        return BucketType.parse(loadMFNBucketId(context))
    }
}
