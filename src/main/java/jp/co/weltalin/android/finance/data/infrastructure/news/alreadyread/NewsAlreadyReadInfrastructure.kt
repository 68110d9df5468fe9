/*
 * Declares marking one news item, or a list of items, as read by content id.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.alreadyread

import k.b.a.b.i_2

interface NewsAlreadyReadInfrastructure {
    fun markAsRead(contentId: String): i_2<Unit>
    fun markListAsRead(contentIds: List<String>): i_2<List<String>>
}
