/*
 * Serves as the sealed base of the experiment singletons: each subclass supplies a key and maps
 * the bucket string read here into its enum. loadMFNBucketId reads the cached experiment and, on a
 * miss, sends a request for that key but returns null, so the subclass parse uses its default
 * bucket for that call.
 */
package jp.co.weltalin.android.finance.presentation.utils.miffy

import android.content.Context

import jp.co.weltalin.android.finance.domain.entity.logging.MTestId
import jp.co.weltalin.android.mfn.MFN

import app.mfn.cache.ExperimentBuckets
import app.mfn.cache.ExperimentCallbackUtil
import app.mfn.cache.ExperimentManager
import app.mfn.cache.ExperimentRequester
import app.mfn.cache.MfnLog

/**
 * MFNのAPIをラップしてバケットIDを取得することができるクラス
 */
sealed class MiffyObject<T> {

    abstract val experimentId: ExperimentId

    fun loadMFNBucketId(context: Context): String? {
        val repo = MFN.experiment(context, experimentId.id)
        return with(repo) {
            // All four values must be present and the key non-empty; otherwise no lookup or
            // request happens and the result is null.
            if (this.context != null && key.isNullOrEmpty() == false && mode != null && params != null) {
                ExperimentManager.getExperiment(this.context, key, mode, forceRefresh, source)
                    ?: run {
                        MfnLog.logVerbose("キャッシュに $key が存在しません。APIサーバにリクエストします。")
                        val bucketParameters = listOf(key)
                        val json = ExperimentBuckets.toJson(
                            ExperimentBuckets.create(
                                mode,
                                params,
                                bucketParameters,
                                ExperimentCallbackUtil.getAppVersion(this.context)
                            )
                        )
                        // A null JSON means the parameters could not be serialized, so the request
                        // is skipped and only logged.
                        if (json == null) {
                            MfnLog.logInfo(String.format("リクエストを中止しました。パラメータの形式が不正です : %s", params.toString()))
                        } else {
                            ExperimentRequester(
                                this.context,
                                maxAgeSeconds,
                                null,
                                bucketParameters
                            ).sendRequest(variant, json.toString(), mode, source, storedAt)
                        }
                        // Both branches yield null, so a cache miss never produces a bucket from
                        // this call.
                        null
                    }
            } else null
        }?.bucketId
    }
    /**
     * Asks MFN for an ID from a list holding only this experiment's key and wraps it as MTestId.
     */
    fun loadMFNTestId(context: Context): MTestId {
        val id = MFN.getMtestId(context, listOf(experimentId.id))
        return MTestId(id)
    }

    abstract fun loadBucketType(context: Context): T

    companion object {
        /**
         * Collects every sealed subclass's key by reflection; requireNoNulls throws if any
         * subclass is not an object.
         */
        val experimentIds = MiffyObject::class.sealedSubclasses.map { kclass ->
            kclass.objectInstance?.experimentId
        }.requireNoNulls().toList()
    }
}
