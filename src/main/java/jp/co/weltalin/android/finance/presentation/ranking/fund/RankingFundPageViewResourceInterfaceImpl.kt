/*
 * Implements the empty interface, so it adds no behaviour of its own.
 */
package jp.co.weltalin.android.finance.presentation.ranking.fund

class RankingFundPageViewResourceInterfaceImpl : RankingFundPageViewResourceInterface
