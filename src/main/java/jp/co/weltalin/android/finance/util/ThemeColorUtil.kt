package jp.co.weltalin.android.finance.util

import android.content.Context
import androidx.core.content.ContextCompat
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.price.SettingColorState

/**
 * Rise and fall colours under the user's colour setting: the default setting shows a rise in
 * plusColor and a fall in minusColor, the inverted setting swaps them.
 */
object ThemeColorUtil {

    @JvmStatic
    fun getUpColor(context: Context): Int =
        ContextCompat.getColor(context, if (isInverted(context)) R.color.minusColor else R.color.plusColor)

    @JvmStatic
    fun getDownColor(context: Context): Int =
        ContextCompat.getColor(context, if (isInverted(context)) R.color.plusColor else R.color.minusColor)

    // The setting lives in the app's preferences file under config_display_color_key, as
    // SettingColorLoader reads it.
    private fun isInverted(context: Context): Boolean =
        context.getSharedPreferences(context.getString(R.string.pref_program_rank_idx), Context.MODE_PRIVATE)
            .getInt(context.getString(R.string.config_display_color_key), SettingColorState.DEFAULT.key) ==
            SettingColorState.INVERSION.key
}
