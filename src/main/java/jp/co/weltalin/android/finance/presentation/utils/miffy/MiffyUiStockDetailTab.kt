/*
 * Maps the id from loadMFNBucketId for experiment mfn_46463 onto a BucketType and also exposes
 * that raw id.
 */
package jp.co.weltalin.android.finance.presentation.utils.miffy

import android.content.Context

object MiffyUiStockDetailTab : MiffyObject<MiffyUiStockDetailTab.BucketType>() {

    const val ULT_AB_TEST_KEY = "ab46463"

    enum class BucketType(
        val bucketId: BucketId
    ) {
        Old(BucketId("mfn_46463_A")),
        New(BucketId("mfn_46463_B"));

        companion object {
            /**
             * A null or unmatched id yields Old.
             */
            fun parse(bucketId: String?): BucketType {
                return BucketType.values()
                    .find { it.bucketId.id == bucketId }
                    ?: Old
            }
        }
    }

    override val experimentId = ExperimentId("mfn_46463")

    override fun loadBucketType(context: Context): BucketType {
        return BucketType.parse(loadMFNBucketId(context))
    }

    /**
     * Returns the id unparsed, so callers can tell a null or unknown id apart from a real Old
     * bucket.
     */
    fun getBucketId(context: Context): String? {
        return loadMFNBucketId(context)
    }
}
