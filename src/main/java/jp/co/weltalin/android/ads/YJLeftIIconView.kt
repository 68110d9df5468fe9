/*
 * Holds a single left-aligned icon view made by IIconViewBuilder and passes its tag clicks to
 * listener.onMute with the opt-out URL. Each constructor sets builderListener before calling
 * createIconView, because the builder data captures that listener. When the view leaves the
 * window, the current builder animates its icon out.
 */
package jp.co.weltalin.android.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import jp.co.weltalin.android.ads.iicon.IIconData
import jp.co.weltalin.android.ads.iicon.IIconListener
import jp.co.weltalin.android.ads.iicon.IIconViewBuilder

class YJLeftIIconView : FrameLayout {

	private var iconViewBuilder: IIconViewBuilder? = null
	private val builderListener: IIconListener

	var listener: YJIIconListener? = null
	var darkTheme: Boolean = false

	constructor(context: Context) : super(context) {
		this.listener = null
		this.darkTheme = false
		// The listener is read when a click happens, so a listener assigned after construction
		// still receives clicks.
		builderListener = object : IIconListener {
			override fun onIconTagClick(optOutUrl: String) {
				val l = listener
				l?.onMute(optOutUrl)
			}
		}
		// Construction passes null for the icon source and the opt-out URL, and darkTheme is still
		// false here, so a theme set later applies only to later createIconView calls.
		createIconView(context, null, null)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		builderListener = object : IIconListener {
			override fun onIconTagClick(optOutUrl: String) {
				val l = listener
				l?.onMute(optOutUrl)
			}
		}
		createIconView(context, null, null)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		builderListener = object : IIconListener {
			override fun onIconTagClick(optOutUrl: String) {
				val l = listener
				l?.onMute(optOutUrl)
			}
		}
		createIconView(context, null, null)
	}

	/**
	 * Each call builds a new view and adds it as another child. iconViewBuilder then points to the
	 * newest builder, which is the only one animated out on detach.
	 */
	fun createIconView(context: Context, iconSrc: String?, optOutUrl: String?) {
		val data = IIconData(
			context,
			iconSrc,
			optOutUrl,
			this.builderListener,
			IIconViewBuilder.Alignment.LEFT,
			this.darkTheme
		)
		iconViewBuilder = IIconViewBuilder(data)
		addView((iconViewBuilder as IIconViewBuilder).build())
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		val builder = iconViewBuilder
		// Calls animateOut only when a builder exists, and only on the most recent one.
		builder?.animateOut()
	}
}
