/*
 * A ViewPager that ignores touch entirely. Both touch handlers return false, so swipes never
 * change pages, and pages change only from code such as setCurrentItem.
 */
package jp.co.weltalin.android.finance.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * 株価ランキング用の、タッチ操作でページ送りしないViewPager.
 */
class YFinStockRankingViewPager : ViewPager {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
