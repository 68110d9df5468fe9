/*
 * Finds which of the given content ids are already stored in the already_read_news table and emits
 * that subset as one list. An empty id list skips the database and emits an empty list. If the
 * query fails, the error is printed and the ids read before the failure, possibly none, are
 * emitted.
 */
package app.news.alreadyread

import jp.co.weltalin.android.finance.SQLiteNewsAlreadyReadOpenHelper
import jp.co.weltalin.android.finance.data.infrastructure.news.alreadyread.LocalNewsAlreadyReadInfrastructure
import k.b.a.b.j_2
import k.b.a.b.k_2

// 記事単位の既読判定
class AlreadyReadNewsChecker(
    private val infrastructure: LocalNewsAlreadyReadInfrastructure,
    private val contentIds: List<String>
) : k_2<List<String>> {

    override fun a(emitter: j_2<List<String>>) {
        val alreadyReadContentIds: List<String> = if (contentIds.isEmpty()) {
            emptyList()
        } else {
            val alreadyReadNewsList = mutableListOf<String>()
            val openHelper = SQLiteNewsAlreadyReadOpenHelper(infrastructure.context)
            val columns = arrayOf("id")
            // Builds one placeholder per id, so three ids give "id IN (?, ?, ?)"; the values are
            // bound through selectionArgs instead of being written into the SQL.
            val selection = "id" + " IN (" + Array(contentIds.size) { "?" }.joinToString(", ") + ")"
            val selectionArgs = contentIds.toTypedArray()
            // use closes the database once the query and its cursor have finished.
            openHelper.readableDatabase.use { db ->
                try {
                    db.query("already_read_news", columns, selection, selectionArgs, null, null, null)
                        ?.use { cursor ->
                            while (cursor.moveToNext()) {
                                val alreadyReadContentId: String = cursor.getString(cursor.getColumnIndexOrThrow("id"))
                                alreadyReadNewsList.add(alreadyReadContentId)
                            }
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            timber.log.Timber.d("ニュース記事既読判定 contentIds:$contentIds, alreadyReadContentIds:$alreadyReadNewsList")

            alreadyReadNewsList
        }
        val createEmitter = emitter as k.b.a.e.e.c.b.a<List<String>>
        createEmitter.e(alreadyReadContentIds)
        createEmitter.c()
    }
}
