/*
 * Declares the GET endpoints under v1/assetmanagement/fund and the data classes their answers are
 * read into. Each method returns an i_2 around the Response envelope, and the envelope's payload
 * type depends on the endpoint: Retention for the holdings, RetentionHistory for one fund's chart
 * series, and Page for the paged order, periodic and trade lists. Fund is shared by the Page lists
 * and by each Category's fund list, so only four of its fields are required.
 */
package jp.co.weltalin.android.finance.data.api

import java.math.BigDecimal

import k.b.a.b.i_2
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit API of the fund asset management service; the remote infrastructures hold it. Every
 * answer carries the service's result code and, when the service wants the user elsewhere, a
 * redirect URL (see AssetManagementErrorCheckRepository).
 */
interface AssetManagementApi {
    /**
     * Takes no arguments; the holdings come back grouped into categories, each with its own funds
     * and appraisal series, plus overall totals and chart labels.
     */
    @GET("v1/assetmanagement/fund/retention")
    fun fetchRetention(): i_2<Response<Retention>>

    @GET("v1/assetmanagement/fund/retention/history")
    fun fetchRetentionHistory(@Query("fundCode") fundCode: String, @Query("accountType") accountType: Int, @Query("dividendType") dividendType: Int, @Query("fromDate") fromDate: String): i_2<Response<RetentionHistory>>

    /**
     * The answer's currentPageNumber and totalPageNumber tell the caller whether another page is
     * left to ask for.
     */
    @GET("v1/assetmanagement/fund/order/history")
    fun fetchOrderHistory(@Query("page") page: Int): i_2<Response<Page>>

    @GET("v1/assetmanagement/fund/periodic")
    fun fetchPeriodicState(@Query("page") page: Int): i_2<Response<Page>>

    /**
     * Combines a date range with paging; all four arguments are required and always sent.
     */
    @GET("v1/assetmanagement/fund/trade/history")
    fun fetchTradeHistory(@Query("fromDate") fromDate: String, @Query("toDate") toDate: String, @Query("page") page: Int, @Query("orderType") orderType: String): i_2<Response<Page>>

    /**
     * Only fundCode, fundName, accountType and dividendType are required; the rest default to null
     * when built in Kotlin without them, so one class serves the holdings and every paged list.
     */
    data class Fund(
        val tradeId: String? = null,
        val fundCode: String,
        val fundName: String,
        val accountType: Int,
        val dividendType: Int,
        val orderType: Int? = null,
        val orderUnitDivision: Int? = null,
        val isCancelable: Boolean? = null,
        val isCanceled: Boolean? = null,
        val price: BigDecimal? = null,
        val amount: BigDecimal? = null,
        val appraisalValue: BigDecimal? = null,
        val appraisalProfitLoss: BigDecimal? = null,
        val orderDate: String? = null,
        val contractDate: String? = null,
        val deliveryDate: String? = null,
        val debitDay: Int? = null,
        val nextDebitDay: String? = null,
        val bonusList: List<Bonus>? = null
    )

    data class Bonus(val month: Int?, val price: BigDecimal?)

    /**
     * fundList and appraisalHistory are non-null lists, while the category's totals may be absent.
     */
    data class Category(val categoryId: Int, val appraisalValue: BigDecimal?, val profitLoss: BigDecimal?, val fundList: List<Fund>, val appraisalHistory: List<BigDecimal>)

    data class Retention(
        val balance: BigDecimal?,
        val totalBalance: BigDecimal?,
        val totalAppraisalValue: BigDecimal?,
        val totalProfitLoss: BigDecimal?,
        val assetBaseDay: String?,
        val categoryList: List<Category>,
        val principalHistory: List<BigDecimal>,
        val chartLabelList: List<String>
    )

    data class RetentionHistory(val appraisalHistory: List<BigDecimal>, val principalHistory: List<BigDecimal>, val chartLabelList: List<String>)

    /**
     * When a Page is built in Kotlin without them, totalDataNumber falls back to 0 and baseDay to
     * null.
     */
    data class Page(val fundList: List<Fund>, val currentPageNumber: Int, val totalPageNumber: Int, val totalDataNumber: Int = 0, val baseDay: String? = null)

    /** The service's envelope: its result code, a redirect URL and, on success, the answer. */
    data class Response<T>(val code: String, val redirectURL: String?, val response: T?)
}
