/*
 * Defines the base for a ranked fund list adapter, whose subclasses supply view holders that bind
 * one Content item, take a whole Content list through submitContents and switch the trailing
 * footer through bindFooter. Content mixes a header, ranking rows and two footer kinds. Footer
 * carries only the two footer states. Shared helpers map each RankingGroup to an icon and a
 * background value.
 */
package jp.co.weltalin.android.finance.presentation.ranking.fund

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.ranking.RankingGroup

abstract class RankingFundAdapter : RecyclerView.Adapter<RankingFundAdapter.RankingFundViewHolder>() {

    /**
     * Inner, so each holder can reach the enclosing adapter's helpers such as getIconRes and
     * getBackgroundRes.
     */
    abstract inner class RankingFundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(content: Content)
    }

    /**
     * The top three places and DIGIT_1 get one icon, and DIGIT_2, DIGIT_3 and OTHER get the other;
     * with no else branch, a new group will not compile until it is mapped here.
     */
    fun getIconRes(rankingGroup: RankingGroup) = when (rankingGroup) {
        RankingGroup.FIRST, RankingGroup.SECOND, RankingGroup.THIRD, RankingGroup.DIGIT_1 -> {
            R.drawable.ic_sear
        }
        RankingGroup.DIGIT_2, RankingGroup.DIGIT_3, RankingGroup.OTHER -> {
            R.drawable.ic_sticker
        }
    }

    /**
     * DIGIT_1 shares the top groups' icon but DIGIT_2's background, so the two mappings split at
     * different groups.
     */
    fun getBackgroundRes(rankingGroup: RankingGroup) = when (rankingGroup) {
        RankingGroup.FIRST, RankingGroup.SECOND, RankingGroup.THIRD -> {
            2131165940
        }
        RankingGroup.DIGIT_1, RankingGroup.DIGIT_2 -> {
            2131165938
        }
        RankingGroup.DIGIT_3 -> {
            2131166009
        }
        RankingGroup.OTHER -> {
            2131165934
        }
    }

    abstract fun submitContents(contents: List<Content>)
    abstract fun bindFooter(footer: Footer)

    sealed class Content {
        object Header : Content()
        class Ranking(val ranking: RankingFundContract.RankingFundViewData) : Content()
        object LoadingFooter : Content()
        object CompleteFooter : Content()
    }

    sealed class Footer {
        object Loading : Footer()
        object Complete : Footer()
    }

    interface ViewAttachedToWindowListener {
        fun onViewAttachedToWindow()
    }
}
