/*
 * Persists the screening setting by handing this instance to a new ScreeningSettingLoader or
 * ScreeningSettingSaver and passing that object to b. Each call builds a fresh helper and this
 * class keeps no state between calls.
 */
package jp.co.weltalin.android.finance.data.infrastructure.screening

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import k.b.a.b.i_2
import k.b.a.e.e.c.b
import pellenor.ScreeningSettingLoader
import pellenor.ScreeningSettingSaver

/**
 * The loader and saver receive this instance, so the public context, sharedPreference and
 * moshiBuilder fields are what they can reach through it.
 */
class PelleNorSharedPreferenceInfrastructureImpl constructor(
    val context: Context,
    val sharedPreference: SharedPreferences,
    val moshiBuilder: Moshi.Builder
) : PelleNorSharedPreferenceInfrastructure {
    override fun loadScreeningSetting(): i_2<ScreeningSetting> {
        return b(ScreeningSettingLoader(this))
    }

    override fun saveScreeningSetting(screeningSetting: ScreeningSetting): i_2<Unit> {
        // Unlike the loader, the saver also gets the setting to write.
        return b(ScreeningSettingSaver(this, screeningSetting))
    }

    companion object
}
