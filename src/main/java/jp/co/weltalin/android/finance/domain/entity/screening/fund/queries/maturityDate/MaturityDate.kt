/*
 * Wraps one MaturityDateType as a Serializable screening condition, defaulting to UNSPECIFIED.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.maturityDate

import java.io.Serializable

/**
 * 償還日エンティティ
 *
 * @property maturityDateType MaturityDateType
 */
data class MaturityDate(
        val maturityDateType: MaturityDateType = MaturityDateType.UNSPECIFIED
) : Serializable {
    companion object {
        /**
         * Java callers read this through a static getter, skipping Companion.
         */
        @JvmStatic
        val defaultInstance = MaturityDate()
    }
}
