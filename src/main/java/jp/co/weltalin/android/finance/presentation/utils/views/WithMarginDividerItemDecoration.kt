/*
 * Sets a divider drawable from resources at construction. For each item it reserves divider space
 * through DividerItemDecoration, except for the last notRequireDividerItemSizeFromEnd items, which
 * get an empty offset.
 */
package jp.co.weltalin.android.finance.presentation.utils.views

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

import jp.co.weltalin.android.finance.R

/**
 * 汎用Marginを設定した状態でDividerを表示するDecoration
 * 末尾から指定数分のアイテムに対するデバイダはスキップされる
 *
 * @param context DeviceResourceを取得するためのコンテキスト
 * @param orientation リスト形式か水平リスト形式か
 * @param notRequireDividerItemSizeFromEnd Dividerスキップカウント数
 */
class WithMarginDividerItemDecoration(
    private val context: Context,
    orientation: Int,
    private val notRequireDividerItemSizeFromEnd: Int
) : DividerItemDecoration(context, orientation) {

    init {
        // If the drawable cannot be loaded, the superclass's default divider remains in use.
        ContextCompat.getDrawable(
            context,
            R.drawable.generic_item_divider_4_8
        )?.also { drawable ->
            setDrawable(drawable)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 指定した順番より前のアイテムのみ Divider表示
        val index = parent.getChildAdapterPosition(view)
        // Without an adapter this returns early and leaves outRect as it was passed in.
        val itemCount = parent.adapter?.itemCount ?: return
        // Example: with 10 items and a skip count of 2, positions 0–7 get offsets and positions 8
        // and 9 get none.
        if (index < itemCount - notRequireDividerItemSizeFromEnd) {
            super.getItemOffsets(outRect, view, parent, state)
        } else {
            // Dividerを表示させない
            outRect.setEmpty()
        }
    }
}
