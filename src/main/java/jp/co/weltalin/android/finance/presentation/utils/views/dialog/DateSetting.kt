package jp.co.weltalin.android.finance.presentation.utils.views.dialog

import org.threeten.bp.LocalDate

/**
 * 日付の下限・上限の設定
 */
interface DateSetting {
    /**
     * 最小日付
     */
    data class MinLimitDateSetting(
        val value: LocalDate
    )

    /**
     * 最大日付
     */
    data class MaxLimitDateSetting(
        val value: LocalDate
    )
}
