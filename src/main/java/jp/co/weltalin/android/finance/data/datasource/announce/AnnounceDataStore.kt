/*
 * Backs AnnounceRepository with preference storage for the badge count and last-read marker, and
 * with a system-task chain for fetching announcement pages. The last-read marker is stored as
 * whole epoch seconds in an Int. setLastCheckedDate writes that value, and fetchLatestDate reads
 * it back through EpochSecondsToDate.
 */
package jp.co.weltalin.android.finance.data.datasource.announce

import app.mapper.announce.AnnounceLoader
import app.mapper.announce.AnnounceResponseMapper
import app.mapper.announce.EpochSecondsToDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import jp.co.weltalin.android.finance.data.infrastructure.announce.AnnounceInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.announce.AnnouncePreferenceInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.announce.AnnounceLevelType
import jp.co.weltalin.android.finance.domain.entity.announce.AnnounceType
import jp.co.weltalin.android.finance.domain.repository.announce.AnnounceRepository
import k.b.a.b.i_2

class AnnounceDataStore(
    val systemInfrastructure: SystemInfrastructure,
    val announceInfrastructure: AnnounceInfrastructure,
    val announcePreferenceInfrastructure: AnnouncePreferenceInfrastructure
) : AnnounceRepository {

    override fun fetchLatestDate(): i_2<Date> {
        return announcePreferenceInfrastructure.getLastReadId().k(EpochSecondsToDate.instance)
    }

    override fun setDisplayCount(count: Int): i_2<Unit> {
        return announcePreferenceInfrastructure.setBadgeCount(count)
    }

    override fun getUnreadCount(): i_2<Int> {
        return announcePreferenceInfrastructure.getBadgeCount()
    }

    /**
     * The stored value is in seconds, so milliseconds are dropped. For example, a time of 90500 ms
     * is saved as 90. The seconds count must fit in Int range to be stored as is.
     */
    override fun setLastCheckedDate(lastAccessTime: Date): i_2<Unit> {
        return announcePreferenceInfrastructure.setLastReadId(
            TimeUnit.MILLISECONDS.toSeconds(lastAccessTime.time).toInt()
        )
    }

    override fun fetchAnnounces(
        category: AnnounceType,
        levelType: AnnounceLevelType,
        date: Date?,
        page: Int,
        pageSize: Int
    ): i_2<AnnounceRepository.Response> {
        // AnnounceLoader receives this store, so it can call back into the repository methods
        // above. The same nullable date is handed to both the loader and the response mapper.
        return systemInfrastructure
            .runSystemTask()
            .g(
                AnnounceLoader(
                    date,
                    this,
                    category,
                    levelType,
                    page,
                    pageSize
                )
            )
            .k(AnnounceResponseMapper(date))
    }

    companion object {
        /**
         * The pattern gives eight digits: a four-digit year, then month, then day.
         * SimpleDateFormat keeps mutable state, so this one shared static instance must not be
         * used from several threads at once.
         */
        @JvmField val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.JAPAN)
    }
}
