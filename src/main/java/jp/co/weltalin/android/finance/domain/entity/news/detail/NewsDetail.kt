/*
 * Bundles one article's wrapped fields, its related articles and a StocksPrices value into a
 * single data class compared field by field.
 */
package jp.co.weltalin.android.finance.domain.entity.news.detail

import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksPrices

data class NewsDetail(
    val media: Media,
    val category: Category,
    val headline: Headline,
    val paragraphs: Paragraphs,
    val createTime: CreateTime,
    val isPaidArticle: IsPaidArticle,
    val relatedArticles: RelatedArticles,
    val selvoZoPrices: StocksPrices
)
