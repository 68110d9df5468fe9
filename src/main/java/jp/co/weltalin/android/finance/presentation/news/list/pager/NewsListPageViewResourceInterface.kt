/*
 * Empty type for page-view resource providers; it declares no members.
 */
package jp.co.weltalin.android.finance.presentation.news.list.pager

interface NewsListPageViewResourceInterface {
}
