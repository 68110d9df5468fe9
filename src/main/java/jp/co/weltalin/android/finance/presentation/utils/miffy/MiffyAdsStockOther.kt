/*
 * Resolves the cached MFN bucket for experiment mfn_39783 into Invisible or Visible, using the
 * loading in MiffyObject.
 */
package jp.co.weltalin.android.finance.presentation.utils.miffy

import android.content.Context

object MiffyAdsStockOther : MiffyObject<MiffyAdsStockOther.BucketType>() {

    override val experimentId = ExperimentId("mfn_39783")

    enum class BucketType(val bucketId: BucketId) {
        Invisible(BucketId("mfn_39783_A")),
        Visible(BucketId("mfn_39783_B")),
        ;

        companion object {
            /**
             * The match on bucketId is exact; null or any other string falls back to Invisible,
             * and "mfn_39783_B" gives Visible.
             */
            fun parse(bucketId: String?): BucketType {
                return values().find { it.bucketId.id == bucketId }
                    ?: Invisible
            }
        }
    }

    override fun loadBucketType(context: Context): BucketType {
        return BucketType.parse(loadMFNBucketId(context))
    }
}
