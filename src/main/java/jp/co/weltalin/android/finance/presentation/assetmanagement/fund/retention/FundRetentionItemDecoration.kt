/*
 * Decides per row whether the standard vertical divider offset applies or the offset is cleared.
 * Category headers get it unless their asset type is UNKNOWN. Fund rows get it unless they are
 * near the end of their category, and other holders get none.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.AssetType

/**
 * ファンドの投資信託一覧のカテゴリ間に境界線を設けるDecoration
 */
internal class FundRetentionItemDecoration(context: Context) :
    DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

    init {
        // If the resource resolves to null, DividerItemDecoration's default drawable stays.
        ContextCompat.getDrawable(context, R.drawable.recycler_divider)?.let(this::setDrawable)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val holder = parent.getChildViewHolder(view)
        val position = parent.getChildAdapterPosition(view)
        when (holder) {
            is FundRetentionAdapter.CategoryHeader -> {
                // A CategoryHeader whose item is not a Header throws IllegalArgumentException
                // instead of getting no offset.
                when (val content = (parent.adapter as FundRetentionAdapter).items[position]) {
                    // 資産種別が不明なヘッダーは除く
                    is FundRetentionAdapter.Content.Header -> if (content.fundCategory.assetType != AssetType.UNKNOWN) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // The return keeps setEmpty below from wiping the offset that super just
                        // set.
                        return
                    }
                    else -> throw IllegalArgumentException("Failed requirement.".toString())
                }
            }
            is FundRetentionAdapter.FundRetentionViewHolder -> {
                // カテゴリ内の末尾付近の項目には境界線を付けない
                val assetType = when (val content = (parent.adapter as FundRetentionAdapter).items[position]) {
                    is FundRetentionAdapter.Content.Fund -> content.fund.run { assetType to categoryIndex }
                    else -> throw IllegalArgumentException("Failed requirement.".toString())
                }

                // This is the size of the matching group, not its last index, or null when no
                // group matches, in which case the row gets no offset.
                val assetTypeLastIndex = (parent.adapter as FundRetentionAdapter).contents
                    .find { it.first == assetType.first }?.second?.size
                // For a group of 5, 5 - 3 = 2, so indices 0 to 2 get a divider and 3 and 4 do not.
                // A group of 2 or fewer gives none.
                if (assetTypeLastIndex != null && assetType.second <= assetTypeLastIndex - 3) {
                    super.getItemOffsets(outRect, view, parent, state)
                    return
                }
            }
        }
        // Reached by other holder types and by rows that failed their test.
        outRect.setEmpty()
    }
}
