package acookie.sdk.android.internal.core.impl.di

import acookie.sdk.android.internal.core.impl.domain.ForceUpdateUseCase
import acookie.sdk.android.internal.core.impl.domain.UpdateUseCase
import acookie.sync.CookieConfig
import acookie.sync.CookieRequestDispatcher
import acookie.sync.CookieSettings
import app.cookie.AcceptFlag
import app.cookie.ContextHolder
import app.cookie.CookieFetcher
import app.cookie.CookieSetter
import app.cookie.GaidInfo
import app.cookie.LiveDataHolder
import app.cookie.PrefsStore
import app.cookie.RequestQueue
import app.cookie.StatusCode
import app.cookie.ValidFlag
import app.cookie.YJLoginTokenReader

/**
 * Holds the one set of A-Cookie library parts that YJACookieLibrary works with. They share the
 * context holder and the preference store, so a context given to init serves every call.
 */
object CookieHolder {
    private val contextHolder = ContextHolder()
    private val appPref = PrefsStore()

    val dispatcher = CookieRequestDispatcher(
        contextHolder, CookieFetcher(), appPref, PrefsStore(), CookieSetter(), RequestQueue(), GaidInfo(),
        ValidFlag(), StatusCode(), YJLoginTokenReader(), LiveDataHolder(), AcceptFlag()
    )
    val settings = CookieSettings(contextHolder, appPref)
    val nameSettings = CookieConfig(contextHolder, appPref)
    val acookieStore = UpdateUseCase(contextHolder, dispatcher)
    val aCookieManager = ForceUpdateUseCase(contextHolder, dispatcher)
}
