/*
 * Bundles the from date setting, the to date setting and the page.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

data class RangeSetting(
    val fromDateSetting : FromDateSetting,
    val toDateSetting : ToDateSetting,
    val page : Page
)
