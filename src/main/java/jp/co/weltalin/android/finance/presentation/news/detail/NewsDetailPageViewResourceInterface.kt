/*
 * An empty interface with no members, implemented by NewsDetailPageViewResourceInterfaceImpl.
 */
package jp.co.weltalin.android.finance.presentation.news.detail

interface NewsDetailPageViewResourceInterface {
}
