/*
 * Holds the news already-read infrastructure as a public read-only property and declares no
 * methods.
 */
package jp.co.weltalin.android.finance.data.datasource.news.alreadyread

import jp.co.weltalin.android.finance.data.infrastructure.news.alreadyread.NewsAlreadyReadInfrastructure

class NewsAlreadyReadDataStore(
    val newsAlreadyReadInfrastructure: NewsAlreadyReadInfrastructure
)
