/*
 * Exposes four load calls that each build an emitter from this instance, the ad unit id and, for
 * the two bucket variants, a bucket id, then pass that emitter to b to get the returned value.
 * yjNativeAdClientBuilder makes a YJNativeAdClient with logging off, an accessToken that depends
 * on login state, and a request listener that forwards SDK errors and load completion to the
 * lambdas it is given.
 */
package jp.co.weltalin.android.finance.data.infrastructure.ad

import android.content.Context

import jp.co.weltalin.android.ads.YJAdRequestListener
import jp.co.weltalin.android.ads.YJNativeAdClient
import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.data.infrastructure.login.LoginInfrastructure
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.presentation.utils.miffy.BucketId

import k.b.a.b.i_2
import k.b.a.e.e.c.b

import app.finance.data.source.ad.nativead.rx.emitter.NativeAdEmitter
import app.finance.data.source.ad.nativead.rx.emitter.NativeAdWithBucketEmitter
import app.finance.data.source.ad.nativead.rx.emitter.NativeAdsEmitter
import app.finance.data.source.ad.nativead.rx.emitter.NativeAdsWithBucketEmitter

class YjNativeAdInfrastructureImpl(
    private val loginInfrastructure: LoginInfrastructure,
    private val context: Context
) : YjNativeAdInfrastructure {

    /**
     * bucketId is only handed on to the emitter; the single-ad and list variants differ only in
     * which emitter type is built.
     */
    override fun loadNativeAd(ydnAdUnitId: YdnAdUnitId, bucketId: BucketId): i_2<YJNativeAdData> {
        return b(NativeAdWithBucketEmitter(this, ydnAdUnitId, bucketId))
    }

    override fun loadNativeAdWithoutBucket(ydnAdUnitId: YdnAdUnitId): i_2<YJNativeAdData> {
        return b(NativeAdEmitter(this, ydnAdUnitId))
    }

    override fun loadNativeAdList(ydnAdUnitId: YdnAdUnitId): i_2<List<YJNativeAdData>> {
        return b(NativeAdsEmitter(this, ydnAdUnitId))
    }

    override fun loadNativeAdListWithBucket(
        ydnAdUnitId: YdnAdUnitId,
        bucketId: BucketId
    ): i_2<List<YJNativeAdData>> {
        return b(NativeAdsWithBucketEmitter(this, ydnAdUnitId, bucketId))
    }

    fun yjNativeAdClientBuilder(
        id: YdnAdUnitId,
        onError: (YJAdSdkErrorInfo) -> Unit,
        onLoaded: (YJNativeAdClient) -> Unit,
        onFinished: () -> Unit,
    ): YJNativeAdClient {
        // The client is built from the stored context and id.id.
        return YJNativeAdClient(context, id.id).apply {
            setLoggingEnabled(false)
            // The user id is set only when the user is logged in. Otherwise the field is null.
            accessToken = if (loginInfrastructure.isLoggedIn()) loginInfrastructure.getUserId() else null
            adRequestListener = object : YJAdRequestListener {
                // The SDK error info reaches onError unchanged.
                override fun onAdError(error: YJAdSdkErrorInfo) = onError(error)
                // this@apply is the new client, so onLoaded receives the same instance this
                // builder returns.
                override fun onAdLoaded() = onLoaded(this@apply)
            }
        }
    }
}
