/*
 * An empty implementation of NewsDetailPageViewResourceInterface that adds no members or state.
 */
package jp.co.weltalin.android.finance.presentation.news.detail

class NewsDetailPageViewResourceInterfaceImpl : NewsDetailPageViewResourceInterface {
}
