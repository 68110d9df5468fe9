package jp.co.weltalin.android.finance.presentation.utils.miffy

import android.content.Context

object MiffyUiStockDetail : MiffyObject<MiffyUiStockDetail.BucketType>() {
    override val experimentId: ExperimentId = ExperimentId("mfn_43928")

    /**
     * Bucket ids must stay distinct, since parse returns the first match.
     */
    enum class BucketType(val bucketId: BucketId) {
        Previous(BucketId("mfn_43928_A")),
        NewUi(BucketId("mfn_43928_B"));

        companion object {
            /**
             * Any id matching neither bucket falls back to NewUi, not Previous.
             */
            fun parse(bucketId: String?) = values().firstOrNull { it.bucketId.id == bucketId } ?: NewUi
        }
    }

    override fun loadBucketType(context: Context): BucketType = BucketType.parse(loadMFNBucketId(context))
}
