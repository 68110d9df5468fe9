/*
 * A vertical container that inflates R.layout.emg_view into itself and treats the three alert
 * panels with ids emg1, emg2 and emg3 as a group: it reports whether any is shown and gives all
 * three the same close callback. Each lookup uses !!, so the layout must hold all three ids with
 * matching panel types.
 */
package jp.co.weltalin.android.appnativeemg.appnativeemg

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import jp.co.weltalin.android.appnativeemg.R
import jp.co.weltalin.android.appnativeemg.appnativeemg.vo.Emg

/**
 * 災害情報View
 */
class EmgViews : LinearLayout {
    val layout: LinearLayout

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, inflate returns the root, so layout is this view itself, cast to
        // LinearLayout.
        layout = inflater.inflate(R.layout.emg_view, this, true) as LinearLayout
    }

    fun isAnyEmgVisible(): Boolean =
        layout.findViewById<Emg1View>(R.id.emg1)!!.visibility == View.VISIBLE
            || layout.findViewById<Emg2View>(R.id.emg2)!!.visibility == View.VISIBLE
            || layout.findViewById<Emg3View>(R.id.emg3)!!.visibility == View.VISIBLE

    fun setCloseListener(closeListener: ((Emg) -> Unit)?) {
        layout.findViewById<Emg1View>(R.id.emg1)!!.onCLoseListener = closeListener
        layout.findViewById<Emg2View>(R.id.emg2)!!.onCLoseListener = closeListener
        layout.findViewById<Emg3View>(R.id.emg3)!!.onCLoseListener = closeListener
    }
}
