package jp.co.weltalin.android.finance.presentation.ranking.stockincentive

import android.widget.ImageView
import com.squareup.picasso.Picasso
import jp.co.weltalin.android.finance.domain.entity.ranking.Ranking
import jp.co.weltalin.android.finance.domain.entity.ranking.RankingGroup
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.RankingStockIncentiveThumbnail

/**
 * Rank badge text size by the rank's group, the sizes the top fund ranking rows use: ranks 1-3,
 * then ranks of one or two digits, then three digits, then any other rank.
 */
internal fun Ranking.toTextSizeId(): Int = when (RankingGroup.fromRank(value)) {
    RankingGroup.FIRST, RankingGroup.SECOND, RankingGroup.THIRD -> 2131165940
    RankingGroup.DIGIT_1, RankingGroup.DIGIT_2 -> 2131165938
    RankingGroup.DIGIT_3 -> 2131166009
    RankingGroup.OTHER -> 2131165934
}

/**
 * Rank badge background: ranks 1-9 share one badge, every other rank the second.
 */
internal fun Ranking.toBackgroundId(): Int = when (RankingGroup.fromRank(value)) {
    RankingGroup.FIRST, RankingGroup.SECOND, RankingGroup.THIRD, RankingGroup.DIGIT_1 -> 2131230866
    RankingGroup.DIGIT_2, RankingGroup.DIGIT_3, RankingGroup.OTHER -> 2131230865
}

/**
 * Loads the thumbnail URL into the view; an empty URL clears the view instead.
 */
internal fun RankingStockIncentiveThumbnail.toImageView(imageView: ImageView) {
    if (urlString.isEmpty()) {
        Picasso.get().cancelRequest(imageView)
        imageView.setImageDrawable(null)
    } else Picasso.get().load(urlString).into(imageView)
}
