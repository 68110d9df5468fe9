package jp.co.weltalin.android.finance.data.repository.useraction

/**
 * (共通)
 * アプリ関連情報を提供するRepository
 * 各infraから必要な情報を取得／保存・伝達する
 */
interface UserActionRepository {

    /* 規約同意済みか判定 */
    fun isTermsAccepted(): Boolean

    /* 通知が有効かどうか */
    fun isNotificationEnabled(): Boolean

    /* 通知設定を更新 */
    fun setNotificationEnabled(isEnabled: Boolean)

    /** 評価済みか判定 */
    fun isRated(): Boolean

    /** 評価済みへの更新 */
    fun setRated(isRated: Boolean)

    /** 現在のアプリバージョンを取得 */
    fun getAppVersionCode(): Long

    /** 新規インストールか判定 */
    fun isFreshInstall(): Boolean

    /** 現在のバージョンを保存 */
    fun saveCurrentVersion()

    /** アプリが更新されたか判定 */
    fun isAppUpdated(): Boolean

    /** 保存済みバージョンを取得 */
    fun getSavedVersionCode(): Long

    /** 保留中の更新があるか判定 */
    fun hasPendingUpdate(): Boolean
}
