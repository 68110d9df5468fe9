/*
 * Implements read marking by building an action object that gets this instance and the content id
 * or ids, then passing it to b and returning the resulting i_2.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.alreadyread

import android.content.Context
import app.news.alreadyread.AlreadyReadNewsChecker
import app.news.alreadyread.MarkNewsAlreadyReadAction
import k.b.a.b.i_2
import k.b.a.e.e.c.b

class LocalNewsAlreadyReadInfrastructure(val context: Context) : NewsAlreadyReadInfrastructure {

    override fun markAsRead(contentId: String): i_2<Unit> = b(
        MarkNewsAlreadyReadAction(
            this,
            contentId
        )
    )

    /**
     * Same wrapping as markAsRead, but with AlreadyReadNewsChecker over the whole id list and a
     * List<String> result type.
     */
    override fun markListAsRead(contentIds: List<String>): i_2<List<String>> = b(
        AlreadyReadNewsChecker(
            this,
            contentIds
        )
    )
}
