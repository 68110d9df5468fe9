/*
 * An alert panel that, on construction, builds a CloseTimeStore from its context and inflates
 * R.layout.emg1 into itself, so its children can be found by id right away; it also holds a close
 * callback that EmgViews assigns.
 */
package jp.co.weltalin.android.appnativeemg.appnativeemg

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.weltalin.android.appnativeemg.R
import jp.co.weltalin.android.appnativeemg.appnativeemg.infra.CloseTimeStore
import jp.co.weltalin.android.appnativeemg.appnativeemg.vo.Emg

/**
 * 災害情報View
 */
class Emg1View : ConstraintLayout {

    /**
     * Takes the Emg being closed; it stays null until EmgViews.setCloseListener sets it.
     */
    var onCLoseListener: ((Emg) -> Unit)? = null
    @JvmField val closeTimeStore: CloseTimeStore

    init {
        closeTimeStore = CloseTimeStore(context)
        LayoutInflater.from(context).inflate(R.layout.emg1, this)
    }

    /** A child view by id, as the binder looks them up. */
    fun findCachedView(id: Int): View? = findViewById(id)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
