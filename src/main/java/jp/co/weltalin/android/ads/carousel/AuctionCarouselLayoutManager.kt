/*
 * A linear layout manager, never reversed, that asks RecyclerView to lay out twice contentWidth
 * beyond each edge. For example, 300px gives 600px on both sides, so nearby cards are ready before
 * they scroll into view.
 */
package jp.co.weltalin.android.ads.carousel

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class AuctionCarouselLayoutManager(
    context: Context,
    orientation: Int,
    val contentWidth: Int
) : LinearLayoutManager(
    context,
    orientation,
    false
) {
    override fun calculateExtraLayoutSpace(state: RecyclerView.State,
                                            extraLayoutSpace: IntArray
    ) {
        extraLayoutSpace[0] = contentWidth * 2
        extraLayoutSpace[1] = contentWidth * 2
    }
}
