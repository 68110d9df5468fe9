/*
 * Defines a search by text query that yields SearchedBbs, with Page choosing which page of results
 * is returned.
 */
package jp.co.weltalin.android.finance.domain.repository.bbs.search

import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.entity.bbs.search.SearchedBbs
import k.b.a.b.i_2

interface SearchBbsRepository {
    fun searchBbs(query: String, page: Page): i_2<SearchedBbs>

}
