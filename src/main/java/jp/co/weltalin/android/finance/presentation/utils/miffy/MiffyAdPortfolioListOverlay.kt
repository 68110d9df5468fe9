/*
 * Resolves the cached MFN bucket for experiment mfn_39711 into BottomAd or OverlayAd, using the
 * loading in MiffyObject.
 */
package jp.co.weltalin.android.finance.presentation.utils.miffy

import android.content.Context

object MiffyAdPortfolioListOverlay : MiffyObject<MiffyAdPortfolioListOverlay.BucketType>() {

    override val experimentId: ExperimentId = ExperimentId("mfn_39711")

    enum class BucketType(val bucketId: BucketId) {
        BottomAd(BucketId("mfn_39711_A")),
        OverlayAd(BucketId("mfn_39711_B")),
        ;

        companion object {
            /**
             * Unlike the neighbouring experiments, this one falls back to OverlayAd rather than
             * the "_A" bucket: null or an unmatched string gives OverlayAd, and "mfn_39711_A"
             * gives BottomAd.
             */
            fun parse(bucketId: String?): BucketType {
                return (values().find { it.bucketId.id == bucketId })
                    ?: OverlayAd
            }
        }
    }

    override fun loadBucketType(context: Context): BucketType {
        return BucketType.parse(loadMFNBucketId(context))
    }
}
