/*
 * Declares an empty contract that SearchStocksInfrastructureImpl implements.
 */
package jp.co.weltalin.android.finance.data.infrastructure.search

interface SearchStocksInfrastructure {
}
