/*
 * Declares loading and saving of a ScreeningSetting, each wrapped in i_2; saving yields i_2 of
 * Unit, so it reports completion but carries no value back.
 */
package jp.co.weltalin.android.finance.data.infrastructure.screening

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import k.b.a.b.i_2

interface PelleNorSharedPreferenceInfrastructure {
    fun loadScreeningSetting(): i_2<ScreeningSetting>

    fun saveScreeningSetting(screeningSetting: ScreeningSetting): i_2<Unit>
}
