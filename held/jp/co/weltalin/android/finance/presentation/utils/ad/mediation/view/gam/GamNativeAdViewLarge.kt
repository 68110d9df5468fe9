/*
 * Binds a native ad object to an inflated Google Mobile Ads NativeAdView in one of three shapes: a
 * single full image, an install layout with icon and button, or a content layout with headline,
 * body and advertiser. d() casts the incoming value, picks the shape from which fields the ad
 * carries, shows or hides the matching view groups, and registers the asset views on the
 * NativeAdView. It then copies text and drawables into those views. Every child lookup goes
 * through findCachedView, which keeps found views in viewCache so repeated lookups skip
 * findViewById.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.gam

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.nativead.NativeAdView

import g.s.v

import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.ads.sharedlib.omsdk.VerificationScript
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.ParcelableWrapper
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.YdnOmSdkSerializer

class GamNativeAdViewLarge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), v {

    init {
        // The layout is inflated into this view during construction, so every id that d() looks up
        // must exist in that layout.
        LayoutInflater.from(context).inflate(2131493329, this)
    }

    override fun d(value: Any?) {
        // A null value returns without touching the views. A non-null value of another type makes
        // the cast throw ClassCastException.
        val nativeAd = value as h.d.b.d.a.v.a? ?: return
        findCachedView<NativeAdView>(R.id.gamAdViewLarge).setNativeAd(nativeAd)
        // The full-image shape is chosen only when e(), b() and a() are all null or empty and f()
        // is null. If e() is "Sale" and everything else is empty, the code goes to the install or
        // content branch instead.
        if (nativeAd.e().isNullOrEmpty() &&
            nativeAd.b().isNullOrEmpty() &&
            nativeAd.a().isNullOrEmpty() &&
            nativeAd.f() == null
        ) {
            // also returns the NativeAdView itself, so setImageView registers the full image on
            // the ad view after the visibility changes.
            findCachedView<NativeAdView>(R.id.gamAdViewLarge).also {
                it.findViewById<ImageView>(R.id.imageViewGamFullImageAd).visibility = View.VISIBLE
                it.findViewById<ConstraintLayout>(R.id.constraintLayoutGamAdContents).visibility = View.GONE
            }.setImageView(findCachedView<ImageView>(R.id.imageViewGamFullImageAd))
            // firstOrNull gives null when the image list from g() is empty, which clears any
            // drawable left from an earlier binding.
            findCachedView<NativeAdView>(R.id.gamAdViewLarge).findViewById<ImageView>(R.id.imageViewGamFullImageAd).setImageDrawable(nativeAd.g().firstOrNull()?.a())
        } else if (!nativeAd.h().isNullOrEmpty()) {
            // Each branch sets every visibility flag it depends on. This view can be bound again
            // with an ad of a different shape, and the groups hidden by the previous shape must be
            // restored.
            findCachedView<NativeAdView>(R.id.gamAdViewLarge).also {
                it.findViewById<ImageView>(R.id.imageViewGamFullImageAd).visibility = View.GONE
                it.findViewById<ConstraintLayout>(R.id.constraintLayoutGamAdContents).visibility = View.VISIBLE
                it.findViewById<ConstraintLayout>(R.id.constraintLayoutGamAdContent).visibility = View.GONE
                it.findViewById<ConstraintLayout>(R.id.constraintLayoutGamAdInstallContent).visibility = View.VISIBLE
            }.also {
                it.setImageView(findCachedView<ImageView>(R.id.imageViewGamAdImage))
                it.setHeadlineView(findCachedView<TextView>(R.id.textViewGamAdInstallHeadline))
                it.setIconView(findCachedView<ImageView>(R.id.imageViewGamAdInstallIcon))
                it.setCallToActionView(findCachedView<TextView>(R.id.textViewGamAdInstallButton))
            }
            findCachedView<NativeAdView>(R.id.gamAdViewLarge).findViewById<ImageView>(R.id.imageViewGamAdImage).setImageDrawable(nativeAd.g().firstOrNull()?.a())
            findCachedView<NativeAdView>(R.id.gamAdViewLarge).findViewById<TextView>(R.id.textViewGamAdInstallHeadline).text = nativeAd.e()
            findCachedView<NativeAdView>(R.id.gamAdViewLarge).findViewById<ImageView>(R.id.imageViewGamAdInstallIcon).setImageDrawable(nativeAd.f()?.a())
            // The button text changes only when c() is non-empty. Otherwise the button keeps
            // whatever text it already had, from the layout or from a previous ad.
            if (!nativeAd.c().isNullOrEmpty()) {
                findCachedView<NativeAdView>(R.id.gamAdViewLarge).findViewById<TextView>(R.id.textViewGamAdInstallButton).text = nativeAd.c()
            }
        } else {
            findCachedView<NativeAdView>(R.id.gamAdViewLarge).also {
                it.findViewById<ImageView>(R.id.imageViewGamFullImageAd).visibility = View.GONE
                it.findViewById<ConstraintLayout>(R.id.constraintLayoutGamAdContents).visibility = View.VISIBLE
                it.findViewById<ConstraintLayout>(R.id.constraintLayoutGamAdContent).visibility = View.VISIBLE
                it.findViewById<ConstraintLayout>(R.id.constraintLayoutGamAdInstallContent).visibility = View.GONE
            }.also {
                it.setImageView(findCachedView<ImageView>(R.id.imageViewGamAdImage))
                it.setHeadlineView(findCachedView<TextView>(R.id.textViewGamAdHeadline))
                it.setBodyView(findCachedView<TextView>(R.id.textViewGamAdBody))
                it.setAdvertiserView(findCachedView<TextView>(R.id.textViewGamAdAdvertiser))
            }
            // Rebuild the YDN ad data (OM SDK script and verification scripts) from the ad's extras
            val bundle: Bundle = nativeAd.d()
            // Any missing key or null field makes requireNotNull throw inside runCatching, so the
            // result becomes null. One incomplete verification entry discards the whole object.
            val yjNativeAdData = runCatching {
                // The bundle needs this class loader before ParcelableWrapper entries can be read
                // from it.
                bundle.classLoader = YdnOmSdkSerializer::class.java.classLoader
                val omSdkJs = requireNotNull(bundle.getString("KEY_OM_SDK_JS"))
                val verificationScripts = requireNotNull(bundle.getParcelableArrayList<ParcelableWrapper>("KEY_VERIFICATION_SCRIPT"))
                YJNativeAdData().apply {
                    C = omSdkJs
                    D = verificationScripts.map {
                        VerificationScript(
                            requireNotNull(it.vendorKey),
                            requireNotNull(it.resourceUrl),
                            requireNotNull(it.verificationParameters)
                        )
                    }
                }
            }.getOrNull()
            // A successful decode limits the headline to 2 lines and shows the body. A failed
            // decode allows 3 headline lines, hides the body and shows textViewGamAd instead.
            if (yjNativeAdData != null) {
                findCachedView<NativeAdView>(R.id.gamAdViewLarge).findViewById<TextView>(R.id.textViewGamAdHeadline).maxLines = 2
                findCachedView<NativeAdView>(R.id.gamAdViewLarge).findViewById<TextView>(R.id.textViewGamAdBody).visibility = View.VISIBLE
                findCachedView<NativeAdView>(R.id.gamAdViewLarge).findViewById<TextView>(R.id.textViewGamAd).visibility = View.GONE
            } else {
                findCachedView<NativeAdView>(R.id.gamAdViewLarge).findViewById<TextView>(R.id.textViewGamAdHeadline).maxLines = 3
                findCachedView<NativeAdView>(R.id.gamAdViewLarge).findViewById<TextView>(R.id.textViewGamAdBody).visibility = View.GONE
                findCachedView<NativeAdView>(R.id.gamAdViewLarge).findViewById<TextView>(R.id.textViewGamAd).visibility = View.VISIBLE
            }
            findCachedView<NativeAdView>(R.id.gamAdViewLarge).findViewById<ImageView>(R.id.imageViewGamAdImage).setImageDrawable(nativeAd.g().firstOrNull()?.a())
            findCachedView<NativeAdView>(R.id.gamAdViewLarge).findViewById<TextView>(R.id.textViewGamAdHeadline).text = nativeAd.e()
            findCachedView<NativeAdView>(R.id.gamAdViewLarge).findViewById<TextView>(R.id.textViewGamAdBody).text = nativeAd.b()
            findCachedView<NativeAdView>(R.id.gamAdViewLarge).findViewById<TextView>(R.id.textViewGamAdAdvertiser).text = nativeAd.a()
        }
    }

    /**
     * This map is initialised after the init block runs, so findCachedView must not be called
     * during construction.
     */
    private val viewCache = LinkedHashMap<Int, View?>()

    /**
     * The cast to T cannot be checked at runtime, so callers must request the type that the id
     * really has in the layout.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(@IdRes id: Int): T {
        var view = viewCache[id]
        // A lookup that returns null is not stored, so a later call tries findViewById again for
        // that id.
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }
}
