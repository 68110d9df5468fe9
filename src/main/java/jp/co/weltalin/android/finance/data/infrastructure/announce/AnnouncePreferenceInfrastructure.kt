/*
 * Declares reads and writes for the last-read announcement id and the badge count, each returned
 * as an i_2.
 */
package jp.co.weltalin.android.finance.data.infrastructure.announce

import k.b.a.b.i_2

interface AnnouncePreferenceInfrastructure {
    fun getLastReadId(): i_2<Int>

    fun setLastReadId(id: Int): i_2<Unit>

    fun getBadgeCount(): i_2<Int>

    fun setBadgeCount(count: Int): i_2<Unit>
}
