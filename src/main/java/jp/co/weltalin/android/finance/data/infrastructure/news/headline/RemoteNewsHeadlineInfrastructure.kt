/*
 * Implements the headline contract by forwarding page and size unchanged to
 * NewsApi.fetchNewsHeadlines and returning its result as is, with no mapping or checks.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.headline

import api.NewsApi

import jp.co.weltalin.android.finance.model.NewsHeadlineResponse

import k.b.a.b.i_2

class RemoteNewsHeadlineInfrastructure(private val newsApi: NewsApi) : NewsHeadlineInfrastructure {
    override fun fetchNewsHeadlines(page: Int, size: Int): i_2<NewsHeadlineResponse> =
        newsApi.fetchNewsHeadlines(page, size)
}
