/*
 * Switches the signed-in account in steps that must run in order: fetch a redirect URL, check
 * whether it is an error page, fetch cookies for it, then save the yid and cookies. Every failure
 * is raised as a SwitchAccountException whose SwitchAccountError the activity forwards. The
 * activity observes event, the read-only view of mutableEvent. The single-thread executor runs
 * queued work one task at a time, off the main thread.
 */
package jp.co.weltalin.cybevio.sso

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import jp.co.weltalin.cybevio.YCEvent
import jp.co.weltalin.cybevio.YCResult
import jp.co.weltalin.cybevio.YJLoginManager
import account.store.AccountStore
import app.presenter.CollectionUtils
import cybevio.sso.login.SloginRequest

internal class SwitchAccountViewModel(app: Application) : AndroidViewModel(app) {

    val mutableEvent: MutableLiveData<YCEvent<YCResult<Unit>>> = MutableLiveData()

    val event: LiveData<YCEvent<YCResult<Unit>>> = mutableEvent

    /** バックグラウンドスレッド用Executor */
    val executor: Executor = Executors.newSingleThreadExecutor()

    @JvmField
    val accountManager = AccountStore.getInstance()

    @JvmField
    val loginManager = YJLoginManager.getInstance()

    companion object

    @Throws(SwitchAccountException::class)
    fun switchAccount(yid: String, sloginUtil: SloginRequest) {
        // リダイレクト遷移先取得
        val redirectUrl =
            try {
                sloginUtil.fetchRedirectUrl()
            } catch (e: IOException) {
                throw SwitchAccountException(SwitchAccountError.NETWORK_ERROR)
            }
        // A null or empty URL gives SYSTEM_SERVER_ERROR, while an IOException from either fetch
        // gives NETWORK_ERROR.
        if (redirectUrl.isNullOrEmpty()) {
            // リダイレクト遷移先無し
            throw SwitchAccountException(SwitchAccountError.SYSTEM_SERVER_ERROR)
        } else if (sloginUtil.isErrorUrl(redirectUrl)) {
            // エラー遷移
            val errCode = sloginUtil.extractAuthCode(redirectUrl)
            // Error codes below 11000 need a new login. An extracted "10500" gives
            // NEED_RELOGIN_ERROR, while "11000" or a null code gives SYSTEM_SERVER_ERROR.
            if (errCode != null && errCode.toInt() < 11_000) {
                // 再ログインが必要なエラー
                throw SwitchAccountException(SwitchAccountError.NEED_RELOGIN_ERROR)
            } else {
                throw SwitchAccountException(SwitchAccountError.SYSTEM_SERVER_ERROR)
            }
        }

        // Cookie取得
        val sloginUrl = CollectionUtils.getCookieRequestValue(getApplication<Application>())
        val cookies =
            try {
                sloginUtil.fetchCookies(redirectUrl, sloginUrl)
            } catch (e: IOException) {
                throw SwitchAccountException(SwitchAccountError.NETWORK_ERROR)
            }

        // Cookie取得結果確認
        if (cookies.isNullOrEmpty()) {
            throw SwitchAccountException(SwitchAccountError.SYSTEM_SERVER_ERROR)
        }

        // 設定保存
        AccountStore.getInstance().saveLoginYid(getApplication<Application>(), yid)
        // Nothing is saved until every check above has passed, so a failed switch leaves the
        // stored yid and cookies untouched.
        CollectionUtils.saveCookies(getApplication<Application>(), cookies)
    }
}
