package legacy.app.common.util.user.setting

import android.content.Context
import jp.co.weltalin.android.common.YSimpleSharedPreferences
import jp.co.weltalin.android.finance.R

/**
 * The user settings kept in the app's preference file: the file itself and the version code last
 * saved there.
 */
object UserSettingUtils {
    @JvmStatic
    fun getPreferences(context: Context): YSimpleSharedPreferences =
        YSimpleSharedPreferences(context, context.getString(R.string.yfinance_preferences_name))

    /**
     * The version code stored under user_setting_version_code; 0 when none was saved yet.
     */
    @JvmStatic
    fun getSavedVersionCode(context: Context): Int =
        getPreferences(context).readInt(context.getString(R.string.user_setting_version_code), 0)
}
