/*
 * Declares an interface with no members, used only as a type.
 */
package jp.co.weltalin.android.finance.presentation.ranking.fund

interface RankingFundPageViewResourceInterface
