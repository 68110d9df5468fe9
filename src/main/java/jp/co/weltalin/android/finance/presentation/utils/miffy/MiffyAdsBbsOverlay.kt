/*
 * Resolves the cached MFN bucket for experiment mfn_39798 into NoAd or OverlayAd, using the
 * loading in MiffyObject.
 */
package jp.co.weltalin.android.finance.presentation.utils.miffy

import android.content.Context

object MiffyAdsBbsOverlay : MiffyObject<MiffyAdsBbsOverlay.BucketType>() {
    override val experimentId: ExperimentId = ExperimentId("mfn_39798")

    enum class BucketType(val bucketId: BucketId) {
        NoAd(BucketId("mfn_39798_A")),
        OverlayAd(BucketId("mfn_39798_B")),
        ;

        companion object {
            /**
             * The match on bucketId is exact; null or any other string falls back to NoAd, and
             * "mfn_39798_B" gives OverlayAd.
             */
            fun parse(bucketId: String?): BucketType {
                return values().find { it.bucketId.id == bucketId }
                    ?: NoAd
            }
        }
    }

    override fun loadBucketType(context: Context): BucketType {
        return BucketType.parse(loadMFNBucketId(context))
    }
}
