/*
 * Declares news article search from NewsSearchArticleQueries, returning the shared search Response
 * of articles and hasNext, which has no total count.
 */
package jp.co.weltalin.android.finance.domain.repository.news.search.article

import jp.co.weltalin.android.finance.domain.entity.news.search.article.NewsSearchArticleQueries
import jp.co.weltalin.android.finance.domain.repository.news.search.Response
import k.b.a.b.i_2

interface NewsSearchArticleRepository {
    fun search(queries: NewsSearchArticleQueries): i_2<Response>
}
