/*
 * Copies one native ad's data into its base class's fields at construction, and opens an ad URL
 * when a view is clicked. A click on the view with id details opens the opt-out URL, and any other
 * view opens the landing page URL. An empty URL does nothing.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import h.d.b.d.a.u.r

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R

class YdnUnifiedNativeAdMapper internal constructor(
    private val context: Context,
    private val adData: YJNativeAdData
) : r() {
    override fun a(view: View) {
        when (view.id) {
            R.id.details -> {
                c(adData.imarkOptoutUrl)
            }
            else -> {
                c(adData.lpUrl)
            }
        }
    }

    /**
     * The new-task flag lets the activity start from a non-Activity context. Only an
     * ActivityNotFoundException shows the toast; any other failure is silently dropped.
     */
    private fun c(launchUrl: String) {
        if (launchUrl.isEmpty()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(launchUrl)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        kotlin.runCatching { context.startActivity(intent) }
            .exceptionOrNull()
            ?.takeIf { it is ActivityNotFoundException }
            ?.let { Toast.makeText(context, R.string.error_msg_130, Toast.LENGTH_SHORT).show() }
    }

    init {
        a_4 = adData.c
        c = adData.d
        e = adData.o
        // Falls back to i when k is null or empty, so k = "" yields i.
        f = adData.k?.takeIf { !it.isNullOrEmpty() } ?: adData.i
        b_4 = listOf(YdnAdImage(context, adData))
        g = -1.0
        adData.r?.let { i = it }
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent and not attached.
        val view = inflater.inflate(2131493334, null, false)
        k = view
        // Stores adData.C under KEY_OM_SDK_JS. Each verification script is copied into a
        // ParcelableWrapper so that the whole list fits a parcelable ArrayList.
        m_3 = Bundle().apply {
            putString("KEY_OM_SDK_JS", adData.C)
            val verificationScripts = adData.verificationScript
            val verificationScriptList = verificationScripts.map {
                ParcelableWrapper(it.a, it.b, it.c)
            }
            putParcelableArrayList("KEY_VERIFICATION_SCRIPT", ArrayList(verificationScriptList))
        }
    }
}
