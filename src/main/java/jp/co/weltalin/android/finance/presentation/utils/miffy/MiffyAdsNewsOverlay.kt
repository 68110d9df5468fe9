/*
 * Resolves the cached MFN bucket for experiment mfn_39792 into NormalAd or OverlayAd, using the
 * loading in MiffyObject.
 */
package jp.co.weltalin.android.finance.presentation.utils.miffy

import android.content.Context

object MiffyAdsNewsOverlay : MiffyObject<MiffyAdsNewsOverlay.BucketType>() {
    override val experimentId: ExperimentId = ExperimentId("mfn_39792")

    enum class BucketType(val bucketId: BucketId) {
        NormalAd(BucketId("mfn_39792_A")),
        OverlayAd(BucketId("mfn_39792_B")),
        ;

        companion object {
            /**
             * The match on bucketId is exact; null or any other string falls back to NormalAd, and
             * "mfn_39792_B" gives OverlayAd.
             */
            fun parse(bucketId: String?): BucketType {
                return values().find { it.bucketId.id == bucketId }
                    ?: NormalAd
            }
        }
    }

    override fun loadBucketType(context: Context): BucketType {
        return BucketType.parse(loadMFNBucketId(context))
    }
}
