/*
 * Declares related article search driven by NewsSearchItemRelatedArticleQueries, using
 * ResponseWithTotalSize rather than the plain Response used by NewsSearchArticleRepository.
 */
package jp.co.weltalin.android.finance.domain.repository.news.search.item

import jp.co.weltalin.android.finance.domain.entity.news.search.item.NewsSearchItemRelatedArticleQueries
import jp.co.weltalin.android.finance.domain.repository.news.search.ResponseWithTotalSize
import k.b.a.b.i_2

/**
 * 銘柄のニュース用リポジトリ
 * 検索結果の件数が返される
 */
interface NewsSearchItemRelatedArticleRepository {
    fun search(queries: NewsSearchItemRelatedArticleQueries): i_2<ResponseWithTotalSize>
}
