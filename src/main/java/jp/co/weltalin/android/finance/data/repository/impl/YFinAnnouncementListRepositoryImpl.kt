/*
 * Passes the announcement id to the top activity's mark-as-read helper with the held Context; it
 * opens no screen itself.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.repository.YFinAnnouncementListRepository

class YFinAnnouncementListRepositoryImpl(
    private val context: Context
) : YFinAnnouncementListRepository {

    override fun openAnnouncement(id: String) {
        YFinTopActivity.Utils.markAlreadyRead(context, id)
    }
}
