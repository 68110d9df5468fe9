package jp.co.weltalin.android.finance.data.datasource.bbs.search

import jp.co.weltalin.android.finance.data.infrastructure.bbs.search.SearchBbsInfrastructureImpl
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.bbs.search.SearchBbsRepository

class SearchBbsDataStore(
    val systemInfrastructure: SystemInfrastructure,
    val searchBbsInfrastructure: SearchBbsInfrastructureImpl
) : SearchBbsRepository {

    /**
     * This is an empty companion. It still allows extension members to be declared on
     * SearchBbsDataStore.Companion.
     */
    companion object
}
