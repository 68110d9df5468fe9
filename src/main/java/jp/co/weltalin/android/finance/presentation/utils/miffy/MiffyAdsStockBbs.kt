/*
 * Resolves the cached MFN bucket for experiment mfn_7843 into NormalAd ("ctrl") or TripleAd
 * ("test").
 */
package jp.co.weltalin.android.finance.presentation.utils.miffy

import android.content.Context

object MiffyAdsStockBbs : MiffyObject<MiffyAdsStockBbs.BucketType>() {
    override val experimentId = ExperimentId("mfn_7843")

    enum class BucketType(val bucketId: BucketId) {
        NormalAd(BucketId("ctrl")),
        TripleAd(BucketId("test")),
        ;
        companion object {
            /**
             * Null or an unknown string falls back to TripleAd, the "test" bucket, so only an
             * exact "ctrl" gives NormalAd.
             */
            fun parse(bucketId: String?): BucketType {
                return values().find { it.bucketId.id == bucketId } ?: TripleAd
            }
        }
    }

    override fun loadBucketType(context: Context): BucketType {
        return BucketType.parse(loadMFNBucketId(context))
    }
}
