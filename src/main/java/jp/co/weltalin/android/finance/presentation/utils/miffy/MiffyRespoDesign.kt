/*
 * Resolves which bucket of experiment mfn_39795 applies by mapping the id from loadMFNBucketId
 * onto a BucketType.
 */
package jp.co.weltalin.android.finance.presentation.utils.miffy

import android.content.Context

object MiffyRespoDesign : MiffyObject<MiffyRespoDesign.BucketType>() {

    enum class BucketType(
        val bucketId: BucketId
    ) {
        Current(BucketId("mfn_39795_A")),
        New(BucketId("mfn_39795_B"));

        companion object {
            /**
             * Matches the exact string against each bucket id; a null or any unmatched id,
             * including another experiment's, yields Current.
             */
            fun parse(bucketId: String?): BucketType {
                return BucketType.values()
                    .find { it.bucketId.id == bucketId }
                    ?: Current
            }
        }
    }

    override val experimentId = ExperimentId("mfn_39795")

    override fun loadBucketType(context: Context): BucketType {
        return BucketType.parse(loadMFNBucketId(context))
    }
}
