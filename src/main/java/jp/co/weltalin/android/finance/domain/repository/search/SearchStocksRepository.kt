package jp.co.weltalin.android.finance.domain.repository.search

/**
 * Declares no members, so implementing it requires no methods.
 */
interface SearchStocksRepository
