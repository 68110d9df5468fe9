/*
 * Builds the query map for one page of an industry search: the industry code as query, mode set to
 * industry, a 1-based start offset, and a page size taken from an integer resource.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.repository.YFinIndustrySearchResultRepository

class YFinIndustrySearchResultRepositoryImpl(
    private val context: Context
) : YFinIndustrySearchResultRepository {

    override fun buildIndustrySearchParams(industryCode: String, page: Int): HashMap<String, String> {
        // The page size is read from resources on each call, so the results count and the start
        // offset always use the same number.
        val maxResults = context.resources.getInteger(R.integer.stocksearchlist_num)
        val payload = HashMap<String, String>()
        payload.putAll(mapOf("query" to industryCode, "mode" to "industry"))
        // page counts from 0. With a page size of 20, page 0 starts at 1 and page 2 starts at 41.
        val start = maxResults * page + 1
        payload["start"] = start.toString()
        payload["results"] = maxResults.toString()
        return payload
    }

    companion object
}
