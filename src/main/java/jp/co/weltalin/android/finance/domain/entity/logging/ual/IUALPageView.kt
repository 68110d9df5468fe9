/*
 * Describes a page-view log entry and flattens it into a string-keyed map of its screen name and,
 * when present, its content fields.
 */
package jp.co.weltalin.android.finance.domain.entity.logging.ual

import jp.co.weltalin.android.finance.domain.entity.logging.ScreenName

interface IUALPageView {
    val screenName: ScreenName
    val content: UALPageViewContent
    fun toMap(): Map<String, Any> {
        val map = HashMap<String, Any>()
        map.set("screen_name", screenName.value)
        val data = content
        // NONE adds no content keys, so the map then holds only screen_name.
        if (data is UALPageViewContent.HasContent) {
            map.set("content_id", data.contentId)
            map.set("id_type", data.idType)
        }
        return map
    }
}
