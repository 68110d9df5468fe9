package app.mapper.announce

import com.google.gson.GsonBuilder
import jp.co.weltalin.android.finance.domain.entity.announce.AnnounceType
import jp.co.weltalin.android.finance.domain.entity.announce.AnnounceTypeEither
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither
import jp.co.weltalin.android.finance.domain.entity.utils.LongEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.repository.announce.AnnounceRepository
import jp.co.weltalin.android.finance.model.AnnounceResponse
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Runs a fixed JSON through Gson and AnnounceResponseMapper. The tests check that ids, categories
 * and paging come back wrapped as Success values in JSON order, and that a since date keeps only
 * announcements that start after it.
 */
class AnnounceResponseMapperTest {

    /**
     * a1 starts one day before a2, and the filter test uses a1's exact start time as the last
     * visit.
     */
    private val json = """
        {"announces": [
          {"id": "a1", "level": 2, "startDateTime": "2024-05-01T10:00:00+09:00", "headline": "old", "category": "NOTIFY"},
          {"id": "a2", "level": 1, "startDateTime": "2024-05-02T10:00:00+09:00", "headline": "new", "category": "EDIT"}
        ],
        "paging": {"hasNext": true, "page": 1, "totalSize": 2}}
    """

    private fun map(since: Date?): AnnounceRepository.Response {
        // Uses the same date format as the filter test, so both parse the +09:00 offsets the same
        // way.
        val response = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").create().fromJson(json, AnnounceResponse::class.java)
        // The cast throws, and so fails the test, if the mapper returns any other result type.
        return AnnounceResponseMapper(since).apply(response) as AnnounceRepository.Response
    }

    @Test
    fun announcesAreTypedByCategoryAndPaged() {
        val response = map(null)
        // With a null since date nothing is dropped, and the order follows the JSON.
        assertEquals(listOf("a1", "a2"), response.announces.map { (it.id as StringEither.Success).value })
        assertEquals(
            listOf(AnnounceType.NOTIFY, AnnounceType.EDIT),
            response.announces.map { (it.category as AnnounceTypeEither.Success).value }
        )
        assertEquals(BooleanEither.Success(true), response.pageInfo.hasNext)
        // totalSize is read from paging, not from counting the list, though both are 2 here.
        assertEquals(LongEither.Success(2), response.pageInfo.totalSize)
    }

    @Test
    fun onlyAnnouncesStartingAfterTheLastVisitAreKept() {
        val lastVisit = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").create()
            .fromJson("\"2024-05-01T10:00:00+09:00\"", Date::class.java)
        // a1 starts exactly at the last visit and is dropped, so the filter keeps only starts
        // strictly after it.
        assertEquals(listOf("a2"), map(lastVisit).announces.map { (it.id as StringEither.Success).value })
    }
}
