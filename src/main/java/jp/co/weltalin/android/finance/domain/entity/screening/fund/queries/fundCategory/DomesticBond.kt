/*
 * Domestic-bond category filter made of four sub-type flags, all false by default. hasChildren and
 * isAllSelected check the same four flags, the first with OR and the second with AND.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory

import java.io.Serializable
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.HasScreeningQueryChildren

/**
 * 国内債券型の設定値
 *
 * @property mediumLongTerm 中長期
 * @property shortTerm 短期
 * @property inflationLinked 物価連動
 * @property convertible 転換社債
 */
data class DomesticBond @JvmOverloads constructor(
    val mediumLongTerm: Boolean = false,
    val shortTerm: Boolean = false,
    val inflationLinked: Boolean = false,
    val convertible: Boolean = false
) : HasScreeningQueryChildren, Serializable {
    companion object {
        private val DEFAULT = DomesticBond()
        fun getDefaultValue(): DomesticBond = DEFAULT
    }

    override fun hasChildren(): Boolean {
        return mediumLongTerm || shortTerm || inflationLinked || convertible
    }

    /**
     * With three of the four flags set, hasChildren is true but this returns false.
     */
    fun isAllSelected(): Boolean = mediumLongTerm && shortTerm && inflationLinked && convertible
}
