/*
 * Keeps the child's bottom padding equal to the app bar's total scroll range plus its current top,
 * so content pushed down by the app bar can still reach the bottom edge. CoordinatorLayout selects
 * AppBarLayout as the dependency through layoutDependsOn and then calls onDependentViewChanged on
 * each app bar move.
 */
package jp.co.weltalin.android.finance.presentation.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

/**
 * AppBarLayoutのスクロール位置に合わせて、子Viewの下部paddingを調整するBehavior
 */
class FixScrollingFooterBehavior : AppBarLayout.ScrollingViewBehavior {

    constructor() : super()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 依存先が[AppBarLayout]の場合のみこちらのロジックを使う
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    /**
     * AppBarLayoutの位置とスクロール範囲から求めた値を子Viewの下部paddingに反映する
     */
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // The cast throws ClassCastException for any other dependency; layoutDependsOn accepts only
        // AppBarLayout.
        val appBarLayout = dependency as AppBarLayout
        // The superclass call keeps the standard offset of the scrolling view below the app bar
        // before the padding is adjusted.
        super.onDependentViewChanged(parent, child, dependency)
        val scrollRange = appBarLayout.totalScrollRange
        // Example: range 200 and top -50 give padding 150; fully collapsed at top -200 gives 0.
        val distance = scrollRange + appBarLayout.top
        // Padding and relayout happen only on change, and the result tells CoordinatorLayout
        // whether the child changed.
        val updated = distance != child.paddingBottom
        if (updated) {
            child.setPadding(
                child.paddingLeft, child.paddingTop, child.paddingRight, distance
            )
            child.requestLayout()
        }
        return updated
    }
}
