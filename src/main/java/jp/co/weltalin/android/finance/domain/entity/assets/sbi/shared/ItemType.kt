/*
 * A when expression used as a value must cover both constants or use else.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared

//該当保有株数のリストが株か投信か
enum class ItemType {
    STOCK,
    FUND,
}
