/*
 * Resolves the cached MFN bucket for experiment mfn_39774 into BottomAd or OverlayAd, using the
 * loading in MiffyObject.
 */
package jp.co.weltalin.android.finance.presentation.utils.miffy

import android.content.Context

object MiffyAdPortfolioDetailOverlay : MiffyObject<MiffyAdPortfolioDetailOverlay.BucketType>() {

    override val experimentId: ExperimentId = ExperimentId("mfn_39774")

    enum class BucketType(val bucketId: BucketId) {
        BottomAd(BucketId("mfn_39774_A")),
        OverlayAd(BucketId("mfn_39774_B")),
        ;

        companion object {

            /**
             * The match on bucketId is exact; null or any other string falls back to BottomAd, and
             * "mfn_39774_B" gives OverlayAd.
             */
            fun parse(bucketId: String?): BucketType {
                return values().find { it.bucketId.id == bucketId }
                    ?: BottomAd
            }
        }
    }

    override fun loadBucketType(context: Context): BucketType {
        return BucketType.parse(loadMFNBucketId(context))
    }
}
