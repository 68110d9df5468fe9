package jp.co.weltalin.android.finance.domain.entity.shared.item

/**
 * どの日付からどの範囲まで表示するか
 *
 * @property fromDate 何年何月
 * @property toDate 何年何月
 */
data class RangeSetting(
    /**
     * 何年何月
     */
    val fromDate: SettingDate,
    /**
     * 何年何月
     */
    val toDate: SettingDate
)
