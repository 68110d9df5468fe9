/*
 * Returns a new resource pair on each call, holding the announce string and the hierarchy tag
 * string for the announcement list.
 */
package jp.co.weltalin.android.finance.presentation.announce.list

import jp.co.weltalin.android.finance.R

class AnnounceListPageViewResourceInterfaceImpl : AnnounceListPageViewResourceInterface {
    override fun getResource() =
        AnnounceListPageViewResource(
            R.string.announce,
            R.string.pvtag_hierarchy_finance_top_list_announce
        )
}
