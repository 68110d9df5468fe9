/*
 * Resolves the cached MFN bucket for experiment mfn_10294 into NonAppeal ("ctrl") or Appeal
 * ("test").
 */
package jp.co.weltalin.android.finance.presentation.utils.miffy

import android.content.Context

object MiffyAppealReviewDialog : MiffyObject<MiffyAppealReviewDialog.BucketType>() {

    override val experimentId = ExperimentId("mfn_10294")

    enum class BucketType(val bucketId: BucketId) {
        NonAppeal(BucketId("ctrl")),
        Appeal(BucketId("test")),
        ;
        companion object {
            /**
             * Null or an unknown string falls back to Appeal, the "test" bucket, so only an exact
             * "ctrl" gives NonAppeal.
             */
            fun parse(bucketId: String?): BucketType {
                return values().find { it.bucketId.id == bucketId } ?: Appeal
            }
        }
    }

    override fun loadBucketType(context: Context): BucketType {
        return BucketType.parse(loadMFNBucketId(context))
    }
}
