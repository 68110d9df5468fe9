/*
 * Reads the stored price color state from preferences and wraps it for the settings repository.
 */
package jp.co.weltalin.android.finance.data.datasource.setting

import jp.co.weltalin.android.finance.domain.entity.price.PriceColor
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.data.infrastructure.setting.SettingColorPreferenceInfrastructure
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository

class SettingColorDataStore(
    private val settingColorPreferenceInfrastructure: SettingColorPreferenceInfrastructure
) : SettingColorRepository {

    /**
     * Each loaded color state becomes a PriceColor inside a Response; unlike the other stores
     * here, no system task runs first.
     */
    override fun getSettingColor(): i_2<SettingColorRepository.Response> =
        settingColorPreferenceInfrastructure
            .loadColorState()
            .k { colorState -> SettingColorRepository.Response(PriceColor(colorState)) }

}
