/*
 * Base for ad views that observe nullable YJNativeAdData, so each view can be registered as an
 * Observer. On null, onChanged hides the binding root. Otherwise it shows the root, lets the
 * subclass fill the layout through showAdData, replaces adIMark.adIcon's contents with a new SDK
 * i-icon whose mute action opens the opt-out URL, and fades the view in. openUrl starts an
 * ACTION_VIEW intent and shows a toast when no activity can handle it.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.ui.binding.AdRightIconBinding
import androidx.lifecycle.Observer
import jp.co.weltalin.android.ads.YJIIconListener
import jp.co.weltalin.android.ads.YJRightIIconView
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R

/**
 * YDN広告のView(AndroidMediation経由)
 **/
abstract class AbstractYjNativeAdYdnView : ConstraintLayout, Observer<YJNativeAdData?> {

    /**
     * Each subclass supplies this as a layout inflated into itself; its root is what onChanged
     * shows or hides.
     */
    abstract val binding: ViewDataBinding
    abstract val adIMark: AdRightIconBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * YJNativeAdDataの表示
     */
    abstract fun showAdData(adData: YJNativeAdData)

    override fun onChanged(data: YJNativeAdData?) {
        // Null hides the root and returns before showAdData, so the earlier ad's content,
        // listeners and i-icon stay in place under the hidden root.
        if (data == null) {
            binding.root.visibility = View.GONE
            return
        }

        binding.root.visibility = View.VISIBLE

        showAdData(data)

        // アイコンレイアウトを生成して広告のオプトアウトを制御します
        val imgView = YJRightIIconView(
            context,
            data.imarkText,
            data.imarkOptoutUrl,
            object : YJIIconListener {
                override fun onMute(optOutUrl: String) {
                    openUrl(optOutUrl)
                }
            },
            false
        )

        // Clearing first keeps a single i-icon when the same view receives data several times.
        adIMark.adIcon.removeAllViews()
        adIMark.adIcon.addView(imgView)

        // Viewのデータが更新された場合にフワッとフェードインさせる
        val anim = AnimationUtils.loadAnimation(context, R.anim.fade_in_table)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(p0: Animation?) {
                visibility = View.VISIBLE
            }

            // The view is set INVISIBLE when the fade starts and VISIBLE when it ends, so its
            // visibility reads VISIBLE again only after the animation finishes.
            override fun onAnimationStart(p0: Animation?) {
                visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(p0: Animation?) {
                // do nothing.
            }
        })

        startAnimation(anim)
    }

    fun openUrl(urlStr: String) {
        if (urlStr.isEmpty()) {
            return
        }

        val webIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(urlStr)
        ).apply {
            // NEW_TASK is required for startActivity when the view's context is not an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        runCatching {
            context.startActivity(webIntent)
        }.onFailure {
            // Only ActivityNotFoundException shows the no-browser toast; runCatching catches any
            // other failure and drops it.
            if (it is ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    R.string.no_browser_message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
