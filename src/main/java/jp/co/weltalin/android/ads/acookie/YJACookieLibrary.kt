/*
 * Exposes a singleton entry point for the ACookie library. init puts the Android context, the
 * debug flag, and the activity and login callbacks into the dispatcher taken from CookieHolder;
 * the other methods read or refresh the stored cookie. getValue and getValueWithName read the
 * preference file "YJACOOKIELIBRARY" through holder objects and return null whenever their holder
 * has no context. update and updateForcibly hand work to a use case on GlobalScope and return at
 * once, doing nothing when no context is held.
 */
package jp.co.weltalin.android.ads.acookie

import android.app.Application
import android.content.Context
import android.util.Log
import acookie.sdk.android.internal.core.impl.data.LoginCallbacks
import app.cookie.LiveDataHolder as LoginObserverImpl
import acookie.sdk.android.internal.core.impl.di.CookieHolder
import acookie.sync.LoginActivityObserver as CookieActivityLifecycleCallbacks
import acookie.sync.CookieRequestDispatcher
import acookie.sync.DebugLogger
import acookie.sdk.android.internal.core.impl.domain.ForceUpdateUseCase
import acookie.sync.GetValueOutput
import acookie.sync.GetValueOutput as GetValueWithNameOutput
import acookie.sync.LaunchLoginCheckLambda as LoginSuccessCallback
import acookie.sync.LaunchCookieRefreshLambda as LogoutSuccessCallback
import acookie.sync.LaunchCookieRefreshLambda as SwitchSuccessCallback
import acookie.sdk.android.internal.core.impl.domain.UpdateUseCase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * クッキー同期ライブラリのエントリクラス
 */
@Suppress("unused")
object YJACookieLibrary {

    /**
     * 初期化、ACookieの管理を開始します。
     *
     * @param applicationContext ProcessのApplication
     * @param isDebug デバッグフラグ。trueであればデバッグログ出力されます。
     */
    @JvmStatic
    @JvmOverloads
    fun init(applicationContext: Context, isDebug: Boolean = false) {
        // The cast throws ClassCastException if CookieHolder.dispatcher is any other type, before
        // any state has been changed.
        val dispatcher = CookieHolder.dispatcher as CookieRequestDispatcher
        DebugLogger.debugEnabled = isDebug
        // The context and debug flag are stored even when the context is not an Application, so
        // such a context still reaches the dispatcher although no callbacks are registered below.
        dispatcher.appContext.context = applicationContext
        dispatcher.isDebug.accepted = isDebug
        if (applicationContext is Application) {
            // A new observer is registered each time init runs with an Application, so calling
            // init twice registers two observers.
            applicationContext.registerActivityLifecycleCallbacks(
                    CookieActivityLifecycleCallbacks(dispatcher, applicationContext))
            val loginObserver = dispatcher.loginObserver
            // All three callbacks get the same dispatcher and Application; the logout and switch
            // callbacks are separate instances of one imported lambda class.
            val onLoginSuccess = LoginSuccessCallback(dispatcher, applicationContext)
            val onLogoutSuccess = LogoutSuccessCallback(dispatcher, applicationContext)
            val onSwitchSuccess = SwitchSuccessCallback(dispatcher, applicationContext)
            (loginObserver as LoginObserverImpl).mutableData =
                    LoginCallbacks(onLoginSuccess, onLogoutSuccess, onSwitchSuccess)
            val msg = "Initialized. isDebug=$isDebug"
            // DebugLogger.debugEnabled was set above, so this log follows the isDebug argument.
            if (DebugLogger.debugEnabled) {
                Log.d("YJACookieLibrary", msg)
            }
        } else {
            // This error is logged regardless of isDebug, unlike the success message above.
            Log.e("YJACookieLibrary", "Failed to init YJACookieLibrary because context is not Application.")
        }
    }

    /**
     * ACookieの値を取得します。
     *
     * @return ACookie値。
     */
    @JvmStatic
    fun getValue(): String? {
        // Reads only the value key; a null context yields null without touching preferences.
        val useCase = CookieHolder.settings
        val context = useCase.appContext.context
        val output = if (context != null) {
            useCase.appPref.initPrefs(context, "YJACOOKIELIBRARY", 0)
            GetValueOutput(useCase.appPref.readString(context, "ACOOKIE_VALUE", null))
        } else {
            GetValueOutput(null)
        }
        return output.value
    }

    /**
     * ACookieの名前と値を取得します。
     *
     * @return ACookie名=ACookie値。名前か値が無い場合はnull。
     */
    @JvmStatic
    fun getValueWithName(): String? {
        val useCase = CookieHolder.nameSettings
        val context = useCase.appContext.context
        val output = if (context != null) {
            useCase.appPref.initPrefs(context, "YJACOOKIELIBRARY", 0)
            val name = useCase.appPref.readString(context, "ACOOKIE_NAME", null)
            // Both parts must be non-empty. Name "A" with value "xyz" gives "A=xyz", name "A" with
            // value "" gives null, and an empty or missing name returns null without reading the
            // value.
            if (name.isNullOrEmpty()) {
                GetValueWithNameOutput(null)
            } else {
                val value = useCase.appPref.readString(context, "ACOOKIE_VALUE", null)
                if (value.isNullOrEmpty()) {
                    GetValueWithNameOutput(null)
                } else {
                    GetValueWithNameOutput("$name=$value")
                }
            }
        } else {
            GetValueWithNameOutput(null)
        }
        return output.value
    }

    /**
     * ACookieの更新をバックグラウンドで開始します。
     */
    @JvmStatic
    fun update() {
        val updateUseCase = CookieHolder.acookieStore as UpdateUseCase
        val context = updateUseCase.contextHolder.context
        if (context != null) {
            // The coroutine is launched fire-and-forget on GlobalScope and its Job is dropped, so
            // the caller cannot wait on it, cancel it, or see its result or errors.
            GlobalScope.launch {
                updateUseCase.execute(context)
            }
        }
    }

    /**
     * ACookieの強制更新をバックグラウンドで開始します。
     */
    @JvmStatic
    fun updateForcibly() {
        val forceUpdateUseCase = CookieHolder.aCookieManager as ForceUpdateUseCase
        val context = forceUpdateUseCase.contextHolder.context
        // As in update, a missing context means the request is silently skipped.
        if (context != null) {
            GlobalScope.launch {
                forceUpdateUseCase.execute(context)
            }
        }
    }

}
