/*
 * Reads and writes app settings through UserSettingUtils preferences, with keys taken from string
 * resources. It also compares the installed version code against a saved one to tell a fresh
 * install, an update, or a pending update apart. Two version sources are used: the package
 * manager's code and YFinTopActivity.Utils.getVersionCode.
 */
package jp.co.weltalin.android.finance.data.repository.useraction

import android.content.Context
import android.os.Build
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import legacy.app.common.util.user.setting.UserSettingUtils

/**
 *（共通）
 * アプリ関連情報を保持するRepositoryImpl
 */
class UserActionRepositoryImpl(private val appContext: Context) : UserActionRepository {

    /* 規約同意済みか判定 */
    override fun isTermsAccepted(): Boolean = UserSettingUtils.getPreferences(appContext).readBoolean(appContext.getString(R.string.user_setting_agreed_terms), false)

    /* 通知が有効かどうか */
    override fun isNotificationEnabled(): Boolean = UserSettingUtils.getPreferences(appContext).readBoolean(appContext.getString(R.string.user_setting_pref_setting_notification), false)

    /* 通知設定を更新 */
    override fun setNotificationEnabled(isEnabled: Boolean) = UserSettingUtils.getPreferences(appContext).writeBoolean(appContext.getString(R.string.user_setting_pref_setting_notification), isEnabled)

    /** 評価済みか判定 */
    override fun isRated(): Boolean = UserSettingUtils.getPreferences(appContext).readBoolean(appContext.getString(R.string.user_setting_key_is_rate_done), false)

    /** 評価済みへの更新 */
    override fun setRated(isRated: Boolean) = UserSettingUtils.getPreferences(appContext).writeBoolean(appContext.getString(R.string.user_setting_key_is_rate_done), isRated)

    /**
     * Asks the package manager for this app's own package info.
     */
    override fun getAppVersionCode(): Long {
        val packageInfo = appContext.packageManager.getPackageInfo(
            appContext.packageName,
            0,
        )
        // On API 28 and above the long version code is used. Older versions widen the deprecated
        // Int versionCode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.getLongVersionCode()
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }
    }

    override fun isFreshInstall(): Boolean {
        val savedVersion = UserSettingUtils.getSavedVersionCode(appContext)
        // The two conditions reduce to savedVersion == 0, so only a saved 0 counts as a fresh
        // install.
        return savedVersion >= 0 && savedVersion == 0
    }

    override fun saveCurrentVersion() {
        // Stores the Int from YFinTopActivity.Utils.getVersionCode, not getAppVersionCode's Long,
        // under user_setting_version_code.
        val currentVersion = YFinTopActivity.Utils.getVersionCode(appContext)
        UserSettingUtils.getPreferences(appContext).writeInt(appContext.getString(R.string.user_setting_version_code), currentVersion)
    }

    override fun isAppUpdated(): Boolean {
        val savedVersion = getSavedVersionCode()
        // A saved version of 0 or below never counts as an update. Example: saved 5 with installed
        // 6 returns true, while saved 0 with installed 100 returns false.
        return savedVersion > 0 && getAppVersionCode() > savedVersion
    }

    override fun getSavedVersionCode(): Long {
        return UserSettingUtils.getSavedVersionCode(appContext).toLong()
    }

    override fun hasPendingUpdate(): Boolean {
        val savedVersion = UserSettingUtils.getSavedVersionCode(appContext)
        // Returns true for a saved 0 or a newer current version, and false for a negative saved
        // value. Example: saved 7 with current 7 returns false.
        return savedVersion >= 0 && (savedVersion == 0 || YFinTopActivity.Utils.getVersionCode(appContext) > savedVersion)
    }
}
