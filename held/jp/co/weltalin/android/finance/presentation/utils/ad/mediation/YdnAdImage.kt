/*
 * Wraps one native ad's data as an image object. Its drawable is built on each call to a() from
 * the same string that init parses into the Uri. b() always returns 1.0.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri

import h.d.b.d.a.q.a
import h.g.b.t

import jp.co.weltalin.android.ads.data.YJNativeAdData

class YdnAdImage internal constructor(
    private val context: Context,
    private val adData: YJNativeAdData
) : a() {
    private val uri: Uri?

    override fun a(): Drawable? {
        // Any Throwable from the chained call or from the BitmapDrawable constructor gives null
        // instead of propagating.
        return try {
            BitmapDrawable(
                context.resources,
                t.d().g(adData.f.a).c()
            )
        } catch (throwable: Throwable) {
            null
        }
    }

    override fun b(): Double {
        return 1.0
    }

    override fun c(): Uri? = uri

    init {
        // A null or empty string leaves uri null, so c() returns null rather than an empty Uri.
        uri = adData.f.a.takeIf { !it.isNullOrEmpty() }?.let { Uri.parse(it) }
    }

    companion object
}
