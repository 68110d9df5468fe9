package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries

/**
 * ScreeningQuery の子要素(小分類や分類等)を持っているかどうかを判定するためのインターフェース
 */
interface HasScreeningQueryChildren {
    /**
     * 子要素を持っているかどうか
     * @return true: 小分類を持っている
     */
   fun hasChildren(): Boolean
}
