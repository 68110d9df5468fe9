/*
 * Plain exception with no message or cause, identified by its type alone.
 */
package jp.co.weltalin.android.finance.domain.entity.exception

class PortfolioStockLimitException: Exception()
