/*
 * Subclasses Thumbnail and stores the image URL as a plain string property; it is not a data
 * class.
 */
package jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive

import jp.co.weltalin.android.finance.domain.entity.utils.Thumbnail

class RankingStockIncentiveThumbnail(urlString: String) :
    Thumbnail() {
    val urlString = urlString
}
