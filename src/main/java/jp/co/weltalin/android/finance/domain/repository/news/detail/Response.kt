/*
 * Wraps one NewsDetail in a Response data class.
 */
package jp.co.weltalin.android.finance.domain.repository.news.detail

import jp.co.weltalin.android.finance.domain.entity.news.detail.NewsDetail

data class Response(
    val newsDetail: NewsDetail
)
