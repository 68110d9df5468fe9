/*
 * Loads SettingColorState by handing this instance to a new SettingColorLoader and passing that
 * loader to b. Since the loader receives the whole instance, the public context and
 * sharedPreferences fields are what it can reach.
 */
package jp.co.weltalin.android.finance.data.infrastructure.setting

import android.content.Context
import android.content.SharedPreferences
import jp.co.weltalin.android.finance.domain.entity.price.SettingColorState
import k.b.a.b.i_2
import k.b.a.e.e.c.b
import settingcolor.SettingColorLoader

class SettingColorPreferenceInfrastructureImpl(
    val context: Context,
    val sharedPreferences: SharedPreferences
) : SettingColorPreferenceInfrastructure {
    override fun loadColorState(): i_2<SettingColorState> {
        return b(SettingColorLoader(this))
    }
}
