/*
 * Saves and loads the fund screening setting directly through the shared preference
 * infrastructure. Unlike the fetching stores, it does not start the system task first.
 */
package jp.co.weltalin.android.finance.data.datasource.screening

import jp.co.weltalin.android.finance.data.infrastructure.screening.PelleNorSharedPreferenceInfrastructure
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.repository.screening.ScreeningSettingRepository
import k.b.a.b.i_2

internal class ScreeningSettingDataStore(
    private val pelleNorSharedPreference: PelleNorSharedPreferenceInfrastructure
) : ScreeningSettingRepository {
    /**
     * Returns the infrastructure's i_2 as it is, with nothing added or transformed here.
     */
    override fun saveScreeningSetting(screeningSetting: ScreeningSetting): i_2<Unit> =
        pelleNorSharedPreference.saveScreeningSetting(screeningSetting)

    override fun getScreeningSetting(): i_2<ScreeningSetting> =
        pelleNorSharedPreference.loadScreeningSetting()
}
