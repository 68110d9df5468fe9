package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory

import java.io.Serializable
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.HasScreeningQueryChildren

/**
 * 強気弱気型の設定値
 *
 * @property exchangeBull 為替型(外貨建) 強気
 * @property exchangeBear 為替型(外貨建) 弱気
 * @property stocksBull 株式型 強気
 * @property stocksBear 株式型 弱気
 * @property bondBull 債券型 強気
 * @property bondBear 債券型 弱気
 */
data class BullBear@JvmOverloads constructor(
    val exchangeBull: Boolean = false,
    val exchangeBear: Boolean = false,
    val stocksBull: Boolean = false,
    val stocksBear: Boolean = false,
    val bondBull: Boolean = false,
    val bondBear: Boolean = false
) : HasScreeningQueryChildren, Serializable {
    companion object {
        private val DEFAULT = BullBear()
        fun getDefaultValue(): BullBear = DEFAULT
    }

    override fun hasChildren(): Boolean {
        // True when any of the six flags is set. BullBear() with all false returns false.
        return exchangeBull || exchangeBear || stocksBull || stocksBear || bondBull || bondBear
    }

    /**
     * Needs all six. With five of six set, hasChildren is true but this is false.
     */
    fun isAllSelected(): Boolean = exchangeBull && exchangeBear && stocksBull && stocksBear && bondBull && bondBear
}
