/*
 * Declares one call taking an announcement id, which the implementation marks as read.
 */
package jp.co.weltalin.android.finance.data.repository

interface YFinAnnouncementListRepository {

    fun openAnnouncement(id: String)
}
