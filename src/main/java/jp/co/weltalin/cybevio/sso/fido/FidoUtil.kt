/*
 * Keeps a per-account FIDO log of the last failure and last promotion times, and answers two
 * availability questions. updateFidoLog merges new times into the logged-in account's entry and
 * writes the whole list back under a lock on the AccountStore. It then starts SaveSharedData with
 * the updated log. mayVerifyAvailable and shouldDisplayPromotion both await the platform
 * authenticator check and require a strict login. The promotion check also reads the log that
 * updateFidoLog writes.
 */
package jp.co.weltalin.cybevio.sso.fido

import android.content.Context
import jp.co.weltalin.cybevio.YJLoginManager
import jp.co.weltalin.cybevio.data.storage.FidoLogList
import jp.co.weltalin.cybevio.sdk.SharedData
import kotlinx.coroutines.tasks.await
import fido.promotion.UpdateFidoLogTask
import app.shareddata.sync.SaveSharedData
import account.store.AccountStore
import sdk.login.core.util.common.getAccountKey
import sdk.login.core.util.common.getCurrentTime

object FidoUtil {
    private val TAG = FidoUtil::class.java.simpleName

    fun updateFidoLog(
        applicationContext: Context,
        lastFailureTime: Long? = null,
        lastPromotionTime: Long? = null
    ) {
        // With nothing to change, the log is neither read nor written.
        if (lastFailureTime == null && lastPromotionTime == null) {
            return
        }
        val accountStore = AccountStore.getInstance()
        // Without a logged-in account there is no entry to update, so the call ends here.
        val loginYid = accountStore.getLoginYid(applicationContext) ?: return

        val fidoLog = accountStore.getFidoLog(applicationContext, loginYid)
        val currentTime = getCurrentTime()
        // An account with no log starts with both times set to now, and the given values then
        // override them; for example, passing only lastFailureTime = 0 gives failure 0 and
        // promotion now.
        val updatedFidoLog = fidoLog?.copy() ?: FidoLogList.FidoLog(
            lastFailureTime = currentTime,
            lastPromotionTime = currentTime
        )

        if (lastFailureTime != null) {
            updatedFidoLog.lastFailureTime = lastFailureTime
        }
        if (lastPromotionTime != null) {
            updatedFidoLog.lastPromotionTime = lastPromotionTime
        }

        // The list read, put and save form one read-modify-write, and locking the shared store
        // instance keeps concurrent updates from dropping each other's entries.
        synchronized(accountStore) {
            val key = accountStore.getSavedAccountKey(applicationContext, loginYid)
            val fidoLogList = accountStore.getFidoLogList(applicationContext) ?: FidoLogList()
            // Entries are keyed by the saved account key of the logged-in yid, not by the yid
            // itself.
            fidoLogList.put(key, updatedFidoLog)
            accountStore.saveFidoLogList(applicationContext, fidoLogList)
        }

        // Reuses the stored ID tokens and nonce, so the only new data in the payload is the
        // updated log.
        val data = SharedData(
            accountStore.getV1SharedIdToken(applicationContext),
            accountStore.getSharedSnonce(applicationContext),
            accountStore.getV2SharedIdToken(applicationContext),
            updatedFidoLog.toString()
        )
        SaveSharedData(applicationContext).start(
            data,
            UpdateFidoLogTask(updatedFidoLog)
        )
    }

    suspend fun mayVerifyAvailable(context: Context): Boolean {
        val loginManager = YJLoginManager.getInstance()
        // Suspends until the platform authenticator task completes; without such an authenticator
        // the account checks below are skipped.
        if (!YJFido.createFido2Client(context).isUserVerifyingPlatformAuthenticatorAvailable.await()) {
            return false
        }
        // Also requires the refresh token and account key that FidoSignActivity passes to the view
        // model when it requests the pending intent.
        if (!YJLoginManager.isLoggedInStrict(context)
            || loginManager.getRefreshToken(context) == null
            || getAccountKey(context) == null
        ) {
            return false
        }
        return true
    }

    /**
     * Returns whether the FIDO promotion should be displayed
     */
    suspend fun shouldDisplayPromotion(context: Context): Boolean {
        val loginManager = YJLoginManager.getInstance()
        // A disabled promotion returns early, before any device or account check.
        if (!loginManager.getLocalAuthenticationPromotionOptions().promotionEnabled) {
            return false
        }
        if (!YJFido.createFido2Client(context).isUserVerifyingPlatformAuthenticatorAvailable.await()) {
            return false
        }
        val loginYid = AccountStore.getInstance().getLoginYid(context)
        if (!YJLoginManager.isLoggedInStrict(context) || loginYid == null) {
            return false
        }

        // No log stored yet for this account
        val fidoLog = AccountStore.getInstance().getFidoLog(context, loginYid) ?: return true
        val lastFailureTime = fidoLog.lastFailureTime
        // A zero failure time, written by each successful FIDO login in FidoSignActivity, hides
        // the promotion.
        if (lastFailureTime == 0L) {
            return false
        }

        val currentTime = getCurrentTime()
        // An interval of zero or below counts as zero. Example: with an interval of 500 and
        // lastPromotionTime 1000, this keeps returning false until the current time reaches 1500.
        val passedInterval = if (loginManager.getLocalAuthenticationPromotionOptions().displayInterval > 0L) {
            loginManager.getLocalAuthenticationPromotionOptions().displayInterval
        } else {
            0L
        }
        if (currentTime < fidoLog.lastPromotionTime + passedInterval) {
            return false
        }
        return true
    }
}
