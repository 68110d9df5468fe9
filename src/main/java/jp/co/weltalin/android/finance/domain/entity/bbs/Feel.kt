package jp.co.weltalin.android.finance.domain.entity.bbs

/**
 * 売買感情のレシオを扱うクラス
 */
data class Feel(val feelRatios: FeelRatios?)
