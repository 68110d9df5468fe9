/*
 * Memberless implementation of the empty page-view resource interface.
 */
package jp.co.weltalin.android.finance.presentation.news.list.pager

class NewsListPageViewResourceInterfaceImpl : NewsListPageViewResourceInterface
