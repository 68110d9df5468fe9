/*
 * A horizontal row of period options whose selection is drawn by selectPeriod. Each direct child
 * is treated as a RelativeLayout tagged with its period. The option whose tag equals the given
 * term is styled as selected, and all others are reset. Only the ImageView and TextView children
 * of each option are restyled; other children are left as they are.
 */
package jp.co.weltalin.android.finance.presentation.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import jp.co.weltalin.android.finance.R

/**
 * 期間選択用のレイアウトクラス.
 */
class YFinChartHorizontalPeriodView : LinearLayout {
    constructor(context: Context?) : super(context)

    /**
     * 選択した期間を反映させる.
     *
     * @param term 期間
     */
    fun selectPeriod(term: String) {
        // formID and nonFormID are the background colors for selected and unselected options.
        // defaultColor and nonDefaultColor are the matching text colors.
        val formID = ContextCompat.getColor(getContext(), R.color.gray_light_150)
        val nonFormID = ContextCompat.getColor(getContext(), R.color.gray_light_175)
        val nonDefaultColor = ContextCompat.getColor(getContext(), R.color.gray_500)
        val defaultColor = ContextCompat.getColor(getContext(), R.color.white)
        // Every child is cast to RelativeLayout, so any other view type placed here throws
        // ClassCastException.
        for (i in (0 until childCount)) {
            // The tag is compared with equals against the term. If no tag matches, every option
            // ends up styled as unselected.
            when {
                // 選択した期間の見た目を設定
                (getChildAt(i) as RelativeLayout).tag == term -> {
                    (getChildAt(i) as RelativeLayout).setBackgroundColor(formID)
                    (0 until (getChildAt(i) as RelativeLayout).childCount).map { (getChildAt(i) as RelativeLayout).getChildAt(it) }
                        .forEach { view ->
                            when (view) {
                                is ImageView -> {
                                    // Only the selected option shows its image children.
                                    view.visibility = View.VISIBLE
                                }
                                is TextView -> {
                                    view.setTextColor(defaultColor)
                                    view.setTypeface(null, Typeface.BOLD)
                                }
                            }
                        }
                }
                // 未選択の場合の見た目を設定
                else -> {
                    (getChildAt(i) as RelativeLayout).setBackgroundColor(nonFormID)
                    (0 until (getChildAt(i) as RelativeLayout).childCount).map { (getChildAt(i) as RelativeLayout).getChildAt(it) }
                        .forEach { view ->
                            when (view) {
                                is ImageView -> {
                                    // Every option is fully restyled on each call, so an option
                                    // that was selected before returns to the unselected look when
                                    // another period is chosen.
                                    view.visibility = View.GONE
                                }
                                is TextView -> {
                                    view.setTextColor(nonDefaultColor)
                                    view.setTypeface(null, Typeface.NORMAL)
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * XML inflation uses this two-argument constructor.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
