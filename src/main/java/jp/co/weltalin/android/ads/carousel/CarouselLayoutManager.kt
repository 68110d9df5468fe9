/*
 * A horizontal, non-reversed linear layout manager that requests no extra layout space at either
 * end. Only the items inside the visible area are laid out.
 */
package jp.co.weltalin.android.ads.carousel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * カルーセルLayoutManagerクラス
 */
internal class CarouselLayoutManager protected constructor() :
    LinearLayoutManager(
        null,
        RecyclerView.HORIZONTAL,
        false
    ) {
    override fun calculateExtraLayoutSpace(
        state: RecyclerView.State,
        extraLayoutSpace: IntArray) {
        // 画面外のアイテムを事前にレイアウトしない
        extraLayoutSpace[0] = 0
        extraLayoutSpace[1] = 0
    }
}
