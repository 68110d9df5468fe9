/*
 * Declares a builder of search request parameters for one industry code and page number.
 */
package jp.co.weltalin.android.finance.data.repository

interface YFinIndustrySearchResultRepository {

    fun buildIndustrySearchParams(industryCode: String, page: Int): HashMap<String, String>
}
