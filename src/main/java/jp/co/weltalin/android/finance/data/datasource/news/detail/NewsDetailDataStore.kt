/*
 * Converts a news detail response from the model layer into the domain Response and attaches stock
 * prices supplied by the caller. toResponse copies each article field into its domain wrapper,
 * hands the body to toParagraphs, and assembles a domain NewsDetail. Both functions are member
 * extensions, so they can be called only where a NewsDetailDataStore is the receiver in scope.
 */
package jp.co.weltalin.android.finance.data.datasource.news.detail

import jp.co.weltalin.android.finance.data.datasource.welnovan.WelnoVanDataStore
import jp.co.weltalin.android.finance.data.infrastructure.news.detail.NewsDetailInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.news.detail.NewsDetailRelatedItemsInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory
import jp.co.weltalin.android.finance.domain.entity.news.detail.Category
import jp.co.weltalin.android.finance.domain.entity.news.detail.CreateTime
import jp.co.weltalin.android.finance.domain.entity.news.detail.Headline
import jp.co.weltalin.android.finance.domain.entity.news.detail.Image
import jp.co.weltalin.android.finance.domain.entity.news.detail.IsPaidArticle
import jp.co.weltalin.android.finance.domain.entity.news.detail.Media
import jp.co.weltalin.android.finance.domain.entity.news.detail.Paragraph
import jp.co.weltalin.android.finance.domain.entity.news.detail.Paragraphs
import jp.co.weltalin.android.finance.domain.entity.news.detail.RelatedArticle
import jp.co.weltalin.android.finance.domain.entity.news.detail.RelatedArticles
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksPrices
import jp.co.weltalin.android.finance.domain.repository.news.detail.Response
import jp.co.weltalin.android.finance.model.NewsDetail
import jp.co.weltalin.android.finance.model.NewsDetailResponse

class NewsDetailDataStore(
    val newsDetailInfrastructure: NewsDetailInfrastructure,
    val newsDetailRelatedItemsInfrastructure: NewsDetailRelatedItemsInfrastructure,
    val systemInfrastructure: SystemInfrastructure,
    val welnoVanDataStore: WelnoVanDataStore
) {

    fun NewsDetail.toParagraphs(): Paragraphs {
        // Maps paragraphs in their original order, so an empty list gives an empty Paragraphs.
        // Each paragraph's images are mapped in order too, keeping only the caption and thumbnail
        // URL.
        val paragraphs = paragraphs.map { paragraph ->
            val images = paragraph.images.map {
                Image(it.caption, it.thumbnailUrl)
            }
            Paragraph(paragraph.headline, paragraph.body, images)
        }
        return Paragraphs(paragraphs)
    }

    fun NewsDetailResponse.toResponse(prices: StocksPrices): Response {
        val media = Media(article.media.name, article.media.imageUrl)
        val category = Category(
            article.category.name,
            NewsCategory.findByCategoryId(article.category.id)
        )
        val headline = Headline(article.headline)
        val paragraphs = article.toParagraphs()
        val createTime = CreateTime(article.createTime)
        val isPaidArticle = IsPaidArticle(article.isPaidArticle)
        // Only the title and URL of each related article are kept, in their original order.
        val relatedArticles =
            RelatedArticles(
                article.relatedArticles.map { related ->
                    RelatedArticle(related.title, related.url)
                }
            )

        // The fully qualified name is needed because the imported model NewsDetail has the same
        // simple name. Arguments go in constructor order, and prices are passed through unchanged
        // as the last one.
        val news = jp.co.weltalin.android.finance.domain.entity.news.detail.NewsDetail(
            media,
            category,
            headline,
            paragraphs,
            createTime,
            isPaidArticle,
            relatedArticles,
            prices
        )

        return Response(news)
    }
}
