/*
 * Lets a RecyclerView reorder rows only by dragging up or down, with swiping turned off. On each
 * drag step, the source and target adapter positions go to ActionContract.moveItem.
 */
package jp.co.weltalin.android.finance.customtabs

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class YFinRecycleViewDragHelper(contact: ActionContract):
    ItemTouchHelper.Callback() {
    val actionContract = contact

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        // Swipe flags of 0 turn off swiping, so onSwiped below is never reached.
        return makeMovementFlags(dragFlags,0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // 移動元のポジション
        val fromPos = viewHolder.adapterPosition
        // 移動先のポジション
        val toPos = target.adapterPosition

        actionContract.moveItem(fromPos, toPos)

        // Returns true whatever moveItem did, so the helper treats every drag step as an accepted
        // move.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    /**
     * moveItem has an empty default body, so an implementer that does not override it receives
     * drag events and does nothing with them.
     */
    interface ActionContract {
        /**
         * move操作時の処理
         * @param fromPos 移動元のポジション
         * @param toPos 移動先のポジション
         */
        fun moveItem(fromPos: Int, toPos: Int) {}
    }

}
