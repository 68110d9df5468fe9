/*
 * Resolves which bucket of experiment mfn_39789 applies by mapping the id from loadMFNBucketId
 * onto a BucketType.
 */
package jp.co.weltalin.android.finance.presentation.utils.miffy

import android.content.Context

object MiffyRankingIndustryOverlay : MiffyObject<MiffyRankingIndustryOverlay.BucketType>() {

    enum class BucketType(
        val bucketId: BucketId
    ) {
        NormalAd(BucketId("mfn_39789_A")),
        OverlayAd(BucketId("mfn_39789_B"));

        companion object {
            /**
             * Matches the exact string against each bucket id; a null or unmatched id such as
             * "mfn_39789_C" falls back to NormalAd.
             */
            fun parse(bucketId: String?): BucketType {
                return BucketType.values()
                    .find { it.bucketId.id == bucketId }
                    ?: NormalAd
            }
        }
    }

    override val experimentId = ExperimentId("mfn_39789")

    override fun loadBucketType(context: Context): BucketType {
        return BucketType.parse(loadMFNBucketId(context))
    }
}
