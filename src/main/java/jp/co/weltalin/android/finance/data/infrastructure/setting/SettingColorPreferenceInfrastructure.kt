/*
 * Declares loading a SettingColorState, returned wrapped in i_2 and keyed by nothing.
 */
package jp.co.weltalin.android.finance.data.infrastructure.setting

import jp.co.weltalin.android.finance.domain.entity.price.SettingColorState
import k.b.a.b.i_2

interface SettingColorPreferenceInfrastructure {
    fun loadColorState(): i_2<SettingColorState>
}
