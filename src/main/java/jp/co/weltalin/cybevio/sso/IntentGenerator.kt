/*
 * Holds an application Context, and its companion object declares no members.
 */
package jp.co.weltalin.cybevio.sso

import android.content.Context

/**
 * Intentを作成するUtil.
 */
internal class IntentGenerator(val appContext: Context) {

    companion object
}
