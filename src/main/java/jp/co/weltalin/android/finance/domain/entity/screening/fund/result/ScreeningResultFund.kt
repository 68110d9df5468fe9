/*
 * Common contract letting every screening result row expose its fund code and name.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.result

import jp.co.weltalin.android.finance.domain.entity.items.Code

/**
 * 各検索結果を保持するクラスの親クラス
 */
interface ScreeningResultFund {
    val fundName: String
    val fundCode: Code.Fund
}
