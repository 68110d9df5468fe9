/*
 * Runs GetIndustriesImpl over a real IndustryDataStore and IndustryInfrastructureImpl, faking only
 * the API response and the system infrastructure, and reads the mapped industries the subscriber
 * receives. Trampoline schedulers keep every step on the test thread, so the result is set by the
 * time execute returns.
 */
package jp.co.weltalin.android.finance.domain.usecase

import api.IndustryApi
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.co.weltalin.android.finance.data.datasource.industry.IndustryDataStore
import jp.co.weltalin.android.finance.data.infrastructure.industry.IndustryInfrastructureImpl
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.industry.IndustryCode
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither
import jp.co.weltalin.android.finance.domain.usecase.industry.GetIndustries
import jp.co.weltalin.android.finance.domain.usecase.industry.GetIndustriesImpl
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.model.IndustryResponse
import jp.co.weltalin.android.finance.model.IndustrySummary
import jp.co.weltalin.android.finance.model.IndustrySummaryListResponse
import k.b.a.b.i_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The industry list: each summary of the response becomes one industry, in response order. */
class IndustriesUseCaseTest {

    private val threads = object : ExecutionThreads {
        override fun getMainThread() = Schedulers.trampoline()
        override fun getBackgroundThread() = Schedulers.trampoline()
    }

    /**
     * Feeds one summary-list response through the whole chain. The stock-list fake throws instead
     * of answering, and the system fake answers a time of 0 and a completed task.
     */
    private fun industries(response: IndustrySummaryListResponse): GetIndustries.Response? {
        val api = object : IndustryApi {
            override fun fetchIndustrySummaryList() = i_2.j(response)
            override fun fetchIndustryStocks(industryCode: String, page: Int?, size: Int?): i_2<IndustryResponse> =
                throw UnsupportedOperationException()
        }
        val system = object : SystemInfrastructure {
            override fun getSystemTime() = i_2.j(0L)
            override fun runSystemTask() = i_2.j(Unit)
        }
        val useCase = GetIndustriesImpl(IndustryDataStore(IndustryInfrastructureImpl(api), system), threads)
        var result: GetIndustries.Response? = null
        // The subscriber overwrites result on each next, so the last response delivered is the one
        // returned.
        useCase.execute(IUseCase.NoRequestValue, IUseCase.DelegateSubscriber(next = { result = it }), useCase.ProcessImpl())
        return result
    }

    @Test
    fun summariesMapToIndustriesInOrderAndAMissingCountFailsAlone() {
        // Code 3700 with a count of 12 must become TransportationEquipment with Success(12). Code
        // 3050 with no count must become Foods with a Failure count, and the first entry must be
        // unaffected by the second's missing count.
        val response = IndustrySummaryListResponse()
            .addIndustriesItem(IndustrySummary().industryCode("3700").count(12))
            .addIndustriesItem(IndustrySummary().industryCode("3050"))
        val values = industries(response)!!.industries.values
        assertEquals(listOf(IndustryCode.TransportationEquipment, IndustryCode.Foods), values.map { it.code })
        assertEquals(IntEither.Success(12), values[0].count)
        assertTrue(values[1].count is IntEither.Failure)
    }

    @Test
    fun noSummariesGiveNoIndustries() {
        // A null industries list in the response must still give a response, holding an empty
        // values list rather than an error.
        assertEquals(emptyList<Any>(), industries(IndustrySummaryListResponse().industries(null))!!.industries.values)
    }
}
