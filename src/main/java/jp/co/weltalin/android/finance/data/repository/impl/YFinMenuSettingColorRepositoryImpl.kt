/*
 * Keeps the color theme as an Int in the preferences file named by pref_program_rank_idx, under
 * config_display_color_key. Each call opens that file again instead of holding it.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context
import jp.co.weltalin.android.common.YSimpleSharedPreferences
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.repository.YFinMenuSettingColorRepository

class YFinMenuSettingColorRepositoryImpl(
    private val context: Context
) : YFinMenuSettingColorRepository {

    override fun getColorTheme(): Int {

        val key = context.getString(R.string.config_display_color_key)
        // The theme lives in the app's preferences file, where the price views read it
        // (SettingColorLoader).
        val pref = YSimpleSharedPreferences(
            context,
            context.getString(R.string.pref_program_rank_idx)
        )
        // If no theme has been saved, this returns 0.
        val defVal = 0
        return pref.readInt(key, defVal)
    }

    override fun setColorTheme(value: Int) {
        // The write must use the same file name and key as getColorTheme, or a saved theme is
        // never read back.
        val pref = YSimpleSharedPreferences(
            context,
            context.getString(R.string.pref_program_rank_idx)
        )
        pref.writeInt(
            context.getString(R.string.config_display_color_key),
            value
        )
    }
}
