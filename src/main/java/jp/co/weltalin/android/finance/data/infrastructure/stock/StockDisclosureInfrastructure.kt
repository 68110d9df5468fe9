/*
 * Declares an empty interface that disclosure infrastructure classes implement; it has no members.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

interface StockDisclosureInfrastructure
