/*
 * Supplies the resource ids for the announcement list page on request.
 */
package jp.co.weltalin.android.finance.presentation.announce.list

interface AnnounceListPageViewResourceInterface {
    fun getResource(): AnnounceListPageViewResource
}
