/*
 * Keeps a NewsApi as a public JVM field and implements the member-less news detail interface.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.detail

import api.NewsApi

class RemoteNewsDetailInfrastructure(
        @JvmField val newsApi: NewsApi
) : NewsDetailInfrastructure {

    companion object
}
