/*
 * Declares the announcement contract. Callers can read the latest date, the unread count and paged
 * announcement lists, and can store a display count and a last-checked date.
 */
package jp.co.weltalin.android.finance.domain.repository.announce

import java.util.Date

import jp.co.weltalin.android.finance.domain.entity.announce.Announce
import jp.co.weltalin.android.finance.domain.entity.announce.AnnounceLevelType
import jp.co.weltalin.android.finance.domain.entity.announce.AnnouncePageInfo
import jp.co.weltalin.android.finance.domain.entity.announce.AnnounceType

import k.b.a.b.i_2

interface AnnounceRepository {

    /**
     * Holds one page of announcements together with the AnnouncePageInfo returned with it.
     */
    data class Response(
        val announces: List<Announce>,
        val pageInfo: AnnouncePageInfo
    )

    fun fetchLatestDate(): i_2<Date>
    fun setDisplayCount(displayCount: Int): i_2<Unit>
    fun getUnreadCount(): i_2<Int>
    fun setLastCheckedDate(date: Date): i_2<Unit>
    /**
     * since is the only nullable parameter, so callers may pass no date. offset and pageSize
     * choose the page.
     */
    fun fetchAnnounces(announceType: AnnounceType, levelType: AnnounceLevelType, since: Date?, offset: Int, pageSize: Int): i_2<Response>
}
