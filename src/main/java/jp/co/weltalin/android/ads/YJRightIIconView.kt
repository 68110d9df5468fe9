/*
 * Shows a right-aligned IIcon inside a FrameLayout. Each constructor builds an IIconData with
 * Alignment.RIGHT, hands it to an IIconViewBuilder and adds the built view as a child. Clicks on
 * the icon tag reach a private OptOutListener, which passes the opt-out URL to the
 * YJIIconListener's onMute. Only the five-argument constructor supplies text, URL, listener and
 * dark theme; the others pass nulls and keep darkTheme false.
 */
package jp.co.weltalin.android.ads

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import jp.co.weltalin.android.ads.iicon.IIconData
import jp.co.weltalin.android.ads.iicon.IIconListener
import jp.co.weltalin.android.ads.iicon.IIconViewBuilder

/**
 * 右寄せのIIconを表示するView
 */
@SuppressLint("ViewConstructor")
class YJRightIIconView : FrameLayout
{
    private var listener: YJIIconListener? = null
    private var darkTheme = false
    private var iconViewBuilder: IIconViewBuilder? = null
    // Must be assigned before initIconView in every constructor, because initIconView passes it
    // into IIconData.
    private val iconListener: IIconListener

    constructor(context: Context) : super(context)
    {
        this.listener = null
        this.darkTheme = false
        this.iconListener = OptOutListener(this)
        initIconView(context, null, null)
    }

    // attrs and defStyleAttr reach only the FrameLayout superclass; icon text and URL stay null.
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        this.iconListener = OptOutListener(this)
        initIconView(context, null, null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        this.iconListener = OptOutListener(this)
        initIconView(context, null, null)
    }

    constructor(context: Context,
                iIconText: String?,
                optOutUrl: String?,
                listener: YJIIconListener?,
                isDarkTheme: Boolean) : super(context)
    {
        // listener and darkTheme are set before initIconView, so the icon is built with the
        // requested theme.
        this.iconListener = OptOutListener(this)
        this.listener = listener
        this.darkTheme = isDarkTheme
        initIconView(context, iIconText, optOutUrl)
    }

    private fun initIconView(context: Context, iIconText: String?, optOutUrl: String?)
    {
        val iconData =
            IIconData(context,
                      iIconText,
                      optOutUrl,
                      iconListener,
                      IIconViewBuilder.Alignment.RIGHT,
                      darkTheme)
        iconViewBuilder = IIconViewBuilder(iconData)
        this.addView(this.iconViewBuilder?.build())
    }

    // Calls animateOut on the builder after the superclass detach handling.
    override fun onDetachedFromWindow()
    {
        super.onDetachedFromWindow()
        if (iconViewBuilder == null)
        {
            return
        }
        iconViewBuilder?.animateOut()
    }

    // Keeps the outer view and reads its listener at click time, so a null listener makes the
    // click do nothing.
    private class OptOutListener(private val rightIconView: YJRightIIconView) : IIconListener
    {
        override fun onIconTagClick(optOutUrl: String)
        {
            rightIconView.listener?.onMute(optOutUrl)
        }
    }
}
