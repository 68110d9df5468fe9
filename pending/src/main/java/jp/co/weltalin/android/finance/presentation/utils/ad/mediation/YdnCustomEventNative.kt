/*
 * Serves native ads through a custom event. requestNativeAd rejects any request whose h lacks "6",
 * reporting error code 1. Otherwise it builds a YJNativeAdClient, passes it a value from g_2.i0
 * only for a logged-in user, and starts loading with client.b(null). The client's listener then
 * forwards each loaded ad as a YdnUnifiedNativeAdMapper. On failure it logs the error and reports
 * code 0 with the SDK's code and message. The lifecycle callbacks do nothing.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation

import android.content.Context
import android.os.Bundle

import com.google.android.gms.ads.mediation.customevent.CustomEventNative

import h.d.b.d.a.a
import h.d.b.d.a.u.o_2
import h.d.b.d.a.u.t.e_2
import h.d.b.d.a.u.t.h_2
import h.d.b.d.i.a.gd
import h.d.b.d.i.a.id
import h.d.b.d.i.c.g_2

import jp.co.weltalin.android.ads.YJAdRequestListener
import jp.co.weltalin.android.ads.YJNativeAdClient
import jp.co.weltalin.android.ads.sharedlib.util.YJAdSdkLog
import jp.co.weltalin.android.ads.sharedlib.data.YJAdSdkErrorInfo
import jp.co.weltalin.android.finance.domain.entity.ad.YjNativeAdLoadFailedException
import jp.co.weltalin.cybevio.YJLoginManager

/**
 * カスタムイベント用ネイティブ広告クラス
 */
class YdnCustomEventNative : CustomEventNative {
    override fun onDestroy() {
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun requestNativeAd(
        context: Context,
        listener: e_2,
        serverParameter: String?,
        request: o_2,
        bundle: Bundle?
    ) {
        // unified native ads 以外のリクエストはエラーとする
        val gma_request = request as id
        // A request without "6" ends in this branch, and no client is ever created.
        if (gma_request.h.contains("6")) {
            // unified native ads のリクエスト
        } else {
            val errorMsg = "Failed to load ad. Request must be for unified native ads.(正常にリクエストされませんでした)"
            YJAdSdkLog.b(errorMsg)
            val error = a(
                1,
                errorMsg,
                DOMAIN_NAME
            )
            // The listener must be an h_2 whose b is a gd; otherwise the cast throws.
            val adapterListener = listener as h_2
            h.d.b.d.e.l.n.a.U1("Custom event adapter called onAdFailedToLoad.")
            (adapterListener.b as gd).e(adapterListener.a, error)
            return
        }

        val client = YJNativeAdClient(context, serverParameter)
        client.h(false)
        // A logged-out user gets g(null), so no value from g_2.i0 reaches the client.
        if (YJLoginManager.isLoggedIn(context)) {
            client.g(g_2.i0(context))
        } else {
            client.g(null)
        }
        // Assigned before client.b(null) is called at the end of this method.
        client.g = object : YJAdRequestListener {
            override fun b() {
                // Loops while f() is true, calling next() once per pass, so each ad gets its own
                // mapper and listener call. If f() is false at first, nothing is reported.
                while (client.f()) {
                    val adData = client.next()
                    val mapper = YdnUnifiedNativeAdMapper(context, adData)
                    val adapterListener = listener as h_2
                    h.d.b.d.e.l.n.a.U1("Custom event adapter called onAdLoaded.")
                    (adapterListener.b as gd).g(adapterListener.a, mapper)
                }
            }

            override fun a(errorInfo: YJAdSdkErrorInfo?) {
                // errorInfo may be null, and the message then reads "code: null, message: null".
                q.a.a.b("code: ${errorInfo?.a_4}, message: ${errorInfo?.b}")
                q.a.a.c(
                    YjNativeAdLoadFailedException(
                        errorInfo
                    )
                )
                // Code 0 here, against code 1 for a wrong request type, keeps the two failures
                // distinguishable.
                val error = a(
                    0,
                    "Failed to load ad. code: ${errorInfo?.a_4}, message: ${errorInfo?.b}",
                    DOMAIN_NAME
                )
                val adapterListener = listener as h_2
                h.d.b.d.e.l.n.a.U1("Custom event adapter called onAdFailedToLoad.")
                (adapterListener.b as gd).e(adapterListener.a, error)
            }
        }
        client.b(null)
    }

    companion object {
        private const val DOMAIN_NAME = "YdnCustomEventNative"
    }
}
