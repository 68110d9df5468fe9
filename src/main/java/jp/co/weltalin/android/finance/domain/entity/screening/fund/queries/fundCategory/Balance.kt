/*
 * Balance-fund category filter made of four style flags and a TargetYear group, all false by
 * default. hasChildren and isAllSelected read the same seven flags: four here and three in
 * targetYear.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory

import java.io.Serializable
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.HasScreeningQueryChildren

/**
 * バランス型の設定値
 *
 * @property stability 安定
 * @property stableGrowth 安定成長
 * @property balance バランス
 * @property growth 成長
 * @property targetYear 目標年次
 */
data class Balance@JvmOverloads constructor(
    val stability: Boolean = false,
    val stableGrowth: Boolean = false,
    val balance: Boolean = false,
    val growth: Boolean = false,
    val targetYear: TargetYear = TargetYear.DEFAULT
) : HasScreeningQueryChildren, Serializable {
    companion object {
        private val DEFAULT = Balance()
        fun getDefaultValue(): Balance = DEFAULT
    }

    override fun hasChildren(): Boolean {
        // True when any of the seven flags is set, so one target-year range alone is enough.
        return stability || stableGrowth || balance || growth || targetYear.below2020 || targetYear.above2021below2030 || targetYear.above2031
    }

    /**
     * Requires all seven flags; one unset target-year range makes this false even when all four
     * style flags are set.
     */
    fun isAllSelected():Boolean =
        stability && stableGrowth && balance && growth && targetYear.below2020 &&
                targetYear.above2021below2030 && targetYear.above2031
}
